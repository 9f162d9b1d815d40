/*
 * Paints the chart area of a Gantt chart. It draws one background column per time-scale period,
 * coloured for Saturday or Sunday when the scale is finer than a month, then a horizontal rule
 * under each row. The constructor copies sizes, colours, the start date and the area's origin from
 * the GanntChart once, so later changes to that chart are not seen until a new instance is built.
 * draw translates the Graphics2D to that origin, paints, and translates back.
 */
package jp.co.solvaza.scheduler;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.Calendar;

/**
 * 描画参照データ
 */
public class ImageChart {
	static final String revision = "$Revision: 5 $";
	static final String copyright = "All Right Reserved,Copyright Sample Corp 2001-2004";

	private int      colCount           = 0;
	private int      colWidth           = 0;
	private int      chartRowCount      = 0;
	private int      chartRowHeight     = 0;
	private int      lineType           = 0;
	private Color    lineColor          = null;
	private int      chartHeight        = 0;
	private Color    background         = null;
	private Color    saturdayBackColor  = null;
	private Color    sundayBackColor    = null;
	private int      chartXValue        = 0;
	private int      chartYValue        = 0;
	private Calendar startDate          = null;
	private int      timeScaleType      = 0;
	/**
	 * Kept so draw can read the border type when it runs; every other setting is cached by init.
	 */
	private GanntChart ganntChart;
	private int section;
	
	/**
	 * コンストラクタ
	 *
	 */
	public ImageChart(GanntChart ganntChart, int section) {
		this.section = section;
		init(ganntChart);
	}
	
	/**
	 * チャート描画
	 *
	 */
	public void draw(Graphics2D g2D) {

		// A zero column width or row height leaves nothing visible, so the method returns before
		// translating the graphics.
		if( colWidth       == 0 ||
					chartRowHeight == 0 ) {
			return;		
		}

		int    timescaleUnit = 0;
		Color  tempColor     = background;
		int    dtWeekday     = 0;
		
		// 座標の移動
		g2D.translate(chartXValue,chartYValue);	

		// チャートの背景描画
		timescaleUnit = Common.getTimeScaleUnit(timeScaleType);
		for( int i = 0; i < colCount; i++ ) {
			
			// startDate holds the date of column i because the loop advances it by one time-scale
			// unit after each column. It is this instance's own Calendar, so the chart's start
			// scale itself is not moved.
			dtWeekday = startDate.get(Calendar.DAY_OF_WEEK);
			// With a year or month scale a column spans many weekdays, so weekend colouring
			// applies only to finer scales. For example, with a day scale a column whose date is a
			// Sunday gets sundayBackColor.
			if( timescaleUnit != Calendar.YEAR && 
			    timescaleUnit != Calendar.MONTH && 
			    dtWeekday  == Calendar.SUNDAY ) {
				tempColor = sundayBackColor;
			}
			else if( timescaleUnit != Calendar.YEAR && 
					     timescaleUnit != Calendar.MONTH && 
							 dtWeekday  == Calendar.SATURDAY ) {
				tempColor = saturdayBackColor;
			}
			else  {
				tempColor = background;
			}
			GraphicUtils.drawBackground(g2D,i * colWidth, 0, colWidth, chartHeight, tempColor);
			// Calendar.add carries over month and year boundaries, so a day scale crossing month
			// end keeps the correct weekdays.
			startDate.add(timescaleUnit,1);
		}
		
		// チャートの罫線の設定
		int horizontalLineSize = GraphicUtils.getLineSize(lineType);
		int borderLineSize     = GraphicUtils.getLineSize(ganntChart.getBorderType());

		// チャートの横線の描画
		for( int i = 1; i < chartRowCount+1; i++ ) {
			// Rule i sits at the bottom of row i, raised by half the line width so a thick line
			// stays inside the row. With a row height of 20 and a line size of 3, the first rule
			// is at y=19. It spans all columns plus the border line size.
			GraphicUtils.drawLine(g2D,
					                  0, 
											      i * chartRowHeight - horizontalLineSize / 2, 
														(colCount * colWidth) + borderLineSize, 
														i * chartRowHeight - horizontalLineSize / 2,
														lineColor,
														lineType);
		}

		// 座標の復元
		g2D.translate(-1 * chartXValue,-1 * chartYValue);	

	}

	/**
	 * 初期化
	 *
	 */
	private void init(GanntChart ganntChart) {
		colCount           = ganntChart.getPeriodCont();
		colWidth           = ganntChart.getPeriodWidth();
		chartHeight        = ganntChart.getRows() * ganntChart.getRowHeight();
		background         = ganntChart.getChartBackground();
		saturdayBackColor  = ganntChart.getSaturdayBackColor();
		sundayBackColor    = ganntChart.getSundayBackColor();
		timeScaleType      = ganntChart.getTimeScaleType();

		// チャートの開始座標を設定
		switch (this.section) {
			// In the full view the chart starts right of all data table columns and below the
			// title and time-scale header rows; sections other than these two keep the origin at
			// 0,0.
			case Common.SECTION_ALL:
				for(int i = 0; i < ganntChart.getTableCols(); i++) {
					chartXValue += ganntChart.getTableColWidth(i);
				}
				chartYValue = ganntChart.getTitleHeight() + Common.getTimeScaleRowCount(timeScaleType) * ganntChart.getRowHeight();
				break;
			case Common.SECTION_DATATABLE:
				// Shifts the origin one pixel up and left of the graphics origin.
				chartXValue = -1;
				chartYValue = -1;
				break;
		}


		// 開始日キャッシュ
		Calendar calTemp = ganntChart.getStartScale();	
		// Copies the start scale to minute precision, with seconds zeroed, into a new Calendar
		// that draw can advance column by column.
		Calendar dtTemp = Calendar.getInstance();
		int year    = calTemp.get(Calendar.YEAR);
		int month   = calTemp.get(Calendar.MONTH);
		int day     = calTemp.get(Calendar.DATE);
		int hour    = calTemp.get(Calendar.HOUR_OF_DAY);
		int minute  = calTemp.get(Calendar.MINUTE);
		dtTemp.set(year,month,day,hour,minute,0);
		startDate = dtTemp;

		// 罫線属性キャッシュ
		chartRowCount = ganntChart.getRows();
		chartRowHeight = ganntChart.getRowHeight();
		lineType = ganntChart.getTableHorizontalLineType();
		lineColor = ganntChart.getTableHorizontalLineColor();

		this.ganntChart = ganntChart;
	}


}
