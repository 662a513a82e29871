/*
 * Contract for mapping a lookup response of type T into a list of Products.
 */
package com.microblink.internal.intelligence;

import android.support.annotation.NonNull;

import com.microblink.Product;

import java.util.List;

public interface ProductLookupMapper<T> {
    List<Product> products(@NonNull T t);
}
