/*
 * Shows scan instructions before scanning, in a normal or an emergency variant chosen by a boolean
 * argument, and passes the Next tap to the host activity through Listener. Views are bound in
 * onViewCreated. onActivityCreated then checks for Listener, picks the label and body strings, and
 * shows or hides the do-not-show-again option, so binding must happen before that step. On Next, a
 * checked box is saved as a true boolean preference under the scan_instructions_do_not_show string
 * key before the activity is told.
 */
package com.lanlevan.lanlevan.fragments.scan;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.appcompat.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.fetchlib.AndroidHelper;
import com.lanlevan.fetchlib.databinding.DataBindingAdapter;
import com.lanlevan.fetchlib.views.LeanplumTextView;
import com.lanlevan.lanlevan.R;

public class ScanInstructionsFragment extends Fragment {

    /**
     * Argument key that onActivityCreated reads and only newEmergencyInstance writes.
     */
    private static final String EMERGENCY_KEY = "EMERGENCY_KEY";

    @BindView(R.id.scan_instructions_checkmark_parent)
    View doNotShowAgainParent;

    @BindView(R.id.scan_instructions_do_not_show_again)
    AppCompatCheckBox doNotShowAgainCheckBox;

    @BindView(R.id.scan_instructions_label)
    LeanplumTextView scanInstructionsLabel;
    @BindView(R.id.scan_instructions_body)
    LeanplumTextView scanInstructionsBody;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base call's return value is ignored; this fragment always returns its own inflated
        // layout.
        super.onCreateView(inflater, container, savedInstanceState);

        final View view = inflater.inflate(R.layout.fragment_scan_instructions, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (!(getActivity() instanceof ScanInstructionsFragment.Listener)) {
            throw new IllegalStateException("Caller must implement Listener");
        }
        // Missing arguments, as with newInstance, and a missing key both mean the normal variant.
        boolean emergency = getArguments() != null && getArguments().getBoolean(EMERGENCY_KEY, false);

        int labelText = R.string.scan_instructions_title;
        int bodyText = R.string.scan_instructions_body;

        // Both branches set visibility explicitly, so the result does not depend on the layout's
        // default.
        if (emergency ) {
            // no do not show again for emergencies
            doNotShowAgainParent.setVisibility(View.GONE);
            labelText = R.string.scan_instructions_title_emergency;
            bodyText = R.string.scan_instructions_body_emergency;

        } else {
            doNotShowAgainParent.setVisibility(View.VISIBLE);
        }

        DataBindingAdapter.setText(scanInstructionsLabel, labelText);
        DataBindingAdapter.setText(scanInstructionsBody, bodyText);
    }

    @OnClick(R.id.scan_instructions_next_button)
    void onNextButtonClicked() {
        // Only a checked box writes. An unchecked box leaves any earlier saved value as it is, so
        // the choice cannot be undone from this screen.
        if (doNotShowAgainCheckBox.isChecked()) {
            // apply writes to disk asynchronously, but the in-memory preference is updated at
            // once, so later reads in the app already see true.
            AndroidHelper.getPreferences(getContext()).edit().putBoolean(getString(R.string.scan_instructions_do_not_show), true).apply();
        }
        ((ScanInstructionsFragment.Listener) getActivity()).onNextButtonClicked();
    }

    public interface Listener {
        void onNextButtonClicked();
    }


    public static ScanInstructionsFragment newInstance() {
        return new ScanInstructionsFragment();
    }

    public static ScanInstructionsFragment newEmergencyInstance() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(EMERGENCY_KEY, true);
        final ScanInstructionsFragment scanInstructionsFragment = new ScanInstructionsFragment();
        scanInstructionsFragment.setArguments(bundle);
        return scanInstructionsFragment;
    }
}
