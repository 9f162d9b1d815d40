/*
 * Holds every setting and item of content needed to draw one Gantt chart image: title, outer
 * border, time scale and its header, the table of row labels, schedule bars, extra lines and
 * memos, plus the pixel sizes of its regions derived from them. Public setters check their input:
 * null colors are ignored, type codes outside their accepted range are ignored, and non-positive
 * sizes are either ignored or clamped to zero, depending on the setter. Cell-addressed data (table
 * text, merges, column widths, header text, schedules) is appended as small Hashtables keyed
 * "Col"/"Row"/etc. into Vectors, and each lookup scans the whole Vector keeping the last match, so
 * a later set overrides an earlier one without removing it. The getters are package-private, so
 * only same-package code can read the settings. complete() should run after the time scale type
 * and start are set, because it truncates the start to the scale's unit.
 */
package jp.co.solvaza.scheduler;

import java.awt.Color;
import java.awt.Font;
import java.io.Serializable;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Vector;

public class GanntChart implements Serializable
{
	static final String revision = "$Revision: 14 $";
	static final String copyright = "All Right Reserved,Copyright Example Works 2001-2004";
	
	/**
	 * Never null: setTitleText maps null to an empty string.
	 */
	protected String strTitleText = new String();						// タイトル文字列
	/**
	 * Stays null until set, and setTitleFont also accepts null, so readers must handle a null
	 * font.
	 */
	protected Font fntTitleFont = null;									// タイトルフォント
	protected Color clrTitleForeground = Color.black;					// タイトル文字色
	protected Color clrTitleBackground = Color.white;					// タイトル背景色
	protected int intTitleHeight = 20;									// タイトル高さ
	protected int intTitleAlign = Common.ALIGN_TYPE_MIDDLE_MIDDLE;		// タイトル配置
	protected int intTitleLineType = Common.LINE_TYPE_SMALL_SOLID_LINE;	// タイトル枠線の種類
	protected Color clrTitleLineColor = Color.black;					// タイトル枠線のカラー
	
	protected int intWidth = 0;											// 全体の横幅
	protected int intHeight = 0;										// 全体の高さ
	protected int intBorderType = Common.BORDER_TYPE_SMALL_SOLID_LINE;	// 線枠の種類
	protected Color clrBorderColor = Color.black;						// 線枠の色
	
	protected int intImageType = Common.IMAGE_TYPE_JPEG;				// イメージの種類
	
	/**
	 * Number of time-scale columns; multiplied by intPeriodWidth it gives the data width, 40 x 18
	 * = 720 pixels by default before the border adjustment.
	 */
	protected int intPeriodCont = 40;									// 期間カウント
	protected int intPeriodWidth = 18;									// 期間幅
	protected int intRows = 12;											// 行数
	protected int intRowHeight = 40;									// 行の高さ
	protected Color clrChartBackground = Color.white;					// 背景色
	protected int intTimeScaleType = Common.TIMESCALE_TYPE_YMD;			// タイムスケールフォーマットタイプ
	protected boolean isTimeScaleTypeShow = true;						// タイムスケールフォーマットタイプ表示フラグ
	protected Color clrChartHeaderBgd = Color.lightGray;				// ヘッダの背景色
	protected Font fntChartHeaderFont = null;							// ヘッダのフォント情報
	protected Color clrChartForeground = Color.black;					// ヘッダの文字色
	protected int intChartHdVLineType = Common.LINE_TYPE_SMALL_SOLID_LINE;	// ヘッダの縦の線の種類
	protected Color clrChartHdVLineColor = Color.black;					// ヘッダの縦の線の色
	protected int intChartHdHLineType = Common.LINE_TYPE_SMALL_SOLID_LINE;	// ヘッダの横の線の種類
	protected Color clrChartHdHLineColor = Color.black;					// ヘッダの横の線の色
	
	/**
	 * Defaults to the moment the chart is created; complete() later replaces it with a copy
	 * truncated to the scale unit.
	 */
	protected Calendar cldStartScale = Calendar.getInstance();			// スケールの開始日時
	protected Color clrSundayBackcolor = Color.pink;					// 日曜日の色
	protected Color clrSaturdayBackcolor = Color.pink;					// 土曜日の色
	/**
	 * Holds Line objects added by addLine; nulls are filtered out there.
	 */
	protected Vector vecLine = new Vector();							// 線オブジェクト
	protected Vector vecMemo = new Vector();							// 付箋紙オブジェクト
	/**
	 * Each entry is a Hashtable with "Row" (Integer) and "Scheduler" (Schedule), appended by
	 * addSchedule and filtered by getSchedule.
	 */
	protected Vector vecTableScheduler = new Vector();					// テーブルを描くためのハッシュテーブル
	
	protected int intTableCols = 2;										// 担当者の列の数
	protected Font fntTableFont = null;									// 担当者の文字フォント
	protected Color clrTableForeground = Color.black;					// 担当者の文字色
	/**
	 * Each entry is a Hashtable with "Col", "Row" and "Text", appended by setTableText.
	 */
	protected Vector vecTableText = new Vector();						// 担当者のテキスト情報
	protected int intTableMergeCol;										// 担当者の結合の列
	protected int intTableMergeRow;										// 担当者の結合の行
	protected int intTableMergeRows;									// 担当者の結合の行数
	/**
	 * Entries are appended by setMerge and read by getMerge; a missing cell counts as one unmerged
	 * row.
	 */
	protected Vector vecTableMerge = new Vector();						// 担当者の結合の行数（Hashtable＝Col＝Row＝Rows）
	protected Color clrTableBackground = Color.white;					// 担当者の背景色
	protected int intTableAlign = Common.ALIGN_TYPE_MIDDLE_MIDDLE;		// 担当者のアライン
	
	protected int intTablePerCol;										// 列のインデックス
	protected int intTableWidth;										// 担当者の列の幅
	/**
	 * Entries are appended by setTableColWidth; a column with no entry is treated as 40 pixels
	 * wide by getTableColWidth.
	 */
	protected Vector vecTableColWidth = new Vector();					// 担当者の列とその幅（Hashtable＝Col＝Width）
	protected int intTableVLineType = Common.LINE_TYPE_SMALL_SOLID_LINE;	// 表垂直の線の種類
	protected Color clrTableVLineColor = Color.black;					// 表垂直の線の色
	protected int intTableHLineType = Common.LINE_TYPE_SMALL_SOLID_LINE;	// 表水平の線の種類
	protected Color clrTableHLineColor = Color.black;					// 表水平の線の色
	protected int tableHeaderLineType = Common.LINE_TYPE_SMALL_SOLID_LINE; // Header横線の種類
	protected Color tableHeaderLineColor = Color.black; // Header横線の色;
	
	protected int intSchedulerRow;										// スケジュールの行
	protected Schedule scheduler = new Schedule();						// スケジューラ
	protected Vector vecScheduler = new Vector();						// スケジュールの行とスケジューラ（Hashtable＝Row＝Scheduler）
	
	protected Vector vecTableHeaderText = new Vector();					// テーブルヘッダのテキスト
	protected Font fntTableHeaderFont = null;							// テーブルヘッダのフォント
	protected Color clrTableHdForeground = Color.black;					// テーブルヘッダの文字色
	protected Color clrTableHdBackground = Color.white;					// テーブルヘッダの背景色
	protected int intTableHdAlign = Common.ALIGN_TYPE_MIDDLE_MIDDLE;	// テーブルヘッダのアライン
	
	
	public GanntChart()
	{
		
	}
	
	/**
	 * タイトルテキスト
	 */
	public void setTitleText( String strTitleText )
	{
		// Mapping null to "" guarantees getTitleText never returns null.
		if( strTitleText == null )
		{
			this.strTitleText = "";
		}
		else
		{
			this.strTitleText = strTitleText;
		}
	}
	String getTitleText()
	{
		return strTitleText;
	}
	
	/**
	 * タイトルフォント
	 */
	public void setTitleFont( Font fntTitleFont )
	{
		this.fntTitleFont = fntTitleFont;
	}
	Font getTitleFont()
	{
		return fntTitleFont;
	}
	
	/**
	 * タイトル文字色
	 */
	public void setTitleForeground( Color clrTitleForeground )
	{
		// A null color is ignored, so the previous color, black by default, is kept.
		if( clrTitleForeground != null )
		{
			this.clrTitleForeground = clrTitleForeground;
		}
	}
	Color getTitleForeground()
	{
		return clrTitleForeground;
	}
	
	/**
	 * タイトル背景色
	 */
	public void setTitleBackground( Color clrTitleBackground )
	{
		if( clrTitleBackground != null )
		{
			this.clrTitleBackground = clrTitleBackground;
		}
	}
	Color getTitleBackground()
	{
		return clrTitleBackground;
	}
	
	/**
	 * タイトル高さ
	 */
	public void setTitleHeight( int intTitleHeight )
	{
		// Zero or negative heights are clamped to 0 rather than ignored, which removes the title
		// band from getCornerheadHeight and getColheadHeight.
		if( intTitleHeight > 0 )
		{
			this.intTitleHeight = intTitleHeight;
		}
		else
		{
			this.intTitleHeight = 0;
		}
	}
	int getTitleHeight()
	{
		return intTitleHeight;
	}
	
	/**
	 * タイトル配置
	 */
	public void setTitleAlign( int intTitleAlign )
	{
		// Only codes from ALIGN_TYPE_LEFT_TOP through ALIGN_TYPE_RIGHT_DOWN are accepted; anything
		// else leaves the current alignment unchanged.
		if( intTitleAlign >= Common.ALIGN_TYPE_LEFT_TOP && intTitleAlign <= Common.ALIGN_TYPE_RIGHT_DOWN)
		{
			this.intTitleAlign = intTitleAlign;
		}
	}
	int getTitleAlign()
	{
		return intTitleAlign;
	}
	
	/**
	 * タイトル枠線の種類
	 */
	public void setTitleLineType( int intTitleLineType )
	{	
		// Accepts only line type codes from LINE_TYPE_NOTHING through LINE_TYPE_DOUBLE_SOLID_LINE;
		// other values are silently dropped.
		if( intTitleLineType >= Common.LINE_TYPE_NOTHING && intTitleLineType <= Common.LINE_TYPE_DOUBLE_SOLID_LINE )
		{
			this.intTitleLineType = intTitleLineType;
		}
	}
	int getTitleLineType()
	{
		return intTitleLineType;
	}
	
	/**
	 * タイトル枠線のカラー
	 */
	public void setTitleLineColor( Color clrTitleLineColor )
	{
		if( clrTitleLineColor != null )
		{
			this.clrTitleLineColor = clrTitleLineColor;
		}
	}
	Color getTitleLineColor()
	{
		return clrTitleLineColor;
	}
	
	/**
	 * 全体の横幅
	 */
	public void setWidth( int intWidth )
	{
		// Negative widths are stored as 0 rather than rejected.
		if( intWidth > 0 )
		{
			this.intWidth = intWidth;
		}
		else
		{
			this.intWidth = 0;
		}
	}
	int getWidth()
	{
		return intWidth;
	}
	
	/**
	 * 全体の高さ
	 */
	public void setHeight( int intHeight )
	{
		if( intHeight > 0 )
		{
			this.intHeight = intHeight;
		}
		else
		{
			this.intHeight = 0;
		}
	}
	int getHeight()
	{
		return intHeight;
	}
	
	/**
	 * 線枠の種類
	 */
	public void setBorderType( int intBorderType )
	{
		// LINE codes do not apply here: BORDER_TYPE_NOTHING is accepted on its own, otherwise the
		// code must lie in the SMALL_SOLID_LINE..SOLID_RECT_LINE range. The chosen type also
		// affects the region sizes through GraphicUtils.getLineSize.
		if( intBorderType == Common.BORDER_TYPE_NOTHING || ( intBorderType >= Common.BORDER_TYPE_SMALL_SOLID_LINE && intBorderType <= Common.BORDER_TYPE_SOLID_RECT_LINE ) )
		{
			this.intBorderType = intBorderType;
		}
	}
	int getBorderType()
	{
		return intBorderType;
	}
	
	/**
	 * 線枠の色
	 */
	public void setBorderColor( Color clrBorderColor )
	{
		if( clrBorderColor != null )
		{
			this.clrBorderColor = clrBorderColor;
		}
	}
	Color getBorderColor()
	{
		return clrBorderColor;
	}
	
	/**
	 * イメージの種類
	 */
	public void setImageType( int intImageType )
	{
		// Only the JPEG and PNG codes are accepted; any other value keeps the current type.
		if( intImageType == Common.IMAGE_TYPE_JPEG || intImageType == Common.IMAGE_TYPE_PNG )
		{
			this.intImageType = intImageType;
		}
	}
	int getImageType()
	{
		return intImageType;
	}
	
	/**
	 * 期間カウント
	 */
	public void setPeriodCont( int intPeriodCont )
	{
		// Unlike setPeriodWidth, a non-positive count is ignored, so the previous count, 40 by
		// default, remains.
		if( intPeriodCont > 0 )
		{
			this.intPeriodCont = intPeriodCont;
		}
	}
	int getPeriodCont()
	{
		return intPeriodCont;
	}
	
	/**
	 * 期間幅
	 */
	public void setPeriodWidth( int intPeriodWidth )
	{
		// Non-positive widths clamp to 0, which collapses getColheadWidth and getDatatableWidth to
		// the border line size minus one.
		if( intPeriodWidth > 0 )
		{
			this.intPeriodWidth = intPeriodWidth;
		}
		else
		{
			this.intPeriodWidth = 0;
		}
	}
	int getPeriodWidth()
	{
		return intPeriodWidth;
	}
	
	/**
	 * 行数
	 */
	public void setRows( int intRows )
	{
		// A non-positive row count is ignored rather than clamped, keeping the previous count, 12
		// by default.
		if( intRows > 0 )
		{
			this.intRows = intRows;
		}
	}
	int getRows()
	{
		return intRows;
	}
	
	/**
	 * 行の高さ
	 */
	public void setRowHeight( int intRowHeight )
	{
		// Clamping to 0 leaves getRowheadHeight equal to the border line size minus one, and drops
		// the time-scale rows from the header heights.
		if( intRowHeight > 0 )
		{
			this.intRowHeight = intRowHeight;
		}
		else
		{
			this.intRowHeight = 0;
		}
	}
	int getRowHeight()
	{
		return intRowHeight;
	}
	
	/**
	 * 背景色
	 */
	public void setChartBackground( Color clrChartBackground )
	{
		if( clrChartBackground != null )
		{
			this.clrChartBackground = clrChartBackground;
		}
	}
	Color getChartBackground()
	{
		return clrChartBackground;
	}
	
	/**
	 * タイムスケールフォーマットのタイプ
	 */
	public void setTimeScaleType( int intTimeScaleType )
	{
		// Accepted only within TIMESCALE_TYPE_Y..TIMESCALE_TYPE_Y_M_DT2; the type decides both the
		// truncation unit in complete() and the number of header rows.
		if( intTimeScaleType >= Common.TIMESCALE_TYPE_Y && intTimeScaleType <= Common.TIMESCALE_TYPE_Y_M_DT2 )
		{
			this.intTimeScaleType = intTimeScaleType;
		}
	}
	int getTimeScaleType()
	{
		return intTimeScaleType;
	}
	
	/**
	 * タイムスケールフォーマットのタイプ表示フラグ
	 * @param isTimeScaleTypeShow 表示するフラグ
	 */
	public void setTimeScaleFormatTypeShow( boolean isTimeScaleTypeShow )
	{
		this.isTimeScaleTypeShow = isTimeScaleTypeShow;
	}
	
	/**
	 * タイムスケールフォーマットのタイプ表示フラグを取得する
	 * @return タイムスケールフォーマットのタイプ表示フラグ
	 */
	boolean getTimeScaleFormatTypeShow()
	{
		return isTimeScaleTypeShow;
	}
	
	/**
	 * ヘッダの背景色
	 */
	public void setChartHeaderBackground( Color clrChartHeaderBgd )
	{
		if( clrChartHeaderBgd != null )
		{
			this.clrChartHeaderBgd = clrChartHeaderBgd;
		}
	}
	Color getChartHeaderBackground()
	{
		return clrChartHeaderBgd;
	}
	
	/**
	 * ヘッダのフォント
	 */
	public void setChartHeaderFont( Font fntChartHeaderFont )
	{
		this.fntChartHeaderFont = fntChartHeaderFont;
	}
	Font getChartHeaderFont()
	{
		return fntChartHeaderFont;
	}
	
	/**
	 * ヘッダの文字色
	 */
	public void setChartHeaderForeground( Color clrChartForeground )
	{
		if( clrChartForeground != null )
		{
			this.clrChartForeground = clrChartForeground;
		}
	}
	Color getChartHeaderForeground()
	{
		return clrChartForeground;
	}
	
	/**
	 * ヘッダの縦の線の種類
	 */
	public void setChartHeaderVerticalLineType( int intChartHdVLineType )
	{
		if( intChartHdVLineType >= Common.LINE_TYPE_NOTHING && intChartHdVLineType <= Common.LINE_TYPE_DOUBLE_SOLID_LINE )
		{
			this.intChartHdVLineType = intChartHdVLineType;
		}
	}
	int getChartHeaderVerticalLineType()
	{
		return intChartHdVLineType;
	}
	
	/**
	 * ヘッダの縦の線の色
	 */
	public void setChartHeaderVerticalLineColor( Color clrChartHdVLineColor )
	{
		if( clrChartHdVLineColor != null )
		{
			this.clrChartHdVLineColor = clrChartHdVLineColor;
		}
	}
	Color getChartHeaderVerticalLineColor()
	{
		return clrChartHdVLineColor;
	}
	
	/**
	 * ヘッダの横の線の種類
	 */
	public void setChartHeaderHorizontalLineType( int intChartHdHLineType )
	{
		if( intChartHdHLineType >= Common.LINE_TYPE_NOTHING && intChartHdHLineType <= Common.LINE_TYPE_DOUBLE_SOLID_LINE )
		{
			this.intChartHdHLineType = intChartHdHLineType;
		}
	}
	int getChartHeaderHorizontalLineType()
	{
		return intChartHdHLineType;
	}
	
	/**
	 * ヘッダの横の線の色
	 */
	public void setChartHeaderHorizontalLineColor( Color clrChartHdHLineColor )
	{
		if( clrChartHdHLineColor != null )
		{
			this.clrChartHdHLineColor = clrChartHdHLineColor;
		}
	}
	Color getChartHeaderHorizontalLineColor()
	{
		return clrChartHdHLineColor;
	}
	
	/**
	 * スケールの開始日時
	 */
	public void setStartScale( Calendar cldStartScale )
	{
		// Stores the caller's Calendar reference itself, so changing that object afterwards
		// changes the chart's start until complete() replaces it.
		if( cldStartScale != null )
		{
			this.cldStartScale = cldStartScale;
		}
	}
	Calendar getStartScale()
	{
		return cldStartScale;
	}
	
	/**
	 * 日曜日の色
	 * @param clrSundayBackcolor 日曜日の色
	 */
	public void setSundayBackColor( Color clrSundayBackcolor )
	{
		if( clrSundayBackcolor != null )
		{
			this.clrSundayBackcolor = clrSundayBackcolor;
		}
	}
	
	/**
	 * 日曜日の色を取得する
	 * @return 日曜日の色
	 */
	Color getSundayBackColor()
	{
		return clrSundayBackcolor;
	}
	
	/**
	 * 土曜日の色
	 * @param clrSaturdayBackcolor 土曜日の色
	 */
	public void setSaturdayBackColor( Color clrSaturdayBackcolor )
	{
		if( clrSaturdayBackcolor != null )
		{
			this.clrSaturdayBackcolor = clrSaturdayBackcolor;
		}
	}

	/**
	 * 土曜日の色を取得する
	 * @return 土曜日の色
	 */
	Color getSaturdayBackColor()
	{
		return clrSaturdayBackcolor;
	}
	
	/**
	 * 付箋オブジェクトを追加する
	 */	
	public void addMemo( Memo memo )
	{
		// Null memos are skipped, so the Vector returned by getMemo holds no nulls.
		if( memo != null )
		{
			vecMemo.add( memo );
		}
	}
	/**
	 * 付箋Vectorを取得する
	 */ 
	Vector getMemo()
	{
		// Returns the live Vector, so changes made through it change the chart's memos.
		return vecMemo;
	}
	
	/**
	 * 担当者の列の数
	 */
	public void setTableCols( int intTableCols )
	{
		// A non-positive column count is ignored; the count decides how many columns
		// getCornerheadWidth and getRowheadWidth add up.
		if( intTableCols > 0 )
		{
			this.intTableCols = intTableCols;
		}
	}
	int getTableCols()
	{
		return intTableCols;
	}
	
	/**
	 * 担当者の文字フォント
	 */
	public void setTableFont( Font fntTableFont )
	{
		this.fntTableFont = fntTableFont;
	}
	Font getTableFont()
	{
		return fntTableFont;
	}
	
	/**
	 * 担当者の文字色
	 */
	public void setTableForeground( Color clrTableForeground )
	{
		if( clrTableForeground != null )
		{
			this.clrTableForeground = clrTableForeground;
		}
	}
	Color getTableForeground()
	{
		return clrTableForeground;
	}
	
	/**
	 * 担当者のテキスト情報
	 */
	public void setTableText( int intTableCol, int intTableRow, String strTableText )
	{
		if( strTableText == null )
		{
			// Null text becomes "", so getTableText never yields null for a stored cell.
			strTableText = "";
		}
		Hashtable htTableText = new Hashtable();
		htTableText.put( "Col", new Integer( intTableCol ) );
		htTableText.put( "Row", new Integer( intTableRow ) );
		htTableText.put( "Text", strTableText );
		// Always appends, even when the cell already has text; getTableText resolves duplicates by
		// taking the last one.
		vecTableText.add( htTableText );
	}
	String getTableText( int intTableCol, int intTableRow )
	{
		String strTableText = "";
		// No early exit: the last matching entry wins, e.g. setting (0,1) to "A" and then "B"
		// returns "B"; a cell never set returns "".
		for( int i = 0; i < vecTableText.size(); i ++ )
		{
			Hashtable htTableText = (Hashtable)vecTableText.get( i );
			if( ((Integer)htTableText.get( "Col" )).intValue() == intTableCol && ((Integer)htTableText.get( "Row" )).intValue() == intTableRow )
			{
				strTableText = (String)htTableText.get( "Text" );
			}
		}
		return strTableText;
	}
	
	/**
	 * 担当者の結合の情報を設定する
	 * @param intTableMergeCol 結合の列
	 * @param intTableMergeRow 結合の行
	 * @param intTableMergeRows 結合の行数   　　　　-1:結合なし
	 */
	public void setMerge( int intTableMergeCol, int intTableMergeRow, int intTableMergeRows )
	{
		Hashtable htTableMerge = new Hashtable();
		htTableMerge.put( "Col", new Integer( intTableMergeCol ) );
		htTableMerge.put( "Row", new Integer( intTableMergeRow ) );
		
		// 結合の行数が負のときは設定済みの行数（未設定なら1）、それ以外は指定の行数
		if( intTableMergeRows < 0 )
		{
			// getMerge runs before this entry is appended, so it sees only earlier settings:
			// setMerge(0,2,3) followed by setMerge(0,2,-1) stores 3 again, and with no earlier
			// setting it stores 1.
			htTableMerge.put( "Rows", new Integer( getMerge( intTableMergeCol, intTableMergeRow ) ) );
		}
		else
		{
			htTableMerge.put( "Rows", new Integer( intTableMergeRows ) );
		}
		
		// Appended rather than replaced, so each call adds a further entry that shadows earlier
		// ones for the same cell.
		vecTableMerge.add( htTableMerge );
	}
	
	/**
	 * 担当者の結合の行数の取得
	 * @param intTableMergeCol 結合の列
	 * @param intTableMergeRow 結合の行
	 * @return 結合の行数
	 */
	int getMerge( int intTableMergeCol, int intTableMergeRow )
	{
		// Starts at 1, meaning a single unmerged row, for cells with no entry; the loop keeps the
		// last match.
		int mergeRows = 1;
		for( int i = 0; i < vecTableMerge.size(); i ++ )
		{
			Hashtable htTableMerge = (Hashtable)vecTableMerge.get( i );
			if( ((Integer)htTableMerge.get( "Col" )).intValue() == intTableMergeCol &&
				((Integer)htTableMerge.get( "Row" )).intValue() == intTableMergeRow )
			{
				mergeRows = ((Integer)htTableMerge.get( "Rows" )).intValue();
			}
		}
		return mergeRows;
	}
	
	/**
	 * 担当者の背景色
	 */
	public void setTableBackground( Color clrTableBackground )
	{
		if( clrTableBackground != null )
		{
			this.clrTableBackground = clrTableBackground;
		}
	}
	Color getTableBackground()
	{
		return clrTableBackground;
	}
	
	/**
	 * 担当者のアライン
	 */
	public void setTableAlign( int intTableAlign )
	{
		if( intTableAlign >= Common.ALIGN_TYPE_LEFT_TOP && intTableAlign <= Common.ALIGN_TYPE_RIGHT_DOWN)
		{
			this.intTableAlign = intTableAlign;
		}
	}
	int getTableAlign()
	{
		return intTableAlign;
	}
	
	/**
	 * 列とその幅を設定
	 * @param intTablePerCol 設定したい列
	 * @param intTableWidth 幅
	 */
	public void setTableColWidth( int intTablePerCol, int intTableWidth )
	{
		Hashtable htTableColWidth = new Hashtable();
		htTableColWidth.put( "Col", new Integer( intTablePerCol ) );
		// Zero or negative widths are stored as 0, so the column still counts but adds nothing to
		// the table width.
		if( intTableWidth <= 0 )
		{
			htTableColWidth.put( "Width", new Integer( 0 ) );
		}
		else
		{
			htTableColWidth.put( "Width", new Integer( intTableWidth ) );
		}
		vecTableColWidth.add( htTableColWidth );
	}
	
	/**
	 * 列の幅を取得する
	 * @param intTablePerCol　取得したい列のインデックス
	 * @return 幅
	 */
	int getTableColWidth( int intTablePerCol )
	{
		// 40 is the width used for any column never given a width; repeated settings for a column
		// resolve to the last one.
		int tableWidth = 40;
		for( int i = 0; i < vecTableColWidth.size(); i ++ )
		{
			Hashtable htTableColWidth = (Hashtable)vecTableColWidth.elementAt( i );
			if( ((Integer)htTableColWidth.get( "Col" )).intValue() == intTablePerCol )
			{
				// Relies on automatic unboxing of the stored Integer into the int result.
				tableWidth = (Integer)htTableColWidth.get( "Width" );
			}
		}
		return tableWidth;
	}
	
	/**
	 * 表垂直の線の種類を設定する
	 * @param intTableVLineType 線の種類
	 */
	public void setTableVerticalLineType( int intTableVLineType )
	{
		if( intTableVLineType >= Common.LINE_TYPE_NOTHING && intTableVLineType <= Common.LINE_TYPE_DOUBLE_SOLID_LINE )
		{
			this.intTableVLineType = intTableVLineType;
		}
	}
	int getTableVerticalLineType()
	{
		return intTableVLineType;
	}
	
	/**
	 * 表垂直の線の色を設定する
	 * @param clrTableVLineColor 線のカラー
	 */
	public void setTableVerticalLineColor( Color clrTableVLineColor )
	{
		if( clrTableVLineColor != null )
		{
			this.clrTableVLineColor = clrTableVLineColor;
		}
	}
	Color getTableVerticalLineColor()
	{
		return clrTableVLineColor;
	}
	
	/**
	 * 表水平の線の種類を設定する
	 * @param intTableHLineType 線の種類
	 */
	public void setTableHorizontalLineType( int intTableHLineType )
	{
		if( intTableHLineType >= Common.LINE_TYPE_NOTHING && intTableHLineType <= Common.LINE_TYPE_DOUBLE_SOLID_LINE )
		{
			this.intTableHLineType = intTableHLineType;
		}
	}
	int getTableHorizontalLineType()
	{
		return intTableHLineType;
	}
	
	/**
	 * スケジュールリストのヘッダーの線種を指定する
	 * @param lineType 線種
	 */
	public void setTableHeaderLineType(int lineType){
		// Same accepted range as the other line type setters; out-of-range values keep the current
		// type.
		if(lineType >= Common.LINE_TYPE_NOTHING && lineType <= Common.LINE_TYPE_DOUBLE_SOLID_LINE){
			this.tableHeaderLineType = lineType;
		}
	}
	
	/**
	 * スケジュールリストのヘッダーの線種を返す
	 * @return 線種
	 */
	int getTableHeaderLineType()
	{
		return this.tableHeaderLineType;
	}
	
	/**
	 * スケジュールリストのヘッダーの線の色を指定する
	 * 
	 * @param lineColor 線の色
	 */
	public void setTableHeaderLineColor( Color lineColor )
	{
		if( lineColor != null )
		{
			this.tableHeaderLineColor = lineColor;
		}
	}
	Color getTableHeaderLineColor()
	{
		return this.tableHeaderLineColor;
	}
	
	
	/**
	 * 表水平の線の色を設定する
	 * @param clrTableHLineColor 線のカラー
	 */
	public void setTableHorizontalLineColor( Color clrTableHLineColor )
	{
		if( clrTableHLineColor != null )
		{
			this.clrTableHLineColor = clrTableHLineColor;
		}
	}
	Color getTableHorizontalLineColor()
	{
		return clrTableHLineColor;
	}
	
	/**
	 * スケジュールの行とスケジューラを加える
	 * @param intSchedulerRow スケジュールの行
	 * @param scheduler スケジューラ
	 */
	public void addSchedule( int intSchedulerRow, Schedule scheduler )
	{
		// Tells the Schedule its row before it is stored; a null schedule throws
		// NullPointerException here, before anything is added.
		scheduler.setRowIndex( intSchedulerRow );
		Hashtable htScheduler = new Hashtable();
		htScheduler.put( "Row", new Integer( intSchedulerRow ) );
		htScheduler.put( "Scheduler", scheduler );
		if( htScheduler != null )
		{
			vecTableScheduler.add( htScheduler );
		}
	}

	/**
	 * スケジュールの行にあるスケジューラを返す
	 * @param intSchedulerRow スケジュールの行
	 * @return スケジューラ
	 */
	Vector getSchedule( int intSchedulerRow )
	{
		// Collects every schedule on the row, in the order added, into a fresh Vector; a row can
		// carry several schedules, and a row with none gives an empty Vector.
		Vector vecRtnTableScheduler = new Vector();

		for( int i = 0; i < vecTableScheduler.size(); i ++ )
		{
			Hashtable htScheduler = (Hashtable)vecTableScheduler.get( i );
			if( ((Integer)htScheduler.get( "Row" )).intValue() == intSchedulerRow )
			{
				vecRtnTableScheduler.add( htScheduler.get( "Scheduler" ) );
			}
		}
		return vecRtnTableScheduler;
	}
	
	/**
	 * テーブルヘッダのテキストを設定する
	 * @param intTableHeaderCol 列
	 * @param strTableHeaderText テキスト
	 */
	public void setTableHeaderText( int intTableHeaderCol, String strTableHeaderText )
	{
		Hashtable htTableHeaderText = new Hashtable();
		if( strTableHeaderText == null )
		{
			strTableHeaderText = "";
		}
		htTableHeaderText.put( "Col", new Integer( intTableHeaderCol ) );
		htTableHeaderText.put( "Text", strTableHeaderText );
		// Appended each time; getTableHeaderText returns the text from the last call for that
		// column.
		vecTableHeaderText.add( htTableHeaderText );
	}
	String getTableHeaderText( int intTableHeaderCol )
	{
		String strTableHeaderText = new String();
		// Scans without breaking so the last entry for the column wins; a column never set returns
		// an empty string.
		for( int i = 0; i < vecTableHeaderText.size(); i ++ )
		{
			Hashtable htTableHeaderText = (Hashtable)vecTableHeaderText.get( i );
			if( ((Integer)htTableHeaderText.get( "Col" )).intValue() == intTableHeaderCol )
			{
				strTableHeaderText = (String)htTableHeaderText.get( "Text" );
			}
		}
		return strTableHeaderText;
	}
	
	/**
	 * テーブルヘッダのフォントを設定する
	 * @param fntTableHeaderFont フォント
	 */
	public void setTableHeaderFont( Font fntTableHeaderFont )
	{
		this.fntTableHeaderFont = fntTableHeaderFont;
	}
	Font getTableHeaderFont()
	{
		return fntTableHeaderFont;
	}
	
	/**
	 * テーブルヘッダの文字色を設定する
	 * @param clrTableHdForeground 文字色
	 */
	public void setTableHeaderForeground( Color clrTableHdForeground )
	{
		if( clrTableHdForeground != null )
		{
			this.clrTableHdForeground = clrTableHdForeground;
		}
	}
	Color getTableHeaderForeground()
	{
		return clrTableHdForeground;
	}
	
	/**
	 * テーブルヘッダの背景色を設定する
	 * @param clrTableHdBackground 背景色
	 */
	public void setTableHeaderBackground( Color clrTableHdBackground )
	{
		if( clrTableHdBackground != null )
		{
			this.clrTableHdBackground = clrTableHdBackground;
		}
	}
	Color getTableHeaderBackground()
	{
		return clrTableHdBackground;
	}
	
	/**
	 * テーブルヘッダのアラインを設定する
	 * @param intTableHdAlign アライン
	 */
	public void setTableHeaderAlign( int intTableHdAlign )
	{
		if( intTableHdAlign >= Common.ALIGN_TYPE_LEFT_TOP && intTableHdAlign <= Common.ALIGN_TYPE_RIGHT_DOWN)
		{
			this.intTableHdAlign = intTableHdAlign;
		}
	}
	int getTableHeaderAlign()
	{
		return intTableHdAlign;
	}
	
	/**
	 * 線オブジェクトを加える
	 * @param line 線オブジェクト
	 */
	public void addLine( Line line )
	{
		if( line != null )
		{
			// Null lines are skipped, keeping the Vector free of nulls.
			vecLine.add( line );
		}
	}
	/**
	 * ガントチャートの線分を取得する
	 * @return 線オブジェクトのVector
	 */
	Vector getLines()
	{
		// Returns the live Vector rather than a copy.
		return vecLine;
	}

	/**
	 * ＜処理概要＞ガントチャートの一部のメンバ変数における未設定項目に、可能な範囲で自動設定する</BR>
	 * startScaleをタイムスケールの単位より下の項目を切り捨てた日時に設定する
	 **/
	public void complete()
	{
		// スケジュール開始日時を取得する
		Calendar calendar = this.getStartScale();
		// 新しいカレンダーを作る
		Calendar newCalendar = Calendar.getInstance();
		// 操作単位の取得
		int unit = Common.getTimeScaleUnit( this.getTimeScaleType() );
		// The fields are read from the current start, then fields below the scale unit are rebuilt
		// as their lowest values on a fresh Calendar.
		int year = calendar.get( Calendar.YEAR );
		int month = calendar.get( Calendar.MONTH );
		int day = calendar.get( Calendar.DAY_OF_MONTH );
		int hour = calendar.get( Calendar.HOUR_OF_DAY );
		int minute = calendar.get( Calendar.MINUTE );
		// A unit matching none of these branches leaves newCalendar at the current time, with only
		// seconds and milliseconds zeroed below.
		if( unit == Calendar.YEAR )	// 年の時
		{
			// The five-argument set keeps the seconds and milliseconds of getInstance(), which is
			// why both are zeroed after the chain.
			newCalendar.set( year, Calendar.JANUARY, 1, 0, 0);
		}
		else if( unit == Calendar.MONTH ) // 月の時
		{
			newCalendar.set( year, month, 1, 0, 0);
		}
		else if( unit == Calendar.DAY_OF_MONTH ) // 日の時
		{
			newCalendar.set( year, month, day, 0, 0);
		}
		else if( unit == Calendar.HOUR_OF_DAY ) // 時の時
		{
			// With an hour unit, a start of 14:37:25.480 becomes 14:00:00.000 on the same day.
			newCalendar.set( year, month, day, hour, 0);
		}
		else if( unit == Calendar.MINUTE ) // 分の時
		{
			newCalendar.set( year, month, day, hour, minute, 0);
		}
		newCalendar.set( Calendar.SECOND, 0 );
		newCalendar.set( Calendar.MILLISECOND, 0 );
		// Replaces the stored start with the new object rather than changing the caller's
		// Calendar.
		this.setStartScale( newCalendar );
	}

	/**
	 * コーナー幅を取得する
	 * テーブル横幅
	 */
	public int getCornerheadWidth()
	{
		// Adds the width of columns 0 to intTableCols-1, using 40 for any unset column, then adds
		// one pixel: two unset columns give 40 + 40 + 1 = 81.
		int imageWidth = 0;

		for( int i = 0; i < intTableCols; i ++ )
		{
			imageWidth += getTableColWidth( i );
		}
		return imageWidth + 1;
	}

	/**
	 * コーナーの高さを取得する
	 * タイトルの高さ＋時間スケール高さ
	 */
	public int getCornerheadHeight()
	{
		// Title height plus one row height per time-scale row; for a type with two scale rows and
		// the defaults this is 20 + 2 x 40 = 100, and any negative result is returned as 0.
		int height = this.getTitleHeight() + Common.getTimeScaleRowCount( intTimeScaleType ) * intRowHeight;
		return ( height > 0 ? height : 0 );
	}

	/**
	 * カラムのヘッダー幅を取得する
	 * 期間カウントx期間幅＋線枠サイズ－１
	 */
	public int getColheadWidth()
	{
		// Period count times period width plus the border line size minus one; with the defaults
		// and a 1-pixel line this is 40 x 18 + 1 - 1 = 720.
		return ( this.getPeriodCont() * this.getPeriodWidth() + GraphicUtils.getLineSize( this.getBorderType() ) - 1 );
	}

	/**
	 * カラムのヘッダー高さを取得する
	 * タイトルの高さ＋時間スケール高さ
	 */
	public int getColheadHeight()
	{
		// Same formula as getCornerheadHeight, so the column header and the corner always have
		// equal height.
		int height = this.getTitleHeight() + Common.getTimeScaleRowCount( intTimeScaleType ) * intRowHeight;
		return ( height > 0 ? height : 0 );
	}

	/**
	 * 行のヘッダーの幅を取得する
	 * テーブル横幅
	 */
	public int getRowheadWidth()
	{
		// Same sum as getCornerheadWidth, so the row header lines up under the corner.
		int imageWidth = 0;

		for( int i = 0; i < intTableCols; i ++ )
		{
			imageWidth += getTableColWidth( i );
		}
		return imageWidth + 1;
	}

	/**
	 * 行のヘッダー高さを取得する
	 * 行数x行の高さ＋線枠サイズ－１
	 */
	public int getRowheadHeight()
	{
		// Row count times row height plus the line size minus one; with the defaults and a 1-pixel
		// border this is 12 x 40 + 1 - 1 = 480, and it is clamped at 0.
		int height = intRows * intRowHeight + GraphicUtils.getLineSize( this.getBorderType() ) - 1;
		return ( height > 0 ? height : 0 );
	}

	/**
	 * データ表の幅
	 * 期間カウントx期間幅＋線枠サイズ－１
	 */
	public int getDatatableWidth()
	{
		// Uses the column header's formula so the data area and the time scale above it are
		// equally wide.
		return ( this.getPeriodCont() * this.getPeriodWidth() + GraphicUtils.getLineSize( this.getBorderType() ) - 1 );
	}

	/**
	 * データ表の高さ
	 * 行数×行の高さ＋線枠サイズ－１
	 */
	public int getDatatableHeight()
	{
		// Uses the row header's formula so the data rows line up with the table rows beside them.
		int height = intRows * intRowHeight + GraphicUtils.getLineSize( this.getBorderType() ) - 1;
		return ( height > 0 ? height : 0 );
	}
}
