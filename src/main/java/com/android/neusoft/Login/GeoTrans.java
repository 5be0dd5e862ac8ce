/*
 * Shifts a latitude/longitude pair by offsets built from polynomial and sine terms of its distance
 * from longitude 105, latitude 35. Two helpers produce the east and north offsets, and two more
 * turn them into degrees using an ellipsoid's radii of curvature at that latitude. yj_sin2
 * supplies the sines throughout. GPointOffset runs this chain and writes the result into one
 * static OffSetCoordBean, so every call returns the same object and overwrites the previous
 * result.
 */
package com.android.neusoft.Login;

import com.android.neusoft.bean.OffSetCoordBean;

public class GeoTrans {
	// 随机数状态
	private double casm_rr;

	private int wg_flag = 0;

	private double casm_x1;
	private double casm_y1;
	private double casm_x2;
	private double casm_y2;
	private int casm_t1;
	private int casm_t2;
	private double casm_f;

	// 存储返回结果值
	private static OffSetCoordBean coordBean = new OffSetCoordBean();

	// yj_sin2正弦曲线中介函数
	private static double yj_sin2(double x) {
		//当x <0，ff=1；否则ff = 0
		int ff = 0;
		//x 不是负数
		if (x < 0) {
			x = -x;
			ff = 1;
		}

		// Reduces |x| modulo 2π (6.28318530717959); for example, x = -7 gives ff = 1, cc = 1 and
		// tt ≈ 0.717.
		int cc = (int) (x / 6.28318530717959);
		//弧度换算
		double tt = x - cc * 6.28318530717959;

		// Uses sin(t) = -sin(t - π) so the series only sees angles in [0, π], with the flipped ff
		// carrying the sign.
		if (tt > Math.PI) {
			tt = tt - Math.PI;

			if (ff == 1) {
				ff = 0;
			} else if (ff == 0) {
				ff = 1;
			}
		}
		x = tt;

		double s1 = x;
		double s2 = x;
		// Taylor series of sin up to x^11: each step multiplies s2 by x² and adds the next term
		// with alternating sign. For tt ≈ 0.717 it gives ≈ 0.657, which is negated to ≈ -0.657 for
		// x = -7.
		tt = (x * x);

		s2 = s2 * tt;
		s1 = (s1 - s2 * 0.166666666666667);
		s2 = s2 * tt;
		s1 = (s1 + s2 * 0.00833333333333333);
		s2 = s2 * tt;
		s1 = (s1 - s2 * 0.000198412698412698);
		s2 = s2 * tt;
		s1 = (s1 + s2 * 0.00000275573192239859);
		s2 = s2 * tt;
		s1 = (s1 - s2 * 0.0000000250521083854417);
		
		if (ff == 1) {
			s1 = -s1;
		}
		//最终角度结果
		return s1;
	}

	/**
	 * yj_sin2 经度转换表达式
	 */
	private static double Transform_yj5(double x, double y) {
		// sqrt(sqrt(x*x)) equals sqrt(|x|), so a negative x yields a real number rather than NaN.
		double tt = 300.0 + 1.0 * x + 2.0 * y + 0.1 * x * x + 0.1 * x * y
				+ 0.1 * Math.sqrt(Math.sqrt(x * x));
		tt += (20.0 * yj_sin2(18.849555921538762 * x) + 20.0 * yj_sin2(6.283185307179588 * x)) * 0.6667;
		tt += (20.0 * yj_sin2(3.141592653589794 * x) + 40.0 * yj_sin2(1.047197551196598 * x)) * 0.6667;
		tt += (150.0 * yj_sin2(0.2617993877991495 * x) + 300.0 * yj_sin2(0.1047197551196598 * x)) * 0.6667;
		return tt;
	}

	/**
	 * yj_sin2 纬度转换表达式
	 */
	private static double Transform_yjy5(double x, double y) {
		double tt = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y
				+ 0.2 * Math.sqrt(Math.sqrt(x * x));
		tt += (20.0 * yj_sin2(18.849555921538762 * x) + 20.0 * yj_sin2(6.283185307179588 * x)) * 0.6667;
		tt += (20.0 * yj_sin2(3.141592653589794 * y) + 40.0 * yj_sin2(1.047197551196598 * y)) * 0.6667;
		tt += (160.0 * yj_sin2(0.2617993877991495 * y) + 320.0 * yj_sin2(0.1047197551196598 * y)) * 0.6667;
		return tt;
	}

	/**
	 * 经度转换表达式
	 */
	private static double Transform_jy5(double x, double xx) {
		//地球赤道半径
		double earthRadius = 6378245;
		//椭圆e
		double eccentricity = 0.00669342;
		//地球表面的扁平程度 ps:sqrt(a*a - b*b)/a
		//a：椭圆长轴的一半
		//b:椭圆短轴的一半
		double n = 1 - eccentricity * yj_sin2(x * 0.0174532925199433) * yj_sin2(x * 0.0174532925199433);
		n = Math.sqrt(n);

		// Treats xx as metres and converts it to degrees of longitude. a/sqrt(1 - e·sin²φ) is the
		// prime-vertical radius, multiplying by cos φ gives the radius of the parallel at latitude
		// x, and xx·180/(r·π) is the arc angle.
		n = (xx * 180) / (earthRadius / n * Math.cos(x * 0.0174532925199433) * 3.1415926);
		return n;
	}

	/**
	 * 纬度转换表达式
	 */
	private static double Transform_jyj5(double x, double yy) {
		//地球赤道半径
		double earthRadius = 6378245;
		//椭圆e
		double eccentricity = 0.00669342;
		//地球表面的扁平程度 ps:sqrt(a*a - b*b)/a
		//a：椭圆长轴的一半 
		//b:椭圆短轴的一半
		double mm = 1 - eccentricity * yj_sin2(x * 0.0174532925199433) * yj_sin2(x * 0.0174532925199433);

		// a(1-e)/mm^1.5 is the meridian radius of curvature at latitude x; dividing the north
		// offset yy by it and scaling by 180/π gives degrees of latitude.
		double m = earthRadius * (1 - eccentricity) / (mm * Math.sqrt(mm));
		m = (yy * 180) / (m * 3.1415926);

		return m;
	}

	private double r_yj() {
		return 0.0;
	}

	/*
	 yj随机函数
	 */
	private double random_yj() {
		int casm_a = 314159269;
		int casm_c = 453806245;

		casm_rr = casm_a * casm_rr + casm_c;

		int t = (int) (casm_rr / 2);
		casm_rr -= 2 * t;
		casm_rr /= 2;

		return casm_rr;
	}

	/**
	 * 坐标偏移的计算
	 * @param lat
	 * @param lon
	 * @return
	 */
	public static OffSetCoordBean GPointOffset(double lat, double lon) {

		double x_l = lon * 1E6;
		x_l /= 1E6;

		double y_l = lat * 1E6;
		y_l /= 1E6;

		// Both offsets come from the same position relative to longitude 105, latitude 35, and
		// both are converted to degrees at the input latitude y_l.
		double x_add = Transform_yj5(x_l - 105.0, y_l - 35.0);
		double y_add = Transform_yjy5(x_l - 105.0, y_l - 35.0);

		double china_lng = x_l + Transform_jy5(y_l, x_add);
		double china_lat = y_l + Transform_jyj5(y_l, y_add);

		coordBean.setLat(0.0);
		coordBean.setLon(0.0);

		coordBean.setLat(china_lat);
		coordBean.setLon(china_lng);

		return coordBean;
	}

}
