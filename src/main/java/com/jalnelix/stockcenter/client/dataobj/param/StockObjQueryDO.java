/*
 * Adds no fields; the read service matches it exactly, so a null condition matches only null.
 */
package com.jalnelix.stockcenter.client.dataobj.param;

/**
 * 精确查询库存对象：字段与模糊查询相同，为空的字段只匹配为空的值
 */
public class StockObjQueryDO extends StockObjIndistinctQueryDO {
    private static final long serialVersionUID = -1L;
}
