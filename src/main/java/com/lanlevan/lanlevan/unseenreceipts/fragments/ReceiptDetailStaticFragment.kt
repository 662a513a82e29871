/*
 * Shows a receipt's details in one of two layouts, chosen by whether the receipt status is
 * FINISHED. Finished receipts get a points header, the store logo or name, and a sticky-header
 * list; scrolling that list shrinks the header. Every other status gets the rejected layout, with
 * a plain list, a delete button and reload handling. The points view model is built with the
 * navigation receipt and a lazily started fetch of the full receipt, and EventBus delivery is tied
 * to the resume–pause window. When related points finish loading, a one-time delayed animation
 * reveals the points and plays a single-loop explosion gif.
 */
package com.lanlevan.lanlevan.unseenreceipts.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.shared.core.databinding.FragmentReceiptDetailStaticBinding
import app.shared.core.list.StickyListAdapter
import app.shared.core.navigation.NavigationEvent
import app.shared.core.receipts.events.ReceiptDeletedEvent
import app.shared.core.receipts.viewmodel.ReceiptPointsViewModel
import app.shared.core.repository.ArgumentStore
import app.shared.core.unseen.navigation.ReceiptEvents
import app.shared.core.unseen.navigation.ReceiptViewModel
import app.shared.core.utils.AnimationHelper
import app.shared.core.utils.ImageUtils
import app.shared.core.utils.ViewUtils
import com.brandongogetap.stickyheaders.StickyLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.models.receipt.ReceiptStatus
import com.eldatra.data.receipt.api.models.RewardReceipt
import com.lanlevan.lanlevan.repos.apiHelper.Resource
import kotlinx.android.synthetic.main.fragment_receipt_detail_static.*
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * A [Fragment] showing the details of a receipt: the earned points and items once the
 * receipt is finished, otherwise the rejected view with a delete action.
 */
@Suppress("TooManyFunctions", "MagicNumber")
class ReceiptDetailStaticFragment : Fragment() {

    // Base text size of the points label, scaled down while scrolling
    private val earnedTextSize: Float = 34f

    /**
     * Keeps the header animation to one play per fragment instance, even though onResume adds a
     * fresh observer on every resume.
     */
    private var relatedPointsShown: Boolean = false

    /**
     * Running sum of counted vertical scroll deltas, never below 0; scaleHeaderViews reaches its
     * minimum scale once this reaches 300.
     */
    private var scrolledTotal: Int = 0
    /**
     * Starts at 1, which hasScrollDelta treats as 3, so a first upward delta of -1 to -3 cancels
     * to 0 and is ignored.
     */
    private var lastScrollDelta: Int = 1

    private val receiptViewModel by navArgs<ReceiptViewModel>()
    /**
     * Created on first access, which is the binding setup in onCreateView; fullReceipt is passed
     * as the Deferred itself, not an awaited value.
     */
    private val pointsViewModel by viewModel<ReceiptPointsViewModel> {
        parametersOf(
            receiptViewModel.receipt,
            fullReceipt,
            false,
            true,
            findNavController()
        )
    }

    private val backendService by inject<ArgumentStore>()

    /**
     * Starts on first access in the fragment's lifecycleScope on Dispatchers.Default. It yields
     * the fetched receipt only when the response succeeded with data; a null response, a failure
     * or null data all fall back to the navigation argument.
     */
    private val fullReceipt: Deferred<RewardReceipt> by lazy {
        lifecycleScope.async(Dispatchers.Default) {
            when (val fullReceipt: Resource<RewardReceipt>? =
                backendService.getReceipt(receiptViewModel.receipt.id)) {
                null -> receiptViewModel.receipt
                else -> when {
                    fullReceipt.isSuccess && fullReceipt.data != null -> fullReceipt.data!!
                    else -> receiptViewModel.receipt
                }
            }
        }
    }

    companion object {
        /**
         * navArgs reads this arguments bundle, so the "receipt" key must match the argument name
         * the ReceiptViewModel args class reads.
         */
        fun newInstance(receipt: RewardReceipt) = ReceiptDetailStaticFragment().apply {
            arguments = bundleOf("receipt" to receipt)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentReceiptDetailStaticBinding>(
            inflater,
            R.layout.fragment_receipt_detail_static,
            container,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            // Reading pointsViewModel here creates it, which in turn starts the fullReceipt fetch.
            viewModel = pointsViewModel
        }

        return binding.root
    }

    override fun onPause() {
        // Unregistering before super stops deleted-receipt events from arriving once the fragment
        // leaves the resumed state.
        ViewUtils.unregisterSubscriber(EventBus.getDefault(), this)
        super.onPause()
    }

    @Subscribe
    fun onReceiptDeleted(@Suppress("UNUSED_PARAMETER") event: ReceiptDeletedEvent) {
        pointsViewModel.handleReceiptDeleted()
    }

    override fun onResume() {
        super.onResume()
        ViewUtils.registerSubscriber(EventBus.getDefault(), this)

        // Fires the animation only once the loaded flag is true, points exist and loading has
        // ended; relatedPointsShown blocks repeats from later resumes.
        pointsViewModel.relatedPointsLoaded().observe(viewLifecycleOwner) { relatedReceiptPointsLoaded ->
            if (relatedReceiptPointsLoaded &&
                pointsViewModel.hasRelatedPoints() &&
                !pointsViewModel.isRelatedPointsLoading() &&
                !relatedPointsShown
            ) {
                // true gives the 500 ms delay before the points label animates.
                doHeaderExplosion(true)
                relatedPointsShown = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is decided once per view creation, so a status change needs a new view to
        // switch layouts.
        if (receiptViewModel.receipt.status == ReceiptStatus.FINISHED) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Scoped to the view lifecycle, so loading is cancelled with the view; completion
                // surfaces through relatedPointsLoaded, observed in onResume.
                pointsViewModel.loadRelatedPoints()
            }
            group_receipt_rejected_view.visibility = View.GONE
            group_receipt_finished_view.visibility = View.VISIBLE
            // Exactly one of logo or name is made visible.
            if (pointsViewModel.isStoreLogoAvailable()) {
                iv_store_logo.isVisible = true
                ImageUtils.loadImage(iv_store_logo, pointsViewModel.storeName())
            } else {
                tv_store_name.isVisible = true
                tv_store_name.text = pointsViewModel.storeName()
            }

            rv_receipt_detail_container_body.also { rv ->
                ViewUtils.prepare(rv)
                rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        scaleHeaderViews(dy)
                    }
                })
                // The same adapter feeds the layout manager's sticky headers and the list rows, so
                // both stay in step with submitList.
                val fetchBodyAdapter = StickyListAdapter(viewLifecycleOwner)
                rv.layoutManager = StickyLayoutManager(context, fetchBodyAdapter)
                rv.adapter = fetchBodyAdapter
                pointsViewModel.receiptList().observe(viewLifecycleOwner) {
                    fetchBodyAdapter.submitList(it)
                }
            }
        } else {
            group_receipt_rejected_view.visibility = View.VISIBLE
            group_receipt_finished_view.visibility = View.GONE
            // The rejected layout has no sticky headers and no scroll scaling.
            rv_receipt_detail_container.also { rv ->
                ViewUtils.prepare(rv)

                val fetchListAdapter = FetchListAdapter(viewLifecycleOwner)
                rv.adapter = fetchListAdapter

                pointsViewModel.receiptList().observe(viewLifecycleOwner) {
                    fetchListAdapter.submitList(it)
                }
                iv_delete_receipt.also { ivDeleteReceipt ->
                    ivDeleteReceipt.visibility = View.VISIBLE
                    ivDeleteReceipt.setOnClickListener {
                        // Deletion is not done here; it is posted as a navigation event for
                        // whoever handles NavigationEvent.
                        EventBus.getDefault().post(NavigationEvent(ReceiptEvents.actionDeleteReceipt()))
                    }
                }
                // Every emission, whatever its value, posts a reload navigation event.
                pointsViewModel.reloadEvents().observe(viewLifecycleOwner) {
                    EventBus.getDefault().post(NavigationEvent(ReceiptEvents.actionReload()))
                }
            }
        }
    }

    /**
     * Executes a coroutine that reveals points earned animation on the receipt static header.
     *
     * @param delay: whether or not to schedule this animation w/ a slight delay
     */
    @SuppressWarnings("MagicNumber")
    private fun doHeaderExplosion(delay: Boolean) = viewLifecycleOwner.lifecycleScope.launch {
        val timeDelay = if (delay) {
            500L
        } else {
            0L
        }

        // Plays the explosion gif once the points label starts animating
        @Suppress("DEPRECATION")
        val LISTENER = object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // The synthetic lookup yields null once the view is gone, and a missing gif also
                // returns early, so the gif load is skipped in both cases.
                val imageView = iv_points_explosion ?: return
                val explosionGif = pointsViewModel.relatedPoints() ?: return
                imageView.visibility = View.VISIBLE
                Glide.with(imageView.context)
                    .asGif()
                    .listener(object : RequestListener<GifDrawable> {
                        override fun onResourceReady(
                            resource: GifDrawable?,
                            model: Any?,
                            target: Target<GifDrawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // A loop count of 1 plays the explosion once; returning false lets
                            // Glide put the drawable into the image view.
                            resource?.setLoopCount(1)
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<GifDrawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning true marks the failure as handled, so Glide does not pass
                            // it on to the target's onLoadFailed.
                            return true
                        }
                    })
                    .load(explosionGif)
                    .into(imageView)
            }

            override fun onAnimationEnd(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
        }

        // If the view lifecycle ends during this suspension, the coroutine is cancelled and the
        // label is never set or animated.
        delay(timeDelay)
        // The text is set before the animation so the label grows in already showing the final
        // points.
        pointsViewModel.setPointsText(pointsViewModel.points().toString())
        AnimationHelper.animate(
            tv_points_earned,
            R.anim.inflate_from_center,
            true,
            listener = LISTENER
        )
    }

    /**
     * Receives delta of scroll offset and scales views accordingly.
     */
    private fun scaleHeaderViews(delta: Int) {
        // After the view is destroyed, view is null and nothing is rescaled.
        view?.apply {
            val defaultSpacingXlarge = context.resources.getDimensionPixelSize(
                R.dimen.default_spacing_xlarge
            )
            val defaultLogoSize = context.resources.getDimensionPixelSize(
                R.dimen.store_logo_height
            )

            // The current delta is accumulated before the scale is computed, so this scroll step
            // already takes effect.
            accumulateScroll(delta)
            // Scale falls linearly with the total and is clamped to 0.5–1. For example, a total of
            // 0 gives 1.0, 150 gives 0.75, and 300 or more gives 0.5.
            val offset: Float = (600f - scrolledTotal) / 600f
            val scale = offset.coerceIn(0.5f..1f)

            tv_points_earned.also { tvPointsEarned ->
                tvPointsEarned.textSize = earnedTextSize * scale
                val verticalPadding = (defaultSpacingXlarge * scale).toInt()
                tvPointsEarned.setPadding(0, verticalPadding, 0, verticalPadding)
            }
            // At scale 0.5 the logo is half its dimension-resource height.
            iv_store_logo.layoutParams.height = (defaultLogoSize * scale).toInt()
        }
    }

    /**
     * Returns whether the current delta, taken together with the last one,
     * counts toward the accumulated scroll.
     */
    private fun hasScrollDelta(delta: Int): Boolean {
        // Magnitudes under 3 are raised to 3 with the same sign, so small jitters against the
        // previous direction cancel. A previous delta of 2 (→3) and a current one of -1 (→-3) sum
        // to 0 and are ignored; -5 after 2 gives -2 and counts.
        val currentDelta = if (delta > 0) delta.coerceAtLeast(3)
        else delta.coerceAtMost(-3)
        val previousLastDelta = if (lastScrollDelta > 0) lastScrollDelta.coerceAtLeast(3)
        else lastScrollDelta.coerceAtMost(-3)
        // If both deltas are opposing, then current is canceled by the last
        return (currentDelta + previousLastDelta) != 0
    }

    /**
     * Adds the delta to the accumulated scroll and remembers it as the last delta.
     */
    private fun accumulateScroll(delta: Int) {
        // Zero deltas are skipped entirely and leave lastScrollDelta unchanged.
        if (delta != 0) {
            if (hasScrollDelta(delta)) {
                // The total is clamped at 0, so over-scrolling back up cannot push the scale above
                // 1 later.
                scrolledTotal = (scrolledTotal + delta).coerceAtLeast(0)
            }
            // The delta is recorded even when it is not counted, so only the first step after a
            // direction change can be cancelled.
            lastScrollDelta = delta
        }
    }
}
