/*
 * Suspending block for Room's withTransaction, shared by two callers that kind tells apart. Kind 0
 * runs the sticker DAO's default sync with a list, and any other kind runs the offer DAO's default
 * reaction update with a map.
 */
package fetch.shop.dao;

import app.brand.dao.OfferDao;
import app.brand.dao.OfferDaoImpl;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class StickerTransactionBlock implements Function1 {
    /**
     * 0 selects the sticker branch; every other value selects the offer branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public StickerTransactionBlock(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // The single argument is the continuation that Room supplies; target and argument are cast
        // to the types the kind implies, and a mismatch throws ClassCastException.
        Continuation continuation = (Continuation) obj;
        switch (kind) {
            case 0:
                MerchantStickerDaoImpl merchantStickerDaoImpl = (MerchantStickerDaoImpl) target;
                merchantStickerDaoImpl.getClass();
                return ShopMerchantStickerDao.DefaultImpls.sync(merchantStickerDaoImpl, (List) argument, continuation);
            default:
                OfferDaoImpl offerDaoImpl = (OfferDaoImpl) target;
                offerDaoImpl.getClass();
                return OfferDao.DefaultImpls.updateReactions(offerDaoImpl, (Map) argument, continuation);
        }
    }
}
