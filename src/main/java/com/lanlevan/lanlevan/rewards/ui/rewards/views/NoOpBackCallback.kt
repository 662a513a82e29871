/*
 * Back-press handler whose invoke ignores its callback and does nothing at all.
 */
package com.lanlevan.lanlevan.rewards.ui.rewards.views

import androidx.activity.OnBackPressedCallback

/**
 * No-op back press callback.
 */
internal object NoOpBackCallback : (OnBackPressedCallback) -> Unit {
  public override fun invoke(p1: OnBackPressedCallback) {
  }
}
