package pelmedor.nav

import androidx.navigation.NavHostController
import scancancel.ScanCancelState

/** Extracted navigation handler Compose lambda object. */
fun CancelScanAction(navController: NavHostController): () -> Unit = {
  setScanCancelState(navController, ScanCancelState.CANCELLED)
  navController.y()
}
