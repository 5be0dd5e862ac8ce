/*
 * Record of the last location fix and the last upload. It holds flags telling whether each is
 * stored, their time stamps, the location type, and the lac and cellId values alongside the
 * location itself.
 */
package com.android.neusoft.bean;

public class LocationMemory {
	private boolean isLocMem = false;
	private boolean isUploadMem = false;
	private String locType = "";
	/**
	 * Created here and given no setter, so getLoc always returns this same object and callers fill
	 * it in place.
	 */
	private CmccLocation loc = new CmccLocation();
	private int lac = 0;
	private int cellId = 0;
	/**
	 * Both time stamps read 0 until set.
	 */
	private long locTimeStamp = 0;
	private long uploadTimeStamp = 0;
	public int getLac() {
		return lac;
	}
	public void setLac(int lac) {
		this.lac = lac;
	}
	public int getCellId() {
		return cellId;
	}
	public void setCellId(int cellId) {
		this.cellId = cellId;
	}
	public boolean isLocMem() {
		return isLocMem;
	}
	public void setLocMem(boolean isLocMem) {
		this.isLocMem = isLocMem;
	}
	public boolean isUploadMem() {
		return isUploadMem;
	}
	public String getLocType() {
		return locType;
	}
	public void setLocType(String locType) {
		this.locType = locType;
	}
	public void setUploadMem(boolean isUploadMem) {
		this.isUploadMem = isUploadMem;
	}
	public long getLocTimeStamp() {
		return locTimeStamp;
	}
	public void setLocTimeStamp(long locTimeStamp) {
		this.locTimeStamp = locTimeStamp;
	}
	public long getUploadTimeStamp() {
		return uploadTimeStamp;
	}
	public void setUploadTimeStamp(long uploadTimeStamp) {
		this.uploadTimeStamp = uploadTimeStamp;
	}
	public CmccLocation getLoc() {
		return loc;
	}
	
}
