/*
 * Codes for why stock changes, each paired with a text description. As the class note says,
 * merchant-side reasons use 1-10 (here 1 and 2) and user-side order reasons use 11-20 (here 11 and
 * 12).
 */
package com.jalnelix.stockcenter.client.constants;

/**
 * 增减影响类型
 * <p>
 * 说明：
 * 1~10 以商家角度描述
 * 11~20 以用户角度描述
 *
 */
public enum StockIncrementType {

    MANAGE_CREATE_STOCK(1, "manage create stock"),
    MANAGE_UPDATE_STOCK(2, "manage update stock"),
    ORDER_SUB_STOCK(11, "order subtract stock"),
    ORDER_ADD_STOCK(12, "order add stock");



    /**
     * 增减影响类型（参见 StockIncrementType 定义）
     */
    private int incrementType;

    /**
     * 描述
     */
    private String desc;

    StockIncrementType(int incrementType, String desc) {
        this.incrementType = incrementType;
        this.desc = desc;

    }

    public int getIncrementType() {
        return incrementType;
    }

    /**
     * Each enum constant is one shared instance, so this setter changes the code for every user of
     * that constant.
     */
    public void setIncrementType(int incrementType) {
        this.incrementType = incrementType;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
