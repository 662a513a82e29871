/*
 * Opens the system share sheet for plain text, titled with the first argument and sharing the
 * second.
 */
package collection.ui

import android.content.Context
import android.content.Intent

internal class ShareIntentLambda(private val context: Context) : (String, String) -> Unit {
  override fun invoke(shareModalTitle: String, shareModalContent: String) {
    val shareIntent = Intent(Intent.ACTION_SEND)
      .putExtra(Intent.EXTRA_TEXT, shareModalContent)
      .setType("text/plain")
    // Wrapping the intent in a chooser shows the app picker each time.
    val share = Intent.createChooser(shareIntent, shareModalTitle)
    context.startActivity(share, null)
  }
}
