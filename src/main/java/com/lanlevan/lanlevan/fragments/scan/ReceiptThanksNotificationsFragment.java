/*
 * Shows a thank-you screen after scan verification. Its only behavior is that its close control,
 * when the layout has one, acts like the system back button on the host activity.
 */
package com.lanlevan.lanlevan.fragments.scan;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanlevan.lanlevan.R;

public class ReceiptThanksNotificationsFragment extends Fragment {
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_scan_verify_thanks, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final View closeButton = view.findViewById(R.id.scan_close);
        // The null check lets this fragment run with a layout that has no scan_close view without
        // crashing.
        if (closeButton != null) {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Delegating to onBackPressed leaves it to the activity and its back stack to
                    // decide what closing does.
                    getActivity().onBackPressed();
                }
            });
        }

    }

    public static ReceiptThanksNotificationsFragment newInstance() {
        return new ReceiptThanksNotificationsFragment();
    }

}
