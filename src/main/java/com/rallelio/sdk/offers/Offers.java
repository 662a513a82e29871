package com.rallelio.sdk.offers;

/**
 * Entry point for impression tracking; the deprecated Personalization interface extends it
 * unchanged.
 */
public interface Offers {

    /**
     * Connects a user-viewable view to the SDK with the given parameters for tracking
     * when a user views the impression.
     */
    void trackViewableImpression(ViewableImpression viewableImpression);
}
