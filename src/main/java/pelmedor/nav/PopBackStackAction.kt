package pelmedor.nav

import androidx.navigation.NavHostController

/** Extracted navigation handler Compose lambda object. */
fun PopBackStackAction(navController: NavHostController): () -> Unit = navController::x
