/*
 * Declares a Dagger factory class for CommonService that adds no members of its own.
 */
package app.di2;

import common.CommonService;

public final class CommonServiceProvider implements dagger.internal.Factory<CommonService> {
}
