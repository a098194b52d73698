package com.belrorix.adkit.internal;

/**
 * Name under which AdKitManager writes its mappers; the kit takes them as MapperFunction.
 */
public interface Mapper<T, R> extends MapperFunction<T, R> {
}
