/*
 * Stand-in for the JAI image codec, whose artifacts on Maven Central carry no jar.
 * Encodes through the JDK's javax.imageio writer for its format, after checking the PNG form.
 */
package com.sun.media.jai.codec;

import java.awt.image.IndexColorModel;
import java.awt.image.RenderedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

public class ImageEncoder {
	private final String format;
	private final OutputStream out;
	private final PNGEncodeParam param;

	ImageEncoder(String format, OutputStream out, PNGEncodeParam param) {
		this.format = format;
		this.out = out;
		this.param = param;
	}

	public void encode(RenderedImage image) throws IOException {
		if(param instanceof PNGEncodeParam.Palette && !(image.getColorModel() instanceof IndexColorModel)) {
			throw new IllegalArgumentException("the palette form needs an image with an indexed colour model");
		}
		if(!ImageIO.write(image, format, out)) {
			throw new IOException("no " + format + " writer");
		}
	}
}
