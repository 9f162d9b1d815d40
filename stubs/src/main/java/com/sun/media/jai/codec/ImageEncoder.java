/*
 * Stand-in for the JAI image codec, whose artifacts on Maven Central carry no jar.
 * Encodes through the JDK's javax.imageio writer for its format.
 */
package com.sun.media.jai.codec;

import java.awt.image.RenderedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

public class ImageEncoder {
	private final String format;
	private final OutputStream out;

	ImageEncoder(String format, OutputStream out) {
		this.format = format;
		this.out = out;
	}

	public void encode(RenderedImage image) throws IOException {
		if(!ImageIO.write(image, format, out)) {
			throw new IOException("no " + format + " writer");
		}
	}
}
