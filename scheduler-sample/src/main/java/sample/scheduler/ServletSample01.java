/*
 * Answers GET with a chart covering one day: doGet builds a GanntChart, fills it through setData,
 * puts it on the request as "gkitscheduler" and forwards to another servlet to draw it. setData
 * sets the scale, sizes, a title bar, a two-column table of departments and names, and chart
 * colours, then adds seven schedules over rows 0 to 4 and three memos placed by pixel position.
 * Each schedule is a new object given the same height, border, transparency, font and alignment,
 * so only times, colour, text and row differ between them.
 */
package sample.scheduler;

import java.awt.Color;
import java.awt.Font;
import java.io.IOException;
import java.util.Calendar;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.solvaza.scheduler.Common;
import jp.co.solvaza.scheduler.GanntChart;
import jp.co.solvaza.scheduler.Memo;
import jp.co.solvaza.scheduler.Schedule;

public class ServletSample01 extends HttpServlet {
    /**
     * A new chart is made per request; the only thing passed on is the request attribute.
     */
    public void doGet(
            HttpServletRequest req,
            HttpServletResponse  res)
            throws IOException, ServletException {

        GanntChart gs = new GanntChart();
        setData(gs);

        req.setAttribute("gkitscheduler", gs);

        // The chart must be complete before this forward, since the target gets the request with
        // the attribute as it stands; nothing is written to the response beforehand, as forward
        // requires.
        getServletContext().
                getRequestDispatcher(
                        "/servlet/jp.co.solvaza.scheduler.SchedulerServlet").
                forward(req, res);
    }

    public void setData(GanntChart gs){
        gs.setTimeScaleType(Common.TIMESCALE_TYPE_Y_M_DT);
        gs.setTimeScaleFormatTypeShow(true);

        // 横軸目盛の開始日時をセット
        Calendar cal = Calendar.getInstance();
        // Calendar counts months from zero, so 10 is the eleventh month; the scale starts at 8:00,
        // while seconds and milliseconds stay those of the current time.
        cal.set(2004, 10 , 10, 8, 0 );
        // The 13 periods set below match the 13 hours from this 8:00 start to the latest schedule
        // end at 21:00, and at 50 pixels each they give 650 pixels of scale.
        gs.setStartScale(cal);

        //Chartの幅を自動で決定するかどうか
        gs.setWidth(0);
        // Chartの高さを自動で決定するかどうか
        gs.setHeight(0);

        // 横軸の目盛を何目盛分表示するか
        gs.setPeriodCont(13);
        // 横軸の目盛一つの幅を(ピクセル)で指定
        gs.setPeriodWidth(50);
        // Chartの中の行数を指定
        gs.setRows(5);
        // 1Row毎の高さを指定
        gs.setRowHeight(40);

        gs.setBorderType(Common.BORDER_TYPE_SOLID_RECT_LINE);
        gs.setBorderColor(Color.gray);
        gs.setImageType(Common.IMAGE_TYPE_PNG);

        // Chart全体のタイトル部の設定
        gs.setTitleHeight(40);
        // The title bar is 40 pixels tall, the same as one row.
        gs.setTitleLineType(Common.LINE_TYPE_MIDDLE_SOLID_LINE);
        gs.setTitleLineColor(Color.gray);
        gs.setTitleBackground(new Color((int)0xC8, (int)0xFF, (int)0x64));
        gs.setTitleText("スケジュール一覧表");
        gs.setTitleFont(new Font(null, Font.BOLD, 14));
        gs.setTitleForeground(Color.black);
        gs.setTitleAlign(Common.ALIGN_TYPE_MIDDLE_MIDDLE);

        // 部署一覧表の設定
        // 表の列数指定
        gs.setTableCols(2);

        // 列のwidthを指定
        gs.setTableColWidth(0, 60);
        gs.setTableColWidth(1, 60);

        // Tableのセル結合(col,row,何行にまたがるか)を指定する。
        gs.setMerge(0,0,3);
        // Column 0 joins rows 0 to 2 and rows 3 to 4, splitting the five rows into blocks of three
        // and two; each block's text is set at its first row, (0,0) and (0,3), below.
        gs.setMerge(0,3,2);

        // 罫線の設定
        gs.setTableHeaderLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);
        gs.setTableHeaderLineColor(Color.gray);
        gs.setTableVerticalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);
        gs.setTableVerticalLineColor(Color.gray);
        gs.setTableHorizontalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);
        gs.setTableHorizontalLineColor(Color.gray);

        // 背景色の設定
        gs.setTableHeaderBackground(new Color(120, 255, 120));
        gs.setTableBackground(new Color(160, 255, 160));

        // ヘッダー部の文字設定
        gs.setTableHeaderText(0, "部署");
        gs.setTableHeaderText(1, "氏名");

        // ヘッダー文字の設定
        gs.setTableHeaderFont(null);
        gs.setTableHeaderAlign(Common.ALIGN_TYPE_MIDDLE_MIDDLE);
        gs.setTableHeaderForeground(Color.black);

        // 部署一覧内の文字指定
        gs.setTableText(0, 0, "営業部");
        // Rows 1, 2 and 4 of column 0 lie inside a merge and are given no text.
        gs.setTableText(0, 3, "総務部");

        // Column 1 holds one name for each of rows 0 to 4, and each schedule below is added with
        // one of these same row indexes.
        gs.setTableText(1, 0, "青木");
        gs.setTableText(1, 1, "石川");
        gs.setTableText(1, 2, "小野");
        gs.setTableText(1, 3, "森本");
        gs.setTableText(1, 4, "西村");

        // 部署一覧内の文字設定
        gs.setTableFont(null);
        gs.setTableForeground(Color.black);
        gs.setTableAlign(Common.ALIGN_TYPE_MIDDLE_MIDDLE);

        // チャートヘッダー部の背景色指定
        gs.setChartHeaderBackground(new Color(120, 255, 255));

        // チャート背景の背景色指定
        gs.setChartBackground(new Color(160, 255, 255));

        // 土曜日、日曜日の背景色
        gs.setSaturdayBackColor(Color.pink);
        gs.setSundayBackColor(Color.pink);

        // 線の色、種類、フォント、文字色の設定
        // チャートヘッダーの縦線
        gs.setChartHeaderVerticalLineType(
                Common.LINE_TYPE_BROKEN_DOUBLE_DOTTED_LINE);
        gs.setChartHeaderVerticalLineColor(
                new Color((int)0x64, (int)0x64, (int)0xFF));

        // チャートヘッダーの横線
        gs.setChartHeaderHorizontalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);
        gs.setChartHeaderHorizontalLineColor(
                new Color((int)0x64, (int)0x64, (int)0xFF));

        gs.setChartHeaderFont(null);
        gs.setChartHeaderForeground(Color.black);

        // スケジュールの設定
        // スケジュール①の追加
        Schedule schedule = new Schedule();

        // スケジュールの開始日時の指定
        Calendar date = Calendar.getInstance();
        // Each time uses its own Calendar from getInstance so start and end are separate objects;
        // set with five fields changes year, month, day, hour and minute only.
        date.set(2004, 10, 10, 8, 0);
        schedule.setStartTime(date);

        // スケジュールの終了日時の指定
        date = Calendar.getInstance();
        date.set(2004, 10, 10, 12, 0);
        schedule.setEndTime(date);

        // スケジュールの高さの指定
        schedule.setHeight(20);

        // 罫線の種類の指定
        schedule.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);

        //罫線色の指定
        schedule.setBorderColor(Color.gray);

        // 背景色の指定
        schedule.setBackground(Color.orange);

        // 透明度の指定
        schedule.setScheduleTransparency(128);

        // 文字列の指定
        schedule.setText("予算会議");

        //フォント
        schedule.setFont(null);

        //文字色の指定
        schedule.setForeground(Color.black);

        // 文字位置の設定
        schedule.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);

        // Row 0 gets two schedules, 8:00 to 12:00 and 13:00 to 19:00, which leave an hour between
        // them and do not overlap.
        gs.addSchedule(0, schedule);
        
        // スケジュール②の追加
        schedule = new Schedule();

        // スケジュールの開始日時指定
        date = Calendar.getInstance();
        // A fresh Schedule is made instead of a clone, so every style setting is repeated for it.
        date.set(2004, 10, 10, 13, 0);
        schedule.setStartTime(date);
        
        // スケジュールの終了日時指定
        date = Calendar.getInstance();
        date.set(2004, 10, 10, 19, 0);
        schedule.setEndTime(date);

        // スケジュールの高さの指定
        schedule.setHeight(20);

        // 罫線の種類の指定
        schedule.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);

        //罫線色の指定
        schedule.setBorderColor(Color.gray);

        // 背景色の指定
        schedule.setBackground(Color.blue);

        // 透明度指定
        schedule.setScheduleTransparency(128);

        // 文字列の指定
        schedule.setText("顧客商談");
        
        //フォント
        schedule.setFont(null);

        //文字色の指定
        schedule.setForeground(Color.black);

        // 文字位置の設定
        schedule.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
        
        // The row index passed here, not the time, decides which row the bar is drawn on.
        gs.addSchedule(0, schedule);

        // スケジュール③の追加
        schedule = new Schedule();

        // スケジュールの開始日時指定
        date = Calendar.getInstance();
        date.set(2004, 10, 10, 8, 0);
        schedule.setStartTime(date);

        // スケジュールの終了日時指定
        date = Calendar.getInstance();
        date.set(2004, 10, 10, 19, 0);
        schedule.setEndTime(date);

        // スケジュールの高さの指定
        schedule.setHeight(20);

        // 罫線の種類の指定
        schedule.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);

        //罫線色の指定
        schedule.setBorderColor(Color.gray);

        // 背景色の指定
        schedule.setBackground(Color.green);

        // 透明度指定
        schedule.setScheduleTransparency(128);

        // 文字列の指定
        schedule.setText("事務所");
        
        //フォント
        schedule.setFont(null);

        //文字色の指定
        schedule.setForeground(Color.black);

        // 文字位置の設定
        schedule.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
        
        // Rows 1, 2 and 4 each hold one bar from 8:00 to 19:00, eleven hours, the same span as
        // from the start of the first row 0 bar to the end of the second.
        gs.addSchedule(1, schedule);
        
        // スケジュール④の追加
        schedule = new Schedule();

        // スケジュールの開始日時指定
        date = Calendar.getInstance();
        date.set(2004, 10, 10, 8, 0);
        schedule.setStartTime(date);

        // スケジュールの終了日時指定
        date = Calendar.getInstance();
        date.set(2004, 10, 10, 19, 0);
        schedule.setEndTime(date);

        // スケジュールの高さの指定
        schedule.setHeight(20);

        // 罫線の種類の指定
        schedule.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);

        //罫線色の指定
        schedule.setBorderColor(Color.gray);

        // 背景色の指定
        schedule.setBackground(Color.red);

        // 透明度指定
        schedule.setScheduleTransparency(128);

        // 文字列の指定
        schedule.setText("有給休暇");
        
        //フォント
        schedule.setFont(null);

        //文字色の指定
        schedule.setForeground(Color.black);

        // 文字位置の設定
        schedule.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
        
        gs.addSchedule(2, schedule);

        // スケジュール⑤の追加
        schedule = new Schedule();

        // スケジュールの開始日時指定
        date = Calendar.getInstance();
        date.set(2004, 10, 10, 9, 0);
        schedule.setStartTime(date);

        // スケジュールの終了日時指定
        date = Calendar.getInstance();
        date.set(2004, 10, 10, 16, 0);
        schedule.setEndTime(date);

        // スケジュールの高さの指定
        schedule.setHeight(20);

        // 罫線の種類の指定
        schedule.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);

        //罫線色の指定
        schedule.setBorderColor(Color.gray);

        // 背景色の指定
        schedule.setBackground(Color.blue);

        // 透明度指定
        schedule.setScheduleTransparency(128);

        // 文字列の指定
        schedule.setText("名古屋へ出張");
        
        //フォント
        schedule.setFont(null);

        //文字色の指定
        schedule.setForeground(Color.black);

        // 文字位置の設定
        schedule.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
        
        // Row 3 holds two bars, 9:00 to 16:00 and 16:00 to 21:00, which meet at 16:00; the second
        // ends at 21:00, the latest time in the chart.
        gs.addSchedule(3, schedule);

        // スケジュール⑥の追加
        schedule = new Schedule();

        // スケジュールの開始日時指定
        date = Calendar.getInstance();
        date.set(2004, 10, 10, 16, 0);
        schedule.setStartTime(date);

        // スケジュールの終了日時指定
        date = Calendar.getInstance();
        date.set(2004, 10, 10, 21, 0);
        schedule.setEndTime(date);

        // スケジュールの高さの指定
        schedule.setHeight(20);

        // 罫線の種類の指定
        schedule.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);

        //罫線色の指定
        schedule.setBorderColor(Color.gray);

        // 背景色の指定
        schedule.setBackground(Color.green);

        // 透明度指定
        schedule.setScheduleTransparency(128);

        // 文字列の指定
        schedule.setText("事務所");
        
        //フォント
        schedule.setFont(null);

        //文字色の指定
        schedule.setForeground(Color.black);

        // 文字位置の設定
        schedule.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
        
        gs.addSchedule(3, schedule);

        // スケジュール⑦の追加
        schedule = new Schedule();

        // スケジュールの開始日時指定
        date = Calendar.getInstance();
        date.set(2004, 10, 10, 8, 0);
        schedule.setStartTime(date);

        // スケジュールの終了日時指定
        date = Calendar.getInstance();
        date.set(2004, 10, 10, 19, 0);
        schedule.setEndTime(date);

        // スケジュールの高さの指定
        schedule.setHeight(20);

        // 罫線の種類の指定
        schedule.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);

        //罫線色の指定
        schedule.setBorderColor(Color.gray);

        // 背景色の指定
        schedule.setBackground(Color.green);

        // 透明度指定
        schedule.setScheduleTransparency(128);

        // 文字列の指定
        schedule.setText("事務所");
        
        //フォント
        schedule.setFont(null);

        //文字色の指定
        schedule.setForeground(Color.black);

        // 文字位置の設定
        schedule.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
        
        // Row 4 is the fifth and last of the five rows set by setRows.
        gs.addSchedule(4, schedule);

        // 付箋①の追加
        Memo memo = new Memo();
        // Memos take pixel coordinates rather than a row or a time, so a change to the scale,
        // column widths, row height or title height needs these x and y values worked out again by
        // hand.
        memo.setPosX(210);
        memo.setPosY(140);
        memo.setWidth(140);
        memo.setHeight(50);
        memo.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);
        memo.setBorderColor(Color.gray);
        memo.setBackground(Color.pink);
        memo.setMemoTransparency(80);
        // This text has a \n between two phrases; this memo and the third, both with such a break,
        // are 50 pixels tall, while the second, with one phrase, is 25.
        memo.setText("予算会議は404応接室\n配付資料を持参");
        memo.setFont(null);
        memo.setForeground(Color.red);
        memo.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
        gs.addMemo(memo);

        // 付箋②の追加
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
        
        // 付箋③の追加
        memo = new Memo();
        memo.setPosX(380);
        memo.setPosY(260);
        memo.setWidth(140);
        memo.setHeight(50);
        memo.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);
        memo.setBorderColor(Color.gray);
        memo.setBackground(Color.pink);
        memo. setMemoTransparency(80);
        memo.setText("１６時に戻り予定だが\n遅れる可能性あり");
        memo.setFont(null);
        memo.setForeground(Color.red);
        memo.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
        gs.addMemo(memo);
    }
}
