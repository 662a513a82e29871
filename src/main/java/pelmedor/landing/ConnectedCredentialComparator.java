package pelmedor.landing;

import app.offers.detail.ConnectionComparator;
import app.sorting.ComparisonUtils;
import com.eldatra.galsavex.data.impl.local.entities.PelmedorCredentialEntity;
import com.lanlevan.lanlevan.pelmedor.state.PelmedorProviderCredentialsState;

import java.util.Comparator;

import kotlin.collections.CollectionsKt;

/**
 * Orders connected providers by the delegate first, and compares lastScanTime values only when the
 * delegate reports a tie. Both arguments must be PelmedorProviderCredentialsState.Connected, or
 * the casts throw ClassCastException.
 */
public final class ConnectedCredentialComparator<T> implements Comparator {
    public final Comparator delegate;

    public ConnectedCredentialComparator(ConnectionComparator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        int compare = this.delegate.compare(obj1, obj2);
        // Ties are broken by the first credential of each connected provider
        return compare == 0 ? ComparisonUtils.compareValues(
                ((PelmedorCredentialEntity) CollectionsKt.Q(((PelmedorProviderCredentialsState.Connected) obj1).getCredentials())).lastScanTime,
                ((PelmedorCredentialEntity) CollectionsKt.Q(((PelmedorProviderCredentialsState.Connected) obj2).getCredentials())).lastScanTime) :
                compare;
    }
}
