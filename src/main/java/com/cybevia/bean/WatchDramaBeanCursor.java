/*
 * Writes WatchDramaBean objects into an ObjectBox store. put spreads the entity's seven string
 * properties and two long properties over three collect calls that form one record. The first call
 * opens the record, and the last closes it with the entity's id and returns the id the store
 * keeps, which put writes back into the entity. Property ids are read once from WatchDramaBean_
 * into static fields, and Factory lets the store build a cursor for a given transaction.
 */
package com.cybevia.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class WatchDramaBeanCursor extends Cursor<WatchDramaBean> {
  /**
   * Reads an entity's id through WatchDramaBean_; getId delegates to it.
   */
  private static final WatchDramaBean_.WatchDramaBeanIdGetter ID_GETTER = WatchDramaBean_.__ID_GETTER;

  private static final int __ID_dramaId = WatchDramaBean_.dramaId.id;
  private static final int __ID_dramaName = WatchDramaBean_.dramaName.id;
  private static final int __ID_dramaDesc = WatchDramaBean_.dramaDesc.id;
  private static final int __ID_dramaPic = WatchDramaBean_.dramaPic.id;
  private static final int __ID_userId = WatchDramaBean_.userId.id;
  private static final int __ID_dramaSeriesId = WatchDramaBean_.dramaSeriesId.id;
  private static final int __ID_name = WatchDramaBean_.name.id;
  private static final int __ID_currentPlayTime = WatchDramaBean_.currentPlayTime.id;
  private static final int __ID_totalTime = WatchDramaBean_.totalTime.id;

  public WatchDramaBeanCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
    super(tx, cursorHandle, WatchDramaBean_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(WatchDramaBean entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(WatchDramaBean entity) {
    String pDramaId = entity.getDramaId();
    // A null string gets property id 0, which the collect call treats as no value, so that
    // property is left out of the record.
    int __id1 = pDramaId != null ? __ID_dramaId : 0;
    String pDramaName = entity.getDramaName();
    int __id2 = pDramaName != null ? __ID_dramaName : 0;
    String pDramaDesc = entity.getDramaDesc();
    int __id3 = pDramaDesc != null ? __ID_dramaDesc : 0;
    String pDramaPic = entity.getDramaPic();
    int __id4 = pDramaPic != null ? __ID_dramaPic : 0;
    // Flag 1 opens the record with the first four strings; no id is passed until the last part.
    collect400000(cursor, 0, 1,
            __id1, pDramaId, __id2, pDramaName, __id3, pDramaDesc, __id4, pDramaPic);
    String pUserId = entity.getUserId();
    int __id5 = pUserId != null ? __ID_userId : 0;
    String pDramaSeriesId = entity.getDramaSeriesId();
    int __id6 = pDramaSeriesId != null ? __ID_dramaSeriesId : 0;
    String pName = entity.getName();
    int __id7 = pName != null ? __ID_name : 0;
    // Flag 0 continues the record with the remaining three strings; the unused fourth slot is
    // filled with 0 and null.
    collect400000(cursor, 0, 0,
            __id5, pUserId, __id6, pDramaSeriesId, __id7, pName, 0, null);
    // Flag 2 completes the record with the two longs and the entity's id. An id of 0 asks the
    // store for a new one: a first save returns a fresh id, and a later save with that id
    // overwrites the same record.
    long __assignedId = collect004000(cursor, entity.getId(), 2,
            __ID_currentPlayTime, entity.getCurrentPlayTime(), __ID_totalTime, entity.getTotalTime(),
            0, 0, 0, 0);
    // Writing the id back lets the next put of this object update its record instead of adding
    // another.
    entity.setId(__assignedId);
    return __assignedId;
  }

  static final class Factory implements CursorFactory<WatchDramaBean> {
    @Override
    public Cursor<WatchDramaBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
      return new WatchDramaBeanCursor(tx, cursorHandle, boxStoreForEntities);
    }
  }
}
