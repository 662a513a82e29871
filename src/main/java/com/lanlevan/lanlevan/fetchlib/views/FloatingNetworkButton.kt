/*
 * Holds a button, a loading indicator and an error view inflated from a binding, and sets which of
 * them are visible. Setting text shows the button. The loading flag switches between the indicator
 * alone and the button shown with the error view.
 */
package com.lanlevan.lanlevan.fetchlib.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.lanlevan.lanlevan.R
import databinding.FloatingNetworkButtonBinding

@SuppressLint("ClickableViewAccessibility")
class FloatingNetworkButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = FloatingNetworkButtonBinding.inflate(LayoutInflater.from(context), this, true)

    var text: String?
        get() {
            // Always returns the button's text as a String, even though the property type is
            // nullable.
            return binding.button.text.toString()
        }

        set(value) {
            binding.button.text = value
            binding.button.visibility = View.VISIBLE
        }

    /**
     * Clearing loading shows the error view along with the button, and nothing else in this class
     * hides the error view.
     */
    var loading: Boolean = false
        set(value) {
            binding.button.visibility = if (value) View.GONE else View.VISIBLE
            binding.loadingIndicator.visibility = if (!value) View.GONE else View.VISIBLE
            binding.error.visibility = if (!value) View.VISIBLE else View.GONE

            field = value
        }

    init {
        attrs?.let {
            val attributeArray = context.obtainStyledAttributes(attrs, R.styleable.FloatingNetworkButton, 0, 0)
            // When the attribute is set, this goes through the text setter, so the button becomes
            // visible. Recycle releases the TypedArray after reading.
            attributeArray.getText(0)?.let { text = it.toString() }
            attributeArray.recycle()
        }
    }
}
