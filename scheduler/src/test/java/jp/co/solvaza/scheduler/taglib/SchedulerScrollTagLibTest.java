/*
 * Checks the markup the scroll tag writes for the default chart. The size and overflow settings of
 * the data-table div depend on how the 720 × 480 table compares with the area left beside and
 * below the 81 × 140 corner. write captures the single println argument as the whole markup.
 */
package jp.co.solvaza.scheduler.taglib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;
import static org.mockito.Mockito.verifyNoInteractions;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import jp.co.solvaza.scheduler.GanntChart;

import org.junit.Test;
import org.mockito.ArgumentCaptor;

public class SchedulerScrollTagLibTest {
	private final PageContext pageContext = mock(PageContext.class);
	private final HttpServletRequest request = mock(HttpServletRequest.class);
	private final HttpSession session = mock(HttpSession.class);
	private final JspWriter out = mock(JspWriter.class);
	private final SchedulerScrollTagLib tag = new SchedulerScrollTagLib();

	public SchedulerScrollTagLibTest() {
		when(pageContext.getRequest()).thenReturn(request);
		when(pageContext.getSession()).thenReturn(session);
		when(pageContext.getOut()).thenReturn(out);
		when(request.getContextPath()).thenReturn("");
		// The tag reads the request, session and writer through this page context, so it must be
		// set before doStartTag.
		tag.setPageContext(pageContext);
	}

	/**
	 * Writes the default chart (corner 81 x 140, data table 720 x 480) in an area of the given
	 * size and returns the markup.
	 */
	private String write(String width, String height) throws Exception {
		when(request.getAttribute("gkitscheduler")).thenReturn(new GanntChart());
		tag.setWidth(width);
		tag.setHeight(height);
		assertEquals(Tag.SKIP_BODY, tag.doStartTag());
		ArgumentCaptor<Object> markup = ArgumentCaptor.forClass(Object.class);
		verify(out).println(markup.capture());
		return markup.getValue().toString();
	}

	private static void assertDataDiv(String overflowX, String overflowY, int width, int height, String markup) {
		assertTrue(markup, markup.contains("<div id='datatable_div' style='overflow-x:" + overflowX
				+ ";overflow-y:" + overflowY + ";width:" + width + ";height:" + height + "'>"));
	}

	@Test
	public void widerTableAddsTheBarToTheHeight() throws Exception {
		// A width of 500 leaves 500 - 81 = 419, narrower than the 720 table, so horizontal
		// scrolling is on. The height of 2000 fits, so the div takes the table's 480 plus 16 for
		// the horizontal bar, and vertical scrolling is hidden.
		assertDataDiv("auto", "hidden", 500 - 81, 480 + 16, write("500", "2000"));
	}

	@Test
	public void tallerTableAddsTheBarToTheWidth() throws Exception {
		// The mirror case: 400 - 140 = 260 is shorter than 480, so vertical scrolling is on, and
		// the width becomes 720 + 16 for the vertical bar.
		assertDataDiv("hidden", "auto", 720 + 16, 400 - 140, write("2000", "400"));
	}

	@Test
	public void nonNumericSizeFallsBackToTheDefault() throws Exception {
		tag.setWidth("800");
		tag.setHeight("600");
		// The 800 × 600 set before is replaced by the non-numeric values, and the area comes out
		// 640 × 480. That gives 640 - 81 + 16 = 575 and 480 - 140 + 16 = 356, with both bars on.
		String markup = write("wide", "tall");
		assertTrue(markup, markup.contains("<table width='640' height='480'"));
		assertDataDiv("auto", "auto", 640 - 81 + 16, 480 - 140 + 16, markup);
	}

	@Test
	public void noChartWritesNothing() throws Exception {
		// With no chart in the request, the tag writes nothing and never touches the session.
		assertEquals(Tag.SKIP_BODY, tag.doStartTag());
		verify(out, never()).println(any(Object.class));
		verifyNoInteractions(session);
	}
}
