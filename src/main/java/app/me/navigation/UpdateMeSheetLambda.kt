package app.me.navigation

import androidx.compose.runtime.Composable

// Placeholder content that renders nothing.
internal val UpdateMeSheetLambda: @Composable () -> Unit = {}
