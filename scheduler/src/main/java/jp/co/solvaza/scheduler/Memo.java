package jp.co.solvaza.scheduler;

import java.awt.Color;
import java.awt.Font;
import java.io.Serializable;

/**
 * ライトレット上に表示するメモに関する情報を
 * 扱うクラス。
 * */
public class Memo implements Cloneable,Serializable {
	//RCSキーワード
	static final String revision="$Revision: 4 $";
	static final String copyright="All Right Reserved,Copyright Sample Works 2001-2004";

	/**メモの文字列*/
	protected String strText = new String();
	/**メモの表示フォント*/
	protected Font fntMemoFont = null;
	/**メモの前景色*/
	protected Color clrMemoForeground = Color.black;
	/**メモの背景色*/
	protected Color clrMemoBackground = new Color(255,255,204);
	/**メモの行揃え*/
	protected int intMemoAlign = Common.ALIGN_TYPE_LEFT_MIDDLE;
	/**メモの枠線*/
	protected int intMemoBorderType = Common.BORDER_TYPE_SMALL_SOLID_LINE;
	/**メモの枠線の色*/
	protected Color clrBorderColor = Color.black;
	/**メモの表示位置X座標*/
	protected int intMemoPosX = 0;
	/**メモの表示位置Y座標*/
	protected int intMemoPosY = 0;
	/**メモの高さ*/
	protected int intMemoHeight = 100;
	/**メモの幅*/
	protected int intMemoWidth = 100;
	/**メモの透過度*/
	protected int intMemoTransparency = 128;

	/**
	 * メモの文字列設定メソッド
	 * 
	 * @param strText メモの文字列
	 * */
	public void setText(final String strText) {
		//文字列がnullなら空の文字列を設定
		if( strText == null ){
			// A null becomes an empty string, so getText never returns null.
			this.strText = "";
		}
		else{
			this.strText = strText;
		}
	}
	
	/**
	 * メモの文字列取得メソッド
	 * 
	 * @return メモの文字列
	 * */
	String getText(){
		return this.strText;
	}
	
	/**
	 * フォントの設定
	 * 
	 * @param	fntMemoFont フォント
	 * */
	public void setFont(final Font fntMemoFont){
		// Null is accepted here, unlike the colour setters, and is also the default, so getFont
		// may return null.
		this.fntMemoFont = fntMemoFont;
	}
	
	/**
	 * フォント取得メソッド
	 * 
	 * @return フォント
	 * */
	Font getFont(){
		return this.fntMemoFont;
	}
	
	/**
	 * 前景色設定メソッド
	 * 
	 * @param clrMemoForeground メモの前景色
	 * */
	public void setForeground(final Color clrMemoForeground){
		// A null colour is ignored, so the colour fields never hold null.
		if( clrMemoForeground != null ){
			this.clrMemoForeground = clrMemoForeground;
		}
	}
	
	/**
	 * メモの前景色取得メソッド
	 * 
	 * @return メモの前景色
	 * */
	Color getForeground(){
		return this.clrMemoForeground;
	}
	
	/**
	 * メモの背景色の設定
	 * 
	 * @param clrMemoBackground メモの背景色
	 * */
	public void setBackground(final Color clrMemoBackground){
		if( clrMemoBackground != null ){
			this.clrMemoBackground = clrMemoBackground;
		}
	}
	
	/**
	 * メモの背景色の取得
	 * 
	 * @return メモの背景色
	 * */
	Color getBackground(){
		return this.clrMemoBackground;
	}
	
	/**
	 * メモの文字の表示位置を設定するメソッド
	 * 
	 * @param	intMemoAlign メモの行揃え（1～9）
	 * */
	public void setAlign(final int intMemoAlign){
		// Values outside 1..9 are ignored, keeping the default 4.
		if( intMemoAlign >= Common.ALIGN_TYPE_LEFT_TOP && intMemoAlign <= Common.ALIGN_TYPE_RIGHT_DOWN ){
			this.intMemoAlign = intMemoAlign;
		}
	}
	
	/**
	 * 行揃え取得メソッド
	 * 
	 * @return 行揃え
	 * */
	int getAlign(){
		return this.intMemoAlign;
	}
	
	/**
	 * 枠線種別設定メソッド
	 * 
	 * @param		intMemoBorderType 枠線種別（0 または 9～13）
	 * */
	public void setBorderType(final int intMemoBorderType){
		// Only 0 or 9..13 is accepted; anything else keeps the previous type (default 9).
		if( intMemoBorderType == Common.BORDER_TYPE_NOTHING || ( intMemoBorderType >= Common.BORDER_TYPE_SMALL_SOLID_LINE && intMemoBorderType <= Common.BORDER_TYPE_SOLID_RECT_LINE ) )
			this.intMemoBorderType = intMemoBorderType;
	}
	
	/**
	 * 枠線種別取得メソッド
	 * 
	 * @return 枠線種別
	 * */
	int getBorderType(){
		return this.intMemoBorderType;
	}
	
	/**
	 * 枠線色設定メソッド
	 * 
	 * @param clrBorderColor 枠線の色
	 * */
	public void setBorderColor(final Color clrBorderColor){
		if( clrBorderColor != null ){
			this.clrBorderColor = clrBorderColor;
		}
	}
	
	/**
	 * 枠線色取得メソッド
	 * 
	 * @return 枠線の色
	 * */
	Color getBorderColor(){
		return this.clrBorderColor;
	}
	
	/**
	 * メモ表示位置X座標設定メソッド
	 * 
	 * @param intMemoPosX X座標
	 * */
	public void setPosX(final int intMemoPosX){
		// Positions are stored unchecked, negative values included.
		this.intMemoPosX = intMemoPosX;
	}
	
	/**
	 * X座標取得メソッド
	 * 
	 * @return X座標
	 * */
	int getPosX(){
		return this.intMemoPosX;
	}
	
	/**
	 * メモ表示位置Y座標設定メソッド
	 * 
	 * @param intMemoPosY Y座標
	 * */
	public void setPosY(final int intMemoPosY){
		this.intMemoPosY = intMemoPosY;
	}
	
	/**
	 * Y座標取得メソッド
	 * 
	 * @return Y座標
	 * */
	int getPosY(){
		return this.intMemoPosY;
	}
	
	/**
	 * メモの高さ設定メソッド
	 * 
	 * @param intMemoHeight メモの高さ
	 * */
	public void setHeight(final int intMemoHeight){
		// A non-positive height is clamped to 0 rather than ignored, e.g. -5 gives 0.
		if( intMemoHeight > 0 ){
			this.intMemoHeight = intMemoHeight;
		}
		else{
			this.intMemoHeight = 0;
		}
	}
	
	/**
	 * メモの高さ取得メソッド
	 * 
	 * @return メモの高さ
	 * */
	int getHeight(){
		return this.intMemoHeight;
	}
	
	/**
	 * メモの幅設定メソッド
	 * 
	 * @param intMemoWidth メモの幅
	 * */
	public void setWidth(final int intMemoWidth){
		if( intMemoWidth > 0 ){
			this.intMemoWidth = intMemoWidth;
		}
		else{
			this.intMemoWidth = 0;
		}
	}
	
	/**
	 * メモの幅取得メソッド
	 * 
	 * @return メモの幅
	 * */
	int getWidth(){
		return this.intMemoWidth;
	}
	
	/**
	 * メモの透過度設定メソッド
	 * 0-255の範囲外の値は範囲内に丸めます。
	 * 
	 * @param		intMemoTransparency メモの透過度
	 * */
	public void setMemoTransparency(final int intMemoTransparency){
		// Values are clamped, not ignored: -10 gives 0, 300 gives 255. The default is 128.
		if( intMemoTransparency >= 0 && intMemoTransparency <= 255 ){
			this.intMemoTransparency = intMemoTransparency;
		}
		else if( intMemoTransparency < 0 ){
			this.intMemoTransparency = 0;
		}
		else{
			this.intMemoTransparency = 255;
		}
	}
	
	/**
	 * メモの透過度取得メソッド
	 * 
	 * @return メモの透過度
	 * */
	int getMemoTransparency(){
		return this.intMemoTransparency;
	}
	
	/**
	 * オブジェクトのコピー
	 * 
	 * @return コピーしたオブジェクト
	 * */
	public Object clone() {
		Object obj = null; 
		try { 
		// Memo implements Cloneable, so this never returns null. Font and Color objects are shared
		// with the copy.
		obj = super.clone(); 
		} catch(CloneNotSupportedException e) {
	  }	
		return obj; 
	}
}
