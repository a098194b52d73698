package com.belrorix.adkit.internal;

/**
 * Thrown when a resolved media source is of a kind the loader cannot read.
 */
public class UnknownMediaSourceException extends RuntimeException {
}
