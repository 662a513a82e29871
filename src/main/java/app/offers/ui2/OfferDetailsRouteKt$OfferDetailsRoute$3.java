/*
 * Coroutine body that, when run, tells the MainTabNavigator the destination changed to a fixed tab
 * index, then passes Unit to the offer detail view model's previewEvents. The three values are
 * captured at construction. create copies them into a fresh instance and ignores its value
 * argument, and invoke chains create with invokeSuspend.
 */
package app.offers.ui2;

import app.navigation.MainTabNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import offerdetail.OfferDetailViewModel;

import org.jetbrains.annotations.NotNull;

@s31.e_2(
  f = "OfferDetailsRoute.kt",
  l = {},
  m = "invokeSuspend",
  c = "com.lanlevan.lanlevan.offers.views.routes.OfferDetailsRouteKt$OfferDetailsRoute$3"
)
public final class OfferDetailsRouteKt$OfferDetailsRoute$3 extends s31.i_2 implements Function2 {
  public final int index;
  public final OfferDetailViewModel state;
  // Despite its name this field holds the MainTabNavigator, while state holds the
  // OfferDetailViewModel.
  public final MainTabNavigator viewModel;
  public OfferDetailsRouteKt$OfferDetailsRoute$3(MainTabNavigator viewModel, int index, OfferDetailViewModel state, q31.a_2<? super OfferDetailsRouteKt$OfferDetailsRoute$3> completion) {
    super(2, (q31.a_2) completion);
    this.viewModel = viewModel;
    this.index = index;
    this.state = state;
  }

  @NotNull
  @Override
  public final q31.a_2<Unit> create(Object value, @NotNull q31.a_2<?> completion) {
    var lambda = new OfferDetailsRouteKt$OfferDetailsRoute$3(this.viewModel, this.index, this.state, (q31.a_2) completion);
    return (q31.a_2<Unit>) (q31.a_2) lambda;
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    return ((OfferDetailsRouteKt$OfferDetailsRoute$3) (Object) create(value, (q31.a_2<?>) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(@NotNull Object result) {
    r31.a_2 coroutineSuspended = r31.a_2.COROUTINE_SUSPENDED;
    n31.t_2.b(result);
    // The navigator update runs before the preview event is pushed, and both use the captured
    // values rather than the invoke argument.
    this.viewModel.onDestinationChanged(this.index);
    OfferDetailViewModel detailViewModel = this.state;
    detailViewModel.previewEvents.e(Unit.INSTANCE);
    return Unit.INSTANCE;
  }
}
