package com.jalnelix.stockcenter.client.service;

import com.jalnelix.stockcenter.client.base.Result;
import com.jalnelix.stockcenter.client.dataobj.StockDO;
import com.jalnelix.stockcenter.client.dataobj.param.StockObjIndistinctBatchQueryDO;
import com.jalnelix.stockcenter.client.dataobj.param.StockObjIndistinctQueryDO;
import com.jalnelix.stockcenter.client.dataobj.param.StockObjQueryDO;
import com.jalnelix.stockcenter.client.dataobj.param.StockQueryByObjDO;
import com.jalnelix.stockcenter.client.dataobj.param.StockQueryOption;

import java.util.List;
import java.util.Map;

/**
 * 库存查询服务
 *
 */

public interface StockReadService {
    /**
     * 根据库存id查询库存
     *
     * @param stockId          需要查询的库存id
     * @param stockQueryOption 查询选项
     * @return 结果对象
     */
    Result<StockDO> queryByStockId(Long stockId, StockQueryOption stockQueryOption);

    /**
     * 批量查询库存信息
     *
     * @param stockIds         库存id组合
     * @param stockQueryOption 查询选项
     * @return 结果对象
     */
    Result<Map<Long, StockDO>> batchQueryStock(List<Long> stockIds, StockQueryOption stockQueryOption);

    /**
     * 通过多个库存对象信息查询库存
     *
     * @param batchQueryParam 一组库存对象信息查询DO
     * @return 结果库存信息
     */
    Result<List<StockDO>> batchQueryByObjs(StockQueryByObjDO batchQueryParam);

    /**
     * 根据库存对象信息查询库存
     *
     * @param stockQueryParam 库存查询对象DO
     * @return 结果库存信息
     */
    Result<List<StockDO>> queryByObj(StockObjQueryDO stockQueryParam);

    /**
     * 根据模糊库存对象信息查询库存
     *
     * @param stockQueryParam 模糊库存对象查询DO
     * @return 结果库存信息
     */
    Result<List<StockDO>> indistinctQueryByObj(StockObjIndistinctQueryDO stockQueryParam);

    /**
     * 根据模糊库存对象信息批量查询库存
     *
     * @param batchQueryParam 模糊库存批量查询对象DO
     * @return 结果库存信息
     */
    Result<List<StockDO>> indistinctBatchQueryByObj(StockObjIndistinctBatchQueryDO batchQueryParam);

}
