/*
 * On click, posts a mode-1 ScrollRunnable so the chat list jumps to its last item without
 * animation.
 */
package chat.view;

import android.view.View;

import androidx.annotation.NonNull;

public final class ScrollToBottomClickListener implements View.OnClickListener {
    @NonNull public final ChatScrollController scrollController;

    public ScrollToBottomClickListener(@NonNull ChatScrollController scrollController) {
        this.scrollController = scrollController;
    }

    @Override
    public void onClick(View v) {
        scrollController.recyclerView.post(new ScrollRunnable(scrollController, 1));
    }
}
