/*
 * Contract for an item exposing a non-null title, subtitle and icon state.
 */
package app.nexus.cards;

import checkout.ui.ButtonState;

import org.jetbrains.annotations.NotNull;

public interface TitledItem {
    @NotNull
    String getTitle();

    @NotNull
    String getSubtitle();

    @NotNull
    ButtonState getIcon();
}
