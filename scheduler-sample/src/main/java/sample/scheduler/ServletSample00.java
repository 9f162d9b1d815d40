/*
 * Answers GET by building a Gantt-style chart description in memory and passing it to another
 * servlet to draw. doGet creates an empty GanntChart, lets setData fill it, stores it on the
 * request under the attribute "gkitscheduler" and forwards the request. setData only calls setters
 * and add methods in sequence: scale and size, border and image type, the side table, chart
 * colours and lines, then two schedules, one arrow joining them by id, and one memo.
 */
package sample.scheduler;

import java.awt.Color;
import java.io.IOException;
import java.util.Calendar;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.solvaza.scheduler.Common;
import jp.co.solvaza.scheduler.GanntChart;
import jp.co.solvaza.scheduler.Line;
import jp.co.solvaza.scheduler.Memo;
import jp.co.solvaza.scheduler.Schedule;

public class ServletSample00 extends HttpServlet {
    /**
     * Each GET builds its own chart in a local variable, so nothing is shared between requests or
     * kept on the servlet instance.
     */
    public void doGet(
            HttpServletRequest req,
            HttpServletResponse  res)
            throws IOException, ServletException {
        
        GanntChart gs = new GanntChart();
        setData(gs);

        // The forward target receives this same request, so the chart it finds under this
        // attribute name is the one just filled by setData; setData must therefore run before the
        // forward.
        req.setAttribute("gkitscheduler", gs);
        // Nothing has been written to the response before this point, which forward requires.
        getServletContext().getRequestDispatcher(
                "/servlet/jp.co.solvaza.scheduler.SchedulerServlet").
                forward(req, res);
    }

    public void setData(GanntChart gs){
        gs.setTimeScaleType(Common.TIMESCALE_TYPE_YMD);

        // 表示日時の表示フォーマット("MM/dd HH"や"HH:mm"等)を自動で決定するかどうか
        gs.setTimeScaleFormatTypeShow(true);

        // 横軸目盛の開始日時をセット
        Calendar cal = Calendar.getInstance();
        // Calendar months count from zero, so 9 is the tenth month; set with three fields leaves
        // hour, minute, second and millisecond as getInstance took them from the current time.
        cal.set(2004, 9 , 1 );
        gs.setStartScale(cal);
        
        //Chartの幅を自動で決定するかどうか
        gs.setWidth(0);
        // Chartの高さを自動で決定するかどうか
        gs.setHeight(0);

        // 横軸の目盛を何目盛分表示するか
        gs.setPeriodCont(40);
        
        // 横軸の目盛一つの幅を(ピクセル)で指定
        gs.setPeriodWidth(18);

        // Twelve rows of 40 pixels give 480 pixels of rows, and the 40 periods above at 18 pixels
        // each give 720 pixels of scale; the schedule height of 39 below fits inside one 40-pixel
        // row.
        gs.setRows(12);
        // １rowの高さをピクセルで指定
        gs.setRowHeight(40);

        gs.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);
        gs.setBorderColor(Color.black);
        gs.setImageType(Common.IMAGE_TYPE_PNG);


        /*
        // Titleに関する設定
        */
        // Titleを表示しなければ０にする
        gs.setTitleHeight(0);

        /*
        // TableHeaderとTable(表)に関する設定

        表はCOLを2列、ROWを12行としている。
        */

        // Tableの列数をセット
        gs.setTableCols(2);

        // Tableの横(0-n)のサイズ(pixcel)を指定
        gs.setTableColWidth(0, 40);
        gs.setTableColWidth(1, 40);

        // Tableのcol,row,span(何行にまたがってセルを結合するか)を指定
        gs.setMerge(0,1,3);
        // In col, row, span order, column 0 joins rows 1 to 3 and column 1 joins rows 2 and 3; the
        // text for (0,1) below sits at the top of its merged block, and rows 2 and 3 of column 0
        // get no text of their own.
        gs.setMerge(1,2,2);
        
        
        // 表とTableHeaderの罫線色、タイプを指定
        gs.setTableHeaderLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);
        gs.setTableHeaderLineColor(Color.black);
        gs.setTableVerticalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);
        gs.setTableVerticalLineColor(Color.black);
        gs.setTableHorizontalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);
        gs.setTableHorizontalLineColor(Color.black);
        
        // 背景の色を指定
        gs.setTableHeaderBackground(Color.white);
        gs.setTableBackground(Color.white);

        // ヘッダーの文字、フォント、寄せ方、文字色
        gs.setTableHeaderText(0, "THT(0)");
        gs.setTableHeaderText(1, "THT(1)");
        gs.setTableHeaderFont(null);
        gs.setTableHeaderAlign(Common.ALIGN_TYPE_MIDDLE_MIDDLE);
        gs.setTableHeaderForeground(Color.black);

        // Table内の文字を指定(列、行、文字の順にセット)
        gs.setTableText(0, 0, "TT(0,0)");
        gs.setTableText(0, 1, "TT(0,1)");
        // Only rows 0, 1 and 11 of the twelve are given text in each column.
        gs.setTableText(0, 11, "TT(0,11)");

        gs.setTableText(1, 0, "TT(1,0)");
        gs.setTableText(1, 1, "TT(1,1)");
        gs.setTableText(1, 11, "TT(1,11)");

        // 文字のフォント、色、寄せ方を指定
        gs.setTableFont(null);
        gs.setTableForeground(Color.black);
        gs.setTableAlign(Common.ALIGN_TYPE_MIDDLE_MIDDLE);


        
        /*
        // チャートに関する設定
        */
        // チャートヘッダーと背景の色
        gs.setChartHeaderBackground(Color.lightGray);
        gs.setChartBackground(Color.white);
        
        // 土曜日の背景色
        gs.setSaturdayBackColor(Color.pink);
        
        // 日曜日の背景色
        gs.setSundayBackColor(Color.pink);

        // 線色、線種、フォント
        // チャートヘッダーの縦線
        gs.setChartHeaderVerticalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);
        gs.setChartHeaderVerticalLineColor(Color.black);
        // チャートヘッダーの横線
        gs.setChartHeaderHorizontalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);
        gs.setChartHeaderHorizontalLineColor(Color.black);
        // チャートヘッダーのフォント、文字色
        gs.setChartHeaderFont(null);
        gs.setChartHeaderForeground(Color.black);

        
        
        /*
        // スケジュールに関する設定
        */
        // スケジュール追加①
        Schedule schedule = new Schedule();

        // スケジュールの開始日時をセット
        Calendar date = Calendar.getInstance();
        // Five fields are set, so seconds and milliseconds still come from the moment getInstance
        // ran; a new Calendar is taken for the end time so start and end are separate objects.
        date.set(2004, 9, 1, 12, 0);
        schedule.setStartTime(date);

        // スケジュールの終了日時をセット
        date = Calendar.getInstance();
        date.set(2004, 9, 9, 0, 0);
        schedule.setEndTime(date);

        // スケジュールの高さ(pixcel)を指定
        schedule.setHeight(39);
        // 罫線の種類を指定
        schedule.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);
        // 罫線の色を指定
        schedule.setBorderColor(Color.black);
        // 背景色を指定
        schedule.setBackground(Color.orange);
        // 透明度を指定
        schedule.setScheduleTransparency(128);
        // スケジュールに表示する文字を指定
        schedule.setText("Text");
        // 文字のフォントを指定
        schedule.setFont(null);
        // 文字色を指定
        schedule.setForeground(Color.black);
        // スケジュール内での文字の寄せ方を指定
        schedule.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);

        // このスケジュールにidを指定
        schedule.setId(1);
        
        // 行(Row)=0にスケジュールを設定
        gs.addSchedule(0, schedule);
        
        // スケジュール追加②（①を複製して変更）
        schedule = (Schedule)schedule.clone();
        // The clone is a different object from the first schedule, which is already added to row
        // 0; its new id matters because the arrow below picks its two ends by ids 1 and 2.
        schedule.setId(2);

        date = Calendar.getInstance();
        date.set(2004, 9, 3, 0, 0);
        schedule.setStartTime(date);

        date = Calendar.getInstance();
        date.set(2004, 9, 10, 12, 0);
        schedule.setEndTime(date);

        schedule.setBackground(Color.green);

        // Row 1 stays empty, so the arrow runs from the first bar on row 0 across it to this bar
        // on row 2; the two time spans overlap.
        gs.addSchedule(2, schedule);

        /*
        // スケジュール間の矢印に関する設定
        */
        // 矢印の追加①
        Line line = new Line();
        // 矢印の引き出し元と引き込み先のスケジュールIDを指定
        line.setScheduleId(1, 2);
        // 矢印の引き出し元側、引き込み先側への出る位置(上下左右)を指定
        line.setAlign(Common.ALIGN_TYPE_RIGHT_DOWN, Common.ALIGN_TYPE_LEFT_TOP);

        // 矢印の線色を指定
        line.setLineColor(Color.blue);
        // 矢印の線種を指定
        line.setLineType(Common.LINE_TYPE_MIDDLE_SOLID_LINE);
        
        // 矢印を追加
        gs.addLine(line);



        /*
        // 付箋に関する設定
        */
        // 付箋①の追加
        Memo memo = new Memo();
        // 付箋のX座標,Y座標,幅,高さ(pixcel)を指定
        memo.setPosX(200);
        memo.setPosY(200);
        memo.setWidth(100);
        memo.setHeight(100);
        // 罫線の種類を指定
        memo.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);
        // 罫線の色を指定
        memo.setBorderColor(Color.black);
        // 背景色を指定
        memo.setBackground(new Color(
                (int)0xFF, (int)0xFF, (int)0xCC));
        // 透明度を指定
        memo.setMemoTransparency(128);
        // 付箋に表示する文字を指定
        memo.setText("Memo");
        // 文字のフォントを指定
        memo.setFont(null);
        // 文字色を指定
        memo.setForeground(Color.black);
        // 付箋内での文字の寄せ方を指定
        memo.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);

        // 付箋をセット
        gs.addMemo(memo);
    }
}
