package sample.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.apache.tomcat.InstanceManager;
import org.apache.tomcat.SimpleInstanceManager;
import org.eclipse.jetty.annotations.ServletContainerInitializersStarter;
import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.plus.annotation.ContainerInitializer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Serves the sample web application (web.xml, the JSP pages and the tag descriptor) with embedded
 * Jetty on a free port and fetches the samples over HTTP, as a browser would.
 */
public class SampleWebAppTest {
	private static Server server;
	private static String base;

	@BeforeClass
	public static void start() throws Exception {
		server = new Server(0);
		WebAppContext webapp = new WebAppContext("src/main/webapp", "/");
		// the classes come from the test class path: target/classes and the library jar
		webapp.setParentLoaderPriority(true);
		webapp.setAttribute("org.eclipse.jetty.containerInitializers",
				Collections.singletonList(new ContainerInitializer(new JettyJasperInitializer(), null)));
		webapp.setAttribute(InstanceManager.class.getName(), new SimpleInstanceManager());
		webapp.addBean(new ServletContainerInitializersStarter(webapp), true);
		server.setHandler(webapp);
		server.start();
		base = "http://localhost:" + ((ServerConnector)server.getConnectors()[0]).getLocalPort();
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
	}

	/** A browser: it keeps the session cookie between its requests. */
	private static class Browser {
		String cookie;
		String contentType;

		byte[] get(String path) throws IOException {
			HttpURLConnection con = (HttpURLConnection)new URL(base + path).openConnection();
			if(cookie != null) {
				con.setRequestProperty("Cookie", cookie);
			}
			assertEquals(path, 200, con.getResponseCode());
			String setCookie = con.getHeaderField("Set-Cookie");
			if(setCookie != null) {
				cookie = setCookie.split(";")[0];
			}
			contentType = con.getContentType();
			try(InputStream in = con.getInputStream()) {
				return in.readAllBytes();
			}
		}

		BufferedImage image(String path, String type) throws IOException {
			byte[] body = get(path);
			assertEquals(path, type, contentType);
			BufferedImage image = ImageIO.read(new ByteArrayInputStream(body));
			assertNotNull(path, image);
			return image;
		}

		String page(String path) throws IOException {
			String html = new String(get(path), StandardCharsets.UTF_8);
			assertTrue(path, contentType.startsWith("text/html"));
			return html;
		}
	}

	private static List<String> imageUrls(String html) {
		List<String> urls = new ArrayList<String>();
		Matcher m = Pattern.compile("<img src='([^']+)'").matcher(html);
		while(m.find()) {
			urls.add(m.group(1));
		}
		return urls;
	}

	@Test
	public void servletSampleDrawsTheChartAsPng() throws IOException {
		BufferedImage image = new Browser().image("/servlet/sample.scheduler.ServletSample03", "image/png");
		// 45 periods of 17 px, the border line and two table columns of 40 px; a 30 px title, two
		// time-scale rows and ten rows, all 30 px
		assertEquals(45 * 17 + 1 + 40 + 40, image.getWidth());
		assertEquals(30 + 2 * 30 + 10 * 30, image.getHeight());
		// row 0 holds an opaque blue bar from the chart start (x 80, y 90), 10 px high in the
		// middle of the row, six days long
		assertEquals(Color.blue.getRGB(), image.getRGB(80 + 50, 90 + 15));
	}

	@Test
	public void taglibSamplePageLinksTheChartImage() throws IOException {
		Browser browser = new Browser();
		List<String> urls = imageUrls(browser.page("/servlet/sample.scheduler.TaglibSample00"));
		assertEquals(Collections.singletonList("/servlet/jp.co.solvaza.scheduler.SchedulerServlet"), urls);
		BufferedImage image = browser.image(urls.get(0), "image/png");
		assertEquals(40 * 18 + 1 + 40 + 40, image.getWidth());
		assertEquals(3 * 40 + 12 * 40, image.getHeight());
	}

	@Test
	public void scrollSamplePageLinksTheFourParts() throws IOException {
		Browser browser = new Browser();
		List<String> urls = imageUrls(browser.page("/servlet/sample.scheduler.ScrollSample01"));
		String[] servlets = {"CornerHeadServlet", "ColHeadServlet", "RowHeadServlet", "DataTableServlet"};
		// table columns 120 + 60 + 1; one 30 px time-scale row and no title; 25 periods of 40 px;
		// 17 rows of 30 px
		int[][] sizes = {{181, 30}, {1000, 30}, {181, 510}, {1000, 510}};
		assertEquals(4, urls.size());
		for(int i = 0; i < 4; i++) {
			assertEquals("/servlet/jp.co.solvaza.scheduler." + servlets[i], urls.get(i));
			BufferedImage image = browser.image(urls.get(i), "image/png");
			assertEquals(servlets[i], sizes[i][0], image.getWidth());
			assertEquals(servlets[i], sizes[i][1], image.getHeight());
		}
	}

	@Test
	public void everySampleAnswers() throws IOException {
		for(int i = 0; i <= 5; i++) {
			new Browser().image("/servlet/sample.scheduler.ServletSample0" + i, "image/png");
		}
		for(int i = 0; i <= 7; i++) {
			String html = new Browser().page("/servlet/sample.scheduler.TaglibSample0" + i);
			assertEquals(1, imageUrls(html).size());
		}
		assertEquals(4, imageUrls(new Browser().page("/servlet/sample.scheduler.ScrollSample01")).size());
	}
}
