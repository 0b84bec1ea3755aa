/*
 * Describes UpdateLogEntity to ObjectBox: its names, entity id, cursor factory, ID getter and one
 * Property per field, each returned by the matching EntityInfo getter. __INSTANCE is declared
 * before the Property fields because static initialisation is top to bottom and each Property
 * receives it; placed lower, they would get null.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * Properties for entity "UpdateLogEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class UpdateLogEntity_ implements EntityInfo<UpdateLogEntity> {

  public static final String __DB_NAME = "UpdateLogEntity";

  public static final int __ENTITY_ID = 29;

  public static final String __ENTITY_NAME = "UpdateLogEntity";

  public static final Class<UpdateLogEntity> __ENTITY_CLASS = UpdateLogEntity.class;

  public static final CursorFactory<UpdateLogEntity> __CURSOR_FACTORY = new UpdateLogEntityCursor.Factory();

  static final UpdateLogEntityIdGetter __ID_GETTER = new UpdateLogEntityIdGetter();

  public final static UpdateLogEntity_ __INSTANCE = new UpdateLogEntity_();

  /**
   * The arguments are ordinal, property id, type, Java name, ID flag and DB name. Only this
   * property is flagged as the ID, and __ID_PROPERTY refers to it.
   */
  public final static Property<UpdateLogEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public final static Property<UpdateLogEntity> updateKey = new Property<>(__INSTANCE, 1, 2, String.class, "updateKey");

  public final static Property<UpdateLogEntity> updateTime = new Property<>(__INSTANCE, 2, 3, long.class, "updateTime");

  /**
   * Declared as boolean.class here, although the cursor writes it as a long of 1 or 0.
   */
  public final static Property<UpdateLogEntity> updateFlag = new Property<>(__INSTANCE, 3, 4, boolean.class, "updateFlag");

  public final static Property<UpdateLogEntity>[] __ALL_PROPERTIES = new Property[]{
      id,
      updateKey,
      updateTime,
      updateFlag
  };

  public final static Property<UpdateLogEntity> __ID_PROPERTY = id;

  @Override
  public Property<UpdateLogEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<UpdateLogEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<UpdateLogEntity> getEntityClass() {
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
  public CursorFactory<UpdateLogEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<UpdateLogEntity> getIdGetter() {
    return __ID_GETTER;
  }

  static final class UpdateLogEntityIdGetter implements IdGetter<UpdateLogEntity> {
    @Override
    public long getId(UpdateLogEntity object) {
      return object.id;
    }
  }
}
