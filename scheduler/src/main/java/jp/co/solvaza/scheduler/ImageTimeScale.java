/*
 * Draws the time-scale header of the chart: rows of period titles whose cells span as many columns
 * as a period lasts, plus horizontal and vertical rules. The constructor calls init once, which
 * copies sizes, colors, line types and fonts from the GanntChart, builds a start date with seconds
 * set to 0, and picks the drawing offset for the section. draw translates by that offset and fills
 * the background and horizontal rules only for ALL and COLHEAD. drawVerticalLine then steps
 * startDate one unit per column, emitting a title and a rule wherever a row's calendar field
 * changes. startDate is advanced during draw and not reset, so each draw on one instance continues
 * from where the last ended.
 */
package jp.co.solvaza.scheduler;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.util.Calendar;

/**
 * 
 * タイムスケール描画クラス
 * */
public class ImageTimeScale {
	//RCSキーワード
	static final String revision="$Revision: 5 $";	
	static final String copyright="All Right Reserved,Copyright Sample Works 2001-2004"; 
	
	private int colCount = 0;
	private int colWidth = 0;
	private int rowHeight = 0;
	private int timescaleType = 0;
	private Color backgroundColor = null;
	private Font font = null;
	private Color stringColor = null;
	private int verticalLineType = Common.LINE_TYPE_SMALL_SOLID_LINE;
	private Color verticalLineColor = null;
	private int horizontalLineType = Common.LINE_TYPE_SMALL_SOLID_LINE;
	private Color horizontalLineColor = null;
	
	private int tableHorizontalLineSize = 0;
	private Calendar startDate;
	private int xValue = 0;
	private int yValue = 0;
	private int rowCount  = 0;
	private int chartHeight = 0;
	private int align = Common.ALIGN_TYPE_MIDDLE_MIDDLE;
	//表示書式のタイプを表示するのかしないのか
	private boolean isTimeScaleTypeShow = true;	

	//表示するセクションのタイプ
	private int section;
	//罫線の幅を格納する変数
	private int borderLineSize;
	
	/**
	 * コンストラクタ
	 * */
	public ImageTimeScale(GanntChart ganntChart, final int section) {
		//セクションタイプを格納する
		this.section = section;
		init(ganntChart);
	}

	/**
	 * 描画メソッド
	 * 
	 * @param	g2d 描画オブジェクト
	 * */
	public void draw(Graphics2D g2d) {
		// Returning before the translate means nothing has to be undone.
		if (colWidth == 0 || rowHeight == 0) {
			return;
		}

		//座標移動
		g2d.translate(xValue, yValue);

		//背景色を塗る
		switch (this.section) {
			// Background and horizontal rules belong to the header sections only; DATATABLE and
			// other sections get vertical rules alone.
			case Common.SECTION_ALL :
			case Common.SECTION_COLHEAD :
				GraphicUtils.drawBackground(g2d, 0, 0, colCount * colWidth, rowHeight * rowCount, backgroundColor);
				//水平線を引く
				this.drawHorizontalLine(g2d);
				break;
			default :
					break;
		}

		//垂直線を引く
		this.drawVerticalLine(g2d);

		//座標をもとに戻す
		g2d.translate(-1 * xValue, -1 * yValue);
	}
	
	/**
	 * 水平線を引くメソッド
	 * 
	 * @param g2d 描画オブジェクト
	 * */
	private void drawHorizontalLine(Graphics2D g2d) {
		int y = 0;
		
		int intHLineSize = GraphicUtils.getLineSize(this.horizontalLineType);
		
		//行数分、繰り返す
		for (int i = 1; i < rowCount + 1; i++) {
			y = 0;
			
			//セクションによって、座標の変換を行う。
			if (this.section == Common.SECTION_ALL) {
				// Places each rule half its width above the row boundary. Example: rowHeight 20,
				// width 3, row 2: ALL gives 40-1 = 39, other sections 40-2 = 38.
				y = i * rowHeight - intHLineSize / 2;
			} else {
				//除算した値を切り上げる。
				//int でキャストすると小数点以下が切り捨てされるため 
				y = i * rowHeight - (int) Math.ceil(intHLineSize / 2.0);
			}

			//座標の変化をもとに、罫線群を描く
			GraphicUtils.drawLine(g2d, 0, y, colCount * colWidth + borderLineSize, y, this.horizontalLineColor, this.horizontalLineType);
		}
	}

	//縦線描画メソッド
	private void drawVerticalLine(Graphics2D g2d) {
		
		// Only the topmost row that changes at a column boundary draws the vertical rule; since
		// that rule runs from that row's top downward, it also covers every lower row.
		boolean drawFlag = true;

		//単位の取得の
		//Calendar のフィールド値
		int timescaleUnit = Common.getTimeScaleUnit(this.timescaleType);

		//各段のタイスケールの種別を保存する配列を生成する
		int[][] rowInfo = new int[rowCount][3];

		// Per row, [0] is the Calendar field for that row, [1] the field's value where the current
		// cell began, and [2] the column where it began. All start from startDate, so no cell
		// closes at column 0 unless colCount is 0.
		for (int i = 0; i < rowCount; i++) {
			rowInfo[i][0] = Common.getTimeScaleLineUnit(this.timescaleType, (i + 1));
			rowInfo[i][1] = startDate.get(Common.getTimeScaleLineUnit(this.timescaleType, (i + 1)));
			rowInfo[i][2] = 0;
		}

		//左端の縦線とカラムで列数分
		for (int i = 0; i < (colCount + 1); i++) {
			drawFlag = true;
			//段数分繰り返す
			for (int j = 0; j < rowCount; j++) {
				final int intVLineSize = GraphicUtils.getLineSize(this.verticalLineType);
				
				String cellTitle = "";

				//文字列の描画
				//値が異なるなら描く
				if (startDate.get(rowInfo[j][0]) != rowInfo[j][1] || i == colCount) {
					// At the last boundary with an unchanged value, startDate is still inside the
					// open cell and is used directly; otherwise it has already entered the next
					// period, so it is stepped back one unit of this row's field for the title and
					// then forward again.
					if (startDate.get(rowInfo[j][0]) == rowInfo[j][1] && i == colCount) {
						//セルタイトルの取得
						cellTitle = Common.getTimeScaleCellTitle(startDate, this.timescaleType, j + 1, isTimeScaleTypeShow);
					} else {
						startDate.add(rowInfo[j][0], -1);
						cellTitle = Common.getTimeScaleCellTitle(startDate, this.timescaleType, j + 1, isTimeScaleTypeShow);
						startDate.add(rowInfo[j][0], 1);
					}

					//セクションによって、処理を変更
					switch (this.section) {
						case Common.SECTION_ALL :
						case Common.SECTION_COLHEAD :
							GraphicUtils.drawString(g2d, cellTitle, this.font, this.stringColor, rowInfo[j][2] * colWidth, j * rowHeight, (i - rowInfo[j][2]) * colWidth,
								rowHeight - intVLineSize, this.align);
							break;
						default :
							break;
					}

					//i が 0の場合は左端なので、描かない。
					//colCount を超えている場合は 範囲外なので書かない
					if (drawFlag && i < colCount + 1) {
						//セクションによって、罫線を描画する。
						switch (this.section) {
							case Common.SECTION_ALL :
								// ALL draws from this row's top through the header and data body,
								// less the table's horizontal line width rounded down to even,
								// plus one; COLHEAD stops at the header bottom; DATATABLE runs
								// from 0 over the chart height plus the border width.
								GraphicUtils.drawLine(g2d, i * colWidth - intVLineSize / 2, j * rowHeight, i * colWidth - intVLineSize / 2, this.chartHeight + (this.rowCount * this.rowHeight) - (this.tableHorizontalLineSize / 2 * 2) + 1, this.verticalLineColor, this.verticalLineType);
								break;
							case Common.SECTION_COLHEAD :
								GraphicUtils.drawLine(g2d, i * colWidth - intVLineSize / 2, j * rowHeight, i * colWidth - intVLineSize / 2, (this.rowCount * this.rowHeight), this.verticalLineColor, this.verticalLineType);
								break;
							case Common.SECTION_DATATABLE :
								GraphicUtils.drawLine(g2d, i * colWidth - intVLineSize / 2, 0, i * colWidth - intVLineSize / 2, this.chartHeight + this.borderLineSize, this.verticalLineColor, this.verticalLineType);
								break;
							default :
								break;
						}

						drawFlag = false;
					}

					// The closed cell's end becomes the next cell's start.
					rowInfo[j][1] = startDate.get(rowInfo[j][0]);
					rowInfo[j][2] = i;
				} //if end
			} //j (段数) end

			//Calendar の値のカウントアップ
			startDate.add(timescaleUnit, 1);
		} //i (列数) end
	}

	/**
	 * 初期化メソッド
	 * 
	 * @param ganntChart ガントチャートデータオブジェクト
	 * */
	private void init(GanntChart ganntChart) {
		// init runs once from the constructor; xValue is accumulated with += and relies on
		// starting at 0.
		this.colCount = ganntChart.getPeriodCont();
		this.colWidth = ganntChart.getPeriodWidth();
		this.rowHeight = ganntChart.getRowHeight();

		this.timescaleType = ganntChart.getTimeScaleType();
		this.backgroundColor = ganntChart.getChartHeaderBackground();
		this.font = ganntChart.getChartHeaderFont();
		this.stringColor = ganntChart.getChartHeaderForeground();
		this.verticalLineType = ganntChart.getChartHeaderVerticalLineType();
		this.verticalLineColor = ganntChart.getChartHeaderVerticalLineColor();
		this.horizontalLineType = ganntChart.getChartHeaderHorizontalLineType();
		this.horizontalLineColor = ganntChart.getChartHeaderHorizontalLineColor();

		//起算日付 の秒を0に変化させる
		final Calendar calendar = ganntChart.getStartScale();
		// Copying year through minute into a fresh Calendar leaves the GanntChart's Calendar
		// unmodified; drawVerticalLine mutates only this copy.
		final Calendar newCalendar = Calendar.getInstance();
		final int year = calendar.get(Calendar.YEAR);
		final int month = calendar.get(Calendar.MONTH);
		final int day = calendar.get(Calendar.DATE);
		final int hour = calendar.get(Calendar.HOUR_OF_DAY);
		final int minute = calendar.get(Calendar.MINUTE);

		//秒を0に設定する
		newCalendar.set(year, month, day, hour, minute, 0);
		startDate = newCalendar;

		//表示する起点とセクションによって、表示する座標を決定する
		switch (this.section) {
			// ALL places the scale to the right of the table columns (the sum of their widths) and
			// below the title; COLHEAD and DATATABLE shift one pixel left, and DATATABLE has no
			// title offset.
			case Common.SECTION_ALL :
				for (int i = 0; i < ganntChart.getTableCols(); i++) {
					xValue += ganntChart.getTableColWidth(i);
				}
				yValue = ganntChart.getTitleHeight();
				break;
			case Common.SECTION_COLHEAD :
				xValue = (-1);
				yValue = ganntChart.getTitleHeight();
				break;
			case Common.SECTION_DATATABLE :
				xValue = (-1);
				yValue = 0;

				break;
			default :
				break;
		}

		// rowCount also sizes rowInfo in drawVerticalLine, so it must be set before draw.
		this.rowCount  = Common.getTimeScaleRowCount(this.timescaleType);
		this.chartHeight = ganntChart.getRows() * rowHeight;
		
		//表の横罫線の幅を求める
		this.tableHorizontalLineSize = GraphicUtils.getLineSize(ganntChart.getTableHorizontalLineType());
		//表示書式のタイプを表示するかしないか
		this.isTimeScaleTypeShow = ganntChart.getTimeScaleFormatTypeShow();
		
		//タイムスケールの包囲線の幅を取得する
		this.borderLineSize = GraphicUtils.getLineSize(ganntChart.getBorderType());
	}
}
