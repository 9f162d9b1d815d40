/*
 * Checks two behaviours of GanntChart. complete() rounds the scale start down to the finest unit
 * of the time-scale type and zeroes every finer field. setMerge with a negative count leaves the
 * stored count as it is.
 */
package jp.co.solvaza.scheduler;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

public class GanntChartTest {
	/** Completes a chart starting at 2004-10-15 14:35:20 and returns its new start. */
	private static Calendar completed(int timeScaleType) {
		Calendar start = Calendar.getInstance();
		// The calendar is not cleared, so its milliseconds hold the current time's value;
		// assertStart therefore also shows that complete() zeroes them.
		start.set(2004, Calendar.OCTOBER, 15, 14, 35, 20);
		GanntChart chart = new GanntChart();
		chart.setTimeScaleType(timeScaleType);
		chart.setStartScale(start);
		chart.complete();
		return chart.getStartScale();
	}

	private static void assertStart(int month, int day, int hour, int minute, Calendar start) {
		assertEquals(2004, start.get(Calendar.YEAR));
		assertEquals(month, start.get(Calendar.MONTH));
		assertEquals(day, start.get(Calendar.DATE));
		assertEquals(hour, start.get(Calendar.HOUR_OF_DAY));
		assertEquals(minute, start.get(Calendar.MINUTE));
		assertEquals(0, start.get(Calendar.SECOND));
		assertEquals(0, start.get(Calendar.MILLISECOND));
	}

	@Test
	public void completeTruncatesTheStartBelowTheUnit() {
		// From 2004-10-15 14:35:20 the start becomes 1 January 00:00 for a year unit, 1 October
		// for month, 15 October 00:00 for day, 14:00 for hour and 14:35:00 for minute.
		assertStart(Calendar.JANUARY, 1, 0, 0, completed(Common.TIMESCALE_TYPE_Y));
		assertStart(Calendar.OCTOBER, 1, 0, 0, completed(Common.TIMESCALE_TYPE_YM));
		assertStart(Calendar.OCTOBER, 15, 0, 0, completed(Common.TIMESCALE_TYPE_YMD));
		assertStart(Calendar.OCTOBER, 15, 14, 0, completed(Common.TIMESCALE_TYPE_YMDT));
		assertStart(Calendar.OCTOBER, 15, 14, 35, completed(Common.TIMESCALE_TYPE_T_M));
	}

	@Test
	public void negativeMergeCountKeepsTheCountInEffect() {
		GanntChart chart = new GanntChart();
		chart.setMerge(0, 2, 3);
		chart.setMerge(0, 2, -1);
		assertEquals(3, chart.getMerge(0, 2));
		// A cell never given a count reads 1, so a negative count there still reads 1.
		chart.setMerge(1, 4, -1);
		assertEquals(1, chart.getMerge(1, 4));
	}
}
