package support.helpcenter.search;

import java.util.Comparator;

import articles.ArticleListItem;

// Orders items by their sort value, highest first.
public final class ReverseFieldComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped, so a larger sortValue sorts first. Any element that is not an
        // ArticleListItem throws.
        return p31.d_2.a(((ArticleListItem) obj2).sortValue, ((ArticleListItem) obj).sortValue);
    }
}
