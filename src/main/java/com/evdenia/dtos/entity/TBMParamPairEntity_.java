/*
 * Describes TBMParamPairEntity to ObjectBox: its names, entity id, cursor factory, ID getter and
 * one Property per field. The cursor reads property ids from these Property fields, and the
 * EntityInfo getters return the same static constants. __INSTANCE is declared before the Property
 * fields because static initialisation runs top to bottom and each Property takes it as its
 * entity; reordering would pass null.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * Properties for entity "TBMParamPairEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class TBMParamPairEntity_ implements EntityInfo<TBMParamPairEntity> {

  public static final String __DB_NAME = "TBMParamPairEntity";

  public static final int __ENTITY_ID = 28;

  public static final String __ENTITY_NAME = "TBMParamPairEntity";

  public static final Class<TBMParamPairEntity> __ENTITY_CLASS = TBMParamPairEntity.class;

  public static final CursorFactory<TBMParamPairEntity> __CURSOR_FACTORY = new TBMParamPairEntityCursor.Factory();

  static final TBMParamPairEntityIdGetter __ID_GETTER = new TBMParamPairEntityIdGetter();

  public final static TBMParamPairEntity_ __INSTANCE = new TBMParamPairEntity_();

  /**
   * The arguments are ordinal, property id, type, Java name, ID flag and DB name. Only this
   * property sets the ID flag, and __ID_PROPERTY refers back to it.
   */
  public final static Property<TBMParamPairEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /**
   * Ordinal 1 with property id 6: ids 4 and 5 belong to no property here, so ids need not be
   * contiguous or follow the ordinal.
   */
  public final static Property<TBMParamPairEntity> paramEntityId = new Property<>(__INSTANCE, 1, 6, long.class, "paramEntityId");

  public final static Property<TBMParamPairEntity> paramName = new Property<>(__INSTANCE, 2, 2, String.class, "paramName");

  public final static Property<TBMParamPairEntity> paramValue = new Property<>(__INSTANCE, 3, 3, String.class, "paramValue");

  public final static Property<TBMParamPairEntity>[] __ALL_PROPERTIES = new Property[]{
      id,
      paramEntityId,
      paramName,
      paramValue
  };

  public final static Property<TBMParamPairEntity> __ID_PROPERTY = id;

  @Override
  public Property<TBMParamPairEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<TBMParamPairEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<TBMParamPairEntity> getEntityClass() {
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
  public CursorFactory<TBMParamPairEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<TBMParamPairEntity> getIdGetter() {
    return __ID_GETTER;
  }

  static final class TBMParamPairEntityIdGetter implements IdGetter<TBMParamPairEntity> {
    @Override
    public long getId(TBMParamPairEntity object) {
      return object.id;
    }
  }
}
