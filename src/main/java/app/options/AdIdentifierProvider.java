package app.options;

/**
 * Gives the id of the next AdInfo.
 */
public interface AdIdentifierProvider {
    String getId();
}
