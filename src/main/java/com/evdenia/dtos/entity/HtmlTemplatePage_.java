/*
 * HtmlTemplatePage_ describes HtmlTemplatePage to ObjectBox through EntityInfo: its names, its
 * entity id, one Property per field, the id getter and the cursor factory. HtmlTemplatePageCursor
 * reads its property ids from these Property constants.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.IdGetter;
import io.objectbox.internal.CursorFactory;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class HtmlTemplatePage_ implements EntityInfo<HtmlTemplatePage> {
  public static final String __DB_NAME = "HtmlTemplatePage";

  public static final int __ENTITY_ID = 8;

  public static final String __ENTITY_NAME = "HtmlTemplatePage";

  public static final Class<HtmlTemplatePage> __ENTITY_CLASS = HtmlTemplatePage.class;

  public static final CursorFactory<HtmlTemplatePage> __CURSOR_FACTORY = new HtmlTemplatePageCursor.Factory();

  static final HtmlTemplatePageIdGetter __ID_GETTER = new HtmlTemplatePageIdGetter();

  /**
   * Created before the Property fields, because each of them receives __INSTANCE and static fields
   * initialise in textual order.
   */
  public static final HtmlTemplatePage_ __INSTANCE = new HtmlTemplatePage_();

  /**
   * Property ids here run 1 to 8, so none of them is the 0 that the cursor passes for a null
   * field.
   */
  public static final Property<HtmlTemplatePage> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<HtmlTemplatePage> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");

  public static final Property<HtmlTemplatePage> title = new Property<>(__INSTANCE, 2, 3, String.class, "title");

  public static final Property<HtmlTemplatePage> detail = new Property<>(__INSTANCE, 3, 4, String.class, "detail");

  public static final Property<HtmlTemplatePage> sectionUuid = new Property<>(__INSTANCE, 4, 5, String.class, "sectionUuid");

  public static final Property<HtmlTemplatePage> page = new Property<>(__INSTANCE, 5, 6, String.class, "page");

  /**
   * displayOrder has property id 7 and liked has id 8, the reverse of their field order in
   * HtmlTemplatePage; the cursor takes these ids, not the field order.
   */
  public static final Property<HtmlTemplatePage> displayOrder = new Property<>(__INSTANCE, 6, 7, Integer.class, "displayOrder");

  public static final Property<HtmlTemplatePage> liked = new Property<>(__INSTANCE, 7, 8, boolean.class, "liked");

  /**
   * In index order, from 0 for id to 7 for liked. getAllProperties returns this same array.
   */
  public static final Property<HtmlTemplatePage>[] __ALL_PROPERTIES = new Property[]{
      id,
      uuid,
      title,
      detail,
      sectionUuid,
      page,
      displayOrder,
      liked
  };

  public static final Property<HtmlTemplatePage> __ID_PROPERTY = id;

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public Class<HtmlTemplatePage> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public CursorFactory<HtmlTemplatePage> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<HtmlTemplatePage> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public Property<HtmlTemplatePage> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Property<HtmlTemplatePage>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  /**
   * Reads the id with getId for HtmlTemplatePageCursor.getId.
   */
  static final class HtmlTemplatePageIdGetter implements IdGetter<HtmlTemplatePage> {
    @Override
    public long getId(HtmlTemplatePage object) {
      return object.getId();
    }
  }
}
