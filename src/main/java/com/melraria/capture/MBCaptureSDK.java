package com.melraria.capture;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.Map;

/**
 * Main entry point to the Capture SDK.
 * Use it to manage capture, cropping and verification process.
 */
public class MBCaptureSDK {
    /**
     * Holds the single instance for the process; it stays set until clearSDKInstance() resets it.
     */
    private static MBCaptureSDK sInstance;


    /**
     * Returns the SDK instance, creating it for the given key on first use.
     * @param key Secret key as a string.
     * @return The SDK singleton
     */
    public static MBCaptureSDK getInstance(Context context, String key){
        // Both arguments are checked on every call, even when the instance already exists.
        if(context == null){
            throw new IllegalArgumentException("Context required.");
        }
        if( TextUtils.isEmpty(key)){
            throw new IllegalArgumentException("API key required.");
        }
        // Only the first successful call creates the instance, so a different key passed later is
        // ignored and the existing instance is returned.
        if(sInstance == null){
            // Use application context to avoid leaks 
            // across orientations since this class is a singleton.
            sInstance = new MBCaptureSDK(context.getApplicationContext(), key);
        }
        return sInstance;
    }
    
    /**
     * Launch Capture UI. 
     * @param hostingActivity The Activity that will host the capture UI. 
     */
    public void launchCapture(Activity hostingActivity){
        if(hostingActivity == null){
            throw new IllegalArgumentException("hosting activity must not be null");
        }
        // delegate to impl
        CaptureSdk.getInstance().launchCapture(hostingActivity);
    }

    /**
     * Launch Capture UI.
     * @param hostingActivity The Activity that will host the capture UI.
     * @param resultCallback  Callback produces an event when the calling
     *                        activity gets a result code from capture activity.
     */
    public void launchCapture(Activity hostingActivity, Config config,
                              final CaptureResultCallback resultCallback){
        if(hostingActivity == null){
            throw new IllegalArgumentException("hosting activity must not be null");
        }
        if(config == null){
            throw new IllegalArgumentException("Must have sdk config");
        }
        // delegate to impl
        CaptureSdk.getInstance().launchCapture(hostingActivity, config, resultCallback);
    }


    public void checkVerificationItemCount(@NonNull final VerificationCountCallback callback){
        CaptureSdk.getInstance().checkVerificationItemCount(callback);
    }

    public void launchVerification(Activity hostingActivity){
        if(hostingActivity == null){
            throw new IllegalArgumentException("hosting activity must not be null");
        }
        CaptureSdk.getInstance().launchVerification(hostingActivity);
    }

    /**
     * Only the activity is checked here; config and callback go to the implementation as given.
     */
    public void launchVerification(Activity hostingActivity,
                                   Config config, final VerificationActionCallback callback){
        if(hostingActivity == null){
            throw new IllegalArgumentException("hosting activity must not be null");
        }
        CaptureSdk.getInstance().launchVerification(hostingActivity, config, callback);
    }


    /**
     * Each new instance calls CaptureSdk.init, so it runs again after clearSDKInstance() when
     * getInstance() is next called.
     */
    private MBCaptureSDK(Context context, String key){
        // initialize the implementation
        CaptureSdk.init(context, key);
    }

    /**
     * Package-private reset; the next getInstance() builds a new instance and reinitialises with
     * the key it is given.
     */
    static void clearSDKInstance() {
        sInstance = null;
    }


    /**
     * Interface to implementation.
     */
    interface  CaptureSDK {
        void checkVerificationItemCount(VerificationCountCallback callback);
        void launchCapture(Activity hostingActivity);
        void launchCapture(Activity hostingActivity, Config config, CaptureResultCallback resultCallback);
        void launchVerification(Activity hostingActivity, Config config, VerificationActionCallback callback);
    }


    /**
     * The result values for the callback of {@link #launchCapture(Activity, Config, CaptureResultCallback)}
     */
    public interface CaptureResultCallback {
        void onSuccess();
        void onError(int errorCode);
        void onCancel();
    }

    /**
     * The result value for the callback of {@link #checkVerificationItemCount(VerificationCountCallback)}
     */
    public interface VerificationCountCallback {
        void onVerificationCountReceived(int itemCount);
        void onError(int errorCode);
    }

    /**
     * The result value for the callback of {@link #launchVerification(Activity, Config, VerificationActionCallback)}
     */
    public interface VerificationActionCallback {
        void onVerificationFinished(int scannedCount, int passedCount);
        void onError(int errorCode);
    }

    /**
     * Configuration of the sdk. It must be provided to launch methods and supports attaching
     * meta data to the session.
     */
    public static class Config {
        /**
         * Stored by reference, so later changes to the caller's map are seen here; null until the
         * setter is called.
         */
        private Map<String, String> perSessionMetadata;

        /**
         * Sets the dictionary of metadata to be uploaded with the session.
         * @param perSessionMetadata The meta data.
         */
        public Config setPerSessionMetadata(Map<String, String> perSessionMetadata){
            this.perSessionMetadata = perSessionMetadata;
            return this;
        }

        Map<String,String> getPerSessionMetadata(){
            return perSessionMetadata;
        }
    }
}
