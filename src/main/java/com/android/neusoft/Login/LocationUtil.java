/*
 * Static helpers that read device identifiers, GSM cell data, Wi-Fi scan results and signal
 * strength from Android system services, plus two timeout checks. Each call fetches its own system
 * service, so the methods share no state apart from SignalStrengthListener's shared instance and a
 * preferences file. Many readers return 0, an empty string, false or null when there is no data.
 */
package com.android.neusoft.Login;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通过SDK，得到手机和网络的基础信息 
 * 
 */
public class LocationUtil {

	public static boolean isEmpty(String str) {
		if ((null == str) || ("".equals(str))) {
			return true;
		}
		return false;
	}
	/**
	 * 得到当前时间
	 * @return
	 */
	public static long getCurrentTime() {
		return System.currentTimeMillis();
	}
	/**
	 * 得到时间差
	 * @param startTime
	 * @return
	 */
	public static long getCostTime(long startTime) {
		return System.currentTimeMillis() - startTime;
	}
	/**
	 * 得到设备的IMSI号
	 * @param act
	 * @return
	 */
	public static String getIMSI(Context act) {
		TelephonyManager tm = (TelephonyManager) act.getSystemService(Context.TELEPHONY_SERVICE);
		String imsi = tm.getSubscriberId();
		// Null or empty IDs become "", so callers get a non-null string from getIMSI and getIMEI.
		if (LocationUtil.isEmpty(imsi)) {
			imsi = "";
		}
		return imsi;
	}
	/**
	 * 得到 设备的IMEI号
	 * @param act
	 * @return
	 */
	public static String getIMEI(Context act) {
		TelephonyManager tm = (TelephonyManager) act.getSystemService(Context.TELEPHONY_SERVICE);
		String imei = tm.getDeviceId();
		if (LocationUtil.isEmpty(imei)) {
			imei = "";
		}
		return imei;
	}
	/**
	 * 手机名称
	 * @return
	 */
	public static String getPhoneName() {
		return Build.BRAND + "/" + Build.PRODUCT;
	}
	/**
	 * 获取基站信息
	 * @param act
	 * @return
	 */
	public static GsmCellLocation getCellInfo(Context act) {
		TelephonyManager tm = (TelephonyManager) act.getSystemService(Context.TELEPHONY_SERVICE);
		CellLocation cell = tm.getCellLocation();
		GsmCellLocation gsmCell = null;
		// Only GSM cells are returned; any other CellLocation type, or none at all, yields null.
		if(cell instanceof GsmCellLocation){  
			gsmCell = (GsmCellLocation) cell;
		}
		return gsmCell;
	}
	/**
	 * 获取基站的CellId
	 * @param act
	 * @return
	 */
	public static int getCellId(Context act) {
		int ci = 0;
		GsmCellLocation gsmCell = getCellInfo(act);
		if (null != gsmCell) {
			ci = gsmCell.getCid();
		}
		else{
			return ci;
		}

		String cidStr = String.valueOf(ci);
		// Only IDs with exactly 8 decimal digits are reduced. For example, 12345678 is 0xBC614E,
		// and transformCellId keeps the low four hex digits, 0x614E = 24910.
		if (cidStr.length() == 8) {
			ci = transformCellId(ci);
		}
		return ci;
	}
	/**
	 * CellId 的转换
	 * @param cid
	 * @return
	 */
	public static int transformCellId(int cid) {
		String hexStr = Integer.toHexString(cid);
		int ci = cid;
		// Values with at most four hex digits (up to 65535) are returned unchanged. A negative cid
		// prints as eight hex digits, so it is reduced to its low 16 bits as well.
		if (hexStr.length() > 4) {
			ci = Integer.valueOf(hexStr.substring(hexStr.length() - 4, hexStr.length()), 16);
		}
		return ci;
	}
	/**
	 * 获取LAC
	 * @param act
	 * @return
	 */
	public static int getLac(Context act) {
		int lac = 0;
		GsmCellLocation gsmCell = getCellInfo(act);
		if (null != gsmCell) {
			lac = gsmCell.getLac();
		}
		return lac;
	}
	
	/**
	 * GSM信号
	 */
	public static int getCellRelex1(Context act) {
		SharedPreferences sp = act.getSharedPreferences("sharedFileName", Context.MODE_PRIVATE);
		// Reads the value stored under "signalStrength" in the "sharedFileName" preferences, or 0
		// when it is absent.
		int rss = sp.getInt("signalStrength", 0);

		Log.d("getCellRelex", "!!!!!!!!!!!!!! RSS : " + rss);
		return rss;
	}

	
	/**
	 * GSM信号
	 */
	public static int getCellRelex(Context act) {
		// Takes the current value from the shared SignalStrengthListener rather than from
		// preferences.
		int rss = SignalStrengthListener.getInstance().getSignalStrength();

		Log.d("getCellRelex", "!!!!!!!!!!!!!! RSS : " + rss);
		return rss;
	}
	/**
	 * MCC号
	 */
	public static String getMcc(Context act) {
		TelephonyManager tm =
				(TelephonyManager) act.getSystemService(Context.TELEPHONY_SERVICE);

		String mcc = tm.getNetworkOperator();
		// Drops the last two characters, so "12345" gives "123" here while getMnc keeps "45". A
		// null or empty operator string is returned as is.
		if (!isEmpty(mcc)) {
			int len = mcc.length();
			if (len >= 2) {
				mcc = mcc.substring(0, mcc.length() - 2);
			}
		}
		return mcc;
	}
	/**
	 * MNC号
	 */
	public static String getMnc(Context act) {

		TelephonyManager tm = (TelephonyManager) act.getSystemService(Context.TELEPHONY_SERVICE);

		String mnc = tm.getNetworkOperator();
		if (!isEmpty(mnc)) {
			int len = mnc.length();
			if (len >= 2) {
				mnc = mnc.substring(len - 2, len);
			}
		}
		return mnc;
	}
	/**
	 * Wifi的Flg
	 */
	public static boolean getWifiFlag(Context act) {
		
		WifiManager wm = (WifiManager) act.getSystemService(Context.WIFI_SERVICE);
		if (wm == null || !wm.isWifiEnabled()) {
			return false;
		}
		// startScan only requests a new scan; getScanResults returns whatever results are already
		// available, so this reflects an earlier scan.
		wm.startScan();
		List<ScanResult> rlt = wm.getScanResults();
		if (rlt != null && rlt.size() > 0) {
			return true;
		}
		return false;
	}
	/**
	 * 得到Wifi信息
	 */
	public static ArrayList<String> getWifiInfo(Context act) {
		WifiManager wm = (WifiManager) act.getSystemService(Context.WIFI_SERVICE);
		if (wm == null || !wm.isWifiEnabled()) {
			return null;
		}
		wm.startScan();
		StringBuffer mac = new StringBuffer();
		StringBuffer relex = new StringBuffer();
		List<ScanResult> rlt = wm.getScanResults();

		if (rlt != null && rlt.size() > 0) {
			int count = rlt.size();
			// At most 20 access points are reported, in scan-result order.
			if (count > 20) {
				count = 20;
			}
			for (int i = 0; i < count; ++i) {
				mac.append(rlt.get(i).BSSID);
				mac.append("+");
				relex.append(rlt.get(i).level);
				relex.append("+");
			}
			// Removes the trailing "+", so levels -40 and -70 become "-40+-70". The returned list
			// is [BSSIDs, levels], with entries in matching order.
			mac.deleteCharAt(mac.lastIndexOf("+"));
			relex.deleteCharAt(relex.lastIndexOf("+"));

			ArrayList<String> rlts = new ArrayList<String>();
			rlts.add(mac.toString());
			rlts.add(relex.toString());
			return rlts;
		}
		return null;
	}
	/**
	 * 得到Wifi开启关闭的状态
	 */
	public static boolean getWifiPowerStatus(Context act) {
		WifiManager wm = (WifiManager) act.getSystemService(Context.WIFI_SERVICE);
		if (wm == null || (!wm.isWifiEnabled())) {
			return false;
		}

		return true;

	}
	/**
	 * 获得Wifi的Mac地址
	 */
	public static String getWifiMac(Context act) {
		WifiManager wm = (WifiManager) act.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wi = null;
		String mac = "";
		if ((wm != null) && wm.isWifiEnabled()) {
			wi = wm.getConnectionInfo();
			if (null != wi) {
				mac = wi.getBSSID();
			}
		}
		return mac;
	}
	/**
	 * 得到Wifi的信号
	 */
	public static int getWifiRelex(Context act) {
		WifiManager wm = (WifiManager) act.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wi = null;
		int relex = 0;
		if ((wm != null) && wm.isWifiEnabled()) {
			wi = wm.getConnectionInfo();
			if (null != wi) {
				relex = wi.getRssi();
			}
		}
		return relex;
	}

	/**
	 * CellId的合法性检查
	 * @param ci
	 * @return
	 */
	public static boolean checkCellId(int ci) {
		// Treats 0, -1 and 65535 as invalid cell IDs and every other value as valid.
		if (ci == 0 || ci == -1 || ci == 65535) {
			return false;
		} else {
			return true;
		}
	}
	/**
	 * 得到所有的AP的Mac
	 * @param act
	 * @return
	 */
	public static Map<String, String> getAllWifiInfo(Context act) {
		WifiManager wm = (WifiManager) act
				.getSystemService(Context.WIFI_SERVICE);
		// Reads existing scan results without starting a scan; a repeated BSSID keeps the level of
		// its last entry.
		if (!wm.isWifiEnabled()) {
			return null;
		}
		Map<String, String> map = new HashMap<String, String>();
		List<ScanResult> list = wm.getScanResults();
		int size = list.size();
		if (size <= 0) {
			return null;
		}
		ScanResult sr = null;
		for (int i = 0; i < size; ++i) {
			sr = list.get(i);
			if (sr != null) {
				map.put(sr.BSSID, String.valueOf(sr.level));
			}
		}
		return map;
	}
	/**
	 * 得到信号状态 的监听器的状态
	 */
	public static boolean getServiceStatus() {
		boolean status = true;
		if (!SignalStrengthListener.getStart()) {
			status = false;
		}

		return status;
	}
	/**
	 * 定位的超时时间的检查
	 * @param lastTime
	 * @return
	 */
	public static boolean getPositionTimeOutFlg(long lastTime) {
		long time = System.currentTimeMillis() - lastTime;
		// 15秒后超时
		if (time > 0 && time < 15000L) {
			return false;
		}
		return true;
	}
	/**
	 * 上传的超时计算器
	 * @param lastTime
	 * @return
	 */
	public static boolean getUploadTimeOutFlg(long lastTime) {
		long time = System.currentTimeMillis() - lastTime;
		// 15秒后超时
		if (time > 0 && time < 15000L) {
			return false;
		}
		return true;
	}
}
