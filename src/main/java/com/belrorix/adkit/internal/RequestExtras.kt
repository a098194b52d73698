package com.belrorix.adkit.internal

/**
 * The extra values a request carries, or null for none.
 */
class RequestExtras(val values: Map<String, String>?)
