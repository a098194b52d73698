/*
 * Two-valued flag; AdState counts only TRUE as set and defaults to FALSE.
 */
package com.belrorix.adkit.state;

public enum FlagState {
    TRUE,
    FALSE
}
