/*
 * Serves the top-left corner block of a Gantt chart as an image. doGet takes the GanntChart from
 * the request attribute under Common.SESSION_ATTRIBUTE_KEY, falls back to the session, and sends
 * 404 when neither has one. It then builds an RGB image of the chart's corner-head width and
 * height and fills it with the title background. Next it draws the corner section through
 * ImageTable and then ImageBase. Finally it writes the image as JPEG or PNG, according to the
 * chart's image type, directly to the response output stream. doPost delegates to doGet, so both
 * methods produce the same output.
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
 * <p>Description: gkitschedulerの左上部分の画像を生成するためのServlet</p>
 */

public class CornerHeadServlet extends HttpServlet {

	//////////////////////////////////////////////////////////////////////////
	// その他 /////////////////////////////////////////////////////////////

	/** 版本号 */
    static final String revision = "$Revision: 2 $";

    /** 版权标记 */
    static final String copyright = "All Right Reserved,Copyright Sample Corp 2001-2004";

    /**
     * <p>Description: Getリクエストにより画像を作成します。</p>
     * @param    request  リクエスト
     * @param    response リクエストに対するレスポンス
     */
    public void doGet(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
    {
    	ServletOutputStream out = response.getOutputStream();
        HttpSession session = request.getSession();
        // The request attribute takes precedence, so a chart attached to this one request
        // overrides any chart held in the session.
        GanntChart ganntChart = (GanntChart)request.getAttribute(Common.SESSION_ATTRIBUTE_KEY);
        if (ganntChart == null) {
        	ganntChart = (GanntChart)session.getAttribute(Common.SESSION_ATTRIBUTE_KEY);
        }
        // Without a chart there is no size or content to draw, so the client gets a 404 and no
        // image.
        if (ganntChart == null) {
            response.sendError(HttpServletResponse.SC_NOT_FOUND);
            return;
        }
        int imageWidth = ganntChart.getCornerheadWidth();
        int imageHeight = ganntChart.getCornerheadHeight();
        try {
	      	// JPEG is assumed up front; the PNG branch replaces the content type before writing.
	      	response.setContentType("image/jpeg");

	        // バッファ画像の作成
	        BufferedImage image = new BufferedImage(
	        		imageWidth, imageHeight, BufferedImage.TYPE_INT_RGB);
	        Graphics2D graphics2d = image.createGraphics();
            graphics2d.setColor(ganntChart.getTitleBackground());
	        // The whole corner area is painted first, so regions the table drawing skips keep the
	        // title background.
	        graphics2d.fillRect(0, 0, imageWidth, imageHeight);
            drawImage(ganntChart, graphics2d);
            if (ganntChart != null && ganntChart.getImageType() == Common.IMAGE_TYPE_JPEG) {
	            // Drawing is complete at this point, so the graphics context is released before
	            // the encoder reads the image.
	            graphics2d.dispose();
	            JPEGImageEncoder encoder = JPEGCodec.createJPEGEncoder(out);
	            JPEGEncodeParam jpegEncodePara = JPEGCodec.getDefaultJPEGEncodeParam(image);
	       	// Quality 1 requests the highest JPEG quality; false leaves baseline tables unforced.
	       	jpegEncodePara.setQuality(1, false);
	            encoder.encode(image, jpegEncodePara);
	        } else if (ganntChart.getImageType() == Common.IMAGE_TYPE_PNG) {
	        	graphics2d.dispose();
	        	response.setContentType("image/png");
	        	// Default PNG parameters are derived from the buffered image, then handed to the
	        	// JAI encoder bound to the response stream.
	        	com.sun.media.jai.codec.PNGEncodeParam encodeParam = com.sun.media.jai.codec.PNGEncodeParam.getDefaultEncodeParam(image);
	        	ImageEncoder encoder = com.sun.media.jai.codec.ImageCodec.createImageEncoder("PNG", out, encodeParam);
	        	encoder.encode(image);
	        }
            // This runs for either format; when the image type matches neither constant, the
            // stream is closed without any image data.
            out.flush();
            out.close();
        } catch (ImageFormatException e) {
            // Only ImageFormatException is handled, by printing its trace; I/O failures while
            // writing propagate to the container.
            e.printStackTrace();
        }
    }

    /**
     * <p>Description: Postリクエストにより画像を作成します。</p>
     * @param    request  リクエスト
     * @param    response リクエストに対するレスポンス
     */
    public void doPost(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
    {
        doGet(request, response);
    }

    /**
     * <p>Description: ganntchart的部分数据作为图像绘制出来</p>
     */
    private void drawImage(
    		GanntChart ganntChart, Graphics2D graphics2d) {
        // The table is drawn before ImageBase, so ImageBase's corner-section output is painted
        // over it.
        ImageTable imageTable = new ImageTable(ganntChart, Common.SECTION_CORNERHEAD);
        imageTable.draw(graphics2d);
        ImageBase imageBase = new ImageBase(ganntChart, Common.SECTION_CORNERHEAD);
        imageBase.draw(graphics2d);
    }
}
