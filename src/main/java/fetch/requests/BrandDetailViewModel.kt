package fetch.requests

/**
 * The request data handler that [RequestDataObserver] holds; the observer only names its class, so
 * it has no members.
 */
class BrandDetailViewModel
