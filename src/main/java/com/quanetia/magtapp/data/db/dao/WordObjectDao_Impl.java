/*
 * Stores word records in the SavedWord table and game results in the MagGame table, and reads them
 * back as single rows, counts, random quiz picks and paged lists. The constructor builds the
 * insert, delete and update adapters and three shared statements once, and later methods borrow
 * them for each call. Blocking methods check that no suspending transaction is open and run on the
 * caller's thread, while the methods that take a Continuation go through CoroutinesRoom.execute.
 * List fields are written as text by DateConverters.listToJson and read back with jsonToList, and
 * dates go through the __converters instance as millisecond values.
 */
package com.quanetia.magtapp.data.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quanetia.magtapp.data.db.entity.MagGame;
import com.quanetia.magtapp.data.db.entity.WordObject;
import com.quanetia.magtapp.data.db.model.ProfileVisualMeaning;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import app.json.DateConverters;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements WordObjectDao by hand-binding each SQL parameter and reading each column. Every query
 * string, bind index and column name here must agree with the SavedWord, MagGame, FavouriteWord
 * and TappedWordInfo tables, because nothing in this class checks them before the SQL runs.
 */
@SuppressWarnings("unchecked")
public final class WordObjectDao_Impl implements WordObjectDao {
  /**
   * Shared by every adapter, statement and query in this class; it supplies transactions, the
   * invalidation tracker behind the LiveData results and the coroutine execution used by the
   * suspend methods.
   */
  private final RoomDatabase __db;

  /**
   * Writes one WordObject with INSERT OR REPLACE, so a new row whose unique key matches an
   * existing row replaces that row instead of raising a conflict error.
   */
  private final EntityInsertionAdapter<WordObject> __insertionAdapterOfWordObject;

  /**
   * Writes one MagGame with INSERT OR ABORT, so a key conflict makes insertGameScore throw rather
   * than overwrite the earlier score row.
   */
  private final EntityInsertionAdapter<MagGame> __insertionAdapterOfMagGame;

  /**
   * Deletes by wordEnglish alone; every other field of the WordObject passed in is ignored when
   * the row is matched.
   */
  private final EntityDeletionOrUpdateAdapter<WordObject> __deletionAdapterOfWordObject;

  /**
   * Rewrites all 21 SavedWord columns of the row whose wordEnglish equals the object's own
   * wordEnglish.
   */
  private final EntityDeletionOrUpdateAdapter<WordObject> __updateAdapterOfWordObject;

  /**
   * Shared statements are compiled once and reused; each caller must acquire one, bind it, run it
   * and release it in a finally block so the next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfWordIsUsedInQuiz;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfRemoveVisualMeaning;

  /**
   * Holds the instance used for Date to millisecond conversions; the list conversions are static
   * calls on DateConverters and do not use this field.
   */
  private final DateConverters __converters = new DateConverters();

  /**
   * No SQL runs here; each adapter and statement only holds its query text and binding logic until
   * a DAO method uses it, so building the DAO costs no database work.
   */
  public WordObjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWordObject = new EntityInsertionAdapter<WordObject>(__db) {
      @Override
      public String createQuery() {
        // The column order in this list fixes placeholder positions 1 to 21, which bind below must
        // follow exactly; adding or moving a column means changing both the list and every bind
        // index after it.
        return "INSERT OR REPLACE INTO `SavedWord` (`wordEnglish`,`id`,`wordAntonym`,`image`,`wordSynonym`,`imageCompress`,`wordMeaningTranslated`,`imageDescTranslated`,`imageDescEng`,`wordMoreMeaningTranslated`,`imageDescTranslatedBold`,`wordExampleEng`,`wordMeaningEng`,`wordDetailList`,`imageCompressLink`,`wordMeaningForQuiz`,`imageNonCompressLink`,`isSaved`,`dataSource`,`lastUpdated`,`usedInQuiz`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordObject value) {
        // Every nullable String is bound as SQL NULL when absent, because binding a Java null
        // string directly is not allowed; the same pattern repeats for each text column below.
        if (value.getWordEnglish() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWordEnglish());
        }
        // The id column is bound as text, so an id such as "42" is stored and compared as the
        // string "42", not as a number.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        final String _tmp;
        // Each List field is turned into one text value by listToJson; when that call yields null
        // the column gets NULL instead. The queries further down compare these stored texts with
        // '[]' and '[""]', so the exact text listToJson produces matters to them.
        _tmp = DateConverters.listToJson(value.getWordAntonym());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        // Same conversion for the image list; the pattern of convert, null-check, bind repeats for
        // each list column up to index 14.
        _tmp_1 = DateConverters.listToJson(value.getImage());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = DateConverters.listToJson(value.getWordSynonym());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = DateConverters.listToJson(value.getImageCompress());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = DateConverters.listToJson(value.getWordMeaningTranslated());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = DateConverters.listToJson(value.getImageDescTranslated());
        if (_tmp_5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = DateConverters.listToJson(value.getImageDescEng());
        if (_tmp_6 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = DateConverters.listToJson(value.getWordMoreMeaningTranslated());
        if (_tmp_7 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = DateConverters.listToJson(value.getImageDescTranslatedBold());
        if (_tmp_8 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_8);
        }
        final String _tmp_9;
        _tmp_9 = DateConverters.listToJson(value.getWordExampleEng());
        if (_tmp_9 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_9);
        }
        final String _tmp_10;
        _tmp_10 = DateConverters.listToJson(value.getWordMeaningEng());
        if (_tmp_10 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_10);
        }
        final String _tmp_11;
        // wordDetailList is the last list column; indexes 15 to 17 that follow are plain strings
        // that need no conversion.
        _tmp_11 = DateConverters.listToJson(value.getWordDetailList());
        if (_tmp_11 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_11);
        }
        // The compressed-image link is a single string, unlike the imageCompress list at index 6,
        // so it is bound directly.
        if (value.getImageCompressLink() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getImageCompressLink());
        }
        // wordMeaningForQuiz is stored as a plain string; getWordForGame later filters on this
        // text being neither '' nor '[""]'.
        if (value.getWordMeaningForQuiz() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getWordMeaningForQuiz());
        }
        if (value.getImageNonCompressLink() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getImageNonCompressLink());
        }
        final int _tmp_12;
        // SQLite has no boolean type, so isSaved is stored as 1 for true and 0 for false; readers
        // turn any nonzero value back into true.
        _tmp_12 = value.isSaved() ? 1 : 0;
        stmt.bindLong(18, _tmp_12);
        // dataSource is a primitive int and cannot be null, so it is bound without a check.
        stmt.bindLong(19, value.getDataSource());
        final Long _tmp_13;
        // lastUpdated becomes epoch milliseconds through dateToMillis; a null result stores NULL,
        // and such a row never matches the BETWEEN range in getTodaysVisualMeaningCount because
        // NULL BETWEEN anything is not true.
        _tmp_13 = __converters.dateToMillis(value.getLastUpdated());
        if (_tmp_13 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_13);
        }
        final int _tmp_14;
        // usedInQuiz is stored as 1 or 0; wordIsUsedInQuiz later sets it to 1, and getWordsLeft
        // and getWordForGame only look at rows where it is still 0.
        _tmp_14 = value.getUsedInQuiz() ? 1 : 0;
        stmt.bindLong(21, _tmp_14);
      }
    };
    this.__insertionAdapterOfMagGame = new EntityInsertionAdapter<MagGame>(__db) {
      @Override
      public String createQuery() {
        // The six placeholders follow this column order, which bind below mirrors from index 1 to
        // 6.
        return "INSERT OR ABORT INTO `MagGame` (`id`,`score`,`wrong`,`heldOn`,`lastModified`,`isSynced`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MagGame value) {
        // id is a boxed Long and may be null; a null binds NULL, and what the table then stores
        // for the id depends on how that column is declared.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // score and wrong are primitive values bound as longs with no null handling.
        stmt.bindLong(2, value.getScore());
        stmt.bindLong(3, value.getWrong());
        final Long _tmp;
        // heldOn and lastModified each go through dateToMillis and become NULL when the converter
        // returns null.
        _tmp = __converters.dateToMillis(value.getHeldOn());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __converters.dateToMillis(value.getLastModified());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final Integer _tmp_2;
        // isSynced is a three-state Boolean: null stays NULL, true becomes 1 and false becomes 0,
        // so an unknown sync state stays distinct from not synced.
        if (value.isSynced() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isSynced() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfWordObject = new EntityDeletionOrUpdateAdapter<WordObject>(__db) {
      @Override
      public String createQuery() {
        // Only the key column appears here, so the delete matches on wordEnglish and nothing else.
        return "DELETE FROM `SavedWord` WHERE `wordEnglish` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordObject value) {
        // A null wordEnglish binds NULL, and `= NULL` matches no row in SQL, so deleting such an
        // object removes nothing and raises no error.
        if (value.getWordEnglish() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWordEnglish());
        }
      }
    };
    this.__updateAdapterOfWordObject = new EntityDeletionOrUpdateAdapter<WordObject>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 21 set the new values and placeholder 22 picks the row. OR REPLACE
        // means a uniqueness conflict caused by the new values removes the other conflicting row
        // instead of failing the update.
        return "UPDATE OR REPLACE `SavedWord` SET `wordEnglish` = ?,`id` = ?,`wordAntonym` = ?,`image` = ?,`wordSynonym` = ?,`imageCompress` = ?,`wordMeaningTranslated` = ?,`imageDescTranslated` = ?,`imageDescEng` = ?,`wordMoreMeaningTranslated` = ?,`imageDescTranslatedBold` = ?,`wordExampleEng` = ?,`wordMeaningEng` = ?,`wordDetailList` = ?,`imageCompressLink` = ?,`wordMeaningForQuiz` = ?,`imageNonCompressLink` = ?,`isSaved` = ?,`dataSource` = ?,`lastUpdated` = ?,`usedInQuiz` = ? WHERE `wordEnglish` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordObject value) {
        // Indexes 1 to 21 repeat the insert binding exactly, so any change to a column's
        // conversion must be made in both adapters to keep the stored formats the same.
        if (value.getWordEnglish() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWordEnglish());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        final String _tmp;
        _tmp = DateConverters.listToJson(value.getWordAntonym());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DateConverters.listToJson(value.getImage());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = DateConverters.listToJson(value.getWordSynonym());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = DateConverters.listToJson(value.getImageCompress());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = DateConverters.listToJson(value.getWordMeaningTranslated());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = DateConverters.listToJson(value.getImageDescTranslated());
        if (_tmp_5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = DateConverters.listToJson(value.getImageDescEng());
        if (_tmp_6 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = DateConverters.listToJson(value.getWordMoreMeaningTranslated());
        if (_tmp_7 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = DateConverters.listToJson(value.getImageDescTranslatedBold());
        if (_tmp_8 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_8);
        }
        final String _tmp_9;
        _tmp_9 = DateConverters.listToJson(value.getWordExampleEng());
        if (_tmp_9 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_9);
        }
        final String _tmp_10;
        _tmp_10 = DateConverters.listToJson(value.getWordMeaningEng());
        if (_tmp_10 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_10);
        }
        final String _tmp_11;
        _tmp_11 = DateConverters.listToJson(value.getWordDetailList());
        if (_tmp_11 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_11);
        }
        if (value.getImageCompressLink() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getImageCompressLink());
        }
        if (value.getWordMeaningForQuiz() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getWordMeaningForQuiz());
        }
        if (value.getImageNonCompressLink() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getImageNonCompressLink());
        }
        final int _tmp_12;
        _tmp_12 = value.isSaved() ? 1 : 0;
        stmt.bindLong(18, _tmp_12);
        stmt.bindLong(19, value.getDataSource());
        final Long _tmp_13;
        _tmp_13 = __converters.dateToMillis(value.getLastUpdated());
        if (_tmp_13 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_13);
        }
        final int _tmp_14;
        _tmp_14 = value.getUsedInQuiz() ? 1 : 0;
        stmt.bindLong(21, _tmp_14);
        // Index 22 is the WHERE key and receives the same wordEnglish as index 1, so the update
        // can only find the row by the object's current word and cannot rename a row to a new
        // word.
        if (value.getWordEnglish() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getWordEnglish());
        }
      }
    };
    this.__preparedStmtOfWordIsUsedInQuiz = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the quiz flag on the single row keyed by the given word; the other columns and the
        // row's lastUpdated stay as they were.
        final String _query = "update SavedWord set usedInQuiz = 1 where wordEnglish = ?  ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties SavedWord entirely; MagGame and FavouriteWord rows
        // are not touched.
        final String _query = "DELETE FROM SavedWord ";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveVisualMeaning = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the whole SavedWord row for the word, with the same effect as removeWord but
        // keyed by a string rather than a WordObject.
        final String _query = "Delete from SavedWord where wordEnglish = ?;";
        return _query;
      }
    };
  }

  @Override
  public void insertWord(final WordObject word) {
    // Blocking write on the caller's thread; the assert throws if called from inside a suspending
    // transaction, where blocking calls are not permitted.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWordObject.insert(word);
      // Reached only when the insert does not throw; if it does throw, endTransaction in the
      // finally block rolls the insert back and the exception reaches the caller.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertGameScore(final MagGame magGame) {
    // Because the MagGame adapter uses INSERT OR ABORT, inserting a score whose key already exists
    // throws here and nothing is written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMagGame.insert(magGame);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object removeWord(final WordObject word, Continuation<? super Unit> continuation) {
    // The true argument runs the callable in a transaction context, and the Object return lets the
    // coroutine machinery either suspend or hand back Unit directly.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows were deleted, but that count is dropped, so removing a
          // word that does not exist still completes without error.
          __deletionAdapterOfWordObject.handle(word);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateWord(final WordObject word, Continuation<? super Unit> continuation) {
    // Runs the update off the caller's thread inside a transaction and resumes the continuation
    // with Unit once it commits.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The update changes a row only if one already has this wordEnglish; for a new word it
          // changes nothing and inserts nothing, so new words must go through insertWord.
          __updateAdapterOfWordObject.handle(word);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void wordIsUsedInQuiz(final String wordEnglish) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement, so two threads calling this at the same time do not bind into
    // the same compiled statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfWordIsUsedInQuiz.acquire();
    int _argIndex = 1;
    // A null word binds NULL, which matches no row, so the call does nothing rather than failing.
    if (wordEnglish == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, wordEnglish);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing inside finally returns the statement for reuse even when the update throws;
      // skipping it would leave the shared statement held.
      __preparedStmtOfWordIsUsedInQuiz.release(_stmt);
    }
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released after it ends, the
        // same order wordIsUsedInQuiz uses.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, which is dropped here; an
          // empty table still succeeds.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object removeVisualMeaning(final String wordEnglish,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The argument is bound inside the callable, on the thread that runs the delete, not on
        // the thread that called removeVisualMeaning.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveVisualMeaning.acquire();
        int _argIndex = 1;
        if (wordEnglish == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, wordEnglish);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveVisualMeaning.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<Integer> getTodaysVisualMeaningCount(final long from, final long to) {
    // BETWEEN includes both ends, so with from 1000 and to 2000 rows with lastUpdated 1000, 1500
    // and 2000 are counted and 2001 is not. The bounds are compared against the millisecond values
    // written through dateToMillis.
    final String _sql = "SELECT COUNT(*) FROM SavedWord where lastUpdated between ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, from);
    _argIndex = 2;
    _statement.bindLong(_argIndex, to);
    // The LiveData reruns the callable each time SavedWord changes while it has observers, so the
    // count follows inserts, updates and deletes without another call. The false argument means
    // the reads are not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SavedWord"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) without GROUP BY produces one row, and it holds 0 when no row falls in the
          // range.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int getTotalItem() {
    // Counts rows of the TappedWordInfo table, not SavedWord, and blocks the caller until the
    // count is read.
    final String _sql = "SELECT COUNT(*) from TappedWordInfo;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the pooled statement released in finally, so both are given back
      // even when reading the count throws.
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, ProfileVisualMeaning> getVisualMeanings(
      final String excludedWord) {
    // Lists every SavedWord row except the excluded word, newest lastUpdated first. isSaved is a
    // subquery that counts FavouriteWord rows with isDeleted 0 whose word equals the lowercased
    // wordEnglish; only the SavedWord side is lowercased, so a favourite stored as "Apple" does
    // not match a saved word "Apple" under the default binary comparison.
    final String _sql = "select wordEnglish,wordMeaningTranslated,wordMoreMeaningTranslated, imageCompress, imageCompressLink, (SELECT COUNT(*) FROM FavouriteWord where FavouriteWord.word=LOWER(wordEnglish) and FavouriteWord.isDeleted=0) as isSaved from SavedWord where wordEnglish!=? order by lastUpdated desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null excludedWord binds NULL, and `wordEnglish != NULL` is never true, so the list comes
    // back empty; rows whose own wordEnglish is NULL are likewise never listed.
    if (excludedWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, excludedWord);
    }
    // Bound once here and shared by every data source the factory creates, so each page load
    // reuses the same excluded word.
    return new DataSource.Factory<Integer, ProfileVisualMeaning>() {
      @Override
      public LimitOffsetDataSource<ProfileVisualMeaning> create() {
        // Watches FavouriteWord and SavedWord; a change in either table invalidates the current
        // data source, and the pager asks this factory for a new one that re-reads both the rows
        // and the isSaved counts.
        return new LimitOffsetDataSource<ProfileVisualMeaning>(__db, _statement, false, true, "FavouriteWord","SavedWord") {
          @Override
          protected List<ProfileVisualMeaning> convertRows(Cursor cursor) {
            // columns are read by their position in the select list
            final int _cursorIndexOfWordEnglish = 0;
            final int _cursorIndexOfWordMeaningTranslated = 1;
            final int _cursorIndexOfWordMoreMeaningTranslated = 2;
            final int _cursorIndexOfImageCompress = 3;
            final int _cursorIndexOfImageCompressLink = 4;
            final int _cursorIndexOfIsSaved = 5;
            // The list is sized to the rows in this page's window, since the data source reads
            // only a limit and offset slice of the result at a time.
            final List<ProfileVisualMeaning> _result = new ArrayList<ProfileVisualMeaning>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ProfileVisualMeaning _item;
              final String _tmpWordEnglish;
              if (cursor.isNull(_cursorIndexOfWordEnglish)) {
                _tmpWordEnglish = null;
              } else {
                _tmpWordEnglish = cursor.getString(_cursorIndexOfWordEnglish);
              }
              final List<String> _tmpWordMeaningTranslated;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfWordMeaningTranslated)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfWordMeaningTranslated);
              }
              // Each list column is parsed back with jsonToList from the text the adapters wrote;
              // a NULL column passes null to the converter, which decides what list, if any, to
              // return.
              _tmpWordMeaningTranslated = DateConverters.jsonToList(_tmp);
              final List<String> _tmpWordMoreMeaningTranslated;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfWordMoreMeaningTranslated)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfWordMoreMeaningTranslated);
              }
              _tmpWordMoreMeaningTranslated = DateConverters.jsonToList(_tmp_1);
              final List<String> _tmpImageCompress;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfImageCompress)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfImageCompress);
              }
              _tmpImageCompress = DateConverters.jsonToList(_tmp_2);
              final String _tmpImageCompressLink;
              if (cursor.isNull(_cursorIndexOfImageCompressLink)) {
                _tmpImageCompressLink = null;
              } else {
                _tmpImageCompressLink = cursor.getString(_cursorIndexOfImageCompressLink);
              }
              final boolean _tmpIsSaved;
              final int _tmp_3;
              // The subquery gives a count, and any nonzero count counts as saved, so two matching
              // favourite rows give 2 and still map to true.
              _tmp_3 = cursor.getInt(_cursorIndexOfIsSaved);
              _tmpIsSaved = _tmp_3 != 0;
              // The constructor arguments follow the select list order; reordering either one
              // without the other silently swaps fields.
              _item = new ProfileVisualMeaning(_tmpWordEnglish,_tmpWordMeaningTranslated,_tmpWordMoreMeaningTranslated,_tmpImageCompress,_tmpImageCompressLink,_tmpIsSaved);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, ProfileVisualMeaning> getSavedVisualMeanings() {
    // Starts from non-deleted favourites and left-joins SavedWord with both sides lowercased,
    // newest addedOn first. A favourite with no saved row still appears with NULL meaning and
    // image columns, and two saved rows that differ only in case both join, giving that favourite
    // two list entries.
    final String _sql = "select FavouriteWord.word as wordEnglish, SavedWord.wordMeaningTranslated, SavedWord.wordMoreMeaningTranslated, SavedWord.imageCompress, SavedWord.imageCompressLink, 1 as isSaved from FavouriteWord left join SavedWord on LOWER(FavouriteWord.word) = LOWER(SavedWord.wordEnglish) where FavouriteWord.isDeleted = 0 order by FavouriteWord.addedOn desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Takes no parameters, so the statement needs no binding and every data source from this
    // factory runs the same query.
    return new DataSource.Factory<Integer, ProfileVisualMeaning>() {
      @Override
      public LimitOffsetDataSource<ProfileVisualMeaning> create() {
        // Also watches FavouriteWord and SavedWord, so adding or deleting a favourite, or saving a
        // word, refreshes this paged list.
        return new LimitOffsetDataSource<ProfileVisualMeaning>(__db, _statement, false, true, "FavouriteWord","SavedWord") {
          @Override
          protected List<ProfileVisualMeaning> convertRows(Cursor cursor) {
            // columns are read by their position in the select list
            final int _cursorIndexOfWordEnglish = 0;
            final int _cursorIndexOfWordMeaningTranslated = 1;
            final int _cursorIndexOfWordMoreMeaningTranslated = 2;
            final int _cursorIndexOfImageCompress = 3;
            final int _cursorIndexOfImageCompressLink = 4;
            final int _cursorIndexOfIsSaved = 5;
            final List<ProfileVisualMeaning> _result = new ArrayList<ProfileVisualMeaning>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ProfileVisualMeaning _item;
              final String _tmpWordEnglish;
              if (cursor.isNull(_cursorIndexOfWordEnglish)) {
                _tmpWordEnglish = null;
              } else {
                // The displayed word is FavouriteWord.word, aliased as wordEnglish, so its
                // spelling is the favourite's and can differ in case from the saved row.
                _tmpWordEnglish = cursor.getString(_cursorIndexOfWordEnglish);
              }
              final List<String> _tmpWordMeaningTranslated;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfWordMeaningTranslated)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfWordMeaningTranslated);
              }
              // For a favourite with no matching SavedWord row these columns are NULL, so
              // jsonToList receives null for each of them.
              _tmpWordMeaningTranslated = DateConverters.jsonToList(_tmp);
              final List<String> _tmpWordMoreMeaningTranslated;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfWordMoreMeaningTranslated)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfWordMoreMeaningTranslated);
              }
              _tmpWordMoreMeaningTranslated = DateConverters.jsonToList(_tmp_1);
              final List<String> _tmpImageCompress;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfImageCompress)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfImageCompress);
              }
              _tmpImageCompress = DateConverters.jsonToList(_tmp_2);
              final String _tmpImageCompressLink;
              if (cursor.isNull(_cursorIndexOfImageCompressLink)) {
                _tmpImageCompressLink = null;
              } else {
                _tmpImageCompressLink = cursor.getString(_cursorIndexOfImageCompressLink);
              }
              final boolean _tmpIsSaved;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfIsSaved);
              // The select list fixes isSaved to the constant 1, so every item this source builds
              // is marked saved.
              _tmpIsSaved = _tmp_3 != 0;
              _item = new ProfileVisualMeaning(_tmpWordEnglish,_tmpWordMeaningTranslated,_tmpWordMoreMeaningTranslated,_tmpImageCompress,_tmpImageCompressLink,_tmpIsSaved);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public LiveData<WordObject> getWord(final String wordEnglish) {
    // Matches wordEnglish exactly, including case, unlike getWordSync and ifWordExists, which use
    // LIKE.
    final String _sql = "SELECT * FROM SavedWord where wordEnglish = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (wordEnglish == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wordEnglish);
    }
    // Observes only SavedWord, so the LiveData emits a new WordObject or null each time that table
    // changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SavedWord"}, false, new Callable<WordObject>() {
      @Override
      public WordObject call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name because SELECT * returns them in table order; a missing
          // column throws here rather than reading the wrong index.
          final int _cursorIndexOfWordEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "wordEnglish");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWordAntonym = CursorUtil.getColumnIndexOrThrow(_cursor, "wordAntonym");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfWordSynonym = CursorUtil.getColumnIndexOrThrow(_cursor, "wordSynonym");
          final int _cursorIndexOfImageCompress = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCompress");
          final int _cursorIndexOfWordMeaningTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "wordMeaningTranslated");
          final int _cursorIndexOfImageDescTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDescTranslated");
          final int _cursorIndexOfImageDescEng = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDescEng");
          final int _cursorIndexOfWordMoreMeaningTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "wordMoreMeaningTranslated");
          final int _cursorIndexOfImageDescTranslatedBold = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDescTranslatedBold");
          final int _cursorIndexOfWordExampleEng = CursorUtil.getColumnIndexOrThrow(_cursor, "wordExampleEng");
          final int _cursorIndexOfWordMeaningEng = CursorUtil.getColumnIndexOrThrow(_cursor, "wordMeaningEng");
          final int _cursorIndexOfWordDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "wordDetailList");
          final int _cursorIndexOfImageCompressLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCompressLink");
          final int _cursorIndexOfWordMeaningForQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "wordMeaningForQuiz");
          final int _cursorIndexOfImageNonCompressLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageNonCompressLink");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSource");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfUsedInQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "usedInQuiz");
          final WordObject _result;
          // With no matching row the LiveData emits null instead of throwing, so observers must
          // handle a null value.
          if(_cursor.moveToFirst()) {
            final String _tmpWordEnglish;
            if (_cursor.isNull(_cursorIndexOfWordEnglish)) {
              _tmpWordEnglish = null;
            } else {
              _tmpWordEnglish = _cursor.getString(_cursorIndexOfWordEnglish);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final List<String> _tmpWordAntonym;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfWordAntonym)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfWordAntonym);
            }
            // The list columns are parsed back in the same field order the adapters wrote them,
            // each NULL passing null to jsonToList.
            _tmpWordAntonym = DateConverters.jsonToList(_tmp);
            final List<String> _tmpImage;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImage);
            }
            _tmpImage = DateConverters.jsonToList(_tmp_1);
            final List<String> _tmpWordSynonym;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWordSynonym)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWordSynonym);
            }
            _tmpWordSynonym = DateConverters.jsonToList(_tmp_2);
            final List<String> _tmpImageCompress;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfImageCompress)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfImageCompress);
            }
            _tmpImageCompress = DateConverters.jsonToList(_tmp_3);
            final List<String> _tmpWordMeaningTranslated;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfWordMeaningTranslated)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfWordMeaningTranslated);
            }
            _tmpWordMeaningTranslated = DateConverters.jsonToList(_tmp_4);
            final List<String> _tmpImageDescTranslated;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfImageDescTranslated)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfImageDescTranslated);
            }
            _tmpImageDescTranslated = DateConverters.jsonToList(_tmp_5);
            final List<String> _tmpImageDescEng;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfImageDescEng)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfImageDescEng);
            }
            _tmpImageDescEng = DateConverters.jsonToList(_tmp_6);
            final List<String> _tmpWordMoreMeaningTranslated;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfWordMoreMeaningTranslated)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfWordMoreMeaningTranslated);
            }
            _tmpWordMoreMeaningTranslated = DateConverters.jsonToList(_tmp_7);
            final List<String> _tmpImageDescTranslatedBold;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfImageDescTranslatedBold)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfImageDescTranslatedBold);
            }
            _tmpImageDescTranslatedBold = DateConverters.jsonToList(_tmp_8);
            final List<String> _tmpWordExampleEng;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfWordExampleEng)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfWordExampleEng);
            }
            _tmpWordExampleEng = DateConverters.jsonToList(_tmp_9);
            final List<String> _tmpWordMeaningEng;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfWordMeaningEng)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfWordMeaningEng);
            }
            _tmpWordMeaningEng = DateConverters.jsonToList(_tmp_10);
            final List<String> _tmpWordDetailList;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfWordDetailList)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfWordDetailList);
            }
            _tmpWordDetailList = DateConverters.jsonToList(_tmp_11);
            final String _tmpImageCompressLink;
            if (_cursor.isNull(_cursorIndexOfImageCompressLink)) {
              _tmpImageCompressLink = null;
            } else {
              _tmpImageCompressLink = _cursor.getString(_cursorIndexOfImageCompressLink);
            }
            final String _tmpWordMeaningForQuiz;
            if (_cursor.isNull(_cursorIndexOfWordMeaningForQuiz)) {
              _tmpWordMeaningForQuiz = null;
            } else {
              _tmpWordMeaningForQuiz = _cursor.getString(_cursorIndexOfWordMeaningForQuiz);
            }
            final String _tmpImageNonCompressLink;
            if (_cursor.isNull(_cursorIndexOfImageNonCompressLink)) {
              _tmpImageNonCompressLink = null;
            } else {
              _tmpImageNonCompressLink = _cursor.getString(_cursorIndexOfImageNonCompressLink);
            }
            final boolean _tmpIsSaved;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsSaved);
            // Any nonzero stored value reads back as true, matching the 1 or 0 written by the
            // adapters.
            _tmpIsSaved = _tmp_12 != 0;
            final int _tmpDataSource;
            _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
            final Date _tmpLastUpdated;
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfLastUpdated);
            }
            // A NULL lastUpdated passes null to millisToDate, which decides the Date returned.
            _tmpLastUpdated = __converters.millisToDate(_tmp_13);
            final boolean _tmpUsedInQuiz;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfUsedInQuiz);
            _tmpUsedInQuiz = _tmp_14 != 0;
            // The constructor takes 21 values in the same order as the table's columns; a mismatch
            // would compile only if the swapped values share a type.
            _result = new WordObject(_tmpWordEnglish,_tmpId,_tmpWordAntonym,_tmpImage,_tmpWordSynonym,_tmpImageCompress,_tmpWordMeaningTranslated,_tmpImageDescTranslated,_tmpImageDescEng,_tmpWordMoreMeaningTranslated,_tmpImageDescTranslatedBold,_tmpWordExampleEng,_tmpWordMeaningEng,_tmpWordDetailList,_tmpImageCompressLink,_tmpWordMeaningForQuiz,_tmpImageNonCompressLink,_tmpIsSaved,_tmpDataSource,_tmpLastUpdated,_tmpUsedInQuiz);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int getWordsLeft() {
    // Counts unused words with a real translated meaning: rows whose stored text is '[]' or
    // '[""]', or NULL, are left out. With 10 rows, 3 already used and 2 stored as '[]', the result
    // is 5.
    final String _sql = "select COUNT(*) from SavedWord where wordMeaningTranslated != '[]' and wordMeaningTranslated != '[\"\"]' and usedInQuiz = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // COUNT(*) gives one row, so the count is read directly; the else branch returns 0 if the
        // cursor somehow has no row.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WordObject getWordForGame() {
    // Adds two filters on wordMeaningForQuiz to the getWordsLeft rules, so getWordsLeft can report
    // 1 while this returns null when that one word's quiz meaning is ''. Picks one row at random
    // from the rows that pass.
    final String _sql = "select * from SavedWord where wordMeaningTranslated != '[]' and wordMeaningTranslated != '[\"\"]' and usedInQuiz = 0 and wordMeaningForQuiz != '[\"\"]' and wordMeaningForQuiz != '' order by RANDOM() limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocks the caller and must not run inside a suspending transaction, as the assert enforces.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * is read by column name, so the table's column order can change without breaking
      // this method.
      final int _cursorIndexOfWordEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "wordEnglish");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWordAntonym = CursorUtil.getColumnIndexOrThrow(_cursor, "wordAntonym");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfWordSynonym = CursorUtil.getColumnIndexOrThrow(_cursor, "wordSynonym");
      final int _cursorIndexOfImageCompress = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCompress");
      final int _cursorIndexOfWordMeaningTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "wordMeaningTranslated");
      final int _cursorIndexOfImageDescTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDescTranslated");
      final int _cursorIndexOfImageDescEng = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDescEng");
      final int _cursorIndexOfWordMoreMeaningTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "wordMoreMeaningTranslated");
      final int _cursorIndexOfImageDescTranslatedBold = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDescTranslatedBold");
      final int _cursorIndexOfWordExampleEng = CursorUtil.getColumnIndexOrThrow(_cursor, "wordExampleEng");
      final int _cursorIndexOfWordMeaningEng = CursorUtil.getColumnIndexOrThrow(_cursor, "wordMeaningEng");
      final int _cursorIndexOfWordDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "wordDetailList");
      final int _cursorIndexOfImageCompressLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCompressLink");
      final int _cursorIndexOfWordMeaningForQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "wordMeaningForQuiz");
      final int _cursorIndexOfImageNonCompressLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageNonCompressLink");
      final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
      final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSource");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfUsedInQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "usedInQuiz");
      final WordObject _result;
      // Returns null when no row passes the filters, which is how a caller learns that no quiz
      // word is left.
      if(_cursor.moveToFirst()) {
        final String _tmpWordEnglish;
        if (_cursor.isNull(_cursorIndexOfWordEnglish)) {
          _tmpWordEnglish = null;
        } else {
          _tmpWordEnglish = _cursor.getString(_cursorIndexOfWordEnglish);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final List<String> _tmpWordAntonym;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfWordAntonym)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfWordAntonym);
        }
        // List columns are parsed with jsonToList as elsewhere; a row chosen here has already
        // passed the text checks on wordMeaningTranslated and wordMeaningForQuiz.
        _tmpWordAntonym = DateConverters.jsonToList(_tmp);
        final List<String> _tmpImage;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfImage);
        }
        _tmpImage = DateConverters.jsonToList(_tmp_1);
        final List<String> _tmpWordSynonym;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWordSynonym)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfWordSynonym);
        }
        _tmpWordSynonym = DateConverters.jsonToList(_tmp_2);
        final List<String> _tmpImageCompress;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfImageCompress)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfImageCompress);
        }
        _tmpImageCompress = DateConverters.jsonToList(_tmp_3);
        final List<String> _tmpWordMeaningTranslated;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfWordMeaningTranslated)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfWordMeaningTranslated);
        }
        _tmpWordMeaningTranslated = DateConverters.jsonToList(_tmp_4);
        final List<String> _tmpImageDescTranslated;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfImageDescTranslated)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfImageDescTranslated);
        }
        _tmpImageDescTranslated = DateConverters.jsonToList(_tmp_5);
        final List<String> _tmpImageDescEng;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfImageDescEng)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfImageDescEng);
        }
        _tmpImageDescEng = DateConverters.jsonToList(_tmp_6);
        final List<String> _tmpWordMoreMeaningTranslated;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfWordMoreMeaningTranslated)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfWordMoreMeaningTranslated);
        }
        _tmpWordMoreMeaningTranslated = DateConverters.jsonToList(_tmp_7);
        final List<String> _tmpImageDescTranslatedBold;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfImageDescTranslatedBold)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfImageDescTranslatedBold);
        }
        _tmpImageDescTranslatedBold = DateConverters.jsonToList(_tmp_8);
        final List<String> _tmpWordExampleEng;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfWordExampleEng)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfWordExampleEng);
        }
        _tmpWordExampleEng = DateConverters.jsonToList(_tmp_9);
        final List<String> _tmpWordMeaningEng;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfWordMeaningEng)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfWordMeaningEng);
        }
        _tmpWordMeaningEng = DateConverters.jsonToList(_tmp_10);
        final List<String> _tmpWordDetailList;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfWordDetailList)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfWordDetailList);
        }
        _tmpWordDetailList = DateConverters.jsonToList(_tmp_11);
        final String _tmpImageCompressLink;
        if (_cursor.isNull(_cursorIndexOfImageCompressLink)) {
          _tmpImageCompressLink = null;
        } else {
          _tmpImageCompressLink = _cursor.getString(_cursorIndexOfImageCompressLink);
        }
        final String _tmpWordMeaningForQuiz;
        if (_cursor.isNull(_cursorIndexOfWordMeaningForQuiz)) {
          _tmpWordMeaningForQuiz = null;
        } else {
          _tmpWordMeaningForQuiz = _cursor.getString(_cursorIndexOfWordMeaningForQuiz);
        }
        final String _tmpImageNonCompressLink;
        if (_cursor.isNull(_cursorIndexOfImageNonCompressLink)) {
          _tmpImageNonCompressLink = null;
        } else {
          _tmpImageNonCompressLink = _cursor.getString(_cursorIndexOfImageNonCompressLink);
        }
        final boolean _tmpIsSaved;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsSaved);
        // isSaved and usedInQuiz both read nonzero as true; a row picked here has usedInQuiz 0, so
        // its flag reads false.
        _tmpIsSaved = _tmp_12 != 0;
        final int _tmpDataSource;
        _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
        final Date _tmpLastUpdated;
        final Long _tmp_13;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getLong(_cursorIndexOfLastUpdated);
        }
        // lastUpdated is read as a Long and converted back to a Date, with NULL passed to the
        // converter as null.
        _tmpLastUpdated = __converters.millisToDate(_tmp_13);
        final boolean _tmpUsedInQuiz;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfUsedInQuiz);
        _tmpUsedInQuiz = _tmp_14 != 0;
        // The picked word is not marked as used here; wordIsUsedInQuiz must be called separately
        // to keep it out of later picks.
        _result = new WordObject(_tmpWordEnglish,_tmpId,_tmpWordAntonym,_tmpImage,_tmpWordSynonym,_tmpImageCompress,_tmpWordMeaningTranslated,_tmpImageDescTranslated,_tmpImageDescEng,_tmpWordMoreMeaningTranslated,_tmpImageDescTranslatedBold,_tmpWordExampleEng,_tmpWordMeaningEng,_tmpWordDetailList,_tmpImageCompressLink,_tmpWordMeaningForQuiz,_tmpImageNonCompressLink,_tmpIsSaved,_tmpDataSource,_tmpLastUpdated,_tmpUsedInQuiz);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object ifWordExists(final String wordEnglish,
      Continuation<? super Integer> continuation) {
    // LIKE treats the argument as a pattern, so % and _ in it act as wildcards, and SQLite's LIKE
    // ignores case for ASCII letters. COUNT(*) counts every match, since LIMIT 1 limits result
    // rows, not the count: rows "Apple" and "apple" with argument "apple" give 2.
    final String _sql = "SELECT COUNT(*) FROM SavedWord where wordEnglish like '' || ? || '' limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and LIKE with a NULL operand is never true, so the count is 0.
    if (wordEnglish == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wordEnglish);
    }
    // The cancellation signal lets a cancelled coroutine interrupt the running query instead of
    // waiting for it to finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the query without a transaction; the suspend caller resumes with the
    // Integer count.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement runs only once, so it is released as soon as the cursor is closed,
          // inside the callable.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public WordObject getWordSync(final String wordEnglish) {
    // Matches with LIKE, so case and wildcards work as in ifWordExists; with several matches and
    // no ORDER BY, which row comes back is not fixed.
    final String _sql = "SELECT * FROM SavedWord where wordEnglish like '' || ? || '' limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (wordEnglish == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wordEnglish);
    }
    // Synchronous read on the caller's thread, guarded against use inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, since SELECT * can return columns in any table
      // order.
      final int _cursorIndexOfWordEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "wordEnglish");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWordAntonym = CursorUtil.getColumnIndexOrThrow(_cursor, "wordAntonym");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfWordSynonym = CursorUtil.getColumnIndexOrThrow(_cursor, "wordSynonym");
      final int _cursorIndexOfImageCompress = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCompress");
      final int _cursorIndexOfWordMeaningTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "wordMeaningTranslated");
      final int _cursorIndexOfImageDescTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDescTranslated");
      final int _cursorIndexOfImageDescEng = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDescEng");
      final int _cursorIndexOfWordMoreMeaningTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "wordMoreMeaningTranslated");
      final int _cursorIndexOfImageDescTranslatedBold = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDescTranslatedBold");
      final int _cursorIndexOfWordExampleEng = CursorUtil.getColumnIndexOrThrow(_cursor, "wordExampleEng");
      final int _cursorIndexOfWordMeaningEng = CursorUtil.getColumnIndexOrThrow(_cursor, "wordMeaningEng");
      final int _cursorIndexOfWordDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "wordDetailList");
      final int _cursorIndexOfImageCompressLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCompressLink");
      final int _cursorIndexOfWordMeaningForQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "wordMeaningForQuiz");
      final int _cursorIndexOfImageNonCompressLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageNonCompressLink");
      final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
      final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSource");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfUsedInQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "usedInQuiz");
      final WordObject _result;
      // Returns null when nothing matches the pattern, or when the argument was null.
      if(_cursor.moveToFirst()) {
        final String _tmpWordEnglish;
        if (_cursor.isNull(_cursorIndexOfWordEnglish)) {
          _tmpWordEnglish = null;
        } else {
          _tmpWordEnglish = _cursor.getString(_cursorIndexOfWordEnglish);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final List<String> _tmpWordAntonym;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfWordAntonym)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfWordAntonym);
        }
        // The list columns are decoded in the same way as getWord, so both methods return equal
        // objects for the same row.
        _tmpWordAntonym = DateConverters.jsonToList(_tmp);
        final List<String> _tmpImage;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfImage);
        }
        _tmpImage = DateConverters.jsonToList(_tmp_1);
        final List<String> _tmpWordSynonym;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWordSynonym)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfWordSynonym);
        }
        _tmpWordSynonym = DateConverters.jsonToList(_tmp_2);
        final List<String> _tmpImageCompress;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfImageCompress)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfImageCompress);
        }
        _tmpImageCompress = DateConverters.jsonToList(_tmp_3);
        final List<String> _tmpWordMeaningTranslated;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfWordMeaningTranslated)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfWordMeaningTranslated);
        }
        _tmpWordMeaningTranslated = DateConverters.jsonToList(_tmp_4);
        final List<String> _tmpImageDescTranslated;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfImageDescTranslated)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfImageDescTranslated);
        }
        _tmpImageDescTranslated = DateConverters.jsonToList(_tmp_5);
        final List<String> _tmpImageDescEng;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfImageDescEng)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfImageDescEng);
        }
        _tmpImageDescEng = DateConverters.jsonToList(_tmp_6);
        final List<String> _tmpWordMoreMeaningTranslated;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfWordMoreMeaningTranslated)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfWordMoreMeaningTranslated);
        }
        _tmpWordMoreMeaningTranslated = DateConverters.jsonToList(_tmp_7);
        final List<String> _tmpImageDescTranslatedBold;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfImageDescTranslatedBold)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfImageDescTranslatedBold);
        }
        _tmpImageDescTranslatedBold = DateConverters.jsonToList(_tmp_8);
        final List<String> _tmpWordExampleEng;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfWordExampleEng)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfWordExampleEng);
        }
        _tmpWordExampleEng = DateConverters.jsonToList(_tmp_9);
        final List<String> _tmpWordMeaningEng;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfWordMeaningEng)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfWordMeaningEng);
        }
        _tmpWordMeaningEng = DateConverters.jsonToList(_tmp_10);
        final List<String> _tmpWordDetailList;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfWordDetailList)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfWordDetailList);
        }
        _tmpWordDetailList = DateConverters.jsonToList(_tmp_11);
        final String _tmpImageCompressLink;
        if (_cursor.isNull(_cursorIndexOfImageCompressLink)) {
          _tmpImageCompressLink = null;
        } else {
          _tmpImageCompressLink = _cursor.getString(_cursorIndexOfImageCompressLink);
        }
        final String _tmpWordMeaningForQuiz;
        if (_cursor.isNull(_cursorIndexOfWordMeaningForQuiz)) {
          _tmpWordMeaningForQuiz = null;
        } else {
          _tmpWordMeaningForQuiz = _cursor.getString(_cursorIndexOfWordMeaningForQuiz);
        }
        final String _tmpImageNonCompressLink;
        if (_cursor.isNull(_cursorIndexOfImageNonCompressLink)) {
          _tmpImageNonCompressLink = null;
        } else {
          _tmpImageNonCompressLink = _cursor.getString(_cursorIndexOfImageNonCompressLink);
        }
        final boolean _tmpIsSaved;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsSaved);
        _tmpIsSaved = _tmp_12 != 0;
        final int _tmpDataSource;
        _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
        final Date _tmpLastUpdated;
        final Long _tmp_13;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getLong(_cursorIndexOfLastUpdated);
        }
        _tmpLastUpdated = __converters.millisToDate(_tmp_13);
        final boolean _tmpUsedInQuiz;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfUsedInQuiz);
        _tmpUsedInQuiz = _tmp_14 != 0;
        // Builds the WordObject from all 21 values; only the first row is read even if the pattern
        // matched several.
        _result = new WordObject(_tmpWordEnglish,_tmpId,_tmpWordAntonym,_tmpImage,_tmpWordSynonym,_tmpImageCompress,_tmpWordMeaningTranslated,_tmpImageDescTranslated,_tmpImageDescEng,_tmpWordMoreMeaningTranslated,_tmpImageDescTranslatedBold,_tmpWordExampleEng,_tmpWordMeaningEng,_tmpWordDetailList,_tmpImageCompressLink,_tmpWordMeaningForQuiz,_tmpImageNonCompressLink,_tmpIsSaved,_tmpDataSource,_tmpLastUpdated,_tmpUsedInQuiz);
      } else {
        _result = null;
      }
      // The result is a fresh object with no link to the database; changes to it are saved only
      // through updateWord or insertWord.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WordObject> getWrongWordList() {
    // Returns up to five random words with a translated meaning, without checking usedInQuiz or
    // excluding an empty wordMeaningForQuiz. With fewer than five rows passing the filters it
    // returns all of them, in random order.
    final String _sql = "select * from SavedWord where wordMeaningTranslated != '[]' and wordMeaningTranslated != '[\"\"]' and wordMeaningForQuiz != '[\"\"]' ORDER BY RANDOM() LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking read on the caller's thread, guarded against use inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once by name before the loop, so each row reuses them.
      final int _cursorIndexOfWordEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "wordEnglish");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWordAntonym = CursorUtil.getColumnIndexOrThrow(_cursor, "wordAntonym");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfWordSynonym = CursorUtil.getColumnIndexOrThrow(_cursor, "wordSynonym");
      final int _cursorIndexOfImageCompress = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCompress");
      final int _cursorIndexOfWordMeaningTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "wordMeaningTranslated");
      final int _cursorIndexOfImageDescTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDescTranslated");
      final int _cursorIndexOfImageDescEng = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDescEng");
      final int _cursorIndexOfWordMoreMeaningTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "wordMoreMeaningTranslated");
      final int _cursorIndexOfImageDescTranslatedBold = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDescTranslatedBold");
      final int _cursorIndexOfWordExampleEng = CursorUtil.getColumnIndexOrThrow(_cursor, "wordExampleEng");
      final int _cursorIndexOfWordMeaningEng = CursorUtil.getColumnIndexOrThrow(_cursor, "wordMeaningEng");
      final int _cursorIndexOfWordDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "wordDetailList");
      final int _cursorIndexOfImageCompressLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCompressLink");
      final int _cursorIndexOfWordMeaningForQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "wordMeaningForQuiz");
      final int _cursorIndexOfImageNonCompressLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageNonCompressLink");
      final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
      final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSource");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfUsedInQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "usedInQuiz");
      // Presized to the row count, which is at most five because of LIMIT 5; when no row qualifies
      // the list is empty, not null.
      final List<WordObject> _result = new ArrayList<WordObject>(_cursor.getCount());
      // Each pass builds one WordObject from the current row, with the same conversions used by
      // getWord.
      while(_cursor.moveToNext()) {
        final WordObject _item;
        final String _tmpWordEnglish;
        if (_cursor.isNull(_cursorIndexOfWordEnglish)) {
          _tmpWordEnglish = null;
        } else {
          _tmpWordEnglish = _cursor.getString(_cursorIndexOfWordEnglish);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final List<String> _tmpWordAntonym;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfWordAntonym)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfWordAntonym);
        }
        // Each list column is decoded separately, so a NULL in one column does not affect the
        // others in the same row.
        _tmpWordAntonym = DateConverters.jsonToList(_tmp);
        final List<String> _tmpImage;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfImage);
        }
        _tmpImage = DateConverters.jsonToList(_tmp_1);
        final List<String> _tmpWordSynonym;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWordSynonym)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfWordSynonym);
        }
        _tmpWordSynonym = DateConverters.jsonToList(_tmp_2);
        final List<String> _tmpImageCompress;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfImageCompress)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfImageCompress);
        }
        _tmpImageCompress = DateConverters.jsonToList(_tmp_3);
        final List<String> _tmpWordMeaningTranslated;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfWordMeaningTranslated)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfWordMeaningTranslated);
        }
        _tmpWordMeaningTranslated = DateConverters.jsonToList(_tmp_4);
        final List<String> _tmpImageDescTranslated;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfImageDescTranslated)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfImageDescTranslated);
        }
        _tmpImageDescTranslated = DateConverters.jsonToList(_tmp_5);
        final List<String> _tmpImageDescEng;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfImageDescEng)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfImageDescEng);
        }
        _tmpImageDescEng = DateConverters.jsonToList(_tmp_6);
        final List<String> _tmpWordMoreMeaningTranslated;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfWordMoreMeaningTranslated)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfWordMoreMeaningTranslated);
        }
        _tmpWordMoreMeaningTranslated = DateConverters.jsonToList(_tmp_7);
        final List<String> _tmpImageDescTranslatedBold;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfImageDescTranslatedBold)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfImageDescTranslatedBold);
        }
        _tmpImageDescTranslatedBold = DateConverters.jsonToList(_tmp_8);
        final List<String> _tmpWordExampleEng;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfWordExampleEng)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfWordExampleEng);
        }
        _tmpWordExampleEng = DateConverters.jsonToList(_tmp_9);
        final List<String> _tmpWordMeaningEng;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfWordMeaningEng)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfWordMeaningEng);
        }
        _tmpWordMeaningEng = DateConverters.jsonToList(_tmp_10);
        final List<String> _tmpWordDetailList;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfWordDetailList)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfWordDetailList);
        }
        _tmpWordDetailList = DateConverters.jsonToList(_tmp_11);
        final String _tmpImageCompressLink;
        if (_cursor.isNull(_cursorIndexOfImageCompressLink)) {
          _tmpImageCompressLink = null;
        } else {
          _tmpImageCompressLink = _cursor.getString(_cursorIndexOfImageCompressLink);
        }
        final String _tmpWordMeaningForQuiz;
        if (_cursor.isNull(_cursorIndexOfWordMeaningForQuiz)) {
          _tmpWordMeaningForQuiz = null;
        } else {
          _tmpWordMeaningForQuiz = _cursor.getString(_cursorIndexOfWordMeaningForQuiz);
        }
        final String _tmpImageNonCompressLink;
        if (_cursor.isNull(_cursorIndexOfImageNonCompressLink)) {
          _tmpImageNonCompressLink = null;
        } else {
          _tmpImageNonCompressLink = _cursor.getString(_cursorIndexOfImageNonCompressLink);
        }
        final boolean _tmpIsSaved;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsSaved);
        // isSaved reads nonzero as true, as in the single-row readers.
        _tmpIsSaved = _tmp_12 != 0;
        final int _tmpDataSource;
        _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
        final Date _tmpLastUpdated;
        final Long _tmp_13;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getLong(_cursorIndexOfLastUpdated);
        }
        // A NULL lastUpdated still reaches millisToDate as null, so the Date in the result depends
        // on that converter.
        _tmpLastUpdated = __converters.millisToDate(_tmp_13);
        final boolean _tmpUsedInQuiz;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfUsedInQuiz);
        _tmpUsedInQuiz = _tmp_14 != 0;
        _item = new WordObject(_tmpWordEnglish,_tmpId,_tmpWordAntonym,_tmpImage,_tmpWordSynonym,_tmpImageCompress,_tmpWordMeaningTranslated,_tmpImageDescTranslated,_tmpImageDescEng,_tmpWordMoreMeaningTranslated,_tmpImageDescTranslatedBold,_tmpWordExampleEng,_tmpWordMeaningEng,_tmpWordDetailList,_tmpImageCompressLink,_tmpWordMeaningForQuiz,_tmpImageNonCompressLink,_tmpIsSaved,_tmpDataSource,_tmpLastUpdated,_tmpUsedInQuiz);
        // Rows are added in cursor order, which is the random order chosen by the query.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the statement released even if building a row throws, so pooled
      // resources are not left held.
      _statement.release();
    }
  }

  /**
   * Returns an empty list, so no converter objects are passed in from outside; the __converters
   * instance is created by this class with new.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
