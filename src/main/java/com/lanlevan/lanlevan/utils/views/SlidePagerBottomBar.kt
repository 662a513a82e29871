/*
 * A RelativeLayout bottom bar for a paged walkthrough: a skip button on the left, next and done
 * buttons sharing the right edge, and a centred row of circle page indicators. The constructor
 * builds all four child views in code. setCircles fills the indicator row, and setPosition moves
 * the selected drawable and swaps next and skip for done on the last page. Button clicks are
 * forwarded to the listener from setListener. The save and restore overrides carry position,
 * circle count, hidden views and disabled ids through a Bundle, and setCircles must run before
 * setPosition.
 */
package com.lanlevan.lanlevan.utils.views

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.legacy.widget.Space

import com.lanlevan.lanlevan.hop.R

import pager.SlidePagerBottomBarListener

import units.dp

class SlidePagerBottomBar : RelativeLayout {

    private val initialPosition = 0

    /**
     * Stays null until setListener is called, so clicks before then do nothing because of the safe
     * calls.
     */
    private var listener: SlidePagerBottomBarListener? = null

    /**
     * Holds one ImageView per page, indexed by position, and is null until setCircles runs.
     */
    var circleViews: Array<ImageView?>? = null
    var currentPosition = initialPosition
        private set
    var nextButton: Button?
        private set
    var skipButton: Button?
        private set
    var doneButton: Button?
        private set
    var circleContainer: LinearLayout? = null
        private set
    /**
     * Holds the view ids that showIfNotDisabled refuses to make visible; it is filled only when
     * instance state is restored.
     */
    private var disabledIds = hashSetOf<Int>()
    /**
     * These drawable resource ids are read only when circles are built or the position changes, so
     * changing them does not repaint circles that already exist.
     */
    var selectedCircleDrawable = R.drawable.circle_orange
    var unselectedCircleDrawable = R.drawable.circle_medium_grey

    /**
     * This constructor takes attrs, so the bar can be inflated from XML; every child view is
     * created here rather than from a layout file.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Setup skip button
        skipButton = Button(ContextThemeWrapper(context, R.style.FetchButton_Secondary_ButtonDefault))
        val skipLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        skipLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        skipLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
        skipButton?.layoutParams = skipLayoutParams
        skipButton?.setText(R.string.bbwc_skip)
        skipButton?.background = null
        // Fixed ids let hideButtonById, the state bundle and findViewById find each child again
        // after a restore.
        skipButton?.id = R.id.bottom_bar_circles_skip_id
        skipButton?.setOnClickListener { listener?.skip() }
        addView(skipButton)

        // Setup done button
        doneButton = Button(ContextThemeWrapper(context, R.style.FetchButton_Tertiary_ButtonDefault))
        val doneLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        doneLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        doneLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
        doneButton?.layoutParams = doneLayoutParams
        doneButton?.setText(R.string.bbwc_done)
        doneButton?.background = null
        // Done and next both align to the right edge, so done starts hidden and setPosition or
        // setCircles shows one of them at a time.
        doneButton?.visibility = View.GONE
        doneButton?.id = R.id.bottom_bar_circles_done_id
        doneButton?.setOnClickListener { listener?.done() }
        addView(doneButton)

        // Setup next button
        nextButton = Button(ContextThemeWrapper(context, R.style.FetchButton_Tertiary_ButtonDefault))
        val nextLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        nextLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        nextLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
        nextButton?.layoutParams = nextLayoutParams
        nextButton?.id = R.id.bottom_bar_circles_next_id
        nextButton?.setText(R.string.lbl_signup_next)
        nextButton?.background = null
        nextButton?.visibility = View.VISIBLE
        nextButton?.setOnClickListener { listener?.next() }
        addView(nextButton)

        // Setup circleContainer
        circleContainer = LinearLayout(context)
        val circleContainerLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        circleContainerLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        // Pinning the row to the skip button's top and bottom gives it the button's height, so the
        // circles line up vertically with the buttons.
        skipButton?.let{circleContainerLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, it.id)}
        skipButton?.let{circleContainerLayoutParams.addRule(RelativeLayout.ALIGN_TOP, it.id)}
        circleContainer?.layoutParams = circleContainerLayoutParams
        circleContainer?.orientation = LinearLayout.HORIZONTAL
        circleContainer?.id = R.id.bottom_bar_circles_wrapper_id
        addView(circleContainer)

        // Number of Circles for preview
        if (isInEditMode)
            // Shows three sample circles in the layout editor preview.
            setCircles(3)
    }

    /**
     * Maps a saved view id back to its child and hides it; any other id throws.
     */
    fun hideButtonById(id: Int) {
        (when (id) {
            R.id.bottom_bar_circles_skip_id -> skipButton
            R.id.bottom_bar_circles_done_id -> doneButton
            R.id.bottom_bar_circles_next_id -> nextButton
            R.id.bottom_bar_circles_wrapper_id -> circleContainer
            else -> throw IllegalArgumentException("Unknown id in disable: $id")
        } as View).visibility = View.GONE
    }

    /**
     * Makes the view visible unless its id is in disabledIds.
     */
    fun showIfNotDisabled(view: View) {
        if (!disabledIds.contains(view.id)) {
            view.visibility = View.VISIBLE
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A null state is still passed up so the base class handles it.
        if (state == null) {
            super.onRestoreInstanceState(null)
            return
        }
        // The state is expected to be the Bundle built by onSaveInstanceState.
        val bundle = state as Bundle
        super.onRestoreInstanceState(bundle.getParcelable("SUPER_STATE"))
        currentPosition = bundle.getInt("CURRENT_KEY")
        // The child references are fetched again by their fixed ids.
        skipButton = findViewById(R.id.bottom_bar_circles_skip_id)
        nextButton = findViewById(R.id.bottom_bar_circles_next_id)
        doneButton = findViewById(R.id.bottom_bar_circles_done_id)
        circleContainer = findViewById<View>(R.id.bottom_bar_circles_wrapper_id) as LinearLayout
        disabledIds = HashSet(bundle.getIntegerArrayList("DISABLED_KEY"))
        val invisibleKeys = bundle.getIntegerArrayList("INVISIBLE_KEY")
        if (invisibleKeys != null) {
            for (key in invisibleKeys) {
                hideButtonById(key)
            }
        }
        // This runs after currentPosition is restored, so the right circle is drawn as selected. A
        // missing count reads as 0, which builds no circles.
        setCircles(bundle.getInt("NUM_CIRCLES_KEY"))
    }

    override fun onSaveInstanceState(): Parcelable? {
        val invisibleKeys = arrayListOf<Int?>()
        // Any child that is GONE, INVISIBLE or null is recorded, so it can be hidden again on
        // restore.
        if (!(skipButton?.visibility == View.VISIBLE)) {
            invisibleKeys.add(skipButton?.id)
        }
        if (!(nextButton?.visibility == View.VISIBLE)) {
            invisibleKeys.add(nextButton?.id)
        }
        if (!(doneButton?.visibility == View.VISIBLE)) {
            invisibleKeys.add(doneButton?.id)
        }
        if (!(circleContainer?.visibility == View.VISIBLE)) {
            invisibleKeys.add(circleContainer?.id)
        }
        return with(Bundle()) {
            putInt("CURRENT_KEY", currentPosition)
            // The circle count is saved only once circles exist.
            circleViews?.let { putInt("NUM_CIRCLES_KEY", it.size) }
            putIntegerArrayList("INVISIBLE_KEY", invisibleKeys)
            putIntegerArrayList("DISABLED_KEY", arrayListOf(*disabledIds.toTypedArray()))
            putParcelable("SUPER_STATE", super.onSaveInstanceState())
            this
        }
    }

    //
    // Public API
    //
    fun setCircles(numCircles: Int) {

        // Make sure we got a legit number of circles
        if (numCircles < 0)
            // Zero circles is accepted; only negative counts are rejected.
            throw IllegalArgumentException("Must add at least one circle")

        // Destroy if already built
        if (circleViews != null) {
            // Rebuilding clears the old circles and their spacers before new ones are added.
            circleViews = null
            circleContainer?.removeAllViews()
        }

        // Each circle is 8dp square, with 10dp spacers between circles.
        val inlineEighthSize = dp(8)
        val inlineTenthSize = dp(10)
        val newCircleViews = arrayOfNulls<ImageView>(numCircles)
        this.circleViews = newCircleViews

        for (index in newCircleViews.indices) {

            // Horizontal space pad
            if (index > 0) {
                val widthPadView = Space(context, null)
                widthPadView.layoutParams = LinearLayout.LayoutParams(inlineTenthSize, 0)
                circleContainer?.addView(widthPadView)
            }

            // The primary view
            val newCircle = ImageView(context)
            newCircle.layoutParams = LinearLayout.LayoutParams(inlineEighthSize, inlineEighthSize)
            // currentPosition survives a rebuild, so the selection is kept.
            if (index == currentPosition) {
                newCircle.setImageResource(selectedCircleDrawable)
            } else {
                newCircle.setImageResource(unselectedCircleDrawable)
            }
            circleContainer?.addView(newCircle)
            circleViews?.set(index, newCircle)
        }

        // Center all circles
        circleViews?.forEach { (it?.layoutParams as? LinearLayout.LayoutParams)?.gravity = Gravity.CENTER_VERTICAL }

        // Handle next button
        if (numCircles == currentPosition + 1) {
            nextButton?.visibility = View.GONE
            doneButton?.visibility = View.VISIBLE
        }
    }

    fun setDoneText(text: Int) {
        doneButton?.setText(text)
    }

    fun setDoneText(text: String) {
        doneButton?.text = text
    }

    fun setListener(listener: SlidePagerBottomBarListener) {
        this.listener = listener
    }

    fun setNextText(text: String) {
        nextButton?.text = text
    }

    fun setPosition(newPosition: Int) {
        // Throws if setCircles has never been called. Positions at or past the count are rejected
        // on the next line.
        val numCircles = circleViews?.size ?: throw IllegalStateException("addCircles must be called before using buttons on SlidePagerBottomBar")
        if (newPosition >= numCircles)
            throw IllegalArgumentException("Position be higher than numCircles")
        // The old circle is cleared before currentPosition changes, so only one circle stays
        // selected.
        circleViews?.get(currentPosition)?.setImageResource(unselectedCircleDrawable)
        currentPosition = newPosition
        circleViews?.get(newPosition)?.setImageResource(selectedCircleDrawable)
        // This matches the last index. For example, with 4 circles, moving to position 3 hides
        // next and skip and shows done unless done is disabled.
        if (currentPosition == (circleViews?.let { it.size - 1 } ?: 0)) {
            nextButton?.visibility = View.GONE
            skipButton?.visibility = View.GONE
            doneButton?.let{showIfNotDisabled(it)}
        } else if (doneButton?.visibility == View.VISIBLE) {
            nextButton?.let{showIfNotDisabled(it)}
            skipButton?.let{showIfNotDisabled(it)}
            doneButton?.visibility = View.GONE
        }
    }

}
