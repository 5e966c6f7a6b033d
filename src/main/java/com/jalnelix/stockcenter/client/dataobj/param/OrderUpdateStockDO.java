/*
 * Request for an order-driven stock change. It names the item, SKU, stock record and outside
 * reference with its type, the kind of change as a StockIncrementType, and the amount. Every field
 * is a reference type that stays null until set, so callers must fill in each value the receiver
 * needs.
 */
package com.jalnelix.stockcenter.client.dataobj.param;

import com.jalnelix.stockcenter.client.constants.StockIncrementType;

import java.io.Serializable;

public class OrderUpdateStockDO implements Serializable {
    private static final long serialVersionUID = -1L;

    /**
     * 商品ID
     */
    private Long itemId;

    /**
     * SKUID
     */
    private Long skuId;

    /**
     * 第三方ID
     */
    private String outId;

    /**
     * 第三方类型
     */
    private Integer changeType;

    /**
     * 扣减类型 参见 StockIncrementType 定义
     */
    private StockIncrementType stockIncrementType;

    /**
     * 更新库存
     */
    private Long updateNum;

    /**
     * 库存ID
     */
    private Long stockId;



    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public String getOutId() {
        return outId;
    }

    /**
     * outId is held as a String here, whereas the query request objects carry their outside IDs as
     * Long.
     */
    public void setOutId(String outId) {
        this.outId = outId;
    }

    public Integer getChangeType() {
        return changeType;
    }

    public void setChangeType(Integer changeType) {
        this.changeType = changeType;
    }

    public StockIncrementType getStockIncrementType() {
        return stockIncrementType;
    }

    /**
     * Takes the enum constant itself. Its getIncrementType gives the numeric code, for example 11
     * for ORDER_SUB_STOCK and 12 for ORDER_ADD_STOCK.
     */
    public void setStockIncrementType(StockIncrementType stockIncrementType) {
        this.stockIncrementType = stockIncrementType;
    }

    public Long getUpdateNum() {
        return updateNum;
    }

    public void setUpdateNum(Long updateNum) {
        this.updateNum = updateNum;
    }

    public Long getStockId() {
        return stockId;
    }

    public void setStockId(Long stockId) {
        this.stockId = stockId;
    }
}
