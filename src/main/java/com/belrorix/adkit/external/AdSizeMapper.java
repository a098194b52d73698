package com.belrorix.adkit.external;

import com.belrorix.adkit.internal.AdSize;

/**
 * Gives the width and height of an AdSize, the ones SnapAdSize lists; UNSET is 0 by 0.
 */
public final class AdSizeMapper {

  public static Dimensions toDimensions(AdSize adSize) {
    SnapAdSize size;
    switch (adSize) {
      case BANNER:
        size = SnapAdSize.BANNER;
        break;
      case MEDIUM_RECTANGLE:
        size = SnapAdSize.MEDIUM_RECTANGLE;
        break;
      default:
        size = SnapAdSize.INVALID;
        break;
    }
    return new Dimensions(size.getWidth(), size.getHeight());
  }

  /** A width and height. */
  public static final class Dimensions {

    private final long width;
    private final long height;

    public Dimensions(long width, long height) {
      this.width = width;
      this.height = height;
    }

    public long getWidth() {
      return width;
    }

    public long getHeight() {
      return height;
    }
  }
}
