/*
 * Declares a final class typed on RawPartnerBrandDao through the f21.c_2 interface, with an empty
 * body.
 */
package app.di2;

import app.brand.dao.RawPartnerBrandDao;

public final class RawPartnerBrandDaoProvider implements f21.c_2<RawPartnerBrandDao> {
}
