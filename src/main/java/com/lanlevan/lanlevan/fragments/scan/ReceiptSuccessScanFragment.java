/*
 * Shows the screen after a successful receipt scan and forwards both of its close controls to the
 * host activity through the Listener callback. The activity must implement Listener:
 * onActivityCreated checks this, and the click handlers cast to it. onStart reports the screen for
 * tracking through the application object.
 */
package com.lanlevan.lanlevan.fragments.scan;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanlevan.lanlevan.FetchApplication;
import com.lanlevan.lanlevan.R;

public class ReceiptSuccessScanFragment extends Fragment {
    public static ReceiptSuccessScanFragment newInstance() {
        return new ReceiptSuccessScanFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_scan_success, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The close icon and the success button both lead to the same callback, so the host
        // handles them identically.
        view.findViewById(R.id.scan_close)
                .setOnClickListener(v -> ((ReceiptSuccessScanFragment.Listener) getActivity()).onScanSuccessClosePressed());

        view.findViewById(R.id.scan_success_button)
                .setOnClickListener(v -> ((ReceiptSuccessScanFragment.Listener) getActivity()).onScanSuccessClosePressed());
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Failing here at creation turns an activity without Listener into an immediate error,
        // instead of a ClassCastException on the first tap.
        if (!(this.getActivity() instanceof ReceiptSuccessScanFragment.Listener)) {
            throw new IllegalStateException("Caller must implement Listener");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ((FetchApplication) getActivity().getApplication()).trackScreenName(this);
    }

    public interface Listener {
        void onScanSuccessClosePressed();
    }
}
