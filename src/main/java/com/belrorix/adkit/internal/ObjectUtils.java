/*
 * Null-safe equality plus helpers that throw null-value or uninitialized-property errors after
 * cutting this class's own frames from the stack trace, so the trace begins at the caller.
 */
package com.belrorix.adkit.internal;

import java.util.Arrays;

public abstract class ObjectUtils {

    public static <T extends Throwable> T sanitizeStackTrace(T sourceException) {
        sanitizeStackTraceFrom(sourceException, ObjectUtils.class.getName());
        return sourceException;
    }

    // Drops every frame up to and including the last one from the given class.
    public static <T extends Throwable> T sanitizeStackTraceFrom(T throwable, String className) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int length = stackTrace.length;
        int lastIndex = -1;
        for (int index = 0; index < length; index++) {
            if (className.equals(stackTrace[index].getClassName())) {
                lastIndex = index;
            }
        }
        // Frames are kept from just past the last match. Example: a trace [ObjectUtils,
        // ObjectUtils, Caller, Main] gives lastIndex 1 and keeps [Caller, Main]; with no match
        // lastIndex stays -1 and the whole trace is kept.
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex + 1, length));
        return throwable;
    }

    public static void throwNullValue() {
        NullValueException err = new NullValueException();
        sanitizeStackTrace(err);
        throw err;
    }

    public static void throwUninitializedProperty(String message) {
        UninitializedPropertyException err = new UninitializedPropertyException(message);
        sanitizeStackTrace(err);
        throw err;
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe: two nulls are equal, null and non-null are not, and otherwise first's equals
        // decides.
        return first == null ? second == null : first.equals(second);
    }

    public static void throwUninitialized(String propertyName) {
        throwUninitializedProperty("lateinit property " + propertyName + " has not been initialized");
        // Unreachable since throwUninitializedProperty always throws; it tells the compiler the method does
        // not return normally.
        throw null;
    }

}
