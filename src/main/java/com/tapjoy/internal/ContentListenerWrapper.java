/*
 * Forwards each ContentEventListener call, unchanged, to the wrapped listener and adds no
 * behaviour of its own. The constructor is private, so wrap is the only way to build one.
 */
package com.tapjoy.internal;

/**
 * A content listener that forwards each event to the listener it wraps.
 */
public final class ContentListenerWrapper implements ContentEventListener {

	private final ContentEventListener delegate;

	private ContentListenerWrapper(ContentEventListener delegate) {
		this.delegate = delegate;
	}

	/**
	 * Each call returns a new wrapper, even when given a wrapper.
	 */
	public static ContentEventListener wrap(ContentEventListener listener) {
		return new ContentListenerWrapper(listener);
	}

	@Override
	public void onActionRequestSource(String key, ActionRequestSource source) {
		delegate.onActionRequestSource(key, source);
	}

	@Override
	public void onContentShow(String key) {
		delegate.onContentShow(key);
	}

	@Override
	public void onContentReady(String key) {
		delegate.onContentReady(key);
	}

	@Override
	public void onContentDismiss(String key, String unit, ActionRequestSource source) {
		delegate.onContentDismiss(key, unit, source);
	}

	@Override
	public void onRequestSuccess(String key) {
		delegate.onRequestSuccess(key);
	}

	@Override
	public void onRequestFailure(String key) {
		delegate.onRequestFailure(key);
	}
}
