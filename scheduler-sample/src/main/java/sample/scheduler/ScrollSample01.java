/*
 * Handles a GET request by building a Gantt-style chart object filled with fixed sample data,
 * storing it in the request and forwarding to a JSP that renders it. setScheduler first sets the
 * chart's time scale, layout, lines, colors and the texts of a two-column table on the left. It
 * then builds one template Schedule and turns two hard-coded string arrays into clones of that
 * template, adding each clone to the chart under a row index. The first array yields whole-day
 * cells that carry only text. The second yields boxes with hour-level start and end times and
 * their own border and fill colors. Every date is built in May 2005 and relies on Calendar's
 * lenient rollover for day numbers past 31, and each GET builds a new chart because the servlet
 * keeps no fields.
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
import jp.co.solvaza.scheduler.Schedule;

/**
 * スクロール画面表示サンプルアプリケーション
 */
public class ScrollSample01 extends HttpServlet {

////////////////////////////////////////////////////////////
// サーブレット用メソッド
////////////////////////////////////////////////////////////
    /**
     * doGetメソッド.
     * @param request HttpServletRequestクラス
     * @param response HttpServletResponseクラス
     * @exception ServletException HTTPサーブレットは処理を行うことができません。
     * @exception IOException 入出力エラーが発生しました。
     */
    protected void doGet( HttpServletRequest request ,
                        HttpServletResponse response )
        throws ServletException , IOException
    {
        // スケジューラーの初期化
        GanntChart gs = setScheduler( );

        // リクエストに格納
        request.setAttribute( "gkitscheduler" , gs );

        // JSP呼出
        String JSP = "/ScrollSample01.jsp";
        // The path is resolved against the web application root. The JSP has to read the chart
        // back under the attribute name "gkitscheduler" set just above, so renaming the attribute
        // on either side breaks the page.
        RequestDispatcher rd = request.getRequestDispatcher( JSP );
        // Forwarding hands the whole response to the JSP, and doGet writes nothing itself, so the
        // JSP produces all output. forward throws IllegalStateException if the response was
        // already committed, so no output may be written before this call.
        rd.forward( request , response );
    }


////////////////////////////////////////////////////////////
// スケジューラーデータ生成
////////////////////////////////////////////////////////////
    /**
     * スケジューラーデータ生成.
     * @return スケジューラーコントロール
     */
    private GanntChart setScheduler( )
    {
        // スケジューラーコントロールインスタンス生成
        GanntChart gs = new GanntChart( );

                    ///////////////////////////////////////////////////////////
                    /// 工程管理期間の設定
                    ///////////////////////////////////////////////////////////
        gs.setTimeScaleType( Common.TIMESCALE_TYPE_D );//工程管理期間タイプ
        gs.setTimeScaleFormatTypeShow( true );//工程管理期間表示項目制御

                    ///////////////////////////////////////////////////////////
                    /// 期間設定
                    ////////////////////////////////////////////////////////////
                    /// 工程管理期間(開始日時)の指定
        Calendar startTime = Calendar.getInstance( );
        // Calendar.getInstance starts from the current moment in the default time zone. Only the
        // year, month and day are overwritten here, so the chart starts on 27 May 2005.
        startTime.set( Calendar.YEAR , 2005 );
        // Calendar months count from zero, so 5 - 1 = 4 selects May, while passing 5 would select
        // June. Both data loops below use the same subtraction.
        startTime.set( Calendar.MONTH , 5 - 1 );     // 注:呼出引数0スタート
        startTime.set( Calendar.DATE , 27 );
        // Both data loops below also build their dates in May 2005 on their own. If the start date
        // set here is moved, the sample dates stay where they are and do not follow it.
        gs.setStartScale( startTime );

                    /// 工程管理期間(期間)の指定
        gs.setPeriodCont( 25 );

                    ///////////////////////////////////////////////////////////
                    /// 工程管理期間設定：工程管理期間1列の幅を設定
                    ///////////////////////////////////////////////////////////
        gs.setPeriodWidth( 40 );

                    ///////////////////////////////////////////////////////////
                    /// ガントチャートの表示数を設定
                    ///////////////////////////////////////////////////////////
        gs.setRows( 17 );

                    ///////////////////////////////////////////////////////////
                    /// 1行分の高さを設定
                    ///////////////////////////////////////////////////////////
        gs.setRowHeight( 30 );

                    ///////////////////////////////////////////////////////////
                    /// コントロールの幅を設定
                    ///////////////////////////////////////////////////////////
        gs.setWidth( 0 );

                    ///////////////////////////////////////////////////////////
                    /// 部品コントロールの高さを設定
                    ///////////////////////////////////////////////////////////
        gs.setHeight( 0 );

                    ///////////////////////////////////////////////////////////
                    /// コントロールの表枠タイプを設定
                    ///////////////////////////////////////////////////////////
        gs.setBorderType( Common.BORDER_TYPE_SMALL_SOLID_LINE );

                    ///////////////////////////////////////////////////////////
                    /// コントロールの表枠色を設定
                    ///////////////////////////////////////////////////////////
        gs.setBorderColor( Color.gray );

                    ///////////////////////////////////////////////////////////
                    /// クリアイメージ生成方式を指定
                    ///////////////////////////////////////////////////////////
        gs.setImageType( Common.IMAGE_TYPE_PNG );

                    ///////////////////////////////////////////////////////////
                    /// コントロール全体のタイトルエリアを設定
                    ///////////////////////////////////////////////////////////
        gs.setTitleHeight( 0 );

                    ///////////////////////////////////////////////////////////
                    /// 表項目の列数を指定
                    ///////////////////////////////////////////////////////////
        gs.setTableCols( 2 );

                    ///////////////////////////////////////////////////////////
                    /// 表項目の列幅を指定
                    ///////////////////////////////////////////////////////////
        gs.setTableColWidth( 0 , 120 );
        // Column indexes 0 and 1 are the only valid ones after setTableCols(2). The two widths add
        // up to 180 for the left-hand table. That sits beside 25 period columns of 40 each, 1000
        // in total.
        gs.setTableColWidth( 1 , 60 );

                    ///
                    /// Merge指定：表列内での見出セル結合指定
                    ///
        gs.setMerge( 0 , 3 , 6 );
        // These merges match the table texts below when the arguments are read as column, first
        // row and row count. Column 0 then joins rows 3 to 8 into one cell, which is why column 0
        // gets a label at row 3, none for rows 4 to 8, and the next label at row 9.
        gs.setMerge( 1 , 3 , 3 );
        // Read the same way, column 1 holds two blocks, rows 3 to 5 and rows 6 to 8. This matches
        // the texts placed only at rows 3 and 6 of column 1.
        gs.setMerge( 1 , 6 , 3 );

                    ///
                    /// 罫線設定
                    ///
        gs.setTableHeaderLineType( Common.LINE_TYPE_SMALL_SOLID_LINE );
        // The header, vertical and horizontal lines of the table all get the same small solid
        // style and the same gray. That gray is also used for the chart border and the chart
        // header lines.
        gs.setTableHeaderLineColor( Color.gray );
        gs.setTableVerticalLineType( Common.LINE_TYPE_SMALL_SOLID_LINE );
        gs.setTableVerticalLineColor( Color.gray );
        gs.setTableHorizontalLineType( Common.LINE_TYPE_SMALL_SOLID_LINE );
        gs.setTableHorizontalLineColor( Color.gray );

                    ///
                    /// 背景色
                    ///
        gs.setTableHeaderBackground( new Color( 185 , 255 , 255 ) );
        // The body of the table is white, while the header gets a tinted background, so header and
        // body cells stand apart.
        gs.setTableBackground( Color.white );

                    ///
                    /// テーブル項目タイトル表示
                    ///
        gs.setTableHeaderText( 0 , "種別" );
        // There is one header text per table column, with indexes 0 and 1 matching
        // setTableCols(2). An index of 2 would fall outside the configured columns.
        gs.setTableHeaderText( 1 , "範囲計" );

                    ///
                    /// テーブル項目タイトル表示文字の属性指定
                    ///
        gs.setTableHeaderFont( null );
        // Header text is centered both ways, while body text is set to left-middle further down.
        gs.setTableHeaderAlign( Common.ALIGN_TYPE_MIDDLE_MIDDLE );
        gs.setTableHeaderForeground( Color.black );

                    ///
                    /// 背景色
                    ///
        gs.setTableHeaderBackground( new Color( 204 , 255 , 204 ) );

                    ///
                    /// テーブル項目表示文字の属性指定
                    ///
        gs.setTableText( 0 , 0 , "稼動パラメタ" );
        // The first argument is the column and the second the row. Column 0 holds the row labels
        // for rows 0 to 16, the 17 rows set by setRows(17).
        gs.setTableText( 0 , 1 , "出荷、後工程完了" );
        gs.setTableText( 0 , 2 , "荷揃、供給計画" );
        // Row 3 is the top of the merged block in column 0, so this one label covers rows 3 to 8
        // and no label is set for rows 4 to 8.
        gs.setTableText( 0 , 3 , "当工程計画ライン" );
        // Labels resume at row 9, the first row after the merged block of rows 3 to 8.
        gs.setTableText( 0 , 9 , "当工程計画数" );
        gs.setTableText( 0 , 10 , "NO4確定済範囲" );
        gs.setTableText( 0 , 11 , "造溜計画" );
        gs.setTableText( 0 , 12 , "造溜在庫" );
        gs.setTableText( 0 , 13 , "前倒在庫" );
        gs.setTableText( 0 , 14 , "理論在庫" );
        gs.setTableText( 0 , 15 , "計維設定値" );
        // Row 16 is the last valid row under setRows(17). A label at row 17 would lie outside the
        // configured rows.
        gs.setTableText( 0 , 16 , "計維実際値" );

        // Column 1 holds one value per row and uses the same column-then-row argument order as
        // column 0.
        gs.setTableText( 1 , 0 , "528.0H" );
        gs.setTableText( 1 , 1 , "93000" );
        gs.setTableText( 1 , 2 , "93000" );
        // Rows 3 and 6 head the two merged blocks of column 1, so only these two rows of the 3 to
        // 8 range get a text.
        gs.setTableText( 1 , 3 , "F1P50" );
        gs.setTableText( 1 , 6 , "F1P51" );
        gs.setTableText( 1 , 9 , "8/03-D" );
        gs.setTableText( 1 ,10 , "8/03-D" );
        gs.setTableText( 1 ,11 , "+6000" );
        // Rows 12 to 16 are given an empty string rather than being skipped, so every row outside
        // the merged blocks has an explicit value in column 1.
        gs.setTableText( 1 ,12 , "" );
        gs.setTableText( 1 , 13 , "" );
        gs.setTableText( 1 , 14 , "" );
        gs.setTableText( 1 , 15 , "" );
        gs.setTableText( 1 , 16 , "" );

        gs.setTableFont( null );        //テーブルフォント
        gs.setTableForeground( Color.black );
        // Body text is aligned left-middle, unlike the middle-middle header text. The foreground
        // and alignment are set once for the whole table, not per cell.
        gs.setTableAlign( Common.ALIGN_TYPE_LEFT_MIDDLE );

                    ///////////////////////////////////////////////////////////
                    /// 工程計画日表示部背景の指定
                    ///////////////////////////////////////////////////////////
        gs.setChartHeaderBackground( new Color( 255 , 255 , 185 ) );

                    ///////////////////////////////////////////////////////////
                    /// 部品工程計画部背景部の指定
                    ///////////////////////////////////////////////////////////
        gs.setChartBackground( Color.white );
        // Saturday and Sunday get the same white as the chart background, so no color of their own
        // is given to weekend columns.
        gs.setSaturdayBackColor( Color.white );
        gs.setSundayBackColor( Color.white );

                    ///////////////////////////////////////////////////////////
                    /// 工程計画日表示部境界線種類を指定
                    ///////////////////////////////////////////////////////////
        gs.setChartHeaderVerticalLineType( Common.LINE_TYPE_SMALL_SOLID_LINE );

                    ///////////////////////////////////////////////////////////
                    /// 工程計画日表示部境界線色を指定
                    ///////////////////////////////////////////////////////////
        gs.setChartHeaderVerticalLineColor( Color.gray );

                    ///////////////////////////////////////////////////////////
                    /// 工程計画ガントチャート境界線種類を指定
                    ///////////////////////////////////////////////////////////
        gs.setChartHeaderHorizontalLineType( Common.LINE_TYPE_SMALL_SOLID_LINE );

                    ///////////////////////////////////////////////////////////
                    /// 工程計画ガントチャート境界線色を指定
                    ///////////////////////////////////////////////////////////
        gs.setChartHeaderHorizontalLineColor( Color.gray );

                    ///////////////////////////////////////////////////////////
                    /// 工程計画日表示部表示文字の属性指定
                    ///////////////////////////////////////////////////////////
        gs.setChartHeaderFont( null );
        // Date header text is black, matching the table header and body text set earlier.
        gs.setChartHeaderForeground( Color.black );

                    // ダミーデータ用スケジュールのひな型
        Schedule task = new Schedule( );

                    ///////////////////////////////////////////////////////////
                    /// Scheduleの行高を設定
                    ///////////////////////////////////////////////////////////
        task.setHeight( 30 );

                    ///////////////////////////////////////////////////////////
                    /// 枠タイプを指定
                    ///////////////////////////////////////////////////////////
        task.setBorderType( Common.BORDER_TYPE_NOTHING );

                    ///////////////////////////////////////////////////////////
                    /// スケジュールの透過率を設定
                    ///////////////////////////////////////////////////////////
        task.setScheduleTransparency( 128 );

                    ///////////////////////////////////////////////////////////
                    /// スケジュールのテキストを設定
                    ///////////////////////////////////////////////////////////
        task.setText( "" );

                    ///////////////////////////////////////////////////////////
                    /// スケジュールのフォントを設定
                    ///////////////////////////////////////////////////////////
        task.setFont( null );

                    ///////////////////////////////////////////////////////////
                    /// スケジュールの文字色を設定
                    ///////////////////////////////////////////////////////////
        task.setForeground( Color.black );

                    ///////////////////////////////////////////////////////////
                    /// スケジュールの文字位置を設定
                    ///////////////////////////////////////////////////////////
        task.setAlign( Common.ALIGN_TYPE_MIDDLE_MIDDLE );


                    ///
                    /// スケジュールのテーブルを作成
                    ///
        String tmpchar[][] = new String[][]{
            //行  開始日 終了日 表示文字
            { "0" , "30" ,"30" ,"EE" },
            { "0" , "31" ,"31" ,"EE" },
            { "0" , "32" ,"32" ,"EE" },
            { "0" , "33" ,"33" ,"EE" },
            { "0" , "34" ,"34" ,"EE" },
            { "0" , "35" ,"35" ,"AA" },
            { "0" , "36" ,"36" ,"00" },
            { "0" , "37" ,"37" ,"EE" },
            { "0" , "38" ,"38" ,"EE" },
            { "0" , "39" ,"39" ,"EE" },
            { "0" , "40" ,"40" ,"EE" },
            { "0" , "41" ,"41" ,"EE" },
            { "0" , "42" ,"42" ,"AA" },
            { "0" , "43" ,"43" ,"00" },
            { "0" , "44" ,"44" ,"EE" },
            { "0" , "45" ,"45" ,"EE" },
            { "0" , "46" ,"46" ,"AE" },
            { "0" , "47" ,"47" ,"EE" },
            { "0" , "48" ,"48" ,"EE" },
            { "0" , "49" ,"49" ,"EE" },
            { "0" , "50" ,"50" ,"EE" },
            { "0" , "51" ,"51" ,"EE" },
            { "0" , "52" ,"52" ,"EE" },
            { "0" , "53" ,"53" ,"EE" },
            { "1" , "30" ,"30" ,"3000" },
            { "1" , "31" ,"31" ,"4000" },
            { "1" , "32" ,"32" ,"3000" },
            { "1" , "33" ,"33" ,"3000" },
            { "1" , "34" ,"34" ,"5000" },
            { "1" , "35" ,"35" ,"1000" },
            { "1" , "36" ,"36" ,"0" },
            { "1" , "37" ,"37" ,"4000" },
            { "1" , "38" ,"38" ,"3000" },
            { "1" , "39" ,"39" ,"2000" },
            { "1" , "40" ,"40" ,"4000" },
            { "1" , "41" ,"41" ,"5000" },
            { "1" , "42" ,"42" ,"1000" },
            { "1" , "43" ,"43" ,"1000" },
            { "1" , "44" ,"44" ,"3000" },
            { "1" , "45" ,"45" ,"3000" },
            { "1" , "46" ,"46" ,"2000" },
            { "1" , "47" ,"47" ,"3000" },
            { "1" , "48" ,"48" ,"3000" },
            { "1" , "49" ,"49" ,"3000" },
            { "1" , "50" ,"50" ,"3000" },
            { "1" , "51" ,"51" ,"3000" },
            { "1" , "52" ,"52" ,"3000" },
            { "1" , "53" ,"53" ,"3000" },
            { "2" , "30" ,"30" ,"3000" },
            { "2" , "31" ,"31" ,"4000" },
            { "2" , "32" ,"32" ,"3000" },
            { "2" , "33" ,"33" ,"3000" },
            { "2" , "34" ,"34" ,"5000" },
            { "2" , "35" ,"35" ,"1000" },
            { "2" , "36" ,"36" ,"0" },
            { "2" , "37" ,"37" ,"4000" },
            { "2" , "38" ,"38" ,"3000" },
            { "2" , "39" ,"39" ,"2000" },
            { "2" , "40" ,"40" ,"4000" },
            { "2" , "41" ,"41" ,"5000" },
            { "2" , "42" ,"42" ,"1000" },
            { "2" , "43" ,"43" ,"1000" },
            { "2" , "44" ,"44" ,"3000" },
            { "2" , "45" ,"45" ,"3000" },
            { "2" , "46" ,"46" ,"2000" },
            { "2" , "47" ,"47" ,"3000" },
            { "2" , "48" ,"48" ,"3000" },
            { "2" , "49" ,"49" ,"3000" },
            { "2" , "50" ,"50" ,"3000" },
            { "2" , "51" ,"51" ,"3000" },
            { "2" , "52" ,"52" ,"3000" },
            { "2" , "53" ,"53" ,"3000" },
            { "8" , "30" ,"30" ,"4W" },
            { "8" , "31" ,"31" ,"9Y31" },
            { "8" , "32" ,"32" ,"ED" },
            { "8" , "33" ,"33" ,"ALAR" },
            { "8" , "34" ,"34" ,"EA" },
            { "9" , "30" ,"30" ,"3400" },
            { "9" , "31" ,"31" ,"2800" },
            { "9" , "32" ,"32" ,"3400" },
            { "9" , "33" ,"33" ,"2800" },
            { "9" , "34" ,"34" ,"4800" },
            { "9" , "35" ,"35" ,"1400" },
            { "9" , "36" ,"36" ,"0" },
            { "9" , "37" ,"37" ,"2800" },
            { "9" , "38" ,"38" ,"2800" },
            { "9" , "39" ,"39" ,"2800" },
            { "9" , "40" ,"40" ,"5200" },
            { "9" , "41" ,"41" ,"1700" },
            { "9" , "42" ,"42" ,"2800" },
            { "9" , "43" ,"43" ,"0" },
            { "9" , "44" ,"44" ,"3100" },
            { "9" , "45" ,"45" ,"3100" },
            { "9" , "46" ,"46" ,"3100" },
            { "9" , "47" ,"47" ,"3400" },
            { "9" , "48" ,"48" ,"3400" },
            { "9" , "49" ,"49" ,"3000" },
            { "9" , "50" ,"50" ,"3000" },
            { "9" , "51" ,"51" ,"3000" },
            { "9" , "52" ,"52" ,"3000" },
            { "9" , "53" ,"53" ,"3000" },
            { "11", "30" ,"30", "+2000" },
            { "12", "30" ,"30" ,"2000" },
            { "12", "31" ,"31" ,"2000" },
            { "12", "32" ,"32" ,"2000" },
            { "12", "33" ,"33" ,"2000" },
            { "12", "34" ,"34" ,"2000" },
            { "12", "35" ,"35" ,"2000" },
            { "12", "36" ,"36" ,"2000" },
            { "12", "37" ,"37" ,"2000" },
            { "12", "38" ,"38" ,"2000" },
            { "12", "39" ,"39" ,"2000" },
            { "12", "40" ,"40" ,"4000" },
            { "12", "41" ,"41" ,"5000" },
            { "12", "42" ,"42" ,"1000" },
            { "12", "43" ,"43" ,"1000" },
            { "12", "44" ,"44" ,"3000" },
            { "12", "45" ,"45" ,"3000" },
            { "12", "46" ,"46" ,"2000" },
            { "12", "47" ,"47" ,"3000" },
            { "12", "48" ,"48" ,"3000" },
            { "12", "49" ,"49" ,"3000" },
            { "12", "50" ,"50" ,"3000" },
            { "12", "51" ,"51" ,"3000" },
            { "12", "52" ,"52" ,"3000" },
            { "12", "53" ,"53" ,"3000" },
            { "13", "30" ,"30"  ,"4500" },
            { "13", "31" ,"31"  ,"3300" },
            { "13", "32" ,"32"  ,"3700" },
            { "13", "33" ,"33"  ,"2000" },
            { "13", "34" ,"34"  ,"2000" },
            { "13", "35" ,"35"  ,"2000" },
            { "13", "36" ,"36"  ,"2000" },
            { "13", "37" ,"37"  ,"2000" },
            { "13", "38" ,"38"  ,"2000" },
            { "13", "39" ,"39"  ,"2000" },
            { "13", "40" ,"40"  ,"4000" },
            { "13", "41" ,"41"  ,"5000" },
            { "13", "42" ,"42"  ,"1000" },
            { "13", "43" ,"43"  ,"1000" },
            { "13", "44" ,"44"  ,"3000" },
            { "13", "45" ,"45"  ,"4100" },
            { "13", "46" ,"46"  ,"4000" },
            { "13", "47" ,"47"  ,"3000" },
            { "13", "48" ,"48"  ,"3000" },
            { "13", "49" ,"49"  ,"3000" },
            { "13", "50" ,"50"  ,"3000" },
            { "13", "51" ,"51"  ,"3000" },
            { "13", "52" ,"52"  ,"3000" },
            { "13", "53" ,"53"  ,"3000" },
            { "14", "30" ,"30"  ,"9000" },
            { "14", "31" ,"31"  ,"7800" },
            { "14", "32" ,"32"  ,"8200" },
            { "14", "33" ,"33"  ,"7000" },
            { "14", "34" ,"34"  ,"7800" },
            { "14", "35" ,"35"  ,"8200" },
            { "14", "36" ,"36"  ,"8200" },
            { "14", "37" ,"37"  ,"2000" },
            { "14", "38" ,"38"  ,"2000" },
            { "14", "39" ,"39"  ,"2000" },
            { "14", "40" ,"40"  ,"4000" },
            { "14", "41" ,"41"  ,"5000" },
            { "14", "42" ,"42"  ,"1000" },
            { "14", "43" ,"43"  ,"1000" },
            { "14", "44" ,"44"  ,"3000" },
            { "14", "45" ,"45"  ,"4100" },
            { "14", "46" ,"46"  ,"4000" },
            { "14", "47" ,"47"  ,"3000" },
            { "14", "48" ,"48"  ,"3000" },
            { "14", "49" ,"49"  ,"3000" },
            { "14", "50" ,"50"  ,"3000" },
            { "14", "51" ,"51"  ,"3000" },
            { "14", "52" ,"52"  ,"3000" },
            { "14", "53" ,"53"  ,"3000" },
            { "15", "30" ,"30"  ,"2000" },
            { "15", "31" ,"31"  ,"2000" },
            { "15", "32" ,"32"  ,"2000" },
            { "15", "33" ,"33"  ,"2000" },
            { "15", "34" ,"34"  ,"2000" },
            { "15", "35" ,"35"  ,"2000" },
            { "15", "36" ,"36"  ,"2000" },
            { "15", "37" ,"37"  ,"2000" },
            { "15", "38" ,"38"  ,"2000" },
            { "15", "39" ,"39"  ,"2000" },
            { "15", "40" ,"40"  ,"4000" },
            { "15", "41" ,"41"  ,"5000" },
            { "15", "42" ,"42"  ,"1000" },
            { "15", "43" ,"43"  ,"1000" },
            { "15", "44" ,"44"  ,"3000" },
            { "15", "45" ,"45"  ,"3000" },
            { "15", "46" ,"46"  ,"2000" },
            { "15", "47" ,"47"  ,"3000" },
            { "15", "48" ,"48"  ,"3000" },
            { "15", "49" ,"49"  ,"3000" },
            { "15", "50" ,"50"  ,"3000" },
            { "15", "51" ,"51"  ,"3000" },
            { "15", "52" ,"52"  ,"3000" },
            { "15", "53" ,"53"  ,"3000" },
            { "16", "30" ,"30"  ,"2400" },
            { "16", "31" ,"31"  ,"2000" },
            { "16", "32" ,"32"  ,"2000" },
            { "16", "33" ,"33"  ,"1200" },
            { "16", "34" ,"34"  ,"0" },
            { "16", "35" ,"35"  ,"2000" },
            { "16", "36" ,"36"  ,"2000" },
            { "16", "37" ,"37"  ,"2000" },
            { "16", "38" ,"38"  ,"2000" },
            { "16", "39" ,"39"  ,"2000" },
            { "16", "40" ,"40"  ,"4000" },
            { "16", "41" ,"41"  ,"5000" },
            { "16", "42" ,"42"  ,"1000" },
            { "16", "43" ,"43"  ,"1000" },
            { "16", "44" ,"44"  ,"3000" },
            { "16", "45" ,"45"  ,"3000" },
            { "16", "46" ,"46"  ,"2000" },
            { "16", "47" ,"47"  ,"3000" },
            { "16", "48" ,"48"  ,"3000" },
            { "16", "49" ,"49"  ,"3000" },
            { "16", "50" ,"50"  ,"3000" },
            { "16", "51" ,"51"  ,"3000" },
            { "16", "52" ,"52"  ,"3000" },
            { "16", "53" ,"53"  ,"3000" },

        };

        ///////////////////////////////////////////////////////////
        /// 大日程の新規Scheduleインスタンスを追加
        ///////////////////////////////////////////////////////////
        for ( int sCnt = 0 ; sCnt < tmpchar.length ; sCnt++ )
        {
            /// 新規部品明細インスタンスを生成
            Schedule sch = ( Schedule ) task.clone( );
            // chTime is declared once and then pointed at a new Calendar for the end time. The
            // Calendar already handed to setStartTime is therefore never changed afterwards.
            Calendar chTime;

            /// 部品明細の開始時間を設定
            chTime = Calendar.getInstance( );
            // Each new Calendar starts from the current date, so the year, month and day must all
            // be overwritten for every row.
            chTime.set( Calendar.YEAR , 2005 );
            chTime.set( Calendar.MONTH , 5 - 1 ); // 注:呼出引数0スタート
            // Calendar is lenient by default, so a day past the end of the month rolls into the
            // next month. Day 30 is 30 May, 32 becomes 1 June and 53 becomes 22 June. parseInt
            // throws NumberFormatException on a non-numeric string, which would end the request
            // with an error.
            chTime.set( Calendar.DATE ,
                         Integer.parseInt( tmpchar[ sCnt ][ 1 ] ) );

            // Hour and minute are set to zero, so each cell starts at midnight at the start of its
            // day.
            chTime.set( Calendar.HOUR_OF_DAY , 0 );
            chTime.set( Calendar.MINUTE , 0 );
            // The start is final at this point. The end is built on a separate object so this one
            // is left as it is.
            sch.setStartTime( chTime );

            /// 部品明細の終了時間を設定(終了日の翌日0時)
            chTime = Calendar.getInstance( );
            chTime.set( Calendar.YEAR , 2005 );
            chTime.set( Calendar.MONTH , 5 - 1 );
            // One is added to the end day while the time stays at midnight, so each entry covers
            // its whole day. The row {"0","30","30"} runs from 30 May 00:00 to 31 May 00:00. For
            // day 31, 31 + 1 = 32 rolls to 1 June 00:00.
            chTime.set( Calendar.DATE ,
                         Integer.parseInt( tmpchar[ sCnt ][ 2 ] ) + 1 );
            chTime.set( Calendar.HOUR_OF_DAY , 0 );
            chTime.set( Calendar.MINUTE , 0 );

            // Start and end are two separate Calendar objects. This leaves the outcome independent
            // of whether the setters keep or copy what they are given.
            sch.setEndTime( chTime );

            ///部品明細レコードの背景色と表示文字を設定
            sch.setBackground( Color.white );   //背景色
            // Only the fill color and the text vary per row here. Height, the absent border,
            // transparency 128, font, black text and centered alignment all come from the cloned
            // template. The text comes from column 3.
            sch.setText( tmpchar[ sCnt ][ 3 ] );//表示文字

            /// 部品明細レコードを追加する
            int mcnt = Integer.parseInt( tmpchar[ sCnt ][ 0 ] );

            // The row index comes from column 0 of the array, and several entries share one row,
            // one per day, added in array order. Row 8 receives five items here and more from the
            // second loop.
            gs.addSchedule( mcnt , sch );

        } // for

        /////////////////////////////////////////////
        ///中日程ボックス
        /////////////////////////////////////////////
        String tmpchar2[][] = new String[][]{  //スケジュール
        //行  開始日 終了日 開始時 終了時 表示文字 線色R G B 背景色R G B
            { "3" ,"33","34","0","0","7S",  "255","255","255","255","255","255" },
            { "3" ,"34","35","0","0","",    "153","51","0",  "255","232","221" },
            { "3" ,"40","40","0","12","",   "128","0","128", "255","221","255" },
            { "4" ,"30","31","0","0","",    "51","102","255","235","240","255" },
            { "4" ,"31","31","0","10","",   "0","128","0",   "225","255","225" },
            { "4" ,"31","31","9","24","",   "128","128","0", "255","255","213" },
            { "4" ,"32","33","0","0","",    "255","153","0", "255","238","213" },
            { "4" ,"33","33","0","13","",   "128","0","128", "255","221","255" },
            { "4" ,"33","33","12","24","",  "255","0","0",   "255","217","217" },
            { "4" ,"34","35","18","6","",   "255","0","255", "255","231","255" },
            { "4" ,"35","37","12","12","",  "51","102","255","235","240","255" },
            { "4" ,"37","37","11","24","",  "255","0","255", "255","231","255" },
            { "4" ,"38","38","0","12","",   "0","128","0",   "225","255","225" },
            { "4" ,"38","39","11","12","",  "51","102","255","235","240","255" },
            { "4" ,"39","40","11","12","",  "153","51","0",  "255","232","221" },
            { "4" ,"41","41","0","24","",   "0","128","0",   "225","255","225" },
            { "4" ,"42","42","0","24","",   "51","102","255","235","240","255" },
            { "4" ,"43","44","0","12","",   "255","153","0", "255","238","213" },
            { "4" ,"44","44","11","24","",  "0","128","0",   "225","255","225" },
            { "4" ,"45","45","0","24","",   "153","51","0",  "255","232","221" },
            { "4" ,"47","47","0","24","",   "51","102","255","235","240","255" },
            { "5" ,"30","30","0","24","4W",    "255","255","255","255","255","255" },
            { "5" ,"31","31","0","24","9Y 31", "255","255","255","255","255","255" },
            { "5" ,"32","32","0","24","ED",    "255","255","255","255","255","255" },
            { "5" ,"33","33","0","24","ALAR",  "255","255","255","255","255","255" },
            { "5" ,"34","34","0","24","EA",    "255","255","255","255","255","255" },
            { "5" ,"40","40","5","17","",   "255","0","0",   "255","217","217" },
            { "6" ,"33","34","0","0","7S",  "255","255","255","255","255","255" },
            { "6" ,"32","33","16","10","",  "153","51","0",  "255","232","221" },
            { "6" ,"43","43","5","17","",   "128","0","128", "255","221","255" },
            { "7" ,"30","30","0","12","",   "51","102","255","235","240","255" },
            { "7" ,"30","31","11","20","",  "0","128","0",   "225","255","225" },
            { "7" ,"31","31","19","24","",  "128","128","0", "255","255","213" },
            { "7" ,"32","32","0","12","",   "255","153","0", "255","238","213" },
            { "7" ,"32","33","11","12","",  "128","0","128", "255","221","255" },
            { "7" ,"33","33","11","24","",  "255","0","0",   "255","217","217" },
            { "7" ,"34","35","18","6","",   "255","0","255", "255","231","255" },
            { "7" ,"35","36","12","20","",  "51","102","255","235","240","255" },
            { "7" ,"36","37","19","24","",  "255","0","255", "255","231","255" },
            { "7" ,"38","38","0","12","",   "0","128","0",   "225","255","225" },
            { "7" ,"38","39","11","23","",  "51","102","255","235","240","255" },
            { "7" ,"39","40","22","12","",  "153","51","0",  "255","232","221" },
            { "7" ,"41","42","12","10","",  "51","102","255","235","240","255" },
            { "7" ,"42","44","12","12","",  "255","153","0", "255","238","213" },
            { "7" ,"44","44","11","24","",  "0","128","0",   "225","255","225" },
            { "7" ,"45","45","0","24","",   "153","51","0",  "255","232","221" },
            { "7" ,"46","46","0","24","",   "51","102","255","235","240","255" },
            { "7" ,"47","47","0","24","",   "51","102","255","235","240","255" },
            { "8" ,"30","30","0","24","4W",    "255","255","255","255","255","255" },
            { "8" ,"31","31","0","24","9Y 31", "255","255","255","255","255","255" },
            { "8" ,"32","32","0","24","ED",    "255","255","255","255","255","255" },
            { "8" ,"33","33","0","24","ALAR",  "255","255","255","255","255","255" },
            { "8" ,"34","34","0","24","EA",    "255","255","255","255","255","255" },
            { "8" ,"44","44","2","12","",   "255","0","0",   "255","217","217" },
            { "10" ,"30","30","0","24","⇒⇒", "128","0","0", "128","0","0" },
            { "10" ,"31","31","0","24","⇒⇒", "128","0","0", "128","0","0" },
            { "10" ,"32","32","0","24","⇒⇒", "128","0","0", "128","0","0" },
            { "10" ,"33","33","0","24","⇒⇒", "128","0","0", "128","0","0" },
            { "10" ,"34","34","0","24","⇒⇒", "128","0","0", "128","0","0" },

        };

        ///////////////////////////////////////////////////////////
        /// 中日程の新規Scheduleインスタンスを追加
        ///////////////////////////////////////////////////////////
        for ( int sCnt = 0 ; sCnt < tmpchar2.length ; sCnt++ )
        {
            // Every entry clones the template, so the template itself is never added to the chart.
            // Its transparency of 128 is replaced with 255 right after the clone, for this copy
            // only.
            Schedule sch = ( Schedule ) task.clone( );

            // 透過率
            sch.setScheduleTransparency( 255 );
            // 部品明細の開始時間を設定
            Calendar chTime = Calendar.getInstance( );
            // Year and month are fixed as in the first loop, with May again written as 5 - 1
            // because months count from zero.
            chTime.set( Calendar.YEAR , 2005 );
            chTime.set( Calendar.MONTH , 5 - 1 ); // 注:呼出引数0スタート

            // Day numbers past 31 roll into June through leniency, the same as in the first loop.
            // For example, 40 becomes 9 June.
            chTime.set( Calendar.DATE ,
                          Integer.parseInt( tmpchar2[ sCnt ][ 1 ] ) );

            // Columns 3 and 4 give the start and end hour. Unlike the first loop, the time of day
            // here comes from the data.
            int hStr = Integer.parseInt( tmpchar2[ sCnt ][ 3 ] );

            // HOUR_OF_DAY uses the 24-hour clock. The row {"4","33","33","12","24"} therefore
            // starts on 2 June at 12:00.
            chTime.set( Calendar.HOUR_OF_DAY , hStr );
            // Minutes are always zero, so boxes begin and end on whole hours only.
            chTime.set( Calendar.MINUTE , 0 );
            // The start is final at this point. A new Calendar is created for the end so this one
            // stays as it is.
            sch.setStartTime( chTime );

            // 部品明細の終了時間を設定
            hStr = Integer.parseInt( tmpchar2[ sCnt ][ 4 ] );

            // A fresh Calendar is used for the end, so start and end never share one object.
            chTime = Calendar.getInstance( );
            chTime.set( Calendar.YEAR , 2005 );
            chTime.set( Calendar.MONTH , 5 - 1 ); // 注:呼出引数0スタート
            // Unlike the first loop, the end day is used as given with no extra day added, so the
            // hours decide how long the box lasts.
            chTime.set( Calendar.DATE ,
                          Integer.parseInt( tmpchar2[ sCnt ][ 2 ] ) );

            // An end hour of 24 rolls over through leniency to midnight of the next day: day 33 at
            // hour 24 becomes 3 June 00:00. An end hour below the start hour works when the end
            // day is later: {"4","34","35","18","6"} runs from 3 June 18:00 to 4 June 06:00. Hours
            // 0 and 0 over days 33 to 34 give exactly one day, 2 June 00:00 to 3 June 00:00.
            chTime.set( Calendar.HOUR_OF_DAY , hStr );
            chTime.set( Calendar.MINUTE , 0 );
            // With the end set, the box's time span is complete. Any row whose end came before its
            // start would be passed on as it is, since nothing here checks the order.
            sch.setEndTime( chTime );

            // 部品明細の色を設定
            Color col =
                new Color( Integer.parseInt( tmpchar2[ sCnt ][ 6 ] ) ,
                            Integer.parseInt( tmpchar2[ sCnt ][ 7 ] ) ,
                            Integer.parseInt( tmpchar2[ sCnt ][ 8 ] ) );
            // The border color is read from columns 6 to 8 as red, green and blue. The Color
            // constructor throws IllegalArgumentException for any component outside 0 to 255. Rows
            // 5 and 8 use white for both border and fill, so those boxes show only their text.
            sch.setBorderColor( col );
            // A solid border replaces the template's borderless setting, for this copy only. The
            // whole-day cells from the first loop stay without a border.
            sch.setBorderType( Common.BORDER_TYPE_SMALL_SOLID_LINE );

            // The fill color is read from columns 9 to 11. Row 10 uses the same dark red (128,0,0)
            // for border and fill, so those boxes are one solid color.
            col = new Color( Integer.parseInt( tmpchar2[ sCnt ][ 9 ] ) ,
                              Integer.parseInt( tmpchar2[ sCnt ][ 10 ] ) ,
                              Integer.parseInt( tmpchar2[ sCnt ][ 11 ] ) );
            // A new Color object is built for the fill rather than reusing the border color, so
            // each box carries its own fill value.
            sch.setBackground( col );

            ///部品明細レコードの表示文字と文字色を設定
            sch.setText( tmpchar2[ sCnt ][ 5 ] );
            // Gray text replaces the template's black in these boxes. The first loop's whole-day
            // cells keep black text.
            sch.setForeground( Color.gray );
            ///部品明細レコードを追加する
            int mcnt = Integer.parseInt( tmpchar2[ sCnt ][ 0 ] );

            // The row index is read from column 0. Row 8 now holds entries from both arrays, with
            // the whole-day items added first because the first loop runs before this one.
            gs.addSchedule( mcnt , sch );

        } // for

        // The returned chart holds every setting above and all schedules from both arrays. doGet
        // only stores it in the request for the JSP to render.
        return gs;
    }

} // ScrollSample01
