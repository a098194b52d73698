package com.belrorix.adkit.internal;

/**
 * Kind of a loaded ad; NO_FILL is the server's answer when it has none.
 */
public enum AdType {
    THREE_V,
    APP_INSTALL,
    REMOTE_WEBPAGE,
    /**
     * Such an answer has no top snaps, which AdResponseRenderData.isEmpty reports.
     */
    NO_FILL,
    UNKNOWN
}
