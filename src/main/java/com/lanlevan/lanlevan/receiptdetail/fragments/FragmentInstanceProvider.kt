/*
 * Returns the fragment it was built with each time it is invoked.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments

import androidx.fragment.app.Fragment

class FragmentInstanceProvider(private val fragment: Fragment): Function0<Fragment> {

    override fun invoke(): Fragment = fragment
}
