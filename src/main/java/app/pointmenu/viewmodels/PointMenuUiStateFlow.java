/*
 * Combines three inputs, a title, a show-points flag and a loading flag, into a menu state. invoke
 * casts them, copies them onto a new instance bound to the same view model, and runs invokeSuspend
 * at once. That returns a loading state when either the loading flag or the view model's isBusy is
 * set, and a standard state otherwise.
 */
package app.pointmenu.viewmodels;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import menustate.LoadingMenuState;
import menustate.StandardMenuState;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c="com.lanlevan.lanlevan.pointmenu.viewmodels.PointMenuViewModel$uiState$1", f="PointMenuViewModel.kt", l={}, m="invokeSuspend")
public final class PointMenuUiStateFlow
extends SuspendLambda
implements Function4<Object, Object, Object, Object, Object> {
    public String title;
    public boolean showPoints;
    public boolean isLoading;
    public final PointMenuViewModel viewModel;

    public PointMenuUiStateFlow(PointMenuViewModel pointMenuViewModel, Continuation<? super PointMenuUiStateFlow> continuation) {
        super(4, (Continuation)continuation);
        this.viewModel = pointMenuViewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        String string2 = this.title;
        boolean bl = this.showPoints;
        // For example, title "Points", showPoints true, isLoading false and isBusy false give
        // StandardMenuState("Points", true); if either flag is true, LoadingMenuState("Points") is
        // returned and showPoints is dropped.
        object = !this.isLoading && !this.viewModel.isBusy ? new StandardMenuState(string2, bl) : new LoadingMenuState(string2);
        return object;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        String string2 = (String)object;
        // These casts unbox, so a null Boolean here would throw NullPointerException.
        boolean bl = (Boolean)object2;
        boolean bl2 = (Boolean)object3;
        Continuation continuation = (Continuation)object4;
        PointMenuUiStateFlow pointMenuUiStateFlow = new PointMenuUiStateFlow(this.viewModel, continuation);
        pointMenuUiStateFlow.title = string2;
        pointMenuUiStateFlow.showPoints = bl;
        pointMenuUiStateFlow.isLoading = bl2;
        return pointMenuUiStateFlow.invokeSuspend(Unit.INSTANCE);
    }
}
