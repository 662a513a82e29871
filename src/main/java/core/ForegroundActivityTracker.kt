package core

import android.app.Activity
import java.lang.ref.WeakReference

/** The activity attached as the foreground one; held weakly so a destroyed activity is not kept. */
object ForegroundActivityTracker {
    private var activity: WeakReference<Activity>? = null

    fun attach(activity: Activity) {
        // A new attach replaces the previous activity. Detach clears it no matter which activity
        // calls it.
        this.activity = WeakReference(activity)
    }

    fun detach() {
        activity = null
    }
}
