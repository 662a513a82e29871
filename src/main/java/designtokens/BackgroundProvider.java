/*
 * Contract for anything that hands out the shared BackgroundColors holder.
 */
package designtokens;

import org.jetbrains.annotations.NotNull;

public interface BackgroundProvider {
   @NotNull
   BackgroundColors getBackground();
}
