/*
 * Runs a bracket-picking screen with rounds 0 to 5. In rounds 0 to 4 the user picks one seed from
 * each pair; in round 5 they enter a tie-breaker number and submit. The round tabs, Previous, Next
 * and Go Back all go through navigateToRound. It clamps the round, sets the header and button
 * texts, refreshes the tab highlights through updateRoundViews and installs a new BracketAdapter
 * for that round's seeds. Tapping a seed card calls onSeedSelected, which writes the pick into
 * BracketViewModel and rebinds the list. The back key and the submit button lead to confirm,
 * results or reminder dialogs that call saveBracket or send the entry through BracketRepository;
 * bracket state is read from and written to the view model.
 */
package com.lanlevan.lanlevan.fragments.me.brandbracket

import analytics.AnalyticsEvent
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import bus.EventDispatcher
import com.bumptech.glide.Glide
import com.lanlevan.lanlevan.BaseFragment2
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.models.contests.ContestEntry
import com.lanlevan.lanlevan.models.contests.ContestSeed
import com.lanlevan.lanlevan.utils.DialogUtils
import com.lanlevan.lanlevan.utils.ImageLoader
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import compat.ColorCompat
import databinding.BracketEntryBinding
import databinding.FragmentBracketSelectionBinding
import databinding.TieBreakerItemBinding
import events.ScreenEvent
import kotlinx.coroutines.launch
import logging.AppLog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import repository.BracketRepository
import services.AnalyticsTracker
import viewmodel.BracketViewModel

/**
 * The fragment is its own click listener for the round tabs and the bottom buttons (see onClick).
 * Every lateinit view below is assigned in onViewCreated, so navigateToRound, updateRoundViews and
 * the adapter's click handlers must not run before that method has reached its final
 * navigateToRound call.
 */
class BrandBracketSelectionFragment: BaseFragment2(false, false), View.OnClickListener {
    companion object Defaults

    /**
     * Overrides the view model declared by BaseFragment2 and is resolved through Koin's
     * viewModel() delegate; every round, pick, winner and tie-breaker value shown on screen is
     * read from it.
     */
    override val viewModel: BracketViewModel by viewModel()

    private val repository: BracketRepository by inject()
    /**
     * Used for three things here: localized strings looked up by key, sign-in state passed to the
     * repository calls, and the current user's id when a new entry is built.
     */
    private val localizer: AnalyticsTracker by inject()

    private var _binding: FragmentBracketSelectionBinding? = null
    /**
     * Non-null accessor over _binding; reading it before onCreateView assigns _binding throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * tvRound1 to tvRound5 stand for round indexes 0 to 4 and ivRound6 for round index 5, the
     * champion and tie-breaker round; onClick and updateRoundViews depend on this mapping.
     */
    lateinit var tvRound1: TextView
    lateinit var tvRound2: TextView
    lateinit var tvRound3: TextView
    lateinit var tvRound4: TextView
    lateinit var tvRound5: TextView
    lateinit var ivRound6: ImageView

    lateinit var tvBracketHeaderTop: TextView
    lateinit var tvBracketHeaderBottom: TextView
    lateinit var tvBracketHeaderChamp: TextView

    /**
     * The navigation container (Previous/Next) and the submit container (Submit/Go Back) are
     * mutually exclusive: updateRoundViews shows the submit container only on round 5.
     */
    lateinit var navRoundsButtonContainer: LinearLayout
    lateinit var btnPrevious: Button
    private lateinit var btnNext: Button
    lateinit var submitPicksButtonContainer: LinearLayout
    private lateinit var btnSubmit: Button
    lateinit var btnGoBack: Button

    /**
     * Check marks on the tabs for rounds 0 to 4, shown when viewModel.isRoundComplete returns true
     * for that index.
     */
    lateinit var ivCompleteRound1: ImageView
    lateinit var ivCompleteRound2: ImageView
    lateinit var ivCompleteRound3: ImageView
    lateinit var ivCompleteRound4: ImageView
    lateinit var ivCompleteRound5: ImageView

    lateinit var rvSelectionList: RecyclerView

    /**
     * Holds the views of one matchup row, showing two seeds side by side. The views are bound once
     * per holder so that onBindViewHolder can set them without looking them up again.
     */
    class SeedViewHolder(view: View): RecyclerView.ViewHolder(view) {
        private val binding = BracketEntryBinding.bind(view)
        val topLine: View = binding.vLineTopLeft
        val bottomLine: View = binding.vLineBottomLeft
        val entry1Card: CardView = binding.cvEntry1
        val entry2Card: CardView = binding.cvEntry2
        val entry1Image: ImageView = binding.ivEntry1
        val entry2Image: ImageView = binding.ivEntry2
        val entry1Name: TextView = binding.tvEntry1
        val entry2Name: TextView = binding.tvEntry2
        val spacer: View = binding.vSpacer
        val winnerText: TextView = binding.tvWinner
        val earnedPoints1: TextView = binding.textEarnedPoints1
        val earnedPoints2: TextView = binding.textEarnedPoints2
        val winnerLabel1: TextView = binding.tvWinnerLabel1
        val winnerLabel2: TextView = binding.tvWinnerLabel2
        val overlay1: RelativeLayout = binding.rlEntry1Overlay
        val overlay2: RelativeLayout = binding.rlEntry2Overlay
    }

    /**
     * Holds the views of the single round-5 row: the chosen champion seed plus the tie-breaker
     * text field and its labels.
     */
    class TieBreakerViewHolder(view: View): RecyclerView.ViewHolder(view) {
        private val binding = TieBreakerItemBinding.bind(view)
        val tieBreakerLayout: LinearLayout = binding.llTieBreaker
        val entry1Image: ImageView = binding.ivEntry1
        val entry1Name: TextView = binding.tvEntry1
        val tieBreakerBody: TextView = binding.tvTieBreakerBody
        val tieBreakerInputLayout: TextInputLayout = binding.tilTieBreak
        val tieBreakerInput: EditText = binding.tietTieBreaker
        val entry1Overlay: RelativeLayout = binding.rlEntry1Overlay
        val winnerHeader: TextView = binding.tvWinnerHeader
        val winnerLabel: TextView = binding.tvWinnerLabel
    }

    /**
     * Builds one row per pair of seeds in `data` and takes everything else (round, picks, winners,
     * lock and edit state) from viewModel at bind time. That is why onSeedSelected only needs
     * notifyDataSetChanged to redraw the overlays.
     */
    inner class BracketAdapter(private val data: List<ContestSeed>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Each row shows two seeds, so 16 seeds give 8 rows and 2 seeds give 1. A single-seed list
         * still gets one row for the champion, and an empty list gives 0.
         */
        override fun getItemCount(): Int {
            return if (data.size != 1)
                data.size / 2
            else 1
        }

        /**
         * The layout resource id doubles as the view type so that onCreateViewHolder can inflate
         * it directly; round 5 uses the champion layout and every other round uses the matchup
         * layout.
         */
        override fun getItemViewType(position: Int): Int {
            return if (viewModel.currentRound() != 5)
                R.layout.bracket_selection_list_item
            else R.layout.bracket_selection_list_item_champion
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The same drawable serves as the placeholder, the error image and the locked-state
            // image for every seed.
            val resPlaceholder = R.drawable.brand_bracket_2021
            if (holder is SeedViewHolder) {
                val contest = viewModel.contest()

                // With a seed list, the pair comes straight from data. Otherwise correctAnswers
                // gives an index into initialSeeds, e.g. row 3 with seedOffset 16 reads
                // correctAnswers[22]. A missing answer falls back to index 0, and an out-of-range
                // index leaves the seed null.
                val seed1 = if (viewModel.hasSeedList()) data[position * 2]
                else contest?.initialSeeds
                    ?.getOrNull(contest.correctAnswers?.getOrNull(position * 2 + viewModel.seedOffset()) ?: 0)

                val seed2 = if (viewModel.hasSeedList()) data[position * 2 + 1]
                else contest?.initialSeeds
                    ?.getOrNull(contest.correctAnswers?.getOrNull(position * 2 + 1 + viewModel.seedOffset()) ?: 0)

                // initialize the spacing and lines
                if (viewModel.currentRound() == 0) {
                    // The connector lines are only ever hidden here, for the first round; this
                    // method never makes them visible.
                    holder.topLine.visibility = View.GONE
                    holder.bottomLine.visibility = View.GONE
                }
                // Only the last row gets the trailing spacer, and every other row has it hidden,
                // so recycled holders are reset correctly.
                holder.spacer.visibility = if (position == itemCount - 1) View.VISIBLE else View.GONE

                // After entry closes, the user's pick for this row is shown as text. It is green
                // when it matches the official winner and red otherwise. Without an official
                // winner yet, it is red and struck through if the pick is in eliminatedIds.
                if (contest?.isEntryClosed == true) {
                    viewModel.userPick(position)?.also {
                        val pickID = it.toInt()

                        viewModel.officialWinner(position)?.let { winner ->
                            val winnerID = winner.toInt()

                            // The pick id is used as an index into initialSeeds; an unknown index
                            // shows an empty name inside the formatted text.
                            var name: String = (contest.initialSeeds?.getOrNull(pickID)?.displayText ?: "")
                            if (pickID != winnerID) {
                                holder.winnerText.apply {
                                    visibility = View.VISIBLE
                                    text = String.format(localizer.localize("brand_bracket_your_pick_text"), name)
                                    setTextColor(ColorCompat.getColor(holder.winnerText.context, R.color.brand_bracket_selected_pick_text_incorrect))
                                    // A wrong pick is struck through only when it is neither seed
                                    // of this matchup, i.e. the picked seed did not reach this
                                    // row. A wrong pick that is one of these two seeds is shown in
                                    // red without strike-through.
                                    val isEliminated = pickID != seed1?.location && pickID != seed2?.location

                                    paintFlags = if (isEliminated)
                                        Paint.STRIKE_THRU_TEXT_FLAG
                                    else 0
                                }
                            } else {
                                holder.winnerText.apply {
                                    visibility = View.VISIBLE
                                    text = String.format(localizer.localize("brand_bracket_your_pick_text"), name)
                                    setTextColor(ColorCompat.getColor(holder.winnerText.context, R.color.brand_bracket_selected_pick_text_correct))
                                    paintFlags = 0
                                }
                            }
                        } ?: run {
                            holder.winnerText.apply {
                                visibility = View.VISIBLE
                                text = String.format(localizer.localize("brand_bracket_your_pick_text"), contest.initialSeeds?.getOrNull(pickID)?.displayText ?: "")
                                setTextColor(ColorCompat.getColor(holder.winnerText.context, R.color.brand_bracket_selected_pick_text_incorrect))
                                val isEliminated = viewModel.eliminatedIds().contains(pickID)
                                paintFlags = if (isEliminated)
                                    Paint.STRIKE_THRU_TEXT_FLAG
                                else 0
                            }
                        }
                    }
                } else {
                    // While entry is open, the pick text stays hidden; choices are shown by the
                    // card overlays instead.
                    holder.winnerText.visibility = View.GONE
                }

                // When the bracket is not locked, real seed images and names are drawn; otherwise
                // both cards show the placeholder image and "TBD" (see the else branch).
                if (!viewModel.isLocked()) {
                    ImageLoader.loadImage(holder.entry1Image, seed1?.imageUrl, resPlaceholder = resPlaceholder, resError = resPlaceholder)

                    holder.entry1Name.text = seed1?.displayText
                    holder.overlay1.background = null

                    // With both a pick and an official winner, a correct pick puts a green outline
                    // and the earned points on the card whose seed index equals the pick. The
                    // winner label goes on the winner's card, green if the user picked it and red
                    // if not.
                    viewModel.userPick(position)?.also {pickID ->
                        viewModel.officialWinner(position)?.also { winnerID ->
                            if (pickID.toInt() == winnerID.toInt()) {
                                if (pickID.toInt() == contest?.initialSeeds?.indexOf(seed1)) {
                                    holder.overlay1.visibility = View.VISIBLE
                                    holder.overlay1.setBackgroundResource(R.drawable.background_green_outline)
                                    holder.earnedPoints1.visibility = View.VISIBLE
                                    holder.earnedPoints1.text = String.format(localizer.localize("brand_bracket_earned_points_text"), viewModel.earnedPoints())
                                } else {
                                    holder.overlay1.visibility = View.GONE
                                    holder.earnedPoints1.visibility = View.GONE
                                }
                            } else {
                                holder.overlay1.visibility = View.GONE
                                holder.earnedPoints1.visibility = View.GONE
                            }

                            // The card's seed is matched to initialSeeds by indexOf, so the seed
                            // objects must compare equal to the entries in initialSeeds. A seed
                            // that is not found gives -1 and never matches.
                            if (winnerID.toInt() == contest?.initialSeeds?.indexOf(seed1)) {
                                holder.winnerLabel1.visibility = View.VISIBLE
                                holder.winnerLabel1.setTextColor(
                                    if (pickID.toInt() == winnerID.toInt())
                                        ColorCompat.getColor(holder.winnerText.context, R.color.brand_bracket_selected_pick_text_correct)
                                    else {
                                        ColorCompat.getColor(holder.winnerText.context, R.color.brand_bracket_selected_pick_text_incorrect)
                                    }
                                )
                            } else holder.winnerLabel1.visibility = View.GONE
                        } ?: run {
                            // With a pick but no official winner while entry is open, both cards
                            // get an overlay. The picked card is tinted at alpha 0.45 and the
                            // other at 0.18, so the choice stands out.
                            if (contest?.isEntryClosed == false) {
                                if (pickID.toInt() == contest?.initialSeeds?.indexOf(seed1)) {
                                    holder.overlay1.setBackgroundColor(ColorCompat.getColor(holder.overlay1.context, R.color.brand_bracket_selected_color))
                                    holder.overlay1.visibility = View.VISIBLE
                                    holder.overlay1.alpha = 0.45f
                                } else {
                                    holder.overlay1.setBackgroundColor(ColorCompat.getColor(holder.overlay1.context, R.color.brand_bracket_unselected_color))
                                    holder.overlay1.visibility = View.VISIBLE
                                    holder.overlay1.alpha = 0.18f
                                }
                            }
                        }
                    }

                    // The second card repeats the first card's logic, using seed2, overlay2,
                    // earnedPoints2 and winnerLabel2.
                    ImageLoader.loadImage(holder.entry2Image, seed2?.imageUrl, resPlaceholder = resPlaceholder, resError = resPlaceholder)

                    holder.entry2Name.text = seed2?.displayText
                    holder.overlay2.background = null

                    viewModel.userPick(position)?.also {pickID ->
                        viewModel.officialWinner(position)?.also { winnerID ->
                            if (pickID.toInt() == winnerID.toInt()) {
                                if (pickID.toInt() == contest?.initialSeeds?.indexOf(seed2)) {
                                    holder.overlay2.visibility = View.VISIBLE
                                    holder.overlay2.setBackgroundResource(R.drawable.background_green_outline)
                                    holder.earnedPoints2.visibility = View.VISIBLE
                                    holder.earnedPoints2.text = String.format(localizer.localize("brand_bracket_earned_points_text"), viewModel.earnedPoints())
                                } else {
                                    holder.overlay2.visibility = View.GONE
                                    holder.earnedPoints2.visibility = View.GONE
                                }
                            } else {
                                holder.overlay2.visibility = View.GONE
                                holder.earnedPoints2.visibility = View.GONE
                            }

                            if (winnerID.toInt() == contest?.initialSeeds?.indexOf(seed2)) {
                                holder.winnerLabel2.visibility = View.VISIBLE
                                holder.winnerLabel2.setTextColor(
                                    if (pickID.toInt() == winnerID.toInt())
                                        ColorCompat.getColor(holder.winnerText.context, R.color.brand_bracket_selected_pick_text_correct)
                                    else {
                                        ColorCompat.getColor(holder.winnerText.context, R.color.brand_bracket_selected_pick_text_incorrect)
                                    }
                                )
                            } else holder.winnerLabel2.visibility = View.GONE
                        } ?: run {
                            if (contest?.isEntryClosed == false) {
                                if (pickID.toInt() == contest.initialSeeds?.indexOf(seed2)) {
                                    holder.overlay2.setBackgroundColor(ColorCompat.getColor(holder.overlay2.context, R.color.brand_bracket_selected_color))
                                    holder.overlay2.visibility = View.VISIBLE
                                    holder.overlay2.alpha = 0.45f
                                } else {
                                    holder.overlay2.setBackgroundColor(ColorCompat.getColor(holder.overlay2.context, R.color.brand_bracket_unselected_color))
                                    holder.overlay2.visibility = View.VISIBLE
                                    holder.overlay2.alpha = 0.18f
                                }
                            }
                        }
                    }
                } else {
                    // Locked rows hide their overlays so that no earlier pick styling stays on a
                    // recycled holder.
                    Glide.with(holder.entry1Image.context)
                        .load(resPlaceholder)
                        .into(holder.entry1Image)
                    holder.entry1Name.text = "TBD"
                    holder.overlay1.visibility = View.GONE

                    Glide.with(holder.entry2Image.context)
                        .load(resPlaceholder)
                        .into(holder.entry2Image)
                    holder.entry2Name.text = "TBD"
                    holder.overlay2.visibility = View.GONE
                }

                // Taps on a null seed are ignored. After a pick, Next is enabled only if every
                // matchup in the current round now has a winner, and the button pulses when that
                // happens.
                holder.entry1Card.setOnClickListener {
                    seed1?.also {
                        onSeedSelected(position, seed1)

                        btnNext.isEnabled = viewModel.isRoundComplete(viewModel.currentRound())
                        animateNextButton()
                    }
                }

                holder.entry2Card.setOnClickListener {
                    seed2?.also {
                        onSeedSelected(position, seed2)
                        btnNext.isEnabled = viewModel.isRoundComplete(viewModel.currentRound())
                        animateNextButton()
                    }
                }
            } else if (holder is TieBreakerViewHolder) {
                // The round-5 row takes its seed from data when isEligible is false and otherwise
                // from correctAnswers, in the same way as the matchup rows.
                val contest = viewModel.contest()
                val seed1 = if (contest?.isEligible == false) data[position * 2]
                else contest?.initialSeeds
                    ?.getOrNull(contest.correctAnswers?.getOrNull(position * 2 + viewModel.seedOffset()) ?: 0)

                ImageLoader.loadImage(holder.entry1Image, seed1?.imageUrl, resPlaceholder = resPlaceholder, resError = resPlaceholder)
                holder.entry1Name.text = seed1?.displayText
                holder.entry1Overlay.background = null

                // Round 5 has a single matchup, so the pick and the official winner are read at
                // index 0. A correct pick gets a green outline and plain text; a wrong one gets
                // red, struck-through text, and the winner label is shown in both cases.
                viewModel.userPick(0)?.also { pickID ->
                    viewModel.officialWinner(0)?.also { winnerID ->
                        holder.winnerHeader.apply {
                            visibility = View.VISIBLE
                            val name = (contest?.initialSeeds?.getOrNull(pickID.toInt())?.displayText ?: "")
                            if (pickID.toInt() == winnerID.toInt()) {
                                holder.entry1Overlay.setBackgroundResource(R.drawable.background_green_outline)
                                text = String.format(localizer.localize("brand_bracket_your_pick_text"), name)
                                setTextColor(ColorCompat.getColor(holder.winnerHeader.context, R.color.brand_bracket_selected_pick_text_correct))
                                paintFlags = 0
                            } else {
                                text = String.format(localizer.localize("brand_bracket_your_pick_text"), name)
                                setTextColor(ColorCompat.getColor(holder.winnerHeader.context, R.color.brand_bracket_selected_pick_text_incorrect))
                                paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                            }
                        }

                        holder.winnerLabel.visibility = View.VISIBLE
                    } ?: run {
                        // Without an official winner, the pick header is shown only after entry
                        // closes, and it is struck through when the pick is in eliminatedIds.
                        holder.winnerHeader.apply {
                            visibility = if (contest?.isEntryClosed == true) View.VISIBLE else View.GONE
                            val name = (contest?.initialSeeds?.getOrNull(pickID.toInt())?.displayText ?: "")
                            text = String.format(localizer.localize("brand_bracket_your_pick_text"), name)
                            setTextColor(ColorCompat.getColor(holder.winnerHeader.context, R.color.brand_bracket_selected_pick_text_incorrect))
                            val isEliminated = viewModel.eliminatedIds().contains(pickID.toInt())
                            paintFlags = if (isEliminated)
                                Paint.STRIKE_THRU_TEXT_FLAG
                            else 0
                        }
                    }
                }

                // Keeps the tie breaker guess in sync with the input
                holder.tieBreakerInput.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        // Text that does not parse as an integer, such as an empty field, is
                        // stored as null. Submit is enabled only for values above 0: "12" enables
                        // it, while "0" or "" disable it.
                        viewModel.setTieBreaker(holder.tieBreakerInput.text?.toString()?.toIntOrNull())
                        btnSubmit.isEnabled = (viewModel.tieBreaker() ?: 0) > 0
                    }
                })

                // The watcher is already attached, so this setText also fires afterTextChanged,
                // which stores the same value again and sets the Submit state.
                viewModel.tieBreaker()?.also { bt ->
                    holder.tieBreakerInput.setText(bt.toString())
                }

                btnSubmit.apply {
                    isEnabled = (viewModel.tieBreaker() ?: 0) > 0
                    // When the bracket is not editable, the submit button reads "done", and
                    // onSubmitClicked then just calls saveBracket.
                    text = if (viewModel.isEditable())
                        localizer.localize("bb_submit_my_picks")
                    else localizer.localize("done")
                }

                holder.tieBreakerInputLayout.hint = if (viewModel.isEditable()) localizer.localize("brand_bracket_tiebreaker_textedit_hint")
                else localizer.localize("brand_bracket_your_guess")

                holder.tieBreakerInput.isEnabled = viewModel.isEditable()
                holder.tieBreakerBody.text = viewModel.tieBreakerBody()
                // Eligible contests hide the tie-breaker block, leaving only the champion seed
                // visible.
                if (contest?.isEligible == true) {
                    holder.tieBreakerLayout.visibility = View.GONE
                }
            }
        }

        /**
         * viewType is a layout id from getItemViewType: the matchup layout gets a SeedViewHolder
         * and every other id gets a TieBreakerViewHolder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            return if (viewType == R.layout.bracket_selection_list_item)
                SeedViewHolder(view)
            else TieBreakerViewHolder(view)
        }

    }

    // Asks for confirmation before leaving with a new complete bracket or unsaved changes
    private fun validateBracket() {
        val winners = viewModel.winners()
        val currentEntry = viewModel.currentEntry()
        val entryId = currentEntry?.id
        val hasChanged = viewModel.hasChanged()
        AppLog.d("Winners: $winners curEntry.id: $entryId hasChanged: $hasChanged")
        // A fully picked bracket (no null winners) that has no saved entry id, or any unsaved
        // change, asks for confirmation first. Only an unchanged bracket calls saveBracket
        // straight away.
        if (viewModel.winners().none { null == it } && viewModel.currentEntry()?.id == null) {
            showConfirmDialog()
        } else if (viewModel.hasChanged()) {
            showConfirmDialog()
        } else {
            viewModel.saveBracket()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigation arguments go to the view model in onCreate, before onViewCreated calls
        // loadContest and navigateToRound.
        val args: BrandBracketSelectionFragmentArgs by navArgs()
        viewModel.setArgs(args)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The back-press callback is tied to the view lifecycle owner, so it is removed when the
        // view is destroyed. While it is registered, the system back key runs validateBracket
        // instead of the default back action.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            validateBracket()
        }
        _binding = FragmentBracketSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The tie-breaker field exists only while the round-5 row is bound, so this lookup can
        // return null on other rounds.
        val tiebreakerET = binding.root.findViewById<TextInputEditText>(R.id.tiet_tie_breaker)
        DialogUtils.hideKeyboard(activity, tiebreakerET)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnBack.setOnClickListener {
            // The header back button routes through onBackPressed, so it reaches the same
            // validateBracket callback as the system back key.
            activity?.onBackPressed()
        }

        // The contest is loaded before the views are assigned and before navigateToRound reads
        // contest data from the view model.
        viewModel.loadContest()
        tvRound1 = binding.tvRound1.apply { setOnClickListener(this@BrandBracketSelectionFragment) }
        tvRound2 = binding.tvRound2.apply { setOnClickListener(this@BrandBracketSelectionFragment) }
        tvRound3 = binding.tvRound3.apply { setOnClickListener(this@BrandBracketSelectionFragment) }
        tvRound4 = binding.tvRound4.apply { setOnClickListener(this@BrandBracketSelectionFragment) }
        tvRound5 = binding.tvRound5.apply { setOnClickListener(this@BrandBracketSelectionFragment) }
        ivRound6 = binding.ivRound6.apply { setOnClickListener(this@BrandBracketSelectionFragment) }

        tvBracketHeaderTop = binding.tvBracketTextTop
        tvBracketHeaderBottom = binding.tvBracketTextBottom
        tvBracketHeaderChamp = binding.tvBracketTextChamp

        navRoundsButtonContainer = binding.navigateRoundsButtonContainer
        btnPrevious = binding.tvPreviousButton
        btnNext = binding.tvNextButton

        submitPicksButtonContainer = binding.submitPicksButtonContainer
        btnSubmit = binding.tvSubmit
        btnGoBack = binding.tvGoBack

        ivCompleteRound1 = binding.ivRound1Complete
        ivCompleteRound2 = binding.ivRound2Complete
        ivCompleteRound3 = binding.ivRound3Complete
        ivCompleteRound4 = binding.ivRound4Complete
        ivCompleteRound5 = binding.ivRound5Complete

        rvSelectionList = binding.rvSelection

        btnPrevious.setOnClickListener(this)
        btnNext.setOnClickListener(this)
        btnSubmit.setOnClickListener(this)
        btnGoBack.setOnClickListener(this)

        AppLog.d("Current Contest: $viewModel.curContest")
        // The first render happens only after every lateinit view has been assigned, because
        // navigateToRound and updateRoundViews use all of them.
        navigateToRound(viewModel.currentRound())
    }

    private fun updateRoundViews() {
        // Remove keyboard if it's open
        val tiebreakerET = binding.root.findViewById<TextInputEditText>(R.id.tiet_tie_breaker)
        DialogUtils.hideKeyboard(activity, tiebreakerET)

        // Reset all the views from this
        tvRound1.setTextColor(ColorCompat.getColor(tvRound1.context, R.color.nd_default))
        tvRound1.setBackgroundResource(R.drawable.background_brand_bracket_round)
        ivCompleteRound1.visibility = if (viewModel.isRoundComplete(0)) View.VISIBLE else View.GONE

        tvRound2.setTextColor(ColorCompat.getColor(tvRound2.context, R.color.nd_default))
        tvRound2.setBackgroundResource(R.drawable.background_brand_bracket_round)
        ivCompleteRound2.visibility = if (viewModel.isRoundComplete(1)) View.VISIBLE else View.GONE

        tvRound3.setTextColor(ColorCompat.getColor(tvRound3.context, R.color.nd_default))
        tvRound3.setBackgroundResource(R.drawable.background_brand_bracket_round)
        ivCompleteRound3.visibility = if (viewModel.isRoundComplete(2)) View.VISIBLE else View.GONE

        tvRound4.setTextColor(ColorCompat.getColor(tvRound4.context, R.color.nd_default))
        tvRound4.setBackgroundResource(R.drawable.background_brand_bracket_round)
        ivCompleteRound4.visibility = if (viewModel.isRoundComplete(3)) View.VISIBLE else View.GONE

        tvRound5.setTextColor(ColorCompat.getColor(tvRound5.context, R.color.nd_default))
        tvRound5.setBackgroundResource(R.drawable.background_brand_bracket_round)
        ivCompleteRound5.visibility = if (viewModel.isRoundComplete(4)) View.VISIBLE else View.GONE

        ivRound6.setColorFilter(ColorCompat.getColor(ivRound6.context, R.color.nd_default))
        ivRound6.setBackgroundResource(R.drawable.background_brand_bracket_round)

        navRoundsButtonContainer.visibility = View.VISIBLE
        submitPicksButtonContainer.visibility = View.GONE

        // Highlights only the tab of the current round over the reset state. Round 5 also swaps
        // the Previous/Next container for the Submit/Go Back container.
        when (viewModel.currentRound()) {
            0 -> {
                tvRound1.setTextColor(ColorCompat.getColor(tvRound1.context, R.color.white))
                tvRound1.setBackgroundResource(R.drawable.background_brand_bracket_round_selected)
                ivCompleteRound1.visibility = if (viewModel.isRoundComplete(0)) View.VISIBLE else View.GONE
            }
            1 -> {
                tvRound2.setTextColor(ColorCompat.getColor(tvRound2.context, R.color.white))
                tvRound2.setBackgroundResource(R.drawable.background_brand_bracket_round_selected)
                ivCompleteRound2.visibility = if (viewModel.isRoundComplete(1)) View.VISIBLE else View.GONE
            }
            2 -> {
                tvRound3.setTextColor(ColorCompat.getColor(tvRound3.context, R.color.white))
                tvRound3.setBackgroundResource(R.drawable.background_brand_bracket_round_selected)
                ivCompleteRound3.visibility = if (viewModel.isRoundComplete(2)) View.VISIBLE else View.GONE
            }
            3 -> {
                tvRound4.setTextColor(ColorCompat.getColor(tvRound4.context, R.color.white))
                tvRound4.setBackgroundResource(R.drawable.background_brand_bracket_round_selected)
                ivCompleteRound4.visibility = if (viewModel.isRoundComplete(3)) View.VISIBLE else View.GONE
            }
            4 -> {
                tvRound5.setTextColor(ColorCompat.getColor(tvRound5.context, R.color.white))
                tvRound5.setBackgroundResource(R.drawable.background_brand_bracket_round_selected)
                ivCompleteRound5.visibility = if (viewModel.isRoundComplete(4)) View.VISIBLE else View.GONE
            }
            5 -> {
                ivRound6.setColorFilter(ColorCompat.getColor(ivRound6.context, R.color.white))
                ivRound6.setBackgroundResource(R.drawable.background_brand_bracket_round_selected)
                navRoundsButtonContainer.visibility = View.GONE
                submitPicksButtonContainer.visibility = View.VISIBLE
            }
        }
    }

    private fun navigateToRound(round: Int) {
        // The requested round is stored, then clamped to the range 0 to 5: navigating to -1 ends
        // on 0 and to 6 ends on 5.
        viewModel.setRound(round)
        if (viewModel.currentRound() < 0)
            viewModel.setRound(0)
        if (viewModel.currentRound() > 5)
            viewModel.setRound(5)
        val contest = viewModel.contest()

        if (contest?.isEntryClosed == true) {
            tvBracketHeaderChamp.visibility = View.GONE
            // After entry closes, when unlocked and either viewing a round other than the furthest
            // one or on round 5: round 5 names the official champion or shows a crowned message,
            // and other rounds show roundTitle. The other case is covered by the following
            // branches.
            val topHeaderText: String = if (!viewModel.isLocked() && (viewModel.furthestRound() != viewModel.currentRound() || viewModel.currentRound() >= 5)) {
                if (viewModel.currentRound() == 5) {
                    val name = viewModel.officialWinner(0)
                        ?.toInt()
                        ?.let { viewModel.contest()?.initialSeeds?.getOrNull(it) }
                        ?.displayText

                    if (name != null) {
                        String.format(localizer.localize("brand_bracket_selection_wins"), name)
                    } else localizer.localize("brand_bracket_champion_crowned")
                } else viewModel.roundTitle()
            } else if (viewModel.teamsInRound() > 2) {
                // Otherwise the title comes from the team count: more than 2 teams gives "round of
                // x" (e.g. 16), exactly 2 gives the championship title, and anything less shows
                // round 4's announce-day text.
                String.format(localizer.localize("bb_round_of_x"), viewModel.teamsInRound())
            } else if (viewModel.teamsInRound() == 2) {
                localizer.localize("brand_bracket_championship_round")
            } else {
                String.format(localizer.localize("bb_champion_announced_x"), viewModel.contest()?.rounds?.getOrNull(4)?.announceDayText)
            }
            tvBracketHeaderTop.text = topHeaderText
            tvBracketHeaderTop.visibility = View.VISIBLE

            // Because && binds tighter than ||, this reads as (unlocked and not the furthest
            // round) or round 5 and above, so round 5 takes the first branch even when locked.
            // That branch is empty past round 4 and otherwise shows correct picks out of
            // teamsInRound/2, e.g. 16 teams gives out of 8.
            val bottomHeaderText: String = if (!viewModel.isLocked() && viewModel.furthestRound() != viewModel.currentRound() || viewModel.currentRound() >= 5) {
                if (viewModel.currentRound() > 4)
                    ""
                else String.format(
                    localizer.localize("bb_x_x_correct_picks"),
                    viewModel.correctPickCount(),
                    viewModel.teamsInRound() / 2
                )
            } else {
                // In the remaining case, the bottom line shows when results for the current round
                // are posted, taken from that round's announce-day text.
                String.format(localizer.localize("bb_results_post_date"), viewModel.contest()?.rounds?.getOrNull(viewModel.currentRound())?.announceDayText)
            }
            tvBracketHeaderBottom.text = bottomHeaderText
            tvBracketHeaderBottom.visibility = View.VISIBLE
        } else if (viewModel.currentRound() == 5) {
            // While entry is open, round 5 shows only the champion header; rounds 0 to 4 use the
            // view model's header texts.
            tvBracketHeaderChamp.visibility = View.VISIBLE
            tvBracketHeaderTop.visibility = View.GONE
            tvBracketHeaderBottom.visibility = View.GONE
        } else {
            tvBracketHeaderChamp.visibility = View.GONE
            tvBracketHeaderTop.text = viewModel.headerTopText()
            tvBracketHeaderTop.visibility = View.VISIBLE
            tvBracketHeaderBottom.text = viewModel.headerBottomText()
            tvBracketHeaderBottom.visibility = View.VISIBLE
        }

        btnPrevious.text = viewModel.previousButtonText()
        btnNext.text = viewModel.nextButtonText()
        btnGoBack.text = viewModel.goBackText()
        btnSubmit.text = viewModel.submitButtonText()

        // Previous is hidden on the first round and on round 5, where Go Back takes its place.
        // Next is hidden on round 5 and enabled only when the current round has no missing picks.
        btnPrevious.visibility = if (viewModel.currentRound() != 0 && viewModel.currentRound() != 5) View.VISIBLE else View.GONE
        btnNext.isEnabled = viewModel.isRoundComplete(viewModel.currentRound())
        btnNext.visibility = if (viewModel.currentRound() != 5) View.VISIBLE else View.GONE
        updateRoundViews()

        // update the list data that reflects the current round
        val roundData= viewModel.adapterSeeds(round)
        // The list is rebuilt with a new adapter for the requested round. If adapterSeeds returns
        // null, the previous adapter stays in place.
        roundData?.also {
            AppLog.d("Data $roundData")
            rvSelectionList.adapter = BracketAdapter(roundData)
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            // The first tab is always reachable; each later tab opens only when the round before
            // it is complete, otherwise a reminder dialog appears.
            R.id.tv_round_1 -> navigateToRound(0)
            R.id.tv_round_2 -> {
                if (viewModel.isRoundComplete(0))
                    navigateToRound(1)
                else showRoundNotFinishedDialog()
            }
            R.id.tv_round_3 -> {
                if (viewModel.isRoundComplete(1))
                    navigateToRound(2)
                else showRoundNotFinishedDialog()
            }
            R.id.tv_round_4 -> {
                if (viewModel.isRoundComplete(2))
                    navigateToRound(3)
                else showRoundNotFinishedDialog()
            }
            R.id.tv_round_5 -> {
                if (viewModel.isRoundComplete(3))
                    navigateToRound(4)
                else showRoundNotFinishedDialog()
            }
            R.id.iv_round_6 -> {
                if (viewModel.isRoundComplete(4))
                    navigateToRound(5)
                else showRoundNotFinishedDialog()
            }
            // Next advances one round only when the current round is complete. Previous needs no
            // check, because navigateToRound clamps it at 0.
            R.id.tv_next_button -> {
                if (viewModel.isRoundComplete(viewModel.currentRound()))
                    navigateToRound(viewModel.currentRound() + 1)
                else {
                    showRoundNotFinishedDialog()
                }
            }
            R.id.tv_previous_button -> {
                navigateToRound(viewModel.currentRound() - 1)
            }
            R.id.tv_submit -> {
                onSubmitClicked()
            }
            // Go Back leaves the round-5 screen for the last picking round, index 4.
            R.id.tv_go_back -> {
                navigateToRound(4)
            }
        }
    }

    fun onSeedSelected(index: Int, winner: ContestSeed) {
        // Picks are ignored when the bracket is not editable, so the card click handlers still
        // enable and animate Next but record nothing.
        if (!viewModel.isEditable()) return

        viewModel.selectWinner(index, winner)
        AppLog.d("Winners: $viewModel.winners")
        updateRoundViews()

        // A full rebind is needed because one pick changes the overlays on both cards of the row,
        // and the adapter reads all styling from the view model.
        rvSelectionList.adapter?.notifyDataSetChanged()
    }

    private fun showConfirmDialog() {
        activity?.also {
            // The button labelled "no" is the positive button and only dismisses; the button
            // labelled "yes" is the negative button and calls saveBracket.
            AlertDialog.Builder(it)
                .setTitle(localizer.localize("are_you_sure"))
                .setMessage(viewModel.confirmMessage())
                .setPositiveButton(localizer.localize("no")) {_, _ -> }
                .setNegativeButton(localizer.localize("yes")) {_, _ ->
                    viewModel.saveBracket()
                }.show()
        }
    }

    private fun showRoundNotFinishedDialog() {
        activity?.also {
            // Dismissing with OK calls animateNextButton. Since the round is incomplete here, that
            // scrolls the list instead of pulsing the button.
            AlertDialog.Builder(it)
                .setMessage(localizer.localize("brand_bracket_round_not_finished_popup_body"))
                .setPositiveButton(localizer.localize("ok")) {_, _ -> animateNextButton() }
                .show()
        }
    }

    private fun animateNextButton() {
        if (viewModel.isRoundComplete(viewModel.currentRound())) {
            AppLog.d("Do button animation")

            // Scales Next to 1.1 over 310 ms. With repeatCount 2 in REVERSE mode it plays up,
            // down, up and ends at 1.1, so onAnimationEnd scales it by -0.1 over 300 ms to return
            // it to 1.0.
            val scaleX1nd = PropertyValuesHolder.ofFloat("scaleX", 1.1f)
            val scaleY1nd = PropertyValuesHolder.ofFloat("scaleY", 1.1f)
            ObjectAnimator.ofPropertyValuesHolder(btnNext, scaleX1nd, scaleY1nd).apply {
                duration = 310
                repeatCount = 2
                repeatMode = ObjectAnimator.REVERSE
                addListener(object: Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {}
                    override fun onAnimationEnd(animation: Animator?) {
                        btnNext.animate().scaleXBy(-0.1f).scaleYBy(-0.1f).setDuration(300).start()
                    }
                    override fun onAnimationCancel(animation: Animator?) {}
                    override fun onAnimationStart(animation: Animator?) {}
                })
                start()
            }
        } else {
            // For an incomplete round, the list scrolls to the position of the first null entry in
            // roundSeeds. pos is null only when roundSeeds itself is null.
            val pos = viewModel.roundSeeds(viewModel.currentRound())?.indexOf(null)
            if (pos != null)
                rvSelectionList.smoothScrollToPosition(pos)
        }
    }

    private fun showResultsDialog() {
        activity?.also {
            // The dialog cannot be cancelled, so the user has to press OK, which calls saveBracket
            // after a successful submit or update.
            AlertDialog.Builder(it)
                .setTitle(viewModel.resultsTitle())
                .setMessage(viewModel.resultsMessage())
                .setPositiveButton(localizer.localize("ok")) {_, _ -> viewModel.saveBracket() }
                .setCancelable(false)
                .show()
        }
    }

    private fun onSubmitClicked() {
        AppLog.d("Winners: $viewModel.winners Tie Breaker: $viewModel.tieBreaker")
        // A read-only bracket has nothing to submit, so Submit (labelled "done") only calls
        // saveBracket.
        if (!viewModel.isEditable()) {
            viewModel.saveBracket()
            return
        }
        val winners = viewModel.winners()
        // Submission needs every winner filled and a tie-breaker above 0. A missing contest or
        // contest id ends the click silently.
        if (winners.none { null == it } && (viewModel.tieBreaker() ?: 0) > 0) {
            AppLog.d("Do bracket submission")
            val contest = viewModel.contest() ?: return
            val contestId = contest.id ?: return
            if (viewModel.currentEntry()?.id != null) {
                // An existing entry is updated in place: its predictions list is cleared and
                // refilled with the current winners before the update request is sent.
                viewModel.currentEntry()?.also { entry ->
                    entry.predictions?.clear()
                    entry.predictions?.addAll(viewModel.winners())
                    entry.tieBreaker = viewModel.tieBreaker()
                    // The request runs in the fragment's lifecycleScope. Only a non-null
                    // result.data posts the screen event, tracks analytics, stores the returned
                    // entry and shows the results dialog; otherwise nothing is shown.
                    lifecycleScope.launch {
                        val result = repository.updateBracket(entry, localizer.isSignedIn())
                        result.data?.also {
                            EventDispatcher.getDefault().post(ScreenEvent("bb_updated_bracket"))
                            AnalyticsEvent("Bb Updated Bracket").track()
                            viewModel.updateEntry(it)
                            showResultsDialog()
                        }
                    }
                }
            } else {
                // A new entry has a null id and carries the current user id, the contest id, the
                // winners and the tie-breaker. It is stored in the view model before the request
                // and replaced by the server copy on success.
                val newEntry = ContestEntry(
                    null,
                    localizer.currentUser()?.id,
                    contestId,
                    null,
                    viewModel.winners(),
                    null,
                    viewModel.tieBreaker())
                viewModel.updateEntry(newEntry)
                lifecycleScope.launch {
                    val result = repository.submitBracket(newEntry, localizer.isSignedIn())
                    result.data?.let {
                        EventDispatcher.getDefault().post(ScreenEvent("bb_submitted_bracket"))
                        AnalyticsEvent("Bb Submitted Bracket").track()
                        viewModel.updateEntry(it)
                        showResultsDialog()
                    }
                }
            }
        } else {
            // The first missing winner decides the reminder. An index above 0 jumps to the round
            // returned by seedIndexFor and shows the update popup.
            val index = viewModel.winners().indexOfFirst {it == null}
            if (index > 0) {
                activity?.apply {
                    navigateToRound(viewModel.seedIndexFor(index))
                    AlertDialog.Builder(this)
                        .setMessage(localizer.localize("brand_bracket_bracket_changed_update_bracket_popup"))
                        .setPositiveButton(localizer.localize("ok"), { _, _ ->})
                        .show()
                }
            } else {
                // An index of 0 or -1 lands here. -1 means every winner is set and only the
                // tie-breaker is missing, so the user is taken to round 5 and asked to fill it in.
                activity?.apply {
                    if (viewModel.currentRound() != 5)
                        navigateToRound(5)
                    AlertDialog.Builder(this)
                        .setMessage(localizer.localize("brand_bracket_bracket_changed_fill_tiebreaker_popup"))
                        .setPositiveButton(localizer.localize("ok"), { _, _ ->})
                        .show()
                }
            }
        }
    }
}
