/*
 * Routes content events, identified by a string key, to the listener of the TJPlacement registered
 * under that key in PlacementRegistry. Each lookup takes the map's lock only for the get, and the
 * listener is called after the lock is released. Action request sources receive a key-bound
 * listener that wraps purchase and reward requests into TJActionRequest objects. Events for
 * unknown keys or placements without a listener are dropped.
 */
package com.tapjoy;

import com.tapjoy.internal.ActionRequestListener;
import com.tapjoy.internal.ActionRequestSource;
import com.tapjoy.internal.ContentEventListener;

/**
 * Forwards content events to the listener of the placement registered under the same key.
 */
final class ContentCallbacks implements ContentEventListener {
	/**
	 * The placement is resolved anew on every request, so a placement re-registered under the key
	 * later receives the events.
	 */
	private ActionRequestListener createListener(final String key) {
		return new ActionRequestListener() {
			@Override
			public final void onPurchaseRequest(final String productId, final String userData) {
				final TJPlacement placement;
				synchronized (PlacementRegistry.placements) {
					placement = PlacementRegistry.placements.get(key);
				}

				// Purchase requests use the product id as the request id and carry no token.
				if (placement != null && placement.listener != null) {
					// Construct a purchase request and send it to the listener.
					final TJActionRequest request = new TJActionRequest() {
						@Override
						public String getRequestId() {
							return productId;
						}

						@Override
						public String getToken() {
							return null;
						}
					};
					placement.listener.onPurchaseRequest(placement, request, userData);
				}
			}

			@Override
			public final void onRewardRequest(final String requestId, final String entity, final int amount, final String transactionId) {
				final TJPlacement placement;
				synchronized (PlacementRegistry.placements) {
					placement = PlacementRegistry.placements.get(key);
				}

				// Reward requests expose the transaction id as the token, while entity and amount
				// go to the listener separately.
				if (placement != null && placement.listener != null) {
					// Construct a rewarded request and send it to the listener
					final TJActionRequest request = new TJActionRequest() {
						@Override
						public String getRequestId() {
							return requestId;
						}

						@Override
						public String getToken() {
							return transactionId;
						}
					};
					placement.listener.onRewardRequest(placement, request, entity, amount);
				}
			}
		};
	}

	@Override
	public final void onActionRequestSource(final String key, final ActionRequestSource source) {
		// A null source is ignored; otherwise its listener is replaced.
		if (source != null) {
			source.setActionRequestListener(createListener(key));
		}
	}

	@Override
	public final void onContentShow(final String key) {
		final TJPlacement placement;
		synchronized (PlacementRegistry.placements) {
			placement = PlacementRegistry.placements.get(key);
		}

		if (placement != null) {
			PlacementListener placementListener = placement.listener;
			if (placementListener != null) {
				placementListener.onContentShow(placement);
			}
		}
	}

	@Override
	public final void onContentReady(final String key) {
		final TJPlacement placement;
		synchronized (PlacementRegistry.placements) {
			placement = PlacementRegistry.placements.get(key);
		}

		if (placement != null) {
			PlacementListener placementListener = placement.listener;
			if (placementListener != null) {
				placementListener.onContentReady(placement);
			}
		}
	}

	@Override
	public final void onContentDismiss(final String key, final String unit, final ActionRequestSource source) {
		if (source != null) {
			// The source is rebound even when no placement exists for the key, because this
			// happens before the lookup.
			source.setActionRequestListener(createListener(key));
		}

		final TJPlacement placement;
		synchronized (PlacementRegistry.placements) {
			placement = PlacementRegistry.placements.get(key);
		}

		if (placement != null) {
			// DismissHandler runs only for registered placements, and it runs before the
			// placement's own dismiss callback.
			DismissHandler.onDismiss(unit);
			PlacementListener placementListener = placement.listener;
			if (placementListener != null) {
				placementListener.onContentDismiss(placement);
			}
		}
	}

	/**
	 * Request results are not forwarded to placements.
	 */
	@Override
	public final void onRequestSuccess(final String key) {
	}

	@Override
	public final void onRequestFailure(final String key) {
	}
}
