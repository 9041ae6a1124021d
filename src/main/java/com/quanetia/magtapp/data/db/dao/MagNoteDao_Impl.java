/*
 * Maps MagNote objects to and from rows of the dranorio table through Room's SQLite layer. Writes
 * bind ten fields to fixed parameter positions, and every read turns each cursor row back into a
 * MagNote through the same ten columns. The three list fields are stored as text made by
 * DateConverters.listToJson and rebuilt by jsonToList, the date goes through the converter
 * instance in __converters, and the Boolean sync flag is stored as 1, 0 or NULL. Each write runs
 * in its own transaction that commits only if setTransactionSuccessful is reached, so an exception
 * rolls it back. Reads come as one-shot queries, a LiveData list that re-runs on table changes,
 * and a paging factory, all ordered newest id first.
 */
package com.quanetia.magtapp.data.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.quanetia.magtapp.data.db.entity.MagNote;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.json.DateConverters;

/**
 * Holds one database handle and three reusable statement helpers built once in the constructor.
 * Every method shares them, so an instance is tied to the RoomDatabase it was made with.
 */
public final class MagNoteDao_Impl implements MagNoteDao {
  /**
   * Every query, compiled statement and transaction below goes through this handle.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT used by insertNote.
   */
  private final EntityInsertionAdapter<MagNote> __insertionAdapterOfMagNote;

  /**
   * Only the lastModified column uses this instance; the three list columns use static
   * DateConverters methods instead.
   */
  private final DateConverters __converters = new DateConverters();

  /**
   * Builds and binds the UPDATE used by updateNote, which matches the row by the note's id.
   */
  private final EntityDeletionOrUpdateAdapter<MagNote> __updateAdapterOfMagNote;

  /**
   * One DELETE-by-id statement reused across deleteNote(int) calls; each call must acquire it and
   * release it afterwards so the next call can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteNote;

  /**
   * Only builds the helpers; no SQL runs here. Each helper supplies its SQL through createQuery
   * and binds values per call.
   */
  public MagNoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMagNote = new EntityInsertionAdapter<MagNote>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a clash on a unique or primary key fail the statement with an exception,
        // which leaves insertNote's transaction uncommitted. The table name differs in case from
        // the other queries, but SQLite table names are case-insensitive, so both reach the same
        // table.
        return "INSERT OR ABORT INTO `DranoRio` (`id`,`categoryId`,`title`,`contents`,`referenceLink`,`imageFilesPath`,`audioFilesPath`,`sharedWithInfo`,`lastModified`,`isSynced`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MagNote value) {
        // Each nullable field binds NULL instead of throwing when unset, so the SQL sees NULL for
        // a missing id, category or text.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCategoryId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getContents() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContents());
        }
        if (value.getReferenceLink() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReferenceLink());
        }
        final String _tmp;
        // The list is stored as whatever text listToJson returns; if that is null the column gets
        // NULL.
        _tmp = DateConverters.listToJson(value.getImageFilesPath());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DateConverters.listToJson(value.getAudioFilesPath());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = DateConverters.listToJson(value.getSharedWithInfo());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final Long _tmp_3;
        // The date is stored as the Long from dateToMillis, or NULL when that returns null.
        _tmp_3 = __converters.dateToMillis(value.getLastModified());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        final Integer _tmp_4;
        // The Boolean keeps three states: true binds 1, false binds 0, and null binds NULL.
        if (value.isSynced() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isSynced() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_4);
        }
      }
    };
    // Its bind must fill eleven slots, ten for SET and one for WHERE, in that order.
    this.__updateAdapterOfMagNote = new EntityDeletionOrUpdateAdapter<MagNote>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values clash with another row's unique key, that other
        // row is deleted so this update can go through. The WHERE uses the note's own id, so the
        // SET of id writes back the same value.
        return "UPDATE OR REPLACE `DranoRio` SET `id` = ?,`categoryId` = ?,`title` = ?,`contents` = ?,`referenceLink` = ?,`imageFilesPath` = ?,`audioFilesPath` = ?,`sharedWithInfo` = ?,`lastModified` = ?,`isSynced` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MagNote value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCategoryId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getContents() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContents());
        }
        if (value.getReferenceLink() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReferenceLink());
        }
        final String _tmp;
        _tmp = DateConverters.listToJson(value.getImageFilesPath());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DateConverters.listToJson(value.getAudioFilesPath());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = DateConverters.listToJson(value.getSharedWithInfo());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = __converters.dateToMillis(value.getLastModified());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.isSynced() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isSynced() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_4);
        }
        // id again for the WHERE clause
        if (value.getId() == null) {
          // With a null id the WHERE reads id = NULL, which is never true in SQL, so the update
          // changes no row.
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getId());
        }
      }
    };
    // A shared statement is compiled once and handed out through acquire, rather than recompiled
    // on every delete.
    this.__preparedStmtOfDeleteNote = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single ? is bound per call by deleteNote(int).
        final String _query = "DELETE FROM dranorio where id=?";
        return _query;
      }
    };
  }

  @Override
  public long insertNote(final MagNote note) {
    // Fails fast when called inside a suspending transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMagNote.insertAndReturnId(note);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNote(final MagNote note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMagNote.handle(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNote(final int id) {
    __db.assertNotSuspendingTransaction();
    // The id is bound before the transaction begins. The statement goes back in finally even when
    // execution throws, so a failed delete does not keep later calls from reusing it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNote.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNote.release(_stmt);
    }
  }

  @Override
  public void deleteNote(final ArrayList<Integer> noteIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM dranorio where id in (");
    // one placeholder per id
    StringUtil.appendPlaceholders(_stringBuilder, noteIds.size());
    _stringBuilder.append(")");
    // For ids [3, 8, 11] this gives DELETE FROM dranorio where id in (?,?,?), and the loop below
    // then binds 3, 8 and 11 to positions 1, 2 and 3.
    final String _sql = _stringBuilder.toString();
    // Compiled anew on each call because the placeholder count depends on the list size, so the
    // shared-statement approach of deleteNote(int) does not fit.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : noteIds) {
      // A null element binds NULL, which never equals any id, so it removes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<MagNote>> getAllNotes() {
    final String _sql = "Select * from dranorio order by id desc";
    // No arguments, so the query is acquired with zero bind slots and reused by every run of
    // call().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The dranorio table is observed, so the query runs again after a write to that table changes
    // it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"dranorio"}, false, new Callable<List<MagNote>>() {
      @Override
      protected void finalize() {
        // the query lives as long as the observed callable
        _statement.release();
      }

      @Override
      public List<MagNote> call() throws Exception {
        // The cursor is neither copied nor given a cancellation signal; it is closed in finally
        // even when mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run; a missing column throws
          // IllegalArgumentException rather than reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContents = CursorUtil.getColumnIndexOrThrow(_cursor, "contents");
          final int _cursorIndexOfReferenceLink = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceLink");
          final int _cursorIndexOfImageFilesPath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFilesPath");
          final int _cursorIndexOfAudioFilesPath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFilesPath");
          final int _cursorIndexOfSharedWithInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedWithInfo");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          // Presized to the row count so adding rows never grows the list.
          final List<MagNote> _result = new ArrayList<MagNote>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MagNote _item;
            final Integer _tmpId;
            // Integer columns are read with getInt only when not NULL, so a NULL id or category
            // comes back as null rather than 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpContents;
            if (_cursor.isNull(_cursorIndexOfContents)) {
              _tmpContents = null;
            } else {
              _tmpContents = _cursor.getString(_cursorIndexOfContents);
            }
            final String _tmpReferenceLink;
            if (_cursor.isNull(_cursorIndexOfReferenceLink)) {
              _tmpReferenceLink = null;
            } else {
              _tmpReferenceLink = _cursor.getString(_cursorIndexOfReferenceLink);
            }
            final List<String> _tmpImageFilesPath;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImageFilesPath)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImageFilesPath);
            }
            // The raw text, or null for a NULL column, is passed to jsonToList to rebuild the
            // list.
            _tmpImageFilesPath = DateConverters.jsonToList(_tmp);
            final List<String> _tmpAudioFilesPath;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAudioFilesPath)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAudioFilesPath);
            }
            _tmpAudioFilesPath = DateConverters.jsonToList(_tmp_1);
            final List<String> _tmpSharedWithInfo;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSharedWithInfo)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSharedWithInfo);
            }
            _tmpSharedWithInfo = DateConverters.jsonToList(_tmp_2);
            final Date _tmpLastModified;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastModified)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfLastModified);
            }
            // A NULL column reaches millisToDate as null.
            _tmpLastModified = __converters.millisToDate(_tmp_3);
            final Boolean _tmpIsSynced;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsSynced)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsSynced);
            }
            // Any non-zero stored value reads as true: 1 or 2 give true, 0 gives false, and NULL
            // gives null.
            _tmpIsSynced = _tmp_4 == null ? null : _tmp_4 != 0;
            // Argument order must match MagNote's constructor; title and contents are both String,
            // so swapping them would compile and silently mix the fields.
            _item = new MagNote(_tmpId,_tmpCategoryId,_tmpTitle,_tmpContents,_tmpReferenceLink,_tmpImageFilesPath,_tmpAudioFilesPath,_tmpSharedWithInfo,_tmpLastModified,_tmpIsSynced);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public MagNote getCurrentNote(final int noteId) {
    final String _sql = "select * from dranorio where id=?";
    // One bind slot for the id; the query is released in finally together with the cursor, so it
    // is returned even if mapping throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, noteId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContents = CursorUtil.getColumnIndexOrThrow(_cursor, "contents");
      final int _cursorIndexOfReferenceLink = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceLink");
      final int _cursorIndexOfImageFilesPath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFilesPath");
      final int _cursorIndexOfAudioFilesPath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFilesPath");
      final int _cursorIndexOfSharedWithInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedWithInfo");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final MagNote _result;
      // moveToFirst is false on an empty result, which is how a missing id turns into null.
      if (_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpContents;
        if (_cursor.isNull(_cursorIndexOfContents)) {
          _tmpContents = null;
        } else {
          _tmpContents = _cursor.getString(_cursorIndexOfContents);
        }
        final String _tmpReferenceLink;
        if (_cursor.isNull(_cursorIndexOfReferenceLink)) {
          _tmpReferenceLink = null;
        } else {
          _tmpReferenceLink = _cursor.getString(_cursorIndexOfReferenceLink);
        }
        final List<String> _tmpImageFilesPath;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfImageFilesPath)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfImageFilesPath);
        }
        _tmpImageFilesPath = DateConverters.jsonToList(_tmp);
        final List<String> _tmpAudioFilesPath;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAudioFilesPath)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAudioFilesPath);
        }
        _tmpAudioFilesPath = DateConverters.jsonToList(_tmp_1);
        final List<String> _tmpSharedWithInfo;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSharedWithInfo)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSharedWithInfo);
        }
        _tmpSharedWithInfo = DateConverters.jsonToList(_tmp_2);
        final Date _tmpLastModified;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastModified)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfLastModified);
        }
        _tmpLastModified = __converters.millisToDate(_tmp_3);
        final Boolean _tmpIsSynced;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsSynced)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsSynced);
        }
        _tmpIsSynced = _tmp_4 == null ? null : _tmp_4 != 0;
        // Same constructor order as every other read path in this class.
        _result = new MagNote(_tmpId,_tmpCategoryId,_tmpTitle,_tmpContents,_tmpReferenceLink,_tmpImageFilesPath,_tmpAudioFilesPath,_tmpSharedWithInfo,_tmpLastModified,_tmpIsSynced);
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
  public List<MagNote> searchNote(final String queryString) {
    final String _sql = "SELECT * FROM dranorio where title LIKE '%' || ? || '%' OR contents LIKE '%' || ? || '%' order by id desc";
    // Two slots because the same text is bound to both ? markers, one for title and one for
    // contents.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (queryString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryString);
    }
    _argIndex = 2;
    if (queryString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryString);
    }
    __db.assertNotSuspendingTransaction();
    // Blocks the caller until the whole result is read into the list.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContents = CursorUtil.getColumnIndexOrThrow(_cursor, "contents");
      final int _cursorIndexOfReferenceLink = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceLink");
      final int _cursorIndexOfImageFilesPath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFilesPath");
      final int _cursorIndexOfAudioFilesPath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFilesPath");
      final int _cursorIndexOfSharedWithInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedWithInfo");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final List<MagNote> _result = new ArrayList<MagNote>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MagNote _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpContents;
        if (_cursor.isNull(_cursorIndexOfContents)) {
          _tmpContents = null;
        } else {
          _tmpContents = _cursor.getString(_cursorIndexOfContents);
        }
        final String _tmpReferenceLink;
        if (_cursor.isNull(_cursorIndexOfReferenceLink)) {
          _tmpReferenceLink = null;
        } else {
          _tmpReferenceLink = _cursor.getString(_cursorIndexOfReferenceLink);
        }
        final List<String> _tmpImageFilesPath;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfImageFilesPath)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfImageFilesPath);
        }
        _tmpImageFilesPath = DateConverters.jsonToList(_tmp);
        final List<String> _tmpAudioFilesPath;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAudioFilesPath)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAudioFilesPath);
        }
        _tmpAudioFilesPath = DateConverters.jsonToList(_tmp_1);
        final List<String> _tmpSharedWithInfo;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSharedWithInfo)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSharedWithInfo);
        }
        _tmpSharedWithInfo = DateConverters.jsonToList(_tmp_2);
        final Date _tmpLastModified;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastModified)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfLastModified);
        }
        _tmpLastModified = __converters.millisToDate(_tmp_3);
        final Boolean _tmpIsSynced;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsSynced)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsSynced);
        }
        _tmpIsSynced = _tmp_4 == null ? null : _tmp_4 != 0;
        // Built from the same column mapping as getAllNotes and getCurrentNote, so a schema change
        // must be made in all of them.
        _item = new MagNote(_tmpId,_tmpCategoryId,_tmpTitle,_tmpContents,_tmpReferenceLink,_tmpImageFilesPath,_tmpAudioFilesPath,_tmpSharedWithInfo,_tmpLastModified,_tmpIsSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public androidx.paging.DataSource.Factory<Integer, MagNote> getAllPagedNotes() {
    final String _sql = "SELECT * FROM dranorio order by id desc";
    // Acquired once and shared by every data source this factory creates, so it is not released
    // per page.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new androidx.paging.DataSource.Factory<Integer, MagNote>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<MagNote> create() {
        // The data source watches the dranorio table, so a change to that table invalidates the
        // loaded pages.
        return new androidx.room.paging.LimitOffsetDataSource<MagNote>(__db, _statement, false, true, new String[]{"dranorio"}) {
          @Override
          protected List<MagNote> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfContents = CursorUtil.getColumnIndexOrThrow(cursor, "contents");
            final int _cursorIndexOfReferenceLink = CursorUtil.getColumnIndexOrThrow(cursor, "referenceLink");
            final int _cursorIndexOfImageFilesPath = CursorUtil.getColumnIndexOrThrow(cursor, "imageFilesPath");
            final int _cursorIndexOfAudioFilesPath = CursorUtil.getColumnIndexOrThrow(cursor, "audioFilesPath");
            final int _cursorIndexOfSharedWithInfo = CursorUtil.getColumnIndexOrThrow(cursor, "sharedWithInfo");
            final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
            final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(cursor, "isSynced");
            final List<MagNote> _result = new ArrayList<MagNote>(cursor.getCount());
            while(cursor.moveToNext()) {
              final MagNote _item;
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final Integer _tmpCategoryId;
              if (cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = cursor.getInt(_cursorIndexOfCategoryId);
              }
              final String _tmpTitle;
              if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpContents;
              if (cursor.isNull(_cursorIndexOfContents)) {
                _tmpContents = null;
              } else {
                _tmpContents = cursor.getString(_cursorIndexOfContents);
              }
              final String _tmpReferenceLink;
              if (cursor.isNull(_cursorIndexOfReferenceLink)) {
                _tmpReferenceLink = null;
              } else {
                _tmpReferenceLink = cursor.getString(_cursorIndexOfReferenceLink);
              }
              final List<String> _tmpImageFilesPath;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfImageFilesPath)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfImageFilesPath);
              }
              _tmpImageFilesPath = DateConverters.jsonToList(_tmp);
              final List<String> _tmpAudioFilesPath;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfAudioFilesPath)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfAudioFilesPath);
              }
              _tmpAudioFilesPath = DateConverters.jsonToList(_tmp_1);
              final List<String> _tmpSharedWithInfo;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfSharedWithInfo)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfSharedWithInfo);
              }
              _tmpSharedWithInfo = DateConverters.jsonToList(_tmp_2);
              final Date _tmpLastModified;
              final Long _tmp_3;
              if (cursor.isNull(_cursorIndexOfLastModified)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getLong(_cursorIndexOfLastModified);
              }
              _tmpLastModified = __converters.millisToDate(_tmp_3);
              final Boolean _tmpIsSynced;
              final Integer _tmp_4;
              if (cursor.isNull(_cursorIndexOfIsSynced)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getInt(_cursorIndexOfIsSynced);
              }
              _tmpIsSynced = _tmp_4 == null ? null : _tmp_4 != 0;
              // Constructor order must match the other three read paths.
              _item = new MagNote(_tmpId,_tmpCategoryId,_tmpTitle,_tmpContents,_tmpReferenceLink,_tmpImageFilesPath,_tmpAudioFilesPath,_tmpSharedWithInfo,_tmpLastModified,_tmpIsSynced);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Lists no converter classes for the database to supply; this class creates its own
   * DateConverters instance in __converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
