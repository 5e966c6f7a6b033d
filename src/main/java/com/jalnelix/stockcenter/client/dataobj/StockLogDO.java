/*
 * Records one executed stock change: which stock, by how much and of what kind, under a key and a
 * source. StockOrderServiceImpl builds one per order line, and StockRepository files it under the
 * pair (key, src).
 */
package com.jalnelix.stockcenter.client.dataobj;

import com.jalnelix.stockcenter.client.constants.StockIncrementType;

import java.io.Serializable;

/**
 * 库存执行记录
 */
public class StockLogDO implements Serializable {
    private static final long serialVersionUID = -1L;
    /** 记录的key */
    private String key;
    /** 调用源 */
    private Integer src;
    /** 库存ID */
    private Long stockId;
    /** 增减影响类型 参见 StockIncrementType 定义 */
    private StockIncrementType stockIncrementType;
    /** 更新库存 */
    private Long updateNum;
    public String getKey() {
        return key;
    }
    /**
     * Together with src this forms the repository's log key, so a second log with the same pair
     * replaces the first.
     */
    public void setKey(String key) {
        this.key = key;
    }
    public Integer getSrc() {
        return src;
    }
    public void setSrc(Integer src) {
        this.src = src;
    }
    public Long getStockId() {
        return stockId;
    }
    public void setStockId(Long stockId) {
        this.stockId = stockId;
    }
    public StockIncrementType getStockIncrementType() {
        return stockIncrementType;
    }
    public void setStockIncrementType(StockIncrementType stockIncrementType) {
        this.stockIncrementType = stockIncrementType;
    }
    public Long getUpdateNum() {
        return updateNum;
    }
    /**
     * Stored as the order line gave it; subtract and add do not change its sign.
     */
    public void setUpdateNum(Long updateNum) {
        this.updateNum = updateNum;
    }
}
