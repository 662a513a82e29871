package com.lanlevan.lanlevan.social.views.fragments

import ha.c_2
import kotlin.jvm.functions.Function0

internal class PersonalRecordDismissAction(private val fragment: PersonalRecordFragment) : Function0<Unit> {
    override fun invoke() {
        // Dismisses by calling x() on the controller that c_2.a returns for this fragment.
        c_2.a(fragment).x()
    }
}
