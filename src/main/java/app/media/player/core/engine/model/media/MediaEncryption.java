package app.media.player.core.engine.model.media;

/**
 * How a media item's bytes are encrypted; each kind of encryption implements this.
 */
public interface MediaEncryption {
}
