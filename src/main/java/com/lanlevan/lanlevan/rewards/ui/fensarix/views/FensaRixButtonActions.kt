package com.lanlevan.lanlevan.rewards.ui.fensarix.views

/** The reward alert's close button action (the fragment pops the alert). */
typealias DismissButtonAction = () -> Unit

/** The reward alert's bottom button action (the fragment plays the outro and shows my rewards). */
typealias BottomButtonAction = () -> Unit
