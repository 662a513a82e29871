/*
 * Data-binding adapters for receipt TextViews: one writes a formatted store-name line followed by
 * a formatted date, the other shows the store name or a placeholder.
 */
package com.lanlevan.lanlevan.viewModels.receiptItem;

import androidx.databinding.BindingAdapter;
import android.view.View;
import android.widget.TextView;

import com.lanlevan.fetchlib.databinding.DataBindingAdapter;
import com.lanlevan.lanlevan.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ReceiptBindingAdapter {

    @BindingAdapter({"dateFormatRvmTop", "dateRvmTop", "stringFormatRvmTop", "storeName"})
    public static void headerTopFormat(TextView textView, String dateFormat, Date date, String stringFormatRvmTop, String storeName) {
        DataBindingAdapter.setText(textView, stringFormatRvmTop, storeName == null ? "" : storeName);
        // Reads back the text the previous call set and appends a space and the date in the given
        // pattern and default locale, so these two calls must stay in this order.
        textView.setText(textView.getText().toString() + " " + new SimpleDateFormat(dateFormat, Locale.getDefault()).format(date));
    }

    @BindingAdapter("storeNameFormat")
    public static void storeNameFormat(TextView textView, ReceiptViewModel viewModel) {
        String storeName = viewModel.getStoreName();

        textView.setVisibility(View.VISIBLE);
        // An empty store name is replaced with the processing placeholder string; the view is
        // forced visible whatever its earlier state.
        textView.setText(storeName.isEmpty() ? textView.getResources().getString(R.string.receipt_processing_store_name) : storeName);
    }

}
