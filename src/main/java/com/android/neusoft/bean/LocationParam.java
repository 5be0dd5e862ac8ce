/*
 * Holds the request settings for a location call: a service id, a location type, an offset flag
 * and a reserve string.
 */
package com.android.neusoft.bean;

public class LocationParam {
	private String serviceId;
	private String locType;
	/**
	 * False unless setOffSet is called; the three String fields start null.
	 */
	private boolean offSet = false;
	private String reserve;
	public String getServiceId() {
		return serviceId;
	}
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	public String getLocType() {
		return locType;
	}
	public void setLocType(String locType) {
		this.locType = locType;
	}
	public boolean isOffSet() {
		return offSet;
	}
	public void setOffSet(boolean offSet) {
		this.offSet = offSet;
	}
	public String getReserve() {
		return reserve;
	}
	public void setReserve(String reserve) {
		this.reserve = reserve;
	}
}
