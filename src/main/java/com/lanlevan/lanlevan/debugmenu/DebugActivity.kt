/*
 * Reports an IllegalStateException every time this activity is created, then finishes it at once
 * so it never stays on screen.
 */
package com.lanlevan.lanlevan.debugmenu

import android.os.Bundle
import com.lanlevan.lanlevan.fetchlib.activity.BaseActivity
import com.lanlevan.lanlevan.utils.ErrorHandlingUtils

class DebugActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        ErrorHandlingUtils.reportException(IllegalStateException("debug menu illegally created"))
        finish()
        // super.onCreate must still run after finish(), or Android throws SuperNotCalledException.
        super.onCreate(savedInstanceState)
    }
}
