/*
 * Carries the values read from one receipt by OCR as public fields, many paired with a float
 * confidence, which other code fills and reads directly. The constructor gives amounts and the OCR
 * confidence sentinel starting values, so unset values can be told from real ones. Banner ids are
 * held as strings and parsed on demand, with -1 as the fallback. detectedQSR and hasProducts are
 * derived checks, and toString prints every field.
 */
package com.microblink;

import com.microblink.core.Timberland;
import com.microblink.core.internal.StringUtils;
import com.microblink.internal.OcrDiscount;
import com.microblink.internal.OcrPaymentMethod;
import com.microblink.internal.OcrPhone;
import com.microblink.internal.OcrProduct;

import java.util.Arrays;
import java.util.HashMap;

@SuppressWarnings( { "CanBeFinal", "WeakerAccess" } )
public final class OcrResult implements RecognizerResult
{
    // Unlike most values below, merchantLogo, merchantCsv and merchantSource have no confidence
    // field beside them.
    public String merchantLogo;
    public String merchantCsv;
    public String merchantSource;
    public String longTransactionId;
    public float longTransactionIdConfidence;
    public String last4Digits;
    public float last4DigitsConfidence;
    public String merchantMatchName;
    public float merchantMatchNameConfidence;
    // Kept as text; detectedBannerId turns it into an int.
    public String merchantMatchBannerId;
    public float merchantMatchBannerIdConfidence;
    public float subTotal;
    public float subTotalConfidence;
    public float total;
    public float totalConfidence;
    public float taxes;
    public float taxesConfidence;
    public String date;
    public String time;
    public float dateConfidence;
    public float timeConfidence;
    public String cashier;
    public float cashierConfidence;
    public String transaction;
    public float transactionConfidence;
    public String register;
    public float registerConfidence;
    public String store;
    public float storeConfidence;
    // These arrays may stay null; hasProducts and toString both handle a null array.
    public OcrDiscount[] discounts;
    public OcrProduct[] products;
    public OcrPhone[] phones;
    public OcrPaymentMethod[] paymentMethods;
    public StatsResults stats;
    public String rawResults;
    public String mall;
    public float mallConfidence;
    public String taxId;
    public float taxIdConfidence;
    public String retailerName;
    public float retailerNameConfidence;
    public String street;
    public float streetConfidence;
    public String city;
    public float cityConfidence;
    public String state;
    public float stateConfidence;
    public String zip;
    public float zipConfidence;
    public String merchantCandidates;
    public float merchantCandidatesConfidence;
    public String merchantMatchGuess;
    public float merchantMatchGuessConfidence;
    public String subtotalMatches;
    public float subtotalMatchesConfidence;
    public String combinedRaw;
    public float combinedRawConfidence;
    public float confidenceTotal;
    public int charactersTotal;
    public float ocrConfidence;
    // Boxed, so it stays null until set instead of defaulting to false.
    public Boolean loyaltyProgram;
    public String channel;
    public float channelConfidence;
    public String csvQsr;
    public float csvQsrConfidence;
    public String channelQsr;
    public float channelQsrConfidence;
    public HashMap<String, String> fraudInfo;
    // Text form; the method of the same name returns it as an int.
    public String merchantMatchBannerIdIfFuel;
    public String merchantMatchNameIfFuel;

    // Total, subtotal and taxes start at -31000 rather than 0, so an amount that really is 0 can
    // be told from one never set. ocrConfidence likewise starts at -1, and the running totals
    // start at 0.
    public OcrResult()
    {
        subTotal = -31000;
        total = -31000;
        taxes = -31000;
        confidenceTotal = 0f;
        charactersTotal = 0;
        ocrConfidence = -1;
    }

    // Example: "123" gives 123. A null or empty field gives -1 without logging. "12a" fails to
    // parse, is logged, and also gives -1.
    public int detectedBannerId()
    {
        if ( !StringUtils.isNullOrEmpty( merchantMatchBannerId ) )
        {
            try
            {
                return Integer.parseInt( merchantMatchBannerId );
            }
            catch ( Exception exc )
            {
                Timberland.e( exc );
            }
        }
        return -1;
    }

    // True when either the CSV or the channel QSR text is non-empty; the confidences are not
    // consulted.
    public boolean detectedQSR()
    {
        return !StringUtils.isNullOrEmpty( csvQsr ) || !StringUtils.isNullOrEmpty( channelQsr );
    }

    // A null array and an empty array both count as having no products.
    public boolean hasProducts()
    {
        return products != null && products.length > 0;
    }

    // Applies detectedBannerId's parse and -1 fallback to the fuel banner id. Java lets a field
    // and a method share this name.
    public int merchantMatchBannerIdIfFuel()
    {
        if ( !StringUtils.isNullOrEmpty( merchantMatchBannerIdIfFuel ) )
        {
            try
            {
                return Integer.parseInt( merchantMatchBannerIdIfFuel );
            }
            catch ( Exception exc )
            {
                Timberland.e( exc );
            }
        }
        return -1;
    }

    // Prints every field. Arrays go through Arrays.toString, so their elements appear instead of
    // an identity hash, and a null array prints as null. rawResults is included whole, so the
    // output can be long.
    @Override
    public String toString()
    {
        return "OcrResult{" +
            "merchantLogo='" + merchantLogo + '\'' +
            ", merchantCsv='" + merchantCsv + '\'' +
            ", merchantSource='" + merchantSource + '\'' +
            ", longTransactionId='" + longTransactionId + '\'' +
            ", longTransactionIdConfidence=" + longTransactionIdConfidence +
            ", last4Digits='" + last4Digits + '\'' +
            ", last4DigitsConfidence=" + last4DigitsConfidence +
            ", merchantMatchName='" + merchantMatchName + '\'' +
            ", merchantMatchNameConfidence=" + merchantMatchNameConfidence +
            ", merchantMatchBannerId='" + merchantMatchBannerId + '\'' +
            ", merchantMatchBannerIdConfidence=" + merchantMatchBannerIdConfidence +
            ", subTotal=" + subTotal +
            ", subTotalConfidence=" + subTotalConfidence +
            ", total=" + total +
            ", totalConfidence=" + totalConfidence +
            ", taxes=" + taxes +
            ", taxesConfidence=" + taxesConfidence +
            ", date='" + date + '\'' +
            ", time='" + time + '\'' +
            ", dateConfidence=" + dateConfidence +
            ", timeConfidence=" + timeConfidence +
            ", cashier='" + cashier + '\'' +
            ", cashierConfidence=" + cashierConfidence +
            ", transaction='" + transaction + '\'' +
            ", transactionConfidence=" + transactionConfidence +
            ", register='" + register + '\'' +
            ", registerConfidence=" + registerConfidence +
            ", store='" + store + '\'' +
            ", storeConfidence=" + storeConfidence +
            ", discounts=" + Arrays.toString( discounts ) +
            ", products=" + Arrays.toString( products ) +
            ", phones=" + Arrays.toString( phones ) +
            ", paymentMethods=" + Arrays.toString( paymentMethods ) +
            ", stats=" + stats +
            ", rawResults='" + rawResults + '\'' +
            ", mall='" + mall + '\'' +
            ", mallConfidence=" + mallConfidence +
            ", taxId='" + taxId + '\'' +
            ", taxIdConfidence=" + taxIdConfidence +
            ", retailerName='" + retailerName + '\'' +
            ", retailerNameConfidence=" + retailerNameConfidence +
            ", street='" + street + '\'' +
            ", streetConfidence=" + streetConfidence +
            ", city='" + city + '\'' +
            ", cityConfidence=" + cityConfidence +
            ", state='" + state + '\'' +
            ", stateConfidence=" + stateConfidence +
            ", zip='" + zip + '\'' +
            ", zipConfidence=" + zipConfidence +
            ", merchantCandidates='" + merchantCandidates + '\'' +
            ", merchantCandidatesConfidence=" + merchantCandidatesConfidence +
            ", merchantMatchGuess='" + merchantMatchGuess + '\'' +
            ", merchantMatchGuessConfidence=" + merchantMatchGuessConfidence +
            ", subtotalMatches='" + subtotalMatches + '\'' +
            ", subtotalMatchesConfidence=" + subtotalMatchesConfidence +
            ", combinedRaw='" + combinedRaw + '\'' +
            ", combinedRawConfidence=" + combinedRawConfidence +
            ", confidenceTotal=" + confidenceTotal +
            ", charactersTotal=" + charactersTotal +
            ", ocrConfidence=" + ocrConfidence +
            ", loyaltyProgram=" + loyaltyProgram +
            ", channel='" + channel + '\'' +
            ", channelConfidence=" + channelConfidence +
            ", csvQsr='" + csvQsr + '\'' +
            ", csvQsrConfidence=" + csvQsrConfidence +
            ", channelQsr='" + channelQsr + '\'' +
            ", channelQsrConfidence=" + channelQsrConfidence +
            ", fraudInfo=" + fraudInfo +
            ", merchantMatchBannerIdIfFuel=" + merchantMatchBannerIdIfFuel +
            ", merchantMatchNameIfFuel='" + merchantMatchNameIfFuel + '\'' +
            '}';
    }
}
