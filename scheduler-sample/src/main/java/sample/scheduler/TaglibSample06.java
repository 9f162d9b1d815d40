/*
 * Serves a second Gantt chart sample the same way as TaglibSample05: doGet creates a GanntChart
 * and setData configures it. The chart is then stored under the same request attribute name, and
 * the request is forwarded to its own JSP. The scale starts at the same moment, with 13 divisions
 * of 50 and five rows of 40. The time-scale format flag is on, however, and the table has no
 * grouped cells. Each of the five rows gets exactly one one-minute bar with no text. setData must
 * complete before the forward so the page sees the finished chart.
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
 * TaglibSample06クラス
 * 
 * 
 */
public class TaglibSample06 extends HttpServlet {

    /**
     * ガントチャートを作成してJSPへ転送する。
     * 
     */
    public void doGet(final HttpServletRequest request, final HttpServletResponse response) throws IOException, ServletException {
        // ガントチャート
        GanntChart gs;

        // Each request builds its own chart in a local variable, so nothing is shared between
        // concurrent requests.
        gs = new GanntChart();
        // 各設定を行う
        setData(gs);

        // リクエストに登録する
        request.setAttribute("gkitscheduler", gs);

        // JSP呼び出し
        RequestDispatcher rd = request.getRequestDispatcher("/TaglibSample06.jsp");
        // The attribute key matches the one TaglibSample05 uses, but each request carries only one
        // chart, and this one goes to TaglibSample06.jsp.
        rd.forward(request, response);
    }

    /**
     * ガントチャート設定をしている。
     *
     * @param gs ガントチャート
     */
    public void setData(final GanntChart gs) {
        // 描画範囲/目盛り
        gs.setTimeScaleType(Common.TIMESCALE_TYPE_TM);                                        // 開始時点種類
        // True turns on the time-scale format display that TaglibSample05 leaves off.
        gs.setTimeScaleFormatTypeShow(true);                           // 時間種類表示
        Calendar cal = Calendar.getInstance();
        // The month is zero-based, so this is 14:50:20 on 25 August 2005. The milliseconds keep
        // the value from getInstance, so they vary from request to request.
        cal.set(2005, 7, 25, 14, 50, 20);
        gs.setStartScale(cal);                                          // 開始時点
        gs.setWidth(0);                                                 // 幅
        gs.setHeight(0);                                                // 高さ
        gs.setPeriodCont(13);                                            // 目盛り数
        gs.setPeriodWidth(50);                                          // 目盛り幅
        gs.setRows(5);                                                  // 行数
        gs.setRowHeight(40);                                            // 行高さ
        // A small solid line here, where TaglibSample05 uses a solid-rectangle border.
        gs.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);                                            // 枠タイプ
        gs.setBorderColor(Color.gray);                                 // 枠色
        gs.setImageType(Common.IMAGE_TYPE_PNG);                                             // 画像タイプ

        // タイトル
        gs.setTitleHeight(40);
        gs.setTitleLineType(Common.LINE_TYPE_MIDDLE_SOLID_LINE);                                         // 区切り線種類
        gs.setTitleLineColor(Color.gray);                              // 区切り線色
        // The title, table header, table body and chart header all use RGB (128, 128, 255) with
        // yellow text. Only the chart body below is white.
        gs.setTitleBackground(new Color(128, 128, 255));            // 背景色
        gs.setTitleText("到着全便一覧");                                // テキスト
        gs.setTitleFont(new Font(null, Font.BOLD, 14));                 // フォント
        gs.setTitleForeground(Color.yellow);                          // 前景色
        gs.setTitleAlign(Common.ALIGN_TYPE_MIDDLE_MIDDLE);                                            // 位置

        // 表領域
        gs.setTableCols(2);
        // Column 0 is 80 wide, against 60 for column 1. No setMerge call is made here, so column 0
        // repeats its text in every row that shares it.
        gs.setTableColWidth(0, 80);                                     // 列幅
        gs.setTableColWidth(1, 60);
        gs.setTableHeaderLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);                                   // ヘッダ線種類
        gs.setTableHeaderLineColor(Color.gray);                        // ヘッダ線色
        gs.setTableVerticalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);                                 // 縦線種類
        gs.setTableVerticalLineColor(Color.gray);                      // 縦線色
        gs.setTableHorizontalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);                               // 横線種類
        gs.setTableHorizontalLineColor(Color.gray);                    // 横線色
        gs.setTableHeaderBackground(new Color(128, 128, 255));      // ヘッダ背景色
        gs.setTableBackground(new Color(128, 128, 255));            // 背景色
        gs.setTableHeaderText(0, "航空会社");                             // ヘッダテキスト
        gs.setTableHeaderText(1, "便名");
        gs.setTableHeaderFont(null);                                    // ヘッダフォント
        gs.setTableHeaderAlign(Common.ALIGN_TYPE_MIDDLE_MIDDLE);                                      // ヘッダ位置
        gs.setTableHeaderForeground(Color.yellow);                    // 表頭色
        // The column comes first, then the row. All ten cells are set: column 0 repeats one value
        // in rows 0, 1 and 4 and another in rows 2 and 3.
        gs.setTableText(0, 0, "世界航空");                              // テキスト
        gs.setTableText(0, 1, "世界航空");
        gs.setTableText(0, 2, "全世界空輸");
        gs.setTableText(0, 3, "全世界空輸");
        gs.setTableText(0, 4, "世界航空");
        gs.setTableText(1, 0, "SL718");
        gs.setTableText(1, 1, "SL5054");
        gs.setTableText(1, 2, "NH6250");
        gs.setTableText(1, 3, "NH954");
        gs.setTableText(1, 4, "SL5136");
        gs.setTableFont(null);                                          // フォント
        gs.setTableForeground(Color.yellow);                          // 前景色
        gs.setTableAlign(Common.ALIGN_TYPE_MIDDLE_MIDDLE);                                            // 位置

        // スケジュール表の領域
        gs.setChartHeaderBackground(new Color(128, 128, 255));      // ヘッダ背景色
        // Only the chart body is white. Saturday and Sunday share the same pink, as in
        // TaglibSample05.
        gs.setChartBackground(Color.white);                            // 背景色
        gs.setSaturdayBackColor(Color.pink);                           // 土曜日背景色
        gs.setSundayBackColor(Color.pink);                             // 日曜日背景色
        // Both header line directions use a small solid gray line, unlike the blue double-dotted
        // verticals in TaglibSample05.
        gs.setChartHeaderVerticalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);                           // ヘッダ縦線種類
        gs.setChartHeaderVerticalLineColor(Color.gray);                // ヘッダ縦線色
        gs.setChartHeaderHorizontalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);                         // 表頭横線種類
        gs.setChartHeaderHorizontalLineColor(Color.gray);              // 表頭横線色
        gs.setChartHeaderFont(null);                                    // フォント
        gs.setChartHeaderForeground(Color.yellow);                    // 前景色

        // スケジュールの設定
        // 1行目
        Schedule schedule0 = new Schedule();
        // スケジュールの設定
        // 1行目
        cal = Calendar.getInstance();
        // Each bar lasts exactly one minute. Row 0 runs from 14:50:00 to 14:51:00, starting 20
        // seconds before the scale start.
        cal.set(2005, 7, 25, 14, 50, 00);
        schedule0.setStartTime(cal);
        cal = Calendar.getInstance();
        cal.set(2005, 7, 25, 14, 51, 00);
        schedule0.setEndTime(cal);
        schedule0.setHeight(20);
        schedule0.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);
        schedule0.setBorderColor(java.awt.Color.gray);
        schedule0.setBackground(Color.orange);
        schedule0.setScheduleTransparency(128);
        // No bar in this servlet gets a setText call, so its inside is left to Schedule's own
        // default.
        schedule0.setFont(null);
        schedule0.setForeground(Color.black);
        schedule0.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
        gs.addSchedule(0, schedule0);

        // 2行目
        Schedule schedule01 = new Schedule();
        cal = Calendar.getInstance();
        // Row 1 runs from 14:53 to 14:54. The row comes from the first argument of addSchedule:
        // the variable names schedule01, schedule1, schedule2 and schedule3 do not match rows 1 to
        // 4.
        cal.set(2005, 7, 25, 14, 53, 0);
        schedule01.setStartTime(cal);
        cal = Calendar.getInstance();
        cal.set(2005, 7, 25, 14, 54, 00);
        schedule01.setEndTime(cal);
        schedule01.setHeight(20);
        schedule01.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);
        schedule01.setBorderColor(java.awt.Color.gray);
        schedule01.setBackground(Color.orange);
        schedule01.setScheduleTransparency(128);
        schedule01.setFont(null);
        schedule01.setForeground(Color.black);
        schedule01.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
        gs.addSchedule(1, schedule01);

        // 3行目
        Schedule schedule1 = new Schedule();
        cal = Calendar.getInstance();
        // Row 2 runs from 14:56 to 14:57, leaving a two-minute gap after row 1, the same as
        // between rows 0 and 1.
        cal.set(2005, 7, 25, 14, 56, 0);
        schedule1.setStartTime(cal);
        cal = Calendar.getInstance();
        cal.set(2005, 7, 25, 14, 57, 00);
        schedule1.setEndTime(cal);
        schedule1.setHeight(20);
        schedule1.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);
        schedule1.setBorderColor(java.awt.Color.gray);
        schedule1.setBackground(Color.orange);
        schedule1.setScheduleTransparency(128);
        schedule1.setFont(null);
        schedule1.setForeground(Color.black);
        schedule1.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
        gs.addSchedule(2, schedule1);

        // 4行目
        Schedule schedule2 = new Schedule();
        cal = Calendar.getInstance();
        // Row 3 runs from 14:58 to 14:59, so the gap before it shrinks to one minute.
        cal.set(2005, 7, 25, 14, 58, 0);
        schedule2.setStartTime(cal);
        cal = Calendar.getInstance();
        cal.set(2005, 7, 25, 14, 59, 00);
        schedule2.setEndTime(cal);
        schedule2.setHeight(20);
        schedule2.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);
        schedule2.setBorderColor(java.awt.Color.gray);
        schedule2.setBackground(Color.orange);
        schedule2.setScheduleTransparency(128);
        schedule2.setFont(null);
        schedule2.setForeground(Color.black);
        schedule2.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
        gs.addSchedule(3, schedule2);

        // 5行目
        Schedule schedule3 = new Schedule();
        cal = Calendar.getInstance();
        // Row 4 runs from 15:00 to 15:01. Start times step down the rows at 14:50, 14:53, 14:56,
        // 14:58 and 15:00, so each bar begins after the previous row's bar ends.
        cal.set(2005, 7, 25, 15, 00, 0);
        schedule3.setStartTime(cal);
        cal = Calendar.getInstance();
        cal.set(2005, 7, 25, 15, 1, 00);
        schedule3.setEndTime(cal);
        schedule3.setHeight(20);
        schedule3.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);
        schedule3.setBorderColor(java.awt.Color.gray);
        schedule3.setBackground(Color.orange);
        schedule3.setScheduleTransparency(128);
        schedule3.setFont(null);
        schedule3.setForeground(Color.black);
        schedule3.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
        // This is the last of exactly one bar per row. No memos are added, unlike TaglibSample05.
        gs.addSchedule(4, schedule3);

    }
}
