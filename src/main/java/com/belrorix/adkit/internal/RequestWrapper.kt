package com.belrorix.adkit.internal

/**
 * Holds one RequestSpec in an AdRequest's list of requests.
 */
class RequestWrapper(val spec: RequestSpec)
