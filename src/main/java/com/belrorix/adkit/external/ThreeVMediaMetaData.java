/*
 * Value wrapper around one AdKitMediaAssets whose equality, hash and text all derive from those
 * assets alone.
 */
package com.belrorix.adkit.external;

import com.belrorix.adkit.internal.ObjectUtils;

public final class ThreeVMediaMetaData extends AdMediaMetaData {

    public final AdKitMediaAssets assets;

    public ThreeVMediaMetaData(AdKitMediaAssets adKitMediaAssets) {
        // The assets go both to the AdMediaMetaData constructor and to this class's own field, and
        // getAssets is overridden to return the field.
        super(adKitMediaAssets, null);
        this.assets = adKitMediaAssets;
    }

    @Override
    public AdKitMediaAssets getAssets() {
        return this.assets;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ThreeVMediaMetaData) {
                ThreeVMediaMetaData threeVMediaMetaData = (ThreeVMediaMetaData) obj;
                if (ObjectUtils.areEqual(getAssets(), threeVMediaMetaData.getAssets())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        AdKitMediaAssets mediaAssets = getAssets();
        // Null assets hash to 0, matching equals, which treats two null asset sets as equal.
        if (mediaAssets != null) {
            return mediaAssets.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "ThreeVMediaMetaData(assets=" + getAssets() + ")";
    }
}
