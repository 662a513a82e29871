/*
 * Function object passed to withTransaction; when it is invoked with a continuation, it runs
 * ListSyncer's default sync on the captured DAO and category list.
 */
package app.sync;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

public final class CategorySyncLambda implements Function1 {
    public final CategoryDaoImpl dao;
    public final List categories;

    public CategorySyncLambda(final CategoryDaoImpl dao, final ArrayList categories) {
        this.dao = dao;
        this.categories = categories;
    }

    @Override
    public final Object invoke(Object o) {
        Continuation continuation = (Continuation) o;
        CategoryDaoImpl categoryDao = dao;
        // getClass throws NullPointerException here if dao is null, before sync runs.
        categoryDao.getClass();
        return ListSyncer.DefaultImpls.sync(categoryDao, (ArrayList) categories, continuation);
    }
}
