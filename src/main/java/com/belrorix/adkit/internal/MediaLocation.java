package com.belrorix.adkit.internal;

/**
 * Where one media file of an ad can be read: a URL (file:, http: or any scheme java.net.URL opens).
 */
public final class MediaLocation {

    private final String url;

    public MediaLocation(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality rests on the URL alone.
        return obj instanceof MediaLocation && ObjectUtils.areEqual(url, ((MediaLocation) obj).url);
    }

    @Override
    public int hashCode() {
        // A null URL hashes to 0, consistent with equality on the URL alone.
        return url != null ? url.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "MediaLocation(url=" + url + ")";
    }
}
