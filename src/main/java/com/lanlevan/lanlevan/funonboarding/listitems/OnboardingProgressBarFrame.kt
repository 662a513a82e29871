/*
 * Lists eleven progress-bar frames, stages A to D, from empty state to complete state.
 */
package com.lanlevan.lanlevan.funonboarding.listitems

enum class OnboardingProgressBarFrame {
  A_EmptyState,
  A_StartFill,
  A_FilledState,
  A_StartComplete,
  B_FilledState,
  B_StartComplete,
  C_FilledState,
  C_StartComplete,
  D_FilledState,
  D_StartComplete,
  D_CompleteState
}
