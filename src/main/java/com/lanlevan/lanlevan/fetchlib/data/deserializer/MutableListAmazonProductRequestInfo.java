/*
 * Moshi qualifier that routes an AmazonProductRequestInfo list through its adapter, so the list is
 * read as a mutable copy.
 */
package com.lanlevan.lanlevan.fetchlib.data.deserializer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@com.squareup.moshi.JsonQualifier
public @interface MutableListAmazonProductRequestInfo {
}
