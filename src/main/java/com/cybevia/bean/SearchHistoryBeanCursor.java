/*
 * Writes SearchHistoryBean objects to the ObjectBox store in a single collect call and writes the
 * returned key back into tabId. Factory builds this cursor for a transaction handle.
 */
package com.cybevia.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class SearchHistoryBeanCursor extends Cursor<SearchHistoryBean> {
  private static final SearchHistoryBean_.SearchHistoryBeanIdGetter ID_GETTER = SearchHistoryBean_.__ID_GETTER;

  /**
   * Property ids cached from SearchHistoryBean_; tabId has none because it is passed as the record
   * key.
   */
  private static final int __ID_keyWord = SearchHistoryBean_.keyWord.id;
  private static final int __ID_type = SearchHistoryBean_.type.id;
  private static final int __ID_createDateTime = SearchHistoryBean_.createDateTime.id;

  public SearchHistoryBeanCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
    super(tx, cursorHandle, SearchHistoryBean_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(SearchHistoryBean entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(SearchHistoryBean entity) {
    String pKeyWord = entity.getKeyWord();
    int __id1 = pKeyWord != null ? __ID_keyWord : 0;
    String pType = entity.getType();
    int __id2 = pType != null ? __ID_type : 0;
    // Flag 3 combines opening (1) and completing (2) the record, since one call holds keyWord and
    // type in string slots and createDateTime in the first long slot. Null strings get id 0 and
    // are skipped.
    long __assignedId = collect313311(cursor, entity.getTabId(), 3,
            __id1, pKeyWord, __id2, pType, 0, null, 0, null,
            __ID_createDateTime, entity.getCreateDateTime(), 0, 0,
            0, 0, 0, 0,
            0, 0, 0, 0,
            0, 0.0F, 0, 0.0);
    entity.setTabId(__assignedId);
    return __assignedId;
  }

  static final class Factory implements CursorFactory<SearchHistoryBean> {
    @Override
    public Cursor<SearchHistoryBean> createCursor(Transaction tx, long cursorHandle,
        BoxStore boxStoreForEntities) {
      return new SearchHistoryBeanCursor(tx, cursorHandle, boxStoreForEntities);
    }
  }
}
