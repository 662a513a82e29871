/*
 * Flattens a receipt and the merchant lookup results handed to the constructor into a string map
 * of detection diagnostics. transform reads the receipt's name, phone and logo match, then adds
 * entries for each lookup result that is non-null. Most keys go through merchantDetectKey, which
 * wraps them as "merchant_detection[...]". The lookup results sit in final fields set once, so
 * each transform call builds a fresh map from the same results and the given receipt.
 */
package com.microblink.internal.merchant;

import com.microblink.Receipt;
import com.microblink.core.StringType;
import com.microblink.core.internal.Mapper;
import com.microblink.core.internal.StringUtils;
import com.microblink.core.internal.TypeValueUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class MerchantDetectionResultsMapper implements Mapper<Map<String, String>, Receipt> {

    private final MerchantResult phoneMerchant;
    private final MerchantResult backupPhoneMerchant;
    private final MerchantResult taxIdRetailerMatch;
    private final MerchantResult productMerchantLookupResult;
    /**
     * A primitive, so the banner_id entry is written on every call, whatever value the caller
     * passed.
     */
    private final int detectedBannerId;

    public MerchantDetectionResultsMapper(
            MerchantResult merchantFromPhone,
            MerchantResult backupPhoneMerchant,
            MerchantResult taxIdRetailerMatch,
            MerchantResult productMerchantLookupResult,
            int detectedBannerId
    ) {
        this.phoneMerchant = merchantFromPhone;
        this.backupPhoneMerchant = backupPhoneMerchant;
        this.taxIdRetailerMatch = taxIdRetailerMatch;
        this.productMerchantLookupResult = productMerchantLookupResult;
        this.detectedBannerId = detectedBannerId;
    }

    /**
     * A null or empty baseStr yields "merchant_detection[]"; for example "banner_id" becomes
     * "merchant_detection[banner_id]". Locale.US keeps the format fixed whatever the device locale
     * is.
     */
    private String merchantDetectKey(String baseStr) {
        return String.format(Locale.US, "merchant_detection[%s]", String.valueOf(StringUtils.isNullOrEmpty(baseStr) ? "" : baseStr));
    }

    @Override
    public Map<String, String> transform(Receipt input) {
        Map<String, String> ret = new HashMap<>();

        // The id is stored as returned; HashMap accepts null values, so this key is present even
        // when the id is null.
        ret.put(
                merchantDetectKey("blink_receipt_id"),
                input.blinkReceiptId()
        );

        ret.put(
                merchantDetectKey("banner_id"),
                String.valueOf(detectedBannerId)
        );

        final StringType merchantName = input.merchantName();
        // Name and confidence are written together only when the receipt has a merchant name, with
        // "" passed as the fallback value.
        if (merchantName != null) {
            ret.put(
                    merchantDetectKey("merchant_name"),
                    TypeValueUtils.value(merchantName, "")
            );
            ret.put(
                    merchantDetectKey("merchant_confidence"),
                    String.valueOf(TypeValueUtils.confidence((merchantName)))
            );
        }

        // The phone entry is added only when the extracted value is non-empty.
        final String storePhone = TypeValueUtils.value(input.storePhone());
        if (!StringUtils.isNullOrEmpty(storePhone)) {
            ret.put(merchantDetectKey("phone_number"), storePhone);
        }

        if (phoneMerchant != null) {
            final String phoneMatch = phoneMerchant.name;
            if (!StringUtils.isNullOrEmpty(phoneMatch)) {
                ret.put(merchantDetectKey("phone_match"), phoneMatch);
            }
            // The banner is recorded even when the match has no name, so a nameless result still
            // leaves a trace.
            ret.put(
                    merchantDetectKey("phone_banner"),
                    String.valueOf(phoneMerchant.bannerId)
            );
            // Which lookup found the phone merchant, "Yelp" or "DB".
            ret.put(
                    merchantDetectKey("phone_source"),
                    !StringUtils.isNullOrEmpty(phoneMerchant.yelpId) ? "Yelp" : "DB"
            );
        }

        // The backup phone candidate uses "_2" keys and, unlike the primary, writes no source
        // entry.
        if (backupPhoneMerchant != null) {
            final String phoneMatch2 = backupPhoneMerchant.name;
            if (!StringUtils.isNullOrEmpty(phoneMatch2)) {
                ret.put(merchantDetectKey("phone_match_2"), phoneMatch2);
            }
            ret.put(
                    merchantDetectKey("phone_banner_2"),
                    String.valueOf(backupPhoneMerchant.bannerId)
            );
        }

        if (taxIdRetailerMatch != null) {
            final String taxMatch = taxIdRetailerMatch.name;
            if (!StringUtils.isNullOrEmpty(taxMatch)) {
                ret.put(merchantDetectKey("tax_id_match"), taxMatch);
            }
            ret.put(
                    merchantDetectKey("tax_id_banner"),
                    String.valueOf(taxIdRetailerMatch.bannerId)
            );
        }

        final MerchantResult logoMatch = input.logoMerchant();
        if (logoMatch != null) {
            // Whenever a logo match exists, these two flags are written as the fixed strings
            // "false" and "true".
            ret.put(
                    merchantDetectKey("merchant_from_google"),
                    "false"
            );
            ret.put(merchantDetectKey("logo_match_user_image"), "true");
            final String logoName = logoMatch.name;
            if (!StringUtils.isNullOrEmpty(logoName)) {
                ret.put(merchantDetectKey("logo_match"), logoName);
            }
            ret.put(
                    merchantDetectKey("logo_banner"),
                    String.valueOf(logoMatch.bannerId)
            );
            ret.put(
                    merchantDetectKey("logo_confidence"),
                    String.valueOf(logoMatch.confidence)
            );
        }

        if (productMerchantLookupResult != null) {
            final String productMatch = productMerchantLookupResult.name;
            if (!StringUtils.isNullOrEmpty(productMatch)) {
                // These two keys are not wrapped by merchantDetectKey, so they appear in the map
                // without the "merchant_detection[...]" prefix.
                ret.put("product_search_match", productMatch);
            }
            ret.put(
                    "product_search_banner",
                    String.valueOf(productMerchantLookupResult.bannerId)
            );
        }

        return ret;
    }
}
