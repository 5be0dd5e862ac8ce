/*
 * Keeps one SQLite helper and one writable database in static fields, used to store a single
 * dialog-consent row in LCOP_DIALOG_CONFIG_INFO_T. getInstance opens the database, which runs
 * onCreate on first use to create the table. updateDialogFlg then seeds a default agree row, and
 * getDialogFlg reports how many rows exist. closeDB clears both statics so the next getInstance
 * reopens.
 */
package com.android.neusoft.Login;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DBHandler extends SQLiteOpenHelper {

	private String TAG = "DBHandler";
	private static SQLiteDatabase db = null;
	private static DBHandler self = null;

	/**
	 * Schema version 2 is passed to SQLiteOpenHelper; a database stored with a lower version makes
	 * getWritableDatabase run onUpgrade.
	 */
	DBHandler(Context context) {
		super(context, "CmccLocationDBForLcop", null, 2);
	}

	public static DBHandler getInstance(Context c) {
		// Rebuilds both statics whenever either is null, including after closeDB, and keeps the
		// Context given on that call.
		if (null == self || null == db) {
			synchronized (DBHandler.class) {
				self = new DBHandler(c);
				db = self.getWritableDatabase();
			}
		}
		return self;
	}

	private void initDB() {
		try {

			// If the CREATE fails, for example because the table already exists, the exception is
			// only logged and existing rows are kept.
			db
					.execSQL("CREATE TABLE LCOP_DIALOG_CONFIG_INFO_T ("
							+ "DIALOG_NAME TEXT NOT NULL, "
							+ "DIALOG_FLG INTEGER NOT NULL" + ");");

		} catch (Exception ex) {
			Log.d(TAG, "CREATE TABLE FPP_OMP_CONFIG_INFO_T ERROR!!!", ex);
		}

	}

	/**
	 * 没有对话框配置记录时插入默认的同意记录
	 */
	public boolean updateDialogFlg() {
		
		Cursor cs = db.query("LCOP_DIALOG_CONFIG_INFO_T",
				new String[] { "COUNT(1)" }, null, null, null, null, null);
		if (null == cs) {
			return false;
		}
		cs.moveToFirst();
		int count = cs.getInt(0);
		cs.close();

		// Only an empty table gets the default row, so repeated calls insert it once; insert
		// returns -1 on failure, which yields false.
		if (0 == count) {
			ContentValues values = new ContentValues();
			values.put("DIALOG_NAME", "LCOP_DIALOG");
			values.put("DIALOG_FLG", Constants.DIALOG_AGREE);
			long rlt = db.insert("LCOP_DIALOG_CONFIG_INFO_T", null, values);
			if (rlt <= 0) {
				return false;
			} else {
				return true;
			}
		} else {
			return true;
		}
	}
	
	/**
	 * 得到对话框配置的记录数
	 */
	public int getDialogFlg() {
		
		int flg = Constants.DIALOG_UNINIT;
		Cursor cs = db.query("LCOP_DIALOG_CONFIG_INFO_T",
				new String[] { "COUNT(1)" }, null, null, null, null, null);
		if (null == cs) {
			return flg;
		}
		cs.moveToFirst();
		// This is the row count, not DIALOG_FLG: after updateDialogFlg seeds one row it returns 1,
		// which equals DIALOG_AGREE.
		flg = cs.getInt(0);
		cs.close();
		
		return flg;
	}

	public void closeDB() {
		if (null != db && db.isOpen()) {
			db.close();
			db = null;
		}

		self = null;
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		db = database;
		initDB();
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion,
			int newVersion) {
		db = database;

		database.execSQL("DROP TABLE IF EXISTS FPP_OMP_CONFIG_INFO_T");
		initDB();
	}
}
