/*
 * Computes ImpressionViewCoordinates for a view from three integer inputs.
 */
package app.analytics2;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface ViewPaddingProvider {

    @NotNull
    ImpressionViewCoordinates applyInsets(@NotNull View view, int first, int second, int third);
}
