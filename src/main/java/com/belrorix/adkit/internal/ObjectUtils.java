package com.belrorix.adkit.internal;

import java.util.Arrays;

public abstract class ObjectUtils {

    public static <T extends Throwable> T sanitizeStackTrace(T sourceException) {
        sanitizeStackTraceFrom(sourceException, ObjectUtils.class.getName());
        return sourceException;
    }

    // Drops every frame up to and including the last one from the given class.
    public static <T extends Throwable> T sanitizeStackTraceFrom(T single, String stdlibPackageName) {
        StackTraceElement[] stackTrace = single.getStackTrace();
        int length = stackTrace.length;
        int level = -1;
        for (int index = 0; index < length; index++) {
            if (stdlibPackageName.equals(stackTrace[index].getClassName())) {
                level = index;
            }
        }
        Object[] copyOfRange = Arrays.copyOfRange(stackTrace, level + 1, length);
        single.setStackTrace((StackTraceElement[]) copyOfRange);
        return single;
    }

    public static void throwNothing() {
        Throwable err = new NullValueException();
        sanitizeStackTrace(err);
        throw (NullValueException) err;
    }

    public static void throwIllegalState(String message) {
        Throwable err = new UninitializedPropertyException(message);
        sanitizeStackTrace(err);
        throw (UninitializedPropertyException) err;
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal; otherwise defers to first.equals.
        return first == null ? second == null : first.equals(second);
    }

    public static void throwUninitialized(String propertyName) {
        throwIllegalState("lateinit property " + propertyName + " has not been initialized");
        // Unreachable since throwIllegalState always throws; it tells the compiler the method does
        // not return normally.
        throw null;
    }

}
