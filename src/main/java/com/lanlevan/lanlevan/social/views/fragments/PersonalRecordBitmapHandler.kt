package com.lanlevan.lanlevan.social.views.fragments

import activities.HostActivity
import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import kotlin.jvm.functions.Function1
import app.hilt.SharePersonalRecordScreenshot
import x61.g_2
import x61.z0_2

internal class PersonalRecordBitmapHandler(private val fragment: PersonalRecordFragment) : Function1<Bitmap, Unit> {
    override fun invoke(bitmap: Bitmap) {
        // If the fragment has no HostActivity host, for example when detached, the bitmap is
        // dropped and nothing is shared.
        val activity = fragment.activity as? HostActivity
        if (activity != null) {
            // Sharing is started on the fragment's lifecycleScope, so its work is tied to the
            // fragment's lifecycle.
            g_2.d(fragment.lifecycleScope, z0_2.c, null, SharePersonalRecordScreenshot(fragment, activity, bitmap, null), 2)
        }
    }
}
