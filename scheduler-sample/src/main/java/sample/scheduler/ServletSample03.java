/*
 * Builds a process-management Gantt chart on each GET request and forwards the request to the
 * chart servlet. doGet creates an empty GanntChart, fills it through setData, and stores it under
 * the request attribute "gkitscheduler" before forwarding, so setData must finish first. setData
 * fixes the time scale, grid, title, table and header styles. It then adds ten schedules cloned
 * from one template and chains them with cloned Line objects by schedule id, and finally places
 * four freely positioned Memo boxes. Table rows, merged cells and schedule ids line up by index:
 * each phase pair of rows 0-1, 2-3 up to 8-9 holds a plan row at the even index and an actual row
 * at the odd index.
 */
package sample.scheduler;

import java.awt.Color;
import java.io.IOException;
import java.util.Calendar;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.solvaza.scheduler.Common;
import jp.co.solvaza.scheduler.GanntChart;
import jp.co.solvaza.scheduler.Line;
import jp.co.solvaza.scheduler.Memo;
import jp.co.solvaza.scheduler.Schedule;

/**
 * ガントチャートの呼び出しサンプル。（工程管理表）
 * ガントチャートに１画面表示用のデータをセットする。
 * 作成したデータはrequestの属性にセットします。
 * SchedulerServletにフォワードを行います。
 */
public class ServletSample03 extends HttpServlet {

    /**
     * ガントチャートを作成してSchedulerServletへフォワードします。
     */
    public void doGet(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
    	
        //オブジェクトの作成
    	GanntChart gs = new GanntChart();
    	
    	//データの作成
    	setData(gs);
    	
    	//requestに渡す
    	request.setAttribute("gkitscheduler", gs);
    	
    	// The chart reaches the target servlet only as the request attribute set above. forward
    	// hands over this same request, and it runs before anything is written to the response.
    	ServletContext sc = this.getServletContext();
        // If the container cannot resolve this path, getRequestDispatcher returns null, and the
        // forward call below then throws a NullPointerException.
        RequestDispatcher rd = sc.getRequestDispatcher("/servlet/jp.co.solvaza.scheduler.SchedulerServlet");
        rd.forward(request, response);
    }

    
    /**
     * ガントチャートにセットするデータを作成します。
     * @param gs
     * データを設定するガントチャート
     */
    public void setData(GanntChart gs) {

    	//期間の表示単位
        gs.setTimeScaleType(Common.TIMESCALE_TYPE_Y_MD);
        //時間と年月日の省略をOFFにする。
        gs.setTimeScaleFormatTypeShow(false);
        //開始日（時刻は現在時刻のまま）
        Calendar cal = Calendar.getInstance();
        // Calendar.SEPTEMBER is the zero-based month 8, and day 21 matches sCont[0]. The first
        // schedule therefore starts on the same day as the scale.
        cal.set(2004, Calendar.SEPTEMBER, 21);
        gs.setStartScale(cal);
        //イメージの幅
        gs.setWidth(0);
        //イメージの高さ
        gs.setHeight(0);
        //表示期間を45とする
        gs.setPeriodCont(45);
        //期間の幅を17pixel
        gs.setPeriodWidth(17);
        //明細の行数
        gs.setRows(10);
        //明細の行の高さ
        gs.setRowHeight(30);
        //境界線の種類
        gs.setBorderType(Common.BORDER_TYPE_BIG_SOLID_LINE);
        //境界線の色
        gs.setBorderColor(new Color(0, 100, 40));
        //画像形式
        gs.setImageType(Common.IMAGE_TYPE_PNG);
        //タイトルの高さを30
        gs.setTitleHeight(30);
        //タイトルの線の種類
        gs.setTitleLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);
        //タイトルの線の色を灰色
        gs.setTitleLineColor(Color.gray);
        //タイトルの背景色
        gs.setTitleBackground(new Color(0, 60, 00));
        //タイトルの文字列を「工程管理表」とする。
        gs.setTitleText("工程管理表");
        //フォント未設定
        gs.setTitleFont(null);
        //フォントの色を銀色
        gs.setTitleForeground(Color.lightGray);
        //フォントの配置
        gs.setTitleAlign(Common.ALIGN_TYPE_MIDDLE_MIDDLE);
        
        //表の列数を２列とする。
        gs.setTableCols(2);
        
        //表の各列の幅を40pixelとする。
        gs.setTableColWidth(0, 40);
        // Both columns are 40 pixels wide, giving an 80-pixel table beside a period area of 45
        // periods at 17 pixels each, which is 765 pixels.
        gs.setTableColWidth(1, 40);

        //第0列のセルを2行ずつ結合する。
        gs.setMerge(0, 0, 2);
        // Merge starts step by 2 through rows 0, 2, 4, 6 and 8, so five 2-row cells cover exactly
        // the 10 rows set by setRows(10).
        gs.setMerge(0, 2, 2);
        gs.setMerge(0, 4, 2);
        gs.setMerge(0, 6, 2);
        gs.setMerge(0, 8, 2);

        //表の見出し行の線の種類
        gs.setTableHeaderLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);
        //表の見出し行の線の色を灰色
        gs.setTableHeaderLineColor(Color.gray);
        //表の縦の線の種類
        gs.setTableVerticalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);
        //表の縦の線の色を灰色
        gs.setTableVerticalLineColor(Color.gray);
        //表の横の線の種類
        gs.setTableHorizontalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);
        //表の横の線の色を灰色
        gs.setTableHorizontalLineColor(Color.gray);
        //表の見出しの背景色を暗い青色
        gs.setTableHeaderBackground(new Color(00, 50, 100));
        //表の背景色をカーキ色
        gs.setTableBackground(new Color(100, 100, 0));//カーキ

        //表の見出しを空文字にする。
        gs.setTableHeaderText(0, "");
        // There is one empty header text per column index, 0 and 1, matching setTableCols(2).
        gs.setTableHeaderText(1, "");
        //フォント未設定
        gs.setTableHeaderFont(null);
        //フォントの配置
        gs.setTableHeaderAlign(Common.ALIGN_TYPE_MIDDLE_MIDDLE);
        //フォントの色を銀色
        gs.setTableHeaderForeground(Color.lightGray);

        //表のセルの文字列を設定する。
        gs.setTableText(0, 0, "計画");
        // Column-0 texts go only at the merge start rows 0, 2, 4, 6 and 8, so each phase name sits
        // in its merged 2-row cell.
        gs.setTableText(0, 2, "設計");
        gs.setTableText(0, 4, "製造");
        gs.setTableText(0, 6, "試験");
        gs.setTableText(0, 8, "導入");
        // Column 1 puts the plan label on even rows and the actual label on odd rows. This is the
        // same parity the schedule loop uses to choose blue or red bars.
        gs.setTableText(1, 0, "予定");
        gs.setTableText(1, 1, "実績");
        gs.setTableText(1, 2, "予定");
        gs.setTableText(1, 3, "実績");
        gs.setTableText(1, 4, "予定");
        gs.setTableText(1, 5, "実績");
        gs.setTableText(1, 6, "予定");
        gs.setTableText(1, 7, "実績");
        gs.setTableText(1, 8, "予定");
        gs.setTableText(1, 9, "実績");
        //フォント未設定
        gs.setTableFont(null);

        //フォントの色を銀色
        gs.setTableForeground(Color.lightGray);
        //フォントの配置
        gs.setTableAlign(Common.ALIGN_TYPE_MIDDLE_MIDDLE);
        
        //チャートの見出しの背景色を暗い青色
        gs.setChartHeaderBackground(new Color(00, 50, 100));
        //チャートの背景を白
        gs.setChartBackground(Color.white);
        //土曜日のセル背景色
        gs.setSaturdayBackColor(new Color(200, 255, 255));	//水色
        //日曜日のセル背景色
        gs.setSundayBackColor(new Color(255, 200, 255));		//ピンク
        
        //チャート見出し線の設定
        //チャートの見出しの縦線の種類
        gs.setChartHeaderVerticalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);
        //チャートの見出しの縦線の色を灰色
        gs.setChartHeaderVerticalLineColor(Color.gray);
        //チャートの見出しの横線の種類
        gs.setChartHeaderHorizontalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);
        //チャートの見出しの横線の色を灰色
        gs.setChartHeaderHorizontalLineColor(Color.gray);
        //フォント未設定
        gs.setChartHeaderFont(null);
        //フォントの色を銀色
        gs.setChartHeaderForeground(Color.lightGray);
        
        
        // The template holds only the shared style. Id, start, end and color are filled in on each
        // copy in the loop.
        Schedule sobj1 = new Schedule();	//雛形
        sobj1.setHeight(10);				//高さ
        sobj1.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);				//外周線の種類
        sobj1.setBorderColor(Color.gray);	//グレー
        // The value 255 is marked opaque, and every copy keeps it because the loop never changes
        // transparency.
        sobj1.setScheduleTransparency(255);	//不透明
    	sobj1.setText("");			        //表示なし
		sobj1.setFont(null);				//フォント未設定
		sobj1.setForeground(Color.black);	//フォントの色を黒色
		sobj1.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
		
		//雛形を複製して各行のスケジュールを作成します。
		// int i			: IDと色の設定用（偶数は予定、奇数は実績）
		// int sCont[i][0]	: 開始日「月」（0始まり）
		// int sCont[i][1]	: 開始日「日」
		// int sCont[i][2]	: 終了日「月」（0始まり）
		// int sCont[i][3]	: 終了日「日」
		int[][] sCont = {
				{8, 21, 8, 27},		{8, 21, 8, 29},
				{8, 27, 9, 6},		{8, 29, 9, 11},
				{9, 6, 9, 21},		{9, 11, 9, 25},
				{9, 21, 9, 32},		{9, 25, 9, 32},
				{10, 1, 10, 5},		{10, 1, 10, 5}
		};
		
		
		// Each of the ten sCont rows yields one schedule whose id and row index both equal i, so
		// the Line ids below refer to these same rows.
		for(int i = 0; i < sCont.length; i++) {
			// Cloning gives each row its own Schedule, so the setters below do not touch the
			// template or the schedules already added.
			Schedule sobj2 = (Schedule) sobj1.clone();
			//IDのセット
			sobj2.setId(i);
			
			//startTimeのセット
	        Calendar cal1 = Calendar.getInstance();
	        // Hour and minute are zeroed, but seconds and milliseconds keep the current clock
	        // values. Calendar is lenient by default, so row 6's end {9, 32} rolls day 32 of the
	        // 31-day month index 9 over into day 1 of month index 10. That is the day where rows 8
	        // and 9 start.
	        cal1.set(2004, sCont[i][0], sCont[i][1], 0, 0);
	        sobj2.setStartTime(cal1);
			//endTimeのセット
	        cal1 = Calendar.getInstance();
	        // Taking a new instance here, instead of re-setting cal1, keeps the start and end as
	        // separate Calendar objects.
	        cal1.set(2004, sCont[i][2], sCont[i][3], 0, 0);
	        sobj2.setEndTime(cal1);
	        //色のセット
	        sobj2.setBackground( i % 2 == 0 ? Color.blue : Color.red);
	        
	        // Row i receives schedule i. For example, i = 3, the red actual bar of the second
	        // phase, goes to row 3 under the merged cell that starts at row 2.
	        gs.addSchedule(i, sobj2);
		}

        // Green lines chain the plan schedules 0, 2, 4, 6 and 8. Each later Line is a clone of the
        // previous one, so it inherits alignment, line type and color unless these are reset.
        Line lobj1 = new Line();
		lobj1.setScheduleId(0, 2);//スケジュールのIDセット 
		lobj1.setAlign(Common.ALIGN_TYPE_RIGHT_DOWN, 	Common.ALIGN_TYPE_LEFT_TOP);
	    lobj1.setLineType(Common.LINE_TYPE_MIDDLE_SOLID_LINE);
		lobj1.setLineColor(Color.green);
		gs.addLine(lobj1);	
	    
		// The Line is cloned before its ids change, so the Line already passed to addLine is not
		// altered by the following setters.
		lobj1 = (Line) lobj1.clone();
		lobj1.setScheduleId(2, 4);
		gs.addLine(lobj1);
		
		lobj1 = (Line) lobj1.clone();
		lobj1.setScheduleId(4, 6);
		gs.addLine(lobj1);
		
		lobj1 = (Line) lobj1.clone();
		lobj1.setScheduleId(6, 8);
		gs.addLine(lobj1);
		
		

		lobj1 = (Line) lobj1.clone();
		lobj1.setScheduleId(1, 3);
		// From here on, the clones for 3-5, 5-7 and 7-9 inherit orange, which chains the actual
		// schedules 1, 3, 5, 7 and 9.
		lobj1.setLineColor(Color.orange);
		gs.addLine(lobj1);
		
		lobj1 = (Line) lobj1.clone();
		lobj1.setScheduleId(3, 5);
		gs.addLine(lobj1);
		
		lobj1 = (Line) lobj1.clone();
		lobj1.setScheduleId(5, 7);
		gs.addLine(lobj1);
		
		
		
		//スケジュール7から9への線（接続位置を数値で指定）
		lobj1 = (Line) lobj1.clone();
		// This overrides the alignment constants inherited through the clone chain. Every earlier
		// Line keeps the RIGHT_DOWN to LEFT_TOP constants.
		lobj1.setAlign(0.98f, 1.00f, 0.0f, 0.0f);
		lobj1.setScheduleId(7, 9);
		gs.addLine(lobj1);
		
		
        //メモ機能
        Memo mobj1 = new Memo();
        // The memo is placed by fixed numbers, not by schedule or row. A change to the scale
        // start, period width or row count means these values must be rechecked by hand.
        mobj1.setPosX(100);
        mobj1.setPosY(220);
        mobj1.setWidth(220);
        mobj1.setHeight(140);
        //枠線の種類
		mobj1.setBorderType(Common.BORDER_TYPE_SOLID_RECT_LINE);
		mobj1.setBorderColor(Color.orange);
		mobj1.setBackground(new Color(100, 255, 255));
		mobj1.setMemoTransparency(200);
		// Lines break at the embedded newlines. The leading empty string only starts the
		// concatenation.
		mobj1.setText("" +
				"■体制図\n" +
				"プロジェクトリーダ：社員A\n" +
				"サブリーダ：社員B、社員C\n" +
				"開発チーム：社員D、社員E、社員F、社員G\n" +
				"　　　　　　社員H、社員I、社員J、社員K\n" +
				"　　　　　　社員L、社員M、社員N、社員O\n" +
				"運用チーム：社員P、社員Q、社員R\n");
		mobj1.setFont(null);			//	フォント
		mobj1.setForeground(Color.black);	//	フォントの色
		mobj1.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
		gs.addMemo(mobj1);
		
        //メモ２
        mobj1 = new Memo();
        // Memos 2 to 4 share border, colors, transparency and alignment, and differ only in
        // position, size and text. Each one is a new Memo rather than a clone.
        mobj1.setPosX(230);
        mobj1.setPosY(100);
        mobj1.setWidth(160);
        mobj1.setHeight(45);
        mobj1.setBorderType(Common.BORDER_TYPE_DOUBLE_SOLID_LINE);
        mobj1.setBorderColor(Color.gray);
        mobj1.setBackground(new Color(255, 255, 100));
        mobj1.setMemoTransparency(200);
        mobj1.setText("予定より若干遅れている。\n人員不足が原因の可能性。");
		mobj1.setFont(null);			//	フォント
		mobj1.setForeground(Color.black);	//	フォントの色
		mobj1.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
		gs.addMemo(mobj1);
		
		//メモ３
		mobj1 = new Memo();
        mobj1.setPosX(350);
        mobj1.setPosY(270);
        mobj1.setWidth(160);
        mobj1.setHeight(45);
        mobj1.setBorderType(Common.BORDER_TYPE_DOUBLE_SOLID_LINE);
        mobj1.setBorderColor(Color.gray);
        mobj1.setBackground(new Color(255, 255, 100));
        mobj1.setMemoTransparency(200);
        mobj1.setText("製造工程より人員を追加。\n巻き返しを図る。");
		mobj1.setFont(null);			//	フォント
		mobj1.setForeground(Color.black);	//	フォントの色
		mobj1.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
		gs.addMemo(mobj1);
		
		// The fourth memo uses the same style as the two before it and sits furthest to the right,
		// at x = 620.
		mobj1 = new Memo();
        mobj1.setPosX(620);
        mobj1.setPosY(200);
        mobj1.setWidth(180);
        mobj1.setHeight(45);
        mobj1.setBorderType(Common.BORDER_TYPE_DOUBLE_SOLID_LINE);
        mobj1.setBorderColor(Color.gray);
        mobj1.setBackground(new Color(255, 255, 100));
        mobj1.setMemoTransparency(200);
        mobj1.setText("最終的に納期に間に合う。\n正確な人員配置が今後の課題。");
		mobj1.setFont(null);			//	フォント
		mobj1.setForeground(Color.black);	//	フォントの色
		mobj1.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
		gs.addMemo(mobj1);
    }
    
}
