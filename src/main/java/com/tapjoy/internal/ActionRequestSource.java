package com.tapjoy.internal;

/**
 * Content that makes action requests, given the listener to send them to.
 */
public interface ActionRequestSource {

	void setActionRequestListener(ActionRequestListener listener);
}
