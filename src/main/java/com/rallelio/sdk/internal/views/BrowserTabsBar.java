/*
 * Shows the open browser tabs as a horizontal, scrollable row inside a frame layout that inflates
 * its own content. setTabs diffs the incoming list against the one the adapter holds, dispatches
 * the changes, stores the new list and smooth-scrolls back to the first tab. TabsAdapter binds
 * each CachedBrowserState to a ViewHolder. The holder shows the brand name, requests the logo from
 * the repository, and forwards row and close-button clicks to the listener set through
 * setListener.
 */
package com.rallelio.sdk.internal.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.rallelio.sdk.R;
import com.rallelio.sdk.internal.ButtonRepository;
import com.rallelio.sdk.internal.browser.CachedBrowserState;
import com.rallelio.sdk.internal.commands.ImageDownloadCommand;
import com.rallelio.sdk.internal.core.FailableReceiver;
import com.rallelio.sdk.internal.util.ButtonLog;
import com.rallelio.sdk.internal.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Custom view which contains the list of tabs for the browser.
 */
@SuppressLint("ViewConstructor")
public final class BrowserTabsBar extends FrameLayout {
    private static final String TAG = BrowserTabsBar.class.getSimpleName();

    /**
     * Created in the constructor before init, so the RecyclerView can be given it there.
     * BrowserTabsBar reads and writes the adapter's private tabs and listener fields directly.
     */
    private final TabsAdapter adapter;

    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.SmoothScroller smoothScroller;

    public BrowserTabsBar(@NonNull final Context context, @NonNull final ButtonRepository repository) {
        super(context);
        adapter = new TabsAdapter(repository);
        init(context);
    }

    private void init(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.btn_view_tabs_popup, this, true);

        RecyclerView tabsRecyclerView = findViewById(R.id.tabs_recyclerview);

        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);

        // One scroller instance is kept and retargeted to position 0 on every setTabs call.
        smoothScroller = new LinearSmoothScroller(context) {
            @Override
            public int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };

        tabsRecyclerView.setLayoutManager(layoutManager);
        tabsRecyclerView.setAdapter(adapter);
    }

    /**
     * Instructs the view to set margins to the bottom of the view
     *
     * @param bottomMarginDp Amount of margin to apply to the bottom, measured in DP.
     */
    public void setBottomMargin(final int bottomMarginDp) {
        // Replaces any existing layout params with wrap-content ones pinned to the bottom of the
        // parent. Only the bottom margin is set; the other three sides are zero.
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        int bottomMarginPx = ViewUtils.dpToPixel(getContext(), bottomMarginDp);
        params.setMargins(0, 0, 0, bottomMarginPx);
        setLayoutParams(params);
    }

    /**
     * Each row captures the listener when it is bound, so rows already on screen keep the previous
     * listener until they are bound again.
     */
    public void setListener(final OnTabClickedListener listener) {
        adapter.listener = listener;
    }

    public void setTabs(final List<CachedBrowserState> tabs) {
        // calculateDiff reads adapter.tabs as the old list, which is why the field is replaced
        // only after the diff is computed and dispatched. On the first call the old list is empty,
        // so every new tab is reported as inserted.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return adapter.tabs.size();
            }

            @Override
            public int getNewListSize() {
                return tabs.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                final CachedBrowserState oldItem = adapter.tabs.get(oldItemPosition);
                final CachedBrowserState newItem = tabs.get(newItemPosition);
                // Tabs with the same merchant id count as the same row, so a changed tab is
                // updated in place rather than removed and reinserted. Two null ids also match
                // each other.
                return Objects.equals(oldItem.getMetaInfo().getMerchantId(), newItem.getMetaInfo().getMerchantId());
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                final CachedBrowserState oldItem = adapter.tabs.get(oldItemPosition);
                final CachedBrowserState newItem = tabs.get(newItemPosition);
                // Relies on CachedBrowserState.equals; when it returns false, the row is reported
                // as changed and bound again.
                return Objects.equals(oldItem, newItem);
            }
        });

        result.dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));

        adapter.tabs = tabs;
        // Scrolling to index 0 after each update brings the first tab into view.
        smoothScroller.setTargetPosition(0);
        layoutManager.startSmoothScroll(smoothScroller);
        ButtonLog.verboseFormat(TAG, "Updated to %d tabs", adapter.tabs.size());
    }

    public interface OnTabClickedListener {
        void onTabClicked(final View view, final CachedBrowserState cachedState);

        void onTabClosed(final CachedBrowserState cachedState);
    }

    public static class TabsAdapter extends RecyclerView.Adapter<TabsAdapter.ViewHolder> {
        private List<CachedBrowserState> tabs = new ArrayList<>();
        private OnTabClickedListener listener;
        private final ButtonRepository buttonRepository;

        public TabsAdapter(final ButtonRepository buttonRepo) {
            buttonRepository = buttonRepo;
        }

        @Override
        public int getItemCount() {
            return tabs.size();
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            holder.bind(buttonRepository, tabs.get(position), listener);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.btn_content_tab, parent, false);
            return new ViewHolder(view);
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView iconView;
            private TextView titleView;
            private ImageView closeButton;

            public ViewHolder(@NonNull final View itemView) {
                super(itemView);

                iconView = itemView.findViewById(R.id.tab_icon);
                titleView = itemView.findViewById(R.id.tab_title);
                closeButton = itemView.findViewById(R.id.tab_close);
            }

            public void bind(final ButtonRepository repository, final CachedBrowserState tab, final OnTabClickedListener listener) {
                titleView.setText(tab.getBrandName());

                // New click listeners are set on each bind, so a recycled holder reports the tab
                // it currently shows rather than the one it first displayed.
                itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onTabClicked(itemView, tab);
                        }
                    }
                });

                closeButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onTabClosed(tab);
                        }
                    }
                });

                // Passes the tab's hash code as a string, its logo URL and the btn_dot drawable to
                // the repository. On success the returned bitmap replaces the icon. On error the
                // icon view is left as it was and only a warning is logged.
                repository.getImage(itemView.getContext().getApplicationContext(), String.valueOf(tab.hashCode()), tab.getBrandLogoUrl(), R.drawable.btn_dot, new FailableReceiver<ImageDownloadCommand.RemoteImage>() {
                    @Override
                    public void onResult(final ImageDownloadCommand.RemoteImage data) {
                        iconView.setImageBitmap(data.getBitmap());
                    }

                    @Override
                    public void onError() {
                        ButtonLog.warn(TAG, "Could not load favicon!");
                    }
                });
            }
        }
    }
}
