/*
 * Picks the starting sort or filter option for the offer tab from the view model's section, the
 * pill list, the pill state and an in-progress count. invoke builds a fresh instance per call,
 * stores the three inputs and runs invokeSuspend at once without suspending. Sort sections map
 * straight to fixed sort singletons, the Liked and InProgress sections give a filter only when
 * their count is above zero, and None gives nothing. When no option results, a pill from the list
 * is mapped to a sort option, and an empty list falls back to
 * DiscoverViewSelectionManager.defaultSort.
 */
package offerdetail;

import app.discover.ui.DiscoverViewSelectionManager;
import app.discover.ui.OfferFilterOption;
import app.offers.list.OfferPillState;
import app.pills.OfferPill;
import navigation.OfferSectionNavigationArg;
import sorting.SortOptionMapper;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.offers.viewmodels.OfferTabViewModel$offerPillDefault$1", f = "OfferTabViewModel.kt", l = {}, m = "invokeSuspend")
public final class OfferPillDefaultFunction extends SuspendLambda implements Function4 {

  // Third invoke argument, unboxed from a Number; used only by the InProgress section.
  public int count;
  public List offers;
  public OfferPillState pillState;
  public final OfferTabViewModel viewModel;

  public OfferPillDefaultFunction(OfferTabViewModel offerTabViewModel, Continuation<? super OfferPillDefaultFunction> continuation) {
    super(4, (Continuation) continuation);
    this.viewModel = offerTabViewModel;
  }

  @Override
  public final Object invokeSuspend(@NotNull Object obj) {
    Object obj2 = null;
    Object obj3;
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    List list = this.offers;
    OfferPillState offerPillState = this.pillState;
    int i2 = this.count;
    OfferSectionNavigationArg section = this.viewModel.viewArgs.section;
    switch (section) {
      case Suggested:
        obj3 = OfferFilterOption.SortOption.SuggestedSort.INSTANCE;
        break;
      case Recent:
        obj3 = OfferFilterOption.SortOption.RecentSort.INSTANCE;
        break;
      case Points:
        obj3 = OfferFilterOption.SortOption.PointsSort.INSTANCE;
        break;
      case Expiring:
        obj3 = OfferFilterOption.SortOption.ExpiringSort.INSTANCE;
        break;
      case Liked:
        {
          // Example: likedCount 3 yields a LikedFilter with count 3 and the state's liked info;
          // likedCount 0 yields null.
          int i3 = offerPillState.likedCount;
          if (i3 > 0) {
            obj3 = new OfferFilterOption.FilterOption.LikedFilter(i3, offerPillState.likedInfo);
            break;
          }
          obj3 = null;
          break;
        }
      case InProgress:
        // The count from invoke, not the pill state, decides the in-progress filter; 0 or below
        // yields null.
        if (i2 > 0) {
          obj3 = new OfferFilterOption.FilterOption.InProgressFilter(i2);
          break;
        }
        obj3 = null;
        break;
      case Category:
        obj3 = OfferFilterOption.SortOption.CategorySort.INSTANCE;
        break;
      case None:
        obj3 = null;
        break;
      default:
        // Any section without a case above throws.
        throw new n31.p_2(0);
    }
    // Without an option from the section, use the default pill (or the first one).
    if (obj3 == null) {
      if (!list.isEmpty()) {
        for (Object item : list) {
          if (((OfferPill) item).isDefault) {
            obj2 = item;
            break;
          }
        }
        OfferPill offerPill = (OfferPill) obj2;
        // Example: pills [A, B] with only B marked default map B; with none marked, A is mapped.
        return SortOptionMapper.toSortOption(offerPill == null ? (OfferPill) list.get(0) : offerPill);
      }
      // Reached only when no option came from the section and the pill list is empty, so
      // list.get(0) is never called on an empty list.
      obj3 = DiscoverViewSelectionManager.defaultSort;
    }
    return obj3;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
    List list = (List) obj;
    OfferPillState offerPillState = (OfferPillState) obj2;
    int intValue = ((java.lang.Number) obj3).intValue();
    Continuation continuation = (Continuation) obj4;
    OfferPillDefaultFunction function = new OfferPillDefaultFunction(this.viewModel, continuation);
    function.offers = list;
    function.pillState = offerPillState;
    function.count = intValue;
    return function.invokeSuspend(Unit.INSTANCE);
  }
}
