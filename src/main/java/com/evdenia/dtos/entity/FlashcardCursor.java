/*
 * FlashcardCursor writes one Flashcard into the ObjectBox store. put reads each field through the
 * getters, pairs it with the property id taken from Flashcard_, and hands the values over in two
 * collect calls. The id returned by the second call is written back into the entity, so a newly
 * stored card learns its id.
 */
package com.evdenia.dtos.entity;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class FlashcardCursor extends Cursor<Flashcard> {
  private static final Flashcard_.FlashcardIdGetter ID_GETTER = Flashcard_.__ID_GETTER;

  /**
   * Each __ID_ constant copies a property id from Flashcard_, so the ids written here follow the
   * ones declared there.
   */
  private static final int __ID_uuid = Flashcard_.uuid.id;

  private static final int __ID_sectionUuid = Flashcard_.sectionUuid.id;

  private static final int __ID_question = Flashcard_.question.id;

  private static final int __ID_answer = Flashcard_.answer.id;

  private static final int __ID_hint = Flashcard_.hint.id;

  private static final int __ID_logo = Flashcard_.logo.id;

  private static final int __ID_mark = Flashcard_.mark.id;

  private static final int __ID_negativeMark = Flashcard_.negativeMark.id;

  private static final int __ID_displayOrder = Flashcard_.displayOrder.id;

  public FlashcardCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, Flashcard_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(Flashcard entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(Flashcard entity) {
    String uuid = entity.getUuid();
    // A null field gets id 0, which is also the id the unused slots carry, so a null value is
    // passed the same way as an empty slot.
    int __id1 = uuid != null ? __ID_uuid : 0;
    String sectionUuid = entity.getSectionUuid();
    int __id2 = sectionUuid != null ? __ID_sectionUuid : 0;
    String question = entity.getQuestion();
    int __id3 = question != null ? __ID_question : 0;
    String answer = entity.getAnswer();
    int __id4 = answer != null ? __ID_answer : 0;
    String hint = entity.getHint();
    int __id5 = hint != null ? __ID_hint : 0;
    String logo = entity.getLogo();
    int __id6 = logo != null ? __ID_logo : 0;

    // This first call takes the four leading strings and no entity id. The remaining strings and
    // numbers follow in the call that finishes the put.
    collect400000(cursor, 0, 1, __id1, uuid, __id2, sectionUuid, __id3, question, __id4, answer);

    Integer mark = entity.getMark();
    int __id7 = mark != null ? __ID_mark : 0;
    Integer negativeMark = entity.getNegativeMark();
    int __id8 = negativeMark != null ? __ID_negativeMark : 0;
    Integer displayOrder = entity.getDisplayOrder();
    int __id9 = displayOrder != null ? __ID_displayOrder : 0;

    // Each Integer is widened to long only when its id is non-zero, so a null mark is never
    // unboxed. For mark 3 the pair is (mark id, 3); for null it is (0, 0).
    long __assignedId = collect313311(cursor, entity.getId(), 2, __id5, hint, __id6, logo, 0, null, 0, null, __id7, __id7 != 0 ? mark.longValue() : 0, __id8, __id8 != 0 ? negativeMark.longValue() : 0, __id9, __id9 != 0 ? displayOrder.longValue() : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    entity.setId(__assignedId);
    return __assignedId;
  }

  /**
   * Factory lets Flashcard_ create this cursor for a given transaction.
   */
  static final class Factory implements CursorFactory<Flashcard> {
    @Override
    public Cursor<Flashcard> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new FlashcardCursor(tx, cursor, boxStore);
    }
  }
}
