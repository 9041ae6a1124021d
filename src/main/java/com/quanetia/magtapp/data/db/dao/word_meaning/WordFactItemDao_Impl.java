/*
 * Stores and reads word facts in a Room-managed WordFact table, with one row per WordFactItem and
 * a 0/1 isWatched flag. The suspending methods hand their work to CoroutinesRoom.execute with the
 * caller's Continuation, and getTotalItem queries synchronously on the calling thread. Facts are
 * upserted in bulk with insertItem and listed with getFactItem, which returns only those not yet
 * watched. updateWatchFact flags a single fact by factId, and deleteWatchedFact later purges every
 * flagged row. All queries go through the shared __db, and the update and delete reuse pooled
 * prepared statements that each call acquires and releases.
 */
package com.quanetia.magtapp.data.db.dao.word_meaning;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quanetia.magtapp.data.db.entity.word_meaning.WordFactItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class WordFactItemDao_Impl implements WordFactItemDao {
   /**
    * Database handle that every method uses for transactions, cursors and statement pools.
    */
   private final RoomDatabase __db;

   /**
    * Upsert adapter: with INSERT OR REPLACE, an item that collides with an existing row on a
    * uniqueness constraint replaces that row instead of failing the insert.
    */
   private final EntityInsertionAdapter<WordFactItem> __insertionAdapterOfWordFactItem;

   /**
    * Reused compiled statements; each call must pair acquire with release so the pooled statement
    * can be handed out again.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteWatchedFact;

   private final SharedSQLiteStatement __preparedStmtOfUpdateWatchFact;

   public WordFactItemDao_Impl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfWordFactItem = new EntityInsertionAdapter<WordFactItem>(__db) {
         public String createQuery() {
            return "INSERT OR REPLACE INTO `WordFact` (`factId`,`factText`,`factUrl`,`factImage`,`category`,`categoryId`,`isWatched`) VALUES (?,?,?,?,?,?,?)";
         }

         // Binds fields in the column order of the INSERT, and any null string becomes SQL NULL.
         public void bind(SupportSQLiteStatement stmt, WordFactItem value) {
            if (value.getFactId() == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindString(1, value.getFactId());
            }
            if (value.getFactText() == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, value.getFactText());
            }
            if (value.getFactUrl() == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, value.getFactUrl());
            }
            if (value.getFactImage() == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, value.getFactImage());
            }
            if (value.getCategory() == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, value.getCategory());
            }
            if (value.getCategoryId() == null) {
               stmt.bindNull(6);
            } else {
               stmt.bindString(6, value.getCategoryId());
            }
            // The boolean is stored as an integer (true becomes 1, false becomes 0), and
            // getFactItem turns any nonzero value back into true.
            stmt.bindLong(7, (value.isWatched() ? 1L : 0L));
         }
      };
      this.__preparedStmtOfDeleteWatchedFact = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            String _query = "DELETE FROM WordFact where isWatched = 1;";
            return _query;
         }
      };
      this.__preparedStmtOfUpdateWatchFact = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            // Takes one placeholder, bound in updateWatchFact; a null factId binds NULL, and
            // because `factId = NULL` is never true, that update changes no row.
            String _query = "UPDATE WordFact SET isWatched = 1 where factId = ?";
            return _query;
         }
      };
   }

   /**
    * Empty because every column maps directly to a String or a boolean, so no type converters are
    * needed.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.<Class<?>>emptyList();
   }

   public Object insertItem(final List<WordFactItem> idioms, Continuation<? super Unit> continuation) {
      // The whole list goes in as a single transaction, so if one item fails,
      // setTransactionSuccessful is skipped and endTransaction rolls back the rows already
      // written.
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         public Unit call() throws Exception {
            __db.beginTransaction();
            try {
               __insertionAdapterOfWordFactItem.insert(idioms);
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }
         }
      }, continuation);
   }

   public Object deleteWatchedFact(Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         public Unit call() throws Exception {
            // The statement is acquired before the transaction and released in finally after
            // endTransaction, so it returns to the pool even when the delete throws.
            SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWatchedFact.acquire();
            __db.beginTransaction();
            try {
               _stmt.executeUpdateDelete();
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
               __preparedStmtOfDeleteWatchedFact.release(_stmt);
            }
         }
      }, continuation);
   }

   public Object updateWatchFact(final String factId, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         public Unit call() throws Exception {
            SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWatchFact.acquire();
            // The parameter is bound before the transaction opens, and the acquired statement is
            // reused for each call.
            if (factId == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindString(1, factId);
            }
            __db.beginTransaction();
            try {
               _stmt.executeUpdateDelete();
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
               __preparedStmtOfUpdateWatchFact.release(_stmt);
            }
         }
      }, continuation);
   }

   public Object getFactItem(Continuation<? super List<WordFactItem>> continuation) {
      final String _sql = "SELECT * FROM WordFact where isWatched = 0;";
      // Zero bind arguments, because the query has no placeholders.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // Lets cancelling the calling coroutine abort the running query.
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // Passing false means the read runs without wrapping a transaction around it.
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WordFactItem>>() {
         public List<WordFactItem> call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            List<WordFactItem> _result;
            try {
               // Column indexes are looked up once before the loop, and a missing column throws
               // instead of reading garbage.
               final int _cursorIndexOffactId = CursorUtil.getColumnIndexOrThrow(_cursor, "factId");
               final int _cursorIndexOffactText = CursorUtil.getColumnIndexOrThrow(_cursor, "factText");
               final int _cursorIndexOffactUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "factUrl");
               final int _cursorIndexOffactImage = CursorUtil.getColumnIndexOrThrow(_cursor, "factImage");
               final int _cursorIndexOfcategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
               final int _cursorIndexOfcategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
               final int _cursorIndexOfisWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "isWatched");
               // Sized to the row count; an empty result yields an empty list, not null.
               _result = new ArrayList<WordFactItem>(_cursor.getCount());
               while (_cursor.moveToNext()) {
                  final WordFactItem _item;
                  final String _tmpFactId;
                  if (_cursor.isNull(_cursorIndexOffactId)) {
                     _tmpFactId = null;
                  } else {
                     _tmpFactId = _cursor.getString(_cursorIndexOffactId);
                  }
                  final String _tmpFactText;
                  if (_cursor.isNull(_cursorIndexOffactText)) {
                     _tmpFactText = null;
                  } else {
                     _tmpFactText = _cursor.getString(_cursorIndexOffactText);
                  }
                  final String _tmpFactUrl;
                  if (_cursor.isNull(_cursorIndexOffactUrl)) {
                     _tmpFactUrl = null;
                  } else {
                     _tmpFactUrl = _cursor.getString(_cursorIndexOffactUrl);
                  }
                  final String _tmpFactImage;
                  if (_cursor.isNull(_cursorIndexOffactImage)) {
                     _tmpFactImage = null;
                  } else {
                     _tmpFactImage = _cursor.getString(_cursorIndexOffactImage);
                  }
                  final String _tmpCategory;
                  if (_cursor.isNull(_cursorIndexOfcategory)) {
                     _tmpCategory = null;
                  } else {
                     _tmpCategory = _cursor.getString(_cursorIndexOfcategory);
                  }
                  final String _tmpCategoryId;
                  if (_cursor.isNull(_cursorIndexOfcategoryId)) {
                     _tmpCategoryId = null;
                  } else {
                     _tmpCategoryId = _cursor.getString(_cursorIndexOfcategoryId);
                  }
                  final boolean _tmpIsWatched;
                  final int _tmp;
                  // isWatched is read as an int with no null check, unlike the string columns.
                  _tmp = _cursor.getInt(_cursorIndexOfisWatched);
                  _tmpIsWatched = _tmp != 0;
                  _item = new WordFactItem(_tmpFactId,_tmpFactText,_tmpFactUrl,_tmpFactImage,_tmpCategory,_tmpCategoryId,_tmpIsWatched);
                  _result.add(_item);
               }
            } finally {
               // Closing the cursor and releasing the statement happen even if mapping a row
               // throws, and _result is returned only after the loop finishes.
               _cursor.close();
               _statement.release();
            }
            return _result;
         }
      }, continuation);
   }

   /**
    * Runs synchronously on the calling thread and counts watched and unwatched rows together.
    */
   public int getTotalItem() {
      final String _sql = "SELECT COUNT(*) from WordFact;";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // Room check that fails fast when this blocking query is made while a coroutine transaction
      // on the database is in progress.
      __db.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
         int _result = 0;
         // COUNT(*) yields one row even for an empty table, so the result is 0 there, and the
         // default of 0 only covers a cursor with no rows.
         if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
         }
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }
}
