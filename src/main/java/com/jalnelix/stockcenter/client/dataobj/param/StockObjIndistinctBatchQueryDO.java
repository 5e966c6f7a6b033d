/*
 * Batch form of StockObjIndistinctQueryDO. Each of the five outside-ID slots holds a List of Long
 * values instead of one value, and a single type and targetStatus apply to the whole batch. The
 * setters store the caller's list reference as given, so later changes the caller makes to that
 * list show through the getters.
 */
package com.jalnelix.stockcenter.client.dataobj.param;

import java.io.Serializable;
import java.util.List;

/**
 * @class StockObjIndistinctBatchQueryDO
 */
public class StockObjIndistinctBatchQueryDO implements Serializable {
    private static final long serialVersionUID = -1L;

    /**
     * 第三方类型
     */
    private Integer type;

    /**
     * 第三方ID1
     */
    private List<Long> outId1;

    /**
     * 第三方ID2
     */
    private List<Long> outId2;

    /**
     * 第三方ID3
     */
    private List<Long> outId3;

    /**
     * 第三方ID4
     */
    private List<Long> outId4;

    /**
     * 第三方ID5
     */
    private List<Long> outId5;

    /**
     * 查询结果类型
     */
    private Integer targetStatus;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getTargetStatus() {
        return targetStatus;
    }

    public void setTargetStatus(Integer targetStatus) {
        this.targetStatus = targetStatus;
    }

    /**
     * Returns the stored list, or null if it was never set. Null and an empty list remain distinct
     * values here.
     */
    public List<Long> getOutId1() {
        return outId1;
    }

    public void setOutId1(List<Long> outId1) {
        this.outId1 = outId1;
    }

    public List<Long> getOutId2() {
        return outId2;
    }

    public void setOutId2(List<Long> outId2) {
        this.outId2 = outId2;
    }

    public List<Long> getOutId3() {
        return outId3;
    }

    public void setOutId3(List<Long> outId3) {
        this.outId3 = outId3;
    }

    public List<Long> getOutId4() {
        return outId4;
    }

    public void setOutId4(List<Long> outId4) {
        this.outId4 = outId4;
    }

    public List<Long> getOutId5() {
        return outId5;
    }

    public void setOutId5(List<Long> outId5) {
        this.outId5 = outId5;
    }
}
