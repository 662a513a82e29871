package com.microblink;

import android.support.annotation.NonNull;

/**
 * allows callback after initialization of recognizer
 */
public interface InitializeCallback {
    /**
     * run callback after successful initialization is done
     */
    void onInitialized();

    /**
     * something went wrong
     *
     * @param throwable what happened
     */
    void onException(@NonNull ReceiptSdkException throwable);
}
