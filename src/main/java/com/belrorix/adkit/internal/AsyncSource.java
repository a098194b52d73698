package com.belrorix.adkit.internal;

/**
 * Name under which AdKitManager's mappers hand back a single; ResultSingle implements it.
 */
public interface AsyncSource<T> extends SingleResultSource<T> {
}
