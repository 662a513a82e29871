package com.lanlevan.lanlevan.social.views.fragments

import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import kotlin.jvm.functions.Function1
import app.hilt.sharePersonalRecordScreenshot
import fetch.activity.FetchActivity
import kotlinx.coroutines.launch

internal class PersonalRecordBitmapHandler(private val fragment: PersonalRecordFragment) : Function1<Bitmap, Unit> {
    override fun invoke(bitmap: Bitmap) {
        // If the fragment has no FetchActivity host, for example when detached, the bitmap is
        // dropped and nothing is shared.
        val activity = fragment.activity as? FetchActivity
        if (activity != null) {
            // Sharing is started on the fragment's lifecycleScope, so its work is tied to the
            // fragment's lifecycle.
            fragment.lifecycleScope.launch { fragment.sharePersonalRecordScreenshot(activity, bitmap) }
        }
    }
}
