/*
 * Debug dialog that shows the user id, access token and refresh token and lets each one be
 * cleared. On save it hands the values back and closes. The listener, typed as Host, supplies the
 * starting values and receives the save. The fields and buttons are wired once in
 * onActivityCreated, after the view exists.
 */
package com.lanlevan.fetchlib.fragments.debug

import android.os.Bundle
import androidx.annotation.LayoutRes
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.lanlevan.fetchlib.R
import com.lanlevan.fetchlib.fragments.AbstractDialogFragment

class DebugDestabilizeFragment : AbstractDialogFragment<DebugDestabilizeFragment.Host>() {

    /**
     * Contract for the host: current values may be null, and save receives null for any field left
     * blank.
     */
    interface Host {
        val userId: String?
        val accessToken: String?
        val refreshToken: String?

        fun save(userId: String?, accessToken: String?, refreshToken: String?)
    }

    companion object {
        @JvmStatic
        fun newInstance(): DebugDestabilizeFragment {
            return DebugDestabilizeFragment()
        }
    }

    override val listenerType = Host::class.java
    @LayoutRes override val layoutResource = R.layout.fragment_debug_destabalize

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each field starts from the host's current value; a null shows as empty.
        requireView().findViewById<TextView>(R.id.user_id).text = listener.userId
        requireView().findViewById<EditText>(R.id.access_token).setText(listener.accessToken)
        requireView().findViewById<EditText>(R.id.refresh_token).setText(listener.refreshToken)

        // The clear buttons only empty a field; nothing reaches the host until save is pressed.
        requireView().findViewById<TextView>(R.id.user_id_clear).setOnClickListener {
            requireView().findViewById<TextView>(R.id.user_id).text = ""
        }
        requireView().findViewById<TextView>(R.id.access_token_clear).setOnClickListener {
            requireView().findViewById<EditText>(R.id.access_token).setText("")
        }
        requireView().findViewById<TextView>(R.id.refresh_token_clear).setOnClickListener {
            requireView().findViewById<EditText>(R.id.refresh_token).setText("")
        }



        requireView().findViewById<Button>(R.id.save_button).setOnClickListener {
            // Blank fields become null, e.g. a token of only spaces is saved as null rather than
            // as whitespace.
            val userId = requireView().findViewById<TextView>(R.id.user_id).getFieldData()
            val accessToken = requireView().findViewById<EditText>(R.id.access_token).getFieldData()
            val refreshToken = requireView().findViewById<EditText>(R.id.refresh_token).getFieldData()

            listener.save(userId, accessToken, refreshToken)
            // Dismissed only after save returns, so if save throws, the dialog stays open.
            dismiss()
        }
    }

    /**
     * Returns the text, or null when it is empty or only whitespace; non-blank text is kept
     * untrimmed, so surrounding spaces survive.
     */
    private fun TextView.getFieldData() = text.toString().takeUnless { it.isBlank() }
}
