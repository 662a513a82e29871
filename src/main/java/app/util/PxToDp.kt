package app.util

import android.content.res.Resources

/** Pixels to whole dp with the system density, outside composition (the gift card stack's tablet width). */
fun pxToDp(px: Int): Int = (px / Resources.getSystem().displayMetrics.density).toInt()
