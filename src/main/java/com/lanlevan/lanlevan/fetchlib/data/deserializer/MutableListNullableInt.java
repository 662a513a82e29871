/*
 * Moshi qualifier that routes a nullable Integer list through MutableListIntAdapter, so the list
 * is read as a mutable copy.
 */
package com.lanlevan.lanlevan.fetchlib.data.deserializer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@com.squareup.moshi.JsonQualifier
public @interface MutableListNullableInt {
}
