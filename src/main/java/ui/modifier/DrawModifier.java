package ui.modifier;

import androidx.compose.ui.Modifier;

import drawing.SheetResult;

import org.jetbrains.annotations.NotNull;

/**
 * Modifier element that paints into a draw scope.
 */
public interface DrawModifier extends Modifier.Element {
    void draw(@NotNull SheetResult sheetResult);
}
