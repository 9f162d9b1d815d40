/*
 * Serves an HTTP GET by building one Gantt-style chart object filled with fixed sample data and
 * forwarding to a JSP with that object attached to the request. doGet creates the chart and hands
 * it to setData, which sets the time scale, a two-column table over five rows, colours and line
 * styles, seven schedule bars and three memos. doGet then stores the chart as a request attribute
 * and forwards. The servlet keeps nothing in fields, so each request builds its own chart and
 * concurrent requests share no state.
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
 * Sample for Scheduler
 */
public class TaglibSample01 extends HttpServlet {

    /** init */
    public TaglibSample01() {
        super();
    }

   /**
    * for HTTP GET method
    */
   public void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

       // create instance
       GanntChart  gkit = new GanntChart();
    
       // set property
       this.setData( gkit );
    
       // forward to JSP
       request.setAttribute( "gkitscheduler", gkit );
       // The attribute must be set before forwarding, because the forwarded page gets the same
       // request object and can only find the chart under this key.
       RequestDispatcher rd = request.getRequestDispatcher(
                               "/TaglibSample01.jsp");
       // forward hands the whole response to the JSP. Per the servlet API it throws
       // IllegalStateException if the response was already committed, so nothing should be written
       // to the response before this call.
       rd.forward( request, response );
    
   }

   /**
    * for set Property
    */
   public void setData( GanntChart gkit ) {
        // X scale property
        // ******************************************************
        gkit.setTimeScaleType( Common.TIMESCALE_TYPE_Y_M_DT );
        gkit.setTimeScaleFormatTypeShow( true);

        // start scale
        // ******************************************************
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so 11-1 = 10 selects November, and the scale starts at
        // 8:00 on 10 November 2004. set(year, month, date, hour, minute) leaves seconds and
        // milliseconds at whatever getInstance read from the clock, and the same holds for every
        // Calendar below.
        calendar.set( 2004 , 11-1, 10, 8, 0 );
        gkit.setStartScale( calendar );

        gkit.setWidth( 0 );
        gkit.setHeight( 0 );

        // Y scale property
        // ******************************************************
        gkit.setPeriodCont( 13 );
        gkit.setPeriodWidth( 50 );

        // property of Table(left-side of the chart)
        // ******************************************************
        gkit.setRows( 5 );
        gkit.setRowHeight( 40 );
        gkit.setBorderType( Common.BORDER_TYPE_SOLID_RECT_LINE );
        gkit.setBorderColor( Color.gray );
        gkit.setImageType( Common.IMAGE_TYPE_PNG );

        // Chart Title property
        // ******************************************************
        gkit.setTitleHeight( 40 );
        gkit.setTitleLineType( Common.LINE_TYPE_MIDDLE_SOLID_LINE );
        gkit.setTitleLineColor( Color.gray );
        gkit.setTitleBackground( new Color( 200, 255, 100 ) );

        gkit.setTitleText( "スケジュール一覧表" );
        gkit.setTitleFont(
        new Font( null, Font.BOLD, 14 ) );
        gkit.setTitleForeground( Color.black );
        gkit.setTitleAlign( Common.ALIGN_TYPE_MIDDLE_MIDDLE );

        // Chart Table
        // ******************************************************
        gkit.setTableCols( 2 );
        // Columns are indexed from 0, and setTableCols(2) allows only indexes 0 and 1, each given
        // a width of 60 here.
        gkit.setTableColWidth( 0, 60 );
        gkit.setTableColWidth( 1, 60 );
        // Column 0 gets text only at rows 0 and 3, and the spans 3 and 2 together cover all five
        // rows. These two merges therefore line up with the one department text for rows 0 to 2
        // and another for rows 3 and 4.
        gkit.setMerge( 0, 0, 3 );
        gkit.setMerge( 0, 3, 2 );

        // Chart Table Header property
        // ******************************************************
        gkit.setTableHeaderLineType( Common.LINE_TYPE_SMALL_SOLID_LINE );
        gkit.setTableHeaderLineColor( Color.gray );
        gkit.setTableVerticalLineType( Common.LINE_TYPE_SMALL_SOLID_LINE );
        gkit.setTableVerticalLineColor( Color.gray );
        gkit.setTableHorizontalLineType( Common.LINE_TYPE_SMALL_SOLID_LINE );
        gkit.setTableHorizontalLineColor( Color.gray );
        gkit.setTableHeaderBackground( new Color( 120, 255, 120 ) );
        gkit.setTableBackground( new Color( 160, 255, 160 ) );
        gkit.setTableHeaderText( 0, "部署" );
        gkit.setTableHeaderText( 1, "氏名" );
        gkit.setTableHeaderFont( null );
        gkit.setTableHeaderAlign( Common.ALIGN_TYPE_MIDDLE_MIDDLE );
        gkit.setTableHeaderForeground( Color.black );

        // set Text of Table
        // ******************************************************
        gkit.setTableText( 0, 0, "営業部" );
        gkit.setTableText( 0, 3, "総務部" );
        // Column 1 has one name text for each of the five rows, and each row holds that person's
        // schedules below.
        gkit.setTableText( 1, 0, "甲田" );
        gkit.setTableText( 1, 1, "乙野" );
        gkit.setTableText( 1, 2, "丙川" );
        gkit.setTableText( 1, 3, "丁村" );
        gkit.setTableText( 1, 4, "戊山" );

        // set Font of Table
        // ******************************************************
        gkit.setTableFont( null );
        gkit.setTableForeground( Color.black );
        gkit.setTableAlign( Common.ALIGN_TYPE_MIDDLE_MIDDLE );

        // property of Chart(right-side of the chart)
        // ******************************************************
        gkit.setChartHeaderBackground( new Color( 120, 255, 255 ) );
        gkit.setChartBackground( new Color( 160, 255, 255 ) ); // 背景色
        gkit.setSaturdayBackColor( Color.pink );  // Saturday background color
        gkit.setSundayBackColor( Color.pink ); // Sunday background color

        gkit.setChartHeaderVerticalLineType( Common.LINE_TYPE_BROKEN_DOUBLE_DOTTED_LINE );
        gkit.setChartHeaderVerticalLineColor( new Color( 100, 100, 255 ) );
        gkit.setChartHeaderHorizontalLineType( Common.LINE_TYPE_SMALL_SOLID_LINE );
        gkit.setChartHeaderHorizontalLineColor( new Color( 100, 100, 255 ) );
        gkit.setChartHeaderFont( null );
        gkit.setChartHeaderForeground( Color.black );

        // Schedules(personal)
        // ******************************************************

        // row 0
        // ******************************************************
        Schedule sc = new Schedule();

        // par.01)   
        Calendar calendar2 = Calendar.getInstance();
        // Row 0 gets two bars, 8:00 to 12:00 and 13:00 to 19:00, leaving the hour from 12:00 to
        // 13:00 empty.
        calendar2.set( 2004 , 11-1, 10, 8, 0 );

        sc.setStartTime( calendar2 );
        // A new Calendar is taken for the end time instead of calling set again on calendar2.
        // Whether setStartTime copies its argument or keeps it is not shown, and a new object
        // keeps the start time unchanged in either case.
        calendar2 = Calendar.getInstance();
        calendar2.set( 2004 , 11-1, 10, 12, 0 );
        sc.setEndTime( calendar2 );

        sc.setHeight( 20 );
        sc.setBorderType( Common.BORDER_TYPE_SMALL_SOLID_LINE );
        sc.setBorderColor( Color.gray );
        sc.setBackground( Color.orange );
        sc.setScheduleTransparency( 128 );
        sc.setText( "予算会議" );
        sc.setFont( null );
        sc.setForeground( Color.black );
        sc.setAlign( Common.ALIGN_TYPE_LEFT_MIDDLE );
        // addSchedule's first argument is the table row the bar belongs to. Two calls with the
        // same row, as here and below, put two bars on that row.
        gkit.addSchedule( 0, sc );

        // A new Schedule is made rather than reusing sc after it was added. Changing the added
        // object would change the bar already in the chart if addSchedule keeps the reference.
        sc = new Schedule();
        // par.02)
        Calendar calendar3 = Calendar.getInstance();
        calendar3.set( 2004 , 11-1, 10, 13, 0 );

        sc.setStartTime( calendar3 );
        calendar3 = Calendar.getInstance();
        calendar3.set( 2004 , 11-1, 10, 19, 0 );
        sc.setEndTime( calendar3 );

        sc.setHeight( 20 );
        sc.setBorderType( Common.BORDER_TYPE_SMALL_SOLID_LINE );
        sc.setBorderColor( Color.gray );
        sc.setBackground( Color.blue );
        sc.setScheduleTransparency( 128 );
        sc.setText( "顧客商談" );
        sc.setFont( null );
        sc.setForeground( Color.black );
        sc.setAlign( Common.ALIGN_TYPE_LEFT_MIDDLE );
        gkit.addSchedule( 0, sc );

        // row 1
        // ******************************************************
        sc = new Schedule();
        Calendar calendar4 = Calendar.getInstance();
        calendar4.set( 2004 , 11-1, 10, 8, 0 );

        sc.setStartTime( calendar4 );
        calendar4 = Calendar.getInstance();
        // Rows 1, 2 and 4 each get a single bar from 8:00 to 19:00, the full day shown by row 0's
        // two bars plus the gap between them.
        calendar4.set( 2004 , 11-1, 10, 19, 0 );
        sc.setEndTime( calendar4 );

        sc.setHeight( 20 );
        sc.setBorderType( Common.BORDER_TYPE_SMALL_SOLID_LINE );
        sc.setBorderColor( Color.gray );
        sc.setBackground( Color.green );
        sc.setScheduleTransparency( 128 );
        sc.setText( "事務所" );
        sc.setFont( null );
        sc.setForeground( Color.black );
        sc.setAlign( Common.ALIGN_TYPE_LEFT_MIDDLE );
        gkit.addSchedule( 1, sc );

        // row 2
        // ******************************************************
        sc = new Schedule();
        Calendar calendar5 = Calendar.getInstance();
        calendar5.set( 2004 , 11-1, 10, 8, 0 );

        sc.setStartTime( calendar5 );
        calendar5 = Calendar.getInstance();
        calendar5.set( 2004 , 11-1, 10, 19, 0 );
        sc.setEndTime( calendar5 );

        sc.setHeight( 20 );
        sc.setBorderType( Common.BORDER_TYPE_SMALL_SOLID_LINE );
        sc.setBorderColor( Color.gray );
        sc.setBackground( Color.red );
        sc.setScheduleTransparency( 128 );
        sc.setText( "有給休暇" );
        sc.setFont( null );
        sc.setForeground( Color.black );
        sc.setAlign( Common.ALIGN_TYPE_LEFT_MIDDLE );
        gkit.addSchedule( 2, sc );

        // row 3
        // ******************************************************

        sc = new Schedule();
        Calendar calendar7 = Calendar.getInstance();

        // Row 3 starts at 9:00, not 8:00. Its first bar ends at 16:00, exactly where the next bar
        // on the same row starts, so the two bars touch.
        calendar7.set( 2004 , 11-1, 10, 9, 0 );

        sc.setStartTime( calendar7 );
        calendar7 = Calendar.getInstance();
        calendar7.set( 2004 , 11-1, 10, 16, 0 );
        sc.setEndTime( calendar7 );

        sc.setHeight( 20 );
        sc.setBorderType( Common.BORDER_TYPE_SMALL_SOLID_LINE );
        sc.setBorderColor( Color.gray );
        sc.setBackground( Color.blue );
        sc.setScheduleTransparency( 128 );

        sc.setText( "名古屋へ出張" );
        sc.setFont( null );
        sc.setForeground( Color.black );
        sc.setAlign( Common.ALIGN_TYPE_LEFT_MIDDLE );
        gkit.addSchedule( 3, sc );

        sc = new Schedule();
        Calendar calendar6 = Calendar.getInstance();
        // This bar runs to 21:00, the latest end time in the chart.
        calendar6.set( 2004 , 11-1, 10, 16, 0 );

        sc.setStartTime( calendar6 );
        calendar6 = Calendar.getInstance();
        calendar6.set( 2004 , 11-1, 10, 21, 0 );
        sc.setEndTime( calendar6 );

        sc.setHeight( 20 );
        sc.setBorderType( Common.BORDER_TYPE_SMALL_SOLID_LINE );
        sc.setBorderColor( Color.gray );
        sc.setBackground( Color.green );
        sc.setScheduleTransparency( 128 );
        sc.setText( "事務所" );
        sc.setFont( null );
        sc.setForeground( Color.black );
        sc.setAlign( Common.ALIGN_TYPE_LEFT_MIDDLE );
        gkit.addSchedule( 3, sc );

        // row 4
        // ******************************************************

        sc = new Schedule();
        // par.01)
        Calendar calendar8 = Calendar.getInstance();
        calendar8.set( 2004 , 11-1, 10, 8, 0 );

        sc.setStartTime( calendar8 );
        calendar8 = Calendar.getInstance();
        calendar8.set( 2004 , 11-1, 10, 19, 0 );
        sc.setEndTime( calendar8 );

        sc.setHeight( 20 );
        sc.setBorderType( Common.BORDER_TYPE_SMALL_SOLID_LINE );
        sc.setBorderColor( Color.gray );
        sc.setBackground( Color.green );
        sc.setScheduleTransparency( 128 );
        sc.setText( "事務所" );
        sc.setFont( null );
        sc.setForeground( Color.black );
        sc.setAlign( Common.ALIGN_TYPE_LEFT_MIDDLE );
        gkit.addSchedule( 4, sc );

        // Memos
        // ******************************************************
        Memo mm = new Memo();
        // Memos are placed by explicit X/Y values and are not tied to a row or a time. Moving the
        // start scale, period width or row height does not move them, so these numbers have to be
        // changed along with those settings.
        mm.setPosX( 210 );
        mm.setPosY( 140 );
        mm.setWidth( 140 );
        mm.setHeight( 50 );
        mm.setBorderType( Common.BORDER_TYPE_SMALL_SOLID_LINE );
        mm.setBorderColor( Color.gray );
        mm.setBackground( Color.pink );
        // Memos use 80 where the schedule bars use 128. Both values go through the same kind of
        // setter, so any change should keep them on the scale the library uses.
        mm.setMemoTransparency( 80 );
        mm.setText(
            "予算会議は404応接室\n配付資料を持参" );
        mm.setFont( null );
        mm.setForeground( Color.red );
        mm.setAlign( Common.ALIGN_TYPE_LEFT_MIDDLE );

        // Memos are added to the chart as a whole, with no row index, unlike addSchedule.
        gkit.addMemo( mm );

        Memo mm2 = new Memo();
        mm2.setPosX( 480 );
        mm2.setPosY( 140 );
        mm2.setWidth( 140 );
        // Height 25 holds this single line of text. The two-line memos above and below use 50.
        mm2.setHeight( 25 );
        mm2.setBorderType( Common.BORDER_TYPE_SMALL_SOLID_LINE );
        mm2.setBorderColor( Color.gray );
        mm2.setBackground( Color.pink );
        mm2.setMemoTransparency( 80 );
        mm2.setText(
            "新製品の売り込み" );
        mm2.setFont( null );
        mm2.setForeground( Color.red );
        mm2.setAlign( Common.ALIGN_TYPE_LEFT_MIDDLE );

        gkit.addMemo( mm2 );

        Memo mm3 = new Memo();
        mm3.setPosX( 380 );
        // Y of 260 places this memo lower than the two above, which both use Y 140. Its text is
        // split onto two lines by \n, hence the height of 50.
        mm3.setPosY( 260 );
        mm3.setWidth( 140 );
        mm3.setHeight( 50 );
        mm3.setBorderType( Common.BORDER_TYPE_SMALL_SOLID_LINE );
        mm3.setBorderColor( Color.gray );
        mm3.setBackground( Color.pink );
        mm3.setMemoTransparency( 80 );
        mm3.setText(
            "１６時に戻り予定だが\n遅れる可能性あり" );
        mm3.setFont( null );
        mm3.setForeground( Color.red );
        mm3.setAlign( Common.ALIGN_TYPE_LEFT_MIDDLE );

        // This is the last change to the chart. When setData returns, doGet stores the filled
        // chart on the request and forwards it.
        gkit.addMemo( mm3 );

   }
  
}
