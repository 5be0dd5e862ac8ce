/*
 * Keeps the latest GPS fix for the process in one shared instance. init must run first. It fetches
 * the LocationManager and registers a location listener, whose callbacks overwrite or clear the
 * cached loc, plus a receiver for GPS fix changes that starts the TimeTask when the fix is lost.
 * getLocation answers from that cache and falls back to the provider's last known fix.
 * removeListener unregisters both and clears the cache.
 */
package com.android.neusoft.Login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import com.android.neusoft.Tools.TimeTask;

/**
 * 实时维护GPS的数据
 *
 */
public class GpsDataPlucker {
	private static GpsDataPlucker me = null;
	private Context c = null;
	private Location loc = null;
	private LocationManager manager = null;
	private MyLocationListener mListener = null;

	private GpsDataPlucker(Context c) {
		this.c = c;
	}

	/**
	 * The Context from the first call is kept for the instance's lifetime; Context arguments on
	 * later calls are ignored.
	 */
	public static GpsDataPlucker getInstance(Context c) {
		if (me == null) {
			me = new GpsDataPlucker(c);
		}
		return me;
	}

	/**
	 * 初始化
	 */
	public void init() {
		manager = (LocationManager) c.getSystemService(Context.LOCATION_SERVICE);
		// Without a LocationManager nothing is registered, and getLocation and getGPSPowerStatus
		// then return null and false.
		if (manager == null) {
			return;
		}
		registListener();
	}

	/**
	 * 得到GPS是否开启的状态
	 * @return
	 */
	public boolean getGPSPowerStatus() {
		if (manager != null) {
			if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
				return true;
			}
			else {
				return false;
			}

		}
		return false;
	}

	/**
	 * 重新设定LOCATION
	 */
	public void reSetLocation() {
		loc = null;
	}
	/**
	 * 监听器的维护
	 */
	private void registListener() {
		Log.d("init", "Regist Location Listener Start!");
		//注册GPS状态的监听者
		IntentFilter filter = new IntentFilter();
		filter.addAction("android.location.GPS_FIX_CHANGE");                     
		mIntentReceiver = gpsFixReceiver;
		c.registerReceiver(mIntentReceiver, filter); 
		mListener = new MyLocationListener();
		// Asks for GPS updates at least 1000 ms and 5 m apart; each update lands in loc through
		// MyLocationListener.
		manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 5, mListener);
		Log.d("init", "Regist Location Listener OK!");
	}

	/**
	 * 得到Location
	 * @return 业务逻辑层的Location
	 */
	public Location getLocation() {
		// A fix cached from the listener takes precedence. The last known fix is read only while
		// loc is null, and it then stays cached until reSetLocation, removeListener or a disabled
		// provider clears it.
		if (null == loc && (null != manager)) {
			Location mLocation = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			if (null != mLocation) {
				loc = mLocation;
			}
		}
		return loc;
	}

	/**
	 * 移除监听器
	 */
	public void removeListener() {
		if (manager != null && mListener != null) {
			manager.removeUpdates(mListener);
			mListener = null;
		}
		if (mIntentReceiver != null) {
			// Null while unregistered, so a second call unregisters nothing; registListener sets
			// it again.
			c.unregisterReceiver(mIntentReceiver);
			mIntentReceiver = null;
		}
		loc = null;
	}

	/**
	 * GPS信号监听器
	 */
	private BroadcastReceiver mIntentReceiver = null;
	private final BroadcastReceiver gpsFixReceiver = new BroadcastReceiver() {                            
		public void onReceive(Context contx, Intent intent) {
			String action = intent.getAction();
			if(action.equals("android.location.GPS_FIX_CHANGE")) {
				// A missing "enabled" extra defaults to false, so that case also starts the task.
				boolean bGPSStatus = intent.getBooleanExtra("enabled",false); 
				if (!bGPSStatus) {
					TimeTask.getInstance(c).startTask();
				} 
			}
		} 
	};

	/**
	 * GPS监听器
	 *
	 */
	class MyLocationListener implements LocationListener {
		@Override
		public void onLocationChanged(Location location) {
			loc = location;
			Log.d("MyLocationListener.onLocationChanged", "On Location Changed!");
		}

		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {
			Log.d("MyLocationListener.onStatusChanged", "On StatusChanged : " + status);
		}

		@Override
		public void onProviderEnabled(String provider) {
			Log.d("MyLocationListener.onProviderEnabled", "On Provider Enabled : " + provider);
			// Re-registering from scratch also clears loc, since removeListener sets it to null.
			removeListener();
			registListener();
		}

		@Override
		public void onProviderDisabled(String provider) {
			Log.d("MyLocationListener.onProviderDisabled", "On Provider Disabled : " + provider);
			loc = null;
		}
	}
}
