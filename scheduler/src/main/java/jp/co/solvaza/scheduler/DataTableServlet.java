/*
 * Renders the data-table section of a Gantt chart as an image and streams it as the HTTP response.
 * doGet finds the GanntChart, first on the request and then in the session, and answers 404 if
 * neither holds one. It sizes a canvas from the chart, fills the background, and has drawImage
 * paint the components in layers. It then encodes the result as JPEG or PNG according to the
 * chart's image type. POST requests follow the same path.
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

/**
 * テーブルイメージ生成Servlet
 */
public class DataTableServlet extends HttpServlet {

    /** リビジョン情報 */
    static final String revision  = "$Revision: 3 $";
    /** 著作権情報 */
    static final String copyright = "All Right Reserved,"
                                  + "Copyright Sample Corp 2001-2004";

    /**
     * Method doGet
     *
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @throws IOException
     * @throws ServletException
     */
    public void doGet(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        // レスポンスストリーム
        ServletOutputStream out = response.getOutputStream();
        
        // セッション情報を取得
        HttpSession session = request.getSession( );
        
        // 当該セションのガントチャート情報を取得
        GanntChart ganntChart = (GanntChart)request
            .getAttribute( Common.SESSION_ATTRIBUTE_KEY );
        // A chart placed on the request takes precedence over the one stored in the session.
        if ( ganntChart == null ){
            ganntChart = (GanntChart)session.getAttribute( Common.SESSION_ATTRIBUTE_KEY );
        }
        // The 404 is sent before any content type or image bytes are written to the response.
        if ( ganntChart == null ){
            response.sendError( HttpServletResponse.SC_NOT_FOUND );
            return;
        }

        // Image幅/Image高を取得
        int                 	iwidth      = ganntChart.getDatatableWidth();
        // BufferedImage rejects a width or height of zero or less with IllegalArgumentException,
        // so both values must be positive.
        int                 	iheight     = ganntChart.getDatatableHeight();

        // ServletResponse
        try {
            // JPEG is the default content type, and the PNG branch replaces it before any bytes
            // are encoded.
            response.setContentType( "image/jpeg" );

            //イメージ生成
            BufferedImage img = new BufferedImage
                                            ( iwidth, iheight
                                            , BufferedImage.TYPE_INT_RGB );
            //描画ペン準備
            Graphics2D g2 = img.createGraphics();
            //背景塗りつぶし
            g2.setColor( ganntChart.getTitleBackground() );
            // Filling the whole canvas first means any area the components leave unpainted shows
            // the title background colour.
            g2.fillRect( 0,0,iwidth, iheight );

            // All drawing must finish before either branch disposes g2.
            this.drawImage(ganntChart, g2);

            //出力イメージタイプ確認（1：ＪＰＧ 2：ＰＮＧ）
            if ( ganntChart != null &&
                    ganntChart.getImageType() == Common.IMAGE_TYPE_JPEG ){
                // 表示器を破棄
                g2.dispose();

                //画像イメージの変換
                JPEGImageEncoder encoder = JPEGCodec.createJPEGEncoder( out );
                JPEGEncodeParam jpegEncodePara = JPEGCodec
                                                .getDefaultJPEGEncodeParam( img );
                // Quality 1.0 is the maximum, and false leaves the baseline quantization tables
                // unforced.
                jpegEncodePara.setQuality( 1.0f, false );
                encoder.encode( img, jpegEncodePara );
            }else  if ( ganntChart.getImageType() == Common.IMAGE_TYPE_PNG ){
                // ServletResponse
                g2.dispose();
                // This must precede encoder.encode, because writing the body commits the response
                // headers.
                response.setContentType( "image/png" );
                // AWTのImageをCodecの持つImageクラスに変換するインスタンス
                ImageEncoder encoder = ImageCodec.createImageEncoder
                        ( "PNG", out, PNGEncodeParam.getDefaultEncodeParam( img ) );
                encoder.encode( img );
            }

            // This is reached only when encoding raised no ImageFormatException.
            out.flush();
            out.close();
        }

        //例外発生時
        catch ( ImageFormatException e ){
            // An ImageFormatException is only logged, so the client may receive a partial image,
            // while IOException still propagates to the container.
            e.printStackTrace();
        }
    }

	/**
	 * doPost
	 *
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 * @throws IOException
	 * @throws ServletException
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
		// POST behaves exactly like GET.
		doGet(request, response);
	}

	/**
	 * イメージ出力
	 * 
	 * @param   ganntChart ガントチャートインスタンス
	 * @param   g2 描画ペン
	 * */
	private void drawImage(GanntChart ganntChart, Graphics2D g2){
        //テーブル描画
        ImageChart image_chart          = new ImageChart(ganntChart, Common.SECTION_DATATABLE);
		// Components paint in call order, so each one below draws over the ones before it: chart,
		// time scale, schedule, lines, base parts and then memos.
		image_chart.draw(g2);
        ImageTimeScale image_timescale  = new ImageTimeScale(ganntChart, Common.SECTION_DATATABLE);
        image_timescale.draw(g2);
        ImageSchedule image_schedule    = new ImageSchedule(ganntChart, Common.SECTION_DATATABLE);
        image_schedule.draw(g2);
        ImageLine image_line            = new ImageLine(ganntChart, Common.SECTION_DATATABLE);
		image_line.draw(g2);
		//汎用部品領域更新
        ImageBase image_base            = new ImageBase(ganntChart, Common.SECTION_DATATABLE);
		image_base.draw(g2);
		//メモ領域更新
        ImageMemo image_memo            = new ImageMemo(ganntChart);
		image_memo.draw(g2);
	}
}
