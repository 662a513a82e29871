/*
 * Reacts to a PelmedorSelection by passing receipt IDs to a callback. invoke makes a fresh copy
 * through create with the same selection and callback, then runs invokeSuspend. That body calls
 * the callback only for a NavigateToReceiptDetailsSelection and returns Unit.INSTANCE. Every other
 * selection, null included, leads to no call.
 */
package app.galsavex.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import pelmedor.scanning.state.PelmedorSelection;

/* compiled from: PelmeDorLandingScreen.kt */
@s31.e_2(c = "com.lanlevan.lanlevan.pelmedor.views.screens.PelmeDorLandingScreenKt$PelmeDorLandingScreen$10", f = "PelmeDorLandingScreen.kt", l = {}, m = "invokeSuspend")
public final class PelmeDorLandingScreenEffect extends s31.i_2 implements Function2 {
    // Receives the list of receipt IDs; the constructor narrows Function1<? super List<String>> to
    // Function1<List<String>>, which any such function accepts.
    public final Function1<List<String>, Unit> $onItemsSelected;
    public final PelmedorSelection $state;

    public PelmeDorLandingScreenEffect(PelmedorSelection pelmedorSelection, Function1<? super List<String>, Unit> function1, q31.a_2<? super PelmeDorLandingScreenEffect> continuation) {
        super(2, (q31.a_2) continuation);
        this.$state = pelmedorSelection;
        this.$onItemsSelected = (Function1<List<String>, Unit>) function1;
    }

    @Override
    @NotNull
    public final q31.a_2<Unit> create(Object obj, @NotNull q31.a_2<?> continuation) {
        return (q31.a_2<Unit>) (q31.a_2) new PelmeDorLandingScreenEffect(this.$state, (Function1<? super List<String>, Unit>) this.$onItemsSelected, (q31.a_2) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PelmeDorLandingScreenEffect) (Object) create((x61.i0_2) coroutineScope, (q31.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        r31.a_2 coroutineSingletons = r31.a_2.COROUTINE_SUSPENDED;
        // Applied to the incoming value before the selection is examined; invoke passes
        // Unit.INSTANCE.
        n31.t_2.b(obj);
        PelmedorSelection pelmedorSelection = this.$state;
        // A NavigateToReceiptDetailsSelection holding a list of two IDs leads to one callback call
        // with that same list object.
        if (pelmedorSelection instanceof PelmedorSelection.NavigateToReceiptDetailsSelection) {
            this.$onItemsSelected.invoke(((PelmedorSelection.NavigateToReceiptDetailsSelection) pelmedorSelection).receiptIds);
        } else {
            boolean isFailure = pelmedorSelection instanceof PelmedorSelection.NavigateToFailureSelection;
        }
        return Unit.INSTANCE;
    }
}
