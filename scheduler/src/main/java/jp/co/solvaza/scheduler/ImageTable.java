/*
 * Renders the table columns of the chart image onto a Graphics2D, reading layout, colors, fonts
 * and text from the GanntChart on each draw call. draw shifts the origin by section, fills the
 * header band and the body, and draws the header underline. It then walks the columns left to
 * right, drawing each row's text and bottom line (honoring merged row spans), the header text and
 * the column's right-hand vertical line. The shift is undone at the end, so callers such as
 * RowHeadServlet can keep drawing on the same Graphics2D.
 */
package jp.co.solvaza.scheduler;

import java.awt.Graphics2D;

/**
 * ライトレット内の表部分の描画を行うクラス
 * */
public class ImageTable {
	static final String revision="$Revision: 4 $";
	static final String copyright="All Right Reserved,Copyright Sample Works 2001-2004"; 
	private GanntChart ganntChart;
	//セクション情報
	private int section;

	/**
	 * 描画領域のコンストラクタ
	 * 
	 * @param		ganntChart ライトレットのコントロールオブジェクト
	 * @param		section セクション種別
	 * */
	public ImageTable(GanntChart ganntChart, final int section) {
		this.section = section;
		init(ganntChart);
	}
	
	/**
	 * 初期化メソッド
	 * 
	 * @param ganntChart ライトレットコントロールオブジェクト
	 * */
	private void init(GanntChart ganntChart) {
		this.ganntChart = ganntChart;
	}
	
	/**
	 * 画像描画メソッド
	 * コンソールの値に従って表を画像に描画します。
	 * 
	 * @param g2d 描画領域
	 * */
	public void draw(Graphics2D g2d) {
		final int yOffset = (-1);
		
		//行の高さが0の場合は即時return
		if (this.ganntChart.getRowHeight() == 0) {
			return;
		}

		int x;
		int y;
		int w;
		int h;

		//セクションにより、座標変換
		switch (this.section) {
			// ALL and CORNERHEAD push the table below the title band, ROWHEAD shifts up one pixel,
			// and other sections draw at the origin; the reverse shift at the end must stay in
			// step with this switch.
			case Common.SECTION_ALL :
			case Common.SECTION_CORNERHEAD :
				g2d.translate(0, this.ganntChart.getTitleHeight());
				break;
			case Common.SECTION_ROWHEAD :
				g2d.translate(0, yOffset);
				break;
			default :
				break;
		}

		//罫線の幅の取得
		final int intBorderLine = GraphicUtils.getLineSize(this.ganntChart.getBorderType());

		//タイムスケールの高さの設定
		//セクションによって、値の変化
		int intTimeScaleHeight = 0;
		//タイムスケールの行数を取得する。
		final int intTimeScaleRows = Common.getTimeScaleRowCount(this.ganntChart.getTimeScaleType());
		// Only ALL and CORNERHEAD reserve a header band of one row height per time-scale row, e.g.
		// 2 rows of 20 px give 40; elsewhere it stays 0, so the header fill is empty and text
		// starts at the top.
		switch (this.section) {
			case Common.SECTION_ALL :
			case Common.SECTION_CORNERHEAD :
				intTimeScaleHeight = intTimeScaleRows * this.ganntChart.getRowHeight();
				break;
			default :
				break;
		}

		//表を描く横幅の取得の表のカラムを取得する
		int intTableWidth = 0;
		final int intTableCols = this.ganntChart.getTableCols();
		for (int i = 1; i <= intTableCols; i++) {
			//列の幅の合計
			intTableWidth = intTableWidth + this.ganntChart.getTableColWidth(i - 1);
		}

		//表を描く高さの取得の表の行数を取得する。
		final int intTableHeight = this.ganntChart.getRows() * this.ganntChart.getRowHeight();

		//見出し部分の背景色を塗る
		GraphicUtils.drawBackground(g2d, 0, 0, intTableWidth, intTimeScaleHeight, this.ganntChart.getTableHeaderBackground());

		//表の明細部分を色で塗りつぶし
		GraphicUtils.drawBackground(g2d, 0, intTimeScaleHeight, intTableWidth, intTableHeight, this.ganntChart.getTableBackground());

		//罫線を描く
		//表の縦線の幅を取得
		final int intTableVLineSize = GraphicUtils.getLineSize(this.ganntChart.getTableVerticalLineType());
		//表の横線の幅を取得する
		final int intTableHLineSize = GraphicUtils.getLineSize(this.ganntChart.getTableHorizontalLineType());
		//表の下線幅の取得
		final int intTableHeadLineSize = GraphicUtils.getLineSize(this.ganntChart.getTableHeaderLineType());

		//描画中のカラムの左端X座標
		int intColX = 0;
		int intLineWidthBox = 0;
		//セクション0以外では線幅の半分を切り上げる
		if (this.section == Common.SECTION_ALL) {
			// Example with a header line width of 3: ALL gives 3/2 = 1, other sections ceil(1.5) =
			// 2, so the underline sits one pixel higher there.
			intLineWidthBox = (intTableHeadLineSize / 2);
		} else {
			intLineWidthBox = (int) Math.ceil(intTableHeadLineSize / 2.0);
		}
		//見出し部の下側の罫線を描く
		GraphicUtils.drawLine(g2d, 0, intTimeScaleHeight - intLineWidthBox, intTableWidth, intTimeScaleHeight - intLineWidthBox, this.ganntChart.getTableHeaderLineColor(), this.ganntChart.getTableHeaderLineType());
		for (int i = 1; i <= intTableCols; i++) {
			//カラムの幅の取得
			final int intTableColWidth = this.ganntChart.getTableColWidth(i - 1);
			
			// Zero-width columns draw nothing and leave intColX unchanged.
			if (intTableColWidth != 0) {
				//結合行数の取得
				int mergeRowsLeft = 0;

				for (int j = 1; j <= this.ganntChart.getRows(); j++) {
					// mergeRowsLeft holds the rows left in the current merge. A new merge count is
					// read only after the previous span has run out.
					if (mergeRowsLeft == 0) {
						//指定行の結合行数の取得
						mergeRowsLeft = this.ganntChart.getMerge(i - 1, j - 1);
					}
					
					//表部分の行とカラムに対応するテキストの取得
					String strTableString = this.ganntChart.getTableText(i - 1, j - 1);
					
					if (strTableString.trim().length() != 0 || strTableString != null) {
						
						x = i == 1 ? intColX + intBorderLine : intColX;
						y = intTimeScaleHeight + ((j - 1) * this.ganntChart.getRowHeight());
						w = intTableColWidth - (i == 1 ? intTableVLineSize : (intTableVLineSize - intBorderLine));
						h = this.ganntChart.getRowHeight() * mergeRowsLeft - intTableHLineSize;
						
						//文字の描画
						GraphicUtils.drawString(g2d, strTableString, this.ganntChart.getTableFont(), this.ganntChart.getTableForeground(), x, y, w, h, this.ganntChart.getTableAlign());
					}

					// Only the last row of a span (count 1) gets a bottom line, so merged rows
					// show no lines between them.
					if (mergeRowsLeft == 1) {
						//指定セルの結合がないなら、該当セルの下線を描く。
						x = intColX + 1;
						y = intTimeScaleHeight + (j * this.ganntChart.getRowHeight() - intTableHLineSize / 2);
						w = intColX + intTableColWidth;
						h = intTimeScaleHeight + (j * this.ganntChart.getRowHeight() - intTableHLineSize / 2);

						GraphicUtils.drawLine(g2d, x, y, w, h, this.ganntChart.getTableHorizontalLineColor(), this.ganntChart.getTableHorizontalLineType());
					}
					// When this reaches 0, the next row reads a fresh merge count.
					mergeRowsLeft = mergeRowsLeft - 1;
				}

				//指定カラムの見出し部分に文字列を描く
				x = i == 1 ? intColX + intBorderLine : intColX;
				y = 0;
				w = intTableColWidth - (i == 1 ? intTableVLineSize : (intTableVLineSize - intBorderLine));
				h = intTimeScaleHeight - intTableHLineSize;

				//文字の描画
				GraphicUtils.drawString(g2d, this.ganntChart.getTableHeaderText(i - 1), this.ganntChart.getTableHeaderFont(), this.ganntChart.getTableHeaderForeground(), x, y, w, h, this.ganntChart.getTableHeaderAlign());
				
				//指定カラムの縦線を描く
				x = intColX + intTableColWidth - (intTableVLineSize / 2);
				y = 0;
				w = intColX + intTableColWidth - (intTableVLineSize / 2);
				h = intTimeScaleHeight + intTableHeight - ((intTableHLineSize / 2) * 2) + (intBorderLine);

				GraphicUtils.drawLine(g2d, x, y, w, h, this.ganntChart.getTableVerticalLineColor(), this.ganntChart.getTableVerticalLineType());

				// Advancing only after drawing keeps intColX at the left edge of the column being
				// drawn.
				intColX = intColX + intTableColWidth;
			}
		}

		//セクションにより、座標変換
		switch (this.section) {
			// Reverses the opening translate for the same section, leaving the Graphics2D as it
			// came in.
			case Common.SECTION_ALL :
			case Common.SECTION_CORNERHEAD :
				g2d.translate(0, -1 * this.ganntChart.getTitleHeight());
				break;
			case Common.SECTION_ROWHEAD :
				g2d.translate(0, -1 * yOffset);
				break;
			default :
				break;
		}
	}
}
