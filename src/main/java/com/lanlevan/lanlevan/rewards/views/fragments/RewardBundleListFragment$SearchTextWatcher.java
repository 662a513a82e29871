/*
 * Keeps the view model's filter in step with the search field. After each edit it shows or hides
 * the clear icon, then passes the full field text to the view model's y.j. Before that call it
 * sets B according to whether the text differs from y.d(). The other two callbacks are empty.
 */
package com.lanlevan.lanlevan.rewards.views.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import pq.d1_2;

import q30.g1_2;

public final class RewardBundleListFragment$SearchTextWatcher implements TextWatcher {
    public final EditText editText;
    public final RewardBundleListFragment fragment;

    public RewardBundleListFragment$SearchTextWatcher(EditText editText, RewardBundleListFragment rewardBundleListFragment) {
        this.fragment = rewardBundleListFragment;
        this.editText = editText;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // This reads the fragment's current binding, which is null after onDestroyView, so the
        // watcher must fire only while the view exists.
        d1_2 viewBinding = this.fragment.binding;
        kotlin.jvm.internal.Intrinsics.e(viewBinding);
        ImageView imageView = (ImageView) ((pq.s_2) viewBinding.d).d;
        Editable text = this.editText.getText();
        // The clear button is only shown while there is text
        imageView.setVisibility((text == null || text.length() == 0) ? 8 : 0);
        g1_2 viewModel = this.fragment.o();
        String string = this.editText.getText().toString();
        viewModel.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string, "newFilter");
        // B is computed before y.j receives the text, so it compares against what y.d() returned
        // beforehand. For example, typing "ab" over "a" sets B true. Re-entering the same text
        // sets it false. The fragment's ScrollToTop reads B.
        viewModel.B = !kotlin.jvm.internal.Intrinsics.areEqual(string, viewModel.y.d());
        viewModel.y.j(string);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
