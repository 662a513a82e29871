/*
 * Shows one challenge's details and image, and lets the user add it to the shopping list.
 * Repositories are injected in onAttach, and onCreateView inflates a data-binding layout.
 * onViewCreated takes the challenge whole from the arguments or, failing that, fetches it by id.
 * loadChallenge binds a ChallengeViewModel once a challenge is known, then starts
 * loadChallengeImage, which scales the image to the screen width and appends it to a container in
 * the host activity. Both Rx subscriptions are disposed in onDestroy.
 */
package com.lanlevan.lanlevan.fragments.rewards;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.databinding.ActivityChallengeBinding;
import com.lanlevan.lanlevan.events.ListAddEvent;
import com.lanlevan.lanlevan.models.Challenge;
import com.lanlevan.lanlevan.repos.ChallengeRepository;
import com.lanlevan.lanlevan.repos.ShoppingListRepository;
import com.lanlevan.lanlevan.viewModels.ChallengeViewModel;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import timber.log.Timber;

public class ChallengeDetailFragment extends Fragment {
  private static final String CHALLENGE_KEY = "CHALLENGE_KEY";
  public static final String KEY_SHOPPING_LIST_ITEM_ADDED = "shopping_list_item_added";
  public static final String KEY_SHOPPING_LIST_ITEM_ADDED_ID = "shopping_list_item_added_id";
  private static final String CHALLENGE_ID_KEY = "CHALLENGE_ID_KEY";
  public static final int CHALLENGE_ACTIVITY_REQUEST_CODE = 7;

  private ActivityChallengeBinding binding;
  private Challenge challenge;
  /**
   * Set in onViewCreated before loadChallenge runs; it drives the fetch only when no challenge
   * object was passed in.
   */
  private String challengeId;

  @BindView(R.id.add_item_button) Button addItemButton;

  @Inject ChallengeRepository challengeRepository;
  @Inject ShoppingListRepository shoppingListRepository;

  private Disposable imageDisposable;
  private Disposable challengeDisposable;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onAttach(Context context) {
    // Injection comes before super.onAttach, so the @Inject fields are filled before any later
    // lifecycle method reads them.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.activity_challenge, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Binds addItemButton and its click handler. It needs the inflated view, so it cannot run
    // before onCreateView returns.
    ButterKnife.bind(this, view);

    // When the arguments hold no challenge, its id is read from the arguments and loadChallenge
    // fetches it by that id.
    challenge = (Challenge) getArguments().getSerializable(CHALLENGE_KEY);
    challengeId = challenge != null ? challenge.getId() : getArguments().getString(CHALLENGE_ID_KEY);
    if(challenge != null) {
      // The passed object's on-list flag is looked up in the repository by description, id and the
      // "OFFER" type, instead of using the value it arrived with.
      boolean added = shoppingListRepository.isItemOnList(challenge.getDescription(), challenge.getId(), "OFFER");
      challenge.setAddedToShoppingList(added);
    }
    loadChallenge();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Each disposable stays null until its request starts, hence the null checks. Disposing stops
    // a pending callback from touching views after destruction.
    if(imageDisposable != null && !imageDisposable.isDisposed()) {
      imageDisposable.dispose();
    }
    if(challengeDisposable != null && !challengeDisposable.isDisposed()) {
      challengeDisposable.dispose();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch(item.getItemId()) {
      case android.R.id.home:
        getActivity().onBackPressed();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @OnClick(R.id.add_item_button)
  void onAddItemButtonClicked() {
    addItemButton.setEnabled(false);
    // The button stays disabled after one tap. The add itself is posted as an event, using the
    // same three values that isItemOnList checks.
    AbstractFetchApplication.eventPost(new ListAddEvent(challenge.getDescription(), challenge.getId(), "OFFER"));
  }

  private void loadChallenge() {
    if(challenge == null) {
      // First pass with no challenge: fetch it by id, set the list flag, then call loadChallenge
      // again so the second pass binds it. A failed response sends the user back instead.
      challengeDisposable = challengeRepository.getChallenge(challengeId)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(response -> {
            if(!response.isSuccessful()) {
              getActivity().onBackPressed();
              return;
            }
            challenge = response.getResponse();
            boolean added = shoppingListRepository.isItemOnList(challenge.getDescription(), challenge.getId(), "OFFER");
            challenge.setAddedToShoppingList(added);
            loadChallenge();
          });
      return;
    }

    // executePendingBindings applies the new view model immediately rather than on the next frame,
    // so the views are filled before the image request starts.
    binding.setChallenge(new ChallengeViewModel(challenge));
    binding.executePendingBindings();

    loadChallengeImage();
  }

  private void loadChallengeImage() {
    if(challenge == null) {
      return;
    }

    DisplayMetrics metrics = new DisplayMetrics();
    getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

    // Asks for the image at screen width with no height limit (Integer.MAX_VALUE), leaving the
    // height to follow the aspect ratio.
    imageDisposable = challengeRepository.getChallengeImage(challenge.getImage(), metrics.widthPixels, Integer.MAX_VALUE)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
          ImageView imageView;

          if(!response.isSuccessful()) {
            // On failure, a placeholder drawable spans the screen width, with height wrapped to
            // its content.
            imageView = createImageView(metrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
            imageView.setImageResource(R.drawable.no_image);
          } else {
            // Height is scaled by the same factor as width to keep the aspect ratio. An 800×600
            // bitmap on a 1080-pixel-wide screen gives a ratio of 1.35 and a height of 810.
            float ratio = metrics.widthPixels * 1.0f / (response.getResponse()).getWidth();
            int height = (int)(ratio * (response.getResponse()).getHeight());
            imageView = createImageView(metrics.widthPixels, height);
            imageView.setImageBitmap(response.getResponse());
          }

          // setTransitionName exists only from API 21, so older devices get no transition name.
          if(Build.VERSION.SDK_INT >= 21) {
            imageView.setTransitionName(getString(R.string.challenge_image_element));
          }
          // The container is looked up in the activity, not in this fragment's view. addView
          // appends, so the image follows whatever the container already holds.
          ViewGroup layout = (ViewGroup) getActivity().findViewById(R.id.challenge_content_parent);
          layout.addView(imageView);
          layout.requestLayout();
        }, e -> Timber.d("Image Disposable Error"));
  }

  /**
   * Width and height may be pixel sizes or ViewGroup.LayoutParams constants such as WRAP_CONTENT.
   */
  private ImageView createImageView(int width, int height) {
    ImageView imageView = new ImageView(getActivity());
    android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(
        width,
        height
    );
    imageView.setLayoutParams(params);
    return imageView;
  }

  /**
   * Passes the whole Challenge through putSerializable, so onViewCreated takes the path with no
   * fetch and only refreshes the list flag.
   */
  public static ChallengeDetailFragment newInstance(Challenge challenge) {
    Bundle bundle = new Bundle();
    bundle.putSerializable(CHALLENGE_KEY, challenge);
    ChallengeDetailFragment fragment = new ChallengeDetailFragment();
    fragment.setArguments(bundle);
    return fragment;
  }
}
