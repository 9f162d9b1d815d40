/*
 * Sets up a day-based Gantt chart with a merged side table, two linked bars and a floating memo,
 * then forwards to a JSP that displays it. doGet creates a new GanntChart, lets setData fill it,
 * stores it under the "gkitscheduler" request attribute and forwards to TaglibSample00.jsp.
 * setData configures the layout and styling, registers a first Schedule with ID 1, and clones it
 * into a second with ID 2. It then adds a Line that refers to both schedule IDs, and a Memo placed
 * at fixed pixel coordinates.
 */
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
 * Keeps no fields; every request builds its own chart in doGet.
 */
public class TaglibSample00
extends HttpServlet {
    /**
     * Public no-argument constructor used by the servlet container; it does no setup.
     */
    public TaglibSample00() {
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

        // リクエスト属性に、ガントチャートを登録
        request.setAttribute("gkitscheduler", gs);

        // jspを呼び出す
        RequestDispatcher rd
            = request.getRequestDispatcher("/TaglibSample00.jsp");
        // A leading "/" makes the JSP path relative to the context root rather than to the current
        // request path; the JSP reads the chart from the same request object.
        rd.forward(request, response);
    }

    /**
     * Fills the chart in place. Forty periods of 18 pixels give 720 pixels of timescale, and 12
     * rows of 40 pixels give 480 pixels of rows. The two 40-pixel table columns add 80 pixels
     * beside the timescale.
     */
    public void setData(GanntChart gs) {
        // 時間軸のタイプを日単位にする
        gs.setTimeScaleType(Common.TIMESCALE_TYPE_YMD);

        // 時間軸の書式を表示する
        gs.setTimeScaleFormatTypeShow(true);

        // スタートの計測時刻設定
        Calendar date = Calendar.getInstance();
        // The three-argument set changes only year, month and day, with 9 meaning the tenth month
        // because months count from zero; the hour, minute, second and millisecond stay as the
        // current time from getInstance.
        date.set(2004, 9, 1);
        gs.setStartScale(date);

        // スケジューラの幅を自動
        gs.setWidth(0);

        // スケジューラの高さを自動
        gs.setHeight(0);

        // 期間数を40個
        gs.setPeriodCont(40);

        // 期間の幅を18ピクセルにする
        gs.setPeriodWidth(18);

        // 12行とする
        gs.setRows(12);

        // 行の高さを40ピクセルとする
        gs.setRowHeight(40);

        // コンポーネントの縁取りの種類
        gs.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);

        // コンポーネントの縁取りの色：黒
        gs.setBorderColor(Color.black);

        // 出力するイメージの種類：PNG形式
        gs.setImageType(Common.IMAGE_TYPE_PNG);

        // タイトルの高さを0にする(非表示)
        gs.setTitleHeight(0);

        // 列の数を2個にする
        gs.setTableCols(2);

        // 1列目の幅を40ピクセルとする
        gs.setTableColWidth(0, 40);

        // 2列目の幅を40ピクセルとする
        gs.setTableColWidth(1, 40);

        // セクションの結合
        gs.setMerge(0, 1, 3);
        gs.setMerge(1, 2, 2);

        // セクション表の一番上の線：一重線
        gs.setTableHeaderLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);

        // セクション表の一番上の線の色：黒
        gs.setTableHeaderLineColor(Color.black);

        // セクション表の縦の線：一重線
        gs.setTableVerticalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);

        // セクション表の縦の線の色：黒
        gs.setTableVerticalLineColor(Color.black);

        // 行表の横の線：一重線
        gs.setTableHorizontalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);

        // 行表の横の線の色：黒
        gs.setTableHorizontalLineColor(Color.black);

        // セクションの背景色：白
        gs.setTableHeaderBackground(Color.white);

        // 座標軸テーブルの背景色：白
        gs.setTableBackground(Color.white);

        // セクション表のテキスト：THT(0)   THT(1)
        gs.setTableHeaderText(0, "THT(0)");
        // Header indices 0 and 1 correspond to the two table columns declared with
        // setTableCols(2).
        gs.setTableHeaderText(1, "THT(1)");

        // セクション表のフォント：デフォルト値
        gs.setTableHeaderFont(null);

        // セクション表のテキストの寄せを中央にする
        gs.setTableHeaderAlign(Common.ALIGN_TYPE_MIDDLE_MIDDLE);

        // セクション表のテキストの色：黒
        gs.setTableHeaderForeground(Color.black);

        // 各表のテキスト
        // 結合したセルは最初の行だけにテキストを設定する
        gs.setTableText(0, 0, "TT(0,0)");
        // Only rows 0, 1 and 11 get text in each column; 11 is the last valid row of the 12 set
        // with setRows(12), and the rows in between stay blank.
        gs.setTableText(0, 1, "TT(0,1)");
        gs.setTableText(0, 11, "TT(0,11)");
        gs.setTableText(1, 0, "TT(1,0)");
        gs.setTableText(1, 1, "TT(1,1)");
        gs.setTableText(1, 11, "TT(1,11)");

        // 各表のフォント：デフォルト値
        gs.setTableFont(null);

        // 各表のテキストの前景色：黒
        gs.setTableForeground(Color.black);

        // 各表のテキストの寄せを中央にする
        gs.setTableAlign(Common.ALIGN_TYPE_MIDDLE_MIDDLE);

        // タイムスケールの背景色：薄い灰色
        gs.setChartHeaderBackground(Color.lightGray);

        // チャートエリアの背景色：白
        gs.setChartBackground(Color.white);

        // 土曜日の背景色：ピンク
        gs.setSaturdayBackColor(Color.pink);

        // 日曜日の背景色：ピンク
        gs.setSundayBackColor(Color.pink);

        // タイムスケールの縦の線：一重線
        gs.setChartHeaderVerticalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);

        // タイムスケールの縦の線の色：黒
        gs.setChartHeaderVerticalLineColor(Color.black);

        // タイムスケールの横の線：一重線
        gs.setChartHeaderHorizontalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);

        // タイムスケールの横の線の色：黒
        gs.setChartHeaderHorizontalLineColor(Color.black);

        // タイムスケールのフォント：デフォルト値
        gs.setChartHeaderFont(null);

        // タイムスケールの前景色：黒
        gs.setChartHeaderForeground(Color.black);

        
        // スケジュールデータの設定



        // スケジュールオブジェクトの作成
        Schedule schedule = new Schedule();

        // スケジュールの開始時間：2004.10.01 12:00
        date = Calendar.getInstance();
        // The five-argument set fixes year, month, day, hour and minute, but leaves seconds and
        // milliseconds from the current time. This bar runs from noon on day 1 to midnight at the
        // start of day 9, which is 7.5 days.
        date.set(2004, 9, 1, 12, 00);
        schedule.setStartTime(date);

        // スケジュールの終了時間：2004.10.09 00:00
        date = Calendar.getInstance();
        date.set(2004, 9, 9, 0, 00);
        schedule.setEndTime(date);

        // スケジュールの高さ：39ピクセル
        schedule.setHeight(39);

        // スケジュールの縁取りの種類
        schedule.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);

        // スケジュールの縁取りの色は黒
        schedule.setBorderColor(Color.black);

        // スケジュールの背景色：オレンジ
        schedule.setBackground(Color.orange);

        // スケジュールの透明度：透明度有効で、128
        schedule.setScheduleTransparency(128);

        // スケジュールのテキストを設定する
        schedule.setText("Text");

        // スケジュールのフォント：デフォルト
        schedule.setFont(null);

        // スケジュールの色：黒
        schedule.setForeground(Color.black);

        // スケジュールの寄せ：中央
        schedule.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);

        // ID：1
        schedule.setId(1);

        // スケジュールの登録
        gs.addSchedule(0, schedule);

        // スケジュールの複写
        schedule = (Schedule)schedule.clone();

        // ID：2
        schedule.setId(2);
        // スケジュールの開始時間：2004.10.03 0:00
        date = Calendar.getInstance();
        // The second bar spans from midnight on day 3 to noon on day 10, 7.5 days, so it overlaps
        // the first bar from day 3 to day 9.
        date.set(2004, 9, 3, 00, 00);
        schedule.setStartTime(date);

        // スケジュールの終了時間：2004.10.10 12:00
        date = Calendar.getInstance();
        date.set(2004, 9, 10, 12, 00);
        schedule.setEndTime(date);

        // スケジュールの背景色：緑
        schedule.setBackground(Color.green);

        // スケジュールの登録
        gs.addSchedule(2, schedule);

        
        // 線の設定



        // 線データの設定（ID1とID2のスケジュールを結ぶ）
        Line line = new Line();

        // The line refers to schedules by the IDs given with setId, not by row, so these two
        // numbers must match the IDs set on the registered schedules.
        line.setScheduleId(1, 2);
        // The two alignment constants are passed in the same order as the two IDs above.
        line.setAlign(Common.ALIGN_TYPE_RIGHT_DOWN, Common.ALIGN_TYPE_LEFT_TOP);

        line.setLineColor(Color.blue);
        line.setLineType(Common.LINE_TYPE_MIDDLE_SOLID_LINE);

        // 線の登録
        gs.addLine(line);





        // メモデータの設定
        Memo memo = new Memo();

        // Position and size are given in pixels: the memo is 100 by 100 pixels with its position
        // set to 200, 200.
        memo.setPosX(200);
        memo.setPosY(200);
        memo.setWidth(100);
        memo.setHeight(100);
        memo.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);

        // 枠線の色：黒
        memo.setBorderColor(Color.black);

        // 色の設定
        memo.setBackground(new Color(0xffffcc));

        // 透明度：透明度有効で、128
        memo.setMemoTransparency(128);

        // テキストを設定する
        memo.setText("Memo");

        // フォント：デフォルト
        memo.setFont(null);

        // 色：黒
        memo.setForeground(Color.black);

        // 寄せ：中央
        memo.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);

        // メモの登録
        gs.addMemo(memo);
    }
}
