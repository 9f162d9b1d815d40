/*
 * Checks that the image tag writes one img element that points at SchedulerServlet under the
 * request's context path and carries the given width, height, alt and title. It also checks that
 * the tag stores the request's chart in the session under gkitscheduler, which is where the
 * servlet finds it when the browser loads the image.
 */
package jp.co.solvaza.scheduler.taglib;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import jp.co.solvaza.scheduler.GanntChart;

import org.junit.Test;

public class SchedulerTagLibTest {
	@Test
	public void writesTheImageWithItsAttributesAndHandsTheChartToTheSession() throws Exception {
		PageContext pageContext = mock(PageContext.class);
		HttpServletRequest request = mock(HttpServletRequest.class);
		HttpSession session = mock(HttpSession.class);
		JspWriter out = mock(JspWriter.class);
		GanntChart chart = new GanntChart();
		when(pageContext.getRequest()).thenReturn(request);
		when(pageContext.getSession()).thenReturn(session);
		when(pageContext.getOut()).thenReturn(out);
		when(request.getContextPath()).thenReturn("/app");
		when(request.getAttribute("gkitscheduler")).thenReturn(chart);

		SchedulerTagLib tag = new SchedulerTagLib();
		tag.setPageContext(pageContext);
		tag.setWidth("400");
		tag.setHeight("300");
		tag.setAlt("chart");
		tag.setTitle("plan");
		assertEquals(Tag.SKIP_BODY, tag.doStartTag());

		// The context path "/app" comes before the servlet path, and the attributes appear in the
		// order width, height, alt, title.
		verify(out).println("<img src='/app/servlet/jp.co.solvaza.scheduler.SchedulerServlet'"
				+ " width='400' height='300' alt='chart' title='plan'>");
		verify(session).setAttribute("gkitscheduler", chart);
	}
}
