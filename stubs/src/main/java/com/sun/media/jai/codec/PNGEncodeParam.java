/*
 * Stand-in for the JAI image codec, whose artifacts on Maven Central carry no jar.
 * Marks a request for PNG output; the palette form is accepted and the image written as it is.
 */
package com.sun.media.jai.codec;

public class PNGEncodeParam {
	public static class Palette extends PNGEncodeParam {
	}
}
