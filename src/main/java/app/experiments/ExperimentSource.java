/*
 * Names where a typed experiment value comes from, via getSourceName.
 */
package app.experiments;

import org.jetbrains.annotations.NotNull;

public interface ExperimentSource<T> {

    @NotNull String getSourceName();
}
