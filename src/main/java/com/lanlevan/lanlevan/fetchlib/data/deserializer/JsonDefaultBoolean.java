/*
 * Moshi qualifier that routes a boolean through NullableBooleanAdapter, which reads JSON null as
 * false.
 */
package com.lanlevan.lanlevan.fetchlib.data.deserializer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@com.squareup.moshi.JsonQualifier
public @interface JsonDefaultBoolean {
}
