/*
 * Runtime-retained Moshi qualifier that routes a marked MissingField set through the adapter
 * methods carrying the same annotation.
 */
package com.lanlevan.lanlevan.fetchlib.data.deserializer;

import com.eldatra.data.receipt.api.utils.MutableSetMissingFieldsAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import moshi.JsonQualifier;

@JsonQualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface MutableMissingFieldsSet {
}
