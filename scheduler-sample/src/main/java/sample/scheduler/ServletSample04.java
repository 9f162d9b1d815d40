/*
 * Builds a per-person timetable chart on each GET request and forwards it to the chart servlet.
 * doGet creates a GanntChart, setData fills it, and the filled object is stored in the request
 * under "gkitscheduler" before the forward. setData sets a short time scale that starts at a given
 * second, and a two-column department/name table with merged department cells. It then adds seven
 * schedules to table rows 0 to 4, and finally two memos. Each Schedule here is a new object with
 * every style setter called on it, so a style change has to be repeated in each block.
 */
package sample.scheduler;

import java.awt.Color;
import java.awt.Font;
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
import jp.co.solvaza.scheduler.Memo;
import jp.co.solvaza.scheduler.Schedule;

/**
 * ガントチャートの呼び出しサンプル。（スケジュール一覧表）
 * ガントチャートに１画面表示用のデータをセットする。
 * 作成したデータはrequestの属性にセットします。
 * SchedulerServletにフォワードを行います。
 */
public class ServletSample04 extends HttpServlet {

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
    	
    	// The chart reaches the target only through the attribute set above, so setData and
    	// setAttribute must both run before forward.
    	ServletContext sc = this.getServletContext();
        // If the container cannot resolve this path, getRequestDispatcher returns null, and
        // forward then throws a NullPointerException.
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
        gs.setTimeScaleType(Common.TIMESCALE_TYPE_MIN);
        gs.setTimeScaleFormatTypeShow(true);
        //イメージスケール開始時刻
        Calendar cal = Calendar.getInstance();
        // Year, month, day, hour, minute and second are all set, so only the milliseconds keep the
        // current clock value. Calendar.AUGUST is the zero-based month 7, the same value the
        // schedules below pass as a plain number.
        cal.set(2005, Calendar.AUGUST, 25, 14, 50, 20);
        gs.setStartScale(cal);
        //イメージの幅
        gs.setWidth(0);
        //イメージの高さ
        gs.setHeight(0);
        //区切りの数
        gs.setPeriodCont(13);
        //区切りの幅
        gs.setPeriodWidth(50);
        //テーブル行数
        gs.setRows(5);
        //テーブルの行の高さ
        gs.setRowHeight(40);
        //外周線
        gs.setBorderType(Common.BORDER_TYPE_SOLID_RECT_LINE);
        //外周線の色
        gs.setBorderColor(Color.gray);
        //画像種類
        gs.setImageType(Common.IMAGE_TYPE_PNG);
        
        //タイトルの高さ
        gs.setTitleHeight(40);
        //タイトル線の構造
        gs.setTitleLineType(Common.LINE_TYPE_MIDDLE_SOLID_LINE);
        //タイトル線の色
        gs.setTitleLineColor(Color.gray) ;
        //タイトルの背景色
        gs.setTitleBackground(new Color(200, 255, 100));
        //タイトルの文字列
        gs.setTitleText("スケジュール一覧表");
        //タイトルのフォント
        gs.setTitleFont(new Font(null, Font.BOLD, 14));
        //タイトルのフォントの色
        gs.setTitleForeground(Color.black);
        //タイトルのフォントの配置
        gs.setTitleAlign(Common.ALIGN_TYPE_MIDDLE_MIDDLE);
        
        //表の列数
        gs.setTableCols(2);
        
        //列の幅
        gs.setTableColWidth(0, 60);
        // Two 60-pixel columns give a 120-pixel table. The timeline beside it is 13 periods at 50
        // pixels each, which is 650 pixels.
        gs.setTableColWidth(1, 60);

        //第0列のセルを結合する
        gs.setMerge(0, 0, 3);
        // Department cells merge rows 0-2 (span 3) and rows 3-4 (span 2), which together cover
        // exactly the 5 rows set by setRows(5).
        gs.setMerge(0, 3, 2);

        //表の見出しの線
        gs.setTableHeaderLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);
        //表の見出しの線の色
        gs.setTableHeaderLineColor(Color.gray);
        //表の縦線の構造
        gs.setTableVerticalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);
        //表の縦線の色
        gs.setTableVerticalLineColor(Color.gray);
        //表の横線の構造
        gs.setTableHorizontalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);
        //表の横線の色
        gs.setTableHorizontalLineColor(Color.gray);
        //表の見出しの背景色
        gs.setTableHeaderBackground(new Color(120, 255, 120));
        //表の背景色
        gs.setTableBackground(new Color(160, 255, 160));

        //見出しの文字列
        gs.setTableHeaderText(0, "部署");
        // There is one header text per column index, 0 and 1, matching setTableCols(2).
        gs.setTableHeaderText(1, "氏名");
        //見出しのフォント
        gs.setTableHeaderFont(null);
        //見出しのフォントの配置
        gs.setTableHeaderAlign(Common.ALIGN_TYPE_MIDDLE_MIDDLE);
        //見出しのフォントの色
        gs.setTableHeaderForeground(Color.black);

        //表のセルの文字列
        gs.setTableText(0, 0, "営業部");
        // Column-0 text goes only at the merge start rows 0 and 3. Column 1 holds one name per
        // row, 0 to 4, and each row index is the first argument given to addSchedule for that
        // person's schedules.
        gs.setTableText(0, 3, "総務部");
        gs.setTableText(1, 0, "社員S");
        gs.setTableText(1, 1, "社員O");
        gs.setTableText(1, 2, "社員T");
        gs.setTableText(1, 3, "社員U");
        gs.setTableText(1, 4, "社員V");
        //表のフォント
        gs.setTableFont(null);
        //表のフォントの色
        gs.setTableForeground(Color.black);
        //表のフォントの配置
        gs.setTableAlign(Common.ALIGN_TYPE_MIDDLE_MIDDLE);
        
        //チャートの見出しの背景色
        gs.setChartHeaderBackground(new Color(120, 255, 255));
        //チャートの背景色
        gs.setChartBackground(new Color(160, 255, 255));
        //土曜日のセル背景色
        gs.setSaturdayBackColor(Color.pink);
        //日曜日のセル背景色
        gs.setSundayBackColor(Color.pink);
        
        //チャートの見出しの縦線の構造
        gs.setChartHeaderVerticalLineType(Common.LINE_TYPE_BROKEN_DOUBLE_DOTTED_LINE);
        //チャートの見出しの縦線の色
        gs.setChartHeaderVerticalLineColor(new Color(100, 100, 255));
        //チャートの見出しの横線の構造
        gs.setChartHeaderHorizontalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);
        //チャートの見出しの横線の色
        gs.setChartHeaderHorizontalLineColor(new Color(100, 100, 255));
        //チャートの見出しのフォント
        gs.setChartHeaderFont(null);
        //チャートの見出しのフォントの色
        gs.setChartHeaderForeground(Color.black);
        
        //スケジュールの設定
        Schedule sobj1 = new Schedule();
        //開始時刻
        Calendar cal1 = Calendar.getInstance();
        // The schedule runs from 14:50:00 to 14:52:20. It starts twenty seconds before the scale
        // start of 14:50:20, and its milliseconds keep the current clock value.
        cal1.set(2005, 7, 25, 14, 50, 0);
        sobj1.setStartTime(cal1);
        //終了時刻
        cal1 = Calendar.getInstance();
        cal1.set(2005, 7, 25, 14, 52, 20);
        sobj1.setEndTime(cal1);
        //高さ
        sobj1.setHeight(20);
        //外周線の構造
		sobj1.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);
		//外周線の色
		sobj1.setBorderColor(Color.gray);
		//背景色
		sobj1.setBackground(Color.orange);
		//透明度
		sobj1.setScheduleTransparency(128);
		//表示文字列
		sobj1.setText("打合せ");
		//フォント
		sobj1.setFont(null);
		//フォントの色
		sobj1.setForeground(Color.black);
		//フォントの配置
		sobj1.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
		//スケジュールの追加
		gs.addSchedule(0, sobj1);
		
		//////////////////////////////

        Schedule sobj2 = new Schedule();
        //開始時刻
        Calendar cal2 = Calendar.getInstance();
        // This is the second schedule on row 0, from 14:56:20 to 14:59:20. It starts four minutes
        // after the first one ends, so the two do not overlap.
        cal2.set(2005, 7, 25, 14, 56, 20);
        sobj2.setStartTime(cal2);
        //終了時刻
        cal2 = Calendar.getInstance();
        cal2.set(2005, 7, 25, 14, 59, 20);
        sobj2.setEndTime(cal2);
        //高さ
        sobj2.setHeight(20);
        //外周線の構造
		sobj2.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);
		//外周線の色
		sobj2.setBorderColor(Color.gray);
		//背景色
		sobj2.setBackground(Color.blue);
		//透明度
		sobj2.setScheduleTransparency(128);
		//表示文字列
		sobj2.setText("顧客商談");
		//フォント
		sobj2.setFont(null);
		//フォントの色
		sobj2.setForeground(Color.black);
		//フォントの配置
		sobj2.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
		//スケジュールの追加
		gs.addSchedule(0, sobj2);

		//////////////////////////////

        Schedule sobj3 = new Schedule();
        //開始時刻
        Calendar cal3 = Calendar.getInstance();
        // This schedule is on row 1 and starts at 14:59:30.
        cal3.set(2005, 7, 25, 14, 59, 30);
        sobj3.setStartTime(cal3);
        //終了時刻
        cal3 = Calendar.getInstance();
        // Minute 60 is out of range, and the lenient default Calendar rolls it over. 14:60:40
        // becomes 15:00:40, giving a 70-second span from 14:59:30.
        cal3.set(2005, 7, 25, 14, 60, 40);
        sobj3.setEndTime(cal3);
        //高さ
        sobj3.setHeight(20);
        //外周線の構造
		sobj3.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);
		//外周線の色
		sobj3.setBorderColor(Color.gray);
		//背景色
		sobj3.setBackground(Color.green);
		//透明度
		sobj3.setScheduleTransparency(128);
		//表示文字列
		sobj3.setText("事務所");
		//フォント
		sobj3.setFont(null);
		//フォントの色
		sobj3.setForeground(Color.black);
		//フォントの配置
		sobj3.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
		//スケジュールの追加
		gs.addSchedule(1, sobj3);

		//////////////////////////////

        Schedule sobj4 = new Schedule();
        //開始時刻
        Calendar cal4 = Calendar.getInstance();
        // This schedule is on row 2, from 14:52:10 to 14:59:50, a span of 7 minutes 40 seconds.
        cal4.set(2005, 7, 25, 14, 52, 10);
        sobj4.setStartTime(cal4);
        //終了時刻
        cal4 = Calendar.getInstance();
        cal4.set(2005, 7, 25, 14, 59, 50);
        sobj4.setEndTime(cal4);
        //高さ
        sobj4.setHeight(20);
        //外周線の構造
		sobj4.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);
		//外周線の色
		sobj4.setBorderColor(Color.gray);
		//背景色
		sobj4.setBackground(Color.red);
		//透明度
		sobj4.setScheduleTransparency(128);
		//表示文字列
		sobj4.setText("会議室");
		//フォント
		sobj4.setFont(null);
		//フォントの色
		sobj4.setForeground(Color.black);
		//フォントの配置
		sobj4.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
		//スケジュールの追加
		gs.addSchedule(2, sobj4);

		//////////////////////////////

        Schedule sobj5 = new Schedule();
        //開始時刻
        Calendar cal5 = Calendar.getInstance();
        // This schedule is on row 3, from 15:00:05 to 15:10:10, a span of 10 minutes 5 seconds.
        cal5.set(2005, 7, 25, 15, 0, 5);
        sobj5.setStartTime(cal5);
        //終了時刻
        cal5 = Calendar.getInstance();
        cal5.set(2005, 7, 25, 15, 10, 10);
        sobj5.setEndTime(cal5);
        //高さ
        sobj5.setHeight(20);
        //外周線の構造
		sobj5.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);
		//外周線の色
		sobj5.setBorderColor(Color.gray);
		//背景色
		sobj5.setBackground(Color.blue);
		//透明度
		sobj5.setScheduleTransparency(128);
		//表示文字列
		sobj5.setText("電話をかける");
		//フォント
		sobj5.setFont(null);
		//フォントの色
		sobj5.setForeground(Color.black);
		//フォントの配置
		sobj5.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
		//スケジュールの追加
		gs.addSchedule(3, sobj5);
		
		//////////////////////////////

        Schedule sobj6 = new Schedule();
        //開始時刻
        Calendar cal6 = Calendar.getInstance();
        // This schedule is on row 4, from 14:52:20 to 15:01:23.
        cal6.set(2005, 7, 25, 14, 52, 20);
        sobj6.setStartTime(cal6);
        //終了時刻
        cal6 = Calendar.getInstance();
        cal6.set(2005, 7, 25, 15, 1, 23);
        sobj6.setEndTime(cal6);
        //高さ
        sobj6.setHeight(20);
        //外周線の構造
		sobj6.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);
		//外周線の色
		sobj6.setBorderColor(Color.gray);
		//背景色
		sobj6.setBackground(Color.green);
		//透明度
		sobj6.setScheduleTransparency(128);
		//表示文字列
		sobj6.setText("会議");
		//フォント
		sobj6.setFont(null);
		//フォントの色
		sobj6.setForeground(Color.black);
		//フォントの配置
		sobj6.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
		//スケジュールの追加
		gs.addSchedule(4, sobj6);

		//////////////////////////////

        
        Schedule sobj7 = new Schedule();
        //開始時刻
        Calendar cal7 = Calendar.getInstance();
        // This schedule is also added to row 4, but on a different day and in whole hours, from
        // 8:00 to 19:00. The five-argument set leaves seconds and milliseconds at the current
        // clock values.
        cal7.set(2004, 10, 10, 8, 0);
        sobj7.setStartTime(cal7);
        //終了時刻
        cal7 = Calendar.getInstance();
        cal7.set(2004, 10, 10, 19, 0);
        sobj7.setEndTime(cal7);
        //高さ
        sobj7.setHeight(20);
        //外周線の構造
		sobj7.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);
		//外周線の色
		sobj7.setBorderColor(Color.gray);
		//背景色
		sobj7.setBackground(Color.green);
		//透明度
		sobj7.setScheduleTransparency(128);
		//表示文字列
		sobj7.setText("事務所");
		//フォント
		sobj7.setFont(null);
		//フォントの色
		sobj7.setForeground(Color.black);
		//フォントの配置
		sobj7.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
		//スケジュールの追加
		gs.addSchedule(4, sobj7);

		//////////////////////////////


        //コメントの設定

        Memo mobj1 = new Memo();
        // The memo is placed by fixed numbers rather than by row or time. It needs rechecking by
        // hand if the scale start, period width or row height changes.
        mobj1.setPosX(210);
        mobj1.setPosY(140);
        mobj1.setWidth(140);
        mobj1.setHeight(50);
        //枠線の構造
		mobj1.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);
		//枠線の色
		mobj1.setBorderColor(Color.gray);
		//背景色
		mobj1.setBackground(Color.pink);
		//透明度
		mobj1.setMemoTransparency(80);
		//表示文字列
		mobj1.setText("予算会議は404応接室\n配付資料を持参");
		//フォント
		mobj1.setFont(null);
		//フォントの色
		mobj1.setForeground(Color.red);
		//フォントの配置
		mobj1.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
		//メモの追加
		gs.addMemo(mobj1);

		//////////////////////////////

        Memo mobj2 = new Memo();
        // The second memo has the same style as the first, placed further right at x = 480 and
        // half as tall.
        mobj2.setPosX(480);
        mobj2.setPosY(140);
        mobj2.setWidth(140);
        mobj2.setHeight(25);
        //枠線の構造
		mobj2.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);
		//枠線の色
		mobj2.setBorderColor(Color.gray);
		//背景色
		mobj2.setBackground(Color.pink);
		//透明度
		mobj2.setMemoTransparency(80);
		//表示文字列
		mobj2.setText("新製品の売り込み");
		//フォント
		mobj2.setFont(null);
		//フォントの色
		mobj2.setForeground(Color.red);
		//フォントの配置
		mobj2.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
		//メモの追加
		gs.addMemo(mobj2);

		//////////////////////////////

    }    
}
