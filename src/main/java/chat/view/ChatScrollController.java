/*
 * Keeps a chat list at its bottom. A scroll listener records the last completely visible position
 * and the value it held before. When the list's layout shrinks and that previous value was the
 * final item, a mode-1 ScrollRunnable is posted to jump back to it. When the adapter observer's d
 * callback runs while the list cannot scroll further down, a mode-3 fast smooth scroll is posted.
 * Scrolls are posted so they run after the current callback returns.
 */
package chat.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ChatScrollController {
    @NonNull public final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    @NonNull public final LinearLayoutManager layoutManager;
    @NonNull public final RecyclerView recyclerView;

    /**
     * Both start at 0, so with a single item and no scroll yet, the last item counts as visible.
     */
    public int previousLastVisiblePosition = 0;
    public int lastVisiblePosition = 0;

    public ChatScrollController(@NonNull RecyclerView recyclerView,
                                @NonNull LinearLayoutManager layoutManager,
                                @NonNull RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
        this.adapter = adapter;

        recyclerView.j(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        previousLastVisiblePosition = lastVisiblePosition;
                        lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    }
                }
        );

        recyclerView.addOnLayoutChangeListener(
                new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(@NonNull View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        // Example: bottom goes from 1800 to 1200 with 10 items and
                        // previousLastVisiblePosition at 9, so the jump is posted; a layout that
                        // grows never triggers it.
                        if (bottom < oldBottom) {
                            // layout has shrunk; keep the last item in view if it was visible
                            if (adapter.getItemCount() - 1 == previousLastVisiblePosition) {
                                recyclerView.post(new ScrollRunnable(ChatScrollController.this, 1));
                            }
                        }
                    }
                }
        );

        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void d(int positionStart, int itemCount) {
                if (recyclerView.canScrollVertically(1)) {
                    return;
                }
                recyclerView.post(new ScrollRunnable(ChatScrollController.this, 3));
            }
        });
    }
}
