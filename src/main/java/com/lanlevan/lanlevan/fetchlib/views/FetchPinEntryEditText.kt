/*
 * Draws a PIN field itself. The background is removed, and onDraw splits the padded width into one
 * slot per allowed character, underlines each slot and centers each typed character above its
 * line. The slot count comes from android:maxLength or setMaxLength, and sizes are scaled by
 * density once in init. Line color depends on focus and on whether a slot is filled, next or
 * empty. Text color and typeface changes are copied onto private paints that onDraw uses.
 */
package com.lanlevan.lanlevan.fetchlib.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.InputFilter
import android.util.AttributeSet
import android.view.ActionMode
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText
import com.lanlevan.lanlevan.utils.drawWithPaint
import listeners.KeyboardDismissListener

/**
 * PIN entry field that draws an underline for each character slot and the typed characters above them.
 */

class FetchPinEntryEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    private var linePaint: Paint? = null

    private var maxLength = 4

    private var charWidth: Float = 0f

    private var textPaint: Paint? = null

    private var pinSpacing: Float = 8f

    private var pinCount: Float = 4f

    private var pinLineColors: ColorStateList? = null

    private var strokeWidth: Float = 1f

    private var textBaselineOffset: Float = 8f

    private var onKeyboardDismissedListener: KeyboardDismissListener? = null

    /**
     * Paired index by index with lineColorValues. The first matching entry wins, so selected beats
     * focused, and the last entry catches any state without focus.
     */
    private var stateSets: Array<IntArray> = arrayOf(
        intArrayOf(android.R.attr.state_selected), intArrayOf(android.R.attr.state_active),
        intArrayOf(android.R.attr.state_focused), intArrayOf(-android.R.attr.state_focused)
    )

    private var lineColorValues: IntArray = intArrayOf(
        Color.GREEN, Color.RED, Color.BLACK, Color.GRAY
    )

    init {
        pinLineColors = ColorStateList(stateSets, lineColorValues)
        init(context, attrs)
    }

    /**
     * With the default list, selected gives green, focused gives black and not-focused gives gray.
     */
    private fun getPinLineColor(vararg stateSet: Int): Int {
        return pinLineColors?.getColorForState(stateSet, Color.GRAY)!!
    }

    private fun init(context: Context, attributeSet: AttributeSet?) {
        setBackgroundResource(0)

        val displayMetrics = context.resources.displayMetrics
        val multi = displayMetrics.density
        // Converts dp to px. With density 2, the stroke becomes 2px, and the spacing and baseline
        // offset become 16px.
        strokeWidth = multi * strokeWidth
        // Copies of the TextView paint, so they start with its size, color and typeface.
        linePaint = Paint(paint)
        textPaint = Paint(paint)
        linePaint?.strokeWidth = strokeWidth
        pinSpacing *= multi
        textBaselineOffset *= multi

        // Reads the raw android:maxLength attribute and falls back to 4.
        maxLength = if (attributeSet != null) {
            attributeSet.getAttributeIntValue(
                "http://schemas.android.com/apk/res/android",
                "maxLength", 4
            )
        } else {
            4
        }
        pinCount = maxLength.toFloat()
    }

    /**
     * i is the slot index and i2 the text length. While focused, the next slot to type gets the
     * selected color, filled slots the unfocused color and later empty slots the focused color.
     * Without focus, every line uses the unfocused color.
     */
    private fun updateLineColor(i: Int, i2: Int) {
        if (isFocused) {
            if (i == i2) {
                linePaint?.color =
                    this@FetchPinEntryEditText.getPinLineColor(android.R.attr.state_selected)
            } else if (i < i2) {
                linePaint?.color =
                    this@FetchPinEntryEditText.getPinLineColor(-android.R.attr.state_focused)
            } else {
                linePaint?.color =
                    this@FetchPinEntryEditText.getPinLineColor(android.R.attr.state_focused)
            }
        } else {
            linePaint?.color =
                this@FetchPinEntryEditText.getPinLineColor(-android.R.attr.state_focused)
        }
    }

    override fun onDraw(canvas: Canvas) {
        val width = width - paddingRight - paddingLeft
        // A negative spacing makes gaps as wide as slots: 280px and 4 slots give 280/7 = 40px
        // each. Otherwise the spacing is taken out first: 300px, 16px spacing and 4 slots give
        // (300-48)/4 = 63px.
        charWidth = if (pinSpacing < 0) {
            width / (pinCount * 2 - 1)
        } else {
            (width - pinSpacing * (pinCount - 1)) / pinCount
        }
        var startX = paddingLeft
        val bottom = height - paddingBottom
        val text = this.text
        val textLength = text?.length ?: 0
        val textWidths = FloatArray(textLength)
        paint.getTextWidths(this.text, 0, textLength, textWidths)
        var i = 0
        var i2 = 0
        while (i2 < pinCount) {
            val selectIndex = i + 1
            updateLineColor(i, textLength)
            drawWithPaint(canvas, linePaint) { c, p ->
                c.drawLine(
                    startX.toFloat(),
                    bottom.toFloat(),
                    startX + charWidth,
                    bottom.toFloat(),
                    p
                )
            }
            // Only slots below the text length get a character; the other slots show just their
            // line.
            if (text != null && textLength > i2) {
                val middle: Float = startX + charWidth / 2
                drawWithPaint(canvas, textPaint) { c, p ->
                    c.drawText(
                        text,
                        i2,
                        i2 + 1,
                        middle - textWidths[0] / 2,
                        bottom - textBaselineOffset,
                        p
                    )
                }
            }
            // startX is an Int, so each step is truncated; for example, 63 + 16 becomes 79.
            startX += if (pinSpacing < 0) (charWidth * 2).toInt() else (charWidth + pinSpacing).toInt()
            i2++
            i = selectIndex
        }
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the release of back is reported and consumed. The press and all other keys go to
        // the default handling.
        return if (event != null && event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            onKeyboardDismissedListener?.onKeyboardDismissed()
            true
        } else super.onKeyPreIme(keyCode, event)
    }

    override fun setCustomSelectionActionModeCallback(actionModeCallback: ActionMode.Callback?) {
        super.setCustomSelectionActionModeCallback(actionModeCallback)
    }

    /**
     * Replaces every input filter with a single LengthFilter. It also clears the text, so the old
     * text can't exceed the new slot count.
     */
    fun setMaxLength(maxLength: Int) {
        this.maxLength = maxLength
        this.pinCount = maxLength.toFloat()
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        text = null
        invalidate()
    }

    fun setOnKeyboardDismissedListener(onKeyboardDismissedListener: KeyboardDismissListener) {
        this.onKeyboardDismissedListener = onKeyboardDismissedListener
    }

    fun setPinLineColors(colorStateList: ColorStateList) {
        this.pinLineColors = colorStateList
        invalidate()
    }

    /**
     * onDraw draws characters with textPaint, so without this the digits would keep their old
     * color.
     */
    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        textPaint?.color = color
    }

    override fun setTypeface(typeface: Typeface?) {
        super.setTypeface(typeface)
        setCustomTypeface(typeface)
    }

    override fun setTypeface(typeface: Typeface?, style: Int) {
        super.setTypeface(typeface, style)
        setCustomTypeface(typeface)
    }

    private fun setCustomTypeface(typeface: Typeface?) {
        textPaint?.typeface = typeface
        linePaint?.typeface = typeface
    }

    companion object
}
