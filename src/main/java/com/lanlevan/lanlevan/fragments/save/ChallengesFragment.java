/*
 * Shows the user's challenges in a RecyclerView, loaded from ChallengeRepository once the activity
 * is created and reloaded on scrollTo. The adapter keeps the raw challenges plus a flat list of
 * row objects: null for the optional intro header, a String for each category header, and a
 * ChallengeTileViewModel for each challenge; the kind of object picks the view type. The sort mode
 * is saved in SharedPreferences and read back in onActivityCreated, and changing it rebuilds the
 * rows. Between onStart and onStop the fragment receives ListAddEvent on the event bus and tries a
 * coachmark on layout passes. Binding row 0 also schedules a coachmark attempt, and once a
 * preference flag marks it shown, later attempts do nothing.
 */
package com.lanlevan.lanlevan.fragments.save;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.AndroidHelper;
import com.lanlevan.fetchlib.ToolTip;
import com.lanlevan.fetchlib.events.LeanplumEvent;
import com.lanlevan.fetchlib.views.LoaderFrameLayout;
import com.lanlevan.fetchlib.views.layoutmanager.NoAnimationLinearLayoutManager;
import com.lanlevan.fetchlib.views.viewpager.ShowHideFragment;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.activities.main.MainActivity;
import com.lanlevan.lanlevan.activities.main.MainHost;
import com.lanlevan.lanlevan.databinding.ListItemChallengeBinding;
import com.lanlevan.lanlevan.databinding.ListItemChallengeCategoryHeaderBinding;
import com.lanlevan.lanlevan.events.ListAddEvent;
import com.lanlevan.lanlevan.events.leanplum.ChallengedClickedEvent;
import com.lanlevan.lanlevan.models.Challenge;
import com.lanlevan.lanlevan.repos.ChallengeRepository;
import com.lanlevan.lanlevan.repos.ShoppingListRepository;
import com.lanlevan.lanlevan.repos.UserRepository;
import com.lanlevan.lanlevan.utils.UiHelper;
import com.lanlevan.lanlevan.viewModels.ChallengeTileViewModel;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class ChallengesFragment extends Fragment implements ShowHideFragment {

    @Inject
    SharedPreferences preferences;

    @Inject ShoppingListRepository shoppingListRepository;
    @Inject ToolTip.Builder toolTipBuilder;
    @Inject ChallengeRepository challengeRepository;
    @Inject UserRepository userRepository;


    /**
     * ButterKnife fills both keys in onViewCreated, so they may only be read after that;
     * onActivityCreated uses sortModeKey.
     */
    @BindString(R.string.challenge_sort_mode) String sortModeKey;
    @BindString(R.string.times_user_saw_challenge_message) String timesHeaderSeenKey;

    @BindView(R.id.challenges_list) RecyclerView recyclerView;
    @BindView(R.id.loader_layout) LoaderFrameLayout loaderLayout;

    /**
     * Holds one of the SORT_BY_ constants. createSortedViewOfChallenges sorts any value other than
     * category or points by start date.
     */
    private int sortMode;
    /**
     * Read only when the rows are rebuilt: if true, a null row is put at position 0 and shown with
     * the list_header_challenges layout.
     */
    private boolean showHeader;
    private ChallengesListAdapter challengesAdapter;

    /**
     * Holds the subscription from the latest loadChallenges call; onDestroy disposes of it.
     */
    @Nullable
    private Disposable challengeDisposable;

    public static final int SORT_BY_CATEGORY = 0;
    public static final int SORT_BY_RECENT = 1;
    public static final int SORT_BY_POINTS = 2;

    /**
     * Time in ms of the last coachmark attempt made from the layout listener. A value of 0 lets
     * the next layout pass try at once.
     */
    private long lastCoachmarkCheck = 0;

    private ViewTreeObserver.OnGlobalLayoutListener coachmarkLayoutListener;

    public void setLastCoachmarkCheck(long num) {
        lastCoachmarkCheck = num;
    }

    /**
     * The intro header is shown on the first five onShow calls; the count is kept in preferences,
     * so it carries across launches.
     */
    private static final int MAX_TIMES_HEADER_SEEN = 5;
    /**
     * May stay null; the coachmark code checks it before use.
     */
    private SaveViewPagerFragment parentFrag;

    public void setParentFrag(SaveViewPagerFragment frag) {
        parentFrag = frag;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(Context context) {
        // Fills the @Inject fields, which onActivityCreated and the coachmark code read.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);

        // The host is checked here because onChallengeClick later casts the activity to MainHost.
        if (!(getActivity() instanceof MainHost)) {
            throw new IllegalStateException("Caller must implement Listener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        return inflater.inflate(R.layout.fragment_challenges, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds recyclerView, loaderLayout and the string keys; everything in onActivityCreated
        // depends on this having run.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // With no saved choice, the list starts sorted by start date.
        sortMode = preferences.getInt(sortModeKey, SORT_BY_RECENT);

        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // The adapter must exist before loadChallenges, whose result is passed to setData.
        this.challengesAdapter = new ChallengesListAdapter();

        // Layout fires often, so coachmark attempts are limited to one per 3000 ms; any exception
        // is swallowed so a failed attempt never breaks layout. Registered from onStart to onStop.
        coachmarkLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        try {
                            // Example: if the last attempt was at 10000 ms, a layout at 12000 ms
                            // does nothing and one at 13001 ms tries again.
                            if (System.currentTimeMillis() - lastCoachmarkCheck > 3000) {
                                showListAddExplanationCoachmark(false);
                                lastCoachmarkCheck = System.currentTimeMillis();
                            }
                        } catch (Exception e) {

                        }
                    }
                };
        recyclerView.setAdapter(this.challengesAdapter);

        loadChallenges();
    }

    @Override
    public void onStart() {
        super.onStart();
        AbstractFetchApplication.eventRegister(this);
        // Paired with the removal in onStop, so the listener is live only while the fragment is
        // started.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(coachmarkLayoutListener);
    }

    @Override
    public void onStop() {
        AbstractFetchApplication.eventUnRegister(this);
        // Removed while the list is still attached; a detached view hands out a new observer.
        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(coachmarkLayoutListener);
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();

        Timber.d("onResume()");
        UiHelper.hideSoftKeyboard(getActivity());
    }

    @Override
    public void onShow() {
        SharedPreferences sharedPreferences = AndroidHelper.getPreferences(getContext());
        // Example: stored counts 0 to 4 turn the header on and store the count plus one; from 5 on
        // the header is turned off.
        int timesImageSeen = sharedPreferences.getInt(timesHeaderSeenKey, 0);
        if (timesImageSeen < MAX_TIMES_HEADER_SEEN) {
            showHeader = true;
            sharedPreferences.edit().putInt(timesHeaderSeenKey, timesImageSeen + 1).apply();
        } else {
            // The adapter is notified only when the header was on before this call.
            boolean changed = showHeader;
            showHeader = false;
            if (changed)
                recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onHide() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a pending load, so it cannot touch the adapter after the fragment is destroyed.
        if (challengeDisposable != null)
            challengeDisposable.dispose();
    }

    /**
     * Handles the ListAddEvent that onAddItemButtonClick posts, only between onStart and onStop.
     * EventBus calls subscribers with higher priority first. The cast needs the host to be
     * MainActivity.
     */
    @Subscribe(priority = 1)
    public void onListAddEventReceived(ListAddEvent event) {
        // The event's entity type id is compared against each tile's challenge id.
        challengesAdapter.setChallengeAddedToShoppingList(event.getEntityTypeId());
        ((MainActivity) getActivity()).showShoppingListItemAddedCoachmark();
    }

    public int getCurrentSortMode() {
        return sortMode;
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef( { SORT_BY_CATEGORY, SORT_BY_RECENT, SORT_BY_POINTS } )
    @interface CHALLENGE_SORT_MODE { }

    public void setSortMode(@CHALLENGE_SORT_MODE int newSortMode) {
        // An unchanged mode returns early, so nothing is saved and the rows are not rebuilt.
        if (sortMode == newSortMode)
            return;

        sortMode = newSortMode;
        // The mode is saved before the rows are rebuilt, so the next onActivityCreated restores
        // it.
        preferences.edit()
                .putInt(sortModeKey, sortMode)
                .apply();
        ((ChallengesListAdapter) recyclerView.getAdapter()).notifySortModeChanged();
    }

    /////////////////////////////////// DATA METHODS ///////////////////////////////////

    public void scrollTo(String id) {
        // Scrolling happens only after a fresh repository load arrives, not against the rows
        // already shown.
        loadChallenges(id);
    }

    private void loadChallenges() {
        loadChallenges(null);
    }


    private void loadChallenges(@Nullable String scrollToId) {
        // Each call replaces the stored subscription. Work runs on the io scheduler, and the
        // result is handled on the main thread because it touches views.
        challengeDisposable = challengeRepository
                .getChallenges(userRepository.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // An unsuccessful result changes nothing: the loader stays up and the old rows
                    // remain.
                    if (result.isSuccessful()) {
                        challengesAdapter.setData(result.getResponse());
                        loaderLayout.isLoading(false);

                        if (scrollToId == null)
                            return;

                        // Positions count every row, so with the intro header on, the first tile
                        // is at 1; -1 means no tile has that id.
                        int position = challengesAdapter.getChallengePosition(scrollToId);
                        if (position != -1) {
                            NoAnimationLinearLayoutManager layoutManager = (NoAnimationLinearLayoutManager) recyclerView.getLayoutManager();
                            // Puts the row 20 pixels below the top. The cast requires the list's
                            // layout manager to be a NoAnimationLinearLayoutManager.
                            layoutManager.scrollToPositionWithOffset(position, 20);
                        }
                    }
                });
    }

    public void showListAddExplanationCoachmark(boolean force) {
        boolean showCoachmark = !preferences.getBoolean(getString(R.string.coach_mark_list_add_explanation_key), false); // a showed coachmark is "true"
        boolean didSignUp = preferences.getBoolean(getString(R.string.user_did_signup), false);
        preferences.getBoolean(getString(R.string.skip_challenge_coachmarks), false);
        Timber.d("Challenges has done sign up: " + didSignUp);
        preferences.edit().putBoolean(getString(R.string.user_did_signup), false).apply(); // As long as this has been queried once, it should be false

        // Nothing is shown unless the host is MainActivity.
        if (showCoachmark && getActivity() instanceof MainActivity) {
            try {
                ((MainActivity) getActivity()).checkCoachmark(force);
                // The list coachmark is tried only while the main navigator is on tab 0.
                if (((MainActivity) getActivity()).getMainNavigator().getCurrentTab() == 0) {
                    if (parentFrag != null)
                        parentFrag.showBrandsTabCoachmark(force);

                    // With no rows attached there is nothing to point at. The reset to 0 lasts
                    // only when the call came from the delayed post; the layout listener writes
                    // the current time right after this returns.
                    if (recyclerView.getChildCount() == 0) {
                        lastCoachmarkCheck = 0;
                        return;
                    }

                    // getChildAt counts attached child views, not adapter positions. Example: with
                    // one item it takes child 0, otherwise child 1. If that row has no add button,
                    // such as a category header, v is null.
                    final View v = recyclerView.getChildAt(Math
                            .min(1, recyclerView.getAdapter().getItemCount() - 1))
                            .findViewById(R.id.add_item_button);

                    toolTipBuilder.withActivity(getActivity())
                            .withMessage(getString(R.string.tips_list_add_explanation))
                            .withPointTo(v)
                            .show();
                    // Stored only after show() returns, so a failure above leaves the coachmark
                    // eligible next time.
                    preferences.edit().putBoolean(getString(R.string.coach_mark_list_add_explanation_key), true).apply();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static ChallengesFragment newInstance() {
        return new ChallengesFragment();
    }


    /////////////////////////////////// LIST STUFF ///////////////////////////////////

    class ChallengesListAdapter extends RecyclerView.Adapter {

        /**
         * Raw copy of the last loaded challenges; the rows are rebuilt from it when the sort mode
         * changes.
         */
        private final List<Challenge> challenges;
        /**
         * Rows indexed by adapter position: null, String or ChallengeTileViewModel.
         */
        private final List<Object> viewModels;

        private ChallengesListAdapter() {
            this.challenges = new ArrayList<>(0);
            this.viewModels = new ArrayList<>(0);
        }

        public void setData(List<Challenge> challenges) {
            this.challenges.clear();
            // The elements are copied into the adapter's own list, so later changes to the
            // caller's list do not alter it.
            this.challenges.addAll(challenges);

            this.viewModels.clear();
            this.viewModels.addAll(createSortedViewOfChallenges());
            notifyDataSetChanged();
        }

        void notifySortModeChanged() {
            // Rebuilds from the stored challenges with the current sortMode and showHeader.
            this.viewModels.clear();
            this.viewModels.addAll(createSortedViewOfChallenges());
            notifyDataSetChanged();
        }

        void setChallengeAddedToShoppingList(String challengeId) {
            // The scan does not stop at the first match: every tile with that id is marked and
            // redrawn.
            for (int i = 0; i < viewModels.size(); i++) {
                Object object = viewModels.get(i);
                if (!(object instanceof ChallengeTileViewModel))
                    continue;

                ChallengeTileViewModel viewModel = (ChallengeTileViewModel) object;
                if (viewModel.getChallenge().getId().equals(challengeId)) {
                    viewModel.getChallenge().setAddedToShoppingList(true);
                    notifyItemChanged(i);
                }
            }
        }

        /**
         * Builds the rows by mixing Challenge objects with one String per category, deduplicated
         * through the set, then sorting them all together. After the sort, each Challenge is
         * swapped in place for a view model and the intro header row is added if needed.
         */
        private List<Object> createSortedViewOfChallenges() {
            List<Object> tempChallenges = new ArrayList<>();
            tempChallenges.addAll(challenges);
            Comparator<Object> comp;
            if (sortMode == SORT_BY_CATEGORY) {
                Set<String> set = new HashSet<>();
                for (Challenge c : challenges) {
                    set.add(c.getCategory());
                }
                tempChallenges.addAll(set);

                // Category headers sort directly before the challenges of their category
                comp = (o1, o2) -> {
                    if (o1 instanceof String && o2 instanceof String) {
                        int result = ((String) o1).compareTo((String) o2);
                        return result;
                    } else if (o1 instanceof String || o2 instanceof  String) {
                        // Example with categories "Food" and "Home": header "Food" against a Food
                        // challenge gives 0, which becomes -1, so the header sorts first. Header
                        // "Home" against a Food challenge is positive, so it sorts after. The sign
                        // is flipped when the header is o2, which keeps the order consistent both
                        // ways.
                        String s = (o1 instanceof String) ? (String) o1 : (String) o2;
                        Challenge c = (o1 instanceof String) ? (Challenge) o2 : (Challenge) o1;
                        int a = s.compareTo(c.getCategory());
                        if (a == 0) {
                            a = -1;
                        }
                        return a * ((o1 instanceof String) ? 1 : -1);
                    } else {
                        Challenge c1 = (Challenge) o1;
                        Challenge c2 = (Challenge) o2;
                        int compareByHeaders = c1.getCategory().compareTo(c2.getCategory());
                        if (compareByHeaders == 0) {
                            // Within one category, challenges are ordered by banner.
                            compareByHeaders = c1.getBanner().compareTo(c2.getBanner());
                        }
                        return compareByHeaders;
                    }
                };
            } else if (sortMode == SORT_BY_POINTS) {
                // Highest points first: with 500 and 200, o2 minus o1 puts the 500-point challenge
                // first.
                comp = (o1, o2) -> ((Challenge) o2).getPointsEarned() - ((Challenge) o1).getPointsEarned();
            } else  {
                // Newest start date first.
                comp = (o1, o2) -> ((Challenge) o2).getStartDate().compareTo(((Challenge) o1).getStartDate());
            }

            Collections.sort(tempChallenges, comp);

            // Replacing in place keeps the sorted order and the position of each header.
            for (int i = 0; i < tempChallenges.size(); i++) {
                Object o = tempChallenges.get(i);
                if (o instanceof Challenge) {
                    tempChallenges.set(i, new ChallengeTileViewModel((Challenge) o));
                }
            }

            if (showHeader) {
                // A null row at 0 maps to the intro header view type in getItemViewType.
                tempChallenges.add(0, null);
            }

            return tempChallenges;
        }

        public int getChallengePosition(@NonNull String challengeId) {
            for (int pos = 0; pos < viewModels.size(); pos++) {
                if (!(viewModels.get(pos) instanceof ChallengeTileViewModel))
                    continue;

                // Returns the first matching tile's position.
                if (((ChallengeTileViewModel) viewModels.get(pos)).getChallenge().getId().equals(challengeId))
                    return pos;
            }
            return -1;
        }

        @Override
        public int getItemCount() {
            return viewModels.size();
        }

        @Override
        public int getItemViewType(int position) {
            Object object = viewModels.get(position);
            // The intro header row is null, so it is checked before the instanceof tests.
            if (object == null)
                return R.layout.list_header_challenges;

            if (object instanceof ChallengeTileViewModel) {
                return R.layout.list_item_challenge;
            }
            else if (object instanceof String) {
                return R.layout.list_item_challenge_category_header;
            }
            // Any other object kind in viewModels stops with this exception.
            throw new IllegalStateException("Cannot create view type for Object of type: " + object.getClass().getSimpleName());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The view type is a layout resource id, so it is inflated directly.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(viewType, parent, false);

            switch (viewType) {
                case R.layout.list_item_challenge:
                    return new ChallengeHolder(view);
                case R.layout.list_item_challenge_category_header:
                    return new CategoryHeaderHolder(view);
                case R.layout.list_header_challenges:
                    return new HeaderHolder(view);
            }
            // Reached only for a view type not produced by getItemViewType.
            throw new IllegalArgumentException("Unknown View Type: " + viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ChallengeHolder) {
                ((ChallengeHolder) holder).bind((ChallengeTileViewModel) viewModels.get(position));
            } else if (holder instanceof CategoryHeaderHolder) {
                ((CategoryHeaderHolder) holder).bind((String) viewModels.get(position));
            }

            if (position == 0) { // Lets force the coachmark when this is drawn in case the view isn't in the adapter yet.
                // Every rebind of position 0 schedules another try after 500 ms. The 3000 ms limit
                // of the layout listener does not apply here.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            showListAddExplanationCoachmark(false);
                        } catch (Exception e) {
                            e.printStackTrace(); // Just to log, we do not care if this method fails.
                        }
                    }
                }, 500);
            }
        }
    }

    public class ChallengeHolder extends RecyclerView.ViewHolder {

        /**
         * Data binding for the same row that ButterKnife binds; bind sets the tile view model on
         * it.
         */
        private final ListItemChallengeBinding binding;

        @BindView(R.id.add_item_button) Button addItemButton;
        @BindView(R.id.iv_toggle_arrow) ImageView toggleArrow;

        ChallengeHolder (View view) {
            super(view);
            // ButterKnife fills the two view fields and attaches the click handlers below.
            ButterKnife.bind(this, view);
            binding = DataBindingUtil.bind(view);
        }

        void bind(ChallengeTileViewModel challengeTileViewModel) {
            binding.setChallenge(challengeTileViewModel);
            binding.executePendingBindings();

            // Each bind replaces the added flag with what the repository reports for this
            // description, id and "OFFER".
            challengeTileViewModel.getChallenge()
                    .setAddedToShoppingList(shoppingListRepository.isItemOnList(challengeTileViewModel.getChallenge().getDescription(),
                            challengeTileViewModel.getChallenge().getId(), "OFFER"));
            // The add button is enabled only while the challenge is not on the list.
            if (challengeTileViewModel.getChallenge().isAddedToShoppingList()) {
                addItemButton.setEnabled(false);
            } else {
                addItemButton.setEnabled(true);
            }

            // Only logs; the multitransaction state does not change the row here.
            if (challengeTileViewModel.getChallenge().isMultitransaction()) {
                Timber.d("Multitransaction Found: " + challengeTileViewModel.getDescription() + " Progress: " + challengeTileViewModel.getChallenge().getOfferProgress().getProgress());
            } else {
                Timber.d("Multitransaction False: " + challengeTileViewModel.getDescription());
            }
        }

        @OnClick({ R.id.challenge_description_text, R.id.challenge_header_text, R.id.challenge_constraint_layout})
        void onChallengeClick() {
            // The first getChallenge returns the tile view model set in bind, and the second
            // returns its Challenge.
            Challenge challenge = binding.getChallenge().getChallenge();

            // setTransitionName needs API 21, hence the version check. It names the image for the
            // shared-element transition into the challenge screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.challengeImage.setTransitionName(getString(R.string.challenge_image_element));
            }
            ((MainHost) getActivity()).getMainNavigator()
                    .goToChallengeActivity(challenge, binding.challengeImage);

            AbstractFetchApplication.eventPost(new ChallengedClickedEvent(challenge.getId(), getResources()));
        }

        @OnClick(R.id.add_item_button)
        void onAddItemButtonClick() {
            // Marks the tile and disables the button right away, then posts an analytics event and
            // a ListAddEvent, which onListAddEventReceived handles while the fragment is started.
            binding.getChallenge().getChallenge().setAddedToShoppingList(true);
            addItemButton.setEnabled(false);
            AbstractFetchApplication.eventPost(new LeanplumEvent(getString(R.string.leanplum_event_lists_added_speical_offer_save)));
            AbstractFetchApplication.eventPost(new ListAddEvent(binding.getChallenge().getDescription(), binding.getChallenge().getChallenge().getId(), "OFFER"));
        }

        @OnClick(R.id.iv_toggle_arrow)
        void toggleChallengeProgress() {
            Timber.d("Toggle Multitransaction View");
            // Flips the tile's selected state and applies the binding at once. The arrow turns to
            // 180 degrees when selected and back to 0 when not.
            if (binding.getChallenge().isSelected()) {
                binding.getChallenge().setSelected(false);
                binding.executePendingBindings();
                toggleArrow.setRotation(0);
            } else {
                binding.getChallenge().setSelected(true);
                binding.executePendingBindings();
                toggleArrow.setRotation(180);
            }
        }
    }

    /**
     * Holder for the intro header row, which has nothing to bind.
     */
    private class HeaderHolder extends RecyclerView.ViewHolder {

        HeaderHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder for a category row, which shows the category String as its label.
     */
    private class CategoryHeaderHolder extends RecyclerView.ViewHolder {
        private final ListItemChallengeCategoryHeaderBinding binding;

        CategoryHeaderHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        void bind(String title) {
            // executePendingBindings applies the label now rather than on the next frame, so a
            // recycled row never shows an old category.
            binding.setLabel(title);
            binding.executePendingBindings();
        }
    }
}
