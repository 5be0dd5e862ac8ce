/*
 * Tests NetworkTools against a test content provider and a shadow ConnectivityManager.
 * queryCurrentAPN classifies the preferred APN row by name, proxy and port, and isConnect reports
 * Wi-Fi before mobile and null when neither is connected.
 */
package com.android.neusoft.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkToolsTest {

	/** The phone's telephony provider, holding the preferred APN row or none. */
	public static class PreferredApnProvider extends ContentProvider {
		/**
		 * Static so the apn helper can set the row before each query; null makes the cursor empty.
		 */
		static String[] row;

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
			// Columns apn, proxy and port, matching the three values each row supplies.
			MatrixCursor cursor = new MatrixCursor(new String[] { "apn", "proxy", "port" });
			if (row != null) {
				cursor.addRow(row);
			}
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	/**
	 * Calling with no values clears the row, giving the no-APN case.
	 */
	private static int apn(Application app, String... row) {
		PreferredApnProvider.row = row.length == 0 ? null : row;
		return NetworkTools.queryCurrentAPN(app);
	}

	@Test
	public void classifiesThePreferredApn() {
		// Registers the provider under the authority telephony, so content queries on that
		// authority reach it.
		ProviderInfo info = new ProviderInfo();
		info.authority = "telephony";
		Robolectric.buildContentProvider(PreferredApnProvider.class).create(info);
		Application app = RuntimeEnvironment.getApplication();

		assertEquals(Constants.APN_CMNET, apn(app, "cmnet", "", ""));
		assertEquals(Constants.APN_CMWAP, apn(app, "cmwap", "10.0.0.172", "80"));
		assertEquals(Constants.APN_ERROR, apn(app, "cmwap", "10.0.0.172", "8080"));
		assertEquals(Constants.APN_ERROR, apn(app, "internet", "", ""));
		assertEquals(Constants.APN_ERROR, apn(app));
	}

	@Test
	public void prefersWifiThenTheMobileNetwork() {
		Application app = RuntimeEnvironment.getApplication();
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
		NetworkInfo mobile = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
		// With both networks connected Wi-Fi wins; dropping Wi-Fi falls back to the mobile
		// network, and dropping both gives null.
		assertEquals(Constants.NETWORK_WIFI, NetworkTools.isConnect(app));

		shadowOf(wifi).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
		assertEquals(Constants.NETWORK_GSM, NetworkTools.isConnect(app));

		shadowOf(mobile).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
		assertNull(NetworkTools.isConnect(app));
	}
}
