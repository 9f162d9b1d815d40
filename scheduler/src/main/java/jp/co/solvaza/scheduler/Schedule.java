/*
 * Holds the data for one bar in the gantt chart: its start and end times, text, font, colours,
 * border, alignment, height, transparency, id and row index. The public setters check their input
 * and either ignore bad values or clamp them, and the package-private getters return what was
 * stored. The constructor sets a full default so every field has a usable value before any setter
 * runs.
 */
package jp.co.solvaza.scheduler;

import java.awt.Color;
import java.awt.Font;
import java.io.Serializable;
import java.util.Calendar;

/**
 * A schedule drawn in the gantt chart.<br>
 *
 * @version $Revision: 4 $
 */
public class Schedule
implements Cloneable, Serializable {
	static final String revision = "$Revision: 4 $";
	static final String copyright = "All Right Reserved,Copyright Acme Systems 2001-2004";

	protected Calendar calStartTime;
	protected Calendar calEndTime;
	protected String strText;
	protected Font fntFont;
	protected Color clrForeground;
	protected Color clrBackground;
	protected int intBorderType;
	protected Color clrBorderColor;
	protected int intAlign;
	protected int intHeight;
	protected int intScheduleTransparency;

	protected Integer scheduleID;
	protected int rowIndex;

	/**
	 * A null argument is ignored and the previous Calendar is kept. The caller's own Calendar
	 * object is stored, so changing it later also changes this schedule.
	 */
	public void setStartTime(Calendar calStartTime) {
		if(calStartTime != null) {
			this.calStartTime = calStartTime;
		}
	}
	Calendar getStartTime() {
		return calStartTime;
	}
	public void setEndTime(Calendar calEndTime) {
		if(calEndTime != null) {
			this.calEndTime = calEndTime;
		}
	}
	Calendar getEndTime() {
		return calEndTime;
	}
	/**
	 * Null becomes an empty string, so getText never returns null.
	 */
	public void setText(String strText) {
		if(strText == null) {
			this.strText = "";
		} else {
			this.strText = strText;
		}
	}
	String getText() {
		return strText;
	}
	/**
	 * Unlike the colour setters, this one accepts null, which is also the constructor's default.
	 */
	public void setFont(Font fntFont) {
		this.fntFont = fntFont;
	}
	Font getFont() {
		return fntFont;
	}
	public void setForeground(Color clrForeground) {
		if(clrForeground != null) {
			this.clrForeground = clrForeground;
		}
	}
	Color getForeground() {
		return clrForeground;
	}
	public void setBackground(Color clrBackground) {
		if(clrBackground != null) {
			this.clrBackground = clrBackground;
		}
	}
	Color getBackground() {
		return clrBackground;
	}
	public void setBorderType(int intBorderType) {
		// accepts 0 (no border) or a border type from 9 to 13
		if(intBorderType == Common.BORDER_TYPE_NOTHING
				|| (intBorderType >= Common.BORDER_TYPE_SMALL_SOLID_LINE
					&& intBorderType <= Common.BORDER_TYPE_SOLID_RECT_LINE)) {
			// Any other value leaves the previous border type in place and raises no error.
			this.intBorderType = intBorderType;
		}
	}
	int getBorderType() {
		return intBorderType;
	}
	public void setBorderColor(Color clrBorderColor) {
		if(clrBorderColor != null) {
			this.clrBorderColor = clrBorderColor;
		}
	}
	Color getBorderColor() {
		return clrBorderColor;
	}
	public void setAlign(int intAlign) {
		// The check assumes the alignment constants run in one unbroken range from LEFT_TOP to
		// RIGHT_DOWN. A value outside that range is ignored.
		if(intAlign >= Common.ALIGN_TYPE_LEFT_TOP && intAlign <= Common.ALIGN_TYPE_RIGHT_DOWN) {
			this.intAlign = intAlign;
		}
	}
	int getAlign() {
		return intAlign;
	}
	public void setHeight(int intHeight) {
		// Zero and negative values are stored as 0. For example, -5 gives a height of 0.
		if(intHeight > 0) {
			this.intHeight = intHeight;
		} else {
			this.intHeight = 0;
		}
	}
	int getHeight() {
		return intHeight;
	}
	public void setScheduleTransparency(int intScheduleTransparency) {
		// Values are clamped into 0..255, so 300 becomes 255 and -10 becomes 0.
		if(intScheduleTransparency >= 0
				&& intScheduleTransparency <= 255) {
			this.intScheduleTransparency = intScheduleTransparency;
		} else if(intScheduleTransparency < 0) {
			this.intScheduleTransparency = 0;
		} else {
			this.intScheduleTransparency = 255;
		}
	}
	int getScheduleTransparency() {
		return intScheduleTransparency;
	}
	/**
	 * Object.clone makes a shallow copy, so a clone shares the same Calendar objects and changing
	 * one clone's times changes the original. The class implements Cloneable, so super.clone does
	 * not throw here.
	 */
	public Object clone() {
		Object obj = null;
		try {
			obj = super.clone();
		} catch(CloneNotSupportedException e) {
			;
		}
		return obj;
	}
	public void setId(int id) {
		// The id is boxed so that getId can return null until an id is assigned.
		scheduleID = new Integer(id);
	}
	Integer getId() {
		return scheduleID;
	}
	void setRowIndex(int rowIndex) {
		this.rowIndex = rowIndex;
	}
	int getRowIndex() {
		return rowIndex;
	}

	/**
	 * The default height is 39, and the transparency of 128 sits midway in the 0..255 range.
	 */
	public Schedule() {
		calStartTime = Calendar.getInstance();
		calEndTime = Calendar.getInstance();
		strText = new String();
		fntFont = null;
		clrForeground = Color.black;
		clrBackground = Color.orange;
		intBorderType = Common.BORDER_TYPE_SMALL_SOLID_LINE;
		clrBorderColor = Color.black;
		intAlign = Common.ALIGN_TYPE_LEFT_MIDDLE;
		intHeight = 39;
		intScheduleTransparency = 128;

		scheduleID = null;
		rowIndex = 0;
	}

}
