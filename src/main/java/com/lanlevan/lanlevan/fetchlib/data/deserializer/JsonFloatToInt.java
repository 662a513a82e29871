/*
 * Moshi qualifier that routes an int through FloatToIntAdapter, which reads floats and truncates
 * them.
 */
package com.lanlevan.lanlevan.fetchlib.data.deserializer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@com.squareup.moshi.JsonQualifier
public @interface JsonFloatToInt {
}
