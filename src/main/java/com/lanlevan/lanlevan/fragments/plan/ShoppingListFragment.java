/*
 * Shopping-list screen that shows the user's saved list and, as they type a new entry, suggests
 * offers and rewards groups that could replace it. On start it loads challenges and rewards groups
 * off the main thread, then builds the list view and subscribes to the repository's shopping-list
 * stream, which redraws the list on each emission. Text typed into the entry box drives the
 * suggestion strip through checkReplacementItems, which reads the loaded challenges, the loaded
 * rewards groups and a set of ignored entries kept in SharedPreferences. Edits from the list
 * adapter, the rename dialog and the suggestion adapter are passed straight to the shopping-list
 * repository or posted as app events.
 */
package com.lanlevan.lanlevan.fragments.plan;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.events.LeanplumEvent;
import com.lanlevan.fetchlib.fragments.SimpleEditTextDialogFragment;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.adapters.ReplacementListAdapter;
import com.lanlevan.lanlevan.adapters.ShoppingListAdapter;
import com.lanlevan.lanlevan.callbacks.SimpleItemTouchHelperCallback;
import com.lanlevan.lanlevan.events.ListAddEvent;
import com.lanlevan.lanlevan.models.Challenge;
import com.lanlevan.lanlevan.models.plan.ReplacementListItem;
import com.lanlevan.lanlevan.models.plan.RewardsGroupItem;
import com.lanlevan.lanlevan.models.plan.ShoppingListItem;
import com.lanlevan.lanlevan.repos.ChallengeRepository;
import com.lanlevan.lanlevan.repos.RewardsGroupRepository;
import com.lanlevan.lanlevan.repos.ShoppingListRepository;
import com.lanlevan.lanlevan.repos.UserRepository;
import com.lanlevan.lanlevan.utils.HorizontalRecyclerViewSetupHelper;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import timber.log.Timber;

/**
 * Serves as callback target for the list adapter, its drag handles, the rename dialog and the
 * suggestion adapter, so all user actions on this screen end up in this class.
 */
public class ShoppingListFragment extends Fragment implements
        ShoppingListAdapter.ShoppingListItemInteractionCallback,
        SimpleEditTextDialogFragment.SimpleListener, ShoppingListAdapter.OnStartDragListener,
                ReplacementListAdapter.ReplacementListItemInteractionCallback {
    @BindView(R.id.shopping_list_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.shopping_list_edit_text)
    EditText shoppingListEditText;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R.id.rv_replacement_list)
    RecyclerView replacementRecyclerView;
    @BindView(R.id.iv_replacement_list_previous)
    View replacementListPrevious;
    @BindView(R.id.iv_replacement_list_next)
    View replacementListNext;
    @BindView(R.id.rl_replacement_list_wrapper)
    View replacementListWrapper;
    @BindView(R.id.shopping_list_empty)
    View shoppingListEmptyView;
    @BindView(R.id.background)
    View backgroundView;
    @Inject
    ChallengeRepository challengeRepository;
    @Inject
    RewardsGroupRepository rewardsGroupRepository;
    @Inject
    ShoppingListRepository shoppingListRepository;
    @Inject
    UserRepository userRepository;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    StringManager stringManager;

    /**
     * Every Rx subscription started here is added to this container, so onDestroy can dispose all
     * of them with one call.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * A set, so reloading the same challenges cannot create duplicate entries; suggestion matching
     * runs over whatever it holds, and it stays empty until a non-empty response arrives.
     */
    private Set<Challenge> challenges = new HashSet<>();
    /**
     * Filled once from the rewards-group stream; onStart checks whether it is empty to decide
     * between loading it and building the list straight away.
     */
    private ArrayList<RewardsGroupItem> rewardsGroupItems = new ArrayList<>();
    /**
     * Refilled with each shopping-list emission in updateView.
     */
    private ArrayList<ShoppingListItem> shoppingListItems = new ArrayList<>();
    private Disposable rewardsListDisposable;
    private Disposable shoppingListDisposable;
    /**
     * Created lazily in initRecyclerView; updateView and loadRewardsGroups call it without a null
     * check, so initRecyclerView has to run before them.
     */
    private ShoppingListAdapter adapter;
    /**
     * Together with labelToChange, set by showItemUpdateDialog and read when the rename dialog
     * reports its result, so only one rename can be pending at a time.
     */
    private int databaseIdToChange;
    private String labelToChange;
    /**
     * Stays null until initRecyclerView attaches it, which is why onStartDrag checks for null.
     */
    ItemTouchHelper mItemTouchHelper;

    /**
     * The callback handed to every suggestion adapter; it is this fragment.
     */
    private ReplacementListAdapter.ReplacementListItemInteractionCallback replacementListItemInteractionCallback = this;

    /**
     * Returns a new {@link ShoppingListFragment} instance.
     */
    public static ShoppingListFragment newInstance() {
        return new ShoppingListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shopping_list, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binds the @BindView fields; none of them may be touched before this has run.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onAttach(Context context) {
        // Dagger injection runs before super.onAttach, so the injected repositories and
        // preferences exist before any later lifecycle call reads them.
        AndroidSupportInjection.inject(this);

        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Each edit hides the suggestion strip first and only searches again once the text has at
        // least 3 characters. Typing "mi" leaves it hidden; typing "mil" runs a search, and the
        // strip reappears only if that search finds something.
        shoppingListEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                replacementListWrapper.setVisibility(View.GONE);

                if (s != null && s.length() >= 3) {
                    checkReplacementItems();
                }
            }
        });

        shoppingListEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus gain with 3 or more characters the search runs again without hiding the
                // strip first; losing focus always hides it.
                if (hasFocus) {
                    if (shoppingListEditText.getText().length() >= 3)
                        checkReplacementItems();
                } else {
                    replacementListWrapper.setVisibility(View.GONE);
                }
            }
        });

        // Adds the typed text as a new list item when the keyboard's done/next action is pressed
        shoppingListEditText.setOnEditorActionListener((v, actionId, event) -> {
            String listItem = shoppingListEditText.getText().toString();

            // Free text entered this way carries no challenge or type id, so both are posted as
            // null; blank or whitespace-only text is not consumed and the key falls through to
            // default handling.
            if ((actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT)
                    && !TextUtils.isEmpty(listItem.trim())) {
                AbstractFetchApplication.eventPost(new ListAddEvent(listItem.trim(), null, null));

                // Clearing the text also fires afterTextChanged, and since the length is then 0 no
                // new search runs.
                shoppingListEditText.setText(null);
                replacementListWrapper.setVisibility(View.GONE);

                return true;
            }

            return false;
        });

        // A tap on the background closes the suggestions and drops focus from the entry box.
        backgroundView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replacementListWrapper.setVisibility(View.GONE);
                shoppingListEditText.clearFocus();
            }
        });

        // Every touch on the list closes the suggestions and drops focus from the entry box.
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                replacementListWrapper.setVisibility(View.GONE);
                shoppingListEditText.clearFocus();

                // Returning false leaves the touch with the list, so scrolling, checking and
                // dragging items still work.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Connects the previous/next views to the horizontal suggestion list;
        // initReplacementRecyclerView may hide them later.
        HorizontalRecyclerViewSetupHelper.setupHorizontalRecyclerView(replacementRecyclerView, replacementListPrevious, replacementListNext);
    }

    /**
     * Initializes a drag of an item in the {@link ShoppingListAdapter}.
     */
    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Drags are started by the adapter's handle through this method; before the touch helper
        // exists the request is ignored.
        if (mItemTouchHelper != null)
            mItemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Retries on each start while no challenges have arrived, since an empty or failed
        // response leaves the set empty.
        if (challenges.isEmpty())
            loadChallenges();

        // With no rewards groups yet, the list view and the shopping-list subscription are set up
        // in the load callback; otherwise they are set up at once, which re-subscribes to the
        // shopping list on every start.
        if (rewardsGroupItems.isEmpty()) {
            loadRewardsGroups();
        } else {
            initRecyclerView();
            initShoppingList();
        }

        // Posts a tracking event each time the tab becomes visible.
        AbstractFetchApplication.eventPost(new LeanplumEvent(getString(R.string.leanplum_event_lists_viewedTab)));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        // Asks the shopping-list repository to sync whenever the fragment pauses.
        shoppingListRepository.handleSync();

        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Disposing the shared container also disposes the shopping-list subscription, which was
        // added to it.
        if (subscriptions != null && !subscriptions.isDisposed()) {
            subscriptions.dispose();
        }

        super.onDestroy();
    }

    /**
     * Builds the suggestion strip for the current entry text, with offers first and rewards groups
     * after them. Nothing is shown if the uppercased text is in the ignored set or if every match
     * is already on the list.
     */
    private void checkReplacementItems() {
        Set<String> ignoredItems = sharedPreferences.getStringSet("ignored_replacement_shopping_list", new HashSet<>());
        Timber.d("Ignored Items: " + ignoredItems);
        // Ignored entries are stored uppercased, so this match ignores case: after "Milk" is
        // ignored, typing "MILK" or "milk" shows no suggestions.
        if (ignoredItems.contains(shoppingListEditText.getText().toString().toUpperCase()))
            return;

        ArrayList<ReplacementListItem> replacementListItems = new ArrayList<>();

        // Keeps the challenges whose descriptionContains returns true for the current text.
        for (Challenge challenge : CollectionsKt.filter(challenges, challenge -> challenge.descriptionContains(shoppingListEditText.getText().toString()))) {
            Timber.d("Filtered challenge: " + challenge.getDescription());

            // An offer is left out when its description and id are already on the list as an
            // "OFFER" item.
            if (shoppingListRepository.isItemOnList(challenge.getDescription(), challenge.getId(), "OFFER"))
                continue;

            replacementListItems.add(new ReplacementListItem(challenge));
        }

        // Rewards groups are matched against the groups already loaded into rewardsGroupItems, so
        // no groups are suggested before that load finishes.
        List<RewardsGroupItem> replacementItems = rewardsGroupRepository.getRewardsGroupByReplacement(shoppingListEditText.getText().toString(), rewardsGroupItems);
        for (RewardsGroupItem replacementItem : replacementItems) {
            Timber.d("Replacement Item: " + replacementItem.getName());

            // A rewards group is left out when an item with its name is already on the list.
            if (shoppingListRepository.isItemOnList(replacementItem.getName(), null, null))
                continue;

            replacementListItems.add(new ReplacementListItem(replacementItem));
        }

        // An empty result leaves the strip in whatever state the caller left it; the text watcher
        // has already hidden it.
        if (!replacementListItems.isEmpty())
            initReplacementRecyclerView(replacementListItems);
    }

    private void loadChallenges() {
        // Subscribes on the io scheduler and observes on the main thread, so the challenges set is
        // filled on the same thread where checkReplacementItems reads it; the set is only
        // replaced when the response succeeds and is non-empty.
        Disposable challengesDisposable = challengeRepository.getChallenges(userRepository.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful() && !response.getResponse().isEmpty()) {
                        challenges.clear();
                        challenges.addAll(response.getResponse());
                    }
        });

        // Added to the container so it is disposed along with the other subscriptions in
        // onDestroy.
        subscriptions.add(challengesDisposable);
    }

    private void loadRewardsGroups() {
        Disposable disposable = rewardsGroupRepository.getRewardsGroupListItemsObservable().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rewardsGroupListItems -> {
                    // An empty emission is skipped, so the list view and the shopping-list
                    // subscription wait for the first non-empty set of rewards groups.
                    if (!rewardsGroupListItems.isEmpty()) {
                        rewardsGroupItems.clear();
                        rewardsGroupItems.addAll(rewardsGroupListItems);
                        // The adapter has to exist before setRewardsGroupItems is called on it on
                        // the next line.
                        initRecyclerView();

                        // Gives the groups to the adapter again, since the adapter may have been
                        // built before this emission.
                        adapter.setRewardsGroupItems(rewardsGroupItems);

                        initShoppingList();
                    }
                });

        subscriptions.add(disposable);
    }

    public void initShoppingList() {
        // Only one shopping-list subscription may feed updateView, so any earlier one is disposed
        // before the repository is subscribed again.
        if (shoppingListDisposable != null && !shoppingListDisposable.isDisposed()) {
            Timber.d("Disposing Shopping List");
            shoppingListDisposable.dispose();
        }

        // Observed on the main thread because updateView changes views directly; errors are logged
        // and end the subscription.
        shoppingListDisposable = shoppingListRepository.getShoppingListItems()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateView, error -> {
                    Timber.e("Error subscribing to shopping list: " + error.getMessage(), error);
                });

        subscriptions.add(shoppingListDisposable);
    }

    /**
     * Has to run before initShoppingList, because updateView calls the adapter without a null
     * check.
     */
    public void initRecyclerView() {
        // Set up once per view; later calls on the same view keep the existing adapter, decoration
        // and drag helper so none of them are attached twice. The adapter itself is created once.
        if (recyclerView.getAdapter() == null) {
            if (adapter == null)
                adapter = new ShoppingListAdapter(this, this,
                        rewardsGroupItems, shoppingListRepository, rewardsGroupRepository, sharedPreferences, this);
            recyclerView.setAdapter(adapter);
            recyclerView.setHasFixedSize(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

            DividerItemDecoration dividerItemDecoration =
                    new DividerItemDecoration(recyclerView.getContext(), ((LinearLayoutManager)recyclerView.getLayoutManager()).getOrientation());
            recyclerView.addItemDecoration(dividerItemDecoration);


            // The drag helper wraps the adapter, so move callbacks reach the adapter; it is the
            // helper used by onStartDrag.
            ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);
            mItemTouchHelper = new ItemTouchHelper(callback);
            mItemTouchHelper.attachToRecyclerView(recyclerView);
        }
    }

    /**
     * A new adapter is built on each call, so the strip always shows only the latest search
     * result.
     */
    public void initReplacementRecyclerView(ArrayList<ReplacementListItem> replacementListItems) {
        if (replacementListItems.isEmpty()) {
            replacementListWrapper.setVisibility(View.GONE);
        } else {
            // The wrapper view is passed to the adapter together with the items.
            ReplacementListAdapter replacementListAdapter = new ReplacementListAdapter(replacementListItemInteractionCallback, replacementListItems, replacementListWrapper);

            replacementRecyclerView.setAdapter(replacementListAdapter);

            // Horizontal, without reversed order, so the strip scrolls sideways between the
            // previous/next views.
            replacementRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

            replacementListWrapper.setVisibility(View.VISIBLE);
            replacementRecyclerView.setVisibility(View.VISIBLE);

            Timber.d("Items Size: " + replacementListItems.size());
            // With a single suggestion the arrows are hidden, since there is nothing to scroll to;
            // with 2 or more their visibility is left as it was.
            if (replacementListItems.size() < 2) {
                replacementListNext.setVisibility(View.GONE);
                replacementListPrevious.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Receives each shopping-list emission on the main thread and switches between the list and
     * the empty-state view, including the matching hint on the entry box.
     */
    private void updateView(List<ShoppingListItem> items) {
        shoppingListItems.clear();
        shoppingListItems.addAll(items);

        // Hide loader
        pbLoading.setVisibility(View.GONE);

        // An empty list shows the empty view and the hint for an empty list, and it does not pass
        // the empty list to the adapter.
        if (items == null || items.size() <= 0) {
            recyclerView.setVisibility(View.GONE);
            shoppingListEmptyView.setVisibility(View.VISIBLE);
            shoppingListEditText.setHint(R.string.list_enter_item_hint_for_empty_list);
        } else {
            shoppingListEmptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.setItems(items);
            shoppingListEditText.setHint(R.string.list_enter_item_hint);
        }
    }

    @Override
    public void updateItemQuantity(@NonNull Integer databaseId, int quantity) {
        shoppingListRepository.updateItemQuantity(databaseId, quantity);
    }

    @Override
    public void updateItemStatus(@NonNull Integer databaseId, boolean completed) {
        shoppingListRepository.updateItemStatus(databaseId, completed);
    }

    @Override
    public void showItemUpdateDialog(@NonNull Integer databaseId) {
        // Stores the current label and id so the dialog can be prefilled and its result applied to
        // the right item.
        labelToChange = shoppingListRepository.getItemByDatabaseId(databaseId).getLabel();
        databaseIdToChange = databaseId;

        // Shown through the child fragment manager, with a null tag.
        new SimpleEditTextDialogFragment.Builder()
                .withTitle(R.string.list_change_item_name)
                .withNegativeText(R.string.list_change_item_cancel)
                .withPositiveText(R.string.list_change_item_ok)
                .withPrefilledText(labelToChange)
                .withInputType(InputType.TYPE_CLASS_TEXT)
                .show(getChildFragmentManager(), null);
    }

    @Override
    public void deleteItem(@NonNull Integer databaseId) {
        shoppingListRepository.deleteItem(databaseId);
    }

    @Override
    public void clearCompletedItems() {
        shoppingListRepository.clearCompletedItems();
    }

    @Override
    public void updateItemPriorities(@NonNull List<ShoppingListItem> shoppingListItems) {
        shoppingListRepository.updateItemPriorities(shoppingListItems);
    }

    @Override
    public void onButtonClicked(boolean positive, String value) {
        // A cancel press changes nothing; on confirm, the label of the item stored by
        // showItemUpdateDialog is updated.
        if (positive)
            shoppingListRepository.updateItemLabel(databaseIdToChange, value);
    }

    /**
     * Adds the specified item to the shopping list. Usually an item that was originally on the
     * replacement list.
     */
    @Override
    public void addItemToShoppingList(@NonNull ReplacementListItem replacementListItem, boolean isSuggested) {
        // Chooses one of three tracking events: a suggestion carrying a challenge id counts as an
        // offer suggestion, one without as a rewards-group suggestion, and any non-suggested add
        // as a complimentary add.
        if (isSuggested) {
            LeanplumEvent event;

            if (replacementListItem.getChallengeId() != null) {
                event = new LeanplumEvent(getString(R.string.leanplum_event_lists_added_speical_offer_suggest));
            } else {
                event = new LeanplumEvent(getString(R.string.leanplum_event_lists_added_rewardsgroup_suggest));
            }

            AbstractFetchApplication.eventPost(event);
        } else {
            LeanplumEvent event = new LeanplumEvent(getString(R.string.leanplum_event_lists_added_rewardsgroup_comp));
            AbstractFetchApplication.eventPost(event);
        }

        // Posts the add with the suggestion's name, challenge id and type id, whereas typed
        // entries post null ids.
        AbstractFetchApplication.eventPost(new ListAddEvent(replacementListItem.getName(), replacementListItem.getChallengeId(), replacementListItem.getTypeId()));
        // Clearing the entry also makes the text watcher hide the suggestion strip.
        shoppingListEditText.setText("");
    }

    /**
     * Adds the current entry text to the ignored items list
     */
    @Override
    public void addItemToIgnoredReplacementList() {
        Timber.d("Ignoring Replacement: " + shoppingListEditText.getText().toString());

        // Copy, since the set returned by SharedPreferences must not be modified in place
        Set<String> ignoredReplacementShoppingList = new HashSet<>(sharedPreferences.getStringSet("ignored_replacement_shopping_list", new HashSet<>()));

        // Uppercased to match the lookup in checkReplacementItems.
        ignoredReplacementShoppingList.add(shoppingListEditText.getText().toString().toUpperCase());

        // apply() saves the set in the background, and the ignored text takes effect the next time
        // a search runs.
        sharedPreferences.edit().putStringSet("ignored_replacement_shopping_list", ignoredReplacementShoppingList).apply();
    }

    @Override
    public void addItemToIgnoredComplimentaryList() {
        Timber.d("Ignoring Complimentary: " + shoppingListEditText.getText().toString());
    }
}
