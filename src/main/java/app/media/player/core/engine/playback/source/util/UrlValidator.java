package app.media.player.core.engine.playback.source.util;

import android.webkit.URLUtil;

/**
 * Tells whether a media URL can be played: a non-empty URL of a scheme the platform knows.
 */
public final class UrlValidator {
    private UrlValidator() {
    }

    public static boolean isValid(final String url) {
        return URLUtil.isValidUrl(url);
    }
}
