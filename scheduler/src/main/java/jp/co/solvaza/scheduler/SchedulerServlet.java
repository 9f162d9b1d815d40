/*
 * Serves the whole gantt chart as one JPEG or PNG image. doGet looks for the GanntChart first in
 * the request attribute and then in the session, and answers 404 when it finds neither. When the
 * chart has no width or height set, doGet works out the image size, writes it back into the chart,
 * fills the background and has drawImage paint the layers in a fixed order. After encoding, a
 * chart taken from the session is removed, so a repeat request answers 404. doPost does the same
 * as doGet.
 */
package jp.co.solvaza.scheduler;

import com.sun.image.codec.jpeg.ImageFormatException;
import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGEncodeParam;
import com.sun.image.codec.jpeg.JPEGImageEncoder;
import com.sun.media.jai.codec.ImageCodec;
import com.sun.media.jai.codec.ImageEncoder;
import com.sun.media.jai.codec.PNGEncodeParam;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Servlet that renders the whole gantt chart as an image.<br>
 *
 * @version $Revision: 4 $
 */
public class SchedulerServlet
extends HttpServlet {
	static final String revision = "$Revision: 4 $";
	static final String copyright = "All Right Reserved,Copyright Acme Systems 2001-2004";

	public void doGet(
		HttpServletRequest request,
		HttpServletResponse response)
		throws IOException, ServletException {
		ServletOutputStream out = response.getOutputStream();
		// A value of 1 means the chart came from the request, and 0 means it came from the
		// session, which causes the session copy to be removed after rendering.
		int intGetFromRequest = 1;
		HttpSession session = request.getSession();
		GanntChart ganntChart =
			(GanntChart)request.getAttribute(Common.SESSION_ATTRIBUTE_KEY);
		if(ganntChart == null) {
			intGetFromRequest = 0;
			ganntChart =
				(GanntChart)session.getAttribute(Common.SESSION_ATTRIBUTE_KEY);
		}
		if(ganntChart == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		int imageWidth;
		if(ganntChart.getWidth() <= 0) {
			// Example: 10 periods of 20 px give 201, and table columns of 100 and 50 then bring
			// the width to 351.
			imageWidth = ganntChart.getPeriodCont() * ganntChart.getPeriodWidth() + 1;
			for(int colIndex = 0; colIndex < ganntChart.getTableCols(); colIndex++) {
				imageWidth += ganntChart.getTableColWidth(colIndex);
			}
		} else {
			imageWidth = ganntChart.getWidth();
		}

		int imageHeight;
		if(ganntChart.getHeight() <= 0) {
			// The height is the title height plus (time-scale rows + data rows) * row height. For
			// example, 30 + (2 + 5) * 20 = 170.
			imageHeight = ganntChart.getTitleHeight()
				+ Common.getTimeScaleRowCount(ganntChart.getTimeScaleType())
				* ganntChart.getRowHeight() + ganntChart.getRows()
				* ganntChart.getRowHeight();
		} else {
			imageHeight = ganntChart.getHeight();
		}
		// The size is stored back so that the fill below and every layer use the same dimensions.
		ganntChart.setWidth(imageWidth);
		ganntChart.setHeight(imageHeight);

		try {
			// JPEG is set first and the PNG branch overrides it.
			response.setContentType("image/jpeg");

			BufferedImage image =
				new BufferedImage(imageWidth, imageHeight, BufferedImage.TYPE_INT_RGB);
			Graphics2D g2d = image.createGraphics();
			g2d.setColor(ganntChart.getTitleBackground());
			g2d.fillRect(0, 0, ganntChart.getWidth(), ganntChart.getHeight());
			drawImage(ganntChart, g2d);

			if(ganntChart != null
				&& ganntChart.getImageType() == Common.IMAGE_TYPE_JPEG) {
				g2d.dispose();
				JPEGImageEncoder encoder = JPEGCodec.createJPEGEncoder(out);
				JPEGEncodeParam jpegEncodePara = JPEGCodec.getDefaultJPEGEncodeParam(image);
				// Encodes at the highest JPEG quality setting.
				jpegEncodePara.setQuality(1.0f, false);
				encoder.encode(image, jpegEncodePara);
			} else if(ganntChart.getImageType() == Common.IMAGE_TYPE_PNG) {
				g2d.dispose();
				response.setContentType("image/png");
				ImageEncoder encoder =
					ImageCodec.createImageEncoder(
						"PNG",
						out,
						PNGEncodeParam.getDefaultEncodeParam(image));
				encoder.encode(image);
			}
			// The session copy is removed so that each stored chart is rendered only once.
			if(intGetFromRequest == 0) {
				session.removeAttribute(Common.SESSION_ATTRIBUTE_KEY);
			}
			out.flush();
			out.close();
		} catch (ImageFormatException e) {
			// Only ImageFormatException is caught here, so an IOException from the stream reaches
			// the container.
			e.printStackTrace();
		}
	}

	public void doPost(
		HttpServletRequest request,
		HttpServletResponse response)
		throws IOException, ServletException {
		doGet(request, response);
	}

	private void drawImage(GanntChart ganntChart, Graphics2D g2d) {
		// Without a licence, a light grey panel with a red notice replaces the chart and nothing
		// else is drawn.
		if(!Licgen.getLic()) {
			g2d.setColor(Color.lightGray);
			g2d.fillRect(0, 0, ganntChart.getWidth(), ganntChart.getHeight());
			GraphicUtils.drawString(
				g2d,
				"体験版の連続使用時間は１時間です。",
				null,
				Color.red,
				0,
				0,
				ganntChart.getWidth(),
				ganntChart.getHeight(),
				Common.ALIGN_TYPE_MIDDLE_MIDDLE);
			return;
		}

		ganntChart.complete();

		// Each layer paints over the previous one, so this order decides what overlaps what. The
		// schedules cover the time scale, the lines cover the schedules, and the memo is drawn on
		// top of everything.
		ImageChart imageChart = new ImageChart(ganntChart, Common.SECTION_ALL);
		imageChart.draw(g2d);

		ImageTimeScale imageTimeScale = new ImageTimeScale(ganntChart, Common.SECTION_ALL);
		imageTimeScale.draw(g2d);

		ImageSchedule imageSchedule = new ImageSchedule(ganntChart, Common.SECTION_ALL);
		imageSchedule.draw(g2d);

		ImageLine imageLine = new ImageLine(ganntChart, Common.SECTION_ALL);
		imageLine.draw(g2d);

		ImageTable imageTable = new ImageTable(ganntChart, Common.SECTION_ALL);
		imageTable.draw(g2d);

		ImageBase imageBase = new ImageBase(ganntChart, Common.SECTION_ALL);
		imageBase.draw(g2d);

		ImageMemo imageMemo = new ImageMemo(ganntChart);
		imageMemo.draw(g2d);
	}
}
