/*
 * Declares a Dagger factory class for RawBrandCategoryDao that adds no members of its own.
 */
package app.di2;

import app.brand.dao.RawBrandCategoryDao;

public final class RawBrandCategoryDaoProvider implements dagger.internal.Factory<RawBrandCategoryDao> {
}
