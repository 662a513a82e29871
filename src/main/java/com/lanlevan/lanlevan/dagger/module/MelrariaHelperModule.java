package com.lanlevan.lanlevan.dagger.module;

import android.app.Activity;

import com.lanlevan.lanlevan.melraria.MelraRiaHelper;
import com.lanlevan.lanlevan.melraria.MelraRiaUtil;
import com.lanlevan.lanlevan.repos.ReceiptRepository;

import dagger.Provides;

/**
 * Activity-bound module; the helper it makes is tied to the activity given here.
 */
@dagger.Module
public class MelrariaHelperModule {

    private Activity activity;

    public MelrariaHelperModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    MelraRiaHelper providesMelrariaHelper(ReceiptRepository receiptRepository) {
        // Not scoped, so every injection gets a new MelraRiaUtil for the same activity.
        return new MelraRiaUtil(receiptRepository, activity);
    }

}
