/*
 * Shows a rounded bottom-sheet dialog where the user enters a friend's email and either searches
 * for the user or has the entry validated on the server. The layout is inflated with data binding
 * and given the view model, and onViewCreated wires the text field and the find, clear and close
 * buttons to view-model calls. Two LiveData streams, validation state and loading, flow back from
 * the view model to set the message text and show or hide a loading dialog. When the sheet goes
 * away for real rather than through a configuration change, the categories dialog is reopened if
 * the navigation arguments ask for it.
 */
package com.lanlevan.lanlevan.social.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.lanlevan.lanlevan.funonboarding.viewmodels.EmailValidationState
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.utils.DialogObserver
import com.lanlevan.lanlevan.utils.DialogUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.FragmentAddFriendBinding
import navargs.AddFriendFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodels.AddFriendViewModel

/*
 * Fragment for simple dialog to Add a Friend
 * */
class AddFriendFragment :
    BottomSheetDialogFragment() {

    // databinding
    private var _binding: FragmentAddFriendBinding? = null
    /**
     * Throws unless onCreateView has already assigned _binding, so it is only read from
     * onCreateView onward.
     */
    private val binding get() = _binding!!
    private val navArgs: AddFriendFragmentArgs by navArgs()

    // viewModel
    private val viewModel: AddFriendViewModel by viewModel()

    // views
    private lateinit var emailEditText: EditText
    private lateinit var addFriendButton: Button

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the rounded bottom-sheet style instead of the default dialog theme.
        val dialog = BottomSheetDialog(requireContext(), R.style.CustomRoundedBottomSheet)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the dialog fragment attaches the returned root itself.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_friend, container, false)
        // Lets LiveData expressions in the layout update only while the view's lifecycle is
        // active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding
            .executePendingBindings()
        // Bindings were flushed just above, so onViewCreated sees views already filled from the
        // view model.
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // show categories without page transition only when dismiss
        if (activity?.isChangingConfigurations != true && navArgs.showCategoriesWithoutPageTransition()) {
            DialogUtils.showCategories(lifecycleActivity, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // set up views
        emailEditText = binding.tietEmail
        emailEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.friendInputLayout.hint = viewModel.getFriendInputText()

        // set up buttons
        addFriendButton = binding.btFindFriend
        addFriendButton.text = viewModel.getAddFriendBtnText()
        addFriendButton.setOnClickListener {
            onFindFriendClicked(it)
        }

        viewModel.validationState.observe(viewLifecycleOwner, { validationState ->
            onValidationStateChanged(validationState)
        })

        emailEditText.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }

        // set up clearing
        binding.clearButton.setOnClickListener {
            onClearClicked(it)
        }

        // close button
        binding.closeButton.setOnClickListener {
            onCloseClicked(it)
        }

        // set up observers
        viewModel.isLoading.observe(viewLifecycleOwner, {
            onLoadingChanged(it)
        })
    }

    private fun onFindFriendClicked(view: View) {
        // The button runs a search, while the keyboard's Done action below runs server validation
        // on the same request.
        viewModel.searchUser(viewModel.createFriendDataRequest(emailEditText.text.toString()))
    }

    private fun onValidationStateChanged(state: EmailValidationState) {
        binding.validationLayout.validateEmailMsgText.text = viewModel.getValidationText(state)
    }

    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                viewModel.validateEmailOnServer(viewModel.createFriendDataRequest(emailEditText.text.toString()))
            }
        }
        // Returning false leaves the action unconsumed, so the editor's default handling of Done
        // still runs.
        return false
    }

    private fun onClearClicked(view: View) {
        viewModel.clearAll()
        // The field text is reset here directly, alongside the view model's own state reset.
        emailEditText.setText("")
    }

    private fun onCloseClicked(view: View) {
        viewModel.dismiss()
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        DialogObserver.observeLoading(context, viewModel.getLoadingTxt()) { context, txt ->
            if (isLoading) {
                DialogUtils.showLoading(context, txt)
            } else {
                DialogUtils.hideLoading()
            }
        }
    }
}
