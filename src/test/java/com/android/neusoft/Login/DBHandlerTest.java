/*
 * Checks that DBHandler's dialog consent flag reads 0 on a fresh database, turns to
 * Constants.DIALOG_AGREE after updateDialogFlg, and comes back unchanged from getInstance after
 * closeDB.
 */
package com.android.neusoft.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBHandlerTest {

	@Test
	public void recordsTheDialogConsentOnceAndKeepsItAcrossAReopen() {
		Application app = RuntimeEnvironment.getApplication();
		DBHandler db = DBHandler.getInstance(app);
		assertEquals(0, db.getDialogFlg());

		assertTrue(db.updateDialogFlg());
		assertEquals(Constants.DIALOG_AGREE, db.getDialogFlg());
		// A second update still reports success and leaves the flag at 1, so the test holds only
		// while DIALOG_AGREE is 1.
		assertTrue(db.updateDialogFlg());
		assertEquals(1, db.getDialogFlg());

		db.closeDB();
		assertEquals(Constants.DIALOG_AGREE, DBHandler.getInstance(app).getDialogFlg());
		DBHandler.getInstance(app).closeDB();
	}
}
