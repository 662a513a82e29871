/*
 * Shows a redeemed reward by binding a RewardRedemption taken from UserRepository to the
 * data-binding layout, rendering its HTML instructions and description, letting the user copy the
 * code and open its page, and showing the user's points in the toolbar. The redemption arrives
 * through the repository's argument store in onCreate, while the point counts come from navigation
 * arguments. onViewCreated binds the views. onCreateOptionsMenu and onResume then call
 * updatePointsDisplay, which plays confetti and a counting animation when points were earned and
 * otherwise fetches the user's balance.
 */
package com.lanlevan.lanlevan.fragments.rewards

import android.animation.ValueAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.lanlevan.lanlevan.FetchApplication
import com.lanlevan.lanlevan.R as AppR
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.fetchlib.activity.WebActivity
import com.lanlevan.lanlevan.models.rewards.RewardRedemption
import com.lanlevan.lanlevan.utils.CelebrationEvent
import app.shared.core.BaseFragment
import app.shared.core.events.AccountDisconnectedEvent
import app.shared.core.analytics.events.AnalyticsEvent
import app.shared.core.navigation.rewards.RedeemedDetailsFragmentArgs
import app.shared.core.repository.UserRepository
import app.shared.core.viewmodel.rewards.RedemptionDetailsViewModel
import app.shared.core.viewmodel.rewards.RedemptionViewModel
import app.shared.core.util.AnimationHelper
import app.shared.core.util.CelebrationManager
import app.shared.core.databinding.FragmentRedeemedDetailsBinding
import kotlinx.coroutines.launch
import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import s.a.a.a

/**
 * A [BaseFragment] displays the details of a redeemed [Reward].
 */
class RedeemedDetailsFragment : BaseFragment() {

    private val userRepository: UserRepository by inject()

    private val celebrationManager: CelebrationManager by inject()

    private val redemptionViewModel: RedemptionViewModel by sharedViewModel()

    override fun getViewModel(): RedemptionViewModel = redemptionViewModel

    /**
     * Both stay -1 until onCreate copies them from the navigation arguments. An earned value of -1
     * fails the > 0 test, so the balance is fetched instead of celebrated.
     */
    private var earnedPoints = -1
    private var availablePoints = -1

    private var redemption: RewardRedemption? = null
    private var binding: FragmentRedeemedDetailsBinding? = null

    /**
     * The points menu item, found in onCreateOptionsMenu; updatePointsDisplay returns at once
     * while it is null.
     */
    var userPointsItem: MenuItem? = null
    /**
     * Set once updatePointsDisplay has run with a menu item, so rebuilding the menu does not
     * replay the celebration.
     */
    private var pointsDisplayed = false

    /**
     * Assigned in onViewCreated; the earned-points branch of updatePointsDisplay reads them, so
     * that branch relies on the view already being created.
     */
    private lateinit var loadingLayout: RelativeLayout
    private lateinit var confettiView: KonfettiView
    private lateinit var loadingPointsView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args: RedeemedDetailsFragmentArgs by navArgs()
        (userRepository.getArgument("rewardRedemption") as? RewardRedemption)?.let {
            this.redemption = it
            userRepository.removeArgument("rewardRedemption")
        }
        availablePoints = args.availablePoints
        earnedPoints = args.earnedPoints
    }

    private fun updatePointsDisplay() {
        userPointsItem ?: return

        pointsDisplayed = true
        a.a("Available: $availablePoints Earned: $earnedPoints")
        // outcome holds the last expression of the chosen branch. The else branch ends in a
        // launched Job, so the null check below can only trigger through the first branch.
        val outcome: Any? = if (earnedPoints > 0) {

            loadingLayout.visibility = View.VISIBLE
            loadingPointsView.text = "%,d points".format(earnedPoints)

            confettiView.visibility = View.VISIBLE
            // The screen width sizes the emitter: confetti starts at y = -50 and spans x from -50
            // to width + 50. On a 1080 px screen that is -50..1130, just above the top edge.
            val point = Point()
            activity?.windowManager?.defaultDisplay?.getSize(point);
            // Streams 300 particles per second for 3 s in any direction from 0 to 359 degrees;
            // each particle lives 1 s and fades out.
            confettiView.build()
                .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA, Color.BLUE)
                .setDirection(0.0, 359.0)
                .setSpeed(7f, 10f)
                .setFadeOutEnabled(true)
                .setTimeToLive(1000)
                .addShapes(Shape.RECT, Shape.CIRCLE)
                .addSizes(Size(12))
                .setPosition(-50f, point.x + 50f, -50f, -50f)
                .setFadeOutEnabled(true)
                .streamFor(300, 3000L)

            // Hides the confetti and the points overlay after 3000 ms, when the stream ends.
            confettiView.postDelayed({
                    AnimationHelper.fadeOut(confettiView)
                    AnimationHelper.fadeOut(loadingLayout)
            },3000)

            // Example: availablePoints 1200 and earnedPoints 500 show 1,200 pts at once, then,
            // after a 2 s delay, count to 1,700 pts over 3 s. %,d groups digits by the default
            // locale.
            val currentPoint = availablePoints
            userPointsItem?.title = "%,d pts".format(currentPoint)
            // Counts the menu title up from the available points to the new total
            ValueAnimator.ofInt(currentPoint, currentPoint + earnedPoints).apply {
                duration = 3000
                startDelay = 2000L
                addUpdateListener {
                    val value = it.animatedValue as Int
                    userPointsItem?.title = "%,d pts".format(value)
                }
                start()
            }

            // With a context, the celebration manager is told about the redemption. Only when the
            // fragment has no context does it fall back to fetching the user's points.
            context?.let {
                celebrationManager.on(CelebrationEvent.REWARD_REDEMPTION, it)
            } ?: lifecycleScope.launch {
                val result = userRepository.fetchUser()

                // Only a positive balance replaces the title; a null result, missing data or zero
                // points leave it unchanged.
                result?.data?.points?.takeIf { it > 0 }?.let {
                    userPointsItem?.title = "%,d pts".format(it)
                }
            }
        } else {
            a.a("Getting User Else")

            // With no earned points there is nothing to animate, so the title just shows the
            // fetched balance.
            lifecycleScope.launch {
                val result = userRepository.fetchUser()

                result?.data?.points?.takeIf { it > 0 }?.let {
                    userPointsItem?.title = "%,d pts".format(it)
                }
            }
        }

        if (outcome == null) {
            a.a("Getting User Null")
            lifecycleScope.launch {
                val result = userRepository.fetchUser()

                result?.data?.points?.takeIf { it > 0 }?.let {
                    userPointsItem?.title = "%,d pts".format(it)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        a.a("Creating option menu")
        super.onCreateOptionsMenu(menu, inflater)
        // Inflating the menu first gives updatePointsDisplay the item it needs.
        inflater.inflate(R.menu.menu_user_points, menu)
        userPointsItem = menu.findItem(R.id.user_points)

        if (!pointsDisplayed) {
            updatePointsDisplay()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without this, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true)
        // Tied to this fragment's lifecycle, this callback replaces the default back handling. It
        // publishes a fragment result carrying MY_REWARDS under navEventBundleKey and posts an
        // AccountDisconnectedEvent on the default EventBus.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            val bundle = Bundle().apply {
                putSerializable("navEventDataKey", RewardsViewPagerFragment.Companion.NavigationEvent.MY_REWARDS)
            }
            setFragmentResult("navEventBundleKey", bundle)
            EventBus.getDefault().post(AccountDisconnectedEvent())
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_redeemed_details, container,
                                          false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        userPointsItem?.let {
            // A null title counts as having points. An empty title, or a display that has not yet
            // run, triggers another update.
            val hasPoints = (it.title?.isNotEmpty() ?: true)
            if (!pointsDisplayed || !hasPoints) {
                updatePointsDisplay()
            }
        }
    }

    /**
     * Registers the fragment with the application only when the application is a FetchApplication;
     * any other type skips it.
     */
    override fun onStart() {
        super.onStart()
        (activity?.application as? FetchApplication)?.register(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model exists only when there is a redemption. executePendingBindings applies it
        // now, so the WebView code below can read binding.viewModel.
        redemption?.let {
            binding?.viewModel = RedemptionDetailsViewModel(userRepository, it)
            binding?.executePendingBindings()
        }
        val tvCode = view.findViewById<TextView>(R.id.tango_code)
        val copyStateLabel = view.findViewById<TextView>(R.id.copy_state_label)
        loadingLayout = view.findViewById(AppR.id.rl_got_points_loading)
        confettiView = view.findViewById(AppR.id.viewKonfetti)
        loadingPointsView = view.findViewById(AppR.id.tv_loading_point_value)
        // Tapping the code box copies the code text to the clipboard as plain text and changes the
        // label to confirm it.
        view.findViewById<CardView>(AppR.id.tango_code_box).setOnClickListener {
            (activity?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
            ?.setPrimaryClip(ClipData.newPlainText("Amazon Code", tvCode.text))

            copyStateLabel.setText(R.string.put_in_clipboard)
        }
        view.findViewById<Button>(AppR.id.redeemed_details_view).setOnClickListener { openGiftCardPage() }

        // Inactive redemptions lose the date label's background; a null redemption or a null
        // isActive leaves it as is.
        if (redemption?.isActive?.not() == true) {
            val dateLabel = view.findViewById<TextView>(AppR.id.redemption_date_label)
            dateLabel.background = null
        }

        val wvInstructions = view.findViewById<WebView>(R.id.wv_redemption_instructions)
        val wvDescription = view.findViewById<WebView>(R.id.wv_redemption_description)
        // On API 24 and up, the HTML goes into WebViews with JavaScript enabled. Older versions
        // hide the WebViews and show spanned text instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            wvInstructions.settings.javaScriptEnabled = true
            wvDescription.settings.javaScriptEnabled = true
            val css = "p, ul, ol, li, body {\n" +
                          "\tfont-size: 15px;\n" +
                          "\tcolor: #62666B;\n" +
                          "}\n" +
                          "\n" +
                          "a {\n" +
                          "\tfont-size: 15px;\n" +
                          "\tcolor: #209EBB;\n" +
                          "}"
            // NO_WRAP keeps the encoded stylesheet on one line, and the same client instance
            // serves both WebViews.
            val encodedCss = Base64.encodeToString(css.toByteArray(), Base64.NO_WRAP)
            val inlineStyleWebViewClient = InlineStyleWebViewClient(encodedCss)
            // let returns the Unit from loadDataWithBaseURL, never null. So the invoked lambda
            // after ?: runs only when the view model or the text is null, and it hides the
            // WebView.
            binding?.viewModel?.redemption?.instructions?.let {
                a.a("Instructions not null")
                a.a(it)
                wvInstructions.webViewClient = inlineStyleWebViewClient
                wvInstructions.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
            } ?: {
                a.a("Instructions null")
                wvInstructions.visibility = View.GONE
            }()
            // Same pattern as the instructions: a missing description hides its WebView.
            binding?.viewModel?.redemption?.description?.let {
                a.a("Description not null")
                a.a(it)
                wvDescription.webViewClient = inlineStyleWebViewClient
                wvDescription.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
            } ?: {
                wvDescription.visibility = View.GONE
            }()
        } else  {
            wvInstructions.visibility = View.GONE
            wvDescription.visibility = View.GONE
            // If no view model was bound, both texts are set to null.
            view.findViewById<TextView>(AppR.id.tv_redemption_instructions).text =
                binding?.viewModel?.spannedInstructions
            view.findViewById<TextView>(AppR.id.tv_redemption_description).text =
                binding?.viewModel?.spannedDescription
        }

    }

    /**
     * Opens a [WebActivity] showing the page of the current [RewardRedemption].
     *
     * @see WebActivity
     */
    private fun openGiftCardPage() {
        // The analytics event is posted even when no page opens.
        EventBus.getDefault().post(AnalyticsEvent("view_gift_card_clicked"))
        // descriptiveUrl is preferred and url() is the fallback. With no redemption, no URL or no
        // activity, no intent is built and nothing starts.
        redemption?.let {
            it.descriptiveUrl()?.let { url ->
                activity?.let { WebActivity.newIntent(it, it.getString(R.string.rewards_redeemed_page_title), url, false) }
            }
            ?: it.url()?.let { url ->
                activity?.let { WebActivity.newIntent(it, it.getString(R.string.rewards_redeemed_page_title), url, false) }
            }
        }?.let { startActivity(it) }
    }
}
