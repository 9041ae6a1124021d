/*
 * Stores and reads ArticleInfo rows through a Room database: insert-or-replace, delete by id or by
 * url, and reads as a LiveData list, a five-row title search, or paged DataSource factories. The
 * insert adapter and both delete statements are built once in the constructor and reused by every
 * call. Each write runs in its own transaction. Every read maps columns to ArticleInfo the same
 * way: NULL columns become null, Date columns pass through DateConverters as millisecond longs,
 * and integer flags become booleans where nonzero means true. The LiveData and paged reads watch
 * the ArticleInfo table, so writes made here make them load again.
 */
package com.quanetia.magtapp.data.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quanetia.magtapp.data.db.entity.ArticleInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import app.json.DateConverters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MagSavedArticleDao_Impl implements MagSavedArticleDao {
  // Database that owns every statement, query and transaction in this class.
  private final RoomDatabase __db;

  // Binds one ArticleInfo to the seven-placeholder INSERT OR REPLACE, so a row that clashes with
  // an existing key replaces it instead of raising a constraint error.
  private final EntityInsertionAdapter<ArticleInfo> __insertionAdapterOfArticleInfo;

  // Converter instance used both when binding and when reading; a null Long from dateToMillis is
  // written as SQL NULL, and a null Long read back is handed to millisToDate unchanged.
  private final DateConverters __converters = new DateConverters();

  // Compiled once and handed out by acquire; every acquire must be matched by release so the
  // statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteArticle;

  // Same acquire/release contract as the delete-by-id statement, but keyed by url.
  private final SharedSQLiteStatement __preparedStmtOfRemoveSavedArticle;

  public MagSavedArticleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticleInfo = new EntityInsertionAdapter<ArticleInfo>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is id, title, url, time, isSaved, lastModified, isSynced; bind below
        // fills indexes 1 to 7 in exactly this order, so adding a column means changing both
        // places.
        return "INSERT OR REPLACE INTO `ArticleInfo` (`id`,`title`,`url`,`time`,`isSaved`,`lastModified`,`isSynced`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleInfo value) {
        // Null fields are bound as NULL rather than skipped, which keeps every later positional
        // index aligned with the column list.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        final Long _tmp;
        // time is stored as epoch milliseconds; a null result from the converter becomes NULL in
        // column 4.
        _tmp = __converters.dateToMillis(value.getTime());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final int _tmp_1;
        // isSaved is a primitive boolean, so it is bound as 1 or 0 and never as NULL;
        // getSavedArticle's isSaved = 1 filter depends on true being written as exactly 1.
        _tmp_1 = value.isSaved() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final Long _tmp_2;
        _tmp_2 = __converters.dateToMillis(value.getLastModified());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        // isSynced is a Boolean with three states: null is written as NULL, true as 1 and false as
        // 0, so "not yet known" survives a round trip.
        final Integer _tmp_3;
        if (value.isSynced() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isSynced() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_3);
        }
      }
    };
    this.__preparedStmtOfDeleteArticle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes the row whose id matches; if no row matches, executeUpdateDelete simply affects
        // zero rows.
        final String _query = "DELETE FROM ArticleInfo WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveSavedArticle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row whose url equals the argument, whatever its isSaved value. A null url
        // binds NULL, and url = NULL is never true in SQL, so nothing is deleted.
        final String _query = "delete from ArticleInfo where url = ? ";
        return _query;
      }
    };
  }

  // Reports an empty list of required converter classes; DateConverters is created directly as a
  // field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertArticle(ArticleInfo article) {
    // Throws if called from inside a coroutine-based transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful runs only if insert returns normally; endTransaction in finally
    // then commits, or rolls back when insert threw.
    __db.beginTransaction();
    try {
      __insertionAdapterOfArticleInfo.insert(article);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteArticle(int id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and bound with the id widened to a
    // long.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteArticle.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and sits in finally, so the statement goes back for
      // reuse even when the delete throws.
      __preparedStmtOfDeleteArticle.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ArticleInfo>> getAllArticle() {
    // Newest first, taking a larger id as newer.
    final String _sql = "SELECT * FROM ArticleInfo order by id desc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns the Callable each time the ArticleInfo table is invalidated while the LiveData
    // is active; false means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ArticleInfo"}, false, new Callable<List<ArticleInfo>>() {
      @Override
      public List<ArticleInfo> call() throws Exception {
        // Runs the query on the thread executing the Callable, without copying the cursor and
        // without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name once per run, so SELECT * column order does not matter; a
          // missing column throws rather than reading the wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          // The row count is used only to presize the list; an empty table yields an empty list,
          // not null.
          final List<ArticleInfo> _result = new ArrayList<ArticleInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ArticleInfo _item;
            final Integer _tmpId;
            // id is read as a nullable Integer so a NULL id reaches ArticleInfo as null instead of
            // 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final Date _tmpTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTime);
            }
            _tmpTime = __converters.millisToDate(_tmp);
            final boolean _tmpIsSaved;
            final int _tmp_1;
            // isSaved is read without a null check, matching the primitive boolean that bind
            // always writes; for example 1 gives true and 0 gives false.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSaved);
            _tmpIsSaved = _tmp_1 != 0;
            final Date _tmpLastModified;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastModified)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastModified);
            }
            _tmpLastModified = __converters.millisToDate(_tmp_2);
            // Same three-state decoding as bind uses: NULL gives null, 0 gives false, any other
            // value gives true.
            final Boolean _tmpIsSynced;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsSynced)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsSynced);
            }
            if (_tmp_3 == null) {
              _tmpIsSynced = null;
            } else {
              _tmpIsSynced = _tmp_3 != 0;
            }
            // Constructor arguments follow the column order id, title, url, time, isSaved,
            // lastModified, isSynced.
            _item = new ArticleInfo(_tmpId,_tmpTitle,_tmpUrl,_tmpTime,_tmpIsSaved,_tmpLastModified,_tmpIsSynced);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Each run closes its own cursor, but the statement is kept because later reruns use it
          // again.
          _cursor.close();
        }
      }

      // The pooled statement is returned only when the Callable is garbage collected, since every
      // rerun of this LiveData shares it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ArticleInfo> searchArticle(String searchQuery) {
    // Substring match on title: with "news" the pattern becomes %news%, which matches "Daily
    // news". GROUP BY collapses rows sharing both title and url into one, and at most five results
    // come back, newest id first. % and _ typed by the user act as wildcards, and a null query
    // binds NULL, which matches no rows.
    final String _sql = "SELECT * FROM ArticleInfo WHERE title LIKE '%' || ? || '%'  GROUP BY title,url ORDER BY id DESC LIMIT 5 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    // Unlike the LiveData read, this query runs synchronously on the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      // An empty result gives an empty list, never null.
      final List<ArticleInfo> _result = new ArrayList<ArticleInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ArticleInfo _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final Date _tmpTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTime);
        }
        _tmpTime = __converters.millisToDate(_tmp);
        final boolean _tmpIsSaved;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSaved);
        _tmpIsSaved = _tmp_1 != 0;
        final Date _tmpLastModified;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastModified)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLastModified);
        }
        _tmpLastModified = __converters.millisToDate(_tmp_2);
        final Boolean _tmpIsSynced;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsSynced)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsSynced);
        }
        if (_tmp_3 == null) {
          _tmpIsSynced = null;
        } else {
          _tmpIsSynced = _tmp_3 != 0;
        }
        _item = new ArticleInfo(_tmpId,_tmpTitle,_tmpUrl,_tmpTime,_tmpIsSaved,_tmpLastModified,_tmpIsSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement serves this single call only, so it is released right after the cursor
      // closes.
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, ArticleInfo> getAllPagedArticle() {
    // Same ordering as getAllArticle, but rows are loaded in pages instead of all at once.
    final String _sql = "SELECT * FROM ArticleInfo order by id desc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The factory is called again after each invalidation, and each call builds a fresh data
    // source over the same shared statement.
    return new DataSource.Factory<Integer, ArticleInfo>() {
      @Override
      public LimitOffsetDataSource<ArticleInfo> create() {
        // The data source counts the rows and then loads ranges with LIMIT and OFFSET, using the
        // Integer key as a row position. The fourth argument, true, registers the ArticleInfo
        // observer straight away, so any write to the table invalidates this source.
        return new LimitOffsetDataSource<ArticleInfo>(__db, _statement, false, true, new String[]{"ArticleInfo"}) {
          @Override
          protected List<ArticleInfo> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(cursor, "isSaved");
            final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
            final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(cursor, "isSynced");
            // Presized to the page's row count; a page with no rows yields an empty list.
            final List<ArticleInfo> _result = new ArrayList<ArticleInfo>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ArticleInfo _item;
              final Integer _tmpId;
              // Each nullable column is checked before it is read, so NULLs arrive as null fields
              // on ArticleInfo.
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpTitle;
              if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpUrl;
              if (cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = cursor.getString(_cursorIndexOfUrl);
              }
              final Date _tmpTime;
              final Long _tmp;
              if (cursor.isNull(_cursorIndexOfTime)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfTime);
              }
              _tmpTime = __converters.millisToDate(_tmp);
              final boolean _tmpIsSaved;
              final int _tmp_1;
              // No null check is needed here because inserts always write 0 or 1 for isSaved.
              _tmp_1 = cursor.getInt(_cursorIndexOfIsSaved);
              _tmpIsSaved = _tmp_1 != 0;
              final Date _tmpLastModified;
              final Long _tmp_2;
              if (cursor.isNull(_cursorIndexOfLastModified)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getLong(_cursorIndexOfLastModified);
              }
              _tmpLastModified = __converters.millisToDate(_tmp_2);
              final Boolean _tmpIsSynced;
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfIsSynced)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfIsSynced);
              }
              if (_tmp_3 == null) {
                _tmpIsSynced = null;
              } else {
                _tmpIsSynced = _tmp_3 != 0;
              }
              // Argument order must match the ArticleInfo constructor exactly.
              _item = new ArticleInfo(_tmpId,_tmpTitle,_tmpUrl,_tmpTime,_tmpIsSaved,_tmpLastModified,_tmpIsSynced);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, ArticleInfo> getSavedArticle() {
    // Matches only rows stored with isSaved exactly 1, which is what bind writes for true.
    final String _sql = "SELECT * FROM ArticleInfo where isSaved = 1 order by id desc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, ArticleInfo>() {
      @Override
      public LimitOffsetDataSource<ArticleInfo> create() {
        // Paging and invalidation work as in getAllPagedArticle; only the WHERE clause differs.
        return new LimitOffsetDataSource<ArticleInfo>(__db, _statement, false, true, new String[]{"ArticleInfo"}) {
          @Override
          protected List<ArticleInfo> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(cursor, "isSaved");
            final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
            final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(cursor, "isSynced");
            final List<ArticleInfo> _result = new ArrayList<ArticleInfo>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ArticleInfo _item;
              // id is left null when the column is NULL rather than defaulting to 0.
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpTitle;
              if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpUrl;
              if (cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = cursor.getString(_cursorIndexOfUrl);
              }
              final Date _tmpTime;
              final Long _tmp;
              if (cursor.isNull(_cursorIndexOfTime)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfTime);
              }
              _tmpTime = __converters.millisToDate(_tmp);
              final boolean _tmpIsSaved;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsSaved);
              _tmpIsSaved = _tmp_1 != 0;
              final Date _tmpLastModified;
              final Long _tmp_2;
              if (cursor.isNull(_cursorIndexOfLastModified)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getLong(_cursorIndexOfLastModified);
              }
              _tmpLastModified = __converters.millisToDate(_tmp_2);
              final Boolean _tmpIsSynced;
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfIsSynced)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfIsSynced);
              }
              // isSynced keeps its three states on the way out, as it does on the way in.
              if (_tmp_3 == null) {
                _tmpIsSynced = null;
              } else {
                _tmpIsSynced = _tmp_3 != 0;
              }
              _item = new ArticleInfo(_tmpId,_tmpTitle,_tmpUrl,_tmpTime,_tmpIsSaved,_tmpLastModified,_tmpIsSynced);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public void removeSavedArticle(String url) {
    // Follows the same order as deleteArticle: acquire, bind, transaction, then release in
    // finally.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveSavedArticle.acquire();
    int _argIndex = 1;
    // A null url is bound as NULL instead of throwing, which leaves the statement valid but
    // matching nothing.
    if (url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, url);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released even when executeUpdateDelete throws, so the shared statement is not held by a
      // failed call.
      __preparedStmtOfRemoveSavedArticle.release(_stmt);
    }
  }
}
