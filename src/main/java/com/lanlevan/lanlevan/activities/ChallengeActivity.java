/*
 * Shows one challenge in detail and lets the user add it to the shopping list, returning what was
 * added to the caller as an activity result. A challenge arrives either whole, as a serialized
 * extra, or only by id. With only an id, loadChallenge fetches it first and then calls itself
 * again to render. Rendering binds a view model, then loads the challenge image sized to the
 * screen width and appends it to the content parent. Both network subscriptions are kept in fields
 * so onDestroy can dispose them.
 */
package com.lanlevan.lanlevan.activities;

import android.app.Activity;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.activity.FetchInjectionActivity;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.databinding.ActivityChallengeBinding;
import com.lanlevan.lanlevan.events.ListAddEvent;
import com.lanlevan.lanlevan.models.Challenge;
import com.lanlevan.lanlevan.repos.ChallengeRepository;
import com.lanlevan.lanlevan.repos.ShoppingListRepository;
import com.lanlevan.lanlevan.viewModels.ChallengeViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import timber.log.Timber;

public class ChallengeActivity extends FetchInjectionActivity {

	/**
	 * Result extras: the added challenge's description goes under this key and its id under the
	 * next one.
	 */
	public static final String KEY_SHOPPING_LIST_ITEM_ADDED = "shopping_list_item_added";

	public static final String KEY_SHOPPING_LIST_ITEM_ADDED_ID = "shopping_list_item_added_id";

	public static final int CHALLENGE_ACTIVITY_REQUEST_CODE = 7;

	private ActivityChallengeBinding binding;

	private static final String CHALLENGE_KEY = "CHALLENGE_KEY";
	private static final String CHALLENGE_ID_KEY = "CHALLENGE_ID_KEY";

	private Challenge challenge;
	private String challengeId;
	/**
	 * Held so onDestroy can cancel pending loads; each stays null until its load starts.
	 */
	private Disposable challengeDisposable, imageDisposable;

	@Inject ChallengeRepository challengeRepository;
	@Inject ShoppingListRepository shoppingListRepository;

	@BindView(R.id.add_item_button) Button addItemButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = DataBindingUtil.setContentView(this, R.layout.activity_challenge);
		ButterKnife.bind(this);

		setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
		getSupportActionBar().setTitle(resolveString(R.string.save_firsttab));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// createIntent always sets the id; the full challenge is present only when the Challenge
		// overload was used.
		challengeId = getIntent().getStringExtra(CHALLENGE_ID_KEY);
		challenge = (Challenge) getIntent().getSerializableExtra(CHALLENGE_KEY);

		if (challenge != null) {
			// The list check uses description, id and the "OFFER" type, the same triple the add
			// button posts.
			challenge.setAddedToShoppingList(shoppingListRepository.isItemOnList(challenge.getDescription(), challenge.getId(), "OFFER"));
		}

		loadChallenge();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Disposing stops callbacks that would otherwise touch views or call finish after the
		// activity is destroyed.
		if (imageDisposable != null && !imageDisposable.isDisposed()) imageDisposable.dispose();
		if (challengeDisposable != null && !challengeDisposable.isDisposed()) challengeDisposable.dispose();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() != android.R.id.home) return super.onOptionsItemSelected(item);
		onBackPressed();
		return true;
	}

	@OnClick(R.id.add_item_button)
	void onAddItemButtonClicked() {
		// Disabling first keeps a second tap from posting a duplicate add event.
		addItemButton.setEnabled(false);
		AbstractFetchApplication.eventPost(new ListAddEvent(challenge.getDescription(), challenge.getId(), "OFFER"));

		Intent data = new Intent();
		data.putExtra(KEY_SHOPPING_LIST_ITEM_ADDED, challenge.getDescription());
		data.putExtra(KEY_SHOPPING_LIST_ITEM_ADDED_ID, challenge.getId());

		Timber.d("Setting result");
		// There is no finish here: the caller gets this result once the user leaves, for example
		// via up, which runs onBackPressed.
		setResult(Activity.RESULT_OK, data);
	}

	private void loadChallenge() {
		// Only an id was passed in, so fetch the challenge first
		if (challenge == null) {
			challengeDisposable = challengeRepository.getChallenge(challengeId)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					if (!response.isSuccessful()) {
						// An unsuccessful fetch leaves nothing to show, so the screen closes.
						finish();
						return;
					}

					challenge = response.getResponse();
					challenge.setAddedToShoppingList(shoppingListRepository.isItemOnList(challenge.getDescription(), challenge.getId(), "OFFER"));
					loadChallenge();
				});
			return;
		}

		binding.setChallenge(new ChallengeViewModel(challenge));
		// Forces the binding now so the layout is filled before the image is appended below it.
		binding.executePendingBindings();

		loadChallengeImage();
	}

	private void loadChallengeImage() {
		if (challenge == null) return;

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		imageDisposable = challengeRepository.getChallengeImage(challenge.getImage(), metrics.widthPixels, Integer.MAX_VALUE)
		.observeOn(AndroidSchedulers.mainThread())
		.subscribe(response -> {
			final ImageView imageView;
			if (!response.isSuccessful()) {
				// On failure a placeholder drawable is shown at full width with wrap-content
				// height.
				imageView = createImageView(metrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
				imageView.setImageResource(R.drawable.no_image);
			} else {
				// Scale to the screen width, keeping the image's aspect ratio
				int imageHeight = (int) (metrics.widthPixels * 1f / response.getResponse().getWidth() * response.getResponse().getHeight());
				imageView = createImageView(metrics.widthPixels, imageHeight);
				imageView.setImageBitmap(response.getResponse());
			}

			// setTransitionName exists only from API 21, so older devices skip the shared element
			// name.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				imageView.setTransitionName(getString(R.string.challenge_image_element));
			}

			ViewGroup parent = (ViewGroup) findViewById(R.id.challenge_content_parent);
			parent.addView(imageView);
			parent.requestLayout();
		}, throwable -> {
			// Stream errors are only logged, and no image view is added.
			Timber.d("Image Disposable Error");
		});
	}

	private ImageView createImageView(int width, int height) {
		ImageView imageView = new ImageView(ChallengeActivity.this);
		ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(width, height);

		imageView.setLayoutParams(params);
		return imageView;
	}

	/**
	 * Carries both the id and the serialized challenge, so onCreate can skip the fetch.
	 */
	public static Intent createIntent(Activity activity, Challenge challenge) {
		return createIntent(activity, challenge.getId()).putExtra(CHALLENGE_KEY, challenge);
	}

	/**
	 * Id only; loadChallenge fetches the challenge.
	 */
	public static Intent createIntent(Activity activity, String challengeId) {
		return new Intent(activity, ChallengeActivity.class).putExtra(CHALLENGE_ID_KEY, challengeId);
	}

}
