/*
 * Supplies overrides for the shared debug activity's hooks: an extra menu entry, an extra content
 * row, handling for an environment change, and the debug email. Dependencies come in by injection.
 * resetReceipts is a static helper that takes the activity and a menu item, fetches the user's
 * receipts and resets each one as seen.
 */
package com.lanlevan.lanlevan.activities;

import android.content.SharedPreferences;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanlevan.fetchlib.EmailHelper;
import com.lanlevan.fetchlib.activity.AbstractDebugActivity;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.handlers.LogOutHandler;
import com.lanlevan.lanlevan.FetchApplication;
import com.lanlevan.lanlevan.R;
import com.eldatra.data.receipt.api.models.RewardReceipt;
import com.lanlevan.lanlevan.repos.ReceiptRepository;
import com.lanlevan.lanlevan.repos.UserRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Debug screen that adds coach mark reset, the MelraRia key suffix and environment switching to
 * the shared debug activity.
 */
public class DebugActivity extends AbstractDebugActivity {

	@Inject UserRepository userRepository;
	@Inject ReceiptRepository receiptRepository;

	@Inject SharedPreferences preferences;

	@Inject LogOutHandler logOutHandler;


	@Override
	protected int animDrawableResource() { return R.drawable.ic_giftbox; }

	@Override
	protected boolean isDebug() { return false; }

	@Override
	protected void addMenuItems(Menu menu) {
		menu.add(R.string.debug_reset_coach_marks)
				.setOnMenuItemClickListener(item -> {
					// Clears the six stored coach mark keys in one batched apply.
					preferences.edit()
							.remove(getString(R.string.coach_mark_scan_key))
							.remove(getString(R.string.coach_mark_brands_key))
							.remove(getString(R.string.coach_mark_brand_visit_interaction_key))
							.remove(getString(R.string.coach_mark_brand_visit_count_key))
							.remove(getString(R.string.coach_mark_brands_list_add_explanation_key))
							.remove(getString(R.string.coach_mark_list_add_explanation_key))
							.apply();
					// Returning true marks the click as handled.
					return true;
				});
	}

	@Override
	protected void addContent(LinearLayout content) {
		String melrariaKey = ((FetchApplication) getApplication()).getMelraRiaKey();
		// Only the last four characters of the key are formatted into the label.
		String viewKeyString = getString(R.string.debug_melraria_key, melrariaKey.substring(melrariaKey.length() - 4, melrariaKey.length()));

		TextView keyView = new TextView(this);
		keyView.setText(viewKeyString);
		keyView.setTextColor(ContextCompat.getColor(this, R.color.dark_grey_sg));
		// Wrap-content size with a layout weight of 17 within the content layout.
		keyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 17));
		content.addView(keyView);
	}

	@Override
	public void onEnvironmentSelected() {
		// Session data is cleared first; the dialog can't be dismissed, which leaves the user to
		// restart the app.
		logOutHandler.clearSessionData();
		new AlertDialog.Builder(this)
			.setMessage("KILL THE APP.")
			.setCancelable(false)
			.show();
	}

	static boolean resetReceipts(DebugActivity activity, MenuItem item) {
		activity.receiptRepository.getReceipts(activity.userRepository.getUserId(), new OnResponseListener.OnSuccessListener<List<RewardReceipt>>() {
			@Override
			public void onResponse(List<RewardReceipt> response) {
				// One flag per receipt, set as each reset succeeds; it is final so the inner
				// callbacks can write to it.
				final boolean[] resetFlags = new boolean[response.size()];

				for (int i = 0; i < response.size(); i++) {
					final int index = i;
					activity.receiptRepository.resetAsSeen(response.get(i).getId(), new OnResponseListener<Void>() {
						@Override
						public void onResponse(Void response) {
							resetFlags[index] = true;

							// Only report once every receipt has been reset
							for (boolean flag : resetFlags) {
								// With three receipts, for example, the first two successes return
								// here and only the third shows the toast, whatever order they
								// finish in. An empty list or any failed reset means the finished
								// toast never appears.
								if (!flag) return;
							}

							Toast.makeText(activity.getApplicationContext(), "Finished resetting receipts", Toast.LENGTH_SHORT).show();
						}

						@Override
						public void onError() {
							// Each failed reset shows its own toast and leaves its flag false.
							Toast.makeText(activity.getApplicationContext(), "Had trouble resetting receipt", Toast.LENGTH_SHORT).show();
						}
					});
				}
			}
		});

		// True tells the menu the click was handled, before any reset has finished.
		return true;
	}

	@Override
	protected void sendDebugEmail(List<String> accounts) {
		// Passes a fixed package string and the current user id along with the account list.
		EmailHelper.sendDebugEmail(this, "com.lanlevan.lanlevan.hop", userRepository.getUserId(), accounts);
	}
}
