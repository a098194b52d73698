package com.tapjoy.internal;

/**
 * Receives the events of content shown for a placement key.
 */
public interface ContentEventListener {

	void onActionRequestSource(String key, ActionRequestSource source);

	void onContentShow(String key);

	void onContentReady(String key);

	/**
	 * A dismissal also hands over the content's action request source.
	 */
	void onContentDismiss(String key, String unit, ActionRequestSource source);

	void onRequestSuccess(String key);

	void onRequestFailure(String key);
}
