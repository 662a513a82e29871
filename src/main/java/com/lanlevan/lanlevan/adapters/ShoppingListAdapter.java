/*
 * Feeds a RecyclerView with shopping-list rows. setItems splits incoming items into incomplete and
 * completed ones and builds one flat list in which a plain Object marks the header row of the
 * completed section. Item holders bind each model through data binding, show a horizontal strip of
 * complementary suggestions from the rewards-group repository, and turn taps into calls on the
 * interaction callback. Drag state lives in static fields shared by every instance: a press on a
 * row's handle starts a drag, onItemMove reorders the list, and onItemClear reports the new order
 * and the dropped item's completion. While a drag is active, setItems drops new data.
 */
package com.lanlevan.lanlevan.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.core.view.MotionEventCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.databinding.ListItemShoppingListBinding;
import com.lanlevan.lanlevan.databinding.ListItemShoppingListHeaderBinding;
import com.lanlevan.lanlevan.interfaces.ItemTouchHelperAdapter;
import com.lanlevan.lanlevan.interfaces.ItemTouchHelperViewHolder;
import com.lanlevan.lanlevan.models.plan.ReplacementListItem;
import com.lanlevan.lanlevan.models.plan.RewardsGroupItem;
import com.lanlevan.lanlevan.models.plan.ShoppingListItem;
import com.lanlevan.lanlevan.repos.RewardsGroupRepository;
import com.lanlevan.lanlevan.repos.ShoppingListRepository;
import com.lanlevan.lanlevan.utils.HorizontalRecyclerViewSetupHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public class ShoppingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperAdapter
{
    //region Variables
    public static final String IGNORED_REPLACEMENT_SHOPPING_LIST_TAG = "ignored_replacement_shopping_list";
    /**
     * Both tags are SharedPreferences keys for sets of item labels whose suggestion strips the
     * user dismissed.
     */
    public static final String IGNORED_COMPLIMENTARY_SHOPPING_LIST_TAG = "ignored_complimentary_shopping_list";
    /**
     * Index where the current drag began. The first onItemMove sets it, and each press on a handle
     * resets it to -1; being static, it is shared across instances.
     */
    private static int dragStartIndex = -1;
    /**
     * Latest target index of the current drag, read by onItemClear to decide the dropped item's
     * section.
     */
    private static int dragEndIndex = -1;
    /**
     * True from a handle's ACTION_DOWN until onItemClear runs; setItems returns early while it is
     * set.
     */
    private static boolean isDragging;
    /**
     * Rows as shown: incomplete items first, then, only when some item is complete, a plain Object
     * for the header followed by the completed items.
     */
    private List<Object> items = new ArrayList<>();
    private List<ShoppingListItem> completedItems = new ArrayList<>();
    private List<ShoppingListItem> incompleteItems = new ArrayList<>();
    private ShoppingListItemInteractionCallback handler;
    private ShoppingListRepository shoppingListRepository;
    private RewardsGroupRepository rewardsGroupRepository;
    private ArrayList<RewardsGroupItem> rewardsGroupItems = new ArrayList<>();
    private SharedPreferences sharedPreferences;
    private final OnStartDragListener mDragStartListener;
    /**
     * Database id of the selected row, or -1 for none; setItems uses it to mark the matching item
     * again when a new list arrives.
     */
    private int selectedItemId = -1;
    /**
     * Position of the header row in items, or -1 when there are no completed items.
     */
    private int completedHeaderIndex = -1;
    /**
     * Receives items added from a suggestion strip; each ItemHolder forwards to it.
     */
    private ReplacementListAdapter.ReplacementListItemInteractionCallback rlCallback;
    //endregion

    //region Inner Classes
    public interface ShoppingListItemInteractionCallback
    {
        /**
         * Receives each row action. The adapter passes only database ids, quantities, flags or the
         * reordered list, and stored data is changed by the receiver.
         */
        void deleteItem(@NonNull Integer itemId);

        void updateItemStatus(@NonNull Integer itemId, boolean isComplete);

        /**
         * Called with the new quantity, not with a change to apply.
         */
        void updateItemQuantity(@NonNull Integer itemId, int Quantity);

        void clearCompletedItems();

        void showItemUpdateDialog(@NonNull Integer itemId);

        /**
         * Receives every shopping-list row in its on-screen order after a drag ends.
         */
        void updateItemPriorities(@NonNull List<ShoppingListItem> shoppingListItems);
    }

    public interface OnStartDragListener
    {
        /**
         * Called with the holder whose handle was pressed, so the receiver can begin the drag for
         * that row.
         */
        void onStartDrag(RecyclerView.ViewHolder viewHolder);
    }

    /**
     * Header row above the completed items; its clear button asks for confirmation before anything
     * is removed.
     */
    class HeaderHolder extends RecyclerView.ViewHolder
    {
        private ListItemShoppingListHeaderBinding binding;

        HeaderHolder(View view)
        {
            super(view);
            // Data binding supplies the root view's context for the dialog, while ButterKnife
            // wires the clear button's click.
            binding = DataBindingUtil.bind(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.shopping_list_header_clear)
        void clearOnClick()
        {
            Context context = binding.getRoot().getContext();

            new AlertDialog.Builder(context).setMessage(context.getString(R.string.list_confirm_clear))
                    .setPositiveButton(R.string.list_confirm_remove,
                            new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    // Only the positive button clears; the negative button just
                                    // dismisses the dialog.
                                    handler.clearCompletedItems();
                                }
                            }).setNegativeButton(R.string.cancel, null).show();
        }
    }

    /**
     * Holder for each of the list items.
     */
    class ItemHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder, ReplacementListAdapter.ReplacementListItemInteractionCallback
    {
        @BindView(R.id.shopping_list_checkbox) CheckBox checkbox;
        @BindView(R.id.handle) ImageView handle;
        @BindView(R.id.rv_complimentary_list) RecyclerView rvComplimentary;
        @BindView(R.id.rl_complimentary_list_wrapper) RelativeLayout listWrapper;
        @BindView(R.id.iv_complimentary_list_previous) ImageView listPrevious;
        @BindView(R.id.iv_complimentary_list_next) ImageView listNext;
        private ListItemShoppingListBinding binding;

        ItemHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
            binding = DataBindingUtil.bind(view);
        }

        /**
         * Used by {@link #onBindViewHolder(RecyclerView.ViewHolder, int)} to set the data model of the binding.
         * @param model the data model.
         */
        void bind(ShoppingListItem model) {
            // Set the data model in the xml.
            binding.setModel(model);
            // Applies the model to the views immediately, so a recycled row shows the new item
            // instead of waiting for the next frame.
            binding.executePendingBindings();

            // The set is null when no label was ever ignored; the check below treats that as
            // nothing ignored.
            Set<String> ignoredComplimentaryItems = sharedPreferences.getStringSet(IGNORED_COMPLIMENTARY_SHOPPING_LIST_TAG, null);

            Timber.d("Ignored Complimentary: " + ignoredComplimentaryItems);

            // When the label is ignored, the strip is hidden.
            if(ignoredComplimentaryItems == null || !ignoredComplimentaryItems.contains(model.getLabel()))
            {
                // Looks up the rewards-group items linked to this label within the adapter's
                // current rewardsGroupItems list.
                List<RewardsGroupItem> rewardsGroupItems = rewardsGroupRepository.getRewardsGroupByComplimentary(model.getLabel(), ShoppingListAdapter.this.rewardsGroupItems);

                for(RewardsGroupItem rewardsGroupItem : rewardsGroupItems)
                {
                    Timber.d(model.getLabel() + " Complimentary Item: " + rewardsGroupItem.getName());
                }

                // Completed items never show suggestions, even when matches exist.
                if(!rewardsGroupItems.isEmpty() && !model.isComplete())
                {
                    ArrayList<ReplacementListItem> replacementListItems = new ArrayList<>();

                    for(RewardsGroupItem rewardsGroupItem : rewardsGroupItems)
                    {
                        // Suggestions already on the shopping list are dropped, so the strip can
                        // end up empty and hidden even when matches were found.
                        if(!shoppingListRepository.isItemOnList(rewardsGroupItem.getName(), null, null))
                        {
                            replacementListItems.add(new ReplacementListItem(rewardsGroupItem));
                        }
                    }

                    if(!replacementListItems.isEmpty())
                    {
                        // A new inner adapter is built on each bind with this holder as its
                        // callback, so actions in the strip act on this row's model.
                        ReplacementListAdapter replacementListAdapter = new ReplacementListAdapter(this, replacementListItems, listWrapper, false);
                        rvComplimentary.setAdapter(replacementListAdapter);
                        rvComplimentary.setLayoutManager(new LinearLayoutManager(rvComplimentary.getContext(), LinearLayoutManager.HORIZONTAL, false));

                        listWrapper.setVisibility(View.VISIBLE);

                        HorizontalRecyclerViewSetupHelper.setupHorizontalRecyclerView(rvComplimentary, listPrevious, listNext);

                        Timber.d("Items Size: " + items.size());

                        // Hides the scroll arrows when the outer list has fewer than two rows.
                        if(items.size() < 2)
                        {
                            listPrevious.setVisibility(View.GONE);
                            listNext.setVisibility(View.GONE);
                        }
                    }
                    else
                    {
                        listWrapper.setVisibility(View.GONE);
                    }
                }
                else
                {
                    listWrapper.setVisibility(View.GONE);
                }
            }
            else
            {
                listWrapper.setVisibility(View.GONE);
            }
        }

        @OnClick({R.id.top_layout, R.id.shopping_list_item_label})
        void topLayoutOnClick()
        {
            // Toggles a single selection. Example: if item 5 is selected and tapped,
            // selectedItemId becomes -1 and the loop clears every item whose id is not -1, item 5
            // included. If unselected item 7 is tapped, it is marked and the loop clears all the
            // others.
            ShoppingListItem item = binding.getModel();

            if (item.isSelected())
            {
                selectedItemId = -1;
            }
            else
            {
                item.setSelected(!item.isSelected());
                selectedItemId = item.getDatabaseId();
            }

            for (Object object : items)
            {
                if (object instanceof ShoppingListItem)
                {
                    ShoppingListItem i = (ShoppingListItem) object;
                    if (i.getDatabaseId() != selectedItemId)
                    {
                        i.setSelected(false);
                    }
                }
            }
            // Uses a full refresh because any row's selection may have changed.
            notifyDataSetChanged();
        }

        @OnClick(R.id.shopping_list_checkbox)
        void checkboxOnClick()
        {
            // Sends the checkbox's state after the tap as the item's new completion status.
            handler.updateItemStatus(binding.getModel().getDatabaseId(), checkbox.isChecked());

            // Hides the suggestion strip at once, matching bind, which never shows it for a
            // completed item.
            if(checkbox.isChecked())
            {
                listWrapper.setVisibility(View.GONE);
            }
        }

        @OnClick(R.id.shopping_list_item_delete)
        void deleteOnClick()
        {
            // Show a dialog with the option to delete.
            new AlertDialog.Builder(binding.shoppingListItemDelete.getContext())
                    .setMessage(R.string.list_item_delete_message)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // The id is read when OK is pressed, from the model the holder is
                            // bound to at that moment.
                            handler.deleteItem(binding.getModel().getDatabaseId());
                        }
                    }).setNegativeButton(R.string.cancel, null).show();
        }

        @OnClick(R.id.shopping_list_item_decrement)
        void decrementOnClick()
        {
            ShoppingListItem item = binding.getModel();

            // Quantity never drops below 1 here: at 1 the tap does nothing, and at 3 it asks for
            // 2.
            if(item.getQuantity() > 1)
            {
                handler.updateItemQuantity(item.getDatabaseId(), item.getQuantity() - 1);
            }
        }

        @OnClick(R.id.shopping_list_item_increment)
        void incrementOnClick()
        {
            ShoppingListItem item = binding.getModel();
            // No upper bound is applied to the quantity in this code.
            handler.updateItemQuantity(item.getDatabaseId(), item.getQuantity() + 1);
        }

        @OnClick(R.id.shopping_list_edit)
        void editOnClick()
        {
            handler.showItemUpdateDialog(binding.getModel().getDatabaseId());
        }

        @Override
        public void onItemSelected()
        {
            // Grey highlight while the row is held for dragging; onItemClear removes it.
            itemView.setBackgroundColor(0xFFCCCCCC);
        }

        @Override
        public void onItemClear()
        {
            // The value 0 is fully transparent, which restores the row's normal background.
            itemView.setBackgroundColor(0);

            // Completion is decided by where the drag ended compared with the header. Moving down,
            // the header shifts up by one, so the item is complete if it lands at or after the
            // old header index. Moving up, landing strictly after it counts. Example:
            // header at 3, drag from 1 to 3 gives 3 >= 3, so the item is complete.
            boolean done = (dragEndIndex > dragStartIndex) ? (dragEndIndex >= completedHeaderIndex) : (dragEndIndex > completedHeaderIndex);

            // Without a header there is no completed section to land in, so the item stays
            // incomplete.
            if(completedHeaderIndex == -1)
            {
                done = false;
            }

            // No move happened during this drag, so the status stays as it was.
            if(dragStartIndex < 0)
            {
                done = binding.getModel().isComplete();
            }

            // Collects every ShoppingListItem row, completed ones included, in the order left by
            // onItemMove; the header Object is skipped.
            List<ShoppingListItem> incompleteItems = new ArrayList<>();
            for(int i = 0; i < items.size(); i++)
            {
                if(items.get(i) instanceof ShoppingListItem)
                {
                    incompleteItems.add((ShoppingListItem) items.get(i));
                }
            }

            handler.updateItemPriorities(incompleteItems);
            // isDragging is cleared before the status update, so a setItems call made after this
            // point is no longer dropped.
            isDragging = false;
            Timber.d("Stopping Drag");
            handler.updateItemStatus(binding.getModel().getDatabaseId(), done);
        }

        @Override
        public void addItemToShoppingList(@NonNull ReplacementListItem replacementListItem, boolean replacedItemMarkedComplete)
        {
            // Forwards the item to the callback given to the adapter's constructor.
            rlCallback.addItemToShoppingList(replacementListItem, replacedItemMarkedComplete);
        }

        @Override
        public void addItemToIgnoredReplacementList()
        {
            // Copy the stored set; the instance returned by SharedPreferences must not be modified.
            Set<String> ignoredItems = new HashSet<String>(sharedPreferences.getStringSet(IGNORED_REPLACEMENT_SHOPPING_LIST_TAG, new HashSet<String>()));
            ignoredItems.add(binding.getModel().getLabel());
            sharedPreferences.edit().putStringSet(IGNORED_REPLACEMENT_SHOPPING_LIST_TAG, ignoredItems).apply();
        }

        @Override
        public void addItemToIgnoredComplimentaryList()
        {
            // Copies the stored set, adds this row's label and stores it again; bind reads this
            // set, so the strip for this label stays hidden from the next bind on.
            Set<String> ignoredItems = new HashSet<String>(sharedPreferences.getStringSet(IGNORED_COMPLIMENTARY_SHOPPING_LIST_TAG, new HashSet<String>()));
            Timber.d("Ignoring complimentary for item: " + binding.getModel().getLabel());
            ignoredItems.add(binding.getModel().getLabel());
            sharedPreferences.edit().putStringSet(IGNORED_COMPLIMENTARY_SHOPPING_LIST_TAG, ignoredItems).apply();
        }
    }
    //endregion

    //region Constructor
    public ShoppingListAdapter(@NonNull ShoppingListItemInteractionCallback handler, OnStartDragListener dragStartListener, ArrayList<RewardsGroupItem> rewardsGroupItems, ShoppingListRepository shoppingListRepository, RewardsGroupRepository rewardsGroupRepository, SharedPreferences sharedPreferences, ReplacementListAdapter.ReplacementListItemInteractionCallback replacementListItemInteractionCallback)
    {
        // Only stores its collaborators; the list stays empty until setItems is called.
        this.handler = handler;
        this.mDragStartListener = dragStartListener;
        this.rewardsGroupItems = rewardsGroupItems;
        this.shoppingListRepository = shoppingListRepository;
        this.rewardsGroupRepository = rewardsGroupRepository;
        this.sharedPreferences = sharedPreferences;
        this.rlCallback = replacementListItemInteractionCallback;
    }
    //endregion

    //region methods
    /**
     * Update the {@link #items} with a new list to display.
     *
     * @param items the new lits of items
     */
    public void setItems(List<ShoppingListItem> items)
    {
        Timber.d("IsDragging: " + isDragging);
        // While a drag is active, the incoming list is dropped and the order set by onItemMove is
        // kept; the drag's result is reported from onItemClear instead.
        if(isDragging)
        {
            return;
        }

        // When exactly one new item arrives, it is inserted at the top with an insert notification
        // instead of rebuilding the whole list.
        if(wasSingleItemAdded(items)) return;

        this.items.clear();
        completedItems.clear();
        incompleteItems.clear();

        // Split the completed and incomplete items.
        for (ShoppingListItem item : items)
        {
            // Restores the selection on the incoming objects by database id; an item with a null
            // id is never marked here.
            if (item.getDatabaseId() != null && item.getDatabaseId() == selectedItemId)
            {
                item.setSelected(true);
            }

            if (item.isComplete())
            {
                completedItems.add(item);
            }
            else
            {
                incompleteItems.add(item);
            }
        }

        // Add the items to the list.
        // We should show a divider only if there are items in the completed section.
        if (!completedItems.isEmpty())
        {
            // Example: two incomplete items a and b and one completed item c give [a, b,
            // separator, c], with the header at index 2.
            this.items.addAll(incompleteItems);
            this.items.add(new Object()); // the separator.
            this.items.addAll(completedItems);
            completedHeaderIndex = incompleteItems.size(); // index in `items` at which the completed items header is.
        }
        else
        {
            // no need to show header.
            this.items.addAll(incompleteItems);
            completedHeaderIndex = -1; // there is no header.
        }

        // Uses a full refresh because the section boundary may have moved.
        notifyDataSetChanged();
    }

    private boolean wasSingleItemAdded(List<ShoppingListItem> itemsThatWereAdded)
    {
        // Counts the header row: 1 when a completed section exists, 0 otherwise.
        int numCompletedItems = completedItems.isEmpty() ? 0 : 1;
        // Gives the number of item rows shown in both sections. Example: 3 incomplete items, 2
        // completed items and the header make 6 rows, so this is 5, and an incoming list of 6
        // items gives diff 1.
        int numIncompleteItems = items.size() - numCompletedItems;

        int diff = itemsThatWereAdded.size() - numIncompleteItems;
        // Exactly one more item than shown. The first item found in neither section is put at the
        // top, and completedHeaderIndex is shifted down by one when a header exists.
        if(diff == 1)
        {
            for(ShoppingListItem item : itemsThatWereAdded)
            {
                // Membership is checked with List.contains, so it relies on the items' equals; if
                // no incoming item is new, the loop ends and the full rebuild runs.
                if(!completedItems.contains(item) && !incompleteItems.contains(item))
                {
                    incompleteItems.add(0, item);
                    items.add(0, item);
                    if(completedHeaderIndex != -1)
                    {
                        completedHeaderIndex++;
                    }

                    notifyItemInserted(0);
                    Timber.d("Inserting Item: " + item.getLabel());
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // The view type is the layout resource id itself, so it is inflated directly and then
        // matched to a holder.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        switch (viewType)
        {
            case R.layout.list_item_shopping_list:
                return new ItemHolder(view);
            case R.layout.list_item_shopping_list_header:
                return new HeaderHolder(view);
            default:
                // Reached only if getItemViewType returned a layout this switch does not handle.
                throw new RuntimeException("No type available for viewType: " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position)
    {
        // Header rows need no binding; their click comes from the constructor.
        if(holder instanceof ItemHolder)
        {
            ItemHolder itemHolder = (ItemHolder)holder;
            itemHolder.bind((ShoppingListItem) items.get(position));

            itemHolder.handle.setOnTouchListener(new View.OnTouchListener()
            {
                @Override
                public boolean onTouch(View v, MotionEvent event)
                {
                    // Only a press starts a drag, and it resets dragStartIndex so the next
                    // onItemMove records a fresh start.
                    if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN)
                    {
                        isDragging = true;
                        dragStartIndex = -1;
                        Timber.d("Starting Drag");
                        mDragStartListener.onStartDrag(holder);
                    }

                    // Returning false leaves the touch event to the rest of the view's handling.
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // Anything that is not a ShoppingListItem, which here is only the separator Object, is
        // shown as the header.
        return items.get(position) instanceof ShoppingListItem ? R.layout.list_item_shopping_list : R.layout.list_item_shopping_list_header;
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition)
    {
        // Only the first move of a drag sets the start; later moves keep it while dragEndIndex
        // follows the latest target.
        if(dragStartIndex < 0)
        {
            dragStartIndex = fromPosition;
        }

        dragEndIndex = toPosition;

        Timber.d("From: " + fromPosition + " To: " + toPosition);

        // Adjacent swaps shift the rows in between by one. Example: moving from 1 to 3 swaps 1
        // with 2, then 2 with 3, so the dragged row ends at 3 and the rows from 2 and 3 move to 1
        // and 2. completedHeaderIndex keeps its pre-drag value for onItemClear.
        if (fromPosition < toPosition)
        {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        }
        else
        {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }

        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDismiss(int position)
    {
        // Only the displayed list changes here; the section lists, completedHeaderIndex and the
        // handler are not involved.
        items.remove(position);
        notifyItemRemoved(position);
    }

    public void setRewardsGroupItems(ArrayList<RewardsGroupItem> rewardsGroupItems)
    {
        // Takes effect the next time each row is bound; no refresh is triggered here.
        this.rewardsGroupItems = rewardsGroupItems;
    }
    //endregion
}
