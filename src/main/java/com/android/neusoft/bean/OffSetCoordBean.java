package com.android.neusoft.bean;

/**
 * Offset map coordinates that GeoTrans computes from a GPS fix.
 */
public class OffSetCoordBean {
	/**
	 * Both stay 0.0 until set, and 0.0 is also a valid coordinate.
	 */
	private double lat = 0.0;// 纬度
	private double lon = 0.0;// 经度

	public double getLat() {
		return lat;
	}

	public void setLat(double lat) {
		this.lat = lat;
	}

	public double getLon() {
		return lon;
	}

	public void setLon(double lon) {
		this.lon = lon;
	}

}
