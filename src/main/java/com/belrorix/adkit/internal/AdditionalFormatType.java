package com.belrorix.adkit.internal;

/**
 * Size format of an ad besides the full-screen one; AdSize lists the same sizes in this order.
 */
public enum AdditionalFormatType {
    BANNER,
    MEDIUM_RECTANGLE,
    /**
     * Keep this order in step with AdSize, since ordinals convert directly.
     */
    ADDITIONAL_FORMAT_TYPE_UNSET
}
