package com.jalnelix.stockcenter.client.service;

import com.jalnelix.stockcenter.client.base.Result;
import com.jalnelix.stockcenter.client.dataobj.StockDO;
import com.jalnelix.stockcenter.client.dataobj.StockLogDO;

/**
 * 库存同步服务
 *
 */

public interface StockSyncService {
    /**
     * 同步库存信息
     *
     * @param stockDO 库存详情
     * @return 结果对象
     */
    Result syncStockDetail(StockDO stockDO);

    /**
     * 记录库存日志
     *
     * @param stockLogDO 库存日志
     * @return 日志记录的结果
     */
    Result syncLog(StockLogDO stockLogDO);

    /**
     * 查询库存执行的流水
     *
     * @param key 待查询的key
     * @param src 调用源
     * @return 库存执行记录
     */
    Result<StockLogDO> queryLog(String key, Integer src);
}
