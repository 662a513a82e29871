package com.lanlevan.lanlevan.me.views.fragments;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

/**
 * The settings screen's photo picker result: the picked image (null when the user cancels) goes to the fragment's view
 * model as the new profile photo, as the Me tab's settings route hands it (NavHostDestinationContent).
 * Written (SettingsFragment registers it; it exists nowhere).
 */
public final class SettingsResultCallback implements ActivityResultCallback<Uri> {
    public final SettingsFragment fragment;

    public SettingsResultCallback(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Uri uri) {
        // uri is null when the user cancels. It is passed on unchanged, so setNewProfilePhoto must
        // accept null.
        this.fragment.viewModel.getValue().setNewProfilePhoto(uri);
    }
}
