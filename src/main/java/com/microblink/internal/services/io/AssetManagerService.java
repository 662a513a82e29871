package com.microblink.internal.services.io;

import android.support.annotation.NonNull;

import com.microblink.Cancelable;
import com.microblink.OnCompleteListener;

/**
 * Service interface which sends multiple requests for fetching file from assets.
 */
public interface AssetManagerService extends Cancelable {

    /**
     * Asynchronously fetches file contents from asset directory with the given fileName
     * (path inside the asset directory).
     *
     * @param fileName
     *         fileName to synchronously fetch from asset directory.
     * @param listener
     *         a listener that receives the response from this request once it is ready.
     */
    void enqueue( @NonNull String fileName, @NonNull OnCompleteListener<String> listener );

    /**
     * Synchronously fetches file contents from asset directory with the given fileName
     * (path inside the asset directory).
     *
     * @param fileName
     *         file name to synchronously fetch from asset directory.
     * @return File content fetched from the asset directory.
     */
    @NonNull
    String execute( @NonNull String fileName );
}
