/*
 * Runs one of five single-argument callbacks chosen by kind. Each case casts the target and
 * argument to the types it expects, and every case returns Unit except kind 1, which builds a
 * paging result.
 */
package app.offers.ui2

import androidx.lifecycle.c2_2
import cancellation.CancellableTask
import com.google.android.gms.internal.measurement.y6_2
import kotlin.jvm.internal.Ref
import o2.k_2
import app.offer.reaction.OfferReactionData
import offers.OfferReactionJob
import offers.OffersViewModel
import y1.o3_2

class OfferLambdaAdapter(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any {
    when (kind) {
      0 -> {
        val event = p1 as OfferReactionData
        val vm = target as OffersViewModel
        // Passes c2_2.a of the view model, its IO dispatcher and an OfferReactionJob for the event
        // to x61.g_2.d.
        x61.g_2.d(c2_2.a(vm), vm.dispatcherProvider.io(), null, OfferReactionJob(vm, event, null, null), 2)
        return Unit
      }
      1 -> {
        val pagingData = p1 as f4.d_2
        val observable =
          y6_2.a(
            0,
            pagingData.l0(((target as o3_2<*>).value as f4.g_2).a)
          )
        return f4.k_2(observable)
      }
      2 -> {
        (target as k_2).g(6)
        return Unit
      }
      3 -> {
        val row = p1 as f4.m_2
        val counter = target as Ref.LongRef
        // Writes the row's value into the shared LongRef, so code holding that ref sees the latest
        // row after each call.
        counter.element = row.a
        return Unit
      }
      else -> {
        // Every kind above 3 treats the target as a CancellableTask and calls d(null) on its
        // coroutine lock.
        val view = target as CancellableTask
        view.coroutineLock.d(null)
        return Unit
      }
    }
  }
}
