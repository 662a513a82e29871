package galsavex.ui

import androidx.constraintlayout.compose.HorizontalChainScope

// Stretches a horizontal chain from the parent's start to its end.
val content: HorizontalChainScope.() -> Unit = {
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
