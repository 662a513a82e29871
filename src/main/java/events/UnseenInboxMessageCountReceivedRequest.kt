package events

/**
 * Posted by MainActivity on resume, with a push key stored, to ask for the unseen inbox count.
 */
class UnseenInboxMessageCountReceivedRequest(val count: Int)
