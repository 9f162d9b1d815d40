/*
 * Serves the row-head image over HTTP. doGet finds the GanntChart in the request attributes, then
 * in the session, and sizes an RGB image from it. It fills the image with the title background,
 * draws the table and base in the ROWHEAD section, and streams the result as JPEG or PNG according
 * to the chart's image type. doPost delegates to doGet.
 */
package jp.co.solvaza.scheduler;

import com.sun.image.codec.jpeg.ImageFormatException;
import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGEncodeParam;
import com.sun.image.codec.jpeg.JPEGImageEncoder;
import com.sun.media.jai.codec.ImageCodec;
import com.sun.media.jai.codec.ImageEncoder;
import com.sun.media.jai.codec.PNGEncodeParam;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class RowHeadServlet extends HttpServlet {
	//RCSキーワード
	static final String revision="$Revision: 2 $";	
	static final String copyright="All Right Reserved,Copyright Sample Works 2001-2004"; 

	
	/**
	 * 行見出し部分の画像を出力します。
	 * 
	 * @param		request HTTPRequestオブジェクト
	 * @param		response HTTPResponseオブジェクト
	 * @exception	IOException 出力時例外
	 * @exception	ServletException サーブレット例外
	 * */
	public void doGet(
		HttpServletRequest request,
		HttpServletResponse response)
		throws IOException, ServletException{
		ServletOutputStream out = response.getOutputStream();		

		//セッションを取得
		HttpSession session = request.getSession();

		//ライトレットオブジェクトの準備
		GanntChart ganntChart = (GanntChart)request.getAttribute(Common.SESSION_ATTRIBUTE_KEY);
		// The request attribute takes precedence, and the session is consulted only when it is
		// absent; getSession() creates a session if none exists.
		if(ganntChart ==null){
			ganntChart = (GanntChart)session.getAttribute(Common.SESSION_ATTRIBUTE_KEY);
		}
		if(ganntChart == null){
			// A chart found in neither place yields a 404 with no image.
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		
		int intWidth = ganntChart.getRowheadWidth();
		int intHeight = ganntChart.getRowheadHeight();

		try{
			// The JPEG type is set first and replaced only on the PNG branch; an image type that
			// is neither leaves this type with an empty body.
			response.setContentType("image/jpeg");

			//画像に描画
			final BufferedImage image = new BufferedImage( intWidth, intHeight, BufferedImage.TYPE_INT_RGB);
			final Graphics2D g2d = image.createGraphics();
			
			//背景を塗る
			g2d.setColor(ganntChart.getTitleBackground());				
			// The fill covers any area the table and base do not paint.
			g2d.fillRect(0,0, intWidth, intHeight);

			//描画処理を呼び出す
			drawImage( ganntChart, g2d );

			//出力形式の振り分け（1:JPEG、2:PNG）
			if ( ganntChart != null && ganntChart.getImageType() == Common.IMAGE_TYPE_JPEG) {
				g2d.dispose(); 
			
				//JPEGコーディングして、出力
				JPEGImageEncoder encoder = JPEGCodec.createJPEGEncoder( out );
			
				//jpegの出力形式設定オブジェクト
				JPEGEncodeParam ep = JPEGCodec.getDefaultJPEGEncodeParam( image );
				//画像品質を設定
				ep.setQuality( 1.0f, false );
				// Quality 1.0 asks the encoder for the least compression.
				encoder.encode( image, ep );
			}else if ( ganntChart.getImageType() == Common.IMAGE_TYPE_PNG) {
				g2d.dispose();
				response.setContentType("image/png");
			
				//画像のカラーモデルに合った形式を指定する（RGB画像はパレット形式にできない）。
				PNGEncodeParam iep = PNGEncodeParam.getDefaultEncodeParam(image);
			
				ImageEncoder encoder = ImageCodec.createImageEncoder("PNG", out, iep);
			
				encoder.encode(image);
			}

			// Flushing and closing end the response after either encoder has written.
			out.flush();
			out.close();
			
		}catch(ImageFormatException e){
			// Only ImageFormatException is caught here; an IOException from the encoders or the
			// stream passes to the container.
			e.printStackTrace();
		}
	
	}
	
	/**
	 * postの場合の処理を行う。
	 * 	このクラスでは、getへ処理を導く。
	 * 
	 * @param		request HttpServletRequestオブジェクト
	 * @param		response HttpServletResponseオブジェクト
	 * @exception	IOException 出力指定中に例外が起きた場合
	 * @exception	ServletException Servlet処理中に例外が起きた場合
	 *  
	 * */
	public void doPost(
		HttpServletRequest request,
		HttpServletResponse response)
		throws IOException, ServletException {
		doGet(request, response);
	}
	
	/**
	 * ライトレットの描画を実行します。
	 * 
	 * @param ganntChart ライトレット制御クラス
	 * @param g2d Graphics2D画像出力オブジェクト
	 * */
	private void drawImage( GanntChart ganntChart, Graphics2D g2d ){
		//表の描画
		ImageTable cTable = new ImageTable(ganntChart, Common.SECTION_ROWHEAD);
		// ImageTable.draw undoes its ROWHEAD translate before returning, so ImageBase draws on the
		// untranslated Graphics2D.
		cTable.draw(g2d);

		//描画ベースの描画
		ImageBase base = new ImageBase(ganntChart, Common.SECTION_ROWHEAD);
		base.draw(g2d);
	}

}
