/*
 * Fixed ad sizes. The constructor takes width then height, so BANNER is 320 wide and 50 high, and
 * INVALID is 0 by 0.
 */
package com.belrorix.adkit.external;

public enum SnapAdSize {
  BANNER(320, 50),
  MEDIUM_RECTANGLE(300, 250),
  INVALID(0, 0);

  public final int height;
  public final int width;

  public final int getHeight() {
    return height;
  }

  public final int getWidth() {
    return width;
  }

  SnapAdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }
}
