/*
 * Builds a fixed one-month shift chart on every GET and hands it to a JSP to render. doGet creates
 * a GanntChart, and setData fills in the time scale, the left-hand table, the date header, the
 * schedule bars and a legend memo. doGet then stores the chart as the request attribute
 * "gkitscheduler" and forwards to /TaglibSample02.jsp. All filling must finish before the forward,
 * because the page is rendered inside that call. Nothing is kept between requests: each call
 * builds a new chart in local variables.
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
import jp.co.solvaza.scheduler.Memo;
import jp.co.solvaza.scheduler.Schedule;

/**
 * The servlet has no fields, so one instance can serve concurrent requests; each call's chart data
 * lives only in that call's locals.
 */
public class TaglibSample02 extends HttpServlet
{
    /**
     * The attribute key "gkitscheduler" is the name under which the forwarded JSP can read the
     * chart. Any IOException or ServletException from the forward passes straight to the
     * container.
     */
    public void doGet( HttpServletRequest request , HttpServletResponse response ) throws IOException , ServletException
    {
        GanntChart gs = new GanntChart();
        setData( gs ); // データ設定

        // データをリクエストオブジェクトの属性に格納します。
        request.setAttribute( "gkitscheduler" , gs );

        // リクエストディスパッチャを取得
        RequestDispatcher rd = request.getRequestDispatcher("/TaglibSample02.jsp");

        // JSPの呼び出し
        rd.forward(request, response);
    }


    /**
     * 
     * 入力例です。
     * 入力データをＤＢやバッチオプションからセットするなどしてください。
     * 
     */
    public void setData( GanntChart gs )
    {
        // Calendar months count from zero, so 6 here is July. Only year, month and day are set, so
        // the time-of-day fields keep the values getInstance gave.
        gs.setTimeScaleType( Common.TIMESCALE_TYPE_Y_MD );
        gs.setTimeScaleFormatTypeShow( false );
        Calendar c = Calendar.getInstance();
        c.set( 2004 , 6 , 1 );
        gs.setStartScale( c );
        // A count of 31 matches the days in July, and the schedule entries below use days 1 to 31.
        gs.setPeriodCont( 31 );
        gs.setPeriodWidth( 18 );

        // コンポーネントの高さを設定
        gs.setRows( 12 );
        // Every row index used below, 0 to 11 in setTableText and in the schedule table, relies on
        // the 12 rows set just above.
        gs.setRowHeight( 30 );

        // コンポーネントの幅を設定
        gs.setWidth( 0 );
        gs.setHeight( 0 );

        // コンポーネントの枠線を設定
        gs.setBorderType( Common.BORDER_TYPE_SMALL_SOLID_LINE );
        gs.setBorderColor( Color.gray );

        // 画像種別を設定
        gs.setImageType( Common.IMAGE_TYPE_PNG );

        /* ▼タイトルセグメント部の設定▼ */
        gs.setTitleHeight( 40 );
        gs.setTitleLineType( Common.LINE_TYPE_SMALL_SOLID_LINE );
        gs.setTitleLineColor( Color.gray );
        gs.setTitleBackground( new Color( 135 , 180 , 255 ) );
        gs.setTitleText( "川崎工場　勤務予定表" );
        gs.setTitleFont( null );
        gs.setTitleForeground( Color.black );
        gs.setTitleAlign( Common.ALIGN_TYPE_MIDDLE_MIDDLE );

        /* ▼表部の設定▼ */
        // 表の列数
        gs.setTableCols( 3 );

        // x列目の幅を設定
        gs.setTableColWidth( 0 , 120 );
        // Column 0 holds the group label and is 120 wide. Columns 1 and 2 are 60 each, giving the
        // table a total width of 240.
        gs.setTableColWidth( 1 , 60 );
        gs.setTableColWidth( 2 , 60 );

        // x列目のy行目からz行分のセルを結合
        gs.setMerge( 0 , 0 , 6 );
        // The second merge starts at row 6 and also spans 6 rows. Rows 0–5 and 6–11 therefore form
        // two blocks that cover all 12 rows without overlap.
        gs.setMerge( 0 , 6 , 6 );

        // 表ヘッダの枠線種別
        gs.setTableHeaderLineType( Common.LINE_TYPE_SMALL_SOLID_LINE );
        // 表ヘッダの枠線の色を設定
        gs.setTableHeaderLineColor( Color.gray );

        // 表の縦枠線種別
        gs.setTableVerticalLineType( Common.LINE_TYPE_SMALL_SOLID_LINE );
        // 表の縦線枠の色を設定
        gs.setTableVerticalLineColor( Color.gray );

        // 表の横枠線種別
        gs.setTableHorizontalLineType( Common.LINE_TYPE_SMALL_SOLID_LINE );
        // 表の横線枠の色を設定
        gs.setTableHorizontalLineColor( Color.gray );

        // TABLEHEADERの背景色を設定
        gs.setTableHeaderBackground( new Color( 185 , 255 , 255 ) );

        // TABLE(ヘッダ部以外)の背景色を設定
        gs.setTableBackground( new Color( 185 , 255 , 255 ) );

        // TABLEHEADER(x列目)部に文字出力（テキストセット）
        gs.setTableHeaderText( 0 , "所属" );
        gs.setTableHeaderText( 1 , "氏名" );
        gs.setTableHeaderText( 2 , "役職" );

        // TABLEHEADER部の全体フォント指定
        gs.setTableHeaderFont( null );

        // TABLEHEADER部のテキストの配置を指定
        gs.setTableHeaderAlign( Common.ALIGN_TYPE_MIDDLE_MIDDLE );

        // TABLEHEADER部の文字の色を設定
        gs.setTableHeaderForeground( Color.black );

        // TABLE(ヘッダ部以外)部に文字出力（テキストセット）
        gs.setTableText( 0 , 0 , "第一製造グループ" );
        // Only the first row of each merged block, row 0 and row 6, gets text in column 0.
        gs.setTableText( 0 , 6 , "第二製造グループ" );

        // Columns 1 and 2 get one entry for every row from 0 to 11. Their row order is the same
        // one that the row numbers in tableSchedule refer to.
        gs.setTableText( 1 , 0 , "小原" );
        gs.setTableText( 1 , 1 , "横田" );
        gs.setTableText( 1 , 2 , "東" );
        gs.setTableText( 1 , 3 , "鈴木" );
        gs.setTableText( 1 , 4 , "堀田" );
        gs.setTableText( 1 , 5 , "坂上" );

        gs.setTableText( 1 , 6 , "佐藤" );
        gs.setTableText( 1 , 7 , "高橋" );
        gs.setTableText( 1 , 8 , "上原" );
        gs.setTableText( 1 , 9 , "木村" );
        gs.setTableText( 1 , 10 , "武田" );
        gs.setTableText( 1 , 11 , "森" );

        gs.setTableText( 2 , 0 , "係長" );
        gs.setTableText( 2 , 1 , "係長代理" );
        gs.setTableText( 2 , 2 , "一般" );
        gs.setTableText( 2 , 3 , "一般" );
        gs.setTableText( 2 , 4 , "一般" );
        gs.setTableText( 2 , 5 , "非常勤" );

        gs.setTableText( 2 , 6 , "主任" );
        gs.setTableText( 2 , 7 , "一般" );
        gs.setTableText( 2 , 8 , "一般" );
        gs.setTableText( 2 , 9 , "一般" );
        gs.setTableText( 2 , 10 , "非常勤" );
        gs.setTableText( 2 , 11 , "非常勤" );

        // TABLE部の全体フォント指定
        gs.setTableFont( null );

        // TABLE部の文字の色を設定
        gs.setTableForeground( Color.black );

        // TABLE部のテキストの配置を指定
        gs.setTableAlign( Common.ALIGN_TYPE_MIDDLE_MIDDLE );


        /* ▼日付部の設定▼ */
        // 日付部のヘッダの背景色を設定
        gs.setChartHeaderBackground( new Color( 255 , 255 , 185 ) );

        // 日付部の背景色を設定
        gs.setChartBackground( Color.white );

        // 日付部 土曜日の背景色を設定
        gs.setSaturdayBackColor( Color.pink );

        // 日付部 日曜日の背景色を設定
        gs.setSundayBackColor( Color.pink );

        // 日付部の罫線を設定（縦線種別）
        gs.setChartHeaderVerticalLineType( Common.LINE_TYPE_SMALL_SOLID_LINE );
        // 日付部の罫線の色を設定（縦線種別）
        gs.setChartHeaderVerticalLineColor( Color.gray );

        // 日付部の罫線を設定（横線種別）
        gs.setChartHeaderHorizontalLineType( Common.LINE_TYPE_SMALL_SOLID_LINE );
        // 日付部の罫線の色を設定（横線種別）
        gs.setChartHeaderHorizontalLineColor( Color.gray );

        // 日付部のフォントを設定
        gs.setChartHeaderFont( null );

        // 日付部の文字の色を設定
        gs.setChartHeaderForeground( Color.red );

        /* ▼カレンダー部の設定▼ */

        /* スケジュールの設定はここ */
        Schedule s = new Schedule();

        // The object s acts as a template: the shared look (height, border, transparency, font,
        // alignment) is set once here. Each schedule entry below then works on its own clone of
        // it.
        s.setHeight( 10 );
        s.setBorderType( Common.BORDER_TYPE_SMALL_SOLID_LINE );
        s.setBorderColor( Color.gray );
        s.setScheduleTransparency( 128 );
        s.setText( "" );
        s.setFont( null );
        s.setForeground( Color.black );
        s.setAlign( Common.ALIGN_TYPE_LEFT_MIDDLE );

        // { 行 , 開始日 , 終了日 , 種別(0:一般勤務 1:夜間勤務) }
        int[][] tableSchedule = {
                { 0 , 1 , 2 , 0 } , { 0 , 5 , 9 , 0 } , { 0 , 12 , 16 , 0 } , { 0 , 19 , 23 , 0 } ,{ 0 , 26 , 30 , 0 } ,
                { 1 , 3 , 5 , 0 } , { 1 , 7 , 11 , 0 } , { 1 , 14 , 18 , 0 } ,{ 1 , 21 , 22 , 0 } ,
                { 1 , 25 , 28 , 1 } , { 1 , 31 , 31 , 1 } ,
                { 2 , 1 , 2 , 0 } , { 2 , 5 , 10 , 1 } , { 2 , 13 , 15 , 1 } , { 2 , 17 , 19 , 0 } ,{ 2 , 23 , 25 , 0 } ,
                { 2 , 28 , 31 , 0 } ,
                { 3 , 2 , 5 , 1 } , { 3 , 8 , 11 , 1 } , { 3 , 14 , 18 , 0 } , { 3 , 21 , 25 , 0 } , { 3 , 28 , 31 , 0 } ,
                { 4 , 1 , 3 , 0 } , { 4 , 6 , 9 , 0 } , { 4 , 11 , 14 , 0 } , { 4 , 16 , 19 , 1 } ,{ 4 , 23 , 27 , 1 } ,
                { 4 , 30 , 31 , 1 } ,
                { 5 , 1 , 4 , 1 } , { 5 , 7 , 9 , 1 } , { 5 , 12 , 14 , 1 } , { 5 , 16 , 19 , 1 } ,
                { 5 , 22 , 25 , 1 } , { 5 , 27 , 29 , 0 } ,
                { 6 , 1 , 4 , 0 } , { 6 , 7 , 11 , 1 } , { 6 , 15 , 18 , 1 } , { 6 , 21 , 23 , 1 } ,
                { 6 , 26 , 29 , 0 } ,
                { 7 , 1 , 2 , 0 } , { 7 , 4 , 6 , 0 } , { 7 , 9 , 11 , 0 } , { 7 , 14 , 15 , 0 } , { 7 , 17 , 19 , 0 } ,
                { 7 , 22 , 25 , 1 } , { 7 , 28 , 31 , 1 } ,
                { 8 , 1 , 4 , 0 } , { 8 , 7 , 8 , 0 } , { 8 , 12 , 16 , 0 } , { 8 , 19 , 21 , 0 } , { 8 , 24 , 27 , 0 } ,
                { 8 , 30 , 31 , 0 } ,
                { 9 , 1 , 1 , 1 } , { 9 , 4 , 7 , 1 } , { 9 , 10 , 13 , 1 } , { 9 , 16 , 19 , 1 } ,
                { 9 , 22 , 25 , 1 } , { 9 , 27 , 28 , 1 } ,
                { 10 , 2 , 5 , 0 } , { 10 , 8 , 10 , 1 } , { 10 , 13 , 15 , 0 } , { 10 , 18 , 20 , 0 } , { 10 , 23 , 26 , 1 } ,
                { 10 , 29 , 31 , 0 } ,
                { 11 , 1 , 3 , 0 } , { 11 , 6 , 9 , 0 } , { 11 , 12 , 14 , 0 } , { 11 , 16 , 17 , 0 } , { 11 , 20 , 23 , 1 } ,
                { 11 , 27 , 31 , 1 },
        };


        // スケジュールを行ごとに追加
        for ( int i = 0 ; i < tableSchedule.length ; i++ ) {
            // The template s itself never gets start, end or background set. Each clone gets these
            // values, so the template's settings stay as configured for every later iteration.
            Schedule sClone = (Schedule)s.clone();

            Calendar start = Calendar.getInstance();
            // Each entry's columns are row, first day, last day and type. The bar starts at
            // midnight at the beginning of the first day.
            start.set( 2004 , 6 , tableSchedule[i][1] , 0 , 0 );
            sClone.setStartTime( start );

            Calendar end = Calendar.getInstance();
            // Adding one moves the end to midnight after the last day, so the last day itself is
            // covered. For example, {0,1,2,0} spans July 1 00:00 to July 3 00:00. For a last day
            // of 31, the day value 32 is normalised by the default lenient Calendar to August 1.
            end.set( 2004 , 6 , tableSchedule[i][2] + 1 , 0 , 0 );
            sClone.setEndTime( end );

            // Only type 0 is drawn yellow; every other value, here only 1, is drawn blue. These
            // two colours are the ones named in the memo legend.
            if ( tableSchedule[i][3] == 0 ) {
                sClone.setBackground( Color.yellow );
            }
            else {
                sClone.setBackground( Color.blue );
            }
            // Column 0 of each entry picks the chart row, and it takes values 0 to 11 within the
            // 12 rows configured earlier.
            gs.addSchedule( tableSchedule[i][0] , sClone );
        }

        /* 例としてメモ書きを入れてみる */
        Memo memo = new Memo();
        // The memo is placed by coordinates (680, 3) with a size of 100 by 50, not by row or date.
        memo.setPosX( 680 );
        memo.setPosY( 3 );
        memo.setWidth( 100 );
        memo.setHeight( 50 );
        memo.setBorderType( Common.BORDER_TYPE_SMALL_SOLID_LINE );
        memo.setBorderColor( Color.black );
        memo.setBackground( Color.green );
        // This is the same transparency value given to the schedule template.
        memo.setMemoTransparency( 128 );
        // The two lines of the text name the yellow and blue colours that the loop above assigns
        // by entry type.
        memo.setText( "黄：一般勤務\n青：夜間勤務" );
        memo.setFont( null );
        memo.setForeground( Color.black );
        memo.setAlign( Common.ALIGN_TYPE_LEFT_MIDDLE );

        /* コンポーネントにメモを追加 */
        gs.addMemo( memo );
    }
}
