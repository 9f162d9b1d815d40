package jp.co.solvaza.scheduler;

import java.awt.Color;
import java.io.Serializable;

/**
 * ライン情報を扱うクラス
 * こちらの値もシリアライズ対象となるので注意
 * */
public class Line implements Cloneable ,Serializable {
	/**
	 * Fields are serialized and no serialVersionUID is declared, so changing the class affects
	 * reading stored instances.
	 */
	static final String revision = "$Revision: 4 $";
	static final String copyright = "All Right Reserved,Copyright Sample Works 2001-2004";

	//始点X座標
	private float x1 = 0.5F;
	//始点Y座標
	private float y1 = 0.5F;
	//終点X座標
	private float x2 = 0.5F;
	//終点Y座標
	private float y2 = 0.5F;

	//開始ID
	private int fromID = 0;
	//終了ID
	private int toID = 0;

	//矢印の形状
	private int lineType = Common.LINE_TYPE_MIDDLE_SOLID_LINE;
	//線の色
	private Color lineColor = Color.gray;

	/**
	 * 接続元と接続先のスケジュールIDを設定します。
	 * @param id1 接続元スケジュールID
	 * @param id2 接続先スケジュールID
	 * */
	public void setScheduleId(final int id1, final int id2) {
		// IDs are stored unchecked; 0 remains when never set.
		fromID = id1;
		toID= id2;
	}
	/**
	 * fromScheduleId プロパティを返却します。
	 * @return ScheduleFrom プロパティ
	 * */
	int getFromScheduleId() {
		return fromID;
	}

	/**
	 * ToScheduleId プロパティを返却します。
	 * @return ToScheduleId
	 * */
	int getToScheduleId() {
		return toID;
	}
	
	/**
	 * Align プロパティをセットします。
	 * @param a1 始点の位置
	 * @param a2 終点の位置
	 * */
	public void setAlign(final int a1, final int a2) {
		// Codes are turned into relative coordinates by Common. These values are not
		// range-checked, unlike in the float overload.
		float temp[] = Common.getRelativeCoordinate(a1);
		x1 = temp[0];
		y1 = temp[1];

		temp = Common.getRelativeCoordinate(a2);
		x2 = temp[0];
		y2 = temp[1];
	}

	/**
	 * Align プロパティをセットします。
	 * 0～1 の範囲外の値は無視されます。
	 * @param x1 始点X座標
	 * @param y1 始点Y座標
	 * @param x2 終点X座標
	 * @param y2 終点Y座標
	 */
	public void setAlign(final float x1, final float y1, final float x2, final float y2) {
		// Each coordinate is checked on its own. An out-of-range value keeps the old setting while
		// the others still change; the default 0.5 is the centre.
		if (0 <= x1 && x1 <= 1) {
			this.x1 = x1;
		}

		if (0 <= y1 && y1 <= 1) {
			this.y1 = y1;
		}

		if (0 <= x2 && x2 <= 1) {
			this.x2 = x2;
		}

		if (0 <= y2 && y2 <= 1) {
			this.y2 = y2;
		}
	}

	/**
	 * x1 プロパティを返却します。
	 * @return x1
	 */
	float getAlignX1() {
		return x1;
	}

	/**
	 * y1 プロパティを返却します。
	 * @return y1
	 */
	float getAlignY1() {
		return y1;
	}

	/**
	 * x2 プロパティを返却します。
	 * @return x2
	 */
	float getAlignX2() {
		return x2;
	}

	/**
	 * y2 プロパティを返却します。
	 * @return y2
	 */
	float getAlignY2() {
		return y2;
	}

	/**
	 * Line の LineType プロパティをセットします。
	 * @param lineType ライン種別（0～8）
	 */
	public void setLineType(final int lineType) {
		// Types outside 0..8 are ignored, keeping the default 2.
		if (lineType >= Common.LINE_TYPE_NOTHING && lineType <= Common.LINE_TYPE_DOUBLE_SOLID_LINE) {
			this.lineType = lineType;
		}
	}

	/**
	 * LineType プロパティを返却します。
	 * @return LineType プロパティ
	 */
	int getLineType() {
		return lineType;
	}

	/**
	 * Line の LineColor プロパティをセットします。
	 * @param lineColor 線の色
	 */
	public void setLineColor(final Color lineColor) {
		if (lineColor != null) {
			this.lineColor = lineColor;
		}
	}

	/**
	 * LineColor プロパティを返却します。
	 * @return LineColor プロパティ
	 */
	Color getLineColor() {
		return lineColor;
	}

	
	/**
	 * オブジェクトのコピー
	 * @return コピーしたオブジェクト
	 * */
	public Object clone() {
		Object obj = null; 
		try { 
		// Line implements Cloneable, so this never returns null. The copy shares the same Color
		// object.
		obj = super.clone(); 
		} catch(CloneNotSupportedException e) {
	  }	
		return obj; 
	}
		
}
