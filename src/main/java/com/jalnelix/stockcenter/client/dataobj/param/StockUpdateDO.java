/*
 * Request to update one stock record, selected by stockId. It carries a region split into nation,
 * province, city and district, an address ID, the new quantity, a status and a targetStatus for
 * the result. Every field is a boxed type that stays null until set, so an unset field reads as
 * null rather than zero.
 */
package com.jalnelix.stockcenter.client.dataobj.param;

import java.io.Serializable;

/**
 * 更新库存服务请求对象
 */
public class StockUpdateDO implements Serializable {
	private static final long serialVersionUID = -1L;

    /**
     * 库存ID
     */
	private Long stockId;

    /**
     * 国家
     */
	private Long nation;

    /**
     * 省
     */
	private Long province;

    /**
     * 市
     */
	private Long city;

    /**
     * 县/区
     */
	private Long district;

    /**
     * 地址ID
     */
    private Long addressId;

    /**
     * 填写更新的库存数量
     */
	private Long updateNum;

    /**
     * 库存状态
     */
	private Integer status;

    /**
     * 查询结果类型
     */
	private Integer targetStatus;


    public Long getAddressId() {
        return addressId;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public Long getStockId() {
		return stockId;
	}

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

	public Long getUpdateNum() {
		return updateNum;
	}

	/**
	 * Per the field note, updateNum is the quantity to update to. Unlike OrderUpdateStockDO, no
	 * change type travels with it.
	 */
	public void setUpdateNum(Long updateNum) {
		this.updateNum = updateNum;
	}

	public Integer getStatus() {
		return status;
	}

	/**
	 * status is the stock record's own state, while targetStatus selects the type of the query
	 * result.
	 */
	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getTargetStatus() {
		return targetStatus;
	}

	public void setTargetStatus(Integer targetStatus) {
		this.targetStatus = targetStatus;
	}

}
