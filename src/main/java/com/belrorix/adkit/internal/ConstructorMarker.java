package com.belrorix.adkit.internal;

/**
 * Tags the constructor overloads that take default arguments; only null is ever passed.
 */
public final class ConstructorMarker {

    /**
     * Private and never called, so no instance exists and null is the only value.
     */
    private ConstructorMarker() {
    }
}
