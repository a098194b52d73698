package com.belrorix.adkit.internal;

/**
 * What a subscribe call hands back to its caller.
 */
public interface DisposableRef extends DisposableResource {
}
