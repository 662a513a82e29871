/*
 * Empty interface; ViewArticleFragmentBase casts its component to it and calls nothing on it.
 */
package support.helpcenter.search;

public interface ViewArticleInjector {
}
