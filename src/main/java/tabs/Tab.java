package tabs;

import org.jetbrains.annotations.NotNull;

/**
 * Interface representing a tab with properties for position, title, selection state, icons,
 * and content description.
 */
public interface Tab {
    /** Returns the position of the tab. */
    int getPosition();
    /** Returns the title of the tab. */
    @NotNull String getTitle();
    /** Returns `true` if the tab is currently selected, `false` otherwise. */
    boolean isSelected();
    /** Returns the {@link TabIcons} associated with the tab. */
    TabIcons getIcons();
    /** Returns a description of the tab's content. */
    @NotNull String getContentDescription();
}
