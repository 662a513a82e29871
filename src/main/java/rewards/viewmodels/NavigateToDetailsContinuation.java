/*
 * Keeps the suspended state of MyRewardsViewModel.navigateToDetails, so the function can continue
 * after a suspension with its saved viewModel and detailsId.
 */
package rewards.viewmodels;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.rewards.viewmodels.MyRewardsViewModel", f = "MyRewardsViewModel.kt", l = {303, 304, 320}, m = "navigateToDetails")
public final class NavigateToDetailsContinuation extends ContinuationImpl {
    public int label;
    // Fixed at construction and passed back on each resumption, unlike viewModel below, a public
    // mutable field that holds a saved local.
    public final MyRewardsViewModel outerViewModel;
    public Object result;
    public MyRewardsViewModel viewModel;
    public String detailsId;

    public NavigateToDetailsContinuation(MyRewardsViewModel myRewardsViewModel, Continuation<? super NavigateToDetailsContinuation> continuation) {
        super((Continuation) continuation);
        this.outerViewModel = myRewardsViewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Marks label with its sign bit so navigateToDetails can resume from the saved point.
        this.label |= Integer.MIN_VALUE;
        return MyRewardsViewModel.navigateToDetails(this.outerViewModel, null, this);
    }
}
