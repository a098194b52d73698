/*
 * Abstract base for an ad's media description; it holds only the shared AdKitMediaAssets, and
 * subclasses add format-specific fields.
 */
package com.belrorix.adkit.external;

import com.belrorix.adkit.internal.ConstructorMarker;

public abstract class AdMediaMetaData {

  public final AdKitMediaAssets assets;

  public AdKitMediaAssets getAssets() {
    return assets;
  }

  public AdMediaMetaData(AdKitMediaAssets assets, ConstructorMarker marker) {
    this(assets);
  }

  public AdMediaMetaData(AdKitMediaAssets assets) {
    this.assets = assets;
  }
}
