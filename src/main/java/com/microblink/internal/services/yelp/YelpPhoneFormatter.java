/*
 * Turns a PhoneNumber into a plus sign, the country code and the number with parentheses, dashes
 * and whitespace removed. It returns null when there is no phone or number.
 */
package com.microblink.internal.services.yelp;

import com.microblink.core.Timberland;
import com.microblink.core.internal.StringUtils;
import com.microblink.internal.phone.PhoneNumber;
import com.microblink.internal.phone.PhoneNumberFormatter;

import java.util.regex.PatternSyntaxException;

public final class YelpPhoneFormatter implements PhoneNumberFormatter {

    @Override
    public String format(final PhoneNumber phoneNumber) {
        if (phoneNumber == null) {
            return null;
        }

        final String number = phoneNumber.number();
        if (StringUtils.isNullOrEmpty(number)) {
            return null;
        }

        try {
            final int countryCode = phoneNumber.countryCode();
            // For country code 1 and "(555) 123-4567", this step gives "555 123 4567", the next
            // gives "5551234567", and the result is "+15551234567".
            final String digits = number.replaceAll("[()-]", ""); //remove all parentheses and dashes
            final String sanitizedPhone = digits.replaceAll("\\s+", ""); //remove all whitespaces
            return "+" + countryCode + sanitizedPhone;
        } catch (PatternSyntaxException e) {
            Timberland.e(e);
            return null;
        }
    }
}
