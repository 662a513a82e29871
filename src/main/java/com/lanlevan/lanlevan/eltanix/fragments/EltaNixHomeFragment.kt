/*
 * Shows a list screen whose header, action bar and add-money button are styled from the
 * eligibility status exposed by the injected FetchPayViewModel. onViewCreated finds the views,
 * turns off the top motion transition and hides the button. onResume observes the status again
 * each time. When it is APPROVED, onResume turns the transition on, colours the bars purple and
 * adds a MotionLayout listener that writes the collapse state into isCollapsed. The isCollapsed
 * observer and a scroll listener then shrink or extend the button and show or hide the points menu
 * item. onStop puts the white bars back, onDestroyView removes the listeners, and EventBus
 * handlers set the light back arrow again after sheets and dialogs close.
 */
package com.lanlevan.lanlevan.eltanix.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import com.lanlevan.lanlevan.BottomSheetClosedEvent
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.models.eltanix.EltaNixEligibilityStatus
import com.lanlevan.lanlevan.utils.DialogUtils
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import pelmedor.PelmedorNavigator
import events.DialogDismissedEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.inject
import viewmodel.FetchPayViewModel

class EltaNixHomeFragment : BaseFragment(hasActionBar = true, hasStatusBar = true, hasLightText = false) {
    /**
     * Injected by Koin; it supplies every status, text, theme and click handler used below.
     */
    override val viewModel: FetchPayViewModel by inject()

    /**
     * Navigation arguments; only their argument value is used, passed to bindArguments in
     * onViewCreated.
     */
    val fragmentViewModel: EltaNixHomeFragmentArgs by navArgs()

    private lateinit var motionLayoutWrapper: MotionLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var pullUpChip: LinearLayout
    lateinit var fabAddMoney: ExtendedFloatingActionButton
    /**
     * Held so it can be removed in onDestroyView; it stays null unless APPROVED has been observed.
     */
    private var transitionListener: MotionLayout.TransitionListener? = null
    private var onScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Replaced with a new false-valued instance on each view creation; only the transition
     * listener writes to it.
     */
    private lateinit var isCollapsed: MutableLiveData<Boolean>
    /**
     * Each distinctUntilChanged call returns a new LiveData, so the earlier wrapper must be kept
     * to remove its observers.
     */
    private var eligibilityStatusLiveData: LiveData<*>? = null
    private var isCollapsedLiveData: LiveData<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.onFragmentCreated()
        // The package manager is passed only while the fragment is attached to an activity.
        getLifecycleActivity()?.let { viewModel.setPackageManager(it.packageManager) }
        // Another screen posts under "refreshEltaNix" with a boolean of the same key; a false or
        // missing value (getBoolean defaults to false) skips the refresh.
        setFragmentResultListener("refreshEltaNix") { _, bundle ->
            val resultReceived = bundle.getBoolean("refreshEltaNix")
            if (resultReceived) {
                viewModel.refresh()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is built only once the status arrives. APPROVED inflates the points menu, the
        // three listed waiting states leave the menu empty, and any other value, null included,
        // uses the base behaviour.
        viewModel.eligibilityStatus().distinctUntilChanged().observe(this) {
            when (it) {
                EltaNixEligibilityStatus.APPROVED -> {
                    inflater.inflate(R.menu.menu_user_points, menu)
                    userPointsItem = menu.findItem(R.id.user_points)
                    DialogUtils.setUpUserPointsItem(userPointsItem, getLifecycleActivity(), R.layout.layout_global_points_dark)
                    viewModel.userPoints().observe(viewLifecycleOwner) {
                        DialogUtils.updateUserPoints(it, true)
                    }
                    // Starts hidden; the isCollapsed observer shows it once the header reaches its
                    // collapsed state.
                    userPointsItem?.isVisible = false
                }
                EltaNixEligibilityStatus.NOT_APPLIED -> {}
                EltaNixEligibilityStatus.PENDING -> {}
                EltaNixEligibilityStatus.IN_REVIEW -> {}
                else -> super.onCreateOptionsMenu(menu, inflater)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.bindArguments(viewLifecycleOwner, fragmentViewModel.argument)
        viewModel.bindLifecycle(viewLifecycleOwner)

        recyclerView = view.findViewById(R.id.rv_list)
        pullUpChip = view.findViewById(R.id.pull_up_chip_wrapper)
        motionLayoutWrapper = view.findViewById<MotionLayout>(R.id.cl_motion_wrapper).apply {
            // Kept off until APPROVED is observed, so for other states the header cannot be
            // dragged.
            getTransition(R.id.top_motion_transition).setEnable(false)
        }
        isCollapsed = MutableLiveData<Boolean>(false)
        fabAddMoney = view.findViewById(R.id.fab_add_money)
        fabAddMoney.text = viewModel.initialFabText()
        // Stays hidden unless the status is APPROVED and fabTheme is non-empty.
        fabAddMoney.hide()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onFragmentResumed()
        viewModel.reload()
        // The list returns to its first item on every resume, matching the expanded header.
        recyclerView.scrollToPosition(0)

        val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

        // Each resume replaces the previous observer owned by the fragment, so the header and
        // listener setup below runs again once per resume while APPROVED.
        eligibilityStatusLiveData?.removeObservers(this)
        viewModel.eligibilityStatus().distinctUntilChanged().apply { eligibilityStatusLiveData = this }.observe(this) {
            when (it) {
                EltaNixEligibilityStatus.APPROVED -> {
                    motionLayoutWrapper.getTransition(R.id.top_motion_transition).apply {
                        setEnable(true)
                    }
                    pullUpChip.visibility = View.VISIBLE
                    recyclerView.setBackgroundResource(R.drawable.background_white)
                    // An empty fabTheme leaves the button hidden and without a click handler.
                    // "dark" sets a purple background with white icon and text. "light" changes
                    // only the background and ripple. Any other non-empty value keeps the default
                    // colours but still shows the button.
                    if (viewModel.fabTheme().isNotEmpty()) {
                        context?.let {
                            if (viewModel.fabTheme() == "dark") {
                                fabAddMoney.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(it, R.color.nd_purple))
                                fabAddMoney.iconTint = ColorStateList.valueOf(ContextCompat.getColor(it, R.color.white))
                                fabAddMoney.rippleColor = ColorStateList.valueOf(ContextCompat.getColor(it, R.color.reward_purple))
                                fabAddMoney.setTextColor(ContextCompat.getColor(it, R.color.white))
                            } else if (viewModel.fabTheme() == "light") {
                                fabAddMoney.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(it, R.color.nd_default_alt_100))
                                fabAddMoney.rippleColor = ColorStateList.valueOf(ContextCompat.getColor(it, R.color.grey200))
                            }
                        }
                        fabAddMoney.show()
                        fabAddMoney.text = viewModel.fabText()
                        fabAddMoney.setOnClickListener(viewModel.fabClickListener())
                    }
                    // Casting to MainActivity assumes that is the host; any other activity makes
                    // the cast throw.
                    DialogUtils.setStatusBarColor(getLifecycleActivity(), R.color.nd_purple)
                    DialogUtils.setStatusBarLightMode(getLifecycleActivity(), false)

                    // The title is cleared and hidden here; onStop shows it again.
                    DialogUtils.setToolbarTitle(getLifecycleActivity(), "")
                    (getLifecycleActivity() as MainActivity).supportActionBar?.setDisplayShowTitleEnabled(false)

                    context?.let {
                        motionLayoutWrapper.background = ContextCompat.getDrawable(it, R.color.nd_purple)
                        (getLifecycleActivity() as MainActivity).supportActionBar?.setBackgroundDrawable(ContextCompat.getDrawable(it, R.color.nd_purple))
                        (getLifecycleActivity() as MainActivity).supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(it, R.drawable.ic_icon_back_light))
                    }

                    transitionListener = object : MotionLayout.TransitionListener {
                        // Every end state other than R.id.collapsed counts as expanded. postValue
                        // hands the value to the main thread later, and several quick posts there
                        // leave only the last one.
                        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                            when (currentId) {
                                R.id.collapsed -> {
                                    isCollapsed.postValue(true)
                                }
                                else -> {
                                    isCollapsed.postValue(false)
                                }
                            }
                        }

                        override fun onTransitionChange(motionLayout: MotionLayout?, p1: Int, p2: Int, p3: Float) {
                        }

                        override fun onTransitionStarted(motionLayout: MotionLayout?, p1: Int, p2: Int) {
                        }

                        override fun onTransitionTrigger(motionLayout: MotionLayout?, p1: Int, p2: Boolean, p3: Float) {
                        }
                    }
                    motionLayoutWrapper.setTransitionListener(transitionListener)
                }
            }
            // This and the scroll setup below run on every status emission, not only APPROVED.
            // Each earlier observer or listener is removed first so only one stays active.
            isCollapsedLiveData?.removeObservers(viewLifecycleOwner)
            isCollapsed.distinctUntilChanged().apply { isCollapsedLiveData = this }.observe(viewLifecycleOwner) {
                // Collapsing stops the list, puts it back at its first item, shows the points item
                // and shrinks the button. Expanding hides the item and extends the button.
                if (it == true) {
                    recyclerView.stopNestedScroll()
                    recyclerView.scrollToPosition(0)
                    recyclerView.fling(0, 0)
                    userPointsItem?.isVisible = true
                    // The isExtended checks avoid calling shrink or extend when the button is
                    // already in that state.
                    if (fabAddMoney.isExtended) {
                        fabAddMoney.shrink()
                    }
                } else {
                    userPointsItem?.isVisible = false
                    if (!fabAddMoney.isExtended) {
                        fabAddMoney.extend()
                    }
                }
            }
            onScrollListener?.let { recyclerView.removeOnScrollListener(it) }
            onScrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // A 10 px dead zone: dy of 15 shrinks the button, -15 extends it, and anything
                    // from -10 to 10 leaves it as it is.
                    if (dy > 10) {
                        if (fabAddMoney.isExtended) {
                            fabAddMoney.shrink()
                        }
                    } else if (dy < -10) {
                        if (!fabAddMoney.isExtended) {
                            fabAddMoney.extend()
                        }
                    }

                    super.onScrolled(recyclerView, dx, dy)
                }
            }
            // The previous listener is removed before this one is added, and the current one is
            // kept in onScrollListener for removal in onDestroyView.
            recyclerView.addOnScrollListener(onScrollListener!!)
        }
    }

    override fun onStop() {
        // Undoes the APPROVED styling: a white status bar and action bar, dark status bar icons
        // and a visible title, all applied before super.onStop.
        DialogUtils.setStatusBarColor(getLifecycleActivity(), R.color.white)
        (getLifecycleActivity() as MainActivity).supportActionBar?.setBackgroundDrawable(context?.let { ContextCompat.getDrawable(it, R.color.white) })
        DialogUtils.setStatusBarLightMode(getLifecycleActivity(), true)
        (getLifecycleActivity() as MainActivity).supportActionBar?.setDisplayShowTitleEnabled(true)
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Null checks cover views where APPROVED, or any status at all, was never observed.
        if (transitionListener != null) {
            motionLayoutWrapper.removeTransitionListener(transitionListener!!)
        }
        if (onScrollListener != null) {
            recyclerView.removeOnScrollListener(onScrollListener!!)
        }
    }

    @Subscribe
    fun onPelmedorCardClicked(e: PelmedorCardClickedEvent) {
        PelmedorNavigator.openGalsavex(getLifecycleActivity())
    }

    @Subscribe
    fun onBottomSheetClosed(e: BottomSheetClosedEvent) {
        // Each closed bottom sheet adds another observer tied to the view lifecycle. Only APPROVED
        // acts, restoring the light back arrow.
        viewModel.eligibilityStatus().distinctUntilChanged().observe(viewLifecycleOwner) {
            when (it) {
                EltaNixEligibilityStatus.APPROVED -> {
                    lifecycleScope.launch {
                        // Waits 100 ms before setting the arrow; the coroutine runs in
                        // lifecycleScope, so it is cancelled if the fragment is destroyed first.
                        delay(100)
                        (getLifecycleActivity() as MainActivity).supportActionBar?.setHomeAsUpIndicator(
                            context?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.drawable.ic_icon_back_light
                                )
                            }
                        )
                    }
                }
                else -> {}
            }
        }
    }

    @Subscribe
    fun onDialogDismissedEvent(e: DialogDismissedEvent) {
        // Unlike the bottom-sheet handler, this one neither checks the status nor waits; it is
        // skipped when the fragment has no context.
        context?.let {
            (getLifecycleActivity() as MainActivity).supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(it, R.drawable.ic_icon_back_light))
        }
    }
}
