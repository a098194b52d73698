package com.belrorix.adkit.internal;

/**
 * How a request is delivered; requests built here use NONE.
 */
public enum DeliveryMode {
    /**
     * The only constant, so every DeliveryMode value is NONE or null.
     */
    NONE
}
