/*
 * Defines one shared remote JSON-array entry under the key "digdog_amazon_2fa_url_prefixes". Its
 * built-in text is a one-element array holding an https URL prefix.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays;

import com.eldatra.config.remote.RemoteJsonArray;

public final class DigDogAmazon2FAUrlPrefixes extends RemoteJsonArray {
    public static final DigDogAmazon2FAUrlPrefixes INSTANCE = new DigDogAmazon2FAUrlPrefixes();

    /**
     * The constructor is private, so INSTANCE is the only object of this class.
     */
    private DigDogAmazon2FAUrlPrefixes() {
        super(
                "digdog_amazon_2fa_url_prefixes", "[\n" + "        \"https://www.amazon.com/ap/mfa\"\n" + "    ]");
    }
}
