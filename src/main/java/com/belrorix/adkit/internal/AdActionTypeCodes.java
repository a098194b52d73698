/*
 * Maps AdActionType to an int code: WEB_VIEW gives 1, DEEP_LINK 2, APP_INSTALL 3 and any other
 * constant 0.
 */
package com.belrorix.adkit.internal;

public abstract class AdActionTypeCodes {

    public static final int toActionCode(AdActionType actionType) {
        int code = 3;
        switch (actionType) {
            case WEB_VIEW:
                code = 1;
                break;
            case DEEP_LINK:
                code = 2;
                break;
            case APP_INSTALL:
                // No assignment here, so APP_INSTALL keeps the starting value 3.
                break;
            default:
                code = 0;
                break;
        }
        return code;
    }
}
