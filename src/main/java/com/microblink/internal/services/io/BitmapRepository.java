package com.microblink.internal.services.io;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.microblink.OnNullableCompleteListener;

/**
 * Simple repository class which abstracts the implementation on how to send file-downloading.
 * Sends downloading requests to a {@link BitmapService} and forwards the response to this
 * repository's listener.
 */
public final class BitmapRepository {

    @NonNull
    private BitmapService service;

    /**
     * Constructor that creates an {@link BitmapRepository} with the given service by
     * using that service's implementation.
     */
    public BitmapRepository() {
        this( new BitmapServiceImpl() );
    }

    /**
     * Accepts any BitmapService, which lets callers supply their own implementation in place of
     * the default one.
     */
    public BitmapRepository( @NonNull BitmapService service ) {
        this.service = service;
    }

    /**
     * Performs an asynchronous file downloading with the given file url.
     *
     * @param fileUrl
     *         file url that will be fetched and downloaded.
     * @param listener
     *         a listener that will receive a response once it is ready.
     */
    public final void enqueue( @NonNull String fileUrl, @NonNull final OnNullableCompleteListener<Bitmap> listener ) {
        // The wrapper passes the response through unchanged, including a null bitmap.
        this.service.enqueue( fileUrl, new OnNullableCompleteListener<Bitmap>() {
            @Override
            public void onComplete( @Nullable Bitmap response ) {
                listener.onComplete( response );
            }
        } );
    }

    /**
     * Performs a synchronous file downloading with the given file url.
     *
     * @param fileUrl
     *         File name to synchronously fetch.
     * @return A bitmap file downloaded from the remote repository; null otherwise.
     */
    @Nullable
    public final Bitmap execute( @NonNull String fileUrl ) {
        return this.service.execute( fileUrl );
    }
}
