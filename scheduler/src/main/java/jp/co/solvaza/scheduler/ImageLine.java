/*
 * Draws connector lines between pairs of schedules in a Gantt chart. Each Line names a source and
 * a target schedule by id, and getSchedule scans every row to find them.
 * ImageSchedule.getSchedulerCoordinate supplies each bar's rectangle, and the line's alignment
 * fractions pick a point inside it. Lines whose schedules are missing or not shown are skipped.
 * The full-view offset is computed on each draw call the same way ImageSchedule computes it, so
 * connectors land on the drawn bars.
 */
package jp.co.solvaza.scheduler;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.Hashtable;
import java.util.Vector;

/**
 * 線描画クラス
 *
 */
class ImageLine {
	static final String revision = "$Revision: 4 $";
	static final String copyright = "All Right Reserved,Copyright Sample Corp 2001-2004";
	
	private Vector lines;
	private GanntChart ganntChart;
	private int section;
	
	/**
	 * コンストラクタ
	 *
	 */
	public ImageLine(GanntChart ganntChart, int section) {
		this.section = section;
		
		init(ganntChart);
	}
	
	
	/**
	 * 初期化
	 *
	 */
	private void init(GanntChart ganntChart) {	
		lines = ganntChart.getLines();
		this.ganntChart = ganntChart;
	}
	
	/**
	 * 線描画
	 *
	 */
	public void draw(Graphics2D g2D) {

		Line line = null;

		int translateX = 0;
		int translateY = 0;
		
		// In the full view the chart area begins right of the data table columns and below the
		// title and time-scale rows; other sections draw from 0,0.
		if (section == Common.SECTION_ALL) {
			for(int i=0; i<ganntChart.getTableCols(); i++) {
				translateX += ganntChart.getTableColWidth(i);
			}
			translateY = ganntChart.getTitleHeight() + Common.getTimeScaleRowCount(ganntChart.getTimeScaleType()) * ganntChart.getRowHeight();
		}	
		
		for(int i=0; i<lines.size(); i++) {
			
			int startX = 0, startY = 0, endX = 0, endY = 0;
			int fromWidth = 0, fromHeight = 0;
			int toWidth = 0, toHeight = 0;
			Color lineColor = new Color(0, 0, 0);
			int lineType = Common.LINE_TYPE_BIG_SOLID_LINE;
			
			line = (Line)lines.elementAt(i);
			Schedule from = getSchedule(ganntChart, line.getFromScheduleId());
			Schedule to  = getSchedule(ganntChart, line.getToScheduleId());
			
			// Skips lines whose endpoint id matches no schedule in any row.
			if (from == null || to == null) continue;
					
			Hashtable hashTemp = ImageSchedule.getSchedulerCoordinate(ganntChart, from);
			// A null map means the bar is not drawn (zero sizes or outside the visible period), so
			// no connector is drawn to it.
			if( hashTemp == null || hashTemp.isEmpty() ) continue;
			
			startX = ((Integer)hashTemp.get("scheduleX値")).intValue();
			startY = ((Integer)hashTemp.get("scheduleY値")).intValue();
			fromWidth = ((Integer)hashTemp.get("schedule幅値")).intValue();
			fromHeight = ((Integer)hashTemp.get("schedule高さ値")).intValue();
			
			hashTemp = ImageSchedule.getSchedulerCoordinate(ganntChart, to);
			if( hashTemp == null || hashTemp.isEmpty() ) continue;
			
			endX = ((Integer)hashTemp.get("scheduleX値")).intValue();
			endY = ((Integer)hashTemp.get("scheduleY値")).intValue();
			toWidth = ((Integer)hashTemp.get("schedule幅値")).intValue();
			toHeight = ((Integer)hashTemp.get("schedule高さ値")).intValue();
			
			// 接続点の座標と線種を取得
			startX = (new Float(startX + fromWidth * line.getAlignX1() + 0.5)).intValue();
			// Each connection point adds the bar size times the line's alignment fraction to the
			// bar origin. Adding 0.5 before truncation rounds to the nearest pixel for
			// non-negative values: y=10, height=41 and alignment 0.5 give 31.
			startY = (new Float(startY + fromHeight * line.getAlignY1() + 0.5)).intValue();
			endX = (new Float(endX + toWidth * line.getAlignX2() + 0.5)).intValue();
			endY = (new Float(endY + toHeight * line.getAlignY2() + 0.5)).intValue();
			lineColor = line.getLineColor();
			lineType = line.getLineType();
			
			// 座標の移動
			g2D.translate(translateX, translateY);	
			
			// アンチエリアシングを開始
			g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			// Antialiasing is turned on just for the connector and set explicitly to off after
			// each line.
			GraphicUtils.drawLine(g2D, startX, startY, endX, endY, lineColor, lineType);
			// アンチエリアシングを終了
			g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);

			// 座標の復元
			g2D.translate(-1 * translateX, -1 * translateY);	
		}
	}
	
	
	/**
	 * Scans rows 0 to getRows()-1 for a schedule with the given id. With duplicate ids the last
	 * match in row order wins; null is returned when none matches, and schedules with a null id
	 * never match.
	 */
	private Schedule getSchedule(GanntChart ganntChart, int id) {		
		Schedule found = null;
		int rowCount = ganntChart.getRows();
		for(int k=1; k<=rowCount; k++) {
			Vector vecSchedulesOfRow = ganntChart.getSchedule(k - 1);
			for(int j=0; j < vecSchedulesOfRow.size(); j++) {
				// スケジュールIDが一致するものを探索
				Schedule temp = (Schedule) vecSchedulesOfRow.get(j);
				
				Integer intTemp = temp.getId();
				if( intTemp != null && 
					intTemp.intValue() == id ){
					found = temp;
				}
			}
		}
		return found;
	}
}
