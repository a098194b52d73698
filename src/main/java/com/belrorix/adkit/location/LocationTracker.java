package com.belrorix.adkit.location;

import android.location.Location;

/**
 * The location that initAd was last given, sent with each ad request.
 */
public class LocationTracker {

    /**
     * Volatile, so a location set on one thread is seen by readers on other threads; null means
     * there is none.
     */
    private volatile Location location;

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void clearLocation() {
        location = null;
    }
}
