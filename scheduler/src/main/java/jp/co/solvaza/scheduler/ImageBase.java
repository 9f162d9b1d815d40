/*
 * Draws the frame of one chart section: the title band (background, text and the rule under it)
 * and then the border. The constructor copies the section's size and the shared title and border
 * settings from a GanntChart; draw paints them with GraphicUtils with the section's top-left at
 * the Graphics2D origin.
 */
package jp.co.solvaza.scheduler;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

public class ImageBase {
    static final String revision = "$Revision: 6 $";
    static final String copyright = "All Right Reserved,Copyright Example Co. 2001-2004";

    private int width;
    private int height;
    private int borderType;
    private Color borderColor;
    private String titleText;
    private Font  titleFont;
    private Color titleForeground;
    private Color titleBackground;
    private int titleHeight;
    private int titleAlign;
    private int titleLineType;
    private Color titleLineColor;
    /**
     * Common section constant; it decides which size is read and which parts are drawn, and it is
     * also passed as the corner selector for partial borders.
     */
    private int section;

    // コンストラクタ
    public ImageBase(GanntChart ganntChart, int section) {

        this.section = section;
        init(ganntChart);
    }

    // 初期化
    private void init(GanntChart ganntChart) {
        // Only the whole chart and the column head take the title text; for the other sections
        // titleText stays null and drawString draws no text. A section matching no case leaves
        // width and height at 0.
        switch (section) {
            case Common.SECTION_ALL: //全体
                width         = ganntChart.getWidth();
                height        = ganntChart.getHeight();
                titleText     = ganntChart.getTitleText();
                break;

            case Common.SECTION_CORNERHEAD: //コーナーヘッド
                width         = ganntChart.getCornerheadWidth();
                height        = ganntChart.getCornerheadHeight();
                break;

            case Common.SECTION_ROWHEAD: //行ヘッド
                width         = ganntChart.getRowheadWidth();
                height        = ganntChart.getRowheadHeight();
                break;

            case Common.SECTION_COLHEAD: //列ヘッド
                width         = ganntChart.getColheadWidth();
                height        = ganntChart.getColheadHeight();
                titleText     = ganntChart.getTitleText();
                break;

            case Common.SECTION_DATATABLE: //データテーブル
                width         = ganntChart.getDatatableWidth();
                height        = ganntChart.getDatatableHeight();
                break;
        }

        // Border and title styling are read the same way for every section.
        borderType         = ganntChart.getBorderType();
        borderColor        = ganntChart.getBorderColor();
        titleFont          = ganntChart.getTitleFont();
        titleForeground    = ganntChart.getTitleForeground();
        titleBackground    = ganntChart.getTitleBackground();
        titleHeight        = ganntChart.getTitleHeight();
        titleAlign         = ganntChart.getTitleAlign();
        titleLineType      = ganntChart.getTitleLineType();
        titleLineColor     = ganntChart.getTitleLineColor();
    }

    // 描画
    public void draw(Graphics2D graphics2d) {

        //タイトル背景
        switch (section) {
            // The title background is filled only for these three sections and only when the title
            // has height.
            case Common.SECTION_ALL:
            case Common.SECTION_CORNERHEAD:
            case Common.SECTION_COLHEAD:
                if (titleHeight > 0) {
                    GraphicUtils.drawBackground(graphics2d, 0, 0, width, titleHeight, titleBackground);
                }
                break;
        }

        // タイトル表示
        int intImageLineSize  = GraphicUtils.getLineSize(borderType);
        int intTitleLineSize  = GraphicUtils.getLineSize(titleLineType);
        // The text area sits inside the border: e.g. width 200, a border type of width 3, a title
        // rule of width 1 and titleHeight 30 give x 3, y 3, width 194, height 26.
        int intAreaX          = intImageLineSize;
        int intAreaY          = intImageLineSize;
        int intAreaWidth      = width -(intImageLineSize * 2);
        int intAreaHeight     = titleHeight - intImageLineSize - intTitleLineSize;
        GraphicUtils.drawString(graphics2d, titleText, titleFont, titleForeground, intAreaX, intAreaY, intAreaWidth, intAreaHeight, titleAlign);

        // 罫線（タイトル下）表示
        int intStartLineX = 0;
        // The rule is centered on the title's bottom edge by integer halving, e.g. titleHeight 30
        // and a 3-pixel rule give y 29.
        int intStartLineY = titleHeight - intTitleLineSize/2;
        int intEndLineX   = width;
        int intEndLineY   = titleHeight - intTitleLineSize/2;

        switch (section) {
            case Common.SECTION_ALL:
            case Common.SECTION_CORNERHEAD:
            case Common.SECTION_COLHEAD:
                GraphicUtils.drawLine(graphics2d, intStartLineX, intStartLineY, intEndLineX, intEndLineY, titleLineColor, titleLineType);
                break;
        }

        // 修飾枠線表示
        if (section == Common.SECTION_ALL) {
            // Drawn last so the border lies over the title band; the whole chart gets a full
            // rectangle.
            GraphicUtils.drawBorder(graphics2d, 0, 0, width, height, borderColor, borderType);
        }
        else {
            // Other sections pass section as borderLine, so only a section whose value is 1 to 4
            // gets its two edges drawn.
            GraphicUtils.drawBorder(graphics2d, 0, 0, width, height, borderColor, borderType, section);
        }
    }
}
