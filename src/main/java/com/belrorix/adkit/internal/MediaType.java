package com.belrorix.adkit.internal;

public enum MediaType {
    VIDEO,
    UNKNOWN;

    /**
     * The constant with exactly this name, or UNKNOWN.
     */
    public static MediaType fromName(String name) {
        for (MediaType type : values()) {
            // Case-sensitive: "video" gives UNKNOWN, only "VIDEO" gives VIDEO. Null also gives
            // UNKNOWN.
            if (type.name().equals(name)) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
