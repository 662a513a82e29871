/*
 * Holds a loading flag as LiveData, which has no value until one is first set.
 */
package app.diagnostics;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

public final class LoadingStateHolder {

    @NotNull
    public MutableLiveData<Boolean> loadingState;

    public LoadingStateHolder() {
        this.loadingState = new MutableLiveData<>();
    }
}
