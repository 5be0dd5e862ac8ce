/*
 * Checks that SignalStrengthListener, once listening, turns SIG_STR broadcasts into a cell signal
 * strength in dBm that LocationUtil reports, and that removeListener unregisters its receiver and
 * clears the service status.
 */
package com.android.neusoft.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignalStrengthListenerTest {

	/**
	 * Idles the main looper so the receiver handles the broadcast before the caller asserts.
	 */
	private static void send(Application app, Intent intent) {
		app.sendBroadcast(intent);
		shadowOf(Looper.getMainLooper()).idle();
	}

	// The listener keeps its Context until removeListener, so the whole job runs in one test.
	@Test
	public void storesTheSignalStrengthInDbmUntilTheListenerIsRemoved() {
		Application app = RuntimeEnvironment.getApplication();
		// The service status reads false before listen is called.
		assertFalse(LocationUtil.getServiceStatus());

		SignalStrengthListener.getInstance().listen(app);
		assertTrue(LocationUtil.getServiceStatus());
		send(app, new Intent("android.intent.action.SIG_STR").putExtra("asu", 20));
		// dBm is -113 + 2 × asu: an asu of 20 gives -113 + 40 = -73, and both getters return it.
		assertEquals(-73, LocationUtil.getCellRelex(app));
		assertEquals(-73, LocationUtil.getCellRelex1(app));

		// An asu of 0 falls back to the GSM value.
		send(app, new Intent("android.intent.action.SIG_STR").putExtra("asu", 0)
				.putExtra("GsmSignalStrength", 31));
		assertEquals(-51, LocationUtil.getCellRelex(app));
		send(app, new Intent("android.intent.action.SIG_STR"));
		// A broadcast with no extras leaves the last stored value in place, -51 from
		// GsmSignalStrength 31 (-113 + 62).
		assertEquals(-51, LocationUtil.getCellRelex1(app));

		SignalStrengthListener.getInstance().removeListener();
		assertFalse(LocationUtil.getServiceStatus());
		assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
	}
}
