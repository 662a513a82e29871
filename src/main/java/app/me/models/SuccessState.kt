package app.me.models

import account.link.ResultState

/** A social account linked from the account form. */
data object SuccessState : ResultState
