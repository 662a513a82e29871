/*
 * Singleton factory for a new Compose mutable state that starts false and uses structural
 * equality, so writing an equal value counts as no change.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

object FalseStateFactory : () -> MutableState<Boolean> {
   public override fun invoke(): MutableState<Boolean> = mutableStateOf(false, structuralEqualityPolicy())
}
