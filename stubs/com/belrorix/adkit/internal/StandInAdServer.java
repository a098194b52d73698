// Stand-in for the ad server: a small replacement written for this project that serves the ads it
// is given, for the tests and the example.
package com.belrorix.adkit.internal;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Serves the ads added to it as payloads, one per request in the order added, and a NO_FILL
 * payload with empty render data once none is left.
 */
public final class StandInAdServer implements AdSourceFactory {

    private final Deque<AdPayload> ads = new ArrayDeque<>();
    private int added;

    /**
     * Queues an ad of the given format whose media are where {@code media} says, with its texts
     * and zip entry names in {@code metadata} (keys in {@link TopSnap}) and its size options.
     */
    public synchronized StandInAdServer addAd(AdType format, MediaTopSnapData media, Map<String, String> metadata,
                                              List<AdSizeOption> sizeOptions) {
        List<MediaLocation> locations = new ArrayList<>();
        for (MediaLocation location : new MediaLocation[]{media.getMedia(), media.getThumbnail(), media.getIcon(), media.getZip()}) {
            if (location != null) {
                locations.add(location);
            }
        }
        TopSnap topSnap = new TopSnap(format, media, metadata, sizeOptions);
        AdResponseRenderData renderData = new AdResponseRenderData("ad-" + (++added), format,
                media.getMediaType().name().toLowerCase(Locale.ROOT), locations, Collections.emptyList(),
                Collections.emptyList(), Collections.singletonList(topSnap), Collections.emptyList());
        ads.add(new AdPayload(new AdResponse(renderData)));
        return this;
    }

    @Override
    public ResultSingle<AdPayload> loadAd(AdServerRequest request) {
        return ResultSingle.success((Callable<AdPayload>) this::next);
    }

    private synchronized AdPayload next() {
        AdPayload ad = ads.poll();
        if (ad != null) {
            return ad;
        }
        return new AdPayload(new AdResponse(new AdResponseRenderData("no-fill", AdType.NO_FILL, "",
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList())));
    }
}
