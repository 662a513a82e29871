/*
 * Reads text files from the app's assets either on the calling thread or through an AsyncTask that
 * hands the text to a listener on the UI thread. The single task field is shared: each enqueue
 * first cancels whatever task it holds and then stores the new one, so cancel() only targets the
 * most recent request. Both paths map any read failure, or null or empty content, to an empty
 * string, so results are never null.
 */
package com.microblink.internal.services.io;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.support.annotation.NonNull;

import com.microblink.OnCompleteListener;
import com.microblink.internal.Logger;
import com.microblink.internal.ServiceUtils;
import com.microblink.internal.Utility;

import java.io.InputStream;

/**
 * Stand alone AssetManager file fetching service that asynchronously fetches files from
 * assets directory and passes the response to the given {@link OnCompleteListener} listener.
 * A single listener can cancel requests queued with another listener.
 */
public final class AssetManagerServiceImpl implements AssetManagerService {

    private static final String TAG = "AssetManagerServiceImpl";
    /**
     * Returned for every failure case, so callers test for emptiness rather than null.
     */
    private static final String EMPTY = "";

    @NonNull
    private Context context;

    /**
     * Holds only the most recently started task; earlier tasks are no longer reachable for
     * cancellation.
     */
    private AsyncTask<String, Void, String> task;

    AssetManagerServiceImpl( @NonNull Context context ) {
        this.context = context.getApplicationContext();
    }

    /**
     * Cancels the currently running request.
     */
    @Override
    public final void cancel() {
        // Passes whatever task is stored, which may still be null before the first enqueue.
        ServiceUtils.cancel( task );
    }

    @Override
    public final void enqueue( @NonNull String fileName, @NonNull OnCompleteListener<String> listener ) {
        try {
            // Cancellation of the earlier task is requested before the field is overwritten; after
            // this line its reference is lost.
            cancel();
            task = new AssetManagerServiceImpl.AssetManagerTask( context, listener ).execute( fileName );
        } catch ( Exception e ) {
            Logger.e( TAG, e.toString() );
            // When the task cannot be started, the listener is told synchronously on the caller's
            // thread instead of through onPostExecute.
            listener.onComplete( EMPTY );
        }
    }

    @NonNull
    @Override
    public final String execute( @NonNull String fileName ) {
        InputStream is = null;
        try {
            is = context.getAssets().open( fileName );
            String fileContent = Utility.tryReadFile( is );

            // Null and empty content both collapse to EMPTY, so a missing file and an empty file
            // look the same to the caller.
            return Utility.isNullOrEmpty( fileContent ) ? EMPTY : fileContent;
        } catch ( Exception e ) {
            Logger.e( TAG, e.toString() );
        } finally {
            // Runs on the success, failure and return paths alike; is stays null when open throws.
            Utility.closeable( is );
        }

        return EMPTY;
    }

    /**
     * AssetManager file fetching task that fetches files from assets directory in the background
     * and posts results to the UI thread.
     */
    private static final class AssetManagerTask extends AsyncTask<String, Void, String> {

        private static final String TAG = "AssetManagerTask";

        @NonNull
        private OnCompleteListener<String> listener;

        /**
         * Only the application context is kept, which is what the lint suppression relies on.
         */
        @SuppressLint( "StaticFieldLeak" )
        @NonNull
        private Context context;

        AssetManagerTask( @NonNull Context context, @NonNull OnCompleteListener<String> listener ) {
            this.context = context.getApplicationContext();
            this.listener = listener;
        }

        @Override
        protected final String doInBackground( String... strings ) {
            // A task cancelled before it starts reading skips the asset access and yields EMPTY.
            if ( isCancelled() ) {
                Logger.w( TAG, "AssetManagerTask task has been cancelled!!" );
            } else {
                InputStream is = null;
                try {
                    is = context.getAssets().open( strings[ 0 ] );
                    String fileContent = Utility.tryReadFile( is );

                    return Utility.isNullOrEmpty( fileContent ) ? EMPTY : fileContent;
                } catch ( Exception e ) {
                    Logger.e( TAG, e.toString() );
                } finally {
                    Utility.closeable( is );
                }
            }

            return EMPTY;
        }

        @Override
        protected final void onPostExecute( String result ) {
            // AsyncTask calls this on the UI thread, so listeners can touch views directly.
            listener.onComplete( result );
        }
    }
}
