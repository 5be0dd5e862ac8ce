/*
 * Pins GeoTrans.GPointOffset to known outputs for two points, one near the reference point and one
 * to its south and west.
 */
package com.android.neusoft.Login;

import static org.junit.Assert.assertEquals;

import com.android.neusoft.bean.OffSetCoordBean;

import org.junit.Test;

public class GeoTransTest {

	@Test
	public void offsetsAGpsFixToMapCoordinates() {
		// Latitude goes first, then longitude; results are checked to five decimal places (1e-5
		// degrees).
		OffSetCoordBean point = GeoTrans.GPointOffset(39.9, 116.4);
		assertEquals(39.90140, point.getLat(), 1e-5);
		assertEquals(116.40624, point.getLon(), 1e-5);
	}

	@Test
	public void offsetsPointsSouthAndWestOfTheReferencePoint() {
		// Longitude below 105 and latitude below 35 take the negative branch of the sine series.
		OffSetCoordBean point = GeoTrans.GPointOffset(22.5, 100.0);
		assertEquals(22.49703, point.getLat(), 1e-5);
		assertEquals(100.00102, point.getLon(), 1e-5);
	}
}
