/*
 * Builds a DefaultPelmedorOAuth2Repository for a requested ConnectionType. It gives the repository
 * a two-entry map from EMAIL_API and PARTNER_API to the component's matching providers, a
 * coroutine scope and a new local credential source.
 */
package com.lanlevan.lanlevan;

import collect.EntryChecks;
import app.galsavex.cache.DefaultPelmedorOAuth2Repository;
import app.torsato.DefaultPelmedorCredentialLocalDataSource;
import pelmedor.provider.ConnectionType;
import immutable.ArrayImmutableMap;
import app.selection.RequestMapperFactory;

public final class ProvidesEmailPartnerFactory implements RequestMapperFactory.Mapper {
    public final AppComponent.SwitchingProvider component;

    public ProvidesEmailPartnerFactory(AppComponent.SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override
    public DefaultPelmedorOAuth2Repository create(ConnectionType connectionType) {
        // Alternating keys and values: one repository provider per connection type
        Object[] entries = new Object[]{ConnectionType.EMAIL_API, this.component.component.emailApiProvider, ConnectionType.PARTNER_API, this.component.component.partnerApiProvider};
        // Each key/value pair is passed to checkEntryNotNull before the map is built from the same
        // array.
        EntryChecks.checkEntryNotNull(ConnectionType.EMAIL_API, this.component.component.emailApiProvider);
        EntryChecks.checkEntryNotNull(ConnectionType.PARTNER_API, this.component.component.partnerApiProvider);
        // The size argument 2 counts the pairs in the four-slot array. The map is the same
        // whatever connectionType is passed, and both go to the repository. A new
        // DefaultPelmedorCredentialLocalDataSource with its own error reporter is made on each
        // call.
        return new DefaultPelmedorOAuth2Repository(connectionType, ArrayImmutableMap.create(2, entries, null), this.component.component.coroutineScopeProvider.get(), new DefaultPelmedorCredentialLocalDataSource(this.component.component.pelmedorCredentialDao.get(), this.component.component.createErrorReporter()));
    }
}
