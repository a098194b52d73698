package com.belrorix.adkit.internal;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class ThrowableFormatter {

    /**
     * The throwable with its stack trace and causes, as printStackTrace writes them.
     */
    public static String format(Throwable throwable) {
        StringWriter out = new StringWriter();
        // A PrintWriter built on a Writer adds no buffer, so the text is complete without a flush.
        throwable.printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
