/*
 * Scrolls the chat list to its last item in the mode fixed at construction: 1 jumps at once, 3
 * smooth-scrolls with BottomSmoothScroller's fixed timing, and 2 uses a plain
 * LinearSmoothScroller. The item count is read when the runnable runs, not when it is posted, so
 * it targets the newest item at that moment.
 */
package chat.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollRunnable implements Runnable {
    public final int mode;
    @NonNull public final ChatScrollController chatScroll;

    public ScrollRunnable(@NonNull ChatScrollController chatScroll, int mode) {
        this.mode = mode;
        this.chatScroll = chatScroll;
    }

    @Override
    public void run() {
        int scrollTarget = chatScroll.adapter.getItemCount() - 1;
        // An empty adapter gives -1 and nothing happens; a mode other than 1, 2 or 3 also does
        // nothing.
        if (scrollTarget < 0) {
            return;
        }

        int mode = this.mode;
        LinearLayoutManager layoutManager = chatScroll.layoutManager;
        RecyclerView recyclerView = chatScroll.recyclerView;

        // 1: jump to the last item, 3: fast smooth scroll, 2: default smooth scroll
        if (mode == 1) {
            int heightFudge = 0;

            RecyclerView.ViewHolder holder =
                    recyclerView.I(scrollTarget);

                if (holder != null) {
                    heightFudge = holder.itemView.getHeight();
                }

            // The offset is minus the sum of the last row's height and the bottom padding; a
            // 120-high row with 48 padding gives -168. Without a bound holder, only the padding
            // counts.
            layoutManager.scrollToPositionWithOffset(
                    scrollTarget,
                    (heightFudge + recyclerView.getPaddingBottom()) * -1
            );
        } else if (mode == 3) {
            RecyclerView.SmoothScroller smoothScroller =
                    new BottomSmoothScroller(recyclerView.getContext());
            smoothScroller.setTargetPosition(scrollTarget);
            layoutManager.startSmoothScroll(smoothScroller);
        } else if (mode == 2) {
            RecyclerView.SmoothScroller smoothScroller =
                    new LinearSmoothScroller(recyclerView.getContext());
            smoothScroller.setTargetPosition(scrollTarget);
            layoutManager.startSmoothScroll(smoothScroller);
        }
    }
}
