/*
 * Process-wide singleton that tracks signal strength from "android.intent.action.SIG_STR"
 * broadcasts. getInstance builds the one instance, which also builds the shared receiver; listen
 * then registers that receiver once and opens the preferences file it writes to. Each broadcast is
 * turned into dBm, kept in memory and saved under "signalStrength". removeListener unregisters and
 * clears the instance, context and receiver, so the next getInstance starts again from scratch.
 */
package com.android.neusoft.Login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

/**
 * <p>Title: SignalStrengthListener.java</p>
 * 获取系统的信号强度
 */
public class SignalStrengthListener {
	/**
	 * Instance, context and receiver are static so that every caller shares one registration; a
	 * non-null c means listen has already registered.
	 */
	private static SignalStrengthListener me;
	private static Context c;
	private SharedPreferences sp;
	private int signalStrength;
	private static SignalStrengthReceiver ssr;

	private SignalStrengthListener() {
		if (ssr == null) {
			ssr = new SignalStrengthReceiver();
		}
	}

	public static SignalStrengthListener getInstance() {
		if (me == null) {
			me = new SignalStrengthListener();
		}
		return me;
	}

	/**
	 * True while an instance exists, that is after getInstance and before removeListener.
	 */
	public static boolean getStart() {
		boolean startFlag = true;
		if (me == null) {
			startFlag = false;
		}
		return startFlag;
	}

	/**
	 * Listen Signal Strength Change.
	 * 
	 * @param c Context.
	 * 
	 */
	synchronized public void listen(Context c) {
		// A second call does nothing while a context is held, even if a different Context is
		// passed.
		if (SignalStrengthListener.c != null) {
			return;
		}
		SignalStrengthListener.c = c;
		// sp must be set before the receiver is registered, because onReceive writes through it.
		sp = SignalStrengthListener.c.getSharedPreferences("sharedFileName", Context.MODE_PRIVATE);
		IntentFilter itf = new IntentFilter();
		itf.addAction("android.intent.action.SIG_STR");
		SignalStrengthListener.c.registerReceiver(ssr, itf);
		Log.d("Receive", "Signal Strength : Listen");
	}

	/**
	 * Remove Signal Listener.
	 */
	public void removeListener() {
		if ((c == null) || (ssr == null)) {
			return;
		}
		try {
			c.unregisterReceiver(ssr);
			Log.d("Receive", "Signal Strength : Remove Listener");
		} catch (Throwable ex) {
			Log.e("removeListener", "Remove Signal Listener Error.", ex);
		} finally {
			// The fields are cleared even when unregistering throws, so a later getInstance and
			// listen can register a new receiver.
			Log.d("SignalStrengthListener", "removeListener me = null");
			me = null;
			c = null;
			ssr = null;
		}
	}

	/**
	 * Echo Received Signal Strength
	 * 
	 * @return Return Signal Strength.
	 */
	public int getSignalStrength() {
		return signalStrength;
	}

	/**
	 * <p>Description: SignalStrengthReceiver</p>
	 * 
	 */
	class SignalStrengthReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			Bundle bd = intent.getExtras();
			if (bd == null) {
				Log.w("SignalStrengthReceiver.onReceive", "Bundle is null.");
				return;
			}
			// A zero or missing "asu" falls back to "GsmSignalStrength"; if that is also missing,
			// getInt gives 0 and the result is -113. For example, asu 15 gives -113 + 30 = -83
			// dBm.
			if (bd.getInt("asu") != 0) {
				// ASU ranges from 0 to 31 - 0 means "-113 dBm or less" and
				// 31 means "-51 dBm or greater".
				// asu 的取值范围是 0~31 其中0的时候表示,信号强度非常小
				signalStrength = -113 + 2 * bd.getInt("asu");
				Log.d("SignalStrengthReceiver.onReceive",
						"Android Signal Strength."
								+ signalStrength);
			} else {
				// GsmSignalStrength 取值范围是 0~31 其中0的时候表示,信号强度非常小
				// ASU = (dBm + 113)/2 .
				signalStrength = -113 + 2 * bd.getInt("GsmSignalStrength");
				Log.d("SignalStrengthReceiver.onReceive",
						"Android Signal Strength."
								+ signalStrength);
			}
			// commit writes the value synchronously; when it fails, only the in-memory field holds
			// the new value.
			SharedPreferences.Editor editor = sp.edit();
			editor.putInt("signalStrength", signalStrength);
			boolean flg = editor.commit();
			if (flg) {
				Log.d("Receive", "Save Signal Strength Success!");
			} else {
				Log.d("Receive", "Save Signal Strength Failed!");
			}
			Log.d("Receive", "Signal Strength : " + signalStrength);
		}

	}
}
