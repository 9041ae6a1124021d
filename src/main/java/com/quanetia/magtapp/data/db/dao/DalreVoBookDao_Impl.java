/*
 * Implements the book data-access interface on a Room database. Writes go through two INSERT OR
 * REPLACE adapters, six cached UPDATE statements and one delete that is built per call. Reads come
 * in three forms: some run once on Room's coroutine executor, some return LiveData that re-queries
 * when named tables change, and some return paging factories that page a query by limit and
 * offset. Book rows live in Books and purchase records in PurchasedBooks, and several reads join
 * SavedItem, BookContents or Courses to derive flags or lists. One DateConverters instance turns
 * Date fields into Long values on write and back on read for every mapper here. Each mapper reads
 * the cursor either by resolved column name or by fixed position, so the SELECT column order and
 * the entity constructor argument order must stay aligned.
 */
package com.quanetia.magtapp.data.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem;
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItemDownloadedPurchased;
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.CategoryItemMostViewByBook;
import com.quanetia.magtapp.data.db.entity.Course;
import com.quanetia.magtapp.data.db.entity.DalreVoBook;
import com.quanetia.magtapp.data.db.entity.DalreVoBookPurchased;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.json.DateConverters;

/**
 * Every adapter and cached statement built in the constructor is bound to the RoomDatabase passed
 * in, so an instance only works against that database. The statements compile when they are first
 * acquired, not when the object is built.
 */
public final class DalreVoBookDao_Impl implements DalreVoBookDao {
  /**
   * Database that every query, transaction and invalidation observer in this class runs against.
   * The write methods call beginTransaction, setTransactionSuccessful and endTransaction on it
   * directly, and the LiveData reads register with its invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole DalreVoBook rows. Its column list, its 33 placeholders and the 33 bind indices in
   * bind() have to stay in the same order.
   */
  private final EntityInsertionAdapter<DalreVoBook> __insertionAdapterOfDalreVoBook;

  /**
   * Writes whole PurchasedBooks rows. Its bind() fills placeholders 1 to 13 in the order of the
   * column list in createQuery(), and pdate goes through __converters before it is bound.
   */
  private final EntityInsertionAdapter<DalreVoBookPurchased> __insertionAdapterOfDalreVoBookPurchased;

  /**
   * Single converter instance used by both insertion adapters and by every read mapper.
   * dateToMillis turns Date fields into the Long stored in the date columns, and millisToDate
   * turns the stored Long back, so changing its unit changes how every stored date is read.
   */
  private final DateConverters __converters = new DateConverters();

  /**
   * Cached UPDATE behind updateFileDownload. acquire() hands out the one compiled statement and
   * release() returns it; if another call still holds it, acquire compiles a separate one, so each
   * caller binds all of its arguments afresh.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFileDownload;

  /**
   * Cached UPDATE behind updateFileDownloadForShare, taking the book id as its only argument.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFileDownloadForShare;

  /**
   * Cached UPDATE behind updateLastOpened, which writes the raw long it is given into lastOpened.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastOpened;

  /**
   * Cached UPDATE behind updateLocalPath; unlike the file-download statement, it leaves lastOpened
   * unchanged.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalPath;

  /**
   * Cached UPDATE behind setDownloadComplete; it changes only isDownloaded.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetDownloadComplete;

  /**
   * Cached UPDATE behind resetDownloadComplete; it clears isDownloaded but leaves localPath as it
   * was.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetDownloadComplete;

  /**
   * Builds every adapter and cached statement as an anonymous subclass that only supplies SQL and
   * binding. Nothing is compiled or executed here, so construction does no database work.
   */
  public DalreVoBookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDalreVoBook = new EntityInsertionAdapter<DalreVoBook>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes re-inserting a book overwrite the stored row when it clashes on
        // a key or unique constraint. All 33 columns come from the passed object, so an object
        // holding isDownloaded false and a null localPath would wipe a download already recorded
        // for that book.
        return "INSERT OR REPLACE INTO `Books` (`id`,`name`,`description`,`poster`,`author`,`category`,`categoryId`,`subCategory`,`subCategoryId`,`url`,`localPath`,`addedOn`,`lastOpened`,`isSaved`,`isDownloaded`,`createdTime`,`sample_url`,`orig_price`,`discounted_price`,`book_author`,`book_publisher`,`is_book_free`,`is_audible`,`item_format`,`pages`,`item_password`,`isDownloadedForShare`,`chapter_count`,`solution_count`,`is_book_purchased`,`creator_id`,`sourceType`,`extensionType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DalreVoBook value) {
        // Nullable String getters follow one pattern: a null value binds SQL NULL, otherwise the
        // text is bound. Placeholders are 1-based, so the id is index 1 and extensionType is index
        // 33.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getPoster() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPoster());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAuthor());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategory());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategoryId());
        }
        if (value.getSubCategory() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubCategory());
        }
        if (value.getSubCategoryId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSubCategoryId());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUrl());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLocalPath());
        }
        // Dates go through __converters. When the converter yields null the column gets NULL,
        // otherwise the Long it returns, so addedOn is stored as a number and read back with
        // getLong and millisToDate.
        final Long _tmp;
        _tmp = __converters.dateToMillis(value.getAddedOn());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __converters.dateToMillis(value.getLastOpened());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        // Primitive booleans have no null case and are stored as integers: isSaved true binds 1 at
        // index 14 and false binds 0. Readers turn any non-zero value back into true.
        final int _tmp_2;
        _tmp_2 = value.isSaved() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        final Long _tmp_4;
        _tmp_4 = __converters.dateToMillis(value.getCreatedTime());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_4);
        }
        if (value.getSample_url() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSample_url());
        }
        // Prices are primitives bound with bindLong, so they are never NULL. An orig_price of 250
        // is stored as the integer 250 and read back with getInt.
        stmt.bindLong(18, value.getOrig_price());
        stmt.bindLong(19, value.getDiscounted_price());
        if (value.getBook_author() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBook_author());
        }
        if (value.getBook_publisher() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBook_publisher());
        }
        final int _tmp_5;
        _tmp_5 = value.is_book_free() ? 1 : 0;
        stmt.bindLong(22, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.is_audible() ? 1 : 0;
        stmt.bindLong(23, _tmp_6);
        if (value.getItem_format() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getItem_format());
        }
        // pages is a primitive int, so an unknown page count can only be stored as a number such
        // as 0, never as NULL.
        stmt.bindLong(25, value.getPages());
        if (value.getItem_password() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getItem_password());
        }
        final int _tmp_7;
        _tmp_7 = value.isDownloadedForShare() ? 1 : 0;
        stmt.bindLong(27, _tmp_7);
        // Chapter and solution counts are primitive ints bound straight to indices 28 and 29.
        stmt.bindLong(28, value.getChapter_count());
        stmt.bindLong(29, value.getSolution_count());
        final int _tmp_8;
        _tmp_8 = value.is_book_purchased() ? 1 : 0;
        stmt.bindLong(30, _tmp_8);
        if (value.getCreator_id() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCreator_id());
        }
        // sourceType is the column that getRecentRemoteBooksPaged and getTotalRecentRemoteBooks
        // filter on. A NULL here keeps the book out of both, since a comparison with NULL never
        // matches.
        if (value.getSourceType() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSourceType());
        }
        if (value.getExtensionType() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getExtensionType());
        }
      }
    };
    // Adapter for purchase records. It uses the same null-or-value binding as the book adapter,
    // with item_price and item_purchase_price as non-null integers at indices 6 and 7.
    this.__insertionAdapterOfDalreVoBookPurchased = new EntityInsertionAdapter<DalreVoBookPurchased>(__db) {
      @Override
      public String createQuery() {
        // REPLACE means a purchase whose key clashes with a stored one overwrites that record in
        // full instead of adding a second row.
        return "INSERT OR REPLACE INTO `PurchasedBooks` (`pid`,`item_id`,`item_name`,`item_image`,`item_type`,`item_price`,`item_purchase_price`,`item_category_id`,`item_category_name`,`item_owner_id`,`item_owner_name`,`pdate`,`currencyType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DalreVoBookPurchased value) {
        // pid is bound first. getBookById and getBook test PB.pid IS NULL to decide
        // is_book_purchased, so a purchase stored with a NULL pid counts as not purchased in those
        // reads.
        if (value.getPid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPid());
        }
        // item_id links a purchase to Books.id in every join in this class.
        if (value.getItem_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItem_id());
        }
        if (value.getItem_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItem_name());
        }
        if (value.getItem_image() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItem_image());
        }
        if (value.getItem_type() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItem_type());
        }
        // getAllPurchasedBooksPaged exposes item_price as orig_price and item_purchase_price as
        // discounted_price, so these two indices must not be swapped.
        stmt.bindLong(6, value.getItem_price());
        stmt.bindLong(7, value.getItem_purchase_price());
        if (value.getItem_category_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getItem_category_id());
        }
        if (value.getItem_category_name() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getItem_category_name());
        }
        if (value.getItem_owner_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getItem_owner_id());
        }
        if (value.getItem_owner_name() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getItem_owner_name());
        }
        // pdate goes through dateToMillis like the book dates. It is the column that
        // getAllPurchasedBooks and getAllPurchasedBooksPaged sort on, newest first.
        final Long _tmp;
        _tmp = __converters.dateToMillis(value.getPdate());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        if (value.getCurrencyType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCurrencyType());
        }
      }
    };
    this.__preparedStmtOfUpdateFileDownload = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks a book downloaded in one step: it stores the file path, forces isDownloaded to 1
        // and stamps lastOpened. That last write also puts the book into the recent lists, which
        // filter on lastOpened not null. Arguments bind in the order path, time, id.
        final String _query = "UPDATE Books set localPath = ?,isDownloaded = 1, lastOpened = ?  where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFileDownloadForShare = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets only the share flag. getDownloadedFreeBookCount counts rows where this flag and
        // is_book_free are both 1.
        final String _query = "UPDATE Books set isDownloadedForShare = 1 where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastOpened = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Argument 1 is the time and argument 2 the id, and updateLastOpened binds them in that
        // order.
        final String _query = "UPDATE Books set lastOpened = ?  where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocalPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Stores a path and sets isDownloaded but keeps lastOpened. A book updated only this way
        // does not enter the recent lists unless lastOpened was already set.
        final String _query = "UPDATE Books set localPath = ?, isDownloaded = 1 where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetDownloadComplete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches table names without regard to case, so BOOKS here refers to the same
        // Books table as the other statements.
        final String _query = "UPDATE BOOKS SET isDownloaded = 1 where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetDownloadComplete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the downloaded flag for one id; localPath and lastOpened keep their values.
        final String _query = "UPDATE BOOKS SET isDownloaded = 0 where id = ?";
        return _query;
      }
    };
  }

  /**
   * Reports no converter classes as required. The only converter used here is the DateConverters
   * instance this class creates itself.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Suspending bulk insert of books; it returns Unit once the whole batch has committed.
   */
  @Override
  public Object insertBook(final List<DalreVoBook> books, Continuation<? super Unit> arg1_) {
    // CoroutinesRoom.execute suspends the caller while the callable runs on one of Room's
    // executors, then resumes it with the callable's result or exception.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list shares one transaction. If any row fails to bind or insert,
        // endTransaction runs without setTransactionSuccessful and no book from the batch is kept.
        __db.beginTransaction();
        try {
          // insert(list) reuses the adapter's compiled statement for each element in list order.
          // An empty list inserts nothing and still commits an empty transaction.
          __insertionAdapterOfDalreVoBook.insert(books);
          // Must come before endTransaction; without it the finally block would roll back every
          // row.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on success and on failure alike, committing or rolling back.
          __db.endTransaction();
        }
      }
    }, arg1_);
  }

  /**
   * Suspending bulk insert into PurchasedBooks with the same all-or-nothing transaction as
   * insertBook. LiveData readers of PurchasedBooks re-query after it commits.
   */
  @Override
  public Object insertBookPurchased(final List<DalreVoBookPurchased> purchasedBooks,
      Continuation<? super Unit> arg1_) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each purchase replaces any stored row it clashes with, so resending the same purchase
          // list leaves one record per key rather than duplicates.
          __insertionAdapterOfDalreVoBookPurchased.insert(purchasedBooks);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1_);
  }

  /**
   * Suspending update that records a finished download for fileId: path goes into localPath, time
   * into lastOpened, and isDownloaded becomes 1. The time is written as a bare long and later read
   * through millisToDate, so it must be in the unit that converter expects.
   */
  @Override
  public Object updateFileDownload(final String fileId, final String path, final long time,
      Continuation<? super Unit> arg3_) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrows the shared compiled statement. If another call still holds it, acquire returns a
        // freshly compiled one, so concurrent calls do not overwrite each other's bindings.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFileDownload.acquire();
        // Indices follow the placeholders in the SQL: 1 is the path, 2 the time and 3 the id. A
        // null fileId binds NULL, and id = NULL is never true in SQL, so no row changes.
        int _argIndex = 1;
        if (path == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, path);
        }
        _argIndex = 2;
        // time is a primitive long, so this method can never set lastOpened to NULL.
        _stmt.bindLong(_argIndex, time);
        _argIndex = 3;
        if (fileId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fileId);
        }
        // Binding happens before the transaction opens; only the execute step needs to be inside
        // it.
        __db.beginTransaction();
        try {
          // The count of changed rows is dropped. An id with no stored book changes nothing and
          // the call still succeeds.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The release sits in the finally block after endTransaction, so the statement goes back
          // to the cache even when the update throws. A missed release would force every later
          // call to compile its own statement.
          __preparedStmtOfUpdateFileDownload.release(_stmt);
        }
      }
    }, arg3_);
  }

  /**
   * Suspending update that sets isDownloadedForShare to 1 for one book and leaves the other
   * columns untouched. An unknown or null id changes no row.
   */
  @Override
  public Object updateFileDownloadForShare(final String fileId, Continuation<? super Unit> arg1_) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFileDownloadForShare.acquire();
        int _argIndex = 1;
        if (fileId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fileId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateFileDownloadForShare.release(_stmt);
        }
      }
    }, arg1_);
  }

  /**
   * Suspending update that stamps lastOpened for bookId, which orders the recent-book lists and
   * decides whether a book appears in them at all. Example: time 5000 for a book stored at 3000
   * moves it ahead of a book opened at 4000.
   */
  @Override
  public Object updateLastOpened(final String bookId, final long time,
      Continuation<? super Unit> arg2_) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastOpened.acquire();
        int _argIndex = 1;
        // Time is argument 1 because lastOpened comes first in the SQL. Swapping the two binds
        // would compare the id with a number and update nothing.
        _stmt.bindLong(_argIndex, time);
        _argIndex = 2;
        if (bookId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, bookId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateLastOpened.release(_stmt);
        }
      }
    }, arg2_);
  }

  /**
   * Suspending update that stores a new local path and sets isDownloaded to 1 without touching
   * lastOpened. The path binds first and the id second.
   */
  @Override
  public Object updateLocalPath(final String bookLocalPath, final String bookId,
      Continuation<? super Unit> arg2_) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalPath.acquire();
        int _argIndex = 1;
        // A null path stores NULL in localPath while still setting isDownloaded to 1.
        if (bookLocalPath == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, bookLocalPath);
        }
        _argIndex = 2;
        if (bookId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, bookId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateLocalPath.release(_stmt);
        }
      }
    }, arg2_);
  }

  /**
   * Suspending update that sets isDownloaded to 1 for bookId without recording a path, so a book
   * can report downloaded while its localPath stays NULL.
   */
  @Override
  public Object setDownloadComplete(final String bookId, Continuation<? super Unit> arg1_) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetDownloadComplete.acquire();
        int _argIndex = 1;
        if (bookId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, bookId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetDownloadComplete.release(_stmt);
        }
      }
    }, arg1_);
  }

  /**
   * Suspending update that clears isDownloaded for bookId. Afterwards isBookDownloadComplete and
   * chechBookIsDownload report false for it, while localPath keeps the old path.
   */
  @Override
  public Object resetDownloadComplete(final String bookId, Continuation<? super Unit> arg1_) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetDownloadComplete.acquire();
        int _argIndex = 1;
        if (bookId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, bookId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfResetDownloadComplete.release(_stmt);
        }
      }
    }, arg1_);
  }

  /**
   * Suspending delete of every Books row whose id is in ids. This statement does not touch
   * purchase or saved records.
   */
  @Override
  public Object deletePermanentByItemId(final List<String> ids,
      Continuation<? super Unit> arg1_) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The IN list has one placeholder per id, so the SQL text changes with the list size and
        // is compiled on each call instead of being cached. Example: three ids give IN (?,?,?).
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM Books where id in (");
        // The list size fixes the placeholder count before binding, so the loop below must bind
        // exactly that many values.
        final int _inputSize = ids.size();
        // A list longer than SQLite's limit on bound parameters makes compileStatement fail before
        // any row is deleted.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled before the transaction begins, so a compile failure throws out of the callable
        // without deleting anything.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binds ids in list order starting at index 1. A null entry binds NULL, which matches no
        // row, and a duplicate id just repeats a value in the IN list.
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        // The delete runs as one transaction, so either every matching row goes or none does.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1_);
  }

  /**
   * Suspending lookup of the isDownloaded flag for one book. Example: a stored 1 gives true and a
   * stored 0 gives false. An unknown id or a NULL column gives null, so callers must handle null
   * as well as true and false.
   */
  @Override
  public Object isBookDownloadComplete(final String id, Continuation<? super Boolean> arg1_) {
    final String _sql = "SELECT isDownloaded FROM Books where id = ? limit 1";
    // Takes a pooled query object sized for one argument. It goes back to Room's pool in the
    // finally block below and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // inTransaction is false, so this read runs without opening a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        // The cursor is read directly, with no copy and no cancellation signal, and is closed in
        // the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // An empty cursor means the id is unknown; the result stays null, not false.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // A NULL column maps to null, and any other integer maps to true unless it is 0, so a
            // stored 2 also reads as true.
            if (_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query goes back only after the cursor is closed, and both happen whether
          // reading succeeded or threw.
          _statement.release();
        }
      }
    }, arg1_);
  }

  /**
   * LiveData form of the downloaded-flag lookup with the same true, false or null mapping. It
   * re-runs whenever Books changes, so setDownloadComplete or resetDownloadComplete on this id
   * reach observers.
   */
  @Override
  public LiveData<Boolean> chechBookIsDownload(final String id) {
    final String _sql = "SELECT isDownloaded FROM Books where id = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The LiveData runs the callable when it becomes active and again after each invalidation of
    // the listed tables. Only Books is listed because the query reads nothing else.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Books"}, false, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        // Each run opens a new cursor over the same bound statement, so the statement must stay
        // alive across runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement is kept for the life of this callable. It returns to the pool only
      // when the garbage collector finalizes the callable, not when observers leave.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspending fetch of one stored Books row by id, or null when none matches. Unlike getBookById,
   * it reads isSaved and is_book_purchased exactly as stored in Books and ignores SavedItem and
   * PurchasedBooks.
   */
  @Override
  public Object getBookObject(final String id, Continuation<? super DalreVoBook> arg1_) {
    final String _sql = "SELECT * FROM Books where id = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DalreVoBook>() {
      @Override
      public DalreVoBook call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query. CursorUtil throws
          // IllegalArgumentException if a name is missing, so renaming a Books column without
          // updating these names fails at read time instead of quietly returning defaults.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory");
          final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addedOn");
          final int _cursorIndexOfLastOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOpened");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
          final int _cursorIndexOfSampleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sample_url");
          final int _cursorIndexOfOrigPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "orig_price");
          final int _cursorIndexOfDiscountedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discounted_price");
          final int _cursorIndexOfBookAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "book_author");
          final int _cursorIndexOfBookPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "book_publisher");
          final int _cursorIndexOfIsBookFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_book_free");
          final int _cursorIndexOfIsAudible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_audible");
          final int _cursorIndexOfItemFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "item_format");
          final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
          final int _cursorIndexOfItemPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "item_password");
          final int _cursorIndexOfIsDownloadedForShare = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadedForShare");
          final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_count");
          final int _cursorIndexOfSolutionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "solution_count");
          final int _cursorIndexOfIsBookPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "is_book_purchased");
          final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_id");
          final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType");
          final int _cursorIndexOfExtensionType = CursorUtil.getColumnIndexOrThrow(_cursor, "extensionType");
          final DalreVoBook _result;
          // moveToFirst fails on an empty cursor, which yields a null book. When a row is present,
          // every column below is read from that first row.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpSubCategory;
            if (_cursor.isNull(_cursorIndexOfSubCategory)) {
              _tmpSubCategory = null;
            } else {
              _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory);
            }
            final String _tmpSubCategoryId;
            if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
              _tmpSubCategoryId = null;
            } else {
              _tmpSubCategoryId = _cursor.getString(_cursorIndexOfSubCategoryId);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpLocalPath;
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            // Nullable date columns are read as Long or null and passed to millisToDate, the
            // reverse of dateToMillis in the insertion adapter.
            final Date _tmpAddedOn;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfAddedOn)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfAddedOn);
            }
            // millisToDate receives null for a NULL column, and whatever it returns for null
            // becomes the field value.
            _tmpAddedOn = __converters.millisToDate(_tmp);
            final Date _tmpLastOpened;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastOpened)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastOpened);
            }
            _tmpLastOpened = __converters.millisToDate(_tmp_1);
            // Boolean columns are read without a null check. Android's SQLite cursor returns 0 for
            // a NULL read through getInt, which maps to false.
            final boolean _tmpIsSaved;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSaved);
            _tmpIsSaved = _tmp_2 != 0;
            final boolean _tmpIsDownloaded;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _tmpIsDownloaded = _tmp_3 != 0;
            final Date _tmpCreatedTime;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedTime);
            }
            _tmpCreatedTime = __converters.millisToDate(_tmp_4);
            final String _tmpSample_url;
            if (_cursor.isNull(_cursorIndexOfSampleUrl)) {
              _tmpSample_url = null;
            } else {
              _tmpSample_url = _cursor.getString(_cursorIndexOfSampleUrl);
            }
            // Prices, pages and counts are read straight into ints, so a NULL in any of them also
            // comes back as 0.
            final int _tmpOrig_price;
            _tmpOrig_price = _cursor.getInt(_cursorIndexOfOrigPrice);
            final int _tmpDiscounted_price;
            _tmpDiscounted_price = _cursor.getInt(_cursorIndexOfDiscountedPrice);
            final String _tmpBook_author;
            if (_cursor.isNull(_cursorIndexOfBookAuthor)) {
              _tmpBook_author = null;
            } else {
              _tmpBook_author = _cursor.getString(_cursorIndexOfBookAuthor);
            }
            final String _tmpBook_publisher;
            if (_cursor.isNull(_cursorIndexOfBookPublisher)) {
              _tmpBook_publisher = null;
            } else {
              _tmpBook_publisher = _cursor.getString(_cursorIndexOfBookPublisher);
            }
            final boolean _tmpIs_book_free;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsBookFree);
            _tmpIs_book_free = _tmp_5 != 0;
            final boolean _tmpIs_audible;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsAudible);
            _tmpIs_audible = _tmp_6 != 0;
            final String _tmpItem_format;
            if (_cursor.isNull(_cursorIndexOfItemFormat)) {
              _tmpItem_format = null;
            } else {
              _tmpItem_format = _cursor.getString(_cursorIndexOfItemFormat);
            }
            final int _tmpPages;
            _tmpPages = _cursor.getInt(_cursorIndexOfPages);
            final String _tmpItem_password;
            if (_cursor.isNull(_cursorIndexOfItemPassword)) {
              _tmpItem_password = null;
            } else {
              _tmpItem_password = _cursor.getString(_cursorIndexOfItemPassword);
            }
            final boolean _tmpIsDownloadedForShare;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsDownloadedForShare);
            _tmpIsDownloadedForShare = _tmp_7 != 0;
            final int _tmpChapter_count;
            _tmpChapter_count = _cursor.getInt(_cursorIndexOfChapterCount);
            final int _tmpSolution_count;
            _tmpSolution_count = _cursor.getInt(_cursorIndexOfSolutionCount);
            final boolean _tmpIs_book_purchased;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsBookPurchased);
            // is_book_purchased here is the column as written by insertBook, not a value derived
            // from PurchasedBooks.
            _tmpIs_book_purchased = _tmp_8 != 0;
            final String _tmpCreator_id;
            if (_cursor.isNull(_cursorIndexOfCreatorId)) {
              _tmpCreator_id = null;
            } else {
              _tmpCreator_id = _cursor.getString(_cursorIndexOfCreatorId);
            }
            final String _tmpSourceType;
            if (_cursor.isNull(_cursorIndexOfSourceType)) {
              _tmpSourceType = null;
            } else {
              _tmpSourceType = _cursor.getString(_cursorIndexOfSourceType);
            }
            final String _tmpExtensionType;
            if (_cursor.isNull(_cursorIndexOfExtensionType)) {
              _tmpExtensionType = null;
            } else {
              _tmpExtensionType = _cursor.getString(_cursorIndexOfExtensionType);
            }
            // Arguments follow the DalreVoBook constructor's parameter order. These 33 values
            // mirror the 33 columns of the insertion adapter, so a field added on one side needs a
            // matching change on the other.
            _result = new DalreVoBook(_tmpId,_tmpName,_tmpDescription,_tmpPoster,_tmpAuthor,_tmpCategory,_tmpCategoryId,_tmpSubCategory,_tmpSubCategoryId,_tmpUrl,_tmpLocalPath,_tmpAddedOn,_tmpLastOpened,_tmpIsSaved,_tmpIsDownloaded,_tmpCreatedTime,_tmpSample_url,_tmpOrig_price,_tmpDiscounted_price,_tmpBook_author,_tmpBook_publisher,_tmpIs_book_free,_tmpIs_audible,_tmpItem_format,_tmpPages,_tmpItem_password,_tmpIsDownloadedForShare,_tmpChapter_count,_tmpSolution_count,_tmpIs_book_purchased,_tmpCreator_id,_tmpSourceType,_tmpExtensionType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object returns to the pool here, and each call acquires its own.
          _statement.release();
        }
      }
    }, arg1_);
  }

  /**
   * Suspending fetch of one book by id, with isSaved and is_book_purchased computed from joins
   * instead of taken from the stored row. Returns null when no Books row has that id.
   */
  @Override
  public Object getBookById(final String id, Continuation<? super DalreVoBook> arg1_) {
    // The LEFT JOINs keep the book even when nothing matches. is_book_purchased is 1 when any
    // PurchasedBooks row has item_id equal to the book id. isSaved is 1 only for a SavedItem row
    // with that itemId, itemType 'SavedBook' and isDeleted 0. Example: a book saved then marked
    // isDeleted 1, with one purchase, yields isSaved 0 and is_book_purchased 1. Several purchases
    // would repeat the book row, and limit 1 keeps one.
    final String _sql = "SELECT B.*,CASE WHEN (SI.itemId IS NULL) THEN 0 ELSE 1 END as isSaved,CASE WHEN (PB.pid IS NULL) THEN 0 ELSE 1 END as is_book_purchased FROM Books AS B LEFT JOIN PurchasedBooks as PB ON B.id = PB.item_id  LEFT JOIN SavedItem as SI ON (B.id = SI.itemId AND SI.itemType = 'SavedBook' AND SI.isDeleted = 0) where B.id = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DalreVoBook>() {
      @Override
      public DalreVoBook call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory");
          final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addedOn");
          final int _cursorIndexOfLastOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOpened");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
          final int _cursorIndexOfSampleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sample_url");
          final int _cursorIndexOfOrigPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "orig_price");
          final int _cursorIndexOfDiscountedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discounted_price");
          final int _cursorIndexOfBookAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "book_author");
          final int _cursorIndexOfBookPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "book_publisher");
          final int _cursorIndexOfIsBookFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_book_free");
          final int _cursorIndexOfIsAudible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_audible");
          final int _cursorIndexOfItemFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "item_format");
          final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
          final int _cursorIndexOfItemPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "item_password");
          final int _cursorIndexOfIsDownloadedForShare = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadedForShare");
          final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_count");
          final int _cursorIndexOfSolutionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "solution_count");
          final int _cursorIndexOfIsBookPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "is_book_purchased");
          final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_id");
          final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType");
          final int _cursorIndexOfExtensionType = CursorUtil.getColumnIndexOrThrow(_cursor, "extensionType");
          // B.* already contains columns named isSaved and is_book_purchased, and the query adds
          // computed columns with the same names. Each name resolves to one cursor index, and the
          // constructor receives whatever value sits at that index.
          final int _cursorIndexOfIsSaved_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsBookPurchased_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_book_purchased");
          final DalreVoBook _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpSubCategory;
            if (_cursor.isNull(_cursorIndexOfSubCategory)) {
              _tmpSubCategory = null;
            } else {
              _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory);
            }
            final String _tmpSubCategoryId;
            if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
              _tmpSubCategoryId = null;
            } else {
              _tmpSubCategoryId = _cursor.getString(_cursorIndexOfSubCategoryId);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpLocalPath;
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            final Date _tmpAddedOn;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfAddedOn)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfAddedOn);
            }
            _tmpAddedOn = __converters.millisToDate(_tmp);
            final Date _tmpLastOpened;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastOpened)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastOpened);
            }
            _tmpLastOpened = __converters.millisToDate(_tmp_1);
            final boolean _tmpIsSaved;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSaved);
            _tmpIsSaved = _tmp_2 != 0;
            final boolean _tmpIsDownloaded;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _tmpIsDownloaded = _tmp_3 != 0;
            final Date _tmpCreatedTime;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedTime);
            }
            _tmpCreatedTime = __converters.millisToDate(_tmp_4);
            final String _tmpSample_url;
            if (_cursor.isNull(_cursorIndexOfSampleUrl)) {
              _tmpSample_url = null;
            } else {
              _tmpSample_url = _cursor.getString(_cursorIndexOfSampleUrl);
            }
            final int _tmpOrig_price;
            _tmpOrig_price = _cursor.getInt(_cursorIndexOfOrigPrice);
            final int _tmpDiscounted_price;
            _tmpDiscounted_price = _cursor.getInt(_cursorIndexOfDiscountedPrice);
            final String _tmpBook_author;
            if (_cursor.isNull(_cursorIndexOfBookAuthor)) {
              _tmpBook_author = null;
            } else {
              _tmpBook_author = _cursor.getString(_cursorIndexOfBookAuthor);
            }
            final String _tmpBook_publisher;
            if (_cursor.isNull(_cursorIndexOfBookPublisher)) {
              _tmpBook_publisher = null;
            } else {
              _tmpBook_publisher = _cursor.getString(_cursorIndexOfBookPublisher);
            }
            final boolean _tmpIs_book_free;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsBookFree);
            _tmpIs_book_free = _tmp_5 != 0;
            final boolean _tmpIs_audible;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsAudible);
            _tmpIs_audible = _tmp_6 != 0;
            final String _tmpItem_format;
            if (_cursor.isNull(_cursorIndexOfItemFormat)) {
              _tmpItem_format = null;
            } else {
              _tmpItem_format = _cursor.getString(_cursorIndexOfItemFormat);
            }
            final int _tmpPages;
            _tmpPages = _cursor.getInt(_cursorIndexOfPages);
            final String _tmpItem_password;
            if (_cursor.isNull(_cursorIndexOfItemPassword)) {
              _tmpItem_password = null;
            } else {
              _tmpItem_password = _cursor.getString(_cursorIndexOfItemPassword);
            }
            final boolean _tmpIsDownloadedForShare;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsDownloadedForShare);
            _tmpIsDownloadedForShare = _tmp_7 != 0;
            final int _tmpChapter_count;
            _tmpChapter_count = _cursor.getInt(_cursorIndexOfChapterCount);
            final int _tmpSolution_count;
            _tmpSolution_count = _cursor.getInt(_cursorIndexOfSolutionCount);
            final boolean _tmpIs_book_purchased;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsBookPurchased);
            _tmpIs_book_purchased = _tmp_8 != 0;
            final String _tmpCreator_id;
            if (_cursor.isNull(_cursorIndexOfCreatorId)) {
              _tmpCreator_id = null;
            } else {
              _tmpCreator_id = _cursor.getString(_cursorIndexOfCreatorId);
            }
            final String _tmpSourceType;
            if (_cursor.isNull(_cursorIndexOfSourceType)) {
              _tmpSourceType = null;
            } else {
              _tmpSourceType = _cursor.getString(_cursorIndexOfSourceType);
            }
            final String _tmpExtensionType;
            if (_cursor.isNull(_cursorIndexOfExtensionType)) {
              _tmpExtensionType = null;
            } else {
              _tmpExtensionType = _cursor.getString(_cursorIndexOfExtensionType);
            }
            final boolean _tmpIsSaved_1;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsSaved_1);
            _tmpIsSaved_1 = _tmp_9 != 0;
            final boolean _tmpIsBookPurchased_1;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsBookPurchased_1);
            _tmpIsBookPurchased_1 = _tmp_10 != 0;
            // Built exactly as in getBookObject, so the returned object has the same shape; only
            // the source of the two flags differs.
            _result = new DalreVoBook(_tmpId,_tmpName,_tmpDescription,_tmpPoster,_tmpAuthor,_tmpCategory,_tmpCategoryId,_tmpSubCategory,_tmpSubCategoryId,_tmpUrl,_tmpLocalPath,_tmpAddedOn,_tmpLastOpened,_tmpIsSaved,_tmpIsDownloaded,_tmpCreatedTime,_tmpSample_url,_tmpOrig_price,_tmpDiscounted_price,_tmpBook_author,_tmpBook_publisher,_tmpIs_book_free,_tmpIs_audible,_tmpItem_format,_tmpPages,_tmpItem_password,_tmpIsDownloadedForShare,_tmpChapter_count,_tmpSolution_count,_tmpIs_book_purchased,_tmpCreator_id,_tmpSourceType,_tmpExtensionType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1_);
  }

  /**
   * Suspending fetch of one book by id that computes isSaved from SavedItem as getBookById does.
   * It leaves is_book_purchased as stored in Books because there is no PurchasedBooks join.
   */
  @Override
  public Object getBookDataById(final String id, Continuation<? super DalreVoBook> arg1_) {
    // Without the purchase join, extra purchase records cannot multiply the rows here. The saved
    // check uses the same itemType 'SavedBook' and isDeleted 0 conditions as getBookById.
    final String _sql = "SELECT B.*,CASE WHEN (SI.itemId IS NULL) THEN 0 ELSE 1 END as isSaved FROM Books AS B LEFT JOIN SavedItem as SI ON (B.id = SI.itemId AND SI.itemType = 'SavedBook' AND SI.isDeleted = 0) where B.id = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DalreVoBook>() {
      @Override
      public DalreVoBook call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory");
          final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addedOn");
          final int _cursorIndexOfLastOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOpened");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
          final int _cursorIndexOfSampleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sample_url");
          final int _cursorIndexOfOrigPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "orig_price");
          final int _cursorIndexOfDiscountedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discounted_price");
          final int _cursorIndexOfBookAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "book_author");
          final int _cursorIndexOfBookPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "book_publisher");
          final int _cursorIndexOfIsBookFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_book_free");
          final int _cursorIndexOfIsAudible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_audible");
          final int _cursorIndexOfItemFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "item_format");
          final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
          final int _cursorIndexOfItemPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "item_password");
          final int _cursorIndexOfIsDownloadedForShare = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadedForShare");
          final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_count");
          final int _cursorIndexOfSolutionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "solution_count");
          final int _cursorIndexOfIsBookPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "is_book_purchased");
          final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_id");
          final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType");
          final int _cursorIndexOfExtensionType = CursorUtil.getColumnIndexOrThrow(_cursor, "extensionType");
          // The computed isSaved shares its name with the stored column. The cursor resolves that
          // name to one index, and the constructor gets the value read there.
          final int _cursorIndexOfIsSaved_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final DalreVoBook _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpSubCategory;
            if (_cursor.isNull(_cursorIndexOfSubCategory)) {
              _tmpSubCategory = null;
            } else {
              _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory);
            }
            final String _tmpSubCategoryId;
            if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
              _tmpSubCategoryId = null;
            } else {
              _tmpSubCategoryId = _cursor.getString(_cursorIndexOfSubCategoryId);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpLocalPath;
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            final Date _tmpAddedOn;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfAddedOn)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfAddedOn);
            }
            _tmpAddedOn = __converters.millisToDate(_tmp);
            final Date _tmpLastOpened;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastOpened)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastOpened);
            }
            _tmpLastOpened = __converters.millisToDate(_tmp_1);
            final boolean _tmpIsSaved;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSaved);
            _tmpIsSaved = _tmp_2 != 0;
            final boolean _tmpIsDownloaded;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _tmpIsDownloaded = _tmp_3 != 0;
            final Date _tmpCreatedTime;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedTime);
            }
            _tmpCreatedTime = __converters.millisToDate(_tmp_4);
            final String _tmpSample_url;
            if (_cursor.isNull(_cursorIndexOfSampleUrl)) {
              _tmpSample_url = null;
            } else {
              _tmpSample_url = _cursor.getString(_cursorIndexOfSampleUrl);
            }
            final int _tmpOrig_price;
            _tmpOrig_price = _cursor.getInt(_cursorIndexOfOrigPrice);
            final int _tmpDiscounted_price;
            _tmpDiscounted_price = _cursor.getInt(_cursorIndexOfDiscountedPrice);
            final String _tmpBook_author;
            if (_cursor.isNull(_cursorIndexOfBookAuthor)) {
              _tmpBook_author = null;
            } else {
              _tmpBook_author = _cursor.getString(_cursorIndexOfBookAuthor);
            }
            final String _tmpBook_publisher;
            if (_cursor.isNull(_cursorIndexOfBookPublisher)) {
              _tmpBook_publisher = null;
            } else {
              _tmpBook_publisher = _cursor.getString(_cursorIndexOfBookPublisher);
            }
            final boolean _tmpIs_book_free;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsBookFree);
            _tmpIs_book_free = _tmp_5 != 0;
            final boolean _tmpIs_audible;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsAudible);
            _tmpIs_audible = _tmp_6 != 0;
            final String _tmpItem_format;
            if (_cursor.isNull(_cursorIndexOfItemFormat)) {
              _tmpItem_format = null;
            } else {
              _tmpItem_format = _cursor.getString(_cursorIndexOfItemFormat);
            }
            final int _tmpPages;
            _tmpPages = _cursor.getInt(_cursorIndexOfPages);
            final String _tmpItem_password;
            if (_cursor.isNull(_cursorIndexOfItemPassword)) {
              _tmpItem_password = null;
            } else {
              _tmpItem_password = _cursor.getString(_cursorIndexOfItemPassword);
            }
            final boolean _tmpIsDownloadedForShare;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsDownloadedForShare);
            _tmpIsDownloadedForShare = _tmp_7 != 0;
            final int _tmpChapter_count;
            _tmpChapter_count = _cursor.getInt(_cursorIndexOfChapterCount);
            final int _tmpSolution_count;
            _tmpSolution_count = _cursor.getInt(_cursorIndexOfSolutionCount);
            final boolean _tmpIs_book_purchased;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsBookPurchased);
            _tmpIs_book_purchased = _tmp_8 != 0;
            final String _tmpCreator_id;
            if (_cursor.isNull(_cursorIndexOfCreatorId)) {
              _tmpCreator_id = null;
            } else {
              _tmpCreator_id = _cursor.getString(_cursorIndexOfCreatorId);
            }
            final String _tmpSourceType;
            if (_cursor.isNull(_cursorIndexOfSourceType)) {
              _tmpSourceType = null;
            } else {
              _tmpSourceType = _cursor.getString(_cursorIndexOfSourceType);
            }
            final String _tmpExtensionType;
            if (_cursor.isNull(_cursorIndexOfExtensionType)) {
              _tmpExtensionType = null;
            } else {
              _tmpExtensionType = _cursor.getString(_cursorIndexOfExtensionType);
            }
            final boolean _tmpIsSaved_1;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsSaved_1);
            _tmpIsSaved_1 = _tmp_9 != 0;
            _result = new DalreVoBook(_tmpId,_tmpName,_tmpDescription,_tmpPoster,_tmpAuthor,_tmpCategory,_tmpCategoryId,_tmpSubCategory,_tmpSubCategoryId,_tmpUrl,_tmpLocalPath,_tmpAddedOn,_tmpLastOpened,_tmpIsSaved,_tmpIsDownloaded,_tmpCreatedTime,_tmpSample_url,_tmpOrig_price,_tmpDiscounted_price,_tmpBook_author,_tmpBook_publisher,_tmpIs_book_free,_tmpIs_audible,_tmpItem_format,_tmpPages,_tmpItem_password,_tmpIsDownloadedForShare,_tmpChapter_count,_tmpSolution_count,_tmpIs_book_purchased,_tmpCreator_id,_tmpSourceType,_tmpExtensionType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1_);
  }

  /**
   * LiveData lookup of the book that owns a local file path. A book matches when its own localPath
   * equals the argument or when any BookContents row for it has that localPath. The value is null
   * when nothing matches, including for a null argument, because = NULL never holds.
   */
  @Override
  public LiveData<DalreVoBook> getBookObjectLocalPath(final String localPath) {
    // The BookContents join can yield one row per matching content entry, and there is no limit
    // clause.
    final String _sql = "SELECT B.*,CASE WHEN (PB.pid IS NULL) THEN 0 ELSE 1 END as is_book_purchased FROM Books AS B LEFT JOIN PurchasedBooks as PB ON B.id = PB.item_id LEFT JOIN BookContents as BC ON B.id = BC.bookId WHERE B.localPath = ? OR BC.localPath = ?";
    // The query takes two placeholders, both bound to the same path: one for B.localPath and one
    // for BC.localPath.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (localPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, localPath);
    }
    // The path is bound a second time for the BookContents comparison; leaving it unbound would
    // compare BC.localPath with NULL and match nothing there.
    _argIndex = 2;
    if (localPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, localPath);
    }
    // All three joined tables are observed, so a new purchase, a changed content path or a book
    // update each re-run the query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Books","PurchasedBooks","BookContents"}, false, new Callable<DalreVoBook>() {
      @Override
      public DalreVoBook call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory");
          final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addedOn");
          final int _cursorIndexOfLastOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOpened");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
          final int _cursorIndexOfSampleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sample_url");
          final int _cursorIndexOfOrigPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "orig_price");
          final int _cursorIndexOfDiscountedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discounted_price");
          final int _cursorIndexOfBookAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "book_author");
          final int _cursorIndexOfBookPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "book_publisher");
          final int _cursorIndexOfIsBookFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_book_free");
          final int _cursorIndexOfIsAudible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_audible");
          final int _cursorIndexOfItemFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "item_format");
          final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
          final int _cursorIndexOfItemPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "item_password");
          final int _cursorIndexOfIsDownloadedForShare = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadedForShare");
          final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_count");
          final int _cursorIndexOfSolutionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "solution_count");
          final int _cursorIndexOfIsBookPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "is_book_purchased");
          final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_id");
          final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType");
          final int _cursorIndexOfExtensionType = CursorUtil.getColumnIndexOrThrow(_cursor, "extensionType");
          // is_book_purchased appears both in B.* and as the computed column. The constructor uses
          // the value at the index that the name resolves to.
          final int _cursorIndexOfIsBookPurchased_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_book_purchased");
          final DalreVoBook _result;
          // Only the first matching row becomes the result; further matches, such as one per
          // content entry, are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpSubCategory;
            if (_cursor.isNull(_cursorIndexOfSubCategory)) {
              _tmpSubCategory = null;
            } else {
              _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory);
            }
            final String _tmpSubCategoryId;
            if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
              _tmpSubCategoryId = null;
            } else {
              _tmpSubCategoryId = _cursor.getString(_cursorIndexOfSubCategoryId);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpLocalPath;
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            final Date _tmpAddedOn;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfAddedOn)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfAddedOn);
            }
            _tmpAddedOn = __converters.millisToDate(_tmp);
            final Date _tmpLastOpened;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastOpened)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastOpened);
            }
            _tmpLastOpened = __converters.millisToDate(_tmp_1);
            final boolean _tmpIsSaved;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSaved);
            _tmpIsSaved = _tmp_2 != 0;
            final boolean _tmpIsDownloaded;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _tmpIsDownloaded = _tmp_3 != 0;
            final Date _tmpCreatedTime;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedTime);
            }
            _tmpCreatedTime = __converters.millisToDate(_tmp_4);
            final String _tmpSample_url;
            if (_cursor.isNull(_cursorIndexOfSampleUrl)) {
              _tmpSample_url = null;
            } else {
              _tmpSample_url = _cursor.getString(_cursorIndexOfSampleUrl);
            }
            final int _tmpOrig_price;
            _tmpOrig_price = _cursor.getInt(_cursorIndexOfOrigPrice);
            final int _tmpDiscounted_price;
            _tmpDiscounted_price = _cursor.getInt(_cursorIndexOfDiscountedPrice);
            final String _tmpBook_author;
            if (_cursor.isNull(_cursorIndexOfBookAuthor)) {
              _tmpBook_author = null;
            } else {
              _tmpBook_author = _cursor.getString(_cursorIndexOfBookAuthor);
            }
            final String _tmpBook_publisher;
            if (_cursor.isNull(_cursorIndexOfBookPublisher)) {
              _tmpBook_publisher = null;
            } else {
              _tmpBook_publisher = _cursor.getString(_cursorIndexOfBookPublisher);
            }
            final boolean _tmpIs_book_free;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsBookFree);
            _tmpIs_book_free = _tmp_5 != 0;
            final boolean _tmpIs_audible;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsAudible);
            _tmpIs_audible = _tmp_6 != 0;
            final String _tmpItem_format;
            if (_cursor.isNull(_cursorIndexOfItemFormat)) {
              _tmpItem_format = null;
            } else {
              _tmpItem_format = _cursor.getString(_cursorIndexOfItemFormat);
            }
            final int _tmpPages;
            _tmpPages = _cursor.getInt(_cursorIndexOfPages);
            final String _tmpItem_password;
            if (_cursor.isNull(_cursorIndexOfItemPassword)) {
              _tmpItem_password = null;
            } else {
              _tmpItem_password = _cursor.getString(_cursorIndexOfItemPassword);
            }
            final boolean _tmpIsDownloadedForShare;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsDownloadedForShare);
            _tmpIsDownloadedForShare = _tmp_7 != 0;
            final int _tmpChapter_count;
            _tmpChapter_count = _cursor.getInt(_cursorIndexOfChapterCount);
            final int _tmpSolution_count;
            _tmpSolution_count = _cursor.getInt(_cursorIndexOfSolutionCount);
            final boolean _tmpIs_book_purchased;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsBookPurchased);
            _tmpIs_book_purchased = _tmp_8 != 0;
            final String _tmpCreator_id;
            if (_cursor.isNull(_cursorIndexOfCreatorId)) {
              _tmpCreator_id = null;
            } else {
              _tmpCreator_id = _cursor.getString(_cursorIndexOfCreatorId);
            }
            final String _tmpSourceType;
            if (_cursor.isNull(_cursorIndexOfSourceType)) {
              _tmpSourceType = null;
            } else {
              _tmpSourceType = _cursor.getString(_cursorIndexOfSourceType);
            }
            final String _tmpExtensionType;
            if (_cursor.isNull(_cursorIndexOfExtensionType)) {
              _tmpExtensionType = null;
            } else {
              _tmpExtensionType = _cursor.getString(_cursorIndexOfExtensionType);
            }
            final boolean _tmpIsBookPurchased_1;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsBookPurchased_1);
            _tmpIsBookPurchased_1 = _tmp_9 != 0;
            _result = new DalreVoBook(_tmpId,_tmpName,_tmpDescription,_tmpPoster,_tmpAuthor,_tmpCategory,_tmpCategoryId,_tmpSubCategory,_tmpSubCategoryId,_tmpUrl,_tmpLocalPath,_tmpAddedOn,_tmpLastOpened,_tmpIsSaved,_tmpIsDownloaded,_tmpCreatedTime,_tmpSample_url,_tmpOrig_price,_tmpDiscounted_price,_tmpBook_author,_tmpBook_publisher,_tmpIs_book_free,_tmpIs_audible,_tmpItem_format,_tmpPages,_tmpItem_password,_tmpIsDownloadedForShare,_tmpChapter_count,_tmpSolution_count,_tmpIs_book_purchased,_tmpCreator_id,_tmpSourceType,_tmpExtensionType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As with the other LiveData reads, the bound query lives as long as this callable and
      // returns to the pool when it is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspending count of Books rows with the given id. COUNT(*) always returns one row, so an
   * unknown or null id gives 0 rather than null, and the limit clause does not change the count.
   */
  @Override
  public Object getBookCountById(final String id, Continuation<? super Integer> arg1_) {
    final String _sql = "SELECT COUNT(*) FROM Books where id = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1_);
  }

  /**
   * Blocking count of all PurchasedBooks rows, 0 for an empty table. It runs on the calling
   * thread, so Room's main-thread check applies unless the database allows main-thread queries.
   */
  @Override
  public int getTotalSyncedItem() {
    final String _sql = "SELECT COUNT(*) from PurchasedBooks";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if the current thread is inside a suspending transaction, where blocking queries like
    // this one are not allowed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The fallback of 0 only covers a cursor with no row; COUNT itself always yields one.
      if (_cursor.moveToFirst()) {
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

  /**
   * Blocking count of purchase records for itemId, not a boolean. 0 means no purchase row has that
   * item_id, and two rows for one item give 2, so a purchase test should compare with 0. A null
   * itemId gives 0.
   */
  @Override
  public int isBookPurchased(final String itemId) {
    final String _sql = "SELECT COUNT(*) from PurchasedBooks where item_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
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
      _statement.release();
    }
  }

  /**
   * LiveData of the purchase record for one item id, re-queried whenever PurchasedBooks changes.
   * It is null when no record matches; if several share the item_id, the first row SQLite returns
   * is used.
   */
  @Override
  public LiveData<DalreVoBookPurchased> getPurchaseBookById(final String itemId) {
    final String _sql = "SELECT * FROM PurchasedBooks where item_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"PurchasedBooks"}, false, new Callable<DalreVoBookPurchased>() {
      @Override
      public DalreVoBookPurchased call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
          final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
          final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "item_image");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "item_type");
          final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_price");
          final int _cursorIndexOfItemPurchasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_purchase_price");
          final int _cursorIndexOfItemCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_category_id");
          final int _cursorIndexOfItemCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_category_name");
          final int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_owner_id");
          final int _cursorIndexOfItemOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_owner_name");
          final int _cursorIndexOfPdate = CursorUtil.getColumnIndexOrThrow(_cursor, "pdate");
          final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyType");
          final DalreVoBookPurchased _result;
          if(_cursor.moveToFirst()) {
            final String _tmpPid;
            if (_cursor.isNull(_cursorIndexOfPid)) {
              _tmpPid = null;
            } else {
              _tmpPid = _cursor.getString(_cursorIndexOfPid);
            }
            final String _tmpItem_id;
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItem_id = null;
            } else {
              _tmpItem_id = _cursor.getString(_cursorIndexOfItemId);
            }
            final String _tmpItem_name;
            if (_cursor.isNull(_cursorIndexOfItemName)) {
              _tmpItem_name = null;
            } else {
              _tmpItem_name = _cursor.getString(_cursorIndexOfItemName);
            }
            final String _tmpItem_image;
            if (_cursor.isNull(_cursorIndexOfItemImage)) {
              _tmpItem_image = null;
            } else {
              _tmpItem_image = _cursor.getString(_cursorIndexOfItemImage);
            }
            final String _tmpItem_type;
            if (_cursor.isNull(_cursorIndexOfItemType)) {
              _tmpItem_type = null;
            } else {
              _tmpItem_type = _cursor.getString(_cursorIndexOfItemType);
            }
            final int _tmpItem_price;
            _tmpItem_price = _cursor.getInt(_cursorIndexOfItemPrice);
            final int _tmpItem_purchase_price;
            _tmpItem_purchase_price = _cursor.getInt(_cursorIndexOfItemPurchasePrice);
            final String _tmpItem_category_id;
            if (_cursor.isNull(_cursorIndexOfItemCategoryId)) {
              _tmpItem_category_id = null;
            } else {
              _tmpItem_category_id = _cursor.getString(_cursorIndexOfItemCategoryId);
            }
            final String _tmpItem_category_name;
            if (_cursor.isNull(_cursorIndexOfItemCategoryName)) {
              _tmpItem_category_name = null;
            } else {
              _tmpItem_category_name = _cursor.getString(_cursorIndexOfItemCategoryName);
            }
            final String _tmpItem_owner_id;
            if (_cursor.isNull(_cursorIndexOfItemOwnerId)) {
              _tmpItem_owner_id = null;
            } else {
              _tmpItem_owner_id = _cursor.getString(_cursorIndexOfItemOwnerId);
            }
            final String _tmpItem_owner_name;
            if (_cursor.isNull(_cursorIndexOfItemOwnerName)) {
              _tmpItem_owner_name = null;
            } else {
              _tmpItem_owner_name = _cursor.getString(_cursorIndexOfItemOwnerName);
            }
            // pdate is read as a Long and passed to millisToDate, matching how the purchase
            // adapter stored it.
            final Date _tmpPdate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfPdate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfPdate);
            }
            _tmpPdate = __converters.millisToDate(_tmp);
            final String _tmpCurrencyType;
            if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
              _tmpCurrencyType = null;
            } else {
              _tmpCurrencyType = _cursor.getString(_cursorIndexOfCurrencyType);
            }
            // Arguments follow the column order of the PurchasedBooks adapter, 13 in all. pdate
            // arrives as a Date, not as the stored number.
            _result = new DalreVoBookPurchased(_tmpPid,_tmpItem_id,_tmpItem_name,_tmpItem_image,_tmpItem_type,_tmpItem_price,_tmpItem_purchase_price,_tmpItem_category_id,_tmpItem_category_name,_tmpItem_owner_id,_tmpItem_owner_name,_tmpPdate,_tmpCurrencyType);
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

  /**
   * LiveData of the ten newest purchase records by pdate, re-run whenever PurchasedBooks changes.
   * An empty table gives an empty list, never null.
   */
  @Override
  public LiveData<List<DalreVoBookPurchased>> getAllPurchasedBooks() {
    // pdate desc compares the stored numbers, so a larger value sorts first. Rows with NULL pdate
    // come last, because SQLite treats NULL as smaller than any value.
    final String _sql = "SELECT * FROM PurchasedBooks order by pdate desc limit 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"PurchasedBooks"}, false, new Callable<List<DalreVoBookPurchased>>() {
      @Override
      public List<DalreVoBookPurchased> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
          final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
          final int _cursorIndexOfItemImage = CursorUtil.getColumnIndexOrThrow(_cursor, "item_image");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "item_type");
          final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_price");
          final int _cursorIndexOfItemPurchasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_purchase_price");
          final int _cursorIndexOfItemCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_category_id");
          final int _cursorIndexOfItemCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_category_name");
          final int _cursorIndexOfItemOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_owner_id");
          final int _cursorIndexOfItemOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_owner_name");
          final int _cursorIndexOfPdate = CursorUtil.getColumnIndexOrThrow(_cursor, "pdate");
          final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyType");
          // The list is presized to the cursor's row count, which is at most 10 here.
          final List<DalreVoBookPurchased> _result = new ArrayList<DalreVoBookPurchased>(_cursor.getCount());
          // moveToNext from the starting position visits each row once; an empty cursor skips the
          // loop.
          while(_cursor.moveToNext()) {
            final DalreVoBookPurchased _item;
            final String _tmpPid;
            if (_cursor.isNull(_cursorIndexOfPid)) {
              _tmpPid = null;
            } else {
              _tmpPid = _cursor.getString(_cursorIndexOfPid);
            }
            final String _tmpItem_id;
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItem_id = null;
            } else {
              _tmpItem_id = _cursor.getString(_cursorIndexOfItemId);
            }
            final String _tmpItem_name;
            if (_cursor.isNull(_cursorIndexOfItemName)) {
              _tmpItem_name = null;
            } else {
              _tmpItem_name = _cursor.getString(_cursorIndexOfItemName);
            }
            final String _tmpItem_image;
            if (_cursor.isNull(_cursorIndexOfItemImage)) {
              _tmpItem_image = null;
            } else {
              _tmpItem_image = _cursor.getString(_cursorIndexOfItemImage);
            }
            final String _tmpItem_type;
            if (_cursor.isNull(_cursorIndexOfItemType)) {
              _tmpItem_type = null;
            } else {
              _tmpItem_type = _cursor.getString(_cursorIndexOfItemType);
            }
            final int _tmpItem_price;
            _tmpItem_price = _cursor.getInt(_cursorIndexOfItemPrice);
            final int _tmpItem_purchase_price;
            _tmpItem_purchase_price = _cursor.getInt(_cursorIndexOfItemPurchasePrice);
            final String _tmpItem_category_id;
            if (_cursor.isNull(_cursorIndexOfItemCategoryId)) {
              _tmpItem_category_id = null;
            } else {
              _tmpItem_category_id = _cursor.getString(_cursorIndexOfItemCategoryId);
            }
            final String _tmpItem_category_name;
            if (_cursor.isNull(_cursorIndexOfItemCategoryName)) {
              _tmpItem_category_name = null;
            } else {
              _tmpItem_category_name = _cursor.getString(_cursorIndexOfItemCategoryName);
            }
            final String _tmpItem_owner_id;
            if (_cursor.isNull(_cursorIndexOfItemOwnerId)) {
              _tmpItem_owner_id = null;
            } else {
              _tmpItem_owner_id = _cursor.getString(_cursorIndexOfItemOwnerId);
            }
            final String _tmpItem_owner_name;
            if (_cursor.isNull(_cursorIndexOfItemOwnerName)) {
              _tmpItem_owner_name = null;
            } else {
              _tmpItem_owner_name = _cursor.getString(_cursorIndexOfItemOwnerName);
            }
            final Date _tmpPdate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfPdate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfPdate);
            }
            _tmpPdate = __converters.millisToDate(_tmp);
            final String _tmpCurrencyType;
            if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
              _tmpCurrencyType = null;
            } else {
              _tmpCurrencyType = _cursor.getString(_cursorIndexOfCurrencyType);
            }
            _item = new DalreVoBookPurchased(_tmpPid,_tmpItem_id,_tmpItem_name,_tmpItem_image,_tmpItem_type,_tmpItem_price,_tmpItem_purchase_price,_tmpItem_category_id,_tmpItem_category_name,_tmpItem_owner_id,_tmpItem_owner_name,_tmpPdate,_tmpCurrencyType);
            _result.add(_item);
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

  /**
   * LiveData of the ten most recently opened books, each joined with a purchase record when one
   * exists. Books never opened, with a NULL lastOpened, are left out.
   */
  @Override
  public LiveData<List<BookItemDownloadedPurchased>> getAllRecentDownloadBooks() {
    // Columns are read by position, so their order here (id, name, poster, orig_price,
    // discounted_price, sourceType, item_purchase_price, pdate) must match indices 0 to 7 below.
    // pdate is '' when no purchase matches and otherwise the stored pdate number. A book with two
    // purchase rows appears twice.
    final String _sql = "SELECT B.id, B.name, B.poster, B.orig_price, B.discounted_price, B.sourceType, P.item_purchase_price,CASE WHEN (P.item_id IS NULL) THEN '' ELSE P.pdate END as pdate FROM Books as B LEFT JOIN PurchasedBooks as P ON B.id = P.item_id where lastOpened is not null order by lastOpened desc limit 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both joined tables are observed, so opening a book, which writes Books, or recording a
    // purchase, which writes PurchasedBooks, refreshes the list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Books","PurchasedBooks"}, false, new Callable<List<BookItemDownloadedPurchased>>() {
      @Override
      public List<BookItemDownloadedPurchased> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BookItemDownloadedPurchased> _result = new ArrayList<BookItemDownloadedPurchased>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookItemDownloadedPurchased _item;
            final String _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            final String _tmpPoster;
            if (_cursor.isNull(2)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(2);
            }
            final int _tmpOrig_price;
            _tmpOrig_price = _cursor.getInt(3);
            final int _tmpDiscounted_price;
            _tmpDiscounted_price = _cursor.getInt(4);
            final String _tmpSourceType;
            if (_cursor.isNull(5)) {
              _tmpSourceType = null;
            } else {
              _tmpSourceType = _cursor.getString(5);
            }
            final int _tmpItem_purchase_price;
            // item_purchase_price is NULL for unpurchased books after the LEFT JOIN, and read
            // through getInt it comes back as 0.
            _tmpItem_purchase_price = _cursor.getInt(6);
            final String _tmpPdate;
            if (_cursor.isNull(7)) {
              _tmpPdate = null;
            } else {
              // pdate is read as text: '' for unpurchased books, otherwise the decimal text of the
              // stored number. For example, a stored 1234567 becomes "1234567", not a formatted
              // date.
              _tmpPdate = _cursor.getString(7);
            }
            // Constructor order differs from column order: the purchase price and pdate come
            // before sourceType, which was read at index 5.
            _item = new BookItemDownloadedPurchased(_tmpId,_tmpName,_tmpPoster,_tmpOrig_price,_tmpDiscounted_price,_tmpItem_purchase_price,_tmpPdate,_tmpSourceType);
            _result.add(_item);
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

  /**
   * Paging factory over the same query as getAllRecentDownloadBooks without the ten-row limit,
   * ordered by lastOpened with the newest first.
   */
  @Override
  public DataSource.Factory<Integer, BookItemDownloadedPurchased> getRecentBooksPaged() {
    // Same SELECT as getAllRecentDownloadBooks apart from the limit. Both mappers read by
    // position, so the two column lists must keep the same order.
    final String _sql = "SELECT B.id, B.name, B.poster, B.orig_price, B.discounted_price, B.sourceType, P.item_purchase_price,CASE WHEN (P.item_id IS NULL) THEN '' ELSE P.pdate END as pdate FROM Books as B LEFT JOIN PurchasedBooks as P ON B.id = P.item_id where lastOpened is not null order by lastOpened desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each create() returns a new LimitOffsetDataSource over the same bound query; the paging
    // library calls it again after an invalidation.
    return new DataSource.Factory<Integer, BookItemDownloadedPurchased>() {
      @Override
      public LimitOffsetDataSource<BookItemDownloadedPurchased> create() {
        // The data source counts rows and loads pages by wrapping this SQL with LIMIT and OFFSET.
        // It observes Books and PurchasedBooks, so a write to either invalidates it and a fresh
        // source is created. The false argument means count and page loads do not share a
        // transaction.
        return new LimitOffsetDataSource<BookItemDownloadedPurchased>(__db, _statement, false, true, "Books","PurchasedBooks") {
          @Override
          protected List<BookItemDownloadedPurchased> convertRows(final Cursor cursor) {
            final List<BookItemDownloadedPurchased> _result = new ArrayList<BookItemDownloadedPurchased>(cursor.getCount());
            while(cursor.moveToNext()) {
              final BookItemDownloadedPurchased _item;
              final String _tmpId;
              if (cursor.isNull(0)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(0);
              }
              final String _tmpName;
              if (cursor.isNull(1)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(1);
              }
              final String _tmpPoster;
              if (cursor.isNull(2)) {
                _tmpPoster = null;
              } else {
                _tmpPoster = cursor.getString(2);
              }
              final int _tmpOrig_price;
              _tmpOrig_price = cursor.getInt(3);
              final int _tmpDiscounted_price;
              _tmpDiscounted_price = cursor.getInt(4);
              final String _tmpSourceType;
              if (cursor.isNull(5)) {
                _tmpSourceType = null;
              } else {
                _tmpSourceType = cursor.getString(5);
              }
              final int _tmpItem_purchase_price;
              _tmpItem_purchase_price = cursor.getInt(6);
              final String _tmpPdate;
              if (cursor.isNull(7)) {
                _tmpPdate = null;
              } else {
                _tmpPdate = cursor.getString(7);
              }
              // Same positional mapping as the LiveData version, with sourceType from index 5
              // passed last.
              _item = new BookItemDownloadedPurchased(_tmpId,_tmpName,_tmpPoster,_tmpOrig_price,_tmpDiscounted_price,_tmpItem_purchase_price,_tmpPdate,_tmpSourceType);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Paging factory that lists every purchase record as a BookItem, newest pdate first, with
   * isSaved computed from SavedItem.
   */
  @Override
  public DataSource.Factory<Integer, BookItem> getAllPurchasedBooksPaged() {
    // The SavedItem join has no itemType condition, so any non-deleted saved entry with that
    // itemId marks the item saved, and each matching saved row yields its own result row. Columns
    // by position: 0 isSaved, 1 id, 2 book_name, 3 poster, 4 discounted_price taken from the
    // purchase price, 5 orig_price taken from the listed price.
    final String _sql = "SELECT CASE WHEN (SI.itemId IS NULL) THEN 0 ELSE 1 END as isSaved, PB.item_id as id,PB.item_name as book_name,PB.item_image as poster,PB.item_purchase_price as discounted_price,PB.item_price as orig_price  FROM PurchasedBooks as PB LEFT JOIN SavedItem as SI ON PB.item_id = SI.itemId AND SI.isDeleted = 0 order by PB.pdate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, BookItem>() {
      @Override
      public LimitOffsetDataSource<BookItem> create() {
        // Observes PurchasedBooks and SavedItem, so saving or purchasing an item invalidates the
        // loaded pages.
        return new LimitOffsetDataSource<BookItem>(__db, _statement, false, true, "PurchasedBooks","SavedItem") {
          @Override
          protected List<BookItem> convertRows(final Cursor cursor) {
            final List<BookItem> _result = new ArrayList<BookItem>(cursor.getCount());
            while(cursor.moveToNext()) {
              final BookItem _item;
              final Boolean _tmpIsSaved;
              final Integer _tmp;
              // isSaved is read as a nullable Integer: NULL stays null, 0 becomes false and any
              // other value true.
              if (cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(0);
              }
              if (_tmp == null) {
                _tmpIsSaved = null;
              } else {
                _tmpIsSaved = _tmp != 0;
              }
              final String _tmpId;
              if (cursor.isNull(1)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(1);
              }
              final String _tmpName;
              if (cursor.isNull(2)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(2);
              }
              final String _tmpPoster;
              if (cursor.isNull(3)) {
                _tmpPoster = null;
              } else {
                _tmpPoster = cursor.getString(3);
              }
              final int _tmpDiscounted_price;
              _tmpDiscounted_price = cursor.getInt(4);
              final int _tmpOrig_price;
              _tmpOrig_price = cursor.getInt(5);
              // BookItem takes the discounted price before the original price, and the sixth
              // argument is always null here.
              _item = new BookItem(_tmpId,_tmpName,_tmpPoster,_tmpDiscounted_price,_tmpOrig_price,null,_tmpIsSaved);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Suspending query for the category that appears most often across downloaded books, saved items
   * and purchase records. Returns null when no row from the three sources survives the filters.
   */
  @Override
  public Object getMostViewsDownloadBooksCategoryId(
      Continuation<? super CategoryItemMostViewByBook> arg0) {
    // UNION ALL keeps duplicates, so each source row counts once. Example: two downloaded books in
    // category A, one saved item in A and two purchases in B give A a total of 3 and B a total of
    // 2, so A is returned. categoryName is a bare column in a GROUP BY, so SQLite takes it from
    // one row of the group. When totals are equal, the ORDER BY does not fix which category comes
    // first.
    final String _sql = "SELECT COUNT(categoryId) as total,categoryId,categoryName FROM (select categoryId as categoryId, category as categoryName from Books WHERE categoryId != '' AND isDownloaded = '1' UNION ALL select itemCategoryId as categoryId, itemCategoryName as categoryName from SavedItem WHERE categoryId != '' UNION ALL select item_category_id as categoryId, item_category_name as categoryName from PurchasedBooks WHERE categoryId != '') GROUP by categoryId ORDER BY total DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CategoryItemMostViewByBook>() {
      @Override
      public CategoryItemMostViewByBook call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CategoryItemMostViewByBook _result;
          // With no row, no category survived the filters, and the result is null.
          if(_cursor.moveToFirst()) {
            final String _tmpCategoryId;
            // Columns are read by position: 1 is categoryId, 2 is categoryName and 0 is the total.
            if (_cursor.isNull(1)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(1);
            }
            final String _tmpCategoryName;
            if (_cursor.isNull(2)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(2);
            }
            final int _tmpTotal;
            _tmpTotal = _cursor.getInt(0);
            // The constructor takes id, then name, then total, which differs from the SELECT
            // order.
            _result = new CategoryItemMostViewByBook(_tmpCategoryId,_tmpCategoryName,_tmpTotal);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  /**
   * Paging search over saved items and purchase records whose name contains bookName anywhere,
   * returned as BookItems without a saved flag.
   */
  @Override
  public DataSource.Factory<Integer, BookItem> searchSavedPurchasedBook(final String bookName) {
    // '%' || ? || '%' is a substring match, and SQLite's LIKE ignores case for ASCII letters, so
    // "math" matches "Applied Mathematics". The characters % and _ inside bookName keep their LIKE
    // meaning. A null bookName makes the whole pattern NULL, so nothing matches. GROUP BY id folds
    // an item present in both sources into one row and takes its other columns from one of them.
    final String _sql = "SELECT * FROM (SELECT itemId as id, itemName as book_name, itemImage as poster, itemPrice as orig_price, itemDiscountedPrice as discounted_price FROM SavedItem UNION ALL SELECT item_id as id ,item_name as book_name, item_image as poster, item_price as orig_price, item_purchase_price as discounted_price FROM PurchasedBooks) WHERE book_name LIKE '%' || ? || '%' GROUP BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookName);
    }
    return new DataSource.Factory<Integer, BookItem>() {
      @Override
      public LimitOffsetDataSource<BookItem> create() {
        // Observes SavedItem and PurchasedBooks, the two tables the union reads.
        return new LimitOffsetDataSource<BookItem>(__db, _statement, false, true, "SavedItem","PurchasedBooks") {
          @Override
          protected List<BookItem> convertRows(final Cursor cursor) {
            // The outer query has named result columns, so indices are resolved by name rather
            // than by fixed position.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(cursor, "book_name");
            final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(cursor, "poster");
            final int _cursorIndexOfOrigPrice = CursorUtil.getColumnIndexOrThrow(cursor, "orig_price");
            final int _cursorIndexOfDiscountedPrice = CursorUtil.getColumnIndexOrThrow(cursor, "discounted_price");
            final List<BookItem> _result = new ArrayList<BookItem>(cursor.getCount());
            while(cursor.moveToNext()) {
              final BookItem _item;
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfBookName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfBookName);
              }
              final String _tmpPoster;
              if (cursor.isNull(_cursorIndexOfPoster)) {
                _tmpPoster = null;
              } else {
                _tmpPoster = cursor.getString(_cursorIndexOfPoster);
              }
              final int _tmpOrig_price;
              _tmpOrig_price = cursor.getInt(_cursorIndexOfOrigPrice);
              final int _tmpDiscounted_price;
              _tmpDiscounted_price = cursor.getInt(_cursorIndexOfDiscountedPrice);
              // The last two BookItem arguments are null, so search results carry no saved flag.
              _item = new BookItem(_tmpId,_tmpName,_tmpPoster,_tmpDiscounted_price,_tmpOrig_price,null,null);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Paging factory for recently opened books of one sourceType other than bookId, newest
   * lastOpened first. Each row carries purchase data when a purchase exists.
   */
  @Override
  public DataSource.Factory<Integer, BookItemDownloadedPurchased> getRecentRemoteBooksPaged(
      final String bookId, final String sourceType) {
    // B.id != ? removes the current book. Because = and != with NULL are never true, a null bookId
    // or a null sourceType returns no rows at all.
    final String _sql = "SELECT B.id, B.name, B.poster, B.orig_price, B.discounted_price, B.sourceType, P.item_purchase_price,CASE WHEN (P.item_id IS NULL) THEN '' ELSE P.pdate END as pdate FROM Books as B LEFT JOIN PurchasedBooks as P ON B.id = P.item_id where B.id != ? AND B.sourceType = ? AND lastOpened is not null order by lastOpened desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (sourceType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sourceType);
    }
    return new DataSource.Factory<Integer, BookItemDownloadedPurchased>() {
      @Override
      public LimitOffsetDataSource<BookItemDownloadedPurchased> create() {
        // Observes Books and PurchasedBooks, the tables in the join.
        return new LimitOffsetDataSource<BookItemDownloadedPurchased>(__db, _statement, false, true, "Books","PurchasedBooks") {
          @Override
          protected List<BookItemDownloadedPurchased> convertRows(final Cursor cursor) {
            final List<BookItemDownloadedPurchased> _result = new ArrayList<BookItemDownloadedPurchased>(cursor.getCount());
            while(cursor.moveToNext()) {
              final BookItemDownloadedPurchased _item;
              final String _tmpId;
              if (cursor.isNull(0)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(0);
              }
              final String _tmpName;
              if (cursor.isNull(1)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(1);
              }
              final String _tmpPoster;
              if (cursor.isNull(2)) {
                _tmpPoster = null;
              } else {
                _tmpPoster = cursor.getString(2);
              }
              final int _tmpOrig_price;
              _tmpOrig_price = cursor.getInt(3);
              final int _tmpDiscounted_price;
              _tmpDiscounted_price = cursor.getInt(4);
              final String _tmpSourceType;
              if (cursor.isNull(5)) {
                _tmpSourceType = null;
              } else {
                _tmpSourceType = cursor.getString(5);
              }
              final int _tmpItem_purchase_price;
              _tmpItem_purchase_price = cursor.getInt(6);
              final String _tmpPdate;
              if (cursor.isNull(7)) {
                _tmpPdate = null;
              } else {
                _tmpPdate = cursor.getString(7);
              }
              // Same positional mapping as the other recent-book queries, with sourceType passed
              // last.
              _item = new BookItemDownloadedPurchased(_tmpId,_tmpName,_tmpPoster,_tmpOrig_price,_tmpDiscounted_price,_tmpItem_purchase_price,_tmpPdate,_tmpSourceType);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * LiveData count of free books marked downloaded for sharing; both flags must be 1. COUNT always
   * yields a row, so observers get 0 rather than null when none match, and the query re-runs on
   * any Books change.
   */
  @Override
  public LiveData<Integer> getDownloadedFreeBookCount() {
    final String _sql = "SELECT COUNT(*) FROM Books where isDownloadedForShare = 1 and is_book_free = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Books"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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

  /**
   * Paging factory over every Courses row. The query has no ORDER BY, so the query itself does not
   * fix the page order.
   */
  @Override
  public DataSource.Factory<Integer, Course> getRecentCourses() {
    final String _sql = "SELECT * FROM Courses";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Course>() {
      @Override
      public LimitOffsetDataSource<Course> create() {
        // Only Courses is observed, so writes to other tables do not invalidate these pages.
        return new LimitOffsetDataSource<Course>(__db, _statement, false, true, "Courses") {
          @Override
          protected List<Course> convertRows(final Cursor cursor) {
            // Courses columns are resolved by name. Here they are category_id and sub_category_id,
            // whereas Books uses categoryId and subCategoryId.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfPubId = CursorUtil.getColumnIndexOrThrow(cursor, "pubId");
            final int _cursorIndexOfPubName = CursorUtil.getColumnIndexOrThrow(cursor, "pubName");
            final int _cursorIndexOfPubImage = CursorUtil.getColumnIndexOrThrow(cursor, "pubImage");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(cursor, "sub_category");
            final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "sub_category_id");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(cursor, "source");
            final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(cursor, "isSaved");
            final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(cursor, "isDownloaded");
            final int _cursorIndexOfTotalVideos = CursorUtil.getColumnIndexOrThrow(cursor, "totalVideos");
            final int _cursorIndexOfEnrollCount = CursorUtil.getColumnIndexOrThrow(cursor, "enroll_count");
            final int _cursorIndexOfPublishedOn = CursorUtil.getColumnIndexOrThrow(cursor, "publishedOn");
            final int _cursorIndexOfLastPlayed = CursorUtil.getColumnIndexOrThrow(cursor, "lastPlayed");
            final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(cursor, "addedOn");
            final List<Course> _result = new ArrayList<Course>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Course _item;
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final String _tmpPubId;
              if (cursor.isNull(_cursorIndexOfPubId)) {
                _tmpPubId = null;
              } else {
                _tmpPubId = cursor.getString(_cursorIndexOfPubId);
              }
              final String _tmpPubName;
              if (cursor.isNull(_cursorIndexOfPubName)) {
                _tmpPubName = null;
              } else {
                _tmpPubName = cursor.getString(_cursorIndexOfPubName);
              }
              final String _tmpPubImage;
              if (cursor.isNull(_cursorIndexOfPubImage)) {
                _tmpPubImage = null;
              } else {
                _tmpPubImage = cursor.getString(_cursorIndexOfPubImage);
              }
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpImage;
              if (cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = cursor.getString(_cursorIndexOfImage);
              }
              final String _tmpCategory;
              if (cursor.isNull(_cursorIndexOfCategory)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = cursor.getString(_cursorIndexOfCategory);
              }
              final String _tmpCategoryId;
              if (cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = cursor.getString(_cursorIndexOfCategoryId);
              }
              final String _tmpSubCategory;
              if (cursor.isNull(_cursorIndexOfSubCategory)) {
                _tmpSubCategory = null;
              } else {
                _tmpSubCategory = cursor.getString(_cursorIndexOfSubCategory);
              }
              final String _tmpSubCategoryId;
              if (cursor.isNull(_cursorIndexOfSubCategoryId)) {
                _tmpSubCategoryId = null;
              } else {
                _tmpSubCategoryId = cursor.getString(_cursorIndexOfSubCategoryId);
              }
              final String _tmpSource;
              if (cursor.isNull(_cursorIndexOfSource)) {
                _tmpSource = null;
              } else {
                _tmpSource = cursor.getString(_cursorIndexOfSource);
              }
              final boolean _tmpIsSaved;
              final int _tmp;
              // isSaved and isDownloaded are stored integers; 0 maps to false and anything else to
              // true.
              _tmp = cursor.getInt(_cursorIndexOfIsSaved);
              _tmpIsSaved = _tmp != 0;
              final boolean _tmpIsDownloaded;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsDownloaded);
              _tmpIsDownloaded = _tmp_1 != 0;
              final int _tmpTotalVideos;
              _tmpTotalVideos = cursor.getInt(_cursorIndexOfTotalVideos);
              final int _tmpEnroll_count;
              _tmpEnroll_count = cursor.getInt(_cursorIndexOfEnrollCount);
              final Date _tmpPublishedOn;
              final Long _tmp_2;
              if (cursor.isNull(_cursorIndexOfPublishedOn)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getLong(_cursorIndexOfPublishedOn);
              }
              // publishedOn, lastPlayed and addedOn use the same Long-to-Date conversion as the
              // book dates.
              _tmpPublishedOn = __converters.millisToDate(_tmp_2);
              final Date _tmpLastPlayed;
              final Long _tmp_3;
              if (cursor.isNull(_cursorIndexOfLastPlayed)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getLong(_cursorIndexOfLastPlayed);
              }
              _tmpLastPlayed = __converters.millisToDate(_tmp_3);
              final Date _tmpAddedOn;
              final Long _tmp_4;
              if (cursor.isNull(_cursorIndexOfAddedOn)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getLong(_cursorIndexOfAddedOn);
              }
              _tmpAddedOn = __converters.millisToDate(_tmp_4);
              // Nineteen arguments in the Course constructor's order, which must match the column
              // reads above.
              _item = new Course(_tmpId,_tmpName,_tmpPubId,_tmpPubName,_tmpPubImage,_tmpDescription,_tmpImage,_tmpCategory,_tmpCategoryId,_tmpSubCategory,_tmpSubCategoryId,_tmpSource,_tmpIsSaved,_tmpIsDownloaded,_tmpTotalVideos,_tmpEnroll_count,_tmpPublishedOn,_tmpLastPlayed,_tmpAddedOn);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Paging factory of courses whose category starts with the given text.
   */
  @Override
  public DataSource.Factory<Integer, Course> getCoursesByCategory(final String category) {
    // '' || ? || '%' builds a prefix pattern: "Sci" matches "Science" and "sci-fi", since ASCII
    // case is ignored, but not "Computer Science". An empty string matches every non-NULL
    // category, and a null argument matches nothing.
    final String _sql = "SELECT * FROM Courses where category LIKE '' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    return new DataSource.Factory<Integer, Course>() {
      @Override
      public LimitOffsetDataSource<Course> create() {
        // Like getRecentCourses, each source observes only Courses.
        return new LimitOffsetDataSource<Course>(__db, _statement, false, true, "Courses") {
          @Override
          protected List<Course> convertRows(final Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfPubId = CursorUtil.getColumnIndexOrThrow(cursor, "pubId");
            final int _cursorIndexOfPubName = CursorUtil.getColumnIndexOrThrow(cursor, "pubName");
            final int _cursorIndexOfPubImage = CursorUtil.getColumnIndexOrThrow(cursor, "pubImage");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(cursor, "sub_category");
            final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "sub_category_id");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(cursor, "source");
            final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(cursor, "isSaved");
            final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(cursor, "isDownloaded");
            final int _cursorIndexOfTotalVideos = CursorUtil.getColumnIndexOrThrow(cursor, "totalVideos");
            final int _cursorIndexOfEnrollCount = CursorUtil.getColumnIndexOrThrow(cursor, "enroll_count");
            final int _cursorIndexOfPublishedOn = CursorUtil.getColumnIndexOrThrow(cursor, "publishedOn");
            final int _cursorIndexOfLastPlayed = CursorUtil.getColumnIndexOrThrow(cursor, "lastPlayed");
            final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(cursor, "addedOn");
            final List<Course> _result = new ArrayList<Course>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Course _item;
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final String _tmpPubId;
              if (cursor.isNull(_cursorIndexOfPubId)) {
                _tmpPubId = null;
              } else {
                _tmpPubId = cursor.getString(_cursorIndexOfPubId);
              }
              final String _tmpPubName;
              if (cursor.isNull(_cursorIndexOfPubName)) {
                _tmpPubName = null;
              } else {
                _tmpPubName = cursor.getString(_cursorIndexOfPubName);
              }
              final String _tmpPubImage;
              if (cursor.isNull(_cursorIndexOfPubImage)) {
                _tmpPubImage = null;
              } else {
                _tmpPubImage = cursor.getString(_cursorIndexOfPubImage);
              }
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpImage;
              if (cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = cursor.getString(_cursorIndexOfImage);
              }
              final String _tmpCategory;
              if (cursor.isNull(_cursorIndexOfCategory)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = cursor.getString(_cursorIndexOfCategory);
              }
              final String _tmpCategoryId;
              if (cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = cursor.getString(_cursorIndexOfCategoryId);
              }
              final String _tmpSubCategory;
              if (cursor.isNull(_cursorIndexOfSubCategory)) {
                _tmpSubCategory = null;
              } else {
                _tmpSubCategory = cursor.getString(_cursorIndexOfSubCategory);
              }
              final String _tmpSubCategoryId;
              if (cursor.isNull(_cursorIndexOfSubCategoryId)) {
                _tmpSubCategoryId = null;
              } else {
                _tmpSubCategoryId = cursor.getString(_cursorIndexOfSubCategoryId);
              }
              final String _tmpSource;
              if (cursor.isNull(_cursorIndexOfSource)) {
                _tmpSource = null;
              } else {
                _tmpSource = cursor.getString(_cursorIndexOfSource);
              }
              final boolean _tmpIsSaved;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsSaved);
              _tmpIsSaved = _tmp != 0;
              final boolean _tmpIsDownloaded;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsDownloaded);
              _tmpIsDownloaded = _tmp_1 != 0;
              final int _tmpTotalVideos;
              _tmpTotalVideos = cursor.getInt(_cursorIndexOfTotalVideos);
              final int _tmpEnroll_count;
              _tmpEnroll_count = cursor.getInt(_cursorIndexOfEnrollCount);
              final Date _tmpPublishedOn;
              final Long _tmp_2;
              if (cursor.isNull(_cursorIndexOfPublishedOn)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getLong(_cursorIndexOfPublishedOn);
              }
              _tmpPublishedOn = __converters.millisToDate(_tmp_2);
              final Date _tmpLastPlayed;
              final Long _tmp_3;
              if (cursor.isNull(_cursorIndexOfLastPlayed)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getLong(_cursorIndexOfLastPlayed);
              }
              _tmpLastPlayed = __converters.millisToDate(_tmp_3);
              final Date _tmpAddedOn;
              final Long _tmp_4;
              if (cursor.isNull(_cursorIndexOfAddedOn)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getLong(_cursorIndexOfAddedOn);
              }
              _tmpAddedOn = __converters.millisToDate(_tmp_4);
              _item = new Course(_tmpId,_tmpName,_tmpPubId,_tmpPubName,_tmpPubImage,_tmpDescription,_tmpImage,_tmpCategory,_tmpCategoryId,_tmpSubCategory,_tmpSubCategoryId,_tmpSource,_tmpIsSaved,_tmpIsDownloaded,_tmpTotalVideos,_tmpEnroll_count,_tmpPublishedOn,_tmpLastPlayed,_tmpAddedOn);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Paging search of courses by name prefix, newest addedOn first.
   */
  @Override
  public DataSource.Factory<Integer, Course> searchCourse(final String courseName) {
    // Applies the same prefix pattern as getCoursesByCategory to name, and ordering by the stored
    // addedOn number puts larger values first.
    final String _sql = "SELECT * FROM Courses where name LIKE '' || ? || '%' order by addedOn desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (courseName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseName);
    }
    return new DataSource.Factory<Integer, Course>() {
      @Override
      public LimitOffsetDataSource<Course> create() {
        // New courses or changed addedOn values invalidate the pages through the Courses observer.
        return new LimitOffsetDataSource<Course>(__db, _statement, false, true, "Courses") {
          @Override
          protected List<Course> convertRows(final Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfPubId = CursorUtil.getColumnIndexOrThrow(cursor, "pubId");
            final int _cursorIndexOfPubName = CursorUtil.getColumnIndexOrThrow(cursor, "pubName");
            final int _cursorIndexOfPubImage = CursorUtil.getColumnIndexOrThrow(cursor, "pubImage");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(cursor, "sub_category");
            final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "sub_category_id");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(cursor, "source");
            final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(cursor, "isSaved");
            final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(cursor, "isDownloaded");
            final int _cursorIndexOfTotalVideos = CursorUtil.getColumnIndexOrThrow(cursor, "totalVideos");
            final int _cursorIndexOfEnrollCount = CursorUtil.getColumnIndexOrThrow(cursor, "enroll_count");
            final int _cursorIndexOfPublishedOn = CursorUtil.getColumnIndexOrThrow(cursor, "publishedOn");
            final int _cursorIndexOfLastPlayed = CursorUtil.getColumnIndexOrThrow(cursor, "lastPlayed");
            final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(cursor, "addedOn");
            final List<Course> _result = new ArrayList<Course>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Course _item;
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final String _tmpPubId;
              if (cursor.isNull(_cursorIndexOfPubId)) {
                _tmpPubId = null;
              } else {
                _tmpPubId = cursor.getString(_cursorIndexOfPubId);
              }
              final String _tmpPubName;
              if (cursor.isNull(_cursorIndexOfPubName)) {
                _tmpPubName = null;
              } else {
                _tmpPubName = cursor.getString(_cursorIndexOfPubName);
              }
              final String _tmpPubImage;
              if (cursor.isNull(_cursorIndexOfPubImage)) {
                _tmpPubImage = null;
              } else {
                _tmpPubImage = cursor.getString(_cursorIndexOfPubImage);
              }
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpImage;
              if (cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = cursor.getString(_cursorIndexOfImage);
              }
              final String _tmpCategory;
              if (cursor.isNull(_cursorIndexOfCategory)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = cursor.getString(_cursorIndexOfCategory);
              }
              final String _tmpCategoryId;
              if (cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = cursor.getString(_cursorIndexOfCategoryId);
              }
              final String _tmpSubCategory;
              if (cursor.isNull(_cursorIndexOfSubCategory)) {
                _tmpSubCategory = null;
              } else {
                _tmpSubCategory = cursor.getString(_cursorIndexOfSubCategory);
              }
              final String _tmpSubCategoryId;
              if (cursor.isNull(_cursorIndexOfSubCategoryId)) {
                _tmpSubCategoryId = null;
              } else {
                _tmpSubCategoryId = cursor.getString(_cursorIndexOfSubCategoryId);
              }
              final String _tmpSource;
              if (cursor.isNull(_cursorIndexOfSource)) {
                _tmpSource = null;
              } else {
                _tmpSource = cursor.getString(_cursorIndexOfSource);
              }
              final boolean _tmpIsSaved;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsSaved);
              _tmpIsSaved = _tmp != 0;
              final boolean _tmpIsDownloaded;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsDownloaded);
              _tmpIsDownloaded = _tmp_1 != 0;
              final int _tmpTotalVideos;
              _tmpTotalVideos = cursor.getInt(_cursorIndexOfTotalVideos);
              final int _tmpEnroll_count;
              _tmpEnroll_count = cursor.getInt(_cursorIndexOfEnrollCount);
              final Date _tmpPublishedOn;
              final Long _tmp_2;
              if (cursor.isNull(_cursorIndexOfPublishedOn)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getLong(_cursorIndexOfPublishedOn);
              }
              _tmpPublishedOn = __converters.millisToDate(_tmp_2);
              final Date _tmpLastPlayed;
              final Long _tmp_3;
              if (cursor.isNull(_cursorIndexOfLastPlayed)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getLong(_cursorIndexOfLastPlayed);
              }
              _tmpLastPlayed = __converters.millisToDate(_tmp_3);
              final Date _tmpAddedOn;
              final Long _tmp_4;
              if (cursor.isNull(_cursorIndexOfAddedOn)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getLong(_cursorIndexOfAddedOn);
              }
              _tmpAddedOn = __converters.millisToDate(_tmp_4);
              _item = new Course(_tmpId,_tmpName,_tmpPubId,_tmpPubName,_tmpPubImage,_tmpDescription,_tmpImage,_tmpCategory,_tmpCategoryId,_tmpSubCategory,_tmpSubCategoryId,_tmpSource,_tmpIsSaved,_tmpIsDownloaded,_tmpTotalVideos,_tmpEnroll_count,_tmpPublishedOn,_tmpLastPlayed,_tmpAddedOn);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Suspending count of all Courses rows, 0 for an empty table.
   */
  @Override
  public Object getTotalCourses(Continuation<? super Integer> arg0) {
    final String _sql = "SELECT COUNT(*) FROM Courses";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  /**
   * LiveData count of opened books with the given sourceType other than bookId, using the same
   * three conditions as getRecentRemoteBooksPaged; it re-runs on any Books change.
   */
  @Override
  public LiveData<Integer> getTotalRecentRemoteBooks(final String bookId, final String sourceType) {
    // Counts Books rows only, so a book with several purchases is counted once here but can appear
    // several times in the paged list.
    final String _sql = "SELECT COUNT(*) FROM Books where id != ? AND sourceType = ? AND lastOpened is not null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (sourceType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sourceType);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Books"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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

  /**
   * LiveData form of getBookById with the same query and mapping. It re-runs whenever Books,
   * PurchasedBooks or SavedItem changes, so saving, un-saving or purchasing a book reaches
   * observers. It emits null while no book has the id.
   */
  @Override
  public LiveData<DalreVoBook> getBook(final String id) {
    final String _sql = "SELECT B.*,CASE WHEN (SI.itemId IS NULL) THEN 0 ELSE 1 END as isSaved,CASE WHEN (PB.pid IS NULL) THEN 0 ELSE 1 END as is_book_purchased FROM Books AS B LEFT JOIN PurchasedBooks as PB ON B.id = PB.item_id  LEFT JOIN SavedItem as SI ON (B.id = SI.itemId AND SI.itemType = 'SavedBook' AND SI.isDeleted = 0) where B.id = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // SavedItem is listed because isSaved comes from it; without it, saves would not refresh the
    // observed book.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Books","PurchasedBooks","SavedItem"}, false, new Callable<DalreVoBook>() {
      @Override
      public DalreVoBook call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory");
          final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addedOn");
          final int _cursorIndexOfLastOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOpened");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
          final int _cursorIndexOfSampleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sample_url");
          final int _cursorIndexOfOrigPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "orig_price");
          final int _cursorIndexOfDiscountedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discounted_price");
          final int _cursorIndexOfBookAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "book_author");
          final int _cursorIndexOfBookPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "book_publisher");
          final int _cursorIndexOfIsBookFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_book_free");
          final int _cursorIndexOfIsAudible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_audible");
          final int _cursorIndexOfItemFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "item_format");
          final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
          final int _cursorIndexOfItemPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "item_password");
          final int _cursorIndexOfIsDownloadedForShare = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadedForShare");
          final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_count");
          final int _cursorIndexOfSolutionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "solution_count");
          final int _cursorIndexOfIsBookPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "is_book_purchased");
          final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_id");
          final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType");
          final int _cursorIndexOfExtensionType = CursorUtil.getColumnIndexOrThrow(_cursor, "extensionType");
          final int _cursorIndexOfIsSaved_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsBookPurchased_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_book_purchased");
          final DalreVoBook _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpSubCategory;
            if (_cursor.isNull(_cursorIndexOfSubCategory)) {
              _tmpSubCategory = null;
            } else {
              _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory);
            }
            final String _tmpSubCategoryId;
            if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
              _tmpSubCategoryId = null;
            } else {
              _tmpSubCategoryId = _cursor.getString(_cursorIndexOfSubCategoryId);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpLocalPath;
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            final Date _tmpAddedOn;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfAddedOn)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfAddedOn);
            }
            _tmpAddedOn = __converters.millisToDate(_tmp);
            final Date _tmpLastOpened;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastOpened)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastOpened);
            }
            _tmpLastOpened = __converters.millisToDate(_tmp_1);
            final boolean _tmpIsSaved;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSaved);
            _tmpIsSaved = _tmp_2 != 0;
            final boolean _tmpIsDownloaded;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _tmpIsDownloaded = _tmp_3 != 0;
            final Date _tmpCreatedTime;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedTime);
            }
            _tmpCreatedTime = __converters.millisToDate(_tmp_4);
            final String _tmpSample_url;
            if (_cursor.isNull(_cursorIndexOfSampleUrl)) {
              _tmpSample_url = null;
            } else {
              _tmpSample_url = _cursor.getString(_cursorIndexOfSampleUrl);
            }
            final int _tmpOrig_price;
            _tmpOrig_price = _cursor.getInt(_cursorIndexOfOrigPrice);
            final int _tmpDiscounted_price;
            _tmpDiscounted_price = _cursor.getInt(_cursorIndexOfDiscountedPrice);
            final String _tmpBook_author;
            if (_cursor.isNull(_cursorIndexOfBookAuthor)) {
              _tmpBook_author = null;
            } else {
              _tmpBook_author = _cursor.getString(_cursorIndexOfBookAuthor);
            }
            final String _tmpBook_publisher;
            if (_cursor.isNull(_cursorIndexOfBookPublisher)) {
              _tmpBook_publisher = null;
            } else {
              _tmpBook_publisher = _cursor.getString(_cursorIndexOfBookPublisher);
            }
            final boolean _tmpIs_book_free;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsBookFree);
            _tmpIs_book_free = _tmp_5 != 0;
            final boolean _tmpIs_audible;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsAudible);
            _tmpIs_audible = _tmp_6 != 0;
            final String _tmpItem_format;
            if (_cursor.isNull(_cursorIndexOfItemFormat)) {
              _tmpItem_format = null;
            } else {
              _tmpItem_format = _cursor.getString(_cursorIndexOfItemFormat);
            }
            final int _tmpPages;
            _tmpPages = _cursor.getInt(_cursorIndexOfPages);
            final String _tmpItem_password;
            if (_cursor.isNull(_cursorIndexOfItemPassword)) {
              _tmpItem_password = null;
            } else {
              _tmpItem_password = _cursor.getString(_cursorIndexOfItemPassword);
            }
            final boolean _tmpIsDownloadedForShare;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsDownloadedForShare);
            _tmpIsDownloadedForShare = _tmp_7 != 0;
            final int _tmpChapter_count;
            _tmpChapter_count = _cursor.getInt(_cursorIndexOfChapterCount);
            final int _tmpSolution_count;
            _tmpSolution_count = _cursor.getInt(_cursorIndexOfSolutionCount);
            final boolean _tmpIs_book_purchased;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsBookPurchased);
            _tmpIs_book_purchased = _tmp_8 != 0;
            final String _tmpCreator_id;
            if (_cursor.isNull(_cursorIndexOfCreatorId)) {
              _tmpCreator_id = null;
            } else {
              _tmpCreator_id = _cursor.getString(_cursorIndexOfCreatorId);
            }
            final String _tmpSourceType;
            if (_cursor.isNull(_cursorIndexOfSourceType)) {
              _tmpSourceType = null;
            } else {
              _tmpSourceType = _cursor.getString(_cursorIndexOfSourceType);
            }
            final String _tmpExtensionType;
            if (_cursor.isNull(_cursorIndexOfExtensionType)) {
              _tmpExtensionType = null;
            } else {
              _tmpExtensionType = _cursor.getString(_cursorIndexOfExtensionType);
            }
            final boolean _tmpIsSaved_1;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsSaved_1);
            _tmpIsSaved_1 = _tmp_9 != 0;
            final boolean _tmpIsBookPurchased_1;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsBookPurchased_1);
            _tmpIsBookPurchased_1 = _tmp_10 != 0;
            _result = new DalreVoBook(_tmpId,_tmpName,_tmpDescription,_tmpPoster,_tmpAuthor,_tmpCategory,_tmpCategoryId,_tmpSubCategory,_tmpSubCategoryId,_tmpUrl,_tmpLocalPath,_tmpAddedOn,_tmpLastOpened,_tmpIsSaved,_tmpIsDownloaded,_tmpCreatedTime,_tmpSample_url,_tmpOrig_price,_tmpDiscounted_price,_tmpBook_author,_tmpBook_publisher,_tmpIs_book_free,_tmpIs_audible,_tmpItem_format,_tmpPages,_tmpItem_password,_tmpIsDownloadedForShare,_tmpChapter_count,_tmpSolution_count,_tmpIs_book_purchased,_tmpCreator_id,_tmpSourceType,_tmpExtensionType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query stays checked out while this callable exists and goes back to the pool
      // when it is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
