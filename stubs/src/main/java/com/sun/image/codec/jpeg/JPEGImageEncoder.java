/*
 * Stand-in for the JPEG codec that older JDKs shipped (removed in Java 7); no registry serves it.
 * Encodes through the JDK's javax.imageio JPEG writer.
 */
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

public class JPEGImageEncoder {
	private final OutputStream out;

	JPEGImageEncoder(OutputStream out) {
		this.out = out;
	}

	/** Writes the image with the quality set in param. */
	public void encode(BufferedImage image, JPEGEncodeParam param) throws IOException {
		Iterator writers = ImageIO.getImageWritersByFormatName("jpeg");
		if(!writers.hasNext()) {
			throw new ImageFormatException("no JPEG writer");
		}
		ImageWriter writer = (ImageWriter)writers.next();
		ImageWriteParam writeParam = writer.getDefaultWriteParam();
		writeParam.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
		writeParam.setCompressionQuality(param.getQuality());
		// Closing the image stream flushes it but leaves the caller's stream open.
		ImageOutputStream ios = ImageIO.createImageOutputStream(out);
		try {
			writer.setOutput(ios);
			writer.write(null, new IIOImage(image, null, null), writeParam);
		} finally {
			writer.dispose();
			ios.close();
		}
	}
}
