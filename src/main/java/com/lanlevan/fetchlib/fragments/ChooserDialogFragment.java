/*
 * Single-choice dialog: newInstance packs a title resource, an optional preselected index and an
 * array of label resources into the arguments. onActivityCreated builds one radio button per
 * label, with spacers between them. Title and labels are resolved through the injected
 * StringManager. Checking a button reports its index to the Listener found by the base class, then
 * dismisses the dialog. Injection runs before super.onAttach, so the manager is set before the
 * listener lookup and all later setup.
 */
package com.lanlevan.fetchlib.fragments;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;
import android.widget.Space;
import androidx.appcompat.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanlevan.fetchlib.AndroidHelper;
import com.lanlevan.fetchlib.R;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class ChooserDialogFragment extends AbstractDialogFragment<ChooserDialogFragment.Listener> {
    /**
     * Argument keys shared by newInstance and onActivityCreated; both must use the same keys for
     * the dialog to find its data.
     */
    private static String SELECTED_INDEX_KEY = "SELECTED_INDEX_KEY";
    private static String TITLE_KEY = "TITLE_KEY";
    private static String SELECTION_LABELS_KEY = "SELECTION_LABELS_KEY";

    public interface Listener {
        void onChoiceSelected(int position);
    }

    private TextView title;
    private RadioGroup radioGroup;

    @Inject StringManager stringManager;

    @Override
    protected Class<ChooserDialogFragment.Listener> getListenerType() {
        return ChooserDialogFragment.Listener.class;
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);

        super.onAttach(context);
    }

    @Override
    @LayoutRes
    protected int getLayoutResource() {
        return R.layout.dialog_radio_button_chooser;
    }

    /**
     * Only caches the two views; they are filled in onActivityCreated.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        title = view.findViewById(R.id.title);
        radioGroup = view.findViewById(R.id.radio_group);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A missing title key gives 0, which is still passed to the manager.
        title.setText(stringManager.getString(getArguments().getInt(TITLE_KEY, 0)));

        int[] selections = getArguments().getIntArray(SELECTION_LABELS_KEY);

        // A spacer height of 10 dp, converted to pixels for the current display density.
        int spaceHeight = AndroidHelper.dpToPx(getResources(), 10);
        // Stays -1 when newInstance stored no valid preselection, and since no button index equals
        // -1, none starts checked.
        int selectedIndex = getArguments().getInt(SELECTED_INDEX_KEY, -1);

        // A single state list drives both the radio circle tint and the label colour: dark grey
        // when unchecked, orange when checked.
        ColorStateList colors = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked}
                }, new int[]{
                ContextCompat.getColor(getContext(), R.color.lib_dark_grey),
                ContextCompat.getColor(getContext(), R.color.lib_fetch_orange)
            }
        );
        for (int i = 0; i < selections.length; i++) {
            // Spacers go only between buttons, so n labels give n buttons and n-1 spacers; labels
            // {a, b, c} yield button, space, button, space, button.
            if (i > 0) {
                // Add space
                Space space = new Space(getContext());
                space.setLayoutParams(new RadioGroup.LayoutParams(0, spaceHeight));
                radioGroup.addView(space);
            }

            // Add button
            RadioButton radioButton = new AppCompatRadioButton(getContext());
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT));
            CompoundButtonCompat.setButtonTintList(radioButton, colors);
            radioButton.setTextColor(colors);
            radioButton.setText(stringManager.getString(selections[i]));
            radioButton.setChecked(i == selectedIndex);
            // The view id equals the label index, so the checked id the group reports is the
            // position passed to onChoiceSelected; tapping the third label reports 2.
            radioButton.setId(i);
            radioGroup.addView(radioButton);
        }

        // The listener is attached only after the buttons are added, so the preselected button
        // checked during setup does not fire it.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                getListener().onChoiceSelected(checkedId);
                dismiss();
            }
        });
    }

    public static ChooserDialogFragment newInstance(@StringRes int titleResource, @Nullable Integer selectedPosition, int[] selections) {
        Bundle bundle = new Bundle();
        bundle.putInt(TITLE_KEY, titleResource);
        // Null or out-of-range positions are not stored, so nothing is preselected; selections
        // must be non-null here because its length is read.
        if (selectedPosition != null && selectedPosition >= 0 && selectedPosition < selections.length)
            bundle.putInt(SELECTED_INDEX_KEY, selectedPosition);

        bundle.putIntArray(SELECTION_LABELS_KEY, selections);

        ChooserDialogFragment fragment = new ChooserDialogFragment();
        fragment.setArguments(bundle);

        return fragment;
    }
}
