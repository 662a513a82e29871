/*
 * Shows a dismissible confirmation dialog after a receipt change is submitted, made of four list
 * rows: a close icon, a title, a subtitle and a done button. The view binding is set in
 * onCreateView and cleared in onDestroyView, and onViewCreated uses it in between to attach a
 * FetchListAdapter to the recycler. Back presses and cancelling post a SingletonEvent on the
 * default EventBus. Dismissal instead posts navigation events on the view model's eventBus,
 * choosing the target from the stored entry point and whether the points hub destination is known
 * to the NavController.
 */
package com.lanlevan.lanlevan.receiptdetail.views.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.base.BaseReceiptChangeSubmittedSheet
import com.lanlevan.lanlevan.receiptdetail.data.EditReceiptEntryPoint
import com.lanlevan.lanlevan.DrawableResourceIds
import com.lanlevan.lanlevan.LayoutResources
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.ResourceIds
import app.databinding.RecyclerBinding
import app.events4.DiscoverFragmentEvent
import app.events4.PerformNavigationDirectionsEvent
import app.events4.SingletonEvent
import app.fetch.list.ButtonStyle
import app.fetch.list.ContentAlignment
import app.fetch.list.FetchButtonListItem
import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter
import app.fetch.list.FetchMargin
import app.fetch.list.FetchPadding
import app.fetch.list.FetchStyleOptions
import app.fetch.list.FetchTextListItem
import app.fetch.list.FetchImageListItem
import app.fetch.list.ListItem
import app.fetch.list.SpacingSize
import app.fetch.list.TextStyle2
import navutils.hasDestination
import org.greenrobot.eventbus.EventBus
import receiptdetail.ReceiptEventViewModel
import receiptdetail.SwitchActionLambda
import receipt.celebration.ReceiptDetailDestination
class ReceiptChangeSubmittedFragment : BaseReceiptChangeSubmittedSheet() {
    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated dereferences it with !!,
     * so it relies on onCreateView having run first.
     */
    private var binding: RecyclerBinding? = null
    private val viewModel: ReceiptEventViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed;
        // while registered it consumes back presses and posts a SingletonEvent instead of running
        // the default back handling.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            EventBus.getDefault().post(SingletonEvent())
        }
        // Inflated with attachToRoot false because the returned root is attached by the framework.
        val root = inflater.inflate(LayoutResources.fragment_receipt_changes_submitted, container, false)
        binding = RecyclerBinding.bind(root)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is created for each view, tied to the view lifecycle.
        val adapter = FetchListAdapter(viewLifecycleOwner, null)
        binding!!.recycler.adapter = adapter

        // The lambdas below capture this local reference.
        val eventViewModel = viewModel
        // Medium padding on all four sides, no horizontal margin and right alignment. A tap builds
        // a SwitchActionLambda with 0 and invokes it at once, which is the same action the done
        // button is given.
        val closeItem = FetchImageListItem(
            DrawableResourceIds.nd_ic_close,
            styleOptions = FetchStyleOptions(
                padding = FetchPadding(SpacingSize.Medium, SpacingSize.Medium, SpacingSize.Medium, SpacingSize.Medium),
                margin = FetchMargin(left = SpacingSize.None, right = SpacingSize.None),
                justification = ContentAlignment.Right,
            ),
            onClick = { SwitchActionLambda(eventViewModel, 0)() },
        )
        // Every displayed string is looked up by key from the view model's localization manager,
        // and each row also carries a resource id.
        val localizationManager = eventViewModel.fetchLocalizationManager
        val titleItem = FetchTextListItem(
            localizationManager.getString("receipt_change_submitted_title"),
            TextStyle2.Title3,
            styleOptions = FetchStyleOptions(
                margin = FetchMargin(bottom = SpacingSize.Medium),
                justification = ContentAlignment.Left,
            ),
            resourceId = ResourceIds.receipt_changes_submitted_title,
        )
        val subtitleItem = FetchTextListItem(
            localizationManager.getString("receipt_change_submitted_subtitle"),
            TextStyle2.Body1Alt,
            styleOptions = FetchStyleOptions(
                margin = FetchMargin(bottom = SpacingSize.Large),
                justification = ContentAlignment.Left,
            ),
            resourceId = ResourceIds.receipt_changes_submitted_subtitle,
        )
        // The SwitchActionLambda instance itself is passed as the button's action rather than
        // wrapped in a lambda.
        val doneButton = FetchButtonListItem(
            localizationManager.getString("receipt_change_submitted_done_button"),
            ButtonStyle.PrimaryButton,
            SwitchActionLambda(eventViewModel, 0),
            FetchStyleOptions(margin = FetchMargin(bottom = SpacingSize.Medium)),
            resourceId = ResourceIds.done_submitting_receipt_changes_button,
        )
        // The list order here is the on-screen order: close, title, subtitle, done.
        adapter.submitList(listOf<ListItem>(closeItem, titleItem, subtitleItem, doneButton))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val eventViewModel = viewModel
        val navController = findNavController()
        // Checked against the POINTS_HUB id so the else-if branch below can route back to the
        // points hub.
        val lorriTecInBackStack = navController.hasDestination(ReceiptDetailDestination.POINTS_HUB.id)
        // A missing or null entry point counts as RECEIPT_DETAIL, which skips the help-center
        // branch.
        val entryPoint = eventViewModel.savedStateHandle.get<EditReceiptEntryPoint>("entryPoint")
            ?: EditReceiptEntryPoint.RECEIPT_DETAIL
        val eventBus = eventViewModel.eventBus
        // Return to the screen the correction flow was started from
        if (entryPoint == EditReceiptEntryPoint.HELP_CENTER) {
            // The help-center entry point takes priority even when the points hub destination is
            // present.
            eventBus.post(DiscoverFragmentEvent(ReceiptDetailDestination.HELP_CENTER.id, 4, true))
        } else if (lorriTecInBackStack) {
            // A single event is posted, with no explicit navigation action.
            eventBus.post(DiscoverFragmentEvent(ReceiptDetailDestination.POINTS_HUB.id, 6, false))
        } else {
            // Two events are posted in order: the discover event for receipt details, then the
            // global navigation action to receipt details.
            eventBus.post(DiscoverFragmentEvent(ReceiptDetailDestination.RECEIPT_DETAILS.id, 4, true))
            eventBus.post(PerformNavigationDirectionsEvent(NavGraphMainDirections.ActionGlobalReceiptDetails()))
        }
    }

    /**
     * Posts on the default EventBus, the same as the back-press callback, rather than on the view
     * model's eventBus used by onDismiss.
     */
    override fun onCancel(dialog: DialogInterface) {
        EventBus.getDefault().post(SingletonEvent())
    }
}
