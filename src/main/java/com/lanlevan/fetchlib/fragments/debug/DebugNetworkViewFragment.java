/*
 * Shows one recorded network request, picked by an index passed in the arguments. The text comes
 * from the hosting activity through the Listener interface. The fragment starts with the truncated
 * text and a button that switches to the full text, and it never switches back. The index comes
 * from the arguments and the full-text flag from the saved state. onStart calls update() so the
 * text is reloaded from the activity each time the fragment starts.
 */
package com.lanlevan.fetchlib.fragments.debug;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanlevan.fetchlib.R;

public class DebugNetworkViewFragment extends Fragment {
    private static final String INDEX_KEY = "index_key";
    private static final String FULL_KEY = "full_key";

    private int index;
    private boolean showFullRequest;

    private View button;
    private TextView textView;

    public interface Listener {
        /**
         * Either method may return null, in which case update() leaves the current text as it is.
         */
        String getTruncatedRequest(int index);

        String getFullRequest(int index);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_debug_request, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        button = view.findViewById(R.id.full_request_format);
        textView = (TextView) view.findViewById(R.id.debug_request_content);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // update() casts getActivity() to Listener, so the host is checked early and fails here
        // instead of inside update().
        if (!(getActivity() instanceof Listener)) {
            throw new IllegalStateException("Caller must implement Listener");
        }

        this.index = getArguments().getInt(INDEX_KEY);
        // A first creation has no saved state, so it starts on the truncated view.
        this.showFullRequest = savedInstanceState != null && savedInstanceState.getBoolean(FULL_KEY, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        update();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Make sure the view is cleared before trying to save instance state
        textView.setText("");

        super.onSaveInstanceState(outState);
        // Restores the full view after recreation, because onActivityCreated reads this flag back.
        outState.putBoolean(FULL_KEY, showFullRequest);
    }

    public void update() {
        String text;

        if (showFullRequest) {
            // There is no way back to the truncated text, so the button is hidden once the full
            // text is shown.
            button.setVisibility(View.GONE);
            text = ((Listener) getActivity()).getFullRequest(index);
        } else {
            button.setVisibility(View.VISIBLE);
            text = ((Listener) getActivity()).getTruncatedRequest(index);

            // Clicking sets the flag and calls update() again, which takes the full-text branch
            // above.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFullRequest = true;
                    update();
                }
            });
        }

        // A null result keeps whatever text was shown before. After onSaveInstanceState that text
        // is empty.
        if (text == null) {
            return;
        }

        textView.setText(text);
    }

    public static DebugNetworkViewFragment newInstance(int networkIndex) {
        Bundle args = new Bundle();
        args.putInt(INDEX_KEY, networkIndex);

        DebugNetworkViewFragment fragment = new DebugNetworkViewFragment();
        fragment.setArguments(args);

        return fragment;
    }
}
