package com.rallelio.sdk.personalization;

import com.rallelio.sdk.offers.Offers;

/**
 * The Personalization class is no longer used in the SDK.
 *
 * @deprecated instead use {@link com.rallelio.sdk.offers.Offers}
 * and {@link com.rallelio.sdk.offers.ViewableImpression}
 */
@Deprecated
public interface Personalization extends Offers {}
