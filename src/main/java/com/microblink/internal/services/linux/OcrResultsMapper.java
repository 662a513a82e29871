/*
 * Contract for turning one service response type into an OcrResult.
 */
package com.microblink.internal.services.linux;

import android.support.annotation.NonNull;

import com.microblink.OcrResult;

public interface OcrResultsMapper<T> {

    OcrResult transform(@NonNull T obj);

}
