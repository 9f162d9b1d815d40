/*
 * Builds a five-row Gantt chart of arrivals, with airline names and flight codes in the side table
 * and one short bar per row, and hands it to the scheduler servlet to render. On each GET, doGet
 * creates a fresh GanntChart, lets setData fill it in place, stores it as a request attribute and
 * forwards the request. No state is kept in fields, so each request works on its own chart.
 * setData sets the chart-wide layout, title, side-table and timescale styling first. It then
 * builds five Schedule objects that share the same styling but differ in times, and registers one
 * per row.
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
import jp.co.solvaza.scheduler.Schedule;

/**
 * Holds no fields, so one servlet instance can serve concurrent GET requests without sharing any
 * chart data between them.
 */
public class ServletSample05
extends HttpServlet {
    /**
     * The servlet container creates the instance through this public no-argument constructor; it
     * sets up nothing because all work happens per request in doGet.
     */
    public ServletSample05() {
    }

    //.........................................................................
    //  HttpServlet
    //.........................................................................
    public void doGet(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
        // ガントチャートクラスインスタンスの作成
        GanntChart gs = new GanntChart();

        // スケジュールデータの設定
        setData(gs);

        // リクエスト属性に、スケジューラを登録
        request.setAttribute("gkitscheduler", gs);

        // スケジューラのサーブレットを起動する(フォワード)
        ServletContext context = getServletContext();
        // The path starts with "/" and so resolves against the web application's context root; the
        // scheduler servlet must be reachable at this path in the deployment for the forward to
        // reach it.
        RequestDispatcher dispatcher = context.getRequestDispatcher("/servlet/jp.co.solvaza.scheduler.SchedulerServlet");
        // Nothing has been written to the response before this point, which forward needs because
        // it cannot run once the response is committed; the attribute set above is visible to the
        // target because the same request object is passed on.
        dispatcher.forward(request, response);
    }

    /**
     * Mutates the given chart in place and returns nothing, so the caller must pass the instance
     * it will later publish. Row indices used with setTableText and addSchedule stay within 0 to
     * 4, matching setRows(5), and column indices stay within 0 to 1, matching setTableCols(2).
     */
    public void setData(GanntChart gs) {
        // 時間軸のタイプを設定する
        gs.setTimeScaleType(Common.TIMESCALE_TYPE_TM);

        // 時間軸の書式を表示しない
        gs.setTimeScaleFormatTypeShow(false);

        // スタートの計測時刻設定
        Calendar date = Calendar.getInstance();
        // Calendar months count from zero, so 7 is the eighth month; 07 is an octal literal that
        // equals 7. Hour, minute and second are set explicitly, but the millisecond field keeps
        // whatever getInstance produced.
        date.set(2005, 07, 25, 14, 50, 20);
        // The scale starts 20 seconds after the first bar's start time set further down.
        gs.setStartScale(date);

        // スケジューラの幅を自動
        gs.setWidth(0);

        // スケジューラの高さを自動
        gs.setHeight(0);

        // 期間数を13個
        gs.setPeriodCont(13);

        // 期間の幅を50ピクセルにする
        gs.setPeriodWidth(50);

        // 5行とする
        gs.setRows(5);

        // 行の高さを40ピクセルとする
        gs.setRowHeight(40);

        // コンポーネントの縁取りの種類
        gs.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);

        // コンポーネントの縁取りの色：灰色
        gs.setBorderColor(Color.gray);

        // 出力するイメージの種類：PNG形式
        gs.setImageType(Common.IMAGE_TYPE_PNG);

        // タイトルの高さを40ピクセルとする
        gs.setTitleHeight(40);

        // タイトルの下の線を引く
        gs.setTitleLineType(Common.LINE_TYPE_MIDDLE_SOLID_LINE);

        // タイトルの下の線を引く色：緑
        gs.setTitleLineColor(Color.green);

        // タイトルの背景色：水色
        gs.setTitleBackground(new Color(128, 128, 255));

        // タイトルのテキスト：到着全便一覧
        gs.setTitleText("到着全便一覧");

        // タイトルのフォント：14ポイント太字
        gs.setTitleFont(new Font(null, Font.BOLD ,14));

        // タイトルのテキストの前景色：黄色
        gs.setTitleForeground(Color.yellow);

        // タイトルのテキストの寄せを中央に
        gs.setTitleAlign(Common.ALIGN_TYPE_MIDDLE_MIDDLE);

        // 列の数を2個にする
        gs.setTableCols(2);

        // 1列目の幅を80ピクセルとする
        gs.setTableColWidth(0, 80);

        // 2列目の幅を60ピクセルとする
        gs.setTableColWidth(1, 60);

        // セクション表の一番上の線：一重線
        gs.setTableHeaderLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);

        // セクション表の一番上の線の色：灰色
        gs.setTableHeaderLineColor(Color.gray);

        // セクション表の縦の線：一重線
        gs.setTableVerticalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);

        // セクション表の縦の線の色：灰色
        gs.setTableVerticalLineColor(Color.gray);

        // 行表の横の線：一重線
        gs.setTableHorizontalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);

        // 行表の横の線の色：灰色
        gs.setTableHorizontalLineColor(Color.gray);

        // セクションの背景色：水色
        gs.setTableHeaderBackground(new Color(128, 128, 255));

        // 座標軸テーブルの背景色：水色
        gs.setTableBackground(new Color(128, 128, 255));

        // セクション表のテキスト：航空会社   便名
        gs.setTableHeaderText(0, "航空会社");
        // Header index 0 labels the airline column and index 1 the flight-code column, matching
        // the two column widths of 80 and 60 pixels set above.
        gs.setTableHeaderText(1, "便名");

        // セクション表のフォント：デフォルト値
        gs.setTableHeaderFont(null);

        // セクション表のテキストの寄せを中央にする
        gs.setTableHeaderAlign(Common.ALIGN_TYPE_MIDDLE_MIDDLE);

        // セクション表のテキストの色：黄色
        gs.setTableHeaderForeground(Color.yellow);

        // 各表のテキスト
        gs.setTableText(0, 0, "世界航空");
        // The first argument is the column and the second the row: column 0 gets airline names and
        // column 1 flight codes, matching the header texts. For example, row 2 pairs the third
        // airline entry with "NH6250", and its bar is added with addSchedule(2, ...).
        gs.setTableText(0, 1, "世界航空");
        gs.setTableText(0, 2, "全世界空輸");
        gs.setTableText(0, 3, "全世界空輸");
        gs.setTableText(0, 4, "世界航空");
        gs.setTableText(1, 0, "SL718");
        gs.setTableText(1, 1, "SL5054");
        gs.setTableText(1, 2, "NH6250");
        gs.setTableText(1, 3, "NH954");
        gs.setTableText(1, 4, "SL5136");

        // 各表のフォント：デフォルト値
        gs.setTableFont(null);

        // 各表のテキストの前景色：黄色
        gs.setTableForeground(Color.yellow);

        // 各表のテキストの寄せを中央にする
        gs.setTableAlign(Common.ALIGN_TYPE_MIDDLE_MIDDLE);

        // タイムスケールの背景色：水色
        gs.setChartHeaderBackground(new Color(128, 128, 255));

        // チャートエリアの背景色：白
        gs.setChartBackground(Color.white);

        // 土曜日の背景色：ピンク
        gs.setSaturdayBackColor(Color.pink);

        // 日曜日の背景色：ピンク
        gs.setSundayBackColor(Color.pink);

        // タイムスケールの縦の線：一重線
        gs.setChartHeaderVerticalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);

        // タイムスケールの縦の線の色：灰色
        gs.setChartHeaderVerticalLineColor(Color.gray);

        // タイムスケールの横の線：一重線
        gs.setChartHeaderHorizontalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);

        // タイムスケールの横の線の色：青
        gs.setChartHeaderHorizontalLineColor(new Color(100, 100, 255));

        // タイムスケールのフォント：デフォルト値
        gs.setChartHeaderFont(null);

        // タイムスケールの前景色：黄色
        gs.setChartHeaderForeground(Color.yellow);

        




        // スケジュールオブジェクトの作成
        Schedule schedule = new Schedule();

        // スケジュールの開始時間：2005.08.25 14:50:00
        date = Calendar.getInstance();
        // The six-argument set fixes the seconds at 0; this bar runs from 14:50 to 14:51, and the
        // later bars start at 14:53, 14:56, 14:58 and 15:00, each lasting one minute.
        date.set(2005, 07, 25, 14, 50, 0);
        // A new Calendar is obtained before each start and end time, so every setStartTime and
        // setEndTime call receives its own object instead of one instance changed repeatedly.
        schedule.setStartTime(date);

        // スケジュールの終了時間：2005.08.25 14:51:00
        date = Calendar.getInstance();
        date.set(2005, 07, 25, 14, 51, 0);
        schedule.setEndTime(date);

        // スケジュールの高さ：20ピクセル
        schedule.setHeight(20);

        // スケジュールの縁取りの種類
        schedule.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);

        // スケジュールの縁取りの色は灰色
        schedule.setBorderColor(Color.gray);

        // スケジュールの背景色：オレンジ
        schedule.setBackground(Color.orange);

        // スケジュールの透明度：透明度有効で、128
        schedule.setScheduleTransparency(128);

        // スケジュールのフォント：デフォルト
        schedule.setFont(null);

        // スケジュールの色：黒
        schedule.setForeground(Color.black);

        // スケジュールの寄せ：中央
        schedule.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);

        // スケジュールの登録
        gs.addSchedule(0, schedule);



        // スケジュールオブジェクトの作成
        schedule = new Schedule();
        // スケジュールの開始時間：2005.08.25 14:53
        date = Calendar.getInstance();
        // Second bar, one minute long like the first, registered on row 1 below.
        date.set(2005, 07, 25, 14, 53, 0);
        schedule.setStartTime(date);

        // スケジュールの終了時間：2005.08.25 14:54
        date = Calendar.getInstance();
        date.set(2005, 07, 25, 14, 54, 0);
        schedule.setEndTime(date);

        // スケジュールの高さ：20ピクセル
        schedule.setHeight(20);

        // スケジュールの縁取りの種類
        schedule.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);

        // スケジュールの縁取りの色は灰色
        schedule.setBorderColor(Color.gray);

        // スケジュールの背景色：オレンジ
        schedule.setBackground(Color.orange);

        // スケジュールの透明度：透明度有効で、128
        schedule.setScheduleTransparency(128);

        // スケジュールのフォント：デフォルト
        schedule.setFont(null);

        // スケジュールの色：黒
        schedule.setForeground(Color.black);

        // スケジュールの寄せ：中央
        schedule.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);

        // スケジュールの登録
        gs.addSchedule(1, schedule);


        // スケジュールオブジェクトの作成
        schedule = new Schedule();
        // スケジュールの開始時間：2005.08.25 14:56
        date = Calendar.getInstance();
        // Third bar, placed on row 2 next to the flight code "NH6250".
        date.set(2005, 07, 25, 14, 56, 0);
        schedule.setStartTime(date);

        // スケジュールの終了時間：2005.08.25 14:57
        date = Calendar.getInstance();
        date.set(2005, 07, 25, 14, 57, 0);
        schedule.setEndTime(date);

        // スケジュールの高さ：20ピクセル
        schedule.setHeight(20);

        // スケジュールの縁取りの種類
        schedule.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);

        // スケジュールの縁取りの色は灰色
        schedule.setBorderColor(Color.gray);

        // スケジュールの背景色：オレンジ
        schedule.setBackground(Color.orange);

        // スケジュールの透明度：透明度有効で、128
        schedule.setScheduleTransparency(128);

        // スケジュールのフォント：デフォルト
        schedule.setFont(null);

        // スケジュールの色：黒
        schedule.setForeground(Color.black);

        // スケジュールの寄せ：中央
        schedule.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);

        // スケジュールの登録
        gs.addSchedule(2, schedule);


        // スケジュールオブジェクトの作成
        schedule = new Schedule();
        // スケジュールの開始時間：2005.08.25 14:58
        date = Calendar.getInstance();
        // Fourth bar, on row 3; it starts only two minutes after the third one starts.
        date.set(2005, 07, 25, 14, 58, 0);
        schedule.setStartTime(date);

        // スケジュールの終了時間：2005.08.25 14:59
        date = Calendar.getInstance();
        date.set(2005, 07, 25, 14, 59, 0);
        schedule.setEndTime(date);

        // スケジュールの高さ：20ピクセル
        schedule.setHeight(20);

        // スケジュールの縁取りの種類
        schedule.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);

        // スケジュールの縁取りの色は灰色
        schedule.setBorderColor(Color.gray);

        // スケジュールの背景色：オレンジ
        schedule.setBackground(Color.orange);

        // スケジュールの透明度：透明度有効で、128
        schedule.setScheduleTransparency(128);

        // スケジュールのフォント：デフォルト
        schedule.setFont(null);

        // スケジュールの色：黒
        schedule.setForeground(Color.black);

        // スケジュールの寄せ：中央
        schedule.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);

        // スケジュールの登録
        gs.addSchedule(3, schedule);


        // スケジュールオブジェクトの作成
        schedule = new Schedule();
        // スケジュールの開始時間：2005.08.25 15:00
        date = Calendar.getInstance();
        // The literals 00 and 01 are octal but equal 0 and 1, so this last bar covers 15:00 to
        // 15:01 and is added to row 4, the last of the five rows.
        date.set(2005, 07, 25, 15, 00, 0);
        schedule.setStartTime(date);

        // スケジュールの終了時間：2005.08.25 15:01
        date = Calendar.getInstance();
        date.set(2005, 07, 25, 15, 01, 0);
        schedule.setEndTime(date);

        // スケジュールの高さ：20ピクセル
        schedule.setHeight(20);

        // スケジュールの縁取りの種類
        schedule.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);

        // スケジュールの縁取りの色は灰色
        schedule.setBorderColor(Color.gray);

        // スケジュールの背景色：オレンジ
        schedule.setBackground(Color.orange);

        // スケジュールの透明度：透明度有効で、128
        schedule.setScheduleTransparency(128);

        // スケジュールのフォント：デフォルト
        schedule.setFont(null);

        // スケジュールの色：黒
        schedule.setForeground(Color.black);

        // スケジュールの寄せ：中央
        schedule.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);

        // スケジュールの登録
        gs.addSchedule(4, schedule);

    }
}
