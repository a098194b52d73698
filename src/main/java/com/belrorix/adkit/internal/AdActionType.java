package com.belrorix.adkit.internal;

/**
 * What an ad does when it is acted on; AdActionTypeCodes gives each its wire code.
 */
public enum AdActionType {
    WEB_VIEW,
    DEEP_LINK,
    APP_INSTALL,
    UNKNOWN
}
