package sample.scheduler;

import java.awt.Color;
import java.io.IOException;
import java.util.Calendar;

import javax.servlet.RequestDispatcher;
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
 * GanntChartメソッドの解説用クラス。
 * 
 */
public class TaglibSample03 extends HttpServlet {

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
		// TaglibSample03.jspへフォーワード
		RequestDispatcher rd = request.getRequestDispatcher("/TaglibSample03.jsp");
		// The forwarded page receives this same request, which is how the chart attribute set
		// above reaches it. Nothing should write to the response after this call.
		rd.forward(request, response);
	}

	// GanntChartクラスの各種設定値を登録
	public void setData(GanntChart gs) {
		// グラフの設定
		gs.setTimeScaleType(Common.TIMESCALE_TYPE_Y_MD);
		gs.setTimeScaleFormatTypeShow(false);
		Calendar calendar = Calendar.getInstance();
		// Calendar months are zero-based, so 8 is September and the scale starts on 21 September
		// 2004. Only year, month and day are set here; hour, minute, second and millisecond keep
		// the current time from getInstance.
		calendar.set(2004, 8, 21);
		gs.setStartScale(calendar);
		gs.setWidth(0);
		gs.setHeight(0);
		gs.setPeriodCont(45);
		gs.setPeriodWidth(17);
		gs.setRows(10);
		gs.setRowHeight(30);
		gs.setBorderType(Common.BORDER_TYPE_BIG_SOLID_LINE);	// 囲み線の種類
		gs.setBorderColor(new Color(0, 100, 40));
		gs.setImageType(Common.IMAGE_TYPE_PNG);
		// タイトルの設定
		gs.setTitleHeight(30);			// 高さ
		gs.setTitleLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);	// 下線の種類
		gs.setTitleLineColor(Color.gray);	// 下線の色
		gs.setTitleBackground(new Color(0, 60, 0));	// 背景色
		gs.setTitleText("工程管理表");	// 内容
		gs.setTitleFont(null);	// フォント
		gs.setTitleForeground(Color.lightGray);	// フォント色
		gs.setTitleAlign(Common.ALIGN_TYPE_MIDDLE_MIDDLE);	// 配置
		// テーブルヘッダーの設定
		gs.setTableCols(2);	// カラム数
		gs.setTableColWidth(0, 40);	// n番目のカラム横幅
		gs.setTableColWidth(1, 40);	// n番目のカラム横幅
		// テーブルのセルをマージ
		gs.setMerge(0, 0, 2);	// 0カラム0行を基点に縦2行をマージ
		gs.setMerge(0, 2, 2);	// 0カラム2行を基点に縦2行をマージ
		gs.setMerge(0, 4, 2);	// 0カラム4行を基点に縦2行をマージ
		gs.setMerge(0, 6, 2);	// 0カラム6行を基点に縦2行をマージ
		gs.setMerge(0, 8, 2);	// 0カラム8行を基点に縦2行をマージ
		gs.setTableHeaderLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);	// テーブルヘッダーの下線の種類
		gs.setTableHeaderLineColor(Color.gray);	// テーブルヘッダーの下線の色
		gs.setTableVerticalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);	// テーブルの縦線の種類
		gs.setTableVerticalLineColor(Color.gray);	// テーブルの縦線の色
		gs.setTableHorizontalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);	// テーブルの横線の種類
		gs.setTableHorizontalLineColor(Color.gray);	// テーブルの横線の色
		gs.setTableHeaderBackground(new Color(0, 50, 100));	// テーブルヘッダーの背景色
		gs.setTableBackground(new Color(100, 100, 0));	// テーブルの背景色
		// テーブルヘッダーの文字出力設定
		gs.setTableHeaderText(0, "");	// n番目のカラムの内容
		gs.setTableHeaderText(1, "");	// n番目のカラムの内容
		gs.setTableHeaderFont(null);	// テーブルヘッダーのフォント
		gs.setTableHeaderAlign(Common.ALIGN_TYPE_MIDDLE_MIDDLE);	// テーブルヘッダーの配置
		gs.setTableHeaderForeground(Color.lightGray);	// テーブルヘッダーの文字色
		// テーブルの文字出力設定
		gs.setTableText(0, 0, "計画");	// nカラムn行目の内容
		gs.setTableText(0, 2, "設計");	// nカラムn行目の内容
		gs.setTableText(0, 4, "製造");	// nカラムn行目の内容
		gs.setTableText(0, 6, "試験");	// nカラムn行目の内容
		gs.setTableText(0, 8, "導入");	// nカラムn行目の内容
		gs.setTableText(1, 0, "予定");	// nカラムn行目の内容
		gs.setTableText(1, 1, "実績");	// nカラムn行目の内容
		gs.setTableText(1, 2, "予定");	// nカラムn行目の内容
		gs.setTableText(1, 3, "実績");	// nカラムn行目の内容
		gs.setTableText(1, 4, "予定");	// nカラムn行目の内容
		gs.setTableText(1, 5, "実績");	// nカラムn行目の内容
		gs.setTableText(1, 6, "予定");	// nカラムn行目の内容
		gs.setTableText(1, 7, "実績");	// nカラムn行目の内容
		gs.setTableText(1, 8, "予定");	// nカラムn行目の内容
		gs.setTableText(1, 9, "実績");	// nカラムn行目の内容
		gs.setTableFont(null);	// テーブルのフォント
		gs.setTableForeground(Color.lightGray);	// テーブルの文字色
		gs.setTableAlign(Common.ALIGN_TYPE_MIDDLE_MIDDLE);	// テーブルの配置
		// チャートヘッダの設定
		gs.setChartHeaderBackground(new Color(0, 50, 100));	// チャートヘッダの背景色
		gs.setChartBackground(Color.white);	// チャートの背景色
		gs.setSaturdayBackColor(new Color(200, 255, 255));	// 土曜日背景色
		gs.setSundayBackColor(new Color(255, 200, 255));	// 日曜日背景色
		gs.setChartHeaderVerticalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);	// スケール単位の縦線の種類
		gs.setChartHeaderVerticalLineColor(Color.gray);	// スケール単位の縦線の色
		gs.setChartHeaderHorizontalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);	// スケールの横線の種類
		gs.setChartHeaderHorizontalLineColor(Color.gray);	// スケールの横線の色
		gs.setChartHeaderFont(null);	// チャートフォント
		gs.setChartHeaderForeground(Color.lightGray);	// チャートフォント色
		// スケジュールチャートの設定
		Schedule schedule = new Schedule();	// データとなるScheduleクラスを生成
		schedule.setHeight(10);	// 高さ
		schedule.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);	// 囲み線
		schedule.setBorderColor(Color.gray);	// 囲み線色
		schedule.setScheduleTransparency(255);	// 透過率
		schedule.setText("");	// 内容
		schedule.setFont(null);	// フォント
		schedule.setForeground(Color.black);	// フォント色
		schedule.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);	// 配置

		// スケジュールデータの出力
		int[][] scheduleTable = new int[][] {
				{ 8, 21, 8, 27 }, { 8, 21, 8, 29 }, { 8, 27, 9, 6 },
				{ 8, 29, 9, 11 }, { 9, 6, 9, 21 }, { 9, 11, 9, 25 },
				{ 9, 21, 9, 32 }, { 9, 25, 9, 32 }, { 10, 1, 10, 5 },
				{ 10, 1, 10, 5 } };
		// Row i gets scheduleTable[i], given as {start month, start day, end month, end day} with
		// zero-based months. For example, {8, 27, 9, 6} runs from 27 September to 6 October.
		for (int i = 0; i < scheduleTable.length; i++) {
			Schedule scheduleClone = (Schedule) schedule.clone();	// Scheduleクラスの内容をコピー
			// The id equals the row index i. The lines below join schedules by these ids, so
			// reordering the table changes which bars are linked.
			scheduleClone.setId(i);	// スケジュールオブジェクトの番号
			Calendar calendar1 = Calendar.getInstance();
			// Hour and minute are set to zero, but seconds and milliseconds stay at the current
			// time. A lenient Calendar rolls a day past the month end forward, so {9, 32} becomes
			// 1 November.
			calendar1.set(2004, scheduleTable[i][0], scheduleTable[i][1], 0, 0);
			scheduleClone.setStartTime(calendar1);	// スケジュールの開始時刻
			calendar1 = Calendar.getInstance();
			calendar1
					.set(2004, scheduleTable[i][2], scheduleTable[i][3], 0, 0);
			scheduleClone.setEndTime(calendar1);	// スケジュールの終了時刻
			// Even rows (plans) are blue and odd rows (results) are red, matching the 予定/実績
			// labels.
			scheduleClone.setBackground(i % 2 == 0 ? Color.blue : Color.red);	// 背景色
			gs.addSchedule(i, scheduleClone);	// Scheduleオブジェクトをgsに追加、引数の頭はテーブルの行位置
		}
		// スケジュールの紐付け線
		Line line = new Line();	// Lineオブジェクトを生成
		// The links chain the plan rows 0→2→4→6→8 in green, then the result rows 1→3→5→7→9.
		line.setScheduleId(0, 2);	// Scheduleオブジェクトの番号と紐づける
		line.setAlign(Common.ALIGN_TYPE_RIGHT_DOWN, Common.ALIGN_TYPE_LEFT_TOP);	// Lineの向きを設定
		line.setLineType(Common.LINE_TYPE_MIDDLE_SOLID_LINE);	// 線
		line.setLineColor(Color.green);	// 線色
		gs.addLine(line);	// Lineオブジェクトをgsに追加
		line = (Line) line.clone();	// Lineの設定をコピー
		line.setScheduleId(2, 4);	// 上と同じ
		gs.addLine(line);
		line = (Line) line.clone();	// Lineの設定をコピー
		line.setScheduleId(4, 6);	// 上と同じ
		gs.addLine(line);
		line = (Line) line.clone();	// Lineの設定をコピー
		line.setScheduleId(6, 8);	// 上と同じ
		gs.addLine(line);
		line = (Line) line.clone();	// Lineの設定をコピー
		line.setScheduleId(1, 3);	// 上と同じ
		// The color is set only here. The later clones don't reset it, so every result-row link
		// from 1→3 on stays orange.
		line.setLineColor(Color.orange);
		gs.addLine(line);
		line = (Line) line.clone();	// Lineの設定をコピー
		line.setScheduleId(3, 5);	// 上と同じ
		gs.addLine(line);
		line = (Line) line.clone();	// Lineの設定をコピー
		line.setScheduleId(5, 7);	// 上と同じ
		gs.addLine(line);
		line = (Line) line.clone();	// Lineの設定をコピー
		// The alignment changes only for the last link, 7→9. The clones before it keep the value
		// set by the first setAlign call.
		line.setAlign(0.98f, 1.0f, 0f, 0f); // Lineの向きを設定
		line.setScheduleId(7, 9);	// 上と同じ
		gs.addLine(line);	// Lineオブジェクトをgsに追加

		// メモ情報の設定
		Memo memo = new Memo();	// Memoオブジェクトを生成
		memo.setPosX(100);	// X軸の位置
		memo.setPosY(220);	// Y軸の位置
		memo.setWidth(220);	// 横幅
		memo.setHeight(140);	// 高さ
		memo.setBorderType(Common.BORDER_TYPE_SOLID_RECT_LINE);	// 囲み線
		memo.setBorderColor(Color.orange);	// 囲み線色
		memo.setBackground(new Color(100, 255, 255));	// 背景色
		memo.setMemoTransparency(200);	// 透過率
		memo.setText("■体制図\n"+
				"プロジェクトリーダ：社員A\n"+
				"サブリーダ：社員B、社員C\n"+
				"開発チーム：社員D、社員E、社員F、社員G\n"+
				"　　　　　　社員H、社員I、社員J、社員K\n"+
				"　　　　　　社員L、社員M、社員N、社員O\n"+
				"運用チーム：社員P、社員Q、社員R\n");
		memo.setFont(null);	// 内容フォント
		memo.setForeground(Color.black);	// 内容文字色
		memo.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);	// 内容配置
		gs.addMemo(memo);	// Memoオブジェクトをgsに追加
		// Each memo is a new object rather than a clone, so every field is set again.
		memo = new Memo();
		memo.setPosX(230);	// X軸の位置
		memo.setPosY(100);	// Y軸の位置
		memo.setWidth(160);	// 横幅
		memo.setHeight(45);	// 高さ
		memo.setBorderType(Common.BORDER_TYPE_DOUBLE_SOLID_LINE);	// 囲み線
		memo.setBorderColor(Color.gray);	// 囲み線色
		memo.setBackground(new Color(255, 255, 100));	// 背景色
		memo.setMemoTransparency(200);	// 透過率
		memo.setText("予定より若干遅れている。\n人員不足が原因の可能性。");
		memo.setFont(null);	// 内容フォント
		memo.setForeground(Color.black);	// 内容文字色
		memo.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);	// 内容配置
		gs.addMemo(memo);	// Memoオブジェクトをgsに追加
		memo = new Memo();
		memo.setPosX(350);	// X軸の位置
		memo.setPosY(270);	// Y軸の位置
		memo.setWidth(160);	// 横幅
		memo.setHeight(45);	// 高さ
		memo.setBorderType(Common.BORDER_TYPE_DOUBLE_SOLID_LINE);	// 囲み線
		memo.setBorderColor(Color.gray);	// 囲み線色
		memo.setBackground(new Color(255, 255, 100));	// 背景色
		memo.setMemoTransparency(200);	// 透過率
		memo.setText("製造工程より人員を追加。\n巻き返しを図る。");
		memo.setFont(null);	// 内容フォント
		memo.setForeground(Color.black);	// 内容文字色
		memo.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);	// 内容配置
		gs.addMemo(memo);	// Memoオブジェクトをgsに追加
		memo = new Memo();
		memo.setPosX(620);	// X軸の位置
		memo.setPosY(200);	// Y軸の位置
		memo.setWidth(180);	// 横幅
		memo.setHeight(45);	// 高さ
		memo.setBorderType(Common.BORDER_TYPE_DOUBLE_SOLID_LINE);	// 囲み線
		memo.setBorderColor(Color.gray);	// 囲み線色
		memo.setBackground(new Color(255, 255, 100));	// 背景色
		memo.setMemoTransparency(200);	// 透過率
		memo.setText("最終的に納期に間に合う。\n正確な人員配置が今後の課題。");
		memo.setFont(null);	// 内容フォント
		memo.setForeground(Color.black);	// 内容文字色
		memo.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);	// 内容配置
		gs.addMemo(memo);	// Memoオブジェクトをgsに追加
	}
}
