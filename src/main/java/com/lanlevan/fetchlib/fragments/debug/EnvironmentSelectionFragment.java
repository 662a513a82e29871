/*
 * Offers a dialog for picking the server environment from the ones known to an injected
 * FetchUrlManager. Each environment becomes a radio button, and the current one is pre-checked. A
 * URL field is visible only while the CUSTOM environment is selected. Save hands the chosen or
 * typed URL to the manager. If the manager rejects it, the dialog shows a toast and stays open.
 * Otherwise it tells the activity and closes. onStart stretches the dialog window to full width.
 */
package com.lanlevan.fetchlib.fragments.debug;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.lanlevan.fetchlib.AndroidHelper;
import com.lanlevan.fetchlib.R;
import com.lanlevan.fetchlib.data.model.Environment;
import com.lanlevan.fetchlib.data.model.EnvironmentURL;
import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;

import dagger.android.support.AndroidSupportInjection;

import java.util.Iterator;

import javax.inject.Inject;

public class EnvironmentSelectionFragment extends DialogFragment {
    private static final String LOGTAG = "EnvironmentSelectionFra";
    private OnEnvironmentSelectedListener mListener;
    @Inject FetchUrlManager fetchUrlManager;


    public interface OnEnvironmentSelectedListener {
        void onEnvironmentSelected();
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so fetchUrlManager is set before onViewCreated uses
        // it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_environment_selection, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        try {
            // The host activity must implement the listener. If it does not, the cast failure is
            // logged and rethrown as a RuntimeException.
            mListener = (OnEnvironmentSelectedListener) getActivity();
        } catch (ClassCastException e) {
            String errorMessage = getActivity().getLocalClassName() + " must implement OnEnvironmentSelectedListener";
            Log.e(LOGTAG, errorMessage, e);
            throw new RuntimeException(errorMessage, e);
        }

        final EnvironmentURL currentEnv = fetchUrlManager.getCurrentEnv();
        final EditText customUrlEntry = (EditText) view.findViewById(R.id.custom_url_entry);

        customUrlEntry.setText(fetchUrlManager.getCurrentURL());
        // The field is shown at start only when the current environment is CUSTOM. It is
        // pre-filled with the current URL either way.
        customUrlEntry.setVisibility(currentEnv.getEnvName() == Environment.CUSTOM ? View.VISIBLE : View.GONE);

        final RadioGroup selectionGroup = (RadioGroup) view.findViewById(R.id.environment_selection_group);
        // The i-th environment takes the i-th id from this resource array, so the array needs at
        // least as many ids as there are environments.
        int[] idArray = AndroidHelper.getIdArray(getResources(),R.array.env_selection_id_arr);
        Iterator iterator = fetchUrlManager.getEnvironments().iterator();

        for (int i = 0; iterator.hasNext(); i++) {
            final EnvironmentURL environment = (EnvironmentURL) iterator.next();
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setId(idArray[i]);
            // The tag carries the environment so the Save handler can recover it from whichever
            // button is checked.
            radioButton.setTag(environment);
            radioButton.setText(environment.getEnvName().toString());
            radioButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Clicking a button only toggles the URL field. The value is not saved until
                    // Save is pressed.
                    if (Environment.CUSTOM == environment.getEnvName()) {
                        customUrlEntry.setVisibility(View.VISIBLE);
                        customUrlEntry.requestFocus();
                    } else {
                        customUrlEntry.setVisibility(View.GONE);
                    }
                }
            });
            selectionGroup.addView(radioButton);

            // check the currently selected radio button in the view
            if(environment == currentEnv) {
                selectionGroup.check(radioButton.getId());

            }
        }

        view.findViewById(R.id.save_button).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                int checkedRadioId = selectionGroup.getCheckedRadioButtonId();
                EnvironmentURL env = (EnvironmentURL)selectionGroup
                        .findViewById(checkedRadioId)
                        .getTag();
                String url = env.getUrl();
                // For CUSTOM, the typed text replaces the environment's stored URL.
                if (env.getEnvName() == Environment.CUSTOM) {
                    url = customUrlEntry.getText().toString();
                }
                // saveCurrentURL returns false for a URL it will not accept, and the dialog then
                // stays open for another try.
                if (!fetchUrlManager.saveCurrentURL(getActivity(), url)) {
                    Toast.makeText(getActivity(), "Please enter a valid URL", Toast.LENGTH_SHORT).show();
                } else {
                    if (mListener != null) {
                        mListener.onEnvironmentSelected();
                    }
                    dismiss();
                }
            }
        });
    }
    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is shown embedded rather than as a dialog. The
        // window may also be null, and either case leaves the layout unchanged.
        if (getDialog() == null) return;

        Window window = getDialog().getWindow();
        if (window == null) return;

        ViewGroup.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // getAttributes returns a WindowManager.LayoutParams, so the cast back holds. Changes to
        // the attributes take effect only through setAttributes.
        window.setAttributes((WindowManager.LayoutParams) params);
    }

    public static EnvironmentSelectionFragment newInstance() {
        return new EnvironmentSelectionFragment();
    }
}
