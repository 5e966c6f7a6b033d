/*
 * Carries one stock record: where it sits (nation, province, city, district, address), how much is
 * held and its status. The server keeps these inside stored stocks and changes them in place, and
 * they travel over Dubbo as serializable values.
 */
package com.jalnelix.stockcenter.client.dataobj;

import java.io.Serializable;

/**
 * 库存详情
 */
public class StockDetail implements Serializable {
    private static final long serialVersionUID = -1L;
    /** 库存ID */
    private Long stockId;
    /** 国家 */
    private Long nation;
    /** 省 */
    private Long province;
    /** 市 */
    private Long city;
    /** 县/区 */
    private Long district;
    /** 地址ID */
    private Long addressId;
    /** 库存数量 */
    private Long stockNum;
    /** 库存状态 */
    private Integer status;
    public Long getStockId() {
        return stockId;
    }
    /**
     * Left empty by callers on save: StockRepository.add writes the assigned ID here, and
     * syncStockDetail later looks the stock up by it.
     */
    public void setStockId(Long stockId) {
        this.stockId = stockId;
    }
    public Long getNation() {
        return nation;
    }
    public void setNation(Long nation) {
        this.nation = nation;
    }
    public Long getProvince() {
        return province;
    }
    public void setProvince(Long province) {
        this.province = province;
    }
    public Long getCity() {
        return city;
    }
    public void setCity(Long city) {
        this.city = city;
    }
    public Long getDistrict() {
        return district;
    }
    public void setDistrict(Long district) {
        this.district = district;
    }
    public Long getAddressId() {
        return addressId;
    }
    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }
    public Long getStockNum() {
        return stockNum;
    }
    /**
     * Order calls move this by a signed delta; updateStocks and syncStockDetail set it outright.
     */
    public void setStockNum(Long stockNum) {
        this.stockNum = stockNum;
    }
    public Integer getStatus() {
        return status;
    }
    public void setStatus(Integer status) {
        this.status = status;
    }
}
