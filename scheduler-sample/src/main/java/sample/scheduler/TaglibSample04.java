/*
 * Each GET request builds a new GanntChart, fills it in setData, stores it as the request
 * attribute "gkitscheduler" and forwards to /TaglibSample04.jsp, which reads the chart from that
 * attribute. setData sets up several things on the chart. It sets a time scale that starts at
 * 14:50:20 on 25 August 2005, with 13 periods of 50 each. It builds a five-row, two-column table
 * whose first column is merged by department, and adds seven schedule bars spread over those rows.
 * Last, it adds two memos. The chart must be fully configured before forward runs, because the
 * page reads it during that call.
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
import jp.co.solvaza.scheduler.Memo;
import jp.co.solvaza.scheduler.Schedule;

/**
 * 時刻単位のスケジュールを表示するGanntChartのサンプル。
 */
public class TaglibSample04 extends HttpServlet {

	/**
	 * A fresh chart is built on every request, so no chart state is shared between requests.
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		// データとなるGanntChartクラスを生成
		GanntChart gs = new GanntChart();
		// GanntChartクラスの各種設定値を登録
		setData(gs);
		// GanntChartオブジェクトをセット
		request.setAttribute("gkitscheduler", gs);
		// TaglibSample04.jspへフォーワード
		RequestDispatcher rd = request.getRequestDispatcher("/TaglibSample04.jsp");
		// The forwarded page receives this same request, which carries the chart attribute.
		// Nothing should write to the response after this call.
		rd.forward(request, response);
	}

	// GanntChartクラスの各種設定値を登録
	public void setData(GanntChart gs) {
		
		// グラフの基本設定
		// タイムスケールと日付の形式表示設定
		gs.setTimeScaleType(Common.TIMESCALE_TYPE_T_M);
		gs.setTimeScaleFormatTypeShow(true);
		// スケールの開始時間
		Calendar calendar = Calendar.getInstance();
		// Month 7 is August because months are zero-based, so the scale starts at 25 August 2005,
		// 14:50:20. Milliseconds keep the current value from getInstance.
		calendar.set(2005, 7, 25, 14, 50, 20);
		// Every schedule time below comes from a fresh Calendar.getInstance() rather than from
		// this variable, so no later set call changes the object handed over here.
		gs.setStartScale(calendar);
		// グラフの幅と高さ
		gs.setWidth(0);
		gs.setHeight(0);
		// 時間のカウント数
		gs.setPeriodCont(13);
		// 単位ごとの横幅
		gs.setPeriodWidth(50);
		// テーブルの行数
		gs.setRows(5);
		// 行の高さ
		gs.setRowHeight(40);
		// 囲み線の種類と色
		gs.setBorderType(Common.BORDER_TYPE_SOLID_RECT_LINE);
		// This chart uses a solid rectangle border type, while each schedule bar below uses a
		// small solid line.
		gs.setBorderColor(Color.gray);
		// 出力イメージの形式
		gs.setImageType(Common.IMAGE_TYPE_PNG);

		// タイトルの設定
		gs.setTitleHeight(40);
		gs.setTitleLineType(Common.LINE_TYPE_MIDDLE_SOLID_LINE);
		gs.setTitleLineColor(Color.gray);
		gs.setTitleBackground(new Color(200, 255, 100));
		gs.setTitleText("スケジュール一覧表");
		// Passing null as the font name gives the logical font name "Default", here in bold at 14
		// points. The table, header and memo fonts below are passed as null to the chart instead.
		gs.setTitleFont(new Font(null, Font.BOLD, 14));
		gs.setTitleForeground(Color.black);
		gs.setTitleAlign(Common.ALIGN_TYPE_MIDDLE_MIDDLE);

		// テーブルヘッダーの設定
		gs.setTableCols(2);
		gs.setTableColWidth(0, 60);
		// Both widths use indexes 0 and 1, which match the two columns declared by
		// setTableCols(2).
		gs.setTableColWidth(1, 60);
		// セルをマージ
		gs.setMerge(0, 0, 3);
		// The arguments are (column, start row, row count). The first merge covers rows 0 to 2 of
		// column 0 and this one covers rows 3 and 4, so together they span all five rows set by
		// setRows(5).
		gs.setMerge(0, 3, 2);
		// テーブルヘッダーの各種色
		gs.setTableHeaderLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);
		gs.setTableHeaderLineColor(Color.gray);
		gs.setTableVerticalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);
		gs.setTableVerticalLineColor(Color.gray);
		gs.setTableHorizontalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);
		gs.setTableHorizontalLineColor(Color.gray);
		gs.setTableHeaderBackground(new Color(120, 255, 120));
		// The header row uses (120, 255, 120) and the body uses the lighter (160, 255, 160). The
		// chart header and chart body below follow the same pattern in cyan.
		gs.setTableBackground(new Color(160, 255, 160));
		// テーブルヘッダーの文字出力設定
		gs.setTableHeaderText(0, "部署");
		gs.setTableHeaderText(1, "氏名");
		gs.setTableHeaderFont(null);
		gs.setTableHeaderAlign(Common.ALIGN_TYPE_MIDDLE_MIDDLE);
		gs.setTableHeaderForeground(Color.black);
		// テーブルの文字出力設定
		gs.setTableText(0, 0, "営業部");
		// Column 0 text goes only on the start rows of the two merges, 0 and 3, so each department
		// label fills its merged block.
		gs.setTableText(0, 3, "総務部");
		// Column 1 holds one name per row, rows 0 to 4, one beside each row of bars.
		gs.setTableText(1, 0, "社員S");
		gs.setTableText(1, 1, "社員O");
		gs.setTableText(1, 2, "社員T");
		gs.setTableText(1, 3, "社員U");
		gs.setTableText(1, 4, "社員V");
		gs.setTableFont(null);
		gs.setTableForeground(Color.black);
		gs.setTableAlign(Common.ALIGN_TYPE_MIDDLE_MIDDLE);

		// チャートヘッダの設定
		gs.setChartHeaderBackground(new Color(120, 255, 255));
		gs.setChartBackground(new Color(160, 255, 255));
		gs.setSaturdayBackColor(Color.pink);
		gs.setSundayBackColor(Color.pink);
		// The chart header draws its vertical lines broken and its horizontal lines solid, both in
		// the same blue.
		gs.setChartHeaderVerticalLineType(Common.LINE_TYPE_BROKEN_DOUBLE_DOTTED_LINE);
		gs.setChartHeaderVerticalLineColor(new Color(100, 100, 255));
		gs.setChartHeaderHorizontalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);
		gs.setChartHeaderHorizontalLineColor(new Color(100, 100, 255));
		gs.setChartHeaderFont(null);
		gs.setChartHeaderForeground(Color.black);

		// スケージュールチャートの設定
		// スケジュールオブジェクトのデータを作成
		Schedule schedule = new Schedule();
		Calendar calendar1 = Calendar.getInstance();
		// This starts at 14:50:00, twenty seconds before the scale start of 14:50:20.
		calendar1.set(2005, 7, 25, 14, 50, 0);
		schedule.setStartTime(calendar1);
		calendar1 = Calendar.getInstance();
		// The first bar on row 0 runs for two minutes and twenty seconds, ending at 14:52:20.
		calendar1.set(2005, 7, 25, 14, 52, 20);
		schedule.setEndTime(calendar1);
		// Every bar in this chart is 20 high, half of the 40 row height.
		schedule.setHeight(20);
		schedule.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);
		schedule.setBorderColor(Color.gray);
		schedule.setBackground(Color.orange);
		// All seven bars use transparency 128 with black text aligned left-middle, so only the
		// times, colours, text and row differ between them.
		schedule.setScheduleTransparency(128);
		schedule.setText("打合せ");
		schedule.setFont(null);
		schedule.setForeground(Color.black);
		schedule.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
		// 作成したオブジェクトを出力テーブルに紐づく
		gs.addSchedule(0, schedule);

		// データを作成
		Schedule schedule1 = new Schedule();
		Calendar calendar2 = Calendar.getInstance();
		// This second bar on row 0 starts at 14:56:20, after the first one ends at 14:52:20, so
		// the two don't overlap.
		calendar2.set(2005, 7, 25, 14, 56, 20);
		schedule1.setStartTime(calendar2);
		calendar2 = Calendar.getInstance();
		calendar2.set(2005, 7, 25, 14, 59, 20);
		schedule1.setEndTime(calendar2);
		schedule1.setHeight(20);
		schedule1.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);
		schedule1.setBorderColor(Color.gray);
		schedule1.setBackground(Color.blue);
		schedule1.setScheduleTransparency(128);
		schedule1.setText("顧客商談");
		schedule1.setFont(null);
		schedule1.setForeground(Color.black);
		schedule1.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
		// 作成したオブジェクトを出力テーブルに紐づく
		gs.addSchedule(0, schedule1);

		// データを作成
		Schedule schedule2 = new Schedule();
		Calendar calendar3 = Calendar.getInstance();
		// Row 1 holds only this bar, starting at 14:59:30.
		calendar3.set(2005, 7, 25, 14, 59, 30);
		schedule2.setStartTime(calendar3);
		calendar3 = Calendar.getInstance();
		// A lenient Calendar rolls minute 60 forward, so this end time is 15:00:40.
		calendar3.set(2005, 7, 25, 14, 60, 40);
		schedule2.setEndTime(calendar3);
		schedule2.setHeight(20);
		schedule2.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);
		schedule2.setBorderColor(Color.gray);
		schedule2.setBackground(Color.green);
		schedule2.setScheduleTransparency(128);
		schedule2.setText("事務所");
		schedule2.setFont(null);
		schedule2.setForeground(Color.black);
		schedule2.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
		// 作成したオブジェクトを出力テーブルに紐づく
		gs.addSchedule(1, schedule2);

		// データを作成
		Schedule schedule3 = new Schedule();
		Calendar calendar4 = Calendar.getInstance();
		// Row 2 holds one bar from 14:52:10 to 14:59:50, the longest span among the bars near the
		// scale start.
		calendar4.set(2005, 7, 25, 14, 52, 10);
		schedule3.setStartTime(calendar4);
		calendar4 = Calendar.getInstance();
		calendar4.set(2005, 7, 25, 14, 59, 50);
		schedule3.setEndTime(calendar4);
		schedule3.setHeight(20);
		schedule3.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);
		schedule3.setBorderColor(Color.gray);
		schedule3.setBackground(Color.red);
		schedule3.setScheduleTransparency(128);
		schedule3.setText("会議室");
		schedule3.setFont(null);
		schedule3.setForeground(Color.black);
		schedule3.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
		// 作成したオブジェクトを出力テーブルに紐づく
		gs.addSchedule(2, schedule3);

		// スケージュールオブジェクトのデータを作成
		Schedule schedule4 = new Schedule();
		Calendar calendar5 = Calendar.getInstance();
		// Row 3 starts after three o'clock: 15:00:05 to 15:10:10, a little over ten minutes.
		calendar5.set(2005, 7, 25, 15, 0, 5);
		schedule4.setStartTime(calendar5);
		calendar5 = Calendar.getInstance();
		calendar5.set(2005, 7, 25, 15, 10, 10);
		schedule4.setEndTime(calendar5);
		schedule4.setHeight(20);
		schedule4.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);
		schedule4.setBorderColor(Color.gray);
		schedule4.setBackground(Color.blue);
		schedule4.setScheduleTransparency(128);
		schedule4.setText("電話をかける");
		schedule4.setFont(null);
		schedule4.setForeground(Color.black);
		schedule4.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
		// 作成したオブジェクトを出力テーブルに紐づく
		gs.addSchedule(3, schedule4);

		// スケージュールオブジェクトのデータを作成
		Schedule schedule5 = new Schedule();
		Calendar calendar6 = Calendar.getInstance();
		// This runs from 14:52:20 to 15:01:23. Row 4 also receives schedule6 below.
		calendar6.set(2005, 7, 25, 14, 52, 20);
		// The start time here is the same as the end time of the first bar on row 0.
		schedule5.setStartTime(calendar6);
		calendar6 = Calendar.getInstance();
		calendar6.set(2005, 7, 25, 15, 1, 23);
		schedule5.setEndTime(calendar6);
		schedule5.setHeight(20);
		schedule5.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);
		schedule5.setBorderColor(Color.gray);
		schedule5.setBackground(Color.green);
		schedule5.setScheduleTransparency(128);
		schedule5.setText("会議");
		schedule5.setFont(null);
		schedule5.setForeground(Color.black);
		schedule5.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
		// 作成したオブジェクトを出力テーブルに紐づく
		gs.addSchedule(4, schedule5);
		
		// スケールの範囲外の日付のデータを作成
		Schedule schedule6 = new Schedule();
		Calendar calendar7 = Calendar.getInstance();
		// Month 10 is November, so this runs on 10 November 2004 from 8:00 to 19:00, months before
		// the scale start. Seconds and milliseconds stay at the current time.
		calendar7.set(2004, 10, 10, 8, 00);
		schedule6.setStartTime(calendar7);
		calendar7 = Calendar.getInstance();
		calendar7.set(2004, 10, 10, 19, 00);
		schedule6.setEndTime(calendar7);
		schedule6.setHeight(20);
		schedule6.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);
		schedule6.setBorderColor(Color.gray);
		schedule6.setBackground(Color.green);
		schedule6.setScheduleTransparency(128);
		// The text matches schedule2, but this bar is on row 4 rather than row 1.
		schedule6.setText("事務所");
		schedule6.setFont(null);
		schedule6.setForeground(Color.black);
		schedule6.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
		// 作成したオブジェクトを出力テーブルに紐づく
		gs.addSchedule(4, schedule6);
		
		// メモ情報の設定
		Memo memo = new Memo();
		// The two memos share Y position 140 and width 140, and they differ in X position, 210
		// against 480.
		memo.setPosX(210);
		memo.setPosY(140);
		memo.setWidth(140);
		memo.setHeight(50);
		memo.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);
		memo.setBorderColor(Color.gray);
		memo.setBackground(Color.pink);
		// Both memos use the same transparency, 80, and the same pink background.
		memo.setMemoTransparency(80);
		// The "\n" splits this memo into two lines. It is 50 high, against 25 for the one-line
		// memo below.
		memo.setText("予算会議は404応接室\n配付資料を持参");
		memo.setFont(null);
		memo.setForeground(Color.red);
		memo.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
		gs.addMemo(memo);
		// A new Memo is created rather than reusing the one already added, so every field is set
		// again.
		memo = new Memo();
		memo.setPosX(480);
		memo.setPosY(140);
		memo.setWidth(140);
		memo.setHeight(25);
		memo.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);
		memo.setBorderColor(Color.gray);
		memo.setBackground(Color.pink);
		memo.setMemoTransparency(80);
		memo.setText("新製品の売り込み");
		memo.setFont(null);
		memo.setForeground(Color.red);
		memo.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
		gs.addMemo(memo);
	}
}
