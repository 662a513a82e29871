/*
 * Contract for turning a product intelligence key string into a ProductIntelligence.
 */
package com.microblink.internal.intelligence;

import android.support.annotation.NonNull;

public interface ProductIntelligenceKeyParser {
    ProductIntelligence parse(@NonNull String key);
}
