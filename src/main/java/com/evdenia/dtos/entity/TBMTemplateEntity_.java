/*
 * Describes TBMTemplateEntity to ObjectBox: its names, entity id, cursor factory, ID getter and
 * one Property per field. The cursor and the EntityInfo getters read the same static constants.
 * Because static fields initialise in order, __INSTANCE must stay above the Property fields that
 * take it, or they would receive null.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * Properties for entity "TBMTemplateEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class TBMTemplateEntity_ implements EntityInfo<TBMTemplateEntity> {

  public static final String __DB_NAME = "TBMTemplateEntity";

  public static final int __ENTITY_ID = 21;

  public static final String __ENTITY_NAME = "TBMTemplateEntity";

  public static final Class<TBMTemplateEntity> __ENTITY_CLASS = TBMTemplateEntity.class;

  public static final CursorFactory<TBMTemplateEntity> __CURSOR_FACTORY = new TBMTemplateEntityCursor.Factory();

  static final TBMTemplateEntityIdGetter __ID_GETTER = new TBMTemplateEntityIdGetter();

  public final static TBMTemplateEntity_ __INSTANCE = new TBMTemplateEntity_();

  /**
   * The arguments are ordinal, property id, type, Java name, ID flag and DB name. Here each string
   * field's property id is one more than its ordinal, for example title is ordinal 2 and id 3.
   */
  public final static Property<TBMTemplateEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public final static Property<TBMTemplateEntity> createdOn = new Property<>(__INSTANCE, 1, 2, String.class, "createdOn");

  public final static Property<TBMTemplateEntity> title = new Property<>(__INSTANCE, 2, 3, String.class, "title");

  public final static Property<TBMTemplateEntity> body = new Property<>(__INSTANCE, 3, 4, String.class, "body");

  /**
   * The array is ordered by ordinal, so getAllProperties()[i] has ordinal i.
   */
  public final static Property<TBMTemplateEntity>[] __ALL_PROPERTIES = new Property[]{
      id,
      createdOn,
      title,
      body
  };

  public final static Property<TBMTemplateEntity> __ID_PROPERTY = id;

  @Override
  public Property<TBMTemplateEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<TBMTemplateEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<TBMTemplateEntity> getEntityClass() {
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
  public CursorFactory<TBMTemplateEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<TBMTemplateEntity> getIdGetter() {
    return __ID_GETTER;
  }

  static final class TBMTemplateEntityIdGetter implements IdGetter<TBMTemplateEntity> {
    @Override
    public long getId(TBMTemplateEntity object) {
      return object.id;
    }
  }
}
