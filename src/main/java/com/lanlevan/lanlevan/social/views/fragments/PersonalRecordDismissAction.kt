package com.lanlevan.lanlevan.social.views.fragments

import kotlin.jvm.functions.Function0
import androidx.navigation.fragment.findNavController

internal class PersonalRecordDismissAction(private val fragment: PersonalRecordFragment) : Function0<Unit> {
    override fun invoke() {
        // Dismisses by navigating up on this fragment's NavController.
        fragment.findNavController().navigateUp()
    }
}
