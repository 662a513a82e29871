/*
 * Returns the same fragment it was built with on every call.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.fragment.app.Fragment

public class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    public override fun invoke(): Fragment = fragment
}
