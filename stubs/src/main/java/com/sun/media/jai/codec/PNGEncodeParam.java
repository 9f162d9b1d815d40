/*
 * Stand-in for the JAI image codec, whose artifacts on Maven Central carry no jar.
 * Marks a request for PNG output; the palette form is only for images with an indexed colour model.
 */
package com.sun.media.jai.codec;

import java.awt.image.IndexColorModel;
import java.awt.image.RenderedImage;

public class PNGEncodeParam {
	/** The palette form for an indexed-colour image, else the plain form. */
	public static PNGEncodeParam getDefaultEncodeParam(RenderedImage image) {
		return image.getColorModel() instanceof IndexColorModel ? new Palette() : new PNGEncodeParam();
	}

	public static class Palette extends PNGEncodeParam {
	}
}
