package com.belrorix.adkit.internal;

/**
 * The ad server's answer inside a payload: the render data of the ad it serves.
 */
public final class AdResponse {

    private final AdRenderData renderData;

    public AdResponse(AdRenderData renderData) {
        this.renderData = renderData;
    }

    /**
     * Returns exactly what the constructor got; nothing here checks it for null.
     */
    public AdRenderData getRenderData() {
        return renderData;
    }
}
