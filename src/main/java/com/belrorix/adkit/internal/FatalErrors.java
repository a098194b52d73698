package com.belrorix.adkit.internal;

/**
 * Errors that must not be turned into an onError call.
 */
public final class FatalErrors {

    public static void throwIfFatal(Throwable error) {
        // Out-of-memory and similar errors are rethrown to the caller, never reported.
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }
}
