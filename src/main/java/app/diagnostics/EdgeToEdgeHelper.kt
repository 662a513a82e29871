/*
 * Picks a window styler by API level and applies it to the activity's window, content view and
 * theme.
 */
package app.diagnostics

import android.os.Build

fun e.j_2.enableEdgeToEdge() {
  // SystemBarStyler is used on API 29 (Q) and above; older versions get the other styler.
  val styler =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      SystemBarStyler()
    } else {
      com.appsflyer.internal.r_2()
    }
  styler.applyWindowStyle(window, findViewById(android.R.id.content), theme)
}
