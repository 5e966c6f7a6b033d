/*
 * Holds a StockObj together with its StockDetail in one serializable object. Both start null and
 * are set separately, so either may be absent when read.
 */
package com.jalnelix.stockcenter.client.dataobj;

import java.io.Serializable;

public class StockDO implements Serializable {
    private static final long serialVersionUID = -1L;
    private StockObj stockObj;
    private StockDetail stockDetail;
    public StockObj getStockObj() {
        return stockObj;
    }
    public void setStockObj(StockObj stockObj) {
        this.stockObj = stockObj;
    }
    public StockDetail getStockDetail() {
        return stockDetail;
    }
    public void setStockDetail(StockDetail stockDetail) {
        this.stockDetail = stockDetail;
    }
}
