/*
 * Describes the AppConfProperty entity to ObjectBox: its names, its entity id, one Property per
 * field, the id getter and the cursor factory, all exposed through the EntityInfo methods.
 * AppConfPropertyCursor caches the property ids from these constants, so the two classes must list
 * the same fields.
 */
package com.evdenia.dtos.models;

import io.objectbox.internal.CursorFactory;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * Properties for entity "AppConfProperty".
 */
public final class AppConfProperty_ implements EntityInfo<AppConfProperty> {

  /** Internal identifier of this entity. */
  public static final int __ENTITY_ID = 2;

  /** Internal name of this entity. */
  public static final String __ENTITY_NAME = "AppConfProperty";

  /** Internal name used when persisting. */
  public static final String __DB_NAME = "AppConfProperty";

  /**
   * Declared before the Property constants because each one passes __INSTANCE to its constructor;
   * placed below them, it would still be null when they are built.
   */
  public static final AppConfProperty_ __INSTANCE = new AppConfProperty_();

  /**
   * Ordinals 0 to 8 follow the order of __ALL_PROPERTIES. The property ids here are the ones
   * AppConfPropertyCursor caches for put.
   */
  public static final Property<AppConfProperty> id = new Property<AppConfProperty>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<AppConfProperty> primiumAppPkg = new Property<AppConfProperty>(__INSTANCE, 1, 2, String.class, "primiumAppPkg");

  public static final Property<AppConfProperty> enableInterstitialAds = new Property<AppConfProperty>(__INSTANCE, 2, 3, boolean.class, "enableInterstitialAds");

  public static final Property<AppConfProperty> popupThresold = new Property<AppConfProperty>(__INSTANCE, 3, 4, long.class, "popupThresold");

  public static final Property<AppConfProperty> enableBlogLink = new Property<AppConfProperty>(__INSTANCE, 4, 5, boolean.class, "enableBlogLink");

  public static final Property<AppConfProperty> enableBuyGiftLink = new Property<AppConfProperty>(__INSTANCE, 5, 6, boolean.class, "enableBuyGiftLink");

  public static final Property<AppConfProperty> enablePlayGameLink = new Property<AppConfProperty>(__INSTANCE, 6, 7, boolean.class, "enablePlayGameLink");

  public static final Property<AppConfProperty> enableBuyMeCoffeeLink = new Property<AppConfProperty>(__INSTANCE, 7, 8, boolean.class, "enableBuyMeCoffeeLink");

  public static final Property<AppConfProperty> basePathCheckFrequency = new Property<AppConfProperty>(__INSTANCE, 8, 9, long.class, "basePathCheckFrequency");

  @SuppressWarnings("unchecked")
  public static final Property<AppConfProperty>[] __ALL_PROPERTIES = new Property[]{
      id,
      primiumAppPkg,
      enableInterstitialAds,
      popupThresold,
      enableBlogLink,
      enableBuyGiftLink,
      enablePlayGameLink,
      enableBuyMeCoffeeLink,
      basePathCheckFrequency
  };

  public static final Property<AppConfProperty> __ID_PROPERTY = id;

  @SuppressWarnings("unchecked")
  @Override
  public Property<AppConfProperty>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Class<AppConfProperty> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public CursorFactory<AppConfProperty> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /**
   * The return type names io.objectbox.internal.IdGetter in full because the nested class below is
   * also called IdGetter and would otherwise shadow it.
   */
  @Override
  public io.objectbox.internal.IdGetter<AppConfProperty> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public Property<AppConfProperty> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  public static final Class<AppConfProperty> __ENTITY_CLASS = AppConfProperty.class;

  public static final CursorFactory<AppConfProperty> __CURSOR_FACTORY = new AppConfPropertyCursor.Factory();

  /**
   * Refers to the nested IdGetter class, not the library interface.
   */
  static final IdGetter __ID_GETTER = new IdGetter();

  /**
   * Reads the public id field; AppConfPropertyCursor.getId goes through this instance.
   */
  static final class IdGetter implements io.objectbox.internal.IdGetter<AppConfProperty> {
    @Override
    public long getId(AppConfProperty object) {
      return object.id;
    }
  }
}
