/*
 * Holds the metadata ObjectBox uses for PERSetEntity: name, entity id 14, cursor factory, id
 * getter, five Property descriptors and one to-many RelationInfo. The relation is reached through
 * resourceSets, whose getter hands the store the entity's list when PERSetEntityCursor applies it.
 * Static fields initialise in order, so __INSTANCE comes before everything that passes it.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

/**
 * Properties for entity "PERSetEntity".
 */
public final class PERSetEntity_ implements EntityInfo<PERSetEntity> {

    public static final String __DB_NAME = "PERSetEntity";

    public static final int __ENTITY_ID = 14;

    public static final String __ENTITY_NAME = "PERSetEntity";

    public static final Class<PERSetEntity> __ENTITY_CLASS = PERSetEntity.class;

    public static final CursorFactory<PERSetEntity> __CURSOR_FACTORY = new PERSetEntityCursor.Factory();

    static final PERSetEntityIdGetter __ID_GETTER = new PERSetEntityIdGetter();

    public final static PERSetEntity_ __INSTANCE = new PERSetEntity_();

    public static final io.objectbox.Property<PERSetEntity> id
            = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final io.objectbox.Property<PERSetEntity> uuid
            = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "uuid");

    public static final io.objectbox.Property<PERSetEntity> url
            = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "url");

    public static final io.objectbox.Property<PERSetEntity> title
            = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "title");

    /**
     * Long rather than long, so type may be null; the cursor writes it only when a value is
     * present.
     */
    public static final io.objectbox.Property<PERSetEntity> type
            = new io.objectbox.Property<>(__INSTANCE, 4, 5, Long.class, "type");

    /**
     * Ordered by ordinal; resourceSets is not listed because it is a relation, not a stored
     * column.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<PERSetEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[] {
            id,
            uuid,
            url,
            title,
            type
    };

    public static final io.objectbox.Property<PERSetEntity> __ID_PROPERTY = id;

    /**
     * Links PERSetEntity as source to PERSet as target through PERSet_.__INSTANCE. The getter
     * returns the live field, so the store works on the same list object the entity holds.
     */
    public static final RelationInfo<PERSetEntity, PERSet> resourceSets =
            new RelationInfo<>(__INSTANCE, PERSet_.__INSTANCE,
                    new ToManyGetter<PERSetEntity, PERSet>() {
                        @Override
                        public List<PERSet> getToMany(PERSetEntity entity) {
                            return entity.resourceSets;
                        }
                    }, 4);
    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<PERSetEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public io.objectbox.Property<PERSetEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<PERSetEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<PERSetEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<PERSetEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Matches __ENTITY_ID; the two must change together.
        return 14;
    }

    static final class PERSetEntityIdGetter implements IdGetter<PERSetEntity> {
        @Override
        public long getId(PERSetEntity object) {
            return object.id;
        }
    }
}
