/*
 * Writes AppConfProperty objects into ObjectBox, using the property ids from AppConfProperty_. put
 * sends the fields in two native collect calls: the first flagged PUT_FLAG_FIRST, the second
 * PUT_FLAG_COMPLETE together with the entity's current id. The returned id is then stored back on
 * the entity.
 */
package com.evdenia.dtos.models;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor for {@link AppConfProperty} instances.
 *
 * @see Cursor
 */
public final class AppConfPropertyCursor extends Cursor<AppConfProperty> {
    /**
     * Property ids are read once from AppConfProperty_ and kept in static fields.
     */
    private static final AppConfProperty_.IdGetter idGetter = AppConfProperty_.__ID_GETTER;
    private final static int primiumAppPkgId = AppConfProperty_.primiumAppPkg.id;
    private final static int enableInterstitialAdsId = AppConfProperty_.enableInterstitialAds.id;
    private final static int popupThresoldId = AppConfProperty_.popupThresold.id;
    private final static int enableBlogLinkId = AppConfProperty_.enableBlogLink.id;
    private final static int enableBuyGiftLinkId = AppConfProperty_.enableBuyGiftLink.id;
    private final static int enablePlayGameLinkId = AppConfProperty_.enablePlayGameLink.id;
    private final static int enableBuyMeCoffeeLinkId = AppConfProperty_.enableBuyMeCoffeeLink.id;
    private final static int basePathCheckFrequencyId = AppConfProperty_.basePathCheckFrequency.id;

    public AppConfPropertyCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
        super(tx, rawCursor, AppConfProperty_.__INSTANCE, boxStore);
    }

    /**
     * Gets the ID through {@link AppConfProperty_#__ID_GETTER}.
     */
    @Override
    public long getId(AppConfProperty entity) {
        return idGetter.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(AppConfProperty entity) {
        // Only primiumAppPkg can be null; in that case it gets property id 0 and is skipped. The
        // primitive fields always carry their ids, so they are always written.
        String primiumAppPkg = entity.getPrimiumAppPkg();
        int __id1 = primiumAppPkg != null ? primiumAppPkgId : 0;
        // Carries the string, both longs, and four of the five booleans as 1 or 0, with the null
        // and 0 slots unused. It passes id 0, because the entity id belongs to the completing
        // call.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id1, primiumAppPkg, 0, null, 0, null, 0, null, popupThresoldId, entity.getPopupThresold(),
                basePathCheckFrequencyId, entity.getBasePathCheckFrequency(), enableInterstitialAdsId,
                entity.isEnableInterstitialAds() ? 1 : 0, enableBlogLinkId, entity.isEnableBlogLink() ? 1 : 0,
                enableBuyGiftLinkId, entity.isEnableBuyGiftLink() ? 1 : 0, enablePlayGameLinkId,
                entity.isEnablePlayGameLink() ? 1 : 0, 0, 0, 0, 0);

        // The fifth boolean, enableBuyMeCoffeeLink, goes in this completing call together with
        // entity.id. The result is the id the record is stored under.
        long id = collect004000(cursor, entity.id, PUT_FLAG_COMPLETE,
                enableBuyMeCoffeeLinkId, entity.isEnableBuyMeCoffeeLink() ? 1 : 0, 0, 0, 0, 0, 0, 0);
        // Writing the id back means a later put of the same object refers to this record instead
        // of using id 0 again.
        entity.id = id;

        return id;
    }

    /**
     * Creates cursors for {@link AppConfProperty}.
     */
    static final class Factory implements CursorFactory<AppConfProperty> {
        @Override
        public Cursor<AppConfProperty> createCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
            return new AppConfPropertyCursor(tx, rawCursor, boxStore);
        }
    }
}
