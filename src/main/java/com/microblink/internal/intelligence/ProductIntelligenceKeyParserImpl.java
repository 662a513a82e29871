/*
 * Parses a key of the form packageName|yyyy-MM-dd into a ProductIntelligence; any failure is
 * logged and gives null.
 */
package com.microblink.internal.intelligence;

import android.support.annotation.NonNull;

import com.microblink.internal.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ProductIntelligenceKeyParserImpl implements ProductIntelligenceKeyParser {

    @Override
    public ProductIntelligence parse(@NonNull String key) {
        try {
            // split takes a regex, so the pipe is escaped. A key with no pipe leaves values[1] out
            // of range, which the catch turns into null, and segments after the second are
            // ignored.
            String[] values = key.split("\\|");
            String packageName = values[0];
            // The parsed Date is midnight at the start of that day in the default time zone, and
            // text after a parseable date prefix is ignored.
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(values[1]);
            return new ProductIntelligence(packageName, date);
        } catch (Exception e) {
            Logger.e(ProductIntelligenceKeyParserImpl.class, e.toString());
        }
        return null;
    }
}
