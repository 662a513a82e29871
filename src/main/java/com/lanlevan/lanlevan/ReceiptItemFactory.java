/*
 * Implements both the product-selection and the edit-details view-model factories with plain
 * constructor calls. It holds no component or state, and the two create overloads are told apart
 * only by their parameter lists.
 */
package com.lanlevan.lanlevan;

import com.eldatra.data.receipt.api.models.ReceiptItem;
import app.corrections3.EditProductDetailsViewModel;
import app.corrections3.ProductSelectionViewModel;
import selection.ProductSelectionArgs;

public final class ReceiptItemFactory implements ProductSelectionViewModel.ProductSelectionViewModelFactory,
    EditProductDetailsViewModel.EditProductDetailsViewModelFactory {
  @Override
  public final ProductSelectionViewModel create(ProductSelectionArgs args, ReceiptItem item) {
    return new ProductSelectionViewModel(args, item);
  }

  @Override
  public final EditProductDetailsViewModel create(ReceiptItem item) {
    return new EditProductDetailsViewModel(item);
  }
}
