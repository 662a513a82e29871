/*
 * Defines one shared remote JSON-array entry under the key "digdog_amazon_captcha_url_prefixes".
 * Its built-in text is a one-element JSON array holding an https URL prefix.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays;

import com.eldatra.config.remote.RemoteJsonArray;

public final class DigDogAmazonCaptchaUrlPrefixes extends RemoteJsonArray {
    public static final DigDogAmazonCaptchaUrlPrefixes INSTANCE = new DigDogAmazonCaptchaUrlPrefixes();

    /**
     * The newlines and spaces only lay out the JSON text and sit outside the quoted URL.
     */
    private DigDogAmazonCaptchaUrlPrefixes() {
        super(
                "digdog_amazon_captcha_url_prefixes",
                "[\n" + "        \"https://www.amazon.com/ap/signin\"\n" + "    ]");
    }
}
