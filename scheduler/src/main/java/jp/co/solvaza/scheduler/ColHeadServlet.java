/*
 * Serves the column-head strip of a Gantt chart as an image. doGet looks for the GanntChart under
 * Common.SESSION_ATTRIBUTE_KEY, first in the request and then in the session, and answers 404 if
 * neither holds one. Otherwise it paints an RGB image sized by the chart's column-head width and
 * height: a title-background fill, then the time scale, then ImageBase. It encodes the result as
 * JPEG or PNG, according to the chart's image type, straight onto the response stream. doPost
 * simply delegates to doGet.
 */
package jp.co.solvaza.scheduler;

import com.sun.image.codec.jpeg.ImageFormatException;
import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGEncodeParam;
import com.sun.image.codec.jpeg.JPEGImageEncoder;
import com.sun.media.jai.codec.ImageEncoder;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * 绘制gkitscheduler图像的列头部分
 */
public class ColHeadServlet extends HttpServlet {
	/** 版本号 */
	static final String revision = "$Revision: 2 $";

	/** 版权 */
    static final String copyright = "All Right Reserved,Copyright Sample Corp 2001-2004";

    public void doGet(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException {
        ServletOutputStream out = response.getOutputStream();
        HttpSession session = request.getSession();
        // The request attribute is checked before the session, so a chart placed on the request
        // for one call takes precedence over any chart kept in the session.
        GanntChart ganntChart = (GanntChart)request.getAttribute(Common.SESSION_ATTRIBUTE_KEY);
        if (ganntChart == null) {
        	ganntChart = (GanntChart)session.getAttribute(Common.SESSION_ATTRIBUTE_KEY);
        }
        if (ganntChart == null) {
            response.sendError(HttpServletResponse.SC_NOT_FOUND);
            return;
        }
        int imageWidth = ganntChart.getColheadWidth();
        int imageHeight = ganntChart.getColheadHeight();
        try {
            // JPEG is the default content type; the PNG branch overrides it before any image bytes
            // are written.
            response.setContentType("image/jpeg");
            BufferedImage image = new BufferedImage(imageWidth, imageHeight, BufferedImage.TYPE_INT_RGB);
            Graphics2D graphics2d = image.createGraphics();
            graphics2d.setColor(ganntChart.getTitleBackground());
            // Filling the whole area first means any pixel the drawers leave untouched shows the
            // title background rather than the black of a new image.
            graphics2d.fillRect(0, 0, imageWidth, imageHeight);
            drawImage(ganntChart, graphics2d);
            if (ganntChart != null && ganntChart.getImageType() == Common.IMAGE_TYPE_JPEG) {
	            // The graphics context is released before encoding, once all drawing has finished.
	            graphics2d.dispose();
	            JPEGImageEncoder encoder = JPEGCodec.createJPEGEncoder(out);
	            JPEGEncodeParam jpegEncodePara = JPEGCodec.getDefaultJPEGEncodeParam(image);
		       	// Quality 1 is the highest setting on the encoder's 0-to-1 scale, and false does
		       	// not force baseline tables.
		       	jpegEncodePara.setQuality(1, false);
		        encoder.encode(image, jpegEncodePara);
            } else if (ganntChart.getImageType() == Common.IMAGE_TYPE_PNG) {
            	graphics2d.dispose();
            	response.setContentType("image/png");
            	// The PNG path writes through the JAI codec with default parameters derived from
            	// the image itself.
            	ImageEncoder encoder = com.sun.media.jai.codec.ImageCodec.createImageEncoder("PNG",out,com.sun.media.jai.codec.PNGEncodeParam.getDefaultEncodeParam(image));
            	encoder.encode(image);
            }
            // If the image type matches neither constant, nothing is encoded, and the response
            // carries an empty body labelled image/jpeg.
            out.flush();
            out.close();
        } catch (ImageFormatException e) {
            // Only ImageFormatException is caught here; IOExceptions from the output stream
            // propagate to the container.
            e.printStackTrace();
        }
    }

    public void doPost(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException {
        // POST behaves exactly like GET.
        doGet(request, response);
    }

    /**
     * 将gkitscheduler的数据作为图像绘制出来
     */
    private void drawImage(GanntChart ganntChart, Graphics2D graphics2d) {
        // The time scale is drawn first, so anything ImageBase paints for the column-head section
        // lands on top of it.
        ImageTimeScale imageTimeScale = new ImageTimeScale(ganntChart, Common.SECTION_COLHEAD);
        imageTimeScale.draw(graphics2d);
        ImageBase imageBase = new ImageBase(ganntChart, Common.SECTION_COLHEAD);
        imageBase.draw(graphics2d);
    }
}
