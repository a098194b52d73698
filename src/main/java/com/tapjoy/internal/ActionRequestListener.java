package com.tapjoy.internal;

/**
 * Receives the purchase and reward requests that content makes.
 */
public interface ActionRequestListener {

	void onPurchaseRequest(String productId, String userData);

	/**
	 * Reward requests carry an amount and a transaction id, which purchase requests do not have.
	 */
	void onRewardRequest(String requestId, String entity, int amount, String transactionId);
}
