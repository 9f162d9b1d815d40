/*
 * Stand-in for the JPEG codec that older JDKs shipped (removed in Java 7); no registry serves it.
 * Holds the quality that JPEGImageEncoder.encode(image, param) writes with.
 */
package com.sun.image.codec.jpeg;

public class JPEGEncodeParam {
	private float quality = 0.75f;

	JPEGEncodeParam() {
	}

	/** Quality from 0 to 1; forceBaseline is not needed by the ImageIO writer and is ignored. */
	public void setQuality(float quality, boolean forceBaseline) {
		this.quality = quality;
	}

	float getQuality() {
		return quality;
	}
}
