package com.jalnelix.stockcenter.client.service;

import com.jalnelix.stockcenter.client.base.Result;
import com.jalnelix.stockcenter.client.dataobj.param.OrderUpdateStockDO;

import java.util.List;

/**
 * 库存单据服务
 *
 */

public interface StockOrderService {

    /**
     * 下单扣库存
     *
     * @param orderUpdateStocks 需要下单扣减的库存信息
     * @return 结果对象
     */
    Result subtractStocks(List<OrderUpdateStockDO> orderUpdateStocks);


    /**
     * 退单加库存
     *
     * @param orderUpdateStocks 需要退单加库存的信息
     * @return 结果对象
     */
    Result addStocks(List<OrderUpdateStockDO> orderUpdateStocks);
}
