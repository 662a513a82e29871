/*
 * Creates the unstarted "BackgroundThread" HandlerThread that ThreadUtils holds lazily.
 */
package app.cards

import android.os.HandlerThread

object HandlerThreadFactory : () -> HandlerThread {
  override fun invoke(): HandlerThread = HandlerThread("BackgroundThread")
}
