package com.tapjoy;

/**
 * A placement registered under a key; its listener receives the key's content events.
 */
public class TJPlacement {

	/**
	 * This is null until a listener is assigned.
	 */
	public PlacementListener listener;
}
