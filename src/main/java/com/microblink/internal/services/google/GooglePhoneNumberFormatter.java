package com.microblink.internal.services.google;

import com.microblink.core.Timberland;
import com.microblink.core.internal.StringUtils;
import com.microblink.internal.phone.PhoneNumber;
import com.microblink.internal.phone.PhoneNumberFormatter;

public final class GooglePhoneNumberFormatter implements PhoneNumberFormatter {

    /**
     * Formats a {@link PhoneNumber} for Google's search API: "+" and the country code,
     * followed by the number with dashes replaced by spaces and parentheses removed.
     *
     * @param phoneNumber {@link PhoneNumber} object to format.
     * @return formatted phone {@link String}, or null if the number is missing or formatting fails.
     */
    @Override
    public String format(PhoneNumber phoneNumber) {
        // A missing or empty number yields null rather than a bare country code.
        if (phoneNumber == null || StringUtils.isNullOrEmpty(phoneNumber.number()))
            return null;

        // Format the phone number for the search API.
        try {
            String phone = phoneNumber.number()
                    .replace("-", " ")
                    .replace("(", "")
                    .replace(")", "");
            // For example country code 1 and "(555)123-4567" give "+1555123 4567"; no space is
            // added after the code.
            return "+" + phoneNumber.countryCode() + phone;
        } catch (Exception e) {
            Timberland.e(e);
        }
        return null;
    }
}
