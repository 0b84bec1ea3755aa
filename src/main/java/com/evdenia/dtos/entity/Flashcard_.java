/*
 * Flashcard_ describes the Flashcard entity to ObjectBox through EntityInfo: its names, its entity
 * id, one Property per field, the id getter and the factory for FlashcardCursor. The static fields
 * also supply the property ids that FlashcardCursor reads, and every EntityInfo getter returns one
 * of these constants.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.IdGetter;
import io.objectbox.internal.CursorFactory;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class Flashcard_ implements EntityInfo<Flashcard> {
  public static final String __DB_NAME = "Flashcard";

  public static final int __ENTITY_ID = 7;

  public static final String __ENTITY_NAME = "Flashcard";

  public static final Class<Flashcard> __ENTITY_CLASS = Flashcard.class;

  public static final CursorFactory<Flashcard> __CURSOR_FACTORY = new FlashcardCursor.Factory();

  static final FlashcardIdGetter __ID_GETTER = new FlashcardIdGetter();

  /**
   * __INSTANCE must be created before the Property fields below, because static fields initialise
   * in textual order and each Property receives __INSTANCE; moving it lower would hand them null.
   */
  public static final Flashcard_ __INSTANCE = new Flashcard_();

  /**
   * Indexes here run 0 to 9 and property ids 1 to 10, so no property uses the id 0 that
   * FlashcardCursor passes for a null field.
   */
  public static final Property<Flashcard> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<Flashcard> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");

  public static final Property<Flashcard> sectionUuid = new Property<>(__INSTANCE, 2, 3, String.class, "sectionUuid");

  public static final Property<Flashcard> question = new Property<>(__INSTANCE, 3, 4, String.class, "question");

  public static final Property<Flashcard> answer = new Property<>(__INSTANCE, 4, 5, String.class, "answer");

  public static final Property<Flashcard> hint = new Property<>(__INSTANCE, 5, 6, String.class, "hint");

  public static final Property<Flashcard> logo = new Property<>(__INSTANCE, 6, 7, String.class, "logo");

  public static final Property<Flashcard> mark = new Property<>(__INSTANCE, 7, 8, Integer.class, "mark");

  public static final Property<Flashcard> negativeMark = new Property<>(__INSTANCE, 8, 9, Integer.class, "negativeMark");

  public static final Property<Flashcard> displayOrder = new Property<>(__INSTANCE, 9, 10, Integer.class, "displayOrder");

  /**
   * Lists every property in index order. getAllProperties returns this same array, so every caller
   * shares one instance.
   */
  public static final Property<Flashcard>[] __ALL_PROPERTIES = new Property[]{
      id,
      uuid,
      sectionUuid,
      question,
      answer,
      hint,
      logo,
      mark,
      negativeMark,
      displayOrder
  };

  public static final Property<Flashcard> __ID_PROPERTY = id;

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public Class<Flashcard> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public CursorFactory<Flashcard> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<Flashcard> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public Property<Flashcard> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Property<Flashcard>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  /**
   * Reads the id through getId; FlashcardCursor.getId goes through this getter.
   */
  static final class FlashcardIdGetter implements IdGetter<Flashcard> {
    @Override
    public long getId(Flashcard object) {
      return object.getId();
    }
  }
}
