/*
 * Combines six inputs into one points state for the screen: a loading flag, a count, a feed tab, a
 * user, an enabled flag and a date unit. It also reads the view model's empty-state switch and its
 * current month-chart list. invoke copies the arguments into a new instance tied to the same view
 * model and evaluates at once, without suspending.
 */
package lorvivio;

import com.eldatra.user.data.api.models.User;

import java.util.List;

import uistate.EmptyState;
import uistate.NoUserState;
import app.network5.PointsState;

import app.points.DateUnit;
import app.points.FeedTab;

import functions.Function7;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import runtime.ResultKt;

import continuations.DebugMetadata;
import continuations.SuspendLambda;

@DebugMetadata(
        c = "com.lanlevan.lanlevan.lorritec.viewmodels.LorriTecViewModel$uiState$1",
        f = "LorriTecViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class UiStateLambda extends SuspendLambda implements Function7 {

    public boolean isLoading;

    public Integer count;

    public FeedTab state;

    public User user;

    public boolean isEnabled;

    public DateUnit feedState;

    public final LorriTecViewModel viewModel;

    public UiStateLambda(LorriTecViewModel viewModel, Continuation<? super UiStateLambda> continuation) {
        super(7, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean z = this.isLoading;
        Integer num = this.count;
        FeedTab feedTab = this.state;
        User user = this.user;
        boolean z2 = this.isEnabled;
        DateUnit dateUnit = this.feedState;
        Object pointsState = PointsState.Loading.INSTANCE;
        // Loading takes precedence over everything else. After it, a missing user gives
        // NoUserState, and only then does the balance matter.
        if (!z) {
            pointsState = NoUserState.INSTANCE;
            if (user != null) {
                // A balance below 1.0 gives NoPoints carrying the enabled flag. Otherwise the
                // result is EmptyState when the switch is on and the chart list is empty, and
                // Success in every other case. For example, a balance of 0.5 gives NoPoints, while
                // a balance of 10 with the switch on and an empty chart gives EmptyState.
                pointsState = user.pointsBalance < 1.0d ? new PointsState.NoPoints(z2) : this.viewModel.emptyStateEnabled && ((List) this.viewModel.monthChartFlow.stateFlow.getValue()).isEmpty() ? EmptyState.INSTANCE : new PointsState.Success(dateUnit, user.getPoints(), num, feedTab, z2);
            }
        }
        return pointsState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        UiStateLambda lambda = new UiStateLambda(this.viewModel, (Continuation) obj7);
        // Unboxing the two Boolean arguments throws on null; count, tab, user and date unit may be
        // null.
        lambda.isLoading = ((Boolean) obj).booleanValue();
        lambda.count = (Integer) obj2;
        lambda.state = (FeedTab) obj3;
        lambda.user = (User) obj4;
        lambda.isEnabled = ((Boolean) obj5).booleanValue();
        lambda.feedState = (DateUnit) obj6;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }
}
