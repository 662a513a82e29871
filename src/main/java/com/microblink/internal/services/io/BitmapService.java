package com.microblink.internal.services.io;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.microblink.Cancelable;
import com.microblink.OnNullableCompleteListener;

/**
 * Service interface which sends multiple network requests of downloading file
 * and constructing a bitmap from it.
 */
public interface BitmapService extends Cancelable {

    /**
     * Asynchronously downloads a given file url that resolves into a bitmap.
     * Receives the callback once the file is downloaded.
     *
     * @param fileUrl
     *         file url to asynchronously download.
     * @param listener
     *         a listener that receives a bitmap response; returns null when a bitmap could not be
     *         retrieved.
     */
    void enqueue( @NonNull String fileUrl, @NonNull OnNullableCompleteListener<Bitmap> listener );

    /**
     * Synchronously downloads a given file url that resolves into a bitmap.
     *
     * @param fileUrl
     *         file url to download.
     * @return a bitmap resolved from the downloaded file; null otherwise.
     */
    @Nullable
    Bitmap execute( @NonNull String fileUrl );
}
