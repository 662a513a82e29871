/*
 * Shows a screen after a receipt change is submitted and asks the hosting activity to close it.
 * onAttach requires the activity to implement Listener, which lets closeFragment cast getActivity
 * without checking; both bound click targets call it.
 */
package com.lanlevan.lanlevan.fragments.scan.edit;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.lanlevan.R;

public class ReceiptChangeSubmittedFragment extends Fragment {

    /**
     * Implemented by the host activity, which carries out the closing.
     */
    public interface Listener {
        void closeSubmittedFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Checks the activity rather than context, because closeFragment later casts getActivity.
        if (!(getActivity() instanceof Listener)) {
            throw new IllegalStateException("Caller must implement Listener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_receipt_change_submitted, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // Consume clicks so they don't reach the views underneath
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Either bound view closes the screen.
     */
    @OnClick({2131296732, 2131296731})
    void closeFragment() {
        ((Listener) getActivity()).closeSubmittedFragment();
    }

    public static ReceiptChangeSubmittedFragment newInstance() {
        return new ReceiptChangeSubmittedFragment();
    }
}
