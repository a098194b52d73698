package app.options;

/**
 * Gives the request options of async requests, or null for none.
 */
public interface AdOptionsProvider {
    AdRequestOptions getOptions();
}
