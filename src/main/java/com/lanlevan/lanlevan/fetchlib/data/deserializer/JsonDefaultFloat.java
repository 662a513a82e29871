/*
 * Moshi qualifier that routes a float through NullableFloatAdapter, which reads JSON null as 0.
 */
package com.lanlevan.lanlevan.fetchlib.data.deserializer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@com.squareup.moshi.JsonQualifier
public @interface JsonDefaultFloat {
}
