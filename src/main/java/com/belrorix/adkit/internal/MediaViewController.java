package com.belrorix.adkit.internal;

/**
 * Drives the playback of one media view; the app hands it in through MediaViewProvider.
 */
public interface MediaViewController {
}
