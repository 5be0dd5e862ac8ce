/*
 * Singleton that starts a one-shot 30,000 ms timer, built from 30*1000. When the timer fires, it
 * calls reSetLocation on GpsDataPlucker and cancels its own Timer. startFlg stays true while a
 * timer is pending.
 */
package com.android.neusoft.Tools;

import android.content.Context;

import com.android.neusoft.Login.GpsDataPlucker;

import java.util.Timer;
import java.util.TimerTask;

/**
 * <p>Title: TimeTask.java</p>
 *
 */
public class TimeTask {
	private String TAG = "TimeTask";
	private static TimeTask task = null;
	private Timer timer = null;
	private Context c = null;
	private boolean startFlg = false;
	private TimeTask(Context c) {
		this.c = c;
	}
	
	public static TimeTask getInstance(Context c) {
		synchronized (TimeTask.class) {
			if (task == null) {
				task = new TimeTask(c);
			}
		}
		return task;
	}
	
	/**
	 * 计时器启动功能
	 */
	public void startTask() {
		startFlg = true;
		// Each call makes a new Timer; the task cancels the Timer it was scheduled on, not
		// whichever one the field holds later.
		final Timer ownTimer = new Timer();
		timer = ownTimer;
		TimerTask timerTask = new TimerTask() {
			
			@Override
			public void run() {
				startFlg = false;
				GpsDataPlucker.getInstance(c).reSetLocation();
				ownTimer.cancel();
			}
		};
		timer.schedule(timerTask , 30*1000);
		
	}
}
