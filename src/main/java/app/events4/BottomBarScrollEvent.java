/*
 * UI event carrying a bottom bar position. Two events are equal when their positions match, and
 * the hash is Integer.hashCode of the position, which is the position itself.
 */
package app.events4;

import org.jetbrains.annotations.NotNull;

public final class BottomBarScrollEvent implements UiEvent {
    public final int position;

    public BottomBarScrollEvent(int position) {
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomBarScrollEvent)) {
            return false;
        }
        BottomBarScrollEvent bottomBarScrollEvent = (BottomBarScrollEvent) obj;
        return this.position == bottomBarScrollEvent.position;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.position);
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder builder = new StringBuilder("BottomBarScrollEvent(position=");
        // The helper receives the position and the closing parenthesis and finishes the text.
        return app.strings.BuilderSuffixHelper.finishString(this.position, ")", builder);
    }
}
