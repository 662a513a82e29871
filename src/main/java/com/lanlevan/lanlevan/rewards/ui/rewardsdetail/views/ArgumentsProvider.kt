/*
 * Supplies a fragment's arguments bundle on demand, throwing IllegalStateException that names the
 * fragment when the arguments are null.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import android.os.Bundle
import androidx.fragment.app.Fragment

public class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    public override fun invoke(): Bundle = checkNotNull(fragment.arguments) {
        "Fragment $fragment has null arguments"
    }
}
