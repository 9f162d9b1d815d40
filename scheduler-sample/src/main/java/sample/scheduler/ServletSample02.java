/*
 * Builds a one-month staff shift chart and hands it to another servlet to render. On each GET,
 * doGet creates a fresh GanntChart and has setData fill it in. setData first sets the time scale,
 * layout, title and side table, then adds one Schedule bar per data entry, each cloned from a
 * shared template, and finally a memo. The filled chart is stored as a request attribute and the
 * request is forwarded. No state is kept between requests.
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
import jp.co.solvaza.scheduler.Memo;
import jp.co.solvaza.scheduler.Schedule;

public class ServletSample02 extends HttpServlet {
    
    /**
     * A new chart is built for every request, so concurrent requests never share one. The chart
     * reaches the forwarded target only through the request attribute, so setAttribute must run
     * before forward.
     */
    public void doGet(
                HttpServletRequest request,
                HttpServletResponse response)
        throws IOException, ServletException {
        
        GanntChart gs = new GanntChart();
        setData(gs);
        request.setAttribute("gkitscheduler", gs);
        getServletContext()
            .getRequestDispatcher("/servlet/jp.co.solvaza.scheduler.SchedulerServlet").forward(request, response);
    }
    
    
    public void setData(GanntChart gs) {
        
        gs.setTimeScaleType(Common.TIMESCALE_TYPE_Y_MD);
        gs.setTimeScaleFormatTypeShow(false);
        
        Calendar startScale = Calendar.getInstance();
        // Calendar months count from zero, so 6 here is the seventh month. The scale starts on its
        // first day, and the bar dates below use the same year and month.
        startScale.set(2004, 6, 1);
        gs.setStartScale(startScale);
        // 31 periods at a width of 18 give a chart area 31 × 18 = 558 units wide.
        gs.setPeriodCont(31);
        gs.setPeriodWidth(18);
        
        
        // 12 rows match table rows 0 to 11 below and the row indices in the data table, which must
        // stay under 12.
        gs.setRows(12);
        gs.setRowHeight(30);
        
        gs.setWidth(0);
        gs.setHeight(0);   
        
        gs.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);
        gs.setBorderColor(Color.gray);
        gs.setImageType(Common.IMAGE_TYPE_PNG); 
        
        gs.setTitleHeight(40);
        gs.setTitleLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);
        gs.setTitleLineColor(Color.gray);
        gs.setTitleBackground(new Color(135, 180, 255));
        gs.setTitleText("川崎工場　勤務予定表");
        gs.setTitleFont(null);
        gs.setTitleForeground(Color.black);
        gs.setTitleAlign(Common.ALIGN_TYPE_MIDDLE_MIDDLE);
        
        // Column indices used by setTableColWidth, setTableHeaderText and setTableText must be 0
        // to 2. The widths sum to 120 + 60 + 60 = 240.
        gs.setTableCols(3);
        gs.setTableColWidth(0, 120);
        gs.setTableColWidth(1, 60);
        gs.setTableColWidth(2, 60);
        // Group labels in column 0 are set only at rows 0 and 6. With a span of 6 each, the two
        // merges cover rows 0–5 and 6–11, the 12 rows.
        gs.setMerge(0,0,6);
        gs.setMerge(0,6,6);
        gs.setTableHeaderLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);
        gs.setTableHeaderLineColor(Color.gray);
        gs.setTableVerticalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);
        gs.setTableVerticalLineColor(Color.gray);
        gs.setTableHorizontalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);
        gs.setTableHorizontalLineColor(Color.gray);
        gs.setTableHeaderBackground(new Color(185, 255, 255));
        gs.setTableBackground(new Color(185, 255, 255));
        gs.setTableHeaderText(0, "所属");
        gs.setTableHeaderText(1, "氏名");
        gs.setTableHeaderText(2, "役職");
        gs.setTableHeaderFont(null);
        gs.setTableHeaderAlign(Common.ALIGN_TYPE_MIDDLE_MIDDLE);
        gs.setTableHeaderForeground(Color.black);
        gs.setTableText(0,0,"第一製造グループ");
        gs.setTableText(0,6,"第二製造グループ");
        gs.setTableText(1,0,"社員A");
        gs.setTableText(1,1,"社員B");
        gs.setTableText(1,2,"社員C");
        gs.setTableText(1,3,"社員D");
        gs.setTableText(1,4,"社員E");
        gs.setTableText(1,5,"社員F");
        gs.setTableText(1,6,"社員G");
        gs.setTableText(1,7,"社員H");
        gs.setTableText(1,8,"社員I");
        gs.setTableText(1,9,"社員J");
        gs.setTableText(1,10,"社員K");
        gs.setTableText(1,11,"社員L");
        gs.setTableText(2,0,"係長");
        gs.setTableText(2,1,"係長代理");
        gs.setTableText(2,2,"一般");
        gs.setTableText(2,3,"一般");
        gs.setTableText(2,4,"一般");
        gs.setTableText(2,5,"非常勤");
        gs.setTableText(2,6,"主任");
        gs.setTableText(2,7,"一般");
        gs.setTableText(2,8,"一般");
        gs.setTableText(2,9,"一般");
        gs.setTableText(2,10,"非常勤");
        gs.setTableText(2,11,"非常勤");
        gs.setTableFont(null);
        gs.setTableForeground(Color.black);
        gs.setTableAlign(Common.ALIGN_TYPE_MIDDLE_MIDDLE);
        
        gs.setChartHeaderBackground(new Color(255, 255, 185));
        gs.setChartBackground(Color.white);
        gs.setSaturdayBackColor(Color.pink);
        gs.setSundayBackColor(Color.pink);
        gs.setChartHeaderVerticalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);
        gs.setChartHeaderVerticalLineColor(Color.gray);
        gs.setChartHeaderHorizontalLineType(Common.LINE_TYPE_SMALL_SOLID_LINE);
        gs.setChartHeaderHorizontalLineColor(Color.gray);
        gs.setChartHeaderFont(null);
        gs.setChartHeaderForeground(Color.red);
        
        
        // This template holds the style shared by every bar. It is never added to the chart
        // itself, only cloned in the loop.
        Schedule schedule1 = new Schedule();
        schedule1.setHeight(10);
        schedule1.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);
        schedule1.setBorderColor(Color.gray);
        schedule1.setScheduleTransparency(128);
        schedule1.setText("");
        schedule1.setFont(null);
        schedule1.setForeground(Color.black);
        schedule1.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
        
        
        // {row, first day, last day, kind (0 = yellow, otherwise blue)}
        int data[][] = {
            {0,1,2,0},{0,5,9,0},{0,12,16,0},{0,19,23,0},{0,26,30,0},
            {1,3,5,0},{1,7,11,0},{1,14,18,0},{1,21,22,0},{1,25,28,1},{1,31,31,1},
            {2,1,2,0},{2,5,10,1},{2,13,15,1},{2,17,19,0},{2,23,25,0},{2,28,31,0},
            {3,2,5,1},{3,8,11,1},{3,14,18,0},{3,21,25,0},{3,28,31,0},
            {4,1,3,0},{4,6,9,0},{4,11,14,0},{4,16,19,1},{4,23,27,1},{4,30,31,1},
            {5,1,4,1},{5,7,9,1},{5,12,14,1},{5,16,19,1},{5,22,25,1},{5,27,29,0},
            {6,1,4,0},{6,7,11,1},{6,15,18,1},{6,21,23,1},{6,26,29,0},
            {7,1,2,0},{7,4,6,0},{7,9,11,0},{7,14,15,0},{7,17,19,0},{7,22,25,1},{7,28,31,1},
            {8,1,4,0},{8,7,8,0},{8,12,16,0},{8,19,21,0},{8,24,27,0},{8,30,31,0},
            {9,1,1,1},{9,4,7,1},{9,10,13,1},{9,16,19,1},{9,22,25,1},{9,27,28,1},
            {10,2,5,0},{10,8,10,1},{10,13,15,0},{10,18,20,0},{10,23,26,1},{10,29,31,0},
            {11,1,3,0},{11,6,9,0},{11,12,14,0},{11,16,17,0},{11,20,23,1},{11,27,31,1}
        };
        
        for(int i=0; i < data.length; i++){
            // Cloning gives each bar its own copy of the template's style, so setting times and
            // colour below does not touch other bars. The cast is needed because clone returns
            // Object.
            Schedule s1 = (Schedule)schedule1.clone();
            Calendar cal = Calendar.getInstance();
            cal.set(2004, 6, data[i][1], 0, 0);
            s1.setStartTime(cal);
            // A fresh Calendar is used for the end time. Reusing the start object would change the
            // start as well if the schedule keeps that reference.
            cal = Calendar.getInstance();
            // The end is midnight after the last day, so each bar covers its last day in full. For
            // example, {0,1,2,0} runs from day 1 00:00 to day 3 00:00. For {1,31,31,1}, day 32
            // rolls over to the next month's first day, because Calendar.getInstance is lenient by
            // default.
            cal.set(2004, 6, data[i][2] + 1, 0, 0);
            s1.setEndTime(cal);
            if(data[i][3] == 0){
                s1.setBackground(Color.yellow);
            }else{
                s1.setBackground(Color.blue);
            }
            // The first entry picks the row, so the bars follow the staff order set in table
            // column 1.
            gs.addSchedule(data[i][0], s1);
        }
        
        // The memo text acts as a legend for the two bar colours chosen in the loop. It is placed
        // by fixed position and size rather than by row.
        Memo memo = new Memo();
        memo.setPosX(680);
        memo.setPosY(3);
        memo.setWidth(100);
        memo.setHeight(50);
        memo.setBorderType(Common.BORDER_TYPE_SMALL_SOLID_LINE);
        memo.setBorderColor(Color.black);
        memo.setBackground(Color.green);
        memo.setMemoTransparency(128);
        memo.setText("黄：一般勤務\n青：夜間勤務");
        memo.setFont(null);
        memo.setForeground(Color.black);
        memo.setAlign(Common.ALIGN_TYPE_LEFT_MIDDLE);
        
        gs.addMemo(memo);
}
}
