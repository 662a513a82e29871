/*
 * Bottom sheet fragment for choosing a language; its view model is resolved lazily through the
 * provider on the first getViewModel call, not at construction.
 */
package com.lanlevan.lanlevan.g11n.bottomsheet;

import com.lanlevan.lanlevan.BaseBottomSheetFragment;
import com.lanlevan.lanlevan.fetchListManager.FetchColor;

import lazyinit.Lazies;
import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

public final class LanguageSelectionBottomSheetFragment extends BaseBottomSheetFragment {
  /**
   * NONE mode adds no locking, so the first access should happen on a single thread, such as the
   * main thread.
   */
  public final Lazy viewModel = Lazies.lazy(
      LazyThreadSafetyMode.NONE, new ViewModelProvider(this, null, new ParametersProvider(this), null));

  public LanguageSelectionBottomSheetFragment() {
    super(false, false, false, FetchColor.White, null, false, null, true, 119, null);
  }

  @Override
  public LanguageSelectionViewModel getViewModel() {
    return (LanguageSelectionViewModel) viewModel.getValue();
  }
}
