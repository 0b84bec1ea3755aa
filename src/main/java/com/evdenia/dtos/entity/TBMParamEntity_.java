/*
 * Describes TBMParamEntity to ObjectBox: its names, entity id, cursor factory, ID getter and one
 * Property per field. The overridden getters return these shared static constants, and the cursor
 * class reads its property ids from here. Static fields initialise in declaration order, so
 * __INSTANCE exists before the Property fields that take it. Moving __INSTANCE below them would
 * hand each Property a null entity.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * Properties for entity "TBMParamEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class TBMParamEntity_ implements EntityInfo<TBMParamEntity> {

  public static final String __DB_NAME = "TBMParamEntity";

  public static final int __ENTITY_ID = 20;

  public static final String __ENTITY_NAME = "TBMParamEntity";

  public static final Class<TBMParamEntity> __ENTITY_CLASS = TBMParamEntity.class;

  public static final CursorFactory<TBMParamEntity> __CURSOR_FACTORY = new TBMParamEntityCursor.Factory();

  static final TBMParamEntityIdGetter __ID_GETTER = new TBMParamEntityIdGetter();

  public final static TBMParamEntity_ __INSTANCE = new TBMParamEntity_();

  /**
   * The arguments are ordinal, property id, type, Java name, whether it is the ID, and DB name.
   * The ordinal matches the position in __ALL_PROPERTIES, while the property id is the number the
   * cursor sends when writing.
   */
  public final static Property<TBMParamEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public final static Property<TBMParamEntity> keysStr = new Property<>(__INSTANCE, 1, 3, String.class, "keysStr");

  public final static Property<TBMParamEntity> keyValueMapStr = new Property<>(__INSTANCE, 2, 5, String.class, "keyValueMapStr");

  /**
   * createdOn has ordinal 3 but property id 2, so the two numbers need not agree; writes always
   * use the id.
   */
  public final static Property<TBMParamEntity> createdOn = new Property<>(__INSTANCE, 3, 2, String.class, "createdOn");

  public final static Property<TBMParamEntity>[] __ALL_PROPERTIES = new Property[]{
      id,
      keysStr,
      keyValueMapStr,
      createdOn
  };

  public final static Property<TBMParamEntity> __ID_PROPERTY = id;

  @Override
  public Property<TBMParamEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<TBMParamEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<TBMParamEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public CursorFactory<TBMParamEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<TBMParamEntity> getIdGetter() {
    return __ID_GETTER;
  }

  static final class TBMParamEntityIdGetter implements IdGetter<TBMParamEntity> {
    @Override
    public long getId(TBMParamEntity object) {
      return object.id;
    }
  }
}
