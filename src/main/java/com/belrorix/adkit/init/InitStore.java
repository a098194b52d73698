package com.belrorix.adkit.init;

/**
 * What initAd and subscribeToEvents record for the loads that follow.
 */
public class InitStore {

    private String initId;
    private boolean initIdChanged;
    private String packageName;

    public String getInitId() {
        return initId;
    }

    public void setInitId(String initId) {
        this.initId = initId;
    }

    public boolean isInitIdChanged() {
        return initIdChanged;
    }

    public void setInitIdChanged(boolean initIdChanged) {
        this.initIdChanged = initIdChanged;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
