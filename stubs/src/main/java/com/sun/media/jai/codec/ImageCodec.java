/*
 * Stand-in for the JAI image codec, whose artifacts on Maven Central carry no jar.
 * Factory for an encoder of the named format ("PNG").
 */
package com.sun.media.jai.codec;

import java.io.OutputStream;

public class ImageCodec {
	private ImageCodec() {
	}

	public static ImageEncoder createImageEncoder(String name, OutputStream out, PNGEncodeParam param) {
		return new ImageEncoder(name, out, param);
	}
}
