package support2

/**
 * The category a support ticket is logged for (SupportCategorySelectedViewModel's LogTicket event): its tag and the name it
 * shows. Written (exists nowhere; from the view model's calls).
 */
data class SupportTicketNavigationEvent(val tag: String, val displayName: String)
