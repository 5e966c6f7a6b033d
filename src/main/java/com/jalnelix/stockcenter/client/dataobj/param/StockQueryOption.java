/*
 * Stock query options: a nullable targetStatus and a queryStockObj flag. Per its note, the flag
 * chooses whether zone data from the item library is used, and it defaults to false.
 */
package com.jalnelix.stockcenter.client.dataobj.param;

import java.io.Serializable;

/**
 * 查询库存条件
 */
public class StockQueryOption implements Serializable{
    private static final long serialVersionUID = -1L;

    private Integer targetStatus;

    /**
     * 是否使用商品库信息中的zone信息
     */
    private boolean queryStockObj = false;

    public Integer getTargetStatus() {
        return targetStatus;
    }

    public void setTargetStatus(Integer targetStatus) {
        this.targetStatus = targetStatus;
    }

    public boolean isQueryStockObj() {
        return queryStockObj;
    }

    public void setQueryStockObj(boolean queryStockObj) {
        this.queryStockObj = queryStockObj;
    }

}
