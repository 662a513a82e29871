package app.di2;

import app.brand.dao.RawBrandCategoryDao;

public final class RawBrandCategoryDaoProvider implements f21.c_2<RawBrandCategoryDao> {
}
