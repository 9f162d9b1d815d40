/*
 * Stand-in for the JPEG codec that older JDKs shipped (removed in Java 7); no registry serves it.
 * Thrown when an image cannot be encoded.
 */
package com.sun.image.codec.jpeg;

public class ImageFormatException extends RuntimeException {
	public ImageFormatException(String message) {
		super(message);
	}
}
