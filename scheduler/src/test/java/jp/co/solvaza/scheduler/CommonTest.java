/*
 * Checks the static helpers of Common that turn a time-scale type into a row count and calendar
 * units, write the label of a time-scale cell, and measure the distance between two dates in a
 * chosen unit. Each expected value is worked out by hand from dates built with at.
 */
package jp.co.solvaza.scheduler;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

public class CommonTest {
	/**
	 * All fields are cleared first, so seconds and milliseconds are zero and the date differences
	 * below come out exact instead of carrying leftovers of the current time; month is the
	 * zero-based Calendar constant.
	 */
	private static Calendar at(int year, int month, int day, int hour, int minute) {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(year, month, day, hour, minute);
		return calendar;
	}

	@Test
	public void rowCountsAndUnitsPerTimeScaleType() {
		assertEquals(3, Common.getTimeScaleRowCount(Common.TIMESCALE_TYPE_YMD));
		assertEquals(4, Common.getTimeScaleRowCount(Common.TIMESCALE_TYPE_YMDT));
		assertEquals(2, Common.getTimeScaleRowCount(Common.TIMESCALE_TYPE_Y_M_DT2));
		// Type 0 and type 32 lie outside the known types, so both give 0 rows.
		assertEquals(0, Common.getTimeScaleRowCount(0));
		assertEquals(0, Common.getTimeScaleRowCount(32));

		// the finest unit is the one of the last row
		assertEquals(Calendar.YEAR, Common.getTimeScaleUnit(Common.TIMESCALE_TYPE_Y));
		assertEquals(Calendar.MONTH, Common.getTimeScaleUnit(Common.TIMESCALE_TYPE_Y_M));
		assertEquals(Calendar.DATE, Common.getTimeScaleUnit(Common.TIMESCALE_TYPE_YMD));
		assertEquals(Calendar.HOUR_OF_DAY, Common.getTimeScaleUnit(Common.TIMESCALE_TYPE_YMDT));
		assertEquals(Calendar.MINUTE, Common.getTimeScaleUnit(Common.TIMESCALE_TYPE_T_M));
		assertEquals(0, Common.getTimeScaleUnit(32));

		// In the year-month-day-time stack, row 2 is the month row.
		assertEquals(Calendar.MONTH, Common.getTimeScaleLineUnit(Common.TIMESCALE_TYPE_YMDT, 2));
		// a line past the type's rows, or outside 1 to 4, has no unit
		assertEquals(0, Common.getTimeScaleLineUnit(Common.TIMESCALE_TYPE_YMD, 4));
		assertEquals(0, Common.getTimeScaleLineUnit(Common.TIMESCALE_TYPE_YMD, 5));
	}

	@Test
	public void cellTitles() {
		Calendar date = at(2004, Calendar.OCTOBER, 1, 9, 5);
		// The boolean picks the form: true gives the label with 年 and 月 suffixes, false the
		// slash-separated one.
		assertEquals("2004年10月", Common.getTimeScaleCellTitle(date, Common.TIMESCALE_TYPE_Y_MD, 1, true));
		assertEquals("2004/10", Common.getTimeScaleCellTitle(date, Common.TIMESCALE_TYPE_Y_MD, 1, false));
		assertEquals("1日", Common.getTimeScaleCellTitle(date, Common.TIMESCALE_TYPE_Y_MD, 2, true));
		assertEquals("9時", Common.getTimeScaleCellTitle(date, Common.TIMESCALE_TYPE_T, 1, true));
		assertEquals("2004/10/1", Common.getTimeScaleCellTitle(date, Common.TIMESCALE_TYPE_Y_M_DTM, 1, false));
		// hour:minute, with the minute in two digits and no suffixes
		assertEquals("9:05", Common.getTimeScaleCellTitle(date, Common.TIMESCALE_TYPE_TM, 1, true));
		assertEquals("9:05", Common.getTimeScaleCellTitle(date, Common.TIMESCALE_TYPE_Y_M_DTM, 2, false));
		// an unused line, a type out of range and a line out of range give ""
		assertEquals("", Common.getTimeScaleCellTitle(date, Common.TIMESCALE_TYPE_Y_MD, 3, true));
		assertEquals("", Common.getTimeScaleCellTitle(date, 40, 1, true));
		assertEquals("", Common.getTimeScaleCellTitle(date, Common.TIMESCALE_TYPE_Y, 5, true));
	}

	@Test
	public void datesDifferencePerUnit() {
		// From 31 January to 1 March in years: two months give 2/12, and the day change 1 - 31 =
		// -30 counts over a 365-day year, so about 0.1667 - 0.0822 = 0.0845.
		assertEquals(2f / 12 + (1f - 31) / 365, Common.getDatesDifference(
				at(2004, Calendar.JANUARY, 31, 0, 0), at(2004, Calendar.MARCH, 1, 0, 0), Calendar.YEAR), 1e-6);
		// From 10 March to 25 March 12:00 in months: 15 days over March's 31, plus 12 hours over
		// 720 (30 days of 24 hours), about 0.4839 + 0.0167.
		assertEquals(15f / 31 + 12f / 720, Common.getDatesDifference(
				at(2004, Calendar.MARCH, 10, 0, 0), at(2004, Calendar.MARCH, 25, 12, 0), Calendar.MONTH), 1e-6);

		Calendar start = at(2004, Calendar.OCTOBER, 1, 0, 0);
		Calendar end = at(2004, Calendar.OCTOBER, 2, 12, 0);
		assertEquals(1.5f, Common.getDatesDifference(start, end, Calendar.DATE), 1e-6);
		// 1.5 days is 36 hours and 2160 minutes; the minute check allows a wider tolerance because
		// float rounding grows with the size of the value.
		assertEquals(36f, Common.getDatesDifference(start, end, Calendar.HOUR_OF_DAY), 1e-6);
		assertEquals(2160f, Common.getDatesDifference(start, end, Calendar.MINUTE), 1e-3);
		// The result is signed: swapping start and end negates it.
		assertEquals(-1.5f, Common.getDatesDifference(end, start, Calendar.DATE), 1e-6);

		// A null date on either side gives 0, and so does a unit the method does not handle, such
		// as SECOND.
		assertEquals(0f, Common.getDatesDifference(null, end, Calendar.DATE), 0);
		assertEquals(0f, Common.getDatesDifference(start, null, Calendar.DATE), 0);
		assertEquals(0f, Common.getDatesDifference(start, end, Calendar.SECOND), 0);
	}
}
