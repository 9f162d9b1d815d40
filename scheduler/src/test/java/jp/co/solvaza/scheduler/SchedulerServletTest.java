/*
 * Drives the image servlets directly, using Mockito mocks for the request, response and session.
 * The bytes written to the response are captured in body and decoded with ImageIO. The tests cover
 * the default JPEG output and its size, a chart taken from the session and removed after one
 * image, the 404 answer of all five image servlets when no chart is found, and the grey notice
 * drawn once the trial hour is over.
 */
package jp.co.solvaza.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;

import javax.imageio.ImageIO;
import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.junit.Test;

public class SchedulerServletTest {
	private final HttpServletRequest request = mock(HttpServletRequest.class);
	private final HttpServletResponse response = mock(HttpServletResponse.class);
	private final HttpSession session = mock(HttpSession.class);
	private final ByteArrayOutputStream body = new ByteArrayOutputStream();

	/**
	 * body is reset so that bytes from an earlier draw in the same test do not come before the
	 * next image. The anonymous stream forwards every byte into body; isReady and setWriteListener
	 * are there only because ServletOutputStream declares them.
	 */
	private BufferedImage draw() throws Exception {
		body.reset();
		when(request.getSession()).thenReturn(session);
		when(response.getOutputStream()).thenReturn(new ServletOutputStream() {
			public void write(int b) {
				body.write(b);
			}
			public boolean isReady() {
				return true;
			}
			public void setWriteListener(WriteListener listener) {
			}
		});
		new SchedulerServlet().doGet(request, response);
		BufferedImage image = ImageIO.read(new ByteArrayInputStream(body.toByteArray()));
		assertNotNull(image);
		return image;
	}

	@Test
	public void defaultImageTypeIsJpeg() throws Exception {
		when(request.getAttribute("gkitscheduler")).thenReturn(new GanntChart());
		BufferedImage image = draw();
		verify(response).setContentType("image/jpeg");
		verify(response, never()).setContentType("image/png");
		// 40 periods of 18 px, the border and two 40 px columns; a 20 px title, three
		// time-scale rows and twelve rows of 40 px
		assertEquals(801, image.getWidth());
		assertEquals(620, image.getHeight());
		// the chart from the request stays; the session holds none
		verify(session, never()).removeAttribute("gkitscheduler");
	}

	@Test
	public void chartFromTheSessionServesOneImage() throws Exception {
		GanntChart chart = new GanntChart();
		chart.setImageType(Common.IMAGE_TYPE_PNG);
		// The request attribute is not stubbed here and returns null, so the servlet takes the
		// chart from the session.
		when(session.getAttribute("gkitscheduler")).thenReturn(chart);
		draw();
		verify(response).setContentType("image/png");
		// Once the image is served, the session chart is removed, so a second request would find
		// no chart.
		verify(session).removeAttribute("gkitscheduler");
	}

	@Test
	public void withNoChartEachImageServletAnswersNotFound() throws Exception {
		// service dispatches on the method name, so "GET" routes each servlet to its doGet.
		when(request.getMethod()).thenReturn("GET");
		when(request.getSession()).thenReturn(session);
		when(response.getOutputStream()).thenReturn(mock(ServletOutputStream.class));
		HttpServlet[] servlets = {new SchedulerServlet(), new CornerHeadServlet(), new ColHeadServlet(),
				new RowHeadServlet(), new DataTableServlet()};
		for(HttpServlet servlet : servlets) {
			servlet.service(request, response);
		}
		// Each of the five servlets sends exactly one 404.
		verify(response, times(5)).sendError(HttpServletResponse.SC_NOT_FOUND);
	}

	@Test
	public void afterTheTrialHourTheNoticeReplacesTheChart() throws Exception {
		GanntChart chart = new GanntChart();
		chart.setImageType(Common.IMAGE_TYPE_PNG);
		when(request.getAttribute("gkitscheduler")).thenReturn(chart);
		// getLic is called first so that the static instance exists before reflection reads its
		// start time.
		Licgen.getLic();
		Field instance = Licgen.class.getDeclaredField("licgen");
		Field start = Licgen.class.getDeclaredField("starttime");
		instance.setAccessible(true);
		start.setAccessible(true);
		Object licgen = instance.get(null);
		long started = start.getLong(licgen);
		try {
			// Moving the start back 61 minutes puts the elapsed time past one hour.
			start.setLong(licgen, started - 61 * 60 * 1000);
			BufferedImage image = draw();
			// grey all over, with no border line drawn at the corner
			assertEquals(Color.lightGray.getRGB(), image.getRGB(0, 0));
			assertEquals(Color.lightGray.getRGB(), image.getRGB(image.getWidth() - 1, image.getHeight() - 1));
		} finally {
			// The start time is restored in finally, so later draws in the same JVM get the chart
			// again even if an assertion fails.
			start.setLong(licgen, started);
		}
		// Once the start time is restored, the corner pixel is no longer the grey of the notice.
		assertNotEquals(Color.lightGray.getRGB(), draw().getRGB(0, 0));
	}
}
