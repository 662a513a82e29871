/*
 * Kotlin coroutine body that, when its captured flag is set, posts a success snackbar event into
 * the discover view model's section event state and otherwise does nothing. create copies the
 * captured view model and flag into a new instance bound to the given continuation. invoke chains
 * create and invokeSuspend, so each run starts from a fresh instance. The body returns Unit
 * directly and has no suspension point of its own.
 */
package app.discover2;

import a71.g2_2;

import app.offers2.OfferDemographicsState;
import app.resources4.StringIds;

import discover.viewmodels.DiscoverViewModel;
import discover.viewmodels.ResetStateLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@s31.e_2(c = "com.lanlevan.lanlevan.discover.views.screens.NewDiscoverRouteKt$NewDiscoverRoute$5", f = "NewDiscoverRoute.kt", l = {}, m = "invokeSuspend")
public final class DiscoverSnackbarCoroutine extends s31.i_2 implements Function2 {
    public final DiscoverViewModel viewModel;
    public final boolean showSuccessSnackbar;

    public DiscoverSnackbarCoroutine(DiscoverViewModel viewModel, boolean showSuccessSnackbar, q31.a_2<? super DiscoverSnackbarCoroutine> continuation) {
        // Arity 2 matches the two arguments that invoke receives: the scope object and the
        // continuation.
        super(2, (q31.a_2)continuation);
        this.viewModel = viewModel;
        this.showSuccessSnackbar = showSuccessSnackbar;
    }

    @Override
    @NotNull
    public final q31.a_2<Unit> create(Object object, @NotNull q31.a_2<?> continuation) {
        return (q31.a_2<Unit>)((Object)new DiscoverSnackbarCoroutine(this.viewModel, this.showSuccessSnackbar, (q31.a_2)continuation));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The scope argument is cast but not otherwise used; only the continuation affects the new
        // instance, whose body is started with Unit.
        return ((DiscoverSnackbarCoroutine)((Object)this.create((x61.i0_2)p1, (q31.a_2)p2))).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        r31.a_2 coroutineSingletons = r31.a_2.COROUTINE_SUSPENDED;
        n31.t_2.b(object);
        // With the flag false nothing is emitted and the coroutine completes at once.
        if (this.showSuccessSnackbar) {
            g2_2 mutableStateFlow = this.viewModel.sectionEventState;
            // The event pairs the success text id with a reset lambda bound to the same view
            // model.
            OfferDemographicsState.SnackBarState.ShowSnackBar showSnackBar = new OfferDemographicsState.SnackBarState.ShowSnackBar(StringIds.dp_offers_snackbar_success_text, new ResetStateLambda(this.viewModel));
            mutableStateFlow.l(null, showSnackBar);
        }
        return Unit.a;
    }
}
