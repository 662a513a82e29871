/*
 * Shows a dialog with no title and no cancel, listing five gender options, and reports the choice
 * through the default EventBus. onCreateDialog removes the title, onCreateView inflates the
 * layout, and onViewCreated makes this fragment the click listener of each option view. onClick
 * maps the tapped view's id to a User.Gender, posts a GenderSelectedEvent and then dismisses.
 * UserBirthDateGenderEntryFragment subscribes to that event.
 */
package com.lanlevan.lanlevan.auth.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.lanlevan.lanlevan.hop.R;
import com.eldatra.user.data.api.models.User;
import org.greenrobot.eventbus.EventBus;

import events.GenderSelectedEvent;

public final class GenderSelectionDialogFragment extends DialogFragment implements View.OnClickListener {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gender_selection, container, false);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        // The window can be null, so the request is guarded. The feature has to be requested
        // before content is set, which is why it happens here and not after inflation.
        if (window != null) {
            // 1 is Window.FEATURE_NO_TITLE
            window.requestFeature(1);
        }
        return dialog;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.gender_selection_male).setOnClickListener(this);
        view.findViewById(R.id.gender_selection_female).setOnClickListener(this);
        view.findViewById(R.id.gender_selection_prefer_not_to_say).setOnClickListener(this);
        view.findViewById(R.id.gender_selection_non_binary).setOnClickListener(this);
        view.findViewById(R.id.gender_selection_not_listed).setOnClickListener(this);
        // Back presses and outside taps no longer close the dialog. In the shown code it closes
        // from onClick, which posts an event first.
        setCancelable(false);
    }

    @Override
    public final void onClick(View v) {
        User.Gender gender;
        switch (v.getId()) {
            case R.id.gender_selection_female:
                gender = User.Gender.FEMALE;
                break;
            case R.id.gender_selection_male:
                gender = User.Gender.MALE;
                break;
            case R.id.gender_selection_non_binary:
                gender = User.Gender.NON_BINARY;
                break;
            case R.id.gender_selection_not_listed:
                gender = User.Gender.NOT_LISTED;
                break;
            case R.id.gender_selection_prefer_not_to_say:
                gender = User.Gender.PREFER_NOT_TO_SAY;
                break;
            // Any other id falls back to PREFER_NOT_TO_SAY, so every click produces a gender.
            default:
                gender = User.Gender.PREFER_NOT_TO_SAY;
                break;
        }
        // The event is posted before dismiss, so subscribers get the choice while the dialog is
        // still attached. With default subscriber settings, EventBus delivers on the posting
        // thread.
        EventBus.getDefault().post(new GenderSelectedEvent(gender));
        dismiss();
    }
}
