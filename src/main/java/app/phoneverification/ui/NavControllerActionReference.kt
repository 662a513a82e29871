/*
 * Builds a callback that pops the top entry off the back stack.
 */
package app.phoneverification.ui

import androidx.navigation.NavHostController

internal inline fun NavControllerActionReference(navController: NavHostController): () -> Unit = { navController.popBackStack() }
