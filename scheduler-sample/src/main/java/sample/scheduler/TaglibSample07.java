/*
 * Builds one Gantt chart per GET request, fills it with a fixed flight-arrival table and five
 * one-minute schedule bars, and hands it to a JSP for rendering. doGet creates the chart, calls
 * setData to configure it, stores it as the request attribute "gkitscheduler" and forwards to
 * /TaglibSample07.jsp, so the JSP must read that same attribute name. setData has to finish before
 * the forward, because the JSP only sees the chart in whatever state it is in at that point. No
 * state is shared between requests; each call works on its own chart.
 */
package sample.scheduler;

import java.awt.Color;
import java.awt.Font;
import java.io.IOException;
import java.util.Calendar;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.solvaza.scheduler.Common;
import jp.co.solvaza.scheduler.GanntChart;
import jp.co.solvaza.scheduler.Schedule;

/**
 * サンプルサーブレットです。<br>
 * 
 */
public class TaglibSample07 extends HttpServlet {

	/**
	 * doGet関数です。<br>
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

		//スケジューラデータ作成
		GanntChart gs = new GanntChart();

		//スケジューラ設定
		setData(gs);

		//指定の属性名で属性値を保存
		request.setAttribute("gkitscheduler", gs);

		//同じWEBアプリケーション内の別のJavaWebリソースにフォワードの準備を行う
		RequestDispatcher rd = request.getRequestDispatcher("/TaglibSample07.jsp");

		//フォワードを行う
		rd.forward(request, response);

	}

	/**
	 * setData関数です。<br>
	 */
	public void setData(GanntChart gs) {

		//スケジューラ全体設定
		gs.setTimeScaleType(Common.TIMESCALE_TYPE_Y_M_DTM); //タイムスケールの単位
		gs.setTimeScaleFormatTypeShow(false); //タイムスケールタイトル表示形式

		// Calendar.getInstance starts from the current time in the default zone, and the
		// six-argument set below leaves MILLISECOND untouched, so the scale start keeps whatever
		// milliseconds the clock had.
		Calendar calendar = Calendar.getInstance();
		// The scale starts at 14:50:20, while the first bar below starts at 14:50:00, 20 seconds
		// earlier.
		calendar.set(2005, 7, 25, 14, 50, 20);
		gs.setStartScale(calendar); //時間帯の先頭
		gs.setWidth(0); //全体の幅
		gs.setHeight(0); //全体の高さ
		// There are 13 time periods, each drawn 50 units wide per screen.
		gs.setPeriodCont(13); //時間帯の個数
		gs.setPeriodWidth(50); //時間帯一画面当りの幅
		// Five rows give row indexes 0 to 4, which are the same indexes used as the second
		// argument of setTableText and as the first argument of addSchedule.
		gs.setRows(5); //スケジュール表示画面の行数
		gs.setRowHeight(40); //スケジュール表示画面の行の高さ

		gs.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE); //スケジューラの枠線形式
		gs.setBorderColor(Color.gray); //スケジューラの枠線色
		gs.setImageType(Common.IMAGE_TYPE_PNG); //イメージの線形式

		//タイトル設定
		gs.setTitleHeight(40); //タイトルの高さ
		gs.setTitleLineType(Common.LINE_TYPE_MIDDLE_SOLID_LINE); //タイトルの区切り線
		gs.setTitleLineColor(Color.gray); //タイトルの区切り線色
		gs.setTitleBackground(new Color(128, 128, 255)); //タイトルの背景色
		gs.setTitleText("到着全便一覧"); //タイトルのタイトル名
		gs.setTitleFont(new Font(null, Font.BOLD, 14)); //タイトルの文字のフォント
		gs.setTitleForeground(Color.yellow); //タイトルの文字色
		gs.setTitleAlign(Common.ALIGN_TYPE_MIDDLE_MIDDLE); //タイトルの文字の表示位置

		//テーブル設定
		gs.setTableCols(2); //テーブルの列数
		// Column indexes 0 and 1 fit the two columns set by setTableCols just above. They also
		// match the header indexes and the first argument of setTableText.
		gs.setTableColWidth(0, 80); //テーブルの0番目の列幅
		gs.setTableColWidth(1, 60); //テーブルの1番目の列幅

		gs.setTableHeaderLineType(Common.LINE_TYPE_SMALL_SOLID_LINE); //テーブル見出しの区切り線形式
		gs.setTableHeaderLineColor(Color.gray); //テーブル見出しの区切り線色

		gs.setTableVerticalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE); //テーブル縦線形式
		gs.setTableVerticalLineColor(Color.gray); //テーブル縦線色

		gs.setTableHorizontalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE); //テーブル横線形式
		gs.setTableHorizontalLineColor(Color.gray); //テーブル横線色

		// Header and body use the same RGB colour as the title, so the whole left side shares one
		// background.
		gs.setTableHeaderBackground(new Color(128, 128, 255)); //テーブル見出しの背景色
		gs.setTableBackground(new Color(128, 128, 255)); //テーブルの背景色

		gs.setTableHeaderText(0, "航空会社"); //テーブルの見出し項目
		gs.setTableHeaderText(1, "便名"); //テーブルの見出し項目

		// The cast gives null an explicit Font type for the setter call.
		gs.setTableHeaderFont((Font) null); //テーブルの見出しの文字のフォント
		gs.setTableHeaderAlign(Common.ALIGN_TYPE_MIDDLE_MIDDLE); //テーブルの見出しの文字の表示位置
		gs.setTableHeaderForeground(Color.yellow); //テーブルの見出しの文字色

		// The first argument is the column and the second is the row, so airline names fill column
		// 0 for rows 0 to 4.
		gs.setTableText(0, 0, "世界航空"); //テーブル設定
		gs.setTableText(0, 1, "世界航空");
		gs.setTableText(0, 2, "全世界空輸");
		gs.setTableText(0, 3, "全世界空輸");
		gs.setTableText(0, 4, "世界航空");

		// Flight numbers fill column 1, and the flight in row i lines up with the bar added by
		// addSchedule(i).
		gs.setTableText(1, 0, "SL718"); //テーブル設定
		gs.setTableText(1, 1, "SL5054");
		gs.setTableText(1, 2, "NH6250");
		gs.setTableText(1, 3, "NH954");
		gs.setTableText(1, 4, "SL5136");

		gs.setTableFont((Font) null); //テーブルの文字のフォント
		gs.setTableForeground(Color.yellow); //テーブルの文字色
		gs.setTableAlign(Common.ALIGN_TYPE_MIDDLE_MIDDLE); //テーブルの文字の表示位置

		//チャート設定
		gs.setChartHeaderBackground(new Color(128, 128, 255)); //チャート見出しの背景色
		gs.setChartBackground(Color.white); //チャートの背景色
		// Saturdays and Sundays both get the same pink chart background.
		gs.setSaturdayBackColor(Color.pink); //土曜日の背景色
		gs.setSundayBackColor(Color.pink); //日曜日の背景色

		gs.setChartHeaderVerticalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE); //スケジュールチャート見出しの縦線形式
		gs.setChartHeaderVerticalLineColor(Color.gray); //スケジュールチャート見出しの縦線色

		gs.setChartHeaderHorizontalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE); //スケジュールチャート見出しの横線形式
		gs.setChartHeaderHorizontalLineColor(Color.gray); //スケジュールチャート見出しの横線色

		gs.setChartHeaderFont((Font) null); //スケジュールチャート見出しの文字のフォント
		gs.setChartHeaderForeground(Color.yellow); //スケジュールチャート見出しの文字色

		//スケジュールデータ作成
		Schedule schedule = new Schedule();

		//スケジュール情報設定
		Calendar calendars = Calendar.getInstance();
		// The first bar runs from 14:50:00 to 14:51:00, one minute, and lands in row 0.
		calendars.set(2005, 7, 25, 14, 50, 0);
		schedule.setStartTime(calendars); //開始時間

		// A new Calendar is created for the end time instead of calling set again on the start
		// instance, so start and end stay separate objects.
		calendars = Calendar.getInstance();
		calendars.set(2005, 7, 25, 14, 51, 0);
		schedule.setEndTime(calendars); //終了時間
		// A bar height of 20 is half of the 40-unit row height set on the chart.
		schedule.setHeight(20); //高さ
		schedule.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE); //枠線形式
		schedule.setBorderColor(Color.gray); //枠線色
		schedule.setBackground(Color.orange); //背景色
		schedule.setScheduleTransparency(128); //透過度
		schedule.setFont((Font) null); //文字のフォント
		schedule.setForeground(Color.black); //文字色
		schedule.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE); //文字の表示位置

		//スケジュール
		gs.addSchedule(0, schedule);

		//スケジュール情報設定
		schedule = new Schedule();
		// A fresh Schedule is needed for each bar. Reusing the previous one would change the bar
		// already added to row 0.
		calendars = Calendar.getInstance();
		// The bars start three, then three, then two, then two minutes apart: 14:50, 14:53, 14:56,
		// 14:58 and 15:00.
		calendars.set(2005, 7, 25, 14, 53, 0);
		schedule.setStartTime(calendars); //開始時間

		calendars = Calendar.getInstance();
		calendars.set(2005, 7, 25, 14, 54, 0);
		schedule.setEndTime(calendars); //終了時間
		schedule.setHeight(20); //高さ
		schedule.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE); //枠線形式
		schedule.setBorderColor(Color.gray); //枠線色
		schedule.setBackground(Color.orange); //背景色
		schedule.setScheduleTransparency(128); //透過度
		schedule.setFont((Font) null); //文字のフォント
		schedule.setForeground(Color.black); //文字色
		schedule.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE); //文字の表示位置

		//スケジュール
		gs.addSchedule(1, schedule);

		//スケジュール情報設定
		schedule = new Schedule();
		calendars = Calendar.getInstance();
		calendars.set(2005, 7, 25, 14, 56, 0);
		schedule.setStartTime(calendars); //開始時間

		calendars = Calendar.getInstance();
		calendars.set(2005, 7, 25, 14, 57, 0);
		schedule.setEndTime(calendars); //終了時間
		schedule.setHeight(20); //高さ
		schedule.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE); //枠線形式
		schedule.setBorderColor(Color.gray); //枠線色
		schedule.setBackground(Color.orange); //背景色
		schedule.setScheduleTransparency(128); //透過度
		schedule.setFont((Font) null); //文字のフォント
		schedule.setForeground(Color.black); //文字色
		schedule.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE); //文字の表示位置

		//スケジュール
		gs.addSchedule(2, schedule);

		//スケジュール情報設定
		schedule = new Schedule();
		calendars = Calendar.getInstance();
		calendars.set(2005, 7, 25, 14, 58, 0);
		schedule.setStartTime(calendars); //開始時間

		calendars = Calendar.getInstance();
		calendars.set(2005, 7, 25, 14, 59, 0);
		schedule.setEndTime(calendars); //終了時間
		schedule.setHeight(20); //高さ
		schedule.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE); //枠線形式
		schedule.setBorderColor(Color.gray); //枠線色
		schedule.setBackground(Color.orange); //背景色
		schedule.setScheduleTransparency(128); //透過度
		schedule.setFont((Font) null); //文字のフォント
		schedule.setForeground(Color.black); //文字色
		schedule.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE); //文字の表示位置

		//スケジュール
		gs.addSchedule(3, schedule);

		//スケジュール情報設定
		schedule = new Schedule();
		calendars = Calendar.getInstance();
		// The last start rolls over into the next hour, at 15:00:00.
		calendars.set(2005, 7, 25, 15, 0, 0);
		schedule.setStartTime(calendars); //開始時間

		calendars = Calendar.getInstance();
		calendars.set(2005, 7, 25, 15, 1, 0);
		// The last bar ends at 15:01:00 in row 4, the final row of the five set by setRows.
		schedule.setEndTime(calendars); //終了時間
		schedule.setHeight(20); //高さ
		schedule.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE); //枠線形式
		schedule.setBorderColor(Color.gray); //枠線色
		schedule.setBackground(Color.orange); //背景色
		schedule.setScheduleTransparency(128); //透過度
		schedule.setFont((Font) null); //文字のフォント
		schedule.setForeground(Color.black); //文字色
		schedule.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE); //文字の表示位置

		//スケジュール
		gs.addSchedule(4, schedule);
	}
}
