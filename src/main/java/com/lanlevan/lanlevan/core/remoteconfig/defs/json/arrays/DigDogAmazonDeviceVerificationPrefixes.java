/*
 * Defines one shared remote JSON-array entry under the key
 * "digdog_amazon_device_verification_prefixes". It is built with a one-element JSON array text
 * holding an https URL prefix.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays;

import com.eldatra.config.remote.RemoteJsonArray;

public final class DigDogAmazonDeviceVerificationPrefixes extends RemoteJsonArray {
    public static final DigDogAmazonDeviceVerificationPrefixes INSTANCE = new DigDogAmazonDeviceVerificationPrefixes();

    /**
     * The constructor is private, so INSTANCE is the only object and every caller shares that one
     * entry.
     */
    private DigDogAmazonDeviceVerificationPrefixes() {
        super(
                "digdog_amazon_device_verification_prefixes",
                "[\n" + "        \"https://www.amazon.com/ap/cvf/approval\"\n" + "    ]");
    }
}
