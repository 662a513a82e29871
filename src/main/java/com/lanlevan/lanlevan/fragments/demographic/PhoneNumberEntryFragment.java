/*
 * Shows a single phone-number field, formats input through PhoneTextWatcher as the user types, and
 * returns the current text through getPhoneNumber. ButterKnife assigns editText in onViewCreated,
 * so getPhoneNumber works only after the view has been created.
 */
package com.lanlevan.lanlevan.fragments.demographic;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevan.fetchlib.util.PhoneTextWatcher;
import com.lanlevan.lanlevan.FetchApplication;
import com.lanlevan.lanlevan.R;

public class PhoneNumberEntryFragment extends Fragment {

    @BindView(R.id.demographics_phone_number)
    EditText editText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_demographic_phone_number, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must come before the listener setup below, because this call is what assigns editText.
        ButterKnife.bind(this, view);

        // A tap on the field moves the cursor to the end, so further typing continues after the
        // digits already entered.
        editText.setOnClickListener(v -> editText.setSelection(editText.getText().length()));
        editText.addTextChangedListener(new PhoneTextWatcher(editText));
        // Focuses the field as soon as the screen appears.
        editText.requestFocus();
    }

    @Override
    public void onStart() {
        super.onStart();
        ((FetchApplication) getActivity().getApplication()).trackScreenName(this);
    }

    /**
     * Returns the field's text exactly as it is displayed, without any normalization here.
     */
    public String getPhoneNumber() {
        return editText.getText().toString();
    }
}
