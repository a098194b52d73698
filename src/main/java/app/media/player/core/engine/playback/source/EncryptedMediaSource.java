package app.media.player.core.engine.playback.source;

import app.media.player.core.engine.model.media.MediaEncryption;

/**
 * AES encryption of a media item, with its key and IV as Base64 strings.
 */
public final class EncryptedMediaSource implements MediaEncryption {
    private final String key;
    private final String iv;

    public EncryptedMediaSource(final String key, final String iv) {
        this.key = key;
        this.iv = iv;
    }

    public String getKey() {
        return key;
    }

    public String getIv() {
        return iv;
    }
}
