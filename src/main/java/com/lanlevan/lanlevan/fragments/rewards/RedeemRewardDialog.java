/*
 * Shows a confirmation dialog for redeeming one reward. newInstance stores the reward id in the
 * fragment arguments, and onAttach injects the StringManager and requires the host activity to
 * implement Listener. The positive button reads the id back from the arguments and hands it to
 * that activity, while the negative button has no listener and only closes the dialog.
 */
package com.lanlevan.lanlevan.fragments.rewards;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AlertDialog;

import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.lanlevan.R;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class RedeemRewardDialog extends DialogFragment {

    /**
     * Argument key for the reward id, read again inside the positive button's click handler.
     */
    private static final String REWARD_ID_KEY = "reward_id_key";

    @Inject StringManager stringManager;

    public static RedeemRewardDialog newInstance(String rewardId) {
        Bundle args = new Bundle();
        args.putString(REWARD_ID_KEY, rewardId);
        RedeemRewardDialog dialog = new RedeemRewardDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so stringManager is set before onCreateDialog
        // reads the message through it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // Checking here makes a host without Listener fail at attach time, not later in the
        // unchecked cast inside the click handler.
        if (!(getActivity() instanceof Listener)) {
            throw new IllegalStateException("Caller must implement Listener");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Only the message goes through stringManager; the title and both button labels are plain
        // resource ids given to the builder.
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.rewards_list_item_dialog_title)
                .setMessage(stringManager.getString(R.string.rewards_redeem_confirm))
                .setPositiveButton(R.string.rewards_list_item_dialog_button_positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((Listener) getActivity()).userConfirmedRewardRedemption(getArguments().getString(REWARD_ID_KEY));
                    }
                }).setNegativeButton(R.string.rewards_list_item_dialog_button_negative, null)
                .create();
    }

    /**
     * Implemented by the host activity, which receives the id of the reward the user confirmed.
     */
    public interface Listener {
        void userConfirmedRewardRedemption(String rewardId);
    }
}
