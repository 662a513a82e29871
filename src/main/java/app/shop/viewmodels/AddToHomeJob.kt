/*
 * Adds a home shortcut for the view model's shop, casting its manager back to the implementation
 * it was built from.
 */
package app.shop.viewmodels

import yw.ShortcutManagerImpl

class AddToHomeJob(
  private val viewModel: PostConfirmationViewModel,
  private val title: String,
  private val subtitle: String,
  private val isPinned: Boolean
) {
  suspend operator fun invoke() {
    (viewModel.shortcutManager as ShortcutManagerImpl).addShortcut(viewModel.shopId, isPinned, title, subtitle,)
  }
}
