/*
 * Function object that Room's withTransaction runs as the suspending block; the kind chosen at
 * construction decides which DAO's default sync it calls. Kind 0 syncs a list of categories on a
 * CategoryDaoImpl, and any other kind syncs one user info entity on a UserInfoDaoImpl.
 */
package fetch.shop.dao;

import app.dailyreward.db.UserInfoDao;
import app.dailyreward.db.UserInfoDaoImpl;

import kotlin.coroutines.Continuation;

import userinfo.UserInfoEntity;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CategoryTransactionBlock implements Function1 {
    /**
     * 0 selects categories; any other value selects user info.
     */
    public final int kind;
    /**
     * Must be the DAO that matches kind, and argument must be the matching data (a category list
     * or one user info entity); a mismatch fails with ClassCastException in invoke.
     */
    public final Object target;
    public final Object argument;

    public CategoryTransactionBlock(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // Room passes the coroutine continuation as the single argument, and the sync result is
        // returned unchanged, so it may be the suspension marker.
        Continuation continuation = (Continuation) obj;
        switch (kind) {
            case 0:
                CategoryDaoImpl categoryDaoImpl = (CategoryDaoImpl) target;
                categoryDaoImpl.getClass();
                return ShopCategoryDao.DefaultImpls.sync(categoryDaoImpl, (List) argument, continuation);
            default:
                UserInfoDaoImpl userInfoDaoImpl = (UserInfoDaoImpl) target;
                userInfoDaoImpl.getClass();
                return UserInfoDao.DefaultImpls.sync(userInfoDaoImpl, (UserInfoEntity) argument, continuation);
        }
    }
}
