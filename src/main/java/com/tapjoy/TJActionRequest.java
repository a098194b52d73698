package com.tapjoy;

/**
 * A purchase or reward request made by content.
 */
public interface TJActionRequest {

	String getRequestId();

	String getToken();
}
