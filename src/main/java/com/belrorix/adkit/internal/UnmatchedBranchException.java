package com.belrorix.adkit.internal;

/**
 * Thrown when a type switch meets a subtype it has no branch for.
 */
public class UnmatchedBranchException extends RuntimeException {
}
