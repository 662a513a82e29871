/*
 * Downloads an image through a Retrofit streaming call and decodes it into a Bitmap, either
 * asynchronously with a listener or blocking on the calling thread. Both modes share one call
 * field and cancel the stored call before starting, so a new request supersedes the previous one.
 * Every failure, whether a non-success status, a missing body, an undecodable stream or an
 * exception, becomes a null bitmap.
 */
package com.microblink.internal.services.io;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.microblink.OnNullableCompleteListener;
import com.microblink.internal.Logger;
import com.microblink.internal.ServiceUtils;
import com.microblink.internal.services.ServiceGenerator;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stand alone file downloading service that asynchronously downloads files using a given url
 * and creates a {@link Bitmap} from that that file. The callback is posted to the listener when
 * the file is downloaded. A single listener can cancel requests queued with another listener.
 */
public final class BitmapServiceImpl implements BitmapService {

    private static final String TAG = "BitmapServiceImpl";

    /**
     * The latest request from either enqueue or execute; cancel() acts on this one only.
     */
    private Call<ResponseBody> call;

    public BitmapServiceImpl() {
        // do nothing
    }

    /**
     * Cancels the currently running request.
     */
    @Override
    public final void cancel() {
        ServiceUtils.cancel( call );
    }

    @Override
    public final void enqueue( @NonNull String fileUrl, @NonNull final OnNullableCompleteListener<Bitmap> listener ) {
        try {
            cancel();
            // A fresh DownloadService proxy is created on every request.
            call = ServiceGenerator.createService( DownloadService.class ).download( fileUrl );
            call.enqueue( new Callback<ResponseBody>() {
                @Override
                public void onResponse( @NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response ) {
                    try {
                        if ( response.isSuccessful() ) {
                            ResponseBody resultBody = response.body();
                            if ( resultBody != null ) {
                                // BitmapFactory returns null when the bytes cannot be decoded, so
                                // the listener may get null even on a successful response.
                                listener.onComplete( BitmapFactory.decodeStream( resultBody.byteStream() ) );
                            } else {
                                listener.onComplete( null );
                            }
                        } else {
                            // For a non-2xx response only the error body is logged, and the
                            // listener gets null.
                            Logger.e( TAG, ServiceUtils.errorMessage( response.errorBody() ) );
                            listener.onComplete( null );
                        }
                    } catch ( Exception e ) {
                        Logger.e( TAG, e.toString() );
                        listener.onComplete( null );
                    }
                }

                @Override
                public void onFailure( @NonNull Call<ResponseBody> call, @NonNull Throwable t ) {
                    // A call cancelled by a newer request also arrives here; returning early keeps
                    // the superseded listener from receiving a misleading null.
                    if ( call.isCanceled() ) {
                        return;
                    }

                    Logger.e( TAG, t, "bitmap service enqueue exception!!!" );
                    listener.onComplete( null );
                }
            } );
        } catch ( Exception e ) {
            // Failures while building or enqueueing the call are reported synchronously on the
            // calling thread.
            Logger.e( TAG, e, "bitmap service enqueue exception!!!" );
            listener.onComplete( null );
        }
    }

    @Nullable
    @Override
    public final Bitmap execute( @NonNull String fileUrl ) {
        try {
            // Sharing the field means a blocking download also cancels any pending enqueue
            // request.
            cancel();
            call = ServiceGenerator.createService( DownloadService.class ).download( fileUrl );

            // Blocks until the response arrives, so this must not run on the UI thread.
            Response<ResponseBody> response = call.execute();
            if ( response.isSuccessful() ) {
                ResponseBody resultBody = response.body();
                if ( resultBody != null ) {
                    return BitmapFactory.decodeStream( resultBody.byteStream() );
                }
            } else {
                Logger.e( TAG, ServiceUtils.errorMessage( response.errorBody() ) );
            }
        } catch ( Exception e ) {
            Logger.e( TAG, e.toString() );
        }

        // Reached for a non-success status, a missing body or any exception.
        return null;
    }

}
