/*
 * Names the outside thing a stock belongs to: a type number plus up to five outside IDs. All read
 * queries in StockReadServiceImpl filter on these six fields.
 */
package com.jalnelix.stockcenter.client.dataobj;

import java.io.Serializable;

/**
 * 库存对象
 */
public class StockObj implements Serializable {
    private static final long serialVersionUID = -1L;
    /** 第三方类型 */
    private Integer type;
    /** 第三方ID1 */
    private Long outId1;
    /** 第三方ID2 */
    private Long outId2;
    /** 第三方ID3 */
    private Long outId3;
    /** 第三方ID4 */
    private Long outId4;
    /** 第三方ID5 */
    private Long outId5;
    /**
     * Exact queries compare every one of these fields, nulls included; indistinct queries skip
     * fields whose condition is null.
     */
    public Integer getType() {
        return type;
    }
    public void setType(Integer type) {
        this.type = type;
    }
    public Long getOutId1() {
        return outId1;
    }
    public void setOutId1(Long outId1) {
        this.outId1 = outId1;
    }
    public Long getOutId2() {
        return outId2;
    }
    public void setOutId2(Long outId2) {
        this.outId2 = outId2;
    }
    public Long getOutId3() {
        return outId3;
    }
    public void setOutId3(Long outId3) {
        this.outId3 = outId3;
    }
    public Long getOutId4() {
        return outId4;
    }
    public void setOutId4(Long outId4) {
        this.outId4 = outId4;
    }
    public Long getOutId5() {
        return outId5;
    }
    public void setOutId5(Long outId5) {
        this.outId5 = outId5;
    }
}
