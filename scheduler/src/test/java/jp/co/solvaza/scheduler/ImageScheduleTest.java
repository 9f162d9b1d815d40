package jp.co.solvaza.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Calendar;
import java.util.Hashtable;

import org.junit.Test;

public class ImageScheduleTest {
	/** A day scale of 10 periods of 20 px from 2004-10-01, rows of 30 px. */
	private static GanntChart chart() {
		GanntChart chart = new GanntChart();
		chart.setTimeScaleType(Common.TIMESCALE_TYPE_D);
		chart.setPeriodCont(10);
		chart.setPeriodWidth(20);
		chart.setRowHeight(30);
		chart.setStartScale(day(1));
		return chart;
	}

	private static Calendar day(int dayOfOctober) {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(2004, Calendar.OCTOBER, dayOfOctober);
		return calendar;
	}

	/** x, y, width and height of a 20 px bar in row 1 between the two days. */
	private static int[] bar(int startDay, int endDay) {
		Schedule schedule = new Schedule();
		schedule.setStartTime(day(startDay));
		schedule.setEndTime(day(endDay));
		schedule.setHeight(20);
		GanntChart chart = chart();
		chart.addSchedule(1, schedule);
		Hashtable coordinate = ImageSchedule.getSchedulerCoordinate(chart, schedule);
		if(coordinate == null) {
			return null;
		}
		return new int[] {
			((Integer)coordinate.get("scheduleX値")).intValue(),
			((Integer)coordinate.get("scheduleY値")).intValue(),
			((Integer)coordinate.get("schedule幅値")).intValue(),
			((Integer)coordinate.get("schedule高さ値")).intValue()};
	}

	private static void assertBar(int x, int width, int[] bar) {
		// row 1 starts at y 30; the 20 px bar sits in the middle of the 30 px row
		assertEquals(x, bar[0]);
		assertEquals(30 + 5 + 1, bar[1]);
		assertEquals(width, bar[2]);
		assertEquals(20, bar[3]);
	}

	@Test
	public void barsAreCutAtTheChartEdges() {
		// inside: day 3 to 5 is 2 periods from x 40, less the 1 px line
		assertBar(41, 39, bar(3, 5));
		// from 29 September (day -1 of October), two days before the chart: the visible 2 days
		// from the left edge
		assertBar(0, 40, bar(-1, 3));
		// running past day 11: cut at the right edge, x 140 to 199
		assertBar(141, 59, bar(8, 14));
		// starting past the right edge, or ending before the start: not drawn
		assertNull(bar(12, 14));
		assertNull(bar(-5, -3));
	}

	@Test
	public void endBeforeStartIsDrawnFromTheEnd() {
		assertBar(41, 39, bar(5, 3));
	}
}
