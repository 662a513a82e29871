package support.helpcenter.search;

import java.util.Comparator;

import articles.ArticleListItem;

// Orders items by their sort value, highest first.
public final class ReverseFieldComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped, so a larger order (vote count) sorts first. Any element that is not an
        // ArticleListItem throws.
        return Integer.compare(((ArticleListItem) obj2).getOrder(), ((ArticleListItem) obj).getOrder());
    }
}
