package com.lanlevan.lanlevan;

import com.eldatra.data.receipt.api.models.ReceiptItem;
import app.corrections3.EditProductDetailsViewModel;

/**
 * Factory that wraps a ReceiptItem in a new view model. It has no injected dependencies, so it
 * holds no state of its own.
 */
public final class ReceiptItemFactory implements EditProductDetailsViewModel.EditProductDetailsViewModelFactory {

  @Override
  public final EditProductDetailsViewModel create(ReceiptItem item) {
    return new EditProductDetailsViewModel(item);
  }
}
