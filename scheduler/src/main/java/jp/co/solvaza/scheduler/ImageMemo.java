/*
 * Draws the Gantt chart's free-standing memo boxes. Each is painted as a translucent background,
 * then its text inset by the border width, then a border on top of both. Memo positions are used
 * as given, with no translation to the chart area.
 */
package jp.co.solvaza.scheduler;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.Vector;

/**
 * 描画メモ
 */
public class ImageMemo {
	static final String revision = "$Revision: 4 $";
	static final String copyright = "All Right Reserved,Copyright Sample Corp 2001-2004";

	private Vector memos;
	
	/**
	 * コンストラクタ
	 *
	 */
	public ImageMemo(GanntChart ganntChart) {
		init(ganntChart);
	}


	/**
	 * 初期化
	 *
	 */
	private void init(GanntChart ganntChart) {
		memos = ganntChart.getMemo();		
	}

	/**
	 * 描画
	 *
	 */
	public void draw(Graphics2D g2D) {
		
		Memo   memo             = null;
		int    transparence     = 125;
		int    borderLineSize   = 0;
		
		for( int i = 0; i < memos.size(); i++ ) {
			// メモの属性を取得
			memo = (Memo)memos.get(i);
			// Memos with zero width or height are skipped entirely.
			if( memo.getWidth()        == 0 ||
				  memo.getHeight()       == 0 ) {
				continue;
			}
			// The memo's transparency becomes the alpha of its background colour; java.awt.Color
			// accepts only 0 to 255 and throws IllegalArgumentException otherwise.
			transparence   = memo.getMemoTransparency();
			// The text box shrinks by this size on every side. For example, a 100x40 memo with a
			// 2-pixel border gets a 96x36 text area starting 2 pixels in.
			borderLineSize = GraphicUtils.getLineSize(memo.getBorderType());
			
			// 背景色に透明度を付与
			Color memoBackColor = new Color(memo.getBackground().getRed(),
														                  memo.getBackground().getGreen(),
														                  memo.getBackground().getBlue(),
														                  transparence);
			// 背景描画
			GraphicUtils.drawBackground(g2D,
					                     memo.getPosX(),
					                     memo.getPosY(),
					                     memo.getWidth(),
					                     memo.getHeight(),
					                     memoBackColor);
			// 文字描画
			GraphicUtils.drawString(g2D,
					           memo.getText(),
										 memo.getFont(),
										 memo.getForeground(),
										 memo.getPosX() + borderLineSize,
										 memo.getPosY() + borderLineSize,
										 memo.getWidth() - borderLineSize * 2,
										 memo.getHeight() - borderLineSize * 2,
										 memo.getAlign());
			// 罫線描画
			GraphicUtils.drawBorder(g2D,
					                 memo.getPosX(),
					                 memo.getPosY(),
					                 memo.getWidth(),
					                 memo.getHeight(),
					                 memo.getBorderColor(),
					                 memo.getBorderType());
		}
	}
	
}
