/*
 * Draws schedule bars on the chart area. init caches the area origin and sizes; draw walks every
 * row's schedules, asks getSchedulerCoordinate for each bar's rectangle, and paints a translucent
 * background and border clipped above the row rule, then the text. getSchedulerCoordinate is
 * static and is also used by ImageLine, so connectors and bars share one geometry. Its coordinates
 * are relative to the chart area, which is why draw translates by the cached origin first.
 */
package jp.co.solvaza.scheduler;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Vector;

/**
 * 描画スケジュールデータ
 */
public class ImageSchedule {
	static final String revision = "$Revision: 6 $";
	static final String copyright = "All Right Reserved,Copyright Sample Corp 2001-2004";
	
	// 参照チャート情報
	private GanntChart ganntChart;
	// 行数
	private int rowCount;
	// チャート表示開始座標(X)
	private int xValue;
	// チャート表示開始座標(Y)
	private int yValue;
	// 列幅
	private int colWidth;
	// 行高
	private int rowHeight;
	// 横線の太さ
	private int  horizontalLineSize = 0;
	
	/**
	 * Selects the origin in init. SECTION_ALL places the chart right of the data table and below
	 * the title and time-scale rows, SECTION_DATATABLE uses -1,-1, and any other value keeps 0,0.
	 */
	private int section;
	
	/**
	 * コンストラクタ
	 *
	 */
	public ImageSchedule(GanntChart ganntChart, int section) {
		this.section = section;
		init(ganntChart);
	}


	/**
	 * 初期化
	 *
	 */
	private void init(GanntChart ganntChart) {	

		this.ganntChart = ganntChart;
		// 行数を初期化
		rowCount = ganntChart.getRows();
		
		switch (this.section) {
			case Common.SECTION_ALL:	
				for(int i=0; i<ganntChart.getTableCols(); i++) {
					xValue += ganntChart.getTableColWidth(i);
				}
				yValue = ganntChart.getTitleHeight() + Common.getTimeScaleRowCount(ganntChart.getTimeScaleType()) * ganntChart.getRowHeight();
				break;
			case Common.SECTION_DATATABLE:
				xValue = -1;
				yValue = -1;
				break;
		}
		
		// 列幅、行高を設定
		colWidth  = ganntChart.getPeriodWidth();
		rowHeight = ganntChart.getRowHeight();
		
		// 横罫線属性を設定
		horizontalLineSize = GraphicUtils.getLineSize(ganntChart.getTableHorizontalLineType());
	}
		
	/**
	 * 描画
	 *
	 */
	public void draw(Graphics2D g2D) {
		
		Vector vecSchedulesOfRow;
		Schedule schedule;

		int    borderLineSize = 0;
		int    transparence   = 128;
		
		// With a zero column width or row height, getSchedulerCoordinate would return null for
		// every schedule, so drawing stops before translating.
		if( colWidth  == 0 ||
				rowHeight == 0 ) {
			return;		
		}

		// 座標の移動
		g2D.translate(xValue, yValue);	

		for(int i = 1; i <= rowCount; i++) {
			// 行スケジュールベクタ取得
			vecSchedulesOfRow = ganntChart.getSchedule(i-1);
			for(int j=0; j < vecSchedulesOfRow.size(); j++) {
				// 1スケジュール毎の処理
				schedule   = (Schedule)vecSchedulesOfRow.get(j);
				transparence = schedule.getScheduleTransparency();
				// Zero-height schedules are not drawn; getSchedulerCoordinate would also return
				// null for them.
				if( schedule.getHeight()  == 0 ) {
					continue;
				}
				borderLineSize = GraphicUtils.getLineSize(schedule.getBorderType());
				

				Hashtable hashTemp = getSchedulerCoordinate(ganntChart, schedule);
				// Null means the bar lies outside the visible period or has zero sizes.
				if( hashTemp == null ) continue;				
				int intScheduleBgX      = ((Integer)hashTemp.get("scheduleX値")).intValue();
				int intScheduleBgY      = ((Integer)hashTemp.get("scheduleY値")).intValue();
				int intScheduleBgWidth  = ((Integer)hashTemp.get("schedule幅値")).intValue();
				int intScheduleBgHeight = ((Integer)hashTemp.get("schedule高さ値")).intValue();
					
				// クリップ
				Shape oldShape = g2D.getClip();
				// The clip keeps background and border off the row's bottom rule. Its height is
				// rowHeight less the horizontal line size rounded down to even, less 1: 20-2-1=17
				// for a 3-pixel line. The old clip is restored before the text is drawn.
				g2D.setClip(intScheduleBgX, intScheduleBgY, intScheduleBgWidth, rowHeight-horizontalLineSize/2*2-1);
				
				// 背景色を生成
				Color scheduleBackColor = new Color(schedule.getBackground().getRed(),
															          schedule.getBackground().getGreen(),
															          schedule.getBackground().getBlue(),
															          transparence);

				// 背景描画
				GraphicUtils.drawBackground(g2D,
						                     intScheduleBgX,
																 intScheduleBgY,
																 intScheduleBgWidth,
																 intScheduleBgHeight,
																 scheduleBackColor);
				
				// 罫線描画
				GraphicUtils.drawBorder(g2D,
						                    intScheduleBgX,
																intScheduleBgY,
																intScheduleBgWidth,
																intScheduleBgHeight,
																schedule.getBorderColor(),
																schedule.getBorderType());
				// クリップ復元
				g2D.setClip(oldShape);
				
				// 文字描画領域の高さを行高に収める
				if( intScheduleBgHeight > rowHeight-horizontalLineSize/2*2 ) {
					// Text height is capped when the bar is taller than the row space above the
					// rule: row 20, rule 2 and border 1 give 17. Otherwise the border is removed
					// from both top and bottom.
					intScheduleBgHeight = rowHeight - borderLineSize - horizontalLineSize/2*2;
				}
				else {
					intScheduleBgHeight -= borderLineSize * 2;
					
				}
				// 文字描画
				GraphicUtils.drawString(g2D,
						                    schedule.getText(),
																schedule.getFont(),
																schedule.getForeground(),
																intScheduleBgX + borderLineSize,
																intScheduleBgY + borderLineSize,
																intScheduleBgWidth - borderLineSize * 2,
																intScheduleBgHeight,
																schedule.getAlign());

			}

		}
		
		// 座標の復元
		g2D.translate(-1 * xValue, -1 * yValue);	

	}
	
	/**
	 * スケジューラ座標を算出します。
	 *
	 */
	public static Hashtable getSchedulerCoordinate(GanntChart ganntChart,Schedule schedule) {

		// Computes a schedule's bar rectangle in pixels, relative to the first period column and
		// the first row. Common.getDatesDifference measures the span and the offset from the
		// chart's start scale in time-scale units, and these are multiplied by the period width.
		int rownum = schedule.getRowIndex();
		Hashtable schedulerCoordinate = new Hashtable();		
		int colWidth = ganntChart.getPeriodWidth();
		int rowHeight = ganntChart.getRowHeight();
		int horizontalLineSize = GraphicUtils.getLineSize(ganntChart.getTableHorizontalLineType());
		int verticalLineSize   = GraphicUtils.getLineSize(ganntChart.getChartHeaderVerticalLineType());
		int colCount = ganntChart.getPeriodCont();
		Calendar scheduleStartDate = Calendar.getInstance();
		int    timescaleUnit = Common.getTimeScaleUnit(ganntChart.getTimeScaleType());
		
		// 列幅または行高が０の時は描画しない
		if( ganntChart.getPeriodWidth() == 0 ||
		    ganntChart.getRowHeight() == 0  ||
		    schedule.getHeight()  == 0 ) {
			// Null also covers zero schedule height, so every caller treats null as not drawn.
			return null;		
		}		

		// スケジュールの表示範囲を設定
		// 開始時間と終了時間の差分を取得(差分は、逆転しない様に設定）
		float floatDateDiffSchedule = Common.getDatesDifference(schedule.getStartTime(),schedule.getEndTime(),timescaleUnit);
		
		// 終了日が開始日の前だった場合、終了日⇔開始日の差を取得
		if( floatDateDiffSchedule < 0 ) {
			// 開始日キャッシュ
			Calendar calTemp = schedule.getEndTime();	
			// A reversed range is drawn from the end time with the absolute span, so a schedule
			// entered backwards still shows.
			Calendar dtTemp = Calendar.getInstance();
			int year    = calTemp.get(Calendar.YEAR);
			int month   = calTemp.get(Calendar.MONTH);
			int day     = calTemp.get(Calendar.DATE);
			int hour    = calTemp.get(Calendar.HOUR_OF_DAY);
			int minute  = calTemp.get(Calendar.MINUTE);
			dtTemp.set(year,month,day,hour,minute,0);
			scheduleStartDate = dtTemp;
			floatDateDiffSchedule = Math.abs(floatDateDiffSchedule);
		}
		else {
			// 開始日キャッシュ
			Calendar calTemp = schedule.getStartTime();	
			Calendar dtTemp = Calendar.getInstance();
			int year    = calTemp.get(Calendar.YEAR);
			int month   = calTemp.get(Calendar.MONTH);
			int day     = calTemp.get(Calendar.DATE);
			int hour    = calTemp.get(Calendar.HOUR_OF_DAY);
			int minute  = calTemp.get(Calendar.MINUTE);
			dtTemp.set(year,month,day,hour,minute,0);
			scheduleStartDate = dtTemp;
		}

		// 開始日と開始時間の差分を取得
		float floatDateDiffStart = Common.getDatesDifference(ganntChart.getStartScale(),scheduleStartDate,timescaleUnit);
		
		// 表示する幅を算出
		float drawDiff           = floatDateDiffSchedule;
		int intScheduleBgHeight = schedule.getHeight();

		int intScheduleBgX;
		// Centers the bar vertically in the space above the rule: row 2, rowHeight 20, rule 2 and
		// height 10 give 40+(20-2-10)/2+1=45.
		int intScheduleBgY      = rownum * rowHeight + 
		                          (rowHeight - horizontalLineSize/2*2 - intScheduleBgHeight) / 2 + 1;
		if( floatDateDiffStart < 0 ) {
			// A schedule starting before the chart is cut at the left edge, and its visible span
			// shrinks by the overhang: offset -2 and span 5 leave 3 units.
			intScheduleBgX      = 1;
			floatDateDiffSchedule += floatDateDiffStart;
		}
		else {
			// For example, an offset of 1.5 units at 30 pixels per column gives x=46.
			intScheduleBgX      = Math.round(floatDateDiffStart * colWidth) + 1;
		}

		// 表示できるようにオフセットを補正
		if( floatDateDiffStart > 0 &&
				floatDateDiffStart + drawDiff > colCount) {
			// A bar running past the last column is cut to end there; drawDiff still holds the
			// uncut span used in these tests. With 10 columns, offset 8 and span 5, 2 units
			// remain.
			floatDateDiffSchedule = colCount - floatDateDiffStart;
		}
		if( floatDateDiffStart <= 0 &&
				floatDateDiffStart + drawDiff > colCount) {
			// A bar that starts at or before the chart start and runs past its end covers all
			// columns.
			floatDateDiffSchedule = colCount;
		}
		if( floatDateDiffStart + drawDiff < 0 ) {
			// Bars ending before the chart start are not drawn; one ending exactly at the start is
			// kept.
			return null;
		}
		if( intScheduleBgX         >= colCount * colWidth ) {
			// Bars whose left edge lies at or beyond the last column's right edge are not drawn.
			return null;
		}
		
		// The width removes the vertical rule rounded down to even, plus one pixel: 3 units at 30
		// pixels with a 1-pixel rule give 90-0-1=89.
		int    intScheduleBgWidth   = Math.round(floatDateDiffSchedule * colWidth) - 
		                              verticalLineSize / 2 * 2 - 1;
		if( intScheduleBgHeight >= rowHeight ) {
			// A bar as tall as the row or taller fills the row from one pixel below its top to
			// just above the rule.
			intScheduleBgY = rownum * rowHeight + 1;
			intScheduleBgHeight = rowHeight - horizontalLineSize/2*2 - 1;
		}
		if(floatDateDiffStart < 0) {
			// Moves a left-cut bar from x=1 to x=0 and adds one pixel of width so it meets the
			// chart edge.
			intScheduleBgX--;
			intScheduleBgWidth++;
		}
		
		//スケジュールの幅が0以下の時は、1に変更
		if(intScheduleBgWidth <= 0) {
			// Keeps a minimum width of 1 so very short or heavily cut bars still show.
			intScheduleBgWidth = 1;
		}
		schedulerCoordinate.put("scheduleX値",new Integer(intScheduleBgX));
		schedulerCoordinate.put("scheduleY値",new Integer(intScheduleBgY));
		schedulerCoordinate.put("schedule幅値",new Integer(intScheduleBgWidth));
		schedulerCoordinate.put("schedule高さ値",new Integer(intScheduleBgHeight));
		// The fifth entry is the start offset in time-scale units, truncated toward zero; the
		// callers here read only the first four entries.
		schedulerCoordinate.put("時間の差値",new Integer((int)floatDateDiffStart));

		return schedulerCoordinate;
	}
}
