/*
 * Static helpers that report how the device connects. One reads the preferred APN from the
 * telephony provider and maps it to a Constants APN value. The other reports whether Wi-Fi or
 * mobile data is connected. Neither keeps state between calls.
 */
package com.android.neusoft.Login;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;

public class NetworkTools {
    /**
     * Content URI of the telephony provider's row for the preferred APN.
     */
    private static Uri PREFERRED_APN_URI = Uri.parse("content://telephony/carriers/preferapn");

    public static int queryCurrentAPN(Context context) {
        Cursor c = null;
        int cApn=Constants.APN_ERROR;
        ContentResolver resolver = context.getContentResolver();
        try {
            c = resolver.query(PREFERRED_APN_URI, null, null, null, null);
              // moveToFirst is false for an empty cursor, so a device with no preferred APN falls
              // through to APN_ERROR.
              if (c != null && c.moveToFirst()) {
                  String apn = c.getString(c.getColumnIndex("apn"));
                   if ("cmnet".equals(apn)) {
                       cApn = Constants.APN_CMNET;
                      return cApn;
                  } else if ("cmwap".equals(apn)) {
                      String proxy = c.getString(c.getColumnIndex("proxy"));
                      String port = c.getString(c.getColumnIndex("port"));
                       // A "cmwap" APN with any other or a missing proxy or port is treated as
                       // unknown and still yields APN_ERROR.
                       if ("10.0.0.172".equals(proxy)&&("80".equals(port))) {
                          cApn = Constants.APN_CMWAP;
                          return cApn;
                      }
                  }
              }
        } catch (SQLException e) {
            // Only SQLException is caught here; the method then returns the APN_ERROR it started
            // with.
            Log.e("APNSetting", "queryCurrentAPN exception:" + e.getMessage());
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return cApn;
    }
    
    /**
     * Returns NETWORK_WIFI when Wi-Fi is connected, even if mobile data is too, NETWORK_GSM when
     * only mobile data is connected, and null when neither is.
     */
    public static String isConnect(Context context) {
		ConnectivityManager conManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info_mobile = conManager
				.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo info_wifi = conManager
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		String conCommMethod = null;
		if ((info_wifi != null) && info_wifi.isConnected()) {
			conCommMethod = Constants.NETWORK_WIFI;
		} else if ((info_mobile != null) && info_mobile.isConnected()) {
			conCommMethod = Constants.NETWORK_GSM;
		}

		return conCommMethod;
	}

}
