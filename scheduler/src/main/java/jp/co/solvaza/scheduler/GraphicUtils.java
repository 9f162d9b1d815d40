/*
 * Static Java2D helpers for the scheduler's chart images: a table of rule widths, filling a
 * rectangle, drawing wrapped and aligned text in a box, drawing a line in one of several solid,
 * dashed or double styles, and drawing a full or two-edge border. Each drawing method saves the
 * Graphics2D state it changes (color, and stroke, font, clip or translation where used) and puts
 * it back before returning, so calls can be chained on one Graphics2D. Line and border styles are
 * chosen by constants from Common; a style value matching no case draws nothing.
 */
package jp.co.solvaza.scheduler;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.util.Vector;

public class GraphicUtils {
    static final String revision = "$Revision: 4 $";
    static final String copyright = "All Right Reserved,Copyright Example Co. 2001-2004";

    /**
     * 罫線の描画エリアの幅を取得する。
     * @param int type ・・・ 罫線の種類
     * @return 罫線の幅
     */
    public static int getLineSize(int type) {
        // Indexed by line or border type, e.g. type 2 gives 3 and type 11 gives 4.
        int[] lineSize = {0, 1, 3, 3, 1, 1, 1, 1, 3, 1, 3, 4, 4, 4};
        // Type 0, negatives and anything from 14 up all return 0, so an unknown type adds no inset
        // for a caller that subtracts this width.
        if (type > 0 && type < lineSize.length) {
            return lineSize[type];
        } else {
            return 0;
        }
    }

    /**
     * 背景を描画する。
     * @param Graphics2D     graphics2d     ・・・ 描画オブジェクト
     * @param int  x                        ・・・ 背景描画エリアのX座標
     * @param int  y                        ・・・ 背景描画エリアのY座標
     * @param int  width                    ・・・ 背景描画エリアの幅
     * @param int  height                   ・・・ 背景描画エリアの高さ
     * @param Color background              ・・・ 背景色
     */
    public static void drawBackground(Graphics2D graphics2d, int x, int y, int width, int height, Color background) {
        // Only the color is changed, so only the color is saved and restored around the fill.
        Color oldColor = graphics2d.getColor();
        graphics2d.setColor(background);
        graphics2d.fillRect(x, y, width, height);
        graphics2d.setColor(oldColor);
    }

    /**
     * 文字列を描画する。
     * @param Graphics2d graphics2d         ・・・ 描画オブジェクト
     * @param String     string             ・・・ 表示文字列
     * @param Font       font               ・・・ 表示フォント
     * @param Color      foreground         ・・・ 表示色
     * @param int        x                  ・・・ 文字列表示エリアのX座標
     * @param int        y                  ・・・ 文字列表示エリアのY座標
     * @param int        width              ・・・ 文字列表示エリアの幅
     * @param int        height             ・・・ 文字列表示エリアの高さ
     * @param int        align              ・・・ 表示位置
     */
    public static void drawString(Graphics2D graphics2d, String string, Font font, Color foreground, int x, int y, int width, int height, int align) {
        final String newline = "\n";      //改行文字
        // Null, empty or whitespace-only text returns before any graphics state is changed, so
        // nothing needs restoring.
        if (string == null || string.trim().length() == 0) {return;}     //表示文字列なし

        //描画環境の設定
        Font oldFont = graphics2d.getFont();
        // A null font keeps the caller's font and a null color falls back to black; both are
        // restored at the end.
        if (font != null) {graphics2d.setFont(font);}
        Color oldColor = graphics2d.getColor();
        if (foreground != null) {
            graphics2d.setColor(foreground);
        }
        else {
            graphics2d.setColor(Color.black);
        }
        // The clip is read before the translate, so it is in the caller's coordinates; after the
        // translate the text box starts at (0,0) for all later positioning.
        Shape oldShape = graphics2d.getClip();
        graphics2d.translate(x, y);
        // Metrics come from the font just set, so wrapping widths and line height match what is
        // drawn.
        FontMetrics fm = graphics2d.getFontMetrics();

        //文字列再編集
        Vector stringLines = new Vector();
        StringBuffer stringLine = new StringBuffer();
        String stringChar = "";
        int heightTotal = 0;
        int maxWidth = 0;
        // Example with width 20 and every character 8 pixels wide: "abcd" builds "a", then "ab";
        // "abc" is 24 > 20, so "ab" is stored and "c" starts a new line; at the last character
        // "cd" is 16, so the last-character branch stores "cd", giving two lines.
        for(int i=0; i<string.length(); i++){
            //１文字分を切り出す
            stringChar = string.substring(i, i+1);

            // A newline closes a non-empty line and is itself dropped; a newline while the current
            // line is empty falls through to the branches below and is not treated as a break.
            if (stringChar.equals(newline) && stringLine.length() > 0) {
                //改行（１行出力）
                stringLines.add(stringLine.toString());
                if(fm.stringWidth(stringLine.toString()) > maxWidth) {
                    maxWidth = fm.stringWidth(stringLine.toString());
                }
                stringLine = new StringBuffer();
            }
            else if (fm.stringWidth(stringLine.toString() + stringChar) > width) {
                //文字切替（描画幅を超えるため切替）
                stringLines.add(stringLine.toString());
                // A single character wider than width closes the current line even when it is
                // empty, so an empty string is stored before the wide character.
                if(fm.stringWidth(stringLine.toString()) > maxWidth) {
                    maxWidth = fm.stringWidth(stringLine.toString());
                }
                // On the last character the overflowing character is stored as its own final line,
                // since the loop ends here and nothing later would flush stringLine.
                if (i == string.length() -1) {
                    //文字切替（なおかつ最後）
                    stringLines.add(stringChar);
                    if(fm.stringWidth(stringChar) > maxWidth) {
                        maxWidth = fm.stringWidth(stringChar);
                    }
                }
                else {
                    // Otherwise the overflowing character seeds the next line.
                    stringLine = new StringBuffer();
                    stringLine.append(string.charAt(i));
                }
            }
            else if (i == string.length() -1) {
                //文字追加（なおかつ最後）
                stringLines.add(stringLine.toString() + stringChar);
                // The last character that still fits is appended and the line stored here, because
                // no step after the loop stores stringLine.
                if (fm.stringWidth(stringLine.toString() + stringChar) > maxWidth) {
                    maxWidth = fm.stringWidth(stringLine.toString() + stringChar);
                }
            }
            //文字追加
            else {
                stringLine.append(string.charAt(i));
            }
        }
        // Total block height used for vertical centering and bottom alignment, e.g. two lines of
        // height 12 give 24.
        heightTotal = fm.getHeight() * stringLines.size();

        //文字列表示
        int orgX = 0;
        int orgY = 0;
        // The clip uses the full box in translated coordinates, taken before the 2-pixel reduction
        // below, so text can reach the box edge but is cut there.
        graphics2d.setClip(0, 0, width, height);
        // The reduced width and height are used only for positioning, which keeps text off the
        // right and bottom edges.
        width = width -2;
        height = height -2;

        for (int i=0; i<stringLines.size(); i++) {
            // maxWidth is reassigned to the current line's own width, so each line is aligned on
            // its own rather than as a block.
            maxWidth = fm.stringWidth((String)stringLines.elementAt(i));
            // orgY is the baseline of the first line, found from the line height; later lines step
            // down by one line height below. An align value matching no case keeps orgX and orgY
            // from the previous line, or 0 for the first line.
            switch (align) {
                case Common.ALIGN_TYPE_LEFT_TOP: //左上
                    orgX = 2;
                    orgY = fm.getHeight();
                    break;
                case Common.ALIGN_TYPE_MIDDLE_TOP: //上
                    // Centering example: width 100 (98 after reduction) and a 40-pixel line give
                    // orgX = (98-40)/2 = 29.
                    orgX = (width - maxWidth)/2;
                    orgY = fm.getHeight();
                    break;
                case Common.ALIGN_TYPE_RIGHT_TOP: //右上
                    orgX =  width - maxWidth - 2;
                    orgY = fm.getHeight();
                    break;
                case Common.ALIGN_TYPE_LEFT_MIDDLE: //左
                    orgX = 2;
                    // Vertical centering example: height 40 (38 after reduction), two 12-pixel
                    // lines, heightTotal 24: orgY = (38-24)/2 + 12 = 19, and the second line sits
                    // at 31.
                    orgY = (height - heightTotal)/2 + fm.getHeight();
                    break;
                case Common.ALIGN_TYPE_MIDDLE_MIDDLE: //中
                    orgX = (width - maxWidth)/2;
                    orgY = (height - heightTotal)/2 + fm.getHeight();
                    break;
                case Common.ALIGN_TYPE_RIGHT_MIDDLE: //右
                    orgX =  width - maxWidth - 2;
                    orgY = (height - heightTotal)/2 + fm.getHeight();
                    break;
                case Common.ALIGN_TYPE_LEFT_DOWN: //左下
                    orgX = 2;
                    // Bottom example: height 38 and heightTotal 24 give a first baseline of
                    // 38-24+12-2 = 24 and a last of 36.
                    orgY = height - heightTotal + fm.getHeight() - 2;
                    break;
                case Common.ALIGN_TYPE_MIDDLE_DOWN: //下
                    orgX = (width - maxWidth)/2;
                    orgY = height - heightTotal + fm.getHeight() - 2;
                    break;
                case Common.ALIGN_TYPE_RIGHT_DOWN: //右下
                    orgX =  width - maxWidth - 2;
                    orgY = height - heightTotal + fm.getHeight() - 2;
                    break;
            }

            // Each line's baseline is the first baseline plus i line heights.
            graphics2d.drawString((String)stringLines.elementAt(i), orgX, orgY + (i * fm.getHeight()));
        }

        //描画環境の復元
        graphics2d.setColor(oldColor);
        graphics2d.setFont(oldFont);
        // Undoes the translate from the start so the caller's coordinates and clip are as before.
        graphics2d.translate(-1 * x, -1 * y);
        // The saved clip is in the caller's coordinates, so it is restored only after the
        // translate has been undone.
        graphics2d.setClip(oldShape);
    }

    /**
     * 線を描画する。
     * @param Graphics2D graphics2d   ・・・ 描画オブジェクト
     * @param int        startLineX   ・・・ 線の始点となるＸ座標
     * @param int        startLineY   ・・・ 線の始点となるＹ座標
     * @param int        endLineX     ・・・ 線の終点となるＸ座標
     * @param int        endLineY     ・・・ 線の終点となるＹ座標
     * @param Color      color        ・・・ 線の色
     * @param int        lineType     ・・・ 線の種類
     */
    public static void drawLine(Graphics2D graphics2d, int startLineX, int startLineY, int endLineX, int endLineY, Color color, int lineType) {
        // LINE_TYPE_NOTHING returns before any state is saved or changed.
        if (lineType == Common.LINE_TYPE_NOTHING) {return;}
        //描画環境退避
        Color oldColor = graphics2d.getColor();
        graphics2d.setColor(color);
        // The cast requires the caller's current stroke to be a BasicStroke; otherwise
        // ClassCastException is thrown before anything is drawn.
        BasicStroke oldStroke  = (BasicStroke)graphics2d.getStroke();

        // Each case builds the stroke and may nudge the end points; every stroke uses butt caps,
        // so no cap extends past an end point.
        BasicStroke stroke;
        //線を描画
        switch (lineType) {
            case Common.LINE_TYPE_SMALL_SOLID_LINE:     //通常線
                stroke = new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL);
                break;

            case Common.LINE_TYPE_MIDDLE_SOLID_LINE:       //太線
                stroke = new BasicStroke(3.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL);
                // Only for a vertical line, the 3-pixel line starts 1 pixel lower; horizontal and
                // diagonal lines keep their points.
                if (startLineX == endLineX) {
                    startLineY++;
                }
                break;

            case Common.LINE_TYPE_BIG_SOLID_LINE:     //極太線
                stroke = new BasicStroke(4.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL);
                // For a vertical 4-pixel line both ends move inward by 1, e.g. y 10 to 50 becomes
                // 11 to 49.
                if (startLineX == endLineX) {
                    startLineY++;
                    endLineY--;
                }
                break;

            case Common.LINE_TYPE_DOTTED_LINE: {  //破線（短）
                // A one-entry dash array repeats as equal on and off lengths, here 2 drawn and 2
                // skipped; the fourth argument is the miter limit, which BasicStroke requires to
                // be at least 1.
                float[] point = {2f};
                stroke = new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 2f, point, 0);
                }break;

            case Common.LINE_TYPE_BROKEN_LINE: { //破線（中）
                // Dash pattern of 8 drawn, 8 skipped.
                float[] point = {8f};
                stroke = new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 4f, point, 0);
                }break;

            case Common.LINE_TYPE_BROKEN_DOTTED_LINE: { //一点鎖線
                // Dash 10, gap 4, dot 2, gap 4, repeated.
                float[] point = {10f, 4f, 2f, 4f};
                stroke = new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f, point, 0);
                }break;

            case Common.LINE_TYPE_BROKEN_DOUBLE_DOTTED_LINE: { //二点鎖線
                // Same as the pattern above with a second 2-pixel dot and 4-pixel gap.
                float[] point = {10f, 4f, 2f, 4f, 2f, 4f};
                stroke = new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1f, point, 0);
                }break;

            case Common.LINE_TYPE_DOUBLE_SOLID_LINE: {//二重線
                stroke = new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL);
                // The first of the two lines moves 1 pixel up when horizontal or left when
                // vertical; a diagonal line is not moved before the first stroke.
                if (startLineY == endLineY) {
                    startLineY--;
                    endLineY--;
                }
                else if (startLineX == endLineX) {
                    startLineX--;
                    endLineX--;
                }
                }break;

            // An unknown type restores only the color, because the stroke has not been changed
            // yet.
            default: {
                graphics2d.setColor(oldColor);
                return;
                }
        }
        graphics2d.setStroke(stroke);
        graphics2d.drawLine(startLineX, startLineY, endLineX, endLineY);

        // The shifts above moved both ends equally, so the horizontal and vertical tests still
        // hold for the second line.
        if (lineType == Common.LINE_TYPE_DOUBLE_SOLID_LINE) {
            //二重線の２本目
            if (startLineY == endLineY) {
                // Horizontal example: a line given at y 10 is drawn at 9 and then at 12, leaving a
                // 2-pixel gap between two 1-pixel lines.
                startLineY = startLineY + 3;
                endLineY = endLineY + 3;
            }
            else if (startLineX == endLineX) {
                startLineX = startLineX + 3;
                endLineX = endLineX + 3;
            }
            else if ((startLineX > endLineX && startLineY < endLineY) || (startLineX < endLineX && startLineY > endLineY)) {
                // Diagonal whose x and y change in opposite directions: the second line is offset
                // by (+2, -2).
                startLineX = startLineX + 2;
                startLineY = startLineY - 2;
                endLineX = endLineX + 2;
                endLineY = endLineY - 2;
            }
            else if ((startLineX > endLineX && startLineY > endLineY) || (startLineX < endLineX && startLineY < endLineY)) {
                // Diagonal whose x and y change together: the second line is offset by (-2, -2).
                startLineX = startLineX - 2;
                startLineY = startLineY - 2;
                endLineX = endLineX - 2;
                endLineY = endLineY - 2;
            }
            graphics2d.drawLine(startLineX, startLineY, endLineX, endLineY);
        }
        //描画環境復元
        graphics2d.setColor(oldColor);
        graphics2d.setStroke(oldStroke);
    }

    /**
     * 枠線を描画する。
     * @param Graphics2D graphics2d   ・・・ 描画オブジェクト
     * @param int        x            ・・・ 枠線を描画する領域のX座標
     * @param int        y            ・・・ 枠線を描画する領域のY座標
     * @param int        width        ・・・ 枠線を描画する領域の幅
     * @param int        height       ・・・ 枠線を描画する領域の高さ
     * @param Color      color        ・・・ 線の色
     * @param int        borderType   ・・・ 線の種類
     */
    public static void drawBorder(Graphics2D graphics2d, int x, int y, int width, int height, Color color, int borderType) {
        // BORDER_TYPE_NOTHING returns before state is saved; an unknown type reaches the empty
        // default and only restores state.
        if (borderType == Common.BORDER_TYPE_NOTHING) {return;}
        //描画環境退避
        Color oldColor = graphics2d.getColor();
        graphics2d.setColor(color);
        BasicStroke oldStroke = (BasicStroke)graphics2d.getStroke();

        switch (borderType) {
            case Common.BORDER_TYPE_SMALL_SOLID_LINE: {   //通常線
                BasicStroke stroke = new BasicStroke(1.0f);
                graphics2d.setStroke(stroke);
                // drawRect covers width+1 by height+1 pixels, so width-1 and height-1 keep a
                // 1-pixel outline inside the area, e.g. width 20 covers x to x+19.
                graphics2d.drawRect(x, y, width -1, height -1);
                }break;

            case Common.BORDER_TYPE_MIDDLE_SOLID_LINE: {     //太線
                BasicStroke stroke = new BasicStroke(3.0f);
                graphics2d.setStroke(stroke);
                // A BasicStroke is centered on its path, so the rectangle is inset by about half
                // the 3-pixel stroke and shrunk to match, keeping most of the band inside the
                // area.
                graphics2d.drawRect(x+1, y+1, width -3, height -3);
                }break;

            case Common.BORDER_TYPE_BIG_SOLID_LINE: {   //極太線
                BasicStroke stroke = new BasicStroke(4.0f);
                graphics2d.setStroke(stroke);
                // The 4-pixel stroke's path is inset by 2 on each side.
                graphics2d.drawRect(x+2, y+2, width -4, height -4);
                }break;

            case Common.BORDER_TYPE_DOUBLE_SOLID_LINE: {     //二重線
                BasicStroke stroke = new BasicStroke(1.0f);
                graphics2d.setStroke(stroke);
                graphics2d.drawRect(x, y, width -1, height -1);
                // The inner rectangle inset by 2 leaves a 1-pixel gap: for width 20 the outer
                // lines are at x and x+19, the inner at x+2 and x+17.
                graphics2d.drawRect(x+2, y+2, width -5, height -5);
                }break;

            case Common.BORDER_TYPE_SOLID_RECT_LINE: {    //窓枠
                BasicStroke stroke = new BasicStroke(1.0f);
                graphics2d.setStroke(stroke);
                graphics2d.drawRect(x, y, width -1, height -1);

                stroke = new BasicStroke(3.0f);
                graphics2d.setStroke(stroke);
                // A 3-pixel rectangle inset by 3 follows the thin outer one, e.g. width 20 puts
                // its path at x+3 and x+16.
                graphics2d.drawRect(x+3, y+3, width -7, height -7);
                }break;

            default: {
                }
        }
        //描画環境復元
        graphics2d.setColor(oldColor);
        graphics2d.setStroke(oldStroke);
    }

    /**
     * 枠線を部分的に表示する。
     * （borderLine で指定した角に接する２辺の枠線表示）
     * @param Graphics2D graphics2d   ・・・ 描画オブジェクト
     * @param int        x            ・・・ 枠線を描画する領域のX座標
     * @param int        y            ・・・ 枠線を描画する領域のY座標
     * @param int        width        ・・・ 枠線を描画する領域の幅
     * @param int        height       ・・・ 枠線を描画する領域の高さ
     * @param Color      color        ・・・ 線の色
     * @param int        borderType   ・・・ 線の種類
     * @param int        borderLine   ・・・ 部分枠線表示タイプ（1:左上 2:左下 3:右上 4:右下）
     */
    public static void drawBorder(Graphics2D graphics2d, int x, int y, int width, int height, Color color, int borderType, int borderLine) {
        // BORDER_TYPE_NOTHING returns before state is saved.
        if (borderType == Common.BORDER_TYPE_NOTHING) {return;}

        //描画環境退避
        Color oldColor = graphics2d.getColor();
        graphics2d.setColor(color);
        BasicStroke oldStroke  = (BasicStroke)graphics2d.getStroke();

        // borderLine picks a corner: the first inner switch draws the top (1, 3) or bottom (2, 4)
        // edge, the second the left (1, 2) or right (3, 4) edge. Other borderLine values and
        // unknown border types draw nothing, but color and stroke are still restored.
        switch(borderType) {
            case Common.BORDER_TYPE_SMALL_SOLID_LINE:  {  //通常線
                BasicStroke stroke = new BasicStroke(1.0f);
                graphics2d.setStroke(stroke);

                switch (borderLine) {
                    case 1:
                    case 3:
                        // The edges use the same outer rows and columns as the full 1-pixel
                        // border, x to x+width-1.
                        graphics2d.drawLine(x, y, x+width-1, y);
                        break;

                    case 2:
                    case 4:
                        graphics2d.drawLine(x, y+height-1, x+width-1, y+height-1);
                        break;
                }

                switch (borderLine) {
                    case 1:
                    case 2:
                        graphics2d.drawLine(x, y, x, y+height-1);
                        break;

                    case 3:
                    case 4:
                        graphics2d.drawLine(x+width-1, y, x+width-1, y+height-1);
                        break;
                }

                }break;

            case Common.BORDER_TYPE_MIDDLE_SOLID_LINE:    {  //太線
                BasicStroke stroke = new BasicStroke(3.0f);
                graphics2d.setStroke(stroke);

                switch (borderLine) {
                    case 1:
                    case 3:
                        // The 3-pixel edges sit 1 pixel in, matching the full-border inset, and
                        // run from x+1 to x+width-2.
                        graphics2d.drawLine(x+1, y+1, x+width-2, y+1);
                        break;

                    case 2:
                    case 4:
                        graphics2d.drawLine(x+1, y+height-2, x+width-2, y+height-2);
                        break;
                }

                switch (borderLine) {
                    case 1:
                    case 2:
                        graphics2d.drawLine(x+1, y+1, x+1, y+height-2);
                        break;

                    case 3:
                    case 4:
                        graphics2d.drawLine(x+width-2, y+1, x+width-2, y+height-2);
                        break;
                }

                }break;


            case Common.BORDER_TYPE_BIG_SOLID_LINE: {   //極太線
                BasicStroke stroke = new BasicStroke(4.0f);
                graphics2d.setStroke(stroke);

                switch (borderLine) {
                    case 1:
                    case 3:
                        // The 4-pixel edges sit 2 pixels in, with their far ends at width-2 and
                        // height-2.
                        graphics2d.drawLine(x+2, y+2, x+width-2, y+2);
                        break;

                    case 2:
                    case 4:
                        graphics2d.drawLine(x+2, y+height-2, x+width-2, y+height-2);
                        break;
                }

                switch (borderLine) {
                    case 1:
                    case 2:
                        graphics2d.drawLine(x+2, y+2, x+2, y+height-2);
                        break;

                    case 3:
                    case 4:
                        graphics2d.drawLine(x+width-2, y+2, x+width-2, y+height-2);
                        break;
                }

                }break;

            case Common.BORDER_TYPE_DOUBLE_SOLID_LINE: {   //二重線
                BasicStroke stroke = new BasicStroke(1.0f);
                graphics2d.setStroke(stroke);

                // Double and window-frame styles need inner lines that differ per corner, so each
                // corner has its own case.
                switch (borderLine) {
                    case 1:
                        graphics2d.drawLine(x, y, x+width-1, y);
                        // The inner line starts 3 in at the drawn corner and runs out to x+width
                        // on the open side, one past the outer line's end at x+width-1.
                        graphics2d.drawLine(x+3, y+3, x+width, y+3);
                        break;

                    case 2:
                        graphics2d.drawLine(x, y+height-1, x+width-1, y+height-1);
                        graphics2d.drawLine(x+3, y+height-4, x+width, y+height-4);
                        break;

                    case 3:
                        graphics2d.drawLine(x, y, x+width-1, y);
                        // For a right-side corner the inner line starts at x and stops at
                        // x+width-4, where the inner vertical line is.
                        graphics2d.drawLine(x, y+3, x+width-4, y+3);
                        break;

                    case 4:
                        graphics2d.drawLine(x, y+height-1, x+width-1, y+height-1);
                        graphics2d.drawLine(x, y+height-4, x+width-4, y+height-4);
                        break;
                }

                switch (borderLine) {
                    case 1:
                        graphics2d.drawLine(x, y, x, y+height-1);
                        // The inner left line runs from the inner top line at y+3 down to
                        // y+height.
                        graphics2d.drawLine(x+3, y+3, x+3, y+height);
                        break;

                    case 2:
                        graphics2d.drawLine(x, y, x, y+height-1);
                        // For a bottom corner the inner vertical runs from y down to the inner
                        // bottom line at y+height-4.
                        graphics2d.drawLine(x+3, y, x+3, y+height-4);
                        break;

                    case 3:
                        graphics2d.drawLine(x+width-1, y, x+width-1, y+height-1);
                        graphics2d.drawLine(x+width-4, y+3, x+width-4, y+height);
                        break;

                    case 4:
                        graphics2d.drawLine(x+width-1, y, x+width-1, y+height-1);
                        graphics2d.drawLine(x+width-4, y, x+width-4, y+height-4);
                        break;
                }

                }break;

            // Window frame: 1-pixel outer edges first, then 3-pixel inner edges on the same
            // coordinates as the double style's inner lines.
            case Common.BORDER_TYPE_SOLID_RECT_LINE: {  //窓枠
                BasicStroke stroke = new BasicStroke(1.0f);
                graphics2d.setStroke(stroke);

                switch (borderLine) {
                    case 1:
                        graphics2d.drawLine(x, y, x+width-1, y);
                        break;

                    case 2:
                        graphics2d.drawLine(x, y+height-1, x+width-1, y+height-1);
                        break;

                    case 3:
                        graphics2d.drawLine(x, y, x+width-1, y);
                        break;

                    case 4:
                        graphics2d.drawLine(x, y+height-1, x+width-1, y+height-1);
                        break;
                }

                switch (borderLine) {
                    case 1:
                        graphics2d.drawLine(x, y, x, y+height-1);
                        break;

                    case 2:
                        graphics2d.drawLine(x, y, x, y+height-1);
                        break;

                    case 3:
                        graphics2d.drawLine(x+width-1, y, x+width-1, y+height-1);
                        break;

                    case 4:
                        graphics2d.drawLine(x+width-1, y, x+width-1, y+height-1);
                        break;
                }

                // The stroke widens to 3 pixels only for the inner lines; the saved stroke is
                // restored at the end.
                stroke = new BasicStroke(3.0f);
                graphics2d.setStroke(stroke);

                switch (borderLine) {
                    case 1:
                        graphics2d.drawLine(x+3, y+3, x+width, y+3);
                        break;

                    case 2:
                        graphics2d.drawLine(x+3, y+height-4, x+width, y+height-4);
                        break;

                    case 3:
                        graphics2d.drawLine(x, y+3, x+width-4, y+3);
                        break;

                    case 4:
                        graphics2d.drawLine(x, y+height-4, x+width-4, y+height-4);
                        break;
                }

                switch (borderLine) {
                    case 1:
                        graphics2d.drawLine(x+3, y+3, x+3, y+height);
                        break;

                    case 2:
                        graphics2d.drawLine(x+3, y, x+3, y+height-4);
                        break;

                    case 3:
                        graphics2d.drawLine(x+width-4, y+3, x+width-4, y+height);
                        break;

                    case 4:
                        graphics2d.drawLine(x+width-4, y, x+width-4, y+height-4);
                        break;
                }

                }break;
        }
        //描画環境復元
        graphics2d.setColor(oldColor);
        graphics2d.setStroke(oldStroke);
    }
}
