package app.media.player.core.engine.model.media;

/**
 * A media item to play: its URL and its encryption, null when the bytes are plain.
 */
public final class MediaItem {
    private final String url;
    private final MediaEncryption encryption;

    public MediaItem(final String url, final MediaEncryption encryption) {
        this.url = url;
        this.encryption = encryption;
    }

    public String getUrl() {
        return url;
    }

    public MediaEncryption getEncryption() {
        return encryption;
    }
}
