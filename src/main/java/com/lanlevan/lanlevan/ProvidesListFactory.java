/*
 * Creates a ReceiptItemsViewModel from a list of strings and a ReceiptDetailContext, adding only
 * the component's receipt repository.
 */
package com.lanlevan.lanlevan;

import java.util.List;

import offers.ui.ReceiptDetailContext;
import receiptdetail.ReceiptItemsViewModel;
import receiptdetail.ReceiptItemsViewModel.Factory;

public final class ProvidesListFactory implements Factory {
    public final ComponentHolder2.SwitchingProvider component;

    public ProvidesListFactory(ComponentHolder2.SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override
    public ReceiptItemsViewModel create(List<String> list, ReceiptDetailContext receiptDetailContext) {
        // The list is handed over as received, with no copy, null check or empty check here.
        return new ReceiptItemsViewModel(list, receiptDetailContext, this.component.component.receiptRepository.get());
    }
}
