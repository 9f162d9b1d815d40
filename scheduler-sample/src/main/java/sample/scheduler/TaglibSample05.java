/*
 * Builds a fixed Gantt chart for each GET request and hands it to a JSP. doGet creates an empty
 * GanntChart, setData fills it, and the chart is stored as a request attribute before the request
 * is forwarded. setData sets the time scale and frame first, then the title and the two-column
 * table on the left, whose first column has grouped cells. It then sets the chart header colours,
 * adds six Schedule bars across five rows and places two free-standing Memo boxes. setData has to
 * finish before the forward, because the page only sees the state the chart has at that point.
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
 * TaglibSample05クラス
 * 
 * 
 */
public class TaglibSample05 extends HttpServlet {

    /**
     * ガントチャートを作成してJSPへ転送する。
     * 
     */
    public void doGet(final HttpServletRequest request, final HttpServletResponse response) throws IOException, ServletException {
        // ガントチャート
        GanntChart gs;

        // A new chart is created for each request and held only in a local variable, so concurrent
        // requests to the one servlet instance never share settings.
        gs = new GanntChart();
        // 各設定を行う
        setData(gs);

        // リクエストに登録する
        request.setAttribute("gkitscheduler", gs);

        // JSP呼び出し
        RequestDispatcher rd = request.getRequestDispatcher("/TaglibSample05.jsp");
        // The forward hands the response to the JSP. Under the servlet API it throws
        // IllegalStateException if the response is already committed, and nothing in this method
        // writes output first.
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
        // False here, and the solid-rectangle border below, are the two scale and frame settings
        // that differ from TaglibSample06, which passes true and a small solid line.
        gs.setTimeScaleFormatTypeShow(false);                           // 時間種類表示
        Calendar cal = Calendar.getInstance();
        // Calendar months count from zero, so 7 is August and the scale starts at 14:50:20 on 25
        // August 2005. getInstance supplies the current time in the default time zone, and set
        // leaves milliseconds untouched, so that field varies from request to request.
        cal.set(2005, 7, 25, 14, 50, 20);
        gs.setStartScale(cal);                                          // 開始時点
        // Width and height are passed as 0, while the period count, period width, row count and
        // row height are all given explicitly below.
        gs.setWidth(0);                                                 // 幅
        gs.setHeight(0);                                                // 高さ
        // Together with setPeriodWidth, this gives 13 scale divisions of width 50 each, counted
        // from the start point set above.
        gs.setPeriodCont(13);                                            // 目盛り数
        gs.setPeriodWidth(50);                                          // 目盛り幅
        // The table text below fills row indexes 0 to 4 and addSchedule targets the same indexes,
        // so a change to this count must be matched in both places.
        gs.setRows(5);                                                  // 行数
        gs.setRowHeight(40);                                            // 行高さ
        gs.setBorderType(Common.BORDER_TYPE_SOLID_RECT_LINE);                                           // 枠タイプ
        gs.setBorderColor(Color.gray);                                 // 枠色
        gs.setImageType(Common.IMAGE_TYPE_PNG);                                             // 画像タイプ

        // タイトル
        gs.setTitleHeight(40);
        gs.setTitleLineType(Common.LINE_TYPE_MIDDLE_SOLID_LINE);                                         // 区切り線種類
        gs.setTitleLineColor(Color.gray);                              // 区切り線色
        gs.setTitleBackground(new Color(200, 255, 100));               // 背景色
        gs.setTitleText("スケジュール一覧表");                          // テキスト
        // With a null family name, java.awt.Font falls back to its default family, so only bold
        // style and size 14 are chosen here.
        gs.setTitleFont(new Font(null, Font.BOLD, 14));                 // フォント
        gs.setTitleForeground(Color.black);                            // 前景色
        gs.setTitleAlign(Common.ALIGN_TYPE_MIDDLE_MIDDLE);                                            // 位置

        // 表領域
        gs.setTableCols(2);
        // Column indexes start at 0 and must stay below the two columns declared just before. Both
        // columns are 60 wide.
        gs.setTableColWidth(0, 60);                                     // 列幅
        gs.setTableColWidth(1, 60);
        // グループ化
        gs.setMerge(0, 0, 3);
        // Column 0 is filled only at rows 0 and 3, so these calls group rows 0 to 2 and rows 3 to
        // 4 of that column, together covering all five rows set by setRows.
        gs.setMerge(0, 3, 2);

        gs.setTableHeaderLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);                                   // ヘッダ線種類
        gs.setTableHeaderLineColor(Color.gray);                        // ヘッダ線色
        gs.setTableVerticalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);                                 // 縦線種類
        gs.setTableVerticalLineColor(Color.gray);                      // 縦線色
        gs.setTableHorizontalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);                               // 横線種類
        gs.setTableHorizontalLineColor(Color.gray);                    // 横線色
        gs.setTableHeaderBackground(new Color(120, 255, 120));         // ヘッダ背景色
        gs.setTableBackground(new Color(160, 255, 160));               // 背景色
        gs.setTableHeaderText(0, "部署");                             // ヘッダテキスト
        gs.setTableHeaderText(1, "氏名");
        // A null font here, and for the table, the chart header and every bar and memo, leaves the
        // choice of font to GanntChart. Only the title gets an explicit font.
        gs.setTableHeaderFont(null);                                    // ヘッダフォント
        gs.setTableHeaderAlign(Common.ALIGN_TYPE_MIDDLE_MIDDLE);                                      // ヘッダ位置
        gs.setTableHeaderForeground(Color.black);                      // 表頭色
        // setTableText takes the column first, then the row. Column 0 gets text only at the first
        // row of each grouped block, while column 1 gets one entry for each of rows 0 to 4.
        gs.setTableText(0, 0, "営業部");                               // テキスト
        gs.setTableText(0, 3, "総務部");
        gs.setTableText(1, 0, "山本");
        gs.setTableText(1, 1, "井上");
        gs.setTableText(1, 2, "木村");
        gs.setTableText(1, 3, "清水");
        gs.setTableText(1, 4, "林");
        gs.setTableFont(null);                                          // フォント
        gs.setTableForeground(Color.black);                            // 前景色
        gs.setTableAlign(Common.ALIGN_TYPE_MIDDLE_MIDDLE);                                            // 位置

        // スケジュール表の領域
        gs.setChartHeaderBackground(new Color(120, 255, 255));         // ヘッダ背景色
        gs.setChartBackground(new Color(160, 255, 255));               // 背景色
        gs.setSaturdayBackColor(Color.pink);                           // 土曜日背景色
        gs.setSundayBackColor(Color.pink);                             // 日曜日背景色
        // The header's vertical lines use a broken double-dotted style and its horizontal lines a
        // small solid line, both in RGB (100, 100, 255).
        gs.setChartHeaderVerticalLineType(Common.LINE_TYPE_BROKEN_DOUBLE_DOTTED_LINE);                           // ヘッダ縦線種類
        gs.setChartHeaderVerticalLineColor(new Color(100, 100, 255));  // ヘッダ縦線色
        gs.setChartHeaderHorizontalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);                         // 表頭横線種類
        gs.setChartHeaderHorizontalLineColor(new Color(100, 100, 255));// 表頭横線色
        gs.setChartHeaderFont(null);                                    // フォント
        gs.setChartHeaderForeground(Color.black);                      // 前景色

        // スケジュールの設定
        // 1行目
        Schedule schedule0 = new Schedule();
        // スケジュールの設定
        // 1行目
        cal = Calendar.getInstance();
        // Row 0's first bar runs from 14:50:00 to 14:52:20, starting 20 seconds before the scale
        // start. A fresh Calendar is fetched before each set, so the object already passed to
        // setStartTime cannot be changed by the next set, whether or not Schedule keeps the
        // reference.
        cal.set(2005, 7, 25, 14, 50, 00);
        schedule0.setStartTime(cal);
        cal = Calendar.getInstance();
        cal.set(2005, 7, 25, 14, 52, 20);
        schedule0.setEndTime(cal);
        // Every bar in this method is 20 high, which is half the row height of 40 set earlier.
        schedule0.setHeight(20);
        schedule0.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);
        schedule0.setBorderColor(java.awt.Color.gray);
        schedule0.setBackground(Color.orange);
        // Every bar uses 128 for transparency, while the memos use 80.
        schedule0.setScheduleTransparency(128);
        schedule0.setText("打合せ");
        schedule0.setFont(null);
        schedule0.setForeground(Color.black);
        schedule0.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
        // The first argument chooses the row. Row 0 receives a second bar just below, so a row can
        // hold more than one schedule.
        gs.addSchedule(0, schedule0);

        Schedule schedule01 = new Schedule();
        cal = Calendar.getInstance();
        // Row 0's second bar runs from 14:56:20 to 14:59:20, four minutes after the first bar
        // ends.
        cal.set(2005, 7, 25, 14, 56, 20);
        schedule01.setStartTime(cal);
        cal = Calendar.getInstance();
        cal.set(2005, 7, 25, 14, 59, 20);
        schedule01.setEndTime(cal);
        schedule01.setHeight(20);
        schedule01.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);
        schedule01.setBorderColor(java.awt.Color.gray);
        schedule01.setBackground(Color.blue);
        schedule01.setScheduleTransparency(128);
        schedule01.setText("顧客商談");
        schedule01.setFont(null);
        schedule01.setForeground(Color.black);
        schedule01.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
        gs.addSchedule(0, schedule01);

        // 2行目
        Schedule schedule1 = new Schedule();
        cal = Calendar.getInstance();
        cal.set(2005, 7, 25, 14, 59, 30);
        schedule1.setStartTime(cal);
        cal = Calendar.getInstance();
        // Calendar is lenient by default, so minute 60 rolls over: 14:60:40 becomes 15:00:40. The
        // row 1 bar therefore runs from 14:59:30 to 15:00:40, which is 70 seconds.
        cal.set(2005, 7, 25, 14, 60, 40);
        schedule1.setEndTime(cal);
        schedule1.setHeight(20);
        schedule1.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);
        schedule1.setBorderColor(java.awt.Color.gray);
        schedule1.setBackground(Color.green);
        schedule1.setScheduleTransparency(128);
        schedule1.setText("事務所");
        schedule1.setFont(null);
        schedule1.setForeground(Color.black);
        schedule1.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
        gs.addSchedule(1, schedule1);

        // 3行目
        Schedule schedule2 = new Schedule();
        cal = Calendar.getInstance();
        // Row 2 runs from 14:52:10 to 14:59:50, which is seven minutes and forty seconds.
        cal.set(2005, 7, 25, 14, 52, 10);
        schedule2.setStartTime(cal);
        cal = Calendar.getInstance();
        cal.set(2005, 7, 25, 14, 59, 50);
        schedule2.setEndTime(cal);
        schedule2.setHeight(20);
        schedule2.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);
        schedule2.setBorderColor(java.awt.Color.gray);
        schedule2.setBackground(Color.red);
        schedule2.setScheduleTransparency(128);
        schedule2.setText("会議室");
        schedule2.setFont(null);
        schedule2.setForeground(Color.black);
        schedule2.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
        gs.addSchedule(2, schedule2);

        // 4行目
        Schedule schedule3 = new Schedule();
        cal = Calendar.getInstance();
        // The literals 00 and 05 are octal in Java but equal 0 and 5, so row 3 starts at 15:00:05
        // and ends at 15:10:10.
        cal.set(2005, 7, 25, 15, 00, 05);
        schedule3.setStartTime(cal);
        cal = Calendar.getInstance();
        cal.set(2005, 7, 25, 15, 10, 10);
        schedule3.setEndTime(cal);
        schedule3.setHeight(20);
        schedule3.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);
        schedule3.setBorderColor(java.awt.Color.gray);
        schedule3.setBackground(Color.blue);
        schedule3.setScheduleTransparency(128);
        schedule3.setText("電話をかける");
        schedule3.setFont(null);
        schedule3.setForeground(Color.black);
        schedule3.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
        gs.addSchedule(3, schedule3);

        // 5行目
        Schedule schedule4 = new Schedule();
        cal = Calendar.getInstance();
        // Row 4's first bar spans 14:52:20 to 15:01:23.
        cal.set(2005, 7, 25, 14, 52, 20);
        schedule4.setStartTime(cal);
        cal = Calendar.getInstance();
        cal.set(2005, 7, 25, 15, 1, 23);
        schedule4.setEndTime(cal);
        schedule4.setHeight(20);
        schedule4.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);
        schedule4.setBorderColor(java.awt.Color.gray);
        schedule4.setBackground(Color.green);
        schedule4.setScheduleTransparency(128);
        schedule4.setText("会議");
        schedule4.setFont(null);
        schedule4.setForeground(Color.black);
        schedule4.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
        gs.addSchedule(4, schedule4);

        // 5行目(別のスケジュール)
        Schedule schedule5 = new Schedule();
        cal = Calendar.getInstance();
        // The five-argument set changes only year, month, day, hour and minute, so seconds and
        // milliseconds keep the current time's values. Month 10 is November, so this bar covers
        // 08:00 to 19:00 on 10 November 2004.
        cal.set(2004, 10, 10, 8, 0);
        schedule5.setStartTime(cal);
        cal = Calendar.getInstance();
        cal.set(2004, 10, 10, 19, 0);
        schedule5.setEndTime(cal);
        schedule5.setHeight(20);
        schedule5.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);
        schedule5.setBorderColor(java.awt.Color.gray);
        schedule5.setBackground(Color.green);
        schedule5.setScheduleTransparency(128);
        schedule5.setText("事務所");
        schedule5.setFont(null);
        schedule5.setForeground(Color.black);
        schedule5.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
        // It is added to row 4 after schedule4, so row 4 holds two bars, as row 0 does.
        gs.addSchedule(4, schedule5);

        // メモの設定
        Memo memo1 = new Memo();
        // Memos get no row or times. Each one is placed only by posX and posY, with its own width
        // and height.
        memo1.setPosX(210);
        memo1.setPosY(140);
        memo1.setWidth(140);
        memo1.setHeight(50);
        memo1.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);
        memo1.setBorderColor(Color.gray);
        memo1.setBackground(Color.pink);
        memo1.setMemoTransparency(80);
        // The \n splits this text into two lines. This memo is 50 high, which is twice the height
        // of the single-line memo below.
        memo1.setText("予算会議は404応接室\n配付資料を持参");
        memo1.setFont(null);
        memo1.setForeground(Color.red);
        memo1.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
        // Unlike addSchedule, addMemo takes no row index.
        gs.addMemo(memo1);

        Memo memo2 = new Memo();
        // It uses the same y position, width, border and colours as the first memo, shifted to x
        // 480 and half as high.
        memo2.setPosX(480);
        memo2.setPosY(140);
        memo2.setWidth(140);
        memo2.setHeight(25);
        memo2.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);
        memo2.setBorderColor(Color.gray);
        memo2.setBackground(Color.pink);
        memo2.setMemoTransparency(80);
        memo2.setText("新製品の売り込み");
        memo2.setFont(null);
        memo2.setForeground(Color.red);
        memo2.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
        gs.addMemo(memo2);
    }
}
