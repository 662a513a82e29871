/*
 * Shows a dialog with three gender buttons, reports the tapped choice to the fragment set as its
 * target, and then closes. The target is read and checked in onViewCreated, so it must be set with
 * setTargetFragment before the view is created. Each click maps the button's view id to a
 * User.Gender value and passes it to that listener.
 */
package com.lanlevan.lanlevan.fragments.auth;

import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.models.User;

public class GenderSelectionFragment extends DialogFragment implements View.OnClickListener {

    public interface OnGenderSelectedListener {
        void onGenderSelected(User.Gender gender);
    }

    private OnGenderSelectedListener mListener;

    public static GenderSelectionFragment newInstance() {
        return new GenderSelectionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gender_selection, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A missing target (null fails instanceof) or a target that lacks the interface throws a
        // RuntimeException here, so onClick needs no cast or type check.
        if (!(getTargetFragment() instanceof OnGenderSelectedListener)) {
            throw new RuntimeException("Caller must implementgit add  OnGenderSelectedListener");
        }
        mListener = (OnGenderSelectedListener) getTargetFragment();

        view.findViewById(R.id.gender_selection_male).setOnClickListener(this);
        view.findViewById(R.id.gender_selection_female).setOnClickListener(this);
        view.findViewById(R.id.gender_selection_trans).setOnClickListener(this);

        // Back press and outside touches do not close the dialog, so the user closes it by tapping
        // one of the buttons.
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        // The listener is null only if onViewCreated has not run; in that case the tap still
        // dismisses the dialog without reporting a choice.
        if (mListener != null) {
            switch (v.getId()) {
                case R.id.gender_selection_male:
                    mListener.onGenderSelected(User.Gender.Male);
                    break;
                case R.id.gender_selection_female:
                    mListener.onGenderSelected(User.Gender.Female);
                    break;
                case R.id.gender_selection_trans:
                    mListener.onGenderSelected(User.Gender.Transgender);
                    break;
            }
        }

        // Runs after every click, including an id not matched above, so each tap closes the
        // dialog.
        dismiss();
    }
}
