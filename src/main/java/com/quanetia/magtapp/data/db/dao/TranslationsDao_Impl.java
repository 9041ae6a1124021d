/*
 * Stores and reads translation records in a Room database table named Translations, mapping each
 * Translation object to twelve columns and back again. Writes go through an insertion adapter, a
 * delete-by-id adapter and two shared statements, each wrapped in its own database transaction.
 * Suspending methods run their work through CoroutinesRoom, while likeDislikeTranslation and
 * getAllTranslationsList block the calling thread. Reads return one row, a count, a full list, or
 * a paging DataSource.Factory whose sources are invalidated when the table changes. Booleans are
 * stored as 1 or 0, and the addedOn date passes through one DateConverters instance held by the
 * object.
 */
package com.quanetia.magtapp.data.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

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

import app.json.DateConverters;
import com.quanetia.magtapp.data.db.entity.Translation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TranslationsDao_Impl implements TranslationsDao {
  // Database that every adapter, shared statement and query in this class runs against; it also
  // owns the transactions opened with beginTransaction and closed with endTransaction.
  private final RoomDatabase __db;

  // Writes whole Translation objects with INSERT OR REPLACE, so a row that clashes with an
  // existing unique key overwrites the old row instead of making the insert fail.
  private final EntityInsertionAdapter<Translation> __insertionAdapterOfTranslation;

  // One converter instance shared by the insert binding and all four row mappers, so dates are
  // encoded and decoded the same way: Date to Long millis on write, Long millis back to Date on
  // read.
  private final DateConverters __converters = new DateConverters();

  // Deletes by id only; every other field of the Translation handed to it is ignored.
  private final EntityDeletionOrUpdateAdapter<Translation> __deletionAdapterOfTranslation;

  // Reusable UPDATE that sets isSaved for one id; callers acquire it, bind, execute and release it
  // so the cached statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfLikeDislikeTranslation;

  // Reusable statement that empties the whole table in a single execution.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTranslation;

  // Builds every adapter and shared statement up front; each holds only its query text here and
  // compiles it against the database when it is first used.
  public TranslationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTranslation = new EntityInsertionAdapter<Translation>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind positions below: id is position 1 through serverId at 12,
        // so adding or reordering a column means changing this list and every index in bind
        // together.
        return "INSERT OR REPLACE INTO `Translations` (`id`,`sourceText`,`translatedText`,`sourceLangCode`,`translatedLangCode`,`appName`,`isSaved`,`isFromSource`,`addedOn`,`isSynced`,`isDeleted`,`serverId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Translation value) {
        // A null id is bound as SQL NULL rather than skipped, keeping all twelve placeholders
        // filled.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // Text columns all follow the same pattern: a null field becomes SQL NULL, anything else
        // is bound as a string.
        if (value.getSourceText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSourceText());
        }
        if (value.getTranslatedText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTranslatedText());
        }
        if (value.getSourceLangCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSourceLangCode());
        }
        if (value.getTranslatedLangCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTranslatedLangCode());
        }
        if (value.getAppName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAppName());
        }
        final int _tmp;
        // SQLite has no boolean type, so each flag is written as 1 for true and 0 for false; the
        // readers below turn any non-zero value back into true.
        _tmp = value.isSaved() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFromSource() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        // If the converter yields null, column 9 is stored as NULL; otherwise it holds the Long
        // millis value returned by dateToMillis.
        final Long _tmp_2 = __converters.dateToMillis(value.getAddedOn());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        final int _tmp_3;
        // isSynced and isDeleted are stored with the same 1/0 encoding as isSaved.
        _tmp_3 = value.isSynced() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        // serverId is optional and stored as NULL when absent.
        if (value.getServerId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getServerId());
        }
      }
    };
    // Each call to handle deletes the rows whose id equals the id of the Translation passed in.
    this.__deletionAdapterOfTranslation = new EntityDeletionOrUpdateAdapter<Translation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Translations` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Translation value) {
        // With a null id the statement becomes id = NULL, which SQL never treats as true, so
        // nothing is deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfLikeDislikeTranslation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new flag and placeholder 2 the id; likeDislikeTranslation binds
        // them in exactly that order.
        final String _query = "UPDATE Translations set isSaved=? where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTranslation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row is removed, saved ones included.
        final String _query = "DELETE FROM Translations";
        return _query;
      }
    };
  }

  // Suspends until the whole list is written. Passing true to CoroutinesRoom.execute runs the
  // callable as a transaction on Room's executor, and the explicit begin, setTransactionSuccessful
  // and end around insert make the list all-or-nothing: if the third of five rows throws, the
  // first two are rolled back too. An empty list simply commits an empty transaction.
  @Override
  public Object insertTranslations(final List<Translation> translation,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTranslation.insert(translation);
          // Reached only when every insert returned normally; if an exception skips it,
          // endTransaction rolls the writes back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Sitting in finally, endTransaction closes the transaction on success and undoes it
          // after an exception, which then propagates to the awaiting coroutine.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspending delete of one row keyed by the argument's id, in its own transaction. An id that is
  // not in the table affects zero rows and still completes without error.
  @Override
  public Object deleteTranslation(final Translation translation,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfTranslation.handle(translation);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking update of isSaved for a single id, run on the calling thread. Example:
  // likeDislikeTranslation(7, true) binds 1 at position 1 and 7 at position 2, running UPDATE
  // Translations set isSaved=1 where id=7; an unknown id changes no row and returns silently.
  @Override
  public void likeDislikeTranslation(final int id, final boolean isSaved) {
    // Room's check that throws when the calling thread is inside a suspending transaction, where
    // this blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfLikeDislikeTranslation.acquire();
    int _argIndex = 1;
    final int _tmp;
    // true becomes 1 so the isSaved = 1 filter in getSavedTranslations picks the row up.
    _tmp = isSaved ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, but the count is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the statement goes back to its shared
      // slot even when execution throws.
      __preparedStmtOfLikeDislikeTranslation.release(_stmt);
    }
  }

  // Suspending wipe of the whole table in one transaction, run on Room's transaction executor.
  @Override
  public Object deleteAllTranslation(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired inside the callable so the statement is taken, used and released on the same
        // worker thread, with release guaranteed by the finally block.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTranslation.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllTranslation.release(_stmt);
        }
      }
    }, continuation);
  }

  // Looks up a row whose source text and both language codes match exactly; the suspending call
  // produces null when none matches. Matching uses SQL equality, so a null argument binds NULL and
  // never matches, giving null even if rows with null values exist. With no ORDER BY, which row
  // limit 1 keeps among several matches is left to SQLite.
  @Override
  public Object findTranslation(final String sourceName, final String sourceLangCode,
      final String toLangCode, final Continuation<? super Translation> continuation) {
    final String _sql = "SELECT * FROM Translations where sourceText = ? and sourceLangCode = ? and translatedLangCode = ? limit 1";
    // The 3 reserves three argument slots; the statement is released only after its cursor closes,
    // inside the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (sourceName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sourceName);
    }
    _argIndex = 2;
    if (sourceLangCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sourceLangCode);
    }
    _argIndex = 3;
    if (toLangCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toLangCode);
    }
    // The signal lets cancellation of the calling coroutine interrupt the running query; false for
    // inTransaction runs this read without a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Translation>() {
      @Override
      public Translation call() throws Exception {
        // The cursor is closed and the statement released in finally, on the found, not-found and
        // exception paths alike.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * gives no fixed column order, so each index is looked up by name; a missing
          // column throws instead of silently reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSourceText = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceText");
          final int _cursorIndexOfTranslatedText = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedText");
          final int _cursorIndexOfSourceLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLangCode");
          final int _cursorIndexOfTranslatedLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedLangCode");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsFromSource = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromSource");
          final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addedOn");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final Translation _result;
          // moveToFirst fails on an empty result, which is the not-found case mapped to null
          // below.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            // id is read into a nullable Integer so a NULL column stays null instead of becoming
            // 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpSourceText;
            if (_cursor.isNull(_cursorIndexOfSourceText)) {
              _tmpSourceText = null;
            } else {
              _tmpSourceText = _cursor.getString(_cursorIndexOfSourceText);
            }
            final String _tmpTranslatedText;
            if (_cursor.isNull(_cursorIndexOfTranslatedText)) {
              _tmpTranslatedText = null;
            } else {
              _tmpTranslatedText = _cursor.getString(_cursorIndexOfTranslatedText);
            }
            final String _tmpSourceLangCode;
            if (_cursor.isNull(_cursorIndexOfSourceLangCode)) {
              _tmpSourceLangCode = null;
            } else {
              _tmpSourceLangCode = _cursor.getString(_cursorIndexOfSourceLangCode);
            }
            final String _tmpTranslatedLangCode;
            if (_cursor.isNull(_cursorIndexOfTranslatedLangCode)) {
              _tmpTranslatedLangCode = null;
            } else {
              _tmpTranslatedLangCode = _cursor.getString(_cursorIndexOfTranslatedLangCode);
            }
            final String _tmpAppName;
            if (_cursor.isNull(_cursorIndexOfAppName)) {
              _tmpAppName = null;
            } else {
              _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
            }
            final boolean _tmpIsSaved;
            final int _tmp;
            // Any non-zero stored value reads as true, matching the 1/0 written by bind.
            _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
            _tmpIsSaved = _tmp != 0;
            final boolean _tmpIsFromSource;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFromSource);
            _tmpIsFromSource = _tmp_1 != 0;
            final Long _tmp_2;
            // A NULL addedOn reaches the converter as null rather than as 0, which would otherwise
            // decode to a real point in time.
            if (_cursor.isNull(_cursorIndexOfAddedOn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfAddedOn);
            }
            final Date _tmpAddedOn = __converters.millisToDate(_tmp_2);
            final boolean _tmpIsSynced;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSynced);
            _tmpIsSynced = _tmp_3 != 0;
            final boolean _tmpIsDeleted;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_4 != 0;
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            // Argument order follows Translation's constructor, not the cursor; swapping two
            // String arguments here would still compile yet fill the fields crosswise.
            _result = new Translation(_tmpId,_tmpSourceText,_tmpTranslatedText,_tmpSourceLangCode,_tmpTranslatedLangCode,_tmpAppName,_tmpIsSaved,_tmpIsFromSource,_tmpAddedOn,_tmpIsSynced,_tmpIsDeleted,_tmpServerId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Paging factory over the 20 newest rows by addedOn. LimitOffsetDataSource pages by wrapping
  // this query in its own LIMIT and OFFSET, so the inner limit 20 caps the total and scrolling
  // stops after the twentieth row. Under desc, SQLite places rows with NULL addedOn after the
  // dated ones.
  @Override
  public DataSource.Factory<Integer, Translation> getRecentTranslations() {
    final String _sql = "SELECT * FROM Translations order by addedOn desc limit 20";
    // One statement object is built per factory call and shared by every DataSource the factory
    // creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // create runs again each time the previous source is invalidated, giving a fresh source over
    // the current data.
    return new DataSource.Factory<Integer, Translation>() {
      @Override
      public LimitOffsetDataSource<Translation> create() {
        // false loads pages outside a transaction, true registers the table observer straight
        // away, and "Translations" names the table whose changes invalidate the source.
        return new LimitOffsetDataSource<Translation>(__db, _statement, false, true, "Translations") {
          @Override
          protected List<Translation> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfSourceText = CursorUtil.getColumnIndexOrThrow(cursor, "sourceText");
            final int _cursorIndexOfTranslatedText = CursorUtil.getColumnIndexOrThrow(cursor, "translatedText");
            final int _cursorIndexOfSourceLangCode = CursorUtil.getColumnIndexOrThrow(cursor, "sourceLangCode");
            final int _cursorIndexOfTranslatedLangCode = CursorUtil.getColumnIndexOrThrow(cursor, "translatedLangCode");
            final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
            final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(cursor, "isSaved");
            final int _cursorIndexOfIsFromSource = CursorUtil.getColumnIndexOrThrow(cursor, "isFromSource");
            final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(cursor, "addedOn");
            final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(cursor, "isSynced");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(cursor, "serverId");
            // Capacity is set from the page's row count, so the list never has to grow while
            // filling.
            final List<Translation> _result = new ArrayList<Translation>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Translation _item;
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                // A non-null id is read with getInt; the same null checks as in findTranslation
                // keep absent values null.
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpSourceText;
              if (cursor.isNull(_cursorIndexOfSourceText)) {
                _tmpSourceText = null;
              } else {
                _tmpSourceText = cursor.getString(_cursorIndexOfSourceText);
              }
              final String _tmpTranslatedText;
              if (cursor.isNull(_cursorIndexOfTranslatedText)) {
                _tmpTranslatedText = null;
              } else {
                _tmpTranslatedText = cursor.getString(_cursorIndexOfTranslatedText);
              }
              final String _tmpSourceLangCode;
              if (cursor.isNull(_cursorIndexOfSourceLangCode)) {
                _tmpSourceLangCode = null;
              } else {
                _tmpSourceLangCode = cursor.getString(_cursorIndexOfSourceLangCode);
              }
              final String _tmpTranslatedLangCode;
              if (cursor.isNull(_cursorIndexOfTranslatedLangCode)) {
                _tmpTranslatedLangCode = null;
              } else {
                _tmpTranslatedLangCode = cursor.getString(_cursorIndexOfTranslatedLangCode);
              }
              final String _tmpAppName;
              if (cursor.isNull(_cursorIndexOfAppName)) {
                _tmpAppName = null;
              } else {
                _tmpAppName = cursor.getString(_cursorIndexOfAppName);
              }
              final boolean _tmpIsSaved;
              final int _tmp;
              // Flags are decoded as in findTranslation: any non-zero integer becomes true.
              _tmp = cursor.getInt(_cursorIndexOfIsSaved);
              _tmpIsSaved = _tmp != 0;
              final boolean _tmpIsFromSource;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsFromSource);
              _tmpIsFromSource = _tmp_1 != 0;
              final Long _tmp_2;
              if (cursor.isNull(_cursorIndexOfAddedOn)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getLong(_cursorIndexOfAddedOn);
              }
              // Stored millis become a Date through the shared converter, the inverse of
              // dateToMillis in bind.
              final Date _tmpAddedOn = __converters.millisToDate(_tmp_2);
              final boolean _tmpIsSynced;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfIsSynced);
              _tmpIsSynced = _tmp_3 != 0;
              final boolean _tmpIsDeleted;
              final int _tmp_4;
              _tmp_4 = cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp_4 != 0;
              final String _tmpServerId;
              if (cursor.isNull(_cursorIndexOfServerId)) {
                _tmpServerId = null;
              } else {
                _tmpServerId = cursor.getString(_cursorIndexOfServerId);
              }
              // One Translation per row, added in cursor order, so the list keeps the query's
              // newest-first order.
              _item = new Translation(_tmpId,_tmpSourceText,_tmpTranslatedText,_tmpSourceLangCode,_tmpTranslatedLangCode,_tmpAppName,_tmpIsSaved,_tmpIsFromSource,_tmpAddedOn,_tmpIsSynced,_tmpIsDeleted,_tmpServerId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Paging factory over rows flagged as saved, newest first, with no overall cap. Only a stored
  // value of exactly 1 matches, which is what bind and likeDislikeTranslation write for true.
  @Override
  public DataSource.Factory<Integer, Translation> getSavedTranslations() {
    // Filtering happens in SQL, so paging offsets count only saved rows.
    final String _sql = "SELECT * FROM Translations where isSaved = 1 order by addedOn desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Translation>() {
      @Override
      public LimitOffsetDataSource<Translation> create() {
        // Any insert, delete or isSaved update on Translations invalidates the current source, so
        // unsaving a row makes it drop out once the factory creates the next source.
        return new LimitOffsetDataSource<Translation>(__db, _statement, false, true, "Translations") {
          @Override
          protected List<Translation> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfSourceText = CursorUtil.getColumnIndexOrThrow(cursor, "sourceText");
            final int _cursorIndexOfTranslatedText = CursorUtil.getColumnIndexOrThrow(cursor, "translatedText");
            final int _cursorIndexOfSourceLangCode = CursorUtil.getColumnIndexOrThrow(cursor, "sourceLangCode");
            final int _cursorIndexOfTranslatedLangCode = CursorUtil.getColumnIndexOrThrow(cursor, "translatedLangCode");
            final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
            final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(cursor, "isSaved");
            final int _cursorIndexOfIsFromSource = CursorUtil.getColumnIndexOrThrow(cursor, "isFromSource");
            final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(cursor, "addedOn");
            final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(cursor, "isSynced");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(cursor, "serverId");
            // Sized from this page's rows only, not from the total number of saved translations.
            final List<Translation> _result = new ArrayList<Translation>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Translation _item;
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpSourceText;
              if (cursor.isNull(_cursorIndexOfSourceText)) {
                _tmpSourceText = null;
              } else {
                _tmpSourceText = cursor.getString(_cursorIndexOfSourceText);
              }
              final String _tmpTranslatedText;
              if (cursor.isNull(_cursorIndexOfTranslatedText)) {
                _tmpTranslatedText = null;
              } else {
                _tmpTranslatedText = cursor.getString(_cursorIndexOfTranslatedText);
              }
              final String _tmpSourceLangCode;
              if (cursor.isNull(_cursorIndexOfSourceLangCode)) {
                _tmpSourceLangCode = null;
              } else {
                _tmpSourceLangCode = cursor.getString(_cursorIndexOfSourceLangCode);
              }
              final String _tmpTranslatedLangCode;
              if (cursor.isNull(_cursorIndexOfTranslatedLangCode)) {
                _tmpTranslatedLangCode = null;
              } else {
                _tmpTranslatedLangCode = cursor.getString(_cursorIndexOfTranslatedLangCode);
              }
              final String _tmpAppName;
              if (cursor.isNull(_cursorIndexOfAppName)) {
                _tmpAppName = null;
              } else {
                _tmpAppName = cursor.getString(_cursorIndexOfAppName);
              }
              final boolean _tmpIsSaved;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsSaved);
              _tmpIsSaved = _tmp != 0;
              final boolean _tmpIsFromSource;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsFromSource);
              _tmpIsFromSource = _tmp_1 != 0;
              final Long _tmp_2;
              if (cursor.isNull(_cursorIndexOfAddedOn)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getLong(_cursorIndexOfAddedOn);
              }
              // A NULL addedOn stays null here and, under desc ordering, such rows appear after
              // dated ones.
              final Date _tmpAddedOn = __converters.millisToDate(_tmp_2);
              final boolean _tmpIsSynced;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfIsSynced);
              _tmpIsSynced = _tmp_3 != 0;
              final boolean _tmpIsDeleted;
              final int _tmp_4;
              _tmp_4 = cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp_4 != 0;
              final String _tmpServerId;
              if (cursor.isNull(_cursorIndexOfServerId)) {
                _tmpServerId = null;
              } else {
                _tmpServerId = cursor.getString(_cursorIndexOfServerId);
              }
              // Built with the same constructor order as the other mappers, so changes to
              // Translation's fields must be applied to all four.
              _item = new Translation(_tmpId,_tmpSourceText,_tmpTranslatedText,_tmpSourceLangCode,_tmpTranslatedLangCode,_tmpAppName,_tmpIsSaved,_tmpIsFromSource,_tmpAddedOn,_tmpIsSynced,_tmpIsDeleted,_tmpServerId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Paging factory over every row, newest first, with neither a filter nor a cap; rows flagged
  // isDeleted are included as well.
  @Override
  public DataSource.Factory<Integer, Translation> getAllTranslations() {
    final String _sql = "SELECT * FROM Translations order by addedOn desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Translation>() {
      @Override
      public LimitOffsetDataSource<Translation> create() {
        // Shares the Translations invalidation with the other two factories, so a write through
        // any method here refreshes all active sources.
        return new LimitOffsetDataSource<Translation>(__db, _statement, false, true, "Translations") {
          @Override
          protected List<Translation> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfSourceText = CursorUtil.getColumnIndexOrThrow(cursor, "sourceText");
            final int _cursorIndexOfTranslatedText = CursorUtil.getColumnIndexOrThrow(cursor, "translatedText");
            final int _cursorIndexOfSourceLangCode = CursorUtil.getColumnIndexOrThrow(cursor, "sourceLangCode");
            final int _cursorIndexOfTranslatedLangCode = CursorUtil.getColumnIndexOrThrow(cursor, "translatedLangCode");
            final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
            final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(cursor, "isSaved");
            final int _cursorIndexOfIsFromSource = CursorUtil.getColumnIndexOrThrow(cursor, "isFromSource");
            final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(cursor, "addedOn");
            final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(cursor, "isSynced");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(cursor, "serverId");
            // With no inner limit, paging offsets may run across the whole table, one page per
            // cursor.
            final List<Translation> _result = new ArrayList<Translation>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Translation _item;
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpSourceText;
              if (cursor.isNull(_cursorIndexOfSourceText)) {
                _tmpSourceText = null;
              } else {
                _tmpSourceText = cursor.getString(_cursorIndexOfSourceText);
              }
              final String _tmpTranslatedText;
              if (cursor.isNull(_cursorIndexOfTranslatedText)) {
                _tmpTranslatedText = null;
              } else {
                _tmpTranslatedText = cursor.getString(_cursorIndexOfTranslatedText);
              }
              final String _tmpSourceLangCode;
              if (cursor.isNull(_cursorIndexOfSourceLangCode)) {
                _tmpSourceLangCode = null;
              } else {
                _tmpSourceLangCode = cursor.getString(_cursorIndexOfSourceLangCode);
              }
              final String _tmpTranslatedLangCode;
              if (cursor.isNull(_cursorIndexOfTranslatedLangCode)) {
                _tmpTranslatedLangCode = null;
              } else {
                _tmpTranslatedLangCode = cursor.getString(_cursorIndexOfTranslatedLangCode);
              }
              final String _tmpAppName;
              if (cursor.isNull(_cursorIndexOfAppName)) {
                _tmpAppName = null;
              } else {
                _tmpAppName = cursor.getString(_cursorIndexOfAppName);
              }
              final boolean _tmpIsSaved;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsSaved);
              _tmpIsSaved = _tmp != 0;
              final boolean _tmpIsFromSource;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsFromSource);
              _tmpIsFromSource = _tmp_1 != 0;
              final Long _tmp_2;
              if (cursor.isNull(_cursorIndexOfAddedOn)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getLong(_cursorIndexOfAddedOn);
              }
              // Dates decode through the same converter instance used by bind, keeping reads and
              // writes symmetrical.
              final Date _tmpAddedOn = __converters.millisToDate(_tmp_2);
              final boolean _tmpIsSynced;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfIsSynced);
              _tmpIsSynced = _tmp_3 != 0;
              final boolean _tmpIsDeleted;
              final int _tmp_4;
              _tmp_4 = cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp_4 != 0;
              final String _tmpServerId;
              if (cursor.isNull(_cursorIndexOfServerId)) {
                _tmpServerId = null;
              } else {
                _tmpServerId = cursor.getString(_cursorIndexOfServerId);
              }
              _item = new Translation(_tmpId,_tmpSourceText,_tmpTranslatedText,_tmpSourceLangCode,_tmpTranslatedLangCode,_tmpAppName,_tmpIsSaved,_tmpIsFromSource,_tmpAddedOn,_tmpIsSynced,_tmpIsDeleted,_tmpServerId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Blocking read of the whole table as one list, newest first, on the calling thread; an empty
  // table gives an empty list, never null.
  @Override
  public List<Translation> getAllTranslationsList() {
    final String _sql = "SELECT * FROM Translations order by addedOn desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same guard as likeDislikeTranslation: this blocking read throws if called inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The query runs directly on the caller's thread, with no cancellation signal and no executor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSourceText = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceText");
      final int _cursorIndexOfTranslatedText = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedText");
      final int _cursorIndexOfSourceLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLangCode");
      final int _cursorIndexOfTranslatedLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedLangCode");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
      final int _cursorIndexOfIsFromSource = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromSource");
      final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addedOn");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      // The whole result is loaded at once, so list size equals the table's row count.
      final List<Translation> _result = new ArrayList<Translation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Translation _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpSourceText;
        if (_cursor.isNull(_cursorIndexOfSourceText)) {
          _tmpSourceText = null;
        } else {
          _tmpSourceText = _cursor.getString(_cursorIndexOfSourceText);
        }
        final String _tmpTranslatedText;
        if (_cursor.isNull(_cursorIndexOfTranslatedText)) {
          _tmpTranslatedText = null;
        } else {
          _tmpTranslatedText = _cursor.getString(_cursorIndexOfTranslatedText);
        }
        final String _tmpSourceLangCode;
        if (_cursor.isNull(_cursorIndexOfSourceLangCode)) {
          _tmpSourceLangCode = null;
        } else {
          _tmpSourceLangCode = _cursor.getString(_cursorIndexOfSourceLangCode);
        }
        final String _tmpTranslatedLangCode;
        if (_cursor.isNull(_cursorIndexOfTranslatedLangCode)) {
          _tmpTranslatedLangCode = null;
        } else {
          _tmpTranslatedLangCode = _cursor.getString(_cursorIndexOfTranslatedLangCode);
        }
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        final boolean _tmpIsSaved;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
        _tmpIsSaved = _tmp != 0;
        final boolean _tmpIsFromSource;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFromSource);
        _tmpIsFromSource = _tmp_1 != 0;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAddedOn)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfAddedOn);
        }
        // addedOn decoding matches the paged mappers, so items read here compare equal field by
        // field with those from getAllTranslations.
        final Date _tmpAddedOn = __converters.millisToDate(_tmp_2);
        final boolean _tmpIsSynced;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSynced);
        _tmpIsSynced = _tmp_3 != 0;
        final boolean _tmpIsDeleted;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_4 != 0;
        final String _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        }
        _item = new Translation(_tmpId,_tmpSourceText,_tmpTranslatedText,_tmpSourceLangCode,_tmpTranslatedLangCode,_tmpAppName,_tmpIsSaved,_tmpIsFromSource,_tmpAddedOn,_tmpIsSynced,_tmpIsDeleted,_tmpServerId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed and statement released in finally, even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending row count across all rows, deleted-flagged ones included. COUNT(*) yields one row
  // even on an empty table, so an empty table produces 0.
  @Override
  public Object getTranslationCount(final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM Translations";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // As in findTranslation, the signal lets cancelling the coroutine abort the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // The count is the only, unnamed column, so it is read by position 0 instead of by
            // name.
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
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list: no converter has to be supplied from outside, because DateConverters is
  // created directly in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
