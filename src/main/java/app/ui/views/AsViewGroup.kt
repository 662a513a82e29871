/*
 * Gives a ViewGroup's direct children, or null for any other view.
 */
package app.ui.views

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

private val AsViewGroup: View.() -> Sequence<View>? = { (this as? ViewGroup)?.children }
