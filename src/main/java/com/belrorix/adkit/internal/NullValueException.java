/*
 * A NullPointerException subtype that callers can catch apart from other ones.
 */
package com.belrorix.adkit.internal;

public class NullValueException extends NullPointerException {
}
