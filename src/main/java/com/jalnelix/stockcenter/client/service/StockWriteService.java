package com.jalnelix.stockcenter.client.service;

import com.jalnelix.stockcenter.client.base.Result;
import com.jalnelix.stockcenter.client.dataobj.StockWrapperDO;
import com.jalnelix.stockcenter.client.dataobj.param.StockUpdateDO;

import java.util.List;
import java.util.Map;

/**
 * 库存更改服务：
 * 用于创建库存，设置库存对象等的信息
 *
 */

public interface StockWriteService {
    /**
     * 创建库存对象信息
     *
     * @param stockObjAndStockVO 库存对象信息
     * @return 保存结果
     */
    Result<StockWrapperDO> saveObjAndStock(StockWrapperDO stockObjAndStockVO);

    /**
     * 适用于调整库存，设置库存
     *
     * @param setStocks 设置库存信息参数列表
     * @return 设置库存的结果，按库存id给出各自的结果
     */
    Result<Map<Long, Result<Boolean>>> updateStocks(List<StockUpdateDO> setStocks);

    /**
     * 批量设置多个库存的状态为同一状态
     *
     * @param stockIds 需要设置状态的库存id
     * @param status   需要设置成为的状态
     * @return 执行结果
     */
    Result msetStatus(List<Long> stockIds, Integer status);

}
