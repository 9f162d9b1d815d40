/*
 * Gives the tags one shared, lazily created instance whose getRandom joins five values from a
 * single Random into one string. The tags append that string after "?" so that image URLs differ
 * between page loads.
 */
package jp.co.solvaza.scheduler.taglib;

import java.util.Random;

public class Util {
	static final String revision = "$Revision: 2 $";
	static final String copyright = "All Right Reserved,Copyright Acme Systems 2001-2004";
	private Util() {}
	private static Util util = null;
	public static Util getInstance() {
		if(util == null) util = new Util();
		return util;
	}

	private Random random = new Random();
	public String getRandom() {
		// The result can contain '.' and '-' characters, and no two calls are likely to return the
		// same string.
		double randomDouble = random.nextDouble();
		float  randomFloat = random.nextFloat();
		double randomGaussian = random.nextGaussian();
		int    randomInt = random.nextInt();
		long   randomLong = random.nextLong();
		StringBuffer sb = new StringBuffer();
		sb.append(randomDouble);
		sb.append(randomFloat);
		sb.append(randomGaussian);
		sb.append(randomInt);
		sb.append(randomLong);
		return sb.toString();
	}
}
