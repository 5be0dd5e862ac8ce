/*
 * Exercises LocationUtil's static readers against Robolectric shadows of TelephonyManager and
 * WifiManager: subscriber and device ids, MCC and MNC split from the operator code, GSM cell id
 * and LAC, Wi-Fi scan and connection data, and the time-out checks. Each reader is tested both
 * with data present and with the service empty, null or switched off, where the readers fall back
 * to 0, an empty string or null.
 */
package com.android.neusoft.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LocationUtilTest {

	private static ShadowTelephonyManager telephony(Application app) {
		return shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
	}

	/**
	 * Sets the radio state on the manager itself before taking its shadow, so the power and scan
	 * readers see it.
	 */
	private static ShadowWifiManager wifi(Application app, boolean enabled) {
		WifiManager wm = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
		wm.setWifiEnabled(enabled);
		return shadowOf(wm);
	}

	private static ScanResult ap(String bssid, int level) {
		ScanResult result = new ScanResult();
		result.BSSID = bssid;
		result.level = level;
		return result;
	}

	/**
	 * Builds a GSM cell with the given location area code and cell id.
	 */
	private static GsmCellLocation cell(int lac, int cid) {
		GsmCellLocation cell = new GsmCellLocation();
		cell.setLacAndCid(lac, cid);
		return cell;
	}

	@Test
	public void readsThePhoneAndItsCell() {
		Application app = RuntimeEnvironment.getApplication();
		ShadowTelephonyManager tm = telephony(app);
		tm.setSubscriberId("460001234567890");
		tm.setDeviceId("356938035643809");
		tm.setNetworkOperator("46002");
		tm.setCellLocation(cell(4113, 12345678));
		ShadowBuild.setBrand("brand");
		ShadowBuild.setProduct("product");

		assertEquals("460001234567890", LocationUtil.getIMSI(app));
		assertEquals("356938035643809", LocationUtil.getIMEI(app));
		assertEquals("brand/product", LocationUtil.getPhoneName());
		// The operator code 46002 splits into its first three digits as MCC and the rest as MNC,
		// keeping the leading zero.
		assertEquals("460", LocationUtil.getMcc(app));
		assertEquals("02", LocationUtil.getMnc(app));
		// 12345678 is 0xBC614E; eight-digit ids keep the low four hex digits, 0x614E.
		assertEquals(0x614E, LocationUtil.getCellId(app));
		// The location area code comes back unchanged.
		assertEquals(4113, LocationUtil.getLac(app));
	}

	@Test
	public void keepsShortCellIdsAndFallsBackWithoutAGsmCell() {
		Application app = RuntimeEnvironment.getApplication();
		ShadowTelephonyManager tm = telephony(app);
		tm.setCellLocation(cell(4113, 1234567));
		// A seven-digit id, 1234567, is returned whole, unlike the eight-digit id in the test
		// above.
		assertEquals(1234567, LocationUtil.getCellId(app));

		// With no cell, subscriber or device id, the numeric readers give 0 and the string readers
		// give an empty string rather than null.
		tm.setCellLocation(null);
		tm.setSubscriberId(null);
		tm.setDeviceId(null);
		assertEquals(0, LocationUtil.getCellId(app));
		assertEquals(0, LocationUtil.getLac(app));
		assertEquals("", LocationUtil.getIMSI(app));
		assertEquals("", LocationUtil.getIMEI(app));
	}

	@Test
	public void checksCellIds() {
		// 0, -1 and 65535 are rejected as cell ids while 24910 passes; transformCellId leaves a
		// four-hex-digit id as it is.
		assertFalse(LocationUtil.checkCellId(0));
		assertFalse(LocationUtil.checkCellId(-1));
		assertFalse(LocationUtil.checkCellId(65535));
		assertTrue(LocationUtil.checkCellId(24910));
		assertEquals(0x1234, LocationUtil.transformCellId(0x1234));
	}

	@Test
	public void readsTheWifiScanAndConnection() {
		Application app = RuntimeEnvironment.getApplication();
		ShadowWifiManager wm = wifi(app, true);
		List<ScanResult> scan = new ArrayList<ScanResult>();
		// Adds 21 access points ending :10 to :30 with levels -40 down to -60, then a second entry
		// for :10 at -90.
		for (int i = 0; i < 21; i++) {
			scan.add(ap("00:00:00:00:00:" + (10 + i), -40 - i));
		}
		scan.add(ap("00:00:00:00:00:10", -90));
		wm.setScanResults(scan);
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setBSSID("00:11:22:33:44:55");
		shadowOf(info).setRssi(-55);
		wm.setConnectionInfo(info);

		assertTrue(LocationUtil.getWifiFlag(app));
		assertTrue(LocationUtil.getWifiPowerStatus(app));
		ArrayList<String> joined = LocationUtil.getWifiInfo(app);
		// The result holds two strings, MACs then levels, each joined with '+'.
		String[] macs = joined.get(0).split("\\+");
		String[] levels = joined.get(1).split("\\+");
		// Only the first 20 results in scan order are kept, so the last is :29 at -40 - 19 = -59
		// and the later :10 entry never appears.
		assertEquals(20, macs.length);
		assertEquals("00:00:00:00:00:10", macs[0]);
		assertEquals("00:00:00:00:00:29", macs[19]);
		assertEquals(20, levels.length);
		assertEquals("-59", levels[19]);
		// MAC and RSSI come from the current connection, not from the scan.
		assertEquals("00:11:22:33:44:55", LocationUtil.getWifiMac(app));
		assertEquals(-55, LocationUtil.getWifiRelex(app));
		Map<String, String> all = LocationUtil.getAllWifiInfo(app);
		// Every BSSID maps to its level, so the 22 results give 21 keys and the later :10 entry's
		// -90 wins.
		assertEquals(21, all.size());
		assertEquals("-90", all.get("00:00:00:00:00:10"));
	}

	@Test
	public void givesNothingWhileWifiIsOffOrFindsNoAccessPoint() {
		Application app = RuntimeEnvironment.getApplication();
		ShadowWifiManager wm = wifi(app, true);
		// Wi-Fi on but an empty scan counts as no Wi-Fi and gives null results.
		wm.setScanResults(new ArrayList<ScanResult>());
		assertFalse(LocationUtil.getWifiFlag(app));
		assertNull(LocationUtil.getWifiInfo(app));
		assertNull(LocationUtil.getAllWifiInfo(app));

		// With Wi-Fi off the readers give false, null, an empty MAC and an RSSI of 0.
		wifi(app, false);
		assertFalse(LocationUtil.getWifiFlag(app));
		assertNull(LocationUtil.getWifiInfo(app));
		assertFalse(LocationUtil.getWifiPowerStatus(app));
		assertEquals("", LocationUtil.getWifiMac(app));
		assertEquals(0, LocationUtil.getWifiRelex(app));
		assertNull(LocationUtil.getAllWifiInfo(app));
	}

	@Test
	public void timesOutFifteenSecondsAfterTheLastTime() {
		long now = System.currentTimeMillis();
		// A time 1 s back is inside the window and 16 s back is past it; a time a minute ahead
		// also counts as timed out.
		assertFalse(LocationUtil.getPositionTimeOutFlg(now - 1000));
		assertTrue(LocationUtil.getPositionTimeOutFlg(now - 16000));
		assertTrue(LocationUtil.getPositionTimeOutFlg(now + 60000));
		assertFalse(LocationUtil.getUploadTimeOutFlg(now - 1000));
		assertTrue(LocationUtil.getUploadTimeOutFlg(now - 16000));
		// getCostTime reports the milliseconds elapsed since the given time.
		assertTrue(LocationUtil.getCostTime(now - 500) >= 500);
	}
}
