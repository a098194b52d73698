/*
 * Tests how PlacementRegistry routes ContentManager events to placements. install registers a
 * TJPlacement under a key, with a listener that records each callback as text, installs the
 * callbacks, and returns the listener ContentManager now holds. Events name their placement by
 * key. Action requests arrive through a callback that hands the test an ActionRequestListener,
 * which the test keeps and then fires. A key with no registered placement must produce no
 * callbacks.
 */
package com.tapjoy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.tapjoy.internal.ActionRequestListener;
import com.tapjoy.internal.ContentEventListener;
import com.tapjoy.internal.ContentManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContentCallbacksTest {

    private final List<String> events = new ArrayList<>();
    /**
     * A one-element array, so the lambdas below can store the listener they receive.
     */
    private final ActionRequestListener[] requests = new ActionRequestListener[1];

    private ContentEventListener install(String key) {
        TJPlacement placement = new TJPlacement();
        placement.listener = new PlacementListener() {
            @Override
            public void onContentReady(TJPlacement p) {
                assertSame(placement, p);
                events.add("ready");
            }

            @Override
            public void onContentShow(TJPlacement p) {
                events.add("show");
            }

            @Override
            public void onContentDismiss(TJPlacement p) {
                events.add("dismiss");
            }

            @Override
            public void onPurchaseRequest(TJPlacement p, TJActionRequest r, String userData) {
                events.add("purchase " + r.getRequestId() + " " + r.getToken() + " " + userData);
            }

            @Override
            public void onRewardRequest(TJPlacement p, TJActionRequest r, String entity, int amount) {
                events.add("reward " + r.getRequestId() + " " + r.getToken() + " " + entity + " " + amount);
            }
        };
        PlacementRegistry.putPlacement(key, placement);
        PlacementRegistry.installCallbacks();
        // Installing the callbacks leaves the manager initialised and holding the listener that
        // routes to placements.
        assertTrue(ContentManager.getInstance().initialized);
        return ContentManager.getInstance().contentListener;
    }

    @Test
    public void eventsAndRequestsReachThePlacementOfTheirKey() {
        ContentEventListener content = install("main");
        content.onContentReady("main");
        content.onContentShow("main");
        // The action-request source hands its listener to this callback, and the test fires a
        // purchase through it.
        content.onActionRequestSource("main", listener -> requests[0] = listener);
        // This yields request id gems, a null token and user data u1, as the expected "purchase
        // gems null u1" shows.
        requests[0].onPurchaseRequest("gems", "u1");
        // Dismiss also supplies an action-request listener, replacing the stored one.
        content.onContentDismiss("main", "interstitial", listener -> requests[0] = listener);
        // The arguments are request id, entity, amount and token, while the recorded text puts the
        // token second: "reward r7 tx9 coins 5".
        requests[0].onRewardRequest("r7", "coins", 5, "tx9");
        assertEquals(Arrays.asList("ready", "show", "purchase gems null u1", "dismiss",
                "reward r7 tx9 coins 5"), events);
    }

    @Test
    public void aKeyWithoutPlacementReachesNobody() {
        ContentEventListener content = install("main");
        content.onContentReady("other");
        content.onContentShow("other");
        content.onContentDismiss("other", "interstitial", listener -> requests[0] = listener);
        // Requests from a listener obtained for an unknown key also record nothing.
        requests[0].onPurchaseRequest("gems", "u1");
        requests[0].onRewardRequest("r7", "coins", 5, "tx9");
        assertEquals(Arrays.asList(), events);
    }
}
