/*
 * Checks LogUtil's file format: each call with parts appends one line holding a timestamp, then
 * the level and each part in square brackets, while calls with no parts write nothing.
 */
package com.android.neusoft.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

public class LogUtilTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void appendsOneDatedLineACallAndIgnoresACallWithNoParts() throws Exception {
		File file = folder.newFile("LCOPLocation.log");
		LogUtil log = LogUtil.getInstance();
		log.log(file, LogUtil.INFO, "start");
		// Neither an empty nor a null parts array adds a line, hence two lines from four calls.
		log.log(file);
		log.log(file, (String[]) null);
		log.log(file, LogUtil.ERROR, "GPS", "off");

		List<String> lines = Files.readAllLines(file.toPath());
		assertEquals(2, lines.size());
		assertTrue(lines.get(0), lines.get(0).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\[INFO\\]\\[start\\]"));
		assertTrue(lines.get(1), lines.get(1).endsWith("[ERROR][GPS][off]"));
		// getLog wraps each part in brackets and joins them with nothing between.
		assertEquals("[a][b]", LogUtil.getLog("a", "b"));
	}
}
