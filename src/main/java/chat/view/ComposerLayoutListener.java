/*
 * Whenever the watched layout changes, posts a task that sets the chat list's bottom padding to
 * the input box's current height. The list's other paddings are kept. After changing the padding,
 * the task scrolls the list by the distance the changed view's top moved.
 */
package chat.view;

import android.view.View;

import androidx.annotation.NonNull;

import zendesk.classic.messaging.ui.InputBox;

public final class ComposerLayoutListener implements View.OnLayoutChangeListener {
    @NonNull public final ChatScrollController chatScroll;
    @NonNull public final InputBox inputBox;

    public ComposerLayoutListener(@NonNull ChatScrollController chatScroll,
                                  @NonNull InputBox inputBox) {
        this.chatScroll = chatScroll;
        this.inputBox = inputBox;
    }

    @Override
    public void onLayoutChange(@NonNull View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        chatScroll.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                int existingPaddingStart = chatScroll.recyclerView.getPaddingLeft();
                int existingPaddingEnd = chatScroll.recyclerView.getPaddingRight();
                int existingPaddingTop = chatScroll.recyclerView.getPaddingTop();
                int height = inputBox.getHeight();

                // Padding and scroll only change when the height differs from the current bottom
                // padding, so repeated layouts at the same height do nothing.
                if (height != chatScroll.recyclerView.getPaddingBottom()) {
                    chatScroll.recyclerView.setPadding(
                            existingPaddingStart,
                            existingPaddingTop,
                            existingPaddingEnd,
                            height
                    );

                    // oldTop - top is positive when the top moved up; for example, top going from
                    // 1500 to 1380 scrolls the list by 120.
                    chatScroll.recyclerView.scrollBy(0, oldTop - top);
                }
            }
        });
    }
}
