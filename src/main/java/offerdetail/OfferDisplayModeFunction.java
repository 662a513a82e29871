/*
 * Joins an offer list with a default and a selected filter option into one OfferDisplayData, so a
 * set selection overrides the default. invoke creates a new instance for each call, copies its
 * three arguments into the fields and runs invokeSuspend straight away; that body never suspends
 * and returns the result directly, so no state is shared between calls.
 */
package offerdetail;

import app.discover.ui.OfferDisplayData;
import app.discover.ui.OfferFilterOption;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.offers.viewmodels.OfferTabViewModel$offerDisplayModeData$1", f = "OfferTabViewModel.kt", l = {}, m = "invokeSuspend")
public final class OfferDisplayModeFunction extends SuspendLambda implements Function4 {

  public OfferFilterOption defaultMode;
  public List offers;
  public OfferFilterOption selectedMode;

  // i2 is the arity handed to SuspendLambda; invoke passes 4, for three inputs plus the
  // continuation.
  public OfferDisplayModeFunction(int i2, Continuation continuation) {
    super(i2, continuation);
  }

  @Override
  public final Object invokeSuspend(@NotNull Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    List list = this.offers;
    OfferFilterOption offerFilterOption = this.defaultMode;
    OfferFilterOption offerFilterOption2 = this.selectedMode;
    // Example: default SuggestedSort with no selection yields SuggestedSort; once a selection is
    // set, it wins.
    if (offerFilterOption2 != null) {
      offerFilterOption = offerFilterOption2;
    }
    return new OfferDisplayData(offerFilterOption, list);
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
    List list = (List) obj;
    OfferFilterOption offerFilterOption = (OfferFilterOption) obj2;
    OfferFilterOption offerFilterOption2 = (OfferFilterOption) obj3;
    Continuation continuation = (Continuation) obj4;
    OfferDisplayModeFunction function = new OfferDisplayModeFunction(4, continuation);
    function.offers = list;
    function.defaultMode = offerFilterOption;
    function.selectedMode = offerFilterOption2;
    return function.invokeSuspend(Unit.INSTANCE);
  }
}
