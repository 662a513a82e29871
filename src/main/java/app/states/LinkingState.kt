/*
 * Defines the Linking state, which holds a single AuthTokens value.
 */
package app.states

import com.lanlevan.fetchlib.data.model.AuthTokens

data class Linking(
    val tokens: AuthTokens,
) : LinkingState
