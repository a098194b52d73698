package com.media.player.core.api.state.model;

/**
 * The states a media player goes through.
 */
public enum MediaState {
    /**
     * Declaration order fixes each ordinal, so keep the order when adding states.
     */
    IDLE,
    BUFFERING,
    PLAYING,
    PAUSED,
    ENDED,
    ERROR
}
