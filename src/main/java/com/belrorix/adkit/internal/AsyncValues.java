package com.belrorix.adkit.internal;

/**
 * The names AdKitManager builds its singles with; both hand on to ResultSingle.
 */
public final class AsyncValues {

    public static <T> ResultSingle<T> success(T value) {
        return ResultSingle.success(value);
    }

    /**
     * Named failure here; ResultSingle calls the same thing error.
     */
    public static <T> ResultSingle<T> failure(Throwable error) {
        return ResultSingle.error(error);
    }
}
