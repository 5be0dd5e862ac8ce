/*
 * Drives GpsDataPlucker through Robolectric's shadow LocationManager. init registers for GPS
 * updates, and getLocation returns the live fix while one is held and otherwise the provider's
 * last known location. Provider switches and fix-lost broadcasts decide when the held fix is
 * dropped, and removeListener unregisters everything.
 */
package com.android.neusoft.Login;

import static android.location.LocationManager.GPS_PROVIDER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
public class GpsDataPluckerTest {

	/**
	 * Builds a GPS-provider fix at the given point, stamped with the current time.
	 */
	private static Location fix(double lat, double lon) {
		Location location = new Location(GPS_PROVIDER);
		location.setLatitude(lat);
		location.setLongitude(lon);
		location.setTime(System.currentTimeMillis());
		return location;
	}

	/**
	 * Idles the main looper after toggling the provider, so the plucker's callbacks run before the
	 * next assertion.
	 */
	private static void setGps(ShadowLocationManager gps, boolean enabled) {
		gps.setProviderEnabled(GPS_PROVIDER, enabled);
		shadowOf(Looper.getMainLooper()).idle();
	}

	// GpsDataPlucker and TimeTask keep the first Context for the process, so the whole job runs in
	// one test.
	@Test
	public void followsTheGpsFixAndDropsItThirtySecondsAfterTheFixIsLost() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		ShadowLocationManager gps = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
		Location lastKnown = fix(30.0, 120.0);
		gps.setLastKnownLocation(GPS_PROVIDER, lastKnown);

		GpsDataPlucker plucker = GpsDataPlucker.getInstance(app);
		plucker.init();
		assertTrue(plucker.getGPSPowerStatus());
		// With no live fix yet, the very same last-known object is handed back.
		assertSame(lastKnown, plucker.getLocation());

		Location live = fix(39.9, 116.4);
		gps.simulateLocation(live);
		shadowOf(Looper.getMainLooper()).idle();
		// Idling delivers the simulated fix to the listener, which then holds it.
		assertEquals(39.9, plucker.getLocation().getLatitude(), 0);

		// The provider going off drops the cached fix; coming back registers everything again.
		Location other = fix(31.0, 121.0);
		// The last known location is swapped before the provider goes off, so the assertions can
		// tell a fresh fallback from the held live fix.
		gps.setLastKnownLocation(GPS_PROVIDER, other);
		setGps(gps, false);
		assertFalse(plucker.getGPSPowerStatus());
		assertSame(other, plucker.getLocation());
		setGps(gps, true);
		// Re-enabling must leave exactly one broadcast receiver, not a second copy.
		assertEquals(1, shadowOf(app).getRegisteredReceivers().size());

		gps.simulateLocation(live);
		shadowOf(Looper.getMainLooper()).idle();
		Location afterLoss = fix(32.0, 122.0);
		gps.setLastKnownLocation(GPS_PROVIDER, afterLoss);
		// A fix-lost broadcast keeps the held fix at first; the sleep below outlasts the
		// thirty-second delay by one second, so this test runs for over half a minute of real
		// time.
		app.sendBroadcast(new Intent("android.location.GPS_FIX_CHANGE").putExtra("enabled", false));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(39.9, plucker.getLocation().getLatitude(), 0);
		Thread.sleep(31 * 1000);
		assertSame(afterLoss, plucker.getLocation());

		plucker.removeListener();
		// Calling removeListener a second time must not fail.
		plucker.removeListener();
		assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
		Location afterRemove = fix(33.0, 123.0);
		gps.setLastKnownLocation(GPS_PROVIDER, afterRemove);
		// After removal getLocation reads the last known location directly, and a new simulated
		// fix no longer changes it.
		assertSame(afterRemove, plucker.getLocation());
		gps.simulateLocation(live);
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(afterRemove, plucker.getLocation());
	}
}
