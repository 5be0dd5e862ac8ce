/*
 * Appends timestamped log lines to one file through a lazily created shared instance. Each line is
 * the current date followed by every argument wrapped in square brackets, then the platform line
 * separator.
 */
package com.android.neusoft.Login;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class LogUtil {

	private static LogUtil log = null;
	private File logFile = null;
	
	public static final String DEBUG = "DEBUG";
	public static final String INFO  = "INFO";
	public static final String ERROR = "ERROR";
	
	private LogUtil() {
		try {
			// If the file cannot be created, logFile becomes null and log(String...) writes
			// nothing without reporting it.
			logFile = new File("/sdcard/LCOPLocation.log");
			
			if (!logFile.exists()) {
				logFile.createNewFile();
			}
		} catch (Exception ex) {
			logFile = null;
		}
	}

	public static String getDateString() {
		Calendar cld = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(cld.getTime());
	}

	public static LogUtil getInstance() {
		synchronized (LogUtil.class) {
			if (null == log) {
				log = new LogUtil();
			}
		}

		return log;
	}
	
	public static String getLog(String... logs) {
		StringBuffer logBuffer = new StringBuffer();
		for (int i = 0; i < logs.length; i++) {
			logBuffer.append(Constants.LEFT_PARENTHESIS);
			// For example, getLog("a", "b") returns "[a][b]", and a call with no arguments returns
			// "".
			logBuffer.append(logs[i]);
			logBuffer.append(Constants.RIGHT_PARENTHESIS);
		}
		
		return logBuffer.toString();
	}

	public void log(String... logs) {
		log(logFile, logs);
	}
	
	public void log(File file, String... logs) {
		if (null == logs) {
			return;
		}
		if (logs.length <= 0) {
			return;
		}
		if (null == file) {
			return;
		}
		FileOutputStream fout = null;
		try {
			// Opens the file in append mode on each call and closes it in finally, so no stream is
			// held between calls; write failures are swallowed.
			fout = new FileOutputStream(file, true);
			String log = getDateString() + getLog(logs);
			log += Constants.LINE_SEPARATOR;
			// getBytes encodes with the platform default charset.
			fout.write(log.getBytes());
			fout.flush();
		} catch (Exception ex) {
		} finally {
			try {
				if (null != fout) {
					fout.close();
					fout = null;
				}
			} catch (Exception ex) {
			}
		}
	}
}
