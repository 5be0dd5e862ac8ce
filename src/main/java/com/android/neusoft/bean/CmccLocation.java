/*
 * Plain holder for one location result. It carries an error code, longitude, latitude and
 * altitude, and address parts from the code listed as postcode down to a free address line and a
 * reserve field. Every member is a getter or setter that reads or assigns one field directly, with
 * no checks or conversion. The coordinates start at 0.0 and the errorCode starts at 0, so a
 * freshly built object looks like a result at 0,0. The text fields start null until set, so
 * callers must check for null before using them.
 */
package com.android.neusoft.bean;

public class CmccLocation {
	/**
	 * No start value is given, so this reads 0 until setErrorCode is called.
	 */
	private int errorCode;
	private double longitude = 0.0;// 经度
	private double latitude = 0.0;// 纬度
	private double altitude = 0.0;// 高度
	/**
	 * Text fields begin with a capital letter; the setters take lower-case parameter names and
	 * assign them to these fields.
	 */
	private String Code;// 邮编
	private String CountrySubdivision;// 省份
	private String Municipality;// 城市
	private String MunicipalitySubdivision;// 地区
	private String Street;// 街
	private String IntersectingStreet;// 小区
	private String POI;// 兴趣点
	private String Dec;// 地址
	private String Reserve;// 预留字段

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getAltitude() {
		return altitude;
	}

	public void setAltitude(double altitude) {
		this.altitude = altitude;
	}

	public String getCode() {
		return Code;
	}

	public void setCode(String code) {
		Code = code;
	}

	public String getCountrySubdivision() {
		return CountrySubdivision;
	}

	public void setCountrySubdivision(String countrySubdivision) {
		CountrySubdivision = countrySubdivision;
	}

	public String getMunicipality() {
		return Municipality;
	}

	public void setMunicipality(String municipality) {
		Municipality = municipality;
	}

	public String getMunicipalitySubdivision() {
		return MunicipalitySubdivision;
	}

	public void setMunicipalitySubdivision(String municipalitySubdivision) {
		MunicipalitySubdivision = municipalitySubdivision;
	}

	public String getStreet() {
		return Street;
	}

	public void setStreet(String street) {
		Street = street;
	}

	public String getIntersectingStreet() {
		return IntersectingStreet;
	}

	public void setIntersectingStreet(String intersectingStreet) {
		IntersectingStreet = intersectingStreet;
	}

	public String getPOI() {
		return POI;
	}

	public void setPOI(String pOI) {
		POI = pOI;
	}

	public String getDec() {
		return Dec;
	}

	public void setDec(String dec) {
		Dec = dec;
	}

	public String getReserve() {
		return Reserve;
	}

	public void setReserve(String reserve) {
		Reserve = reserve;
	}

}
