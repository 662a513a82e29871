/*
 * Contract deciding whether a possibly null ProductIntelligence is accepted.
 */
package com.microblink.internal.intelligence;

import android.support.annotation.Nullable;

public interface ProductIntelligenceValidator {
    boolean valid(@Nullable ProductIntelligence productIntelligence);
}
