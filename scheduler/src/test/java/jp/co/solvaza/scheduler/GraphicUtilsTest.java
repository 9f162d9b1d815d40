/*
 * Checks that GraphicUtils.drawString, drawing into a 60 by 30 box at (10, 20), leaves the
 * caller's 150 by 80 clip at (5, 5) in place afterwards.
 */
package jp.co.solvaza.scheduler;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class GraphicUtilsTest {
	@Test
	public void drawStringKeepsTheCallersClip() {
		Graphics2D g2d = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB).createGraphics();
		g2d.setClip(5, 5, 150, 80);
		GraphicUtils.drawString(g2d, "text", null, Color.black, 10, 20, 60, 30, Common.ALIGN_TYPE_MIDDLE_MIDDLE);
		assertEquals(new Rectangle(5, 5, 150, 80), g2d.getClipBounds());
	}
}
