/*
 * Moshi qualifier that routes an AmazonProduct list through MutableListAmazonProductAdapter, so
 * the list is read as a mutable copy.
 */
package com.lanlevan.lanlevan.fetchlib.data.deserializer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@com.squareup.moshi.JsonQualifier
public @interface MutableListAmazonProduct {
}
