/*
 * Batch stock lookup request made of a list of StockObjQueryDO conditions plus one targetStatus
 * set once for the whole request.
 */
package com.jalnelix.stockcenter.client.dataobj.param;

import java.io.Serializable;
import java.util.List;

/**
 * 批量查询库存服务请求对象
 */
public class StockQueryByObjDO implements Serializable {
    private static final long serialVersionUID = -1L;

    /**
     * 查询条件
     */
    private List<StockObjQueryDO> objQueries;

    /**
     * 查询结果类型
     */
    private Integer targetStatus;

    public List<StockObjQueryDO> getObjQueries() {
        return objQueries;
    }

    /**
     * Stores the caller's list reference as given; null is accepted.
     */
    public void setObjQueries(List<StockObjQueryDO> objQueries) {
        this.objQueries = objQueries;
    }

    public Integer getTargetStatus() {
        return targetStatus;
    }

    public void setTargetStatus(Integer targetStatus) {
        this.targetStatus = targetStatus;
    }

}
