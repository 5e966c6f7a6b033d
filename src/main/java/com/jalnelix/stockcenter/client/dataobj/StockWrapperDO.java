/*
 * Pairs one stock object with the details saved under it. saveObjAndStock turns each detail into
 * its own stock that shares this object, and returns the same wrapper, whose details then carry
 * their new IDs.
 */
package com.jalnelix.stockcenter.client.dataobj;

import java.io.Serializable;
import java.util.List;

/**
 * 库存对象及其库存
 */
public class StockWrapperDO implements Serializable {
    private static final long serialVersionUID = -1L;
    /** 库存对象 */
    private StockObj stockObj;
    /** 库存详情列表 */
    private List<StockDetail> stockDetails;
    public StockObj getStockObj() {
        return stockObj;
    }
    public void setStockObj(StockObj stockObj) {
        this.stockObj = stockObj;
    }
    public List<StockDetail> getStockDetails() {
        return stockDetails;
    }
    public void setStockDetails(List<StockDetail> stockDetails) {
        this.stockDetails = stockDetails;
    }
}
