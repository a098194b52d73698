package com.tapjoy.internal;

/**
 * The one content manager; content events go to its contentListener.
 */
public final class ContentManager {

	private static final ContentManager INSTANCE = new ContentManager();

	public boolean initialized;

	/**
	 * This is null until it is set, and content events have nowhere to go before then.
	 */
	public ContentEventListener contentListener;

	private ContentManager() {
	}

	public static ContentManager getInstance() {
		return INSTANCE;
	}
}
