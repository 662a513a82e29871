/*
 * Lets a fragment declare its view binding as a property, built from its view by the given
 * factory.
 */
package app.diagnostics

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> Fragment.fragmentViewBinding(
    viewBindingFactory: (View) -> T
): ViewBindingProperty<T> = ViewBindingProperty(this, viewBindingFactory)
