/*
 * Runs the screen where the user enters the verification code sent to their phone. The view model
 * is built lazily from the navigation profile bundle and this fragment's view model store. A code
 * can be typed in the PIN field or arrive as a sticky bus event, and both are passed to the view
 * model. Its loading and code LiveData drive the loading dialog and the visible code field. The
 * IME Done action starts verification, and dismissing the keyboard navigates back.
 */
package com.lanlevan.lanlevan.funonboarding.fragments

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import bindings.FragmentPhoneVerificationBinding
import bus.MessageBus
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.utils.DialogUtils
import compat.ResourceCompat
import events.PhoneVerificationCodeReceivedEvent
import extensions.scrollToBottom
import listeners.KeyboardDismissListener
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import viewmodels.PhoneVerificationViewModel

class PhoneVerificationFragment : BaseOnboardingFragment(true, true, showFunOnboardingUI = true), KeyboardDismissListener {

    private var _binding: FragmentPhoneVerificationBinding? = null
    /**
     * Throws a NullPointerException if it is read outside the window between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding!!

    private val navArgs: PhoneVerificationFragmentArgs by navArgs()

    private val viewModel: PhoneVerificationViewModel by viewModel {
        parametersOf(navArgs.argumentWithProfileBundle, viewModelStore)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_phone_verification, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.executePendingBindings()

        setStatusColor(R.color.fo_purple_darker)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop it holding the
        // destroyed view hierarchy.
        _binding = null
    }

    override fun onKeyboardDismissed() {
        // Closing the keyboard acts like pressing back, so hiding the keyboard also leaves this
        // screen.
        lifecycleActivity?.onBackPressedDispatcher?.onBackPressed()
    }

    @Subscribe(sticky = true)
    fun onPhoneVerificationCodeReceivedEvent(stickyEvent: PhoneVerificationCodeReceivedEvent) {
        // Removing the sticky event right away stops the same code from being delivered again the
        // next time a subscriber registers.
        MessageBus.getDefault().removeStickyEvent(PhoneVerificationCodeReceivedEvent::class.java)
        viewModel.updateCodeFromUI(stickyEvent.code)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the keyboard comes back after returning from another app or
        // screen.
        DialogUtils.showKeyboard(binding.etVerificationPinEntry)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let {
            ResourceCompat.getColorStateList(it, R.color.phone_verification_code_state_list)
        }

        with(binding.etVerificationPinEntry) {
            context?.let { context ->
                ResourceCompat.getColorStateList(context, R.color.phone_verification_code_state_list)?.let {
                    setPinLineColors(it)
                }
                setTextColor(ResourceCompat.getColor(context, R.color.white))
            }
            // Connects the field's keyboard dismissal to onKeyboardDismissed, which navigates
            // back.
            setOnKeyboardDismissedListener(this@PhoneVerificationFragment)
            setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
                handleEditorAction(actionId)
            }
        }

        binding.phoneVerificationResendTextView.setOnClickListener {
            viewModel.onResendCodeClicked()
        }

        // True shows the loading dialog and false dismisses it. The dialog needs a context, so
        // nothing is shown while the fragment is detached.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                context?.let {
                    DialogUtils.showLoadingDialog(context = it)
                }
            } else {
                DialogUtils.dismissLoadingDialog()
            }
        }

        viewModel.code.observe(viewLifecycleOwner) {
            // Each new code value replaces the text in the code layout. The view then scrolls to
            // the bottom so the field and the actions below it stay in view.
            binding.verificationCodeLayout.codeEntry.setText(it)
            binding.svPhoneVerification.scrollToBottom()
        }

        // Called after both observers are attached, so any values it publishes reach them.
        viewModel.setPhoneNumber()
    }

    /**
     * Only IME_ACTION_DONE is consumed and starts verification. Any other action returns false, so
     * the editor keeps its default handling.
     */
    private fun handleEditorAction(actionId: Int): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                viewModel.onCodeVerifyClicked()
                true
            }
            else -> {
                false
            }
        }
    }

}
