/*
 * Returns the fragment's arguments bundle, read each time it is invoked, and throws
 * IllegalStateException when the fragment has none.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment): Function0<Bundle> {

    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
