/*
 * Wraps FragmentVideoTutorialBinding.bind as a function object, so it can be passed wherever a
 * view-to-binding factory is expected.
 */
package com.lanlevan.lanlevan.fragments.me

import android.view.View
import com.lanlevan.lanlevan.databinding.FragmentVideoTutorialBinding

object BindingFunction : (View) -> FragmentVideoTutorialBinding {
    override fun invoke(p0: View): FragmentVideoTutorialBinding = FragmentVideoTutorialBinding.bind(p0)
}
