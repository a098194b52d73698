package com.tapjoy;

/**
 * Receives a placement's content events and the purchase and reward requests its content makes.
 */
public interface PlacementListener {

	void onContentReady(TJPlacement placement);

	void onContentShow(TJPlacement placement);

	void onContentDismiss(TJPlacement placement);

	/**
	 * The request carries the id and token of the content's action.
	 */
	void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String userData);

	void onRewardRequest(TJPlacement placement, TJActionRequest request, String entity, int amount);
}
