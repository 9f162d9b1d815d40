/*
 * Stand-in for the per-customer licence key class, which cannot be had. It holds no valid key, so
 * Licgen refuses it and the one-hour trial applies.
 */
package jp.co.solvaza.scheduler.license;

public class SchedulerLic {
	public static final String lic = "";
}
