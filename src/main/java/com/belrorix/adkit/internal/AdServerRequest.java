package com.belrorix.adkit.internal;

import android.location.Location;

/**
 * What the ad server is asked with: init id, package name, location (may be null) and ad tag.
 */
public final class AdServerRequest {

    private final String initId;
    private final String packageName;
    /**
     * Null when no location is known; every reader has to check it.
     */
    private final Location location;
    private final String adTag;

    /**
     * No argument is checked, so each getter returns exactly what was passed here.
     */
    public AdServerRequest(String initId, String packageName, Location location, String adTag) {
        this.initId = initId;
        this.packageName = packageName;
        this.location = location;
        this.adTag = adTag;
    }

    public String getInitId() {
        return initId;
    }

    public String getPackageName() {
        return packageName;
    }

    public Location getLocation() {
        return location;
    }

    public String getAdTag() {
        return adTag;
    }
}
