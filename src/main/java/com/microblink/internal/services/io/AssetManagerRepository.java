package com.microblink.internal.services.io;

import android.content.Context;
import android.support.annotation.NonNull;

import com.microblink.OnCompleteListener;
import com.microblink.internal.Logger;

/**
 * Simple repository class which abstracts the implementation on how to send asset-fetching.
 * Sends fetch requests to a {@link AssetManagerService} and forwards the response to this
 * repository's listener.
 */
public final class AssetManagerRepository {

    private static final String TAG = "AssetManagerRepository";

    @NonNull
    private AssetManagerService service;

    /**
     * Constructor that creates an {@link AssetManagerRepository} with the given context that will
     * perform asset-fetching by sending the requests to the {@link AssetManagerServiceImpl}.
     *
     * @param context
     *         Context necessary for creating an AssetManagerRepository.
     */
    public AssetManagerRepository( @NonNull Context context ) {
        // The application context is passed so the repository never holds an Activity context.
        this( new AssetManagerServiceImpl( context.getApplicationContext() ) );
    }

    private AssetManagerRepository( @NonNull AssetManagerService service ) {
        this.service = service;
    }

    /**
     * Performs an asynchronous file fetching from assets with the given file name (can also be a path
     * inside the assets directory).
     *
     * @param fileName
     *         File name to asynchronously fetch.
     * @param listener
     *         A listener that will receive a response once it is ready.
     */
    public final void enqueue( @NonNull String fileName, @NonNull final OnCompleteListener<String> listener ) {
        // The listener is wrapped so every result is logged before it is forwarded; the wrapper
        // adds no cancellation or thread switching of its own.
        this.service.enqueue( fileName, new OnCompleteListener<String>() {
            public void onComplete( @NonNull String response ) {
                Logger.d( TAG, response );
                listener.onComplete( response );
            }
        } );
    }

    /**
     * Performs a synchronous file fetching from assets with the given file name (can also be a
     * path inside the assets directory).
     *
     * @param fileName
     *         File name to synchronously fetch.
     * @return A string of file contents or an empty string if the file could not be read.
     */
    @NonNull
    public final String execute( @NonNull String fileName ) {
        return this.service.execute( fileName );
    }
}
