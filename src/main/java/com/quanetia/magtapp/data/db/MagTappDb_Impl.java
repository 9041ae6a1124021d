/*
 * Supplies the concrete Room database behind MagTappDb: it declares forty tables, creates, drops
 * and validates them through a RoomOpenHelper delegate, and hands out one lazily built DAO
 * implementation per accessor. Room calls createOpenHelper and createInvalidationTracker while the
 * database object is set up. On the first physical open, createAllTables builds the schema, or
 * migrations run and onValidateSchema compares every table with the expected columns and keys;
 * onOpen then turns on foreign keys and starts the invalidation tracker before user callbacks run.
 * The forty table names appear in the same order in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, so a table that is added or
 * renamed must be changed in all five places.
 */
package com.quanetia.magtapp.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;

import com.quanetia.magtapp.data.db.dao.CategoryDao;
import com.quanetia.magtapp.data.db.dao.CategoryDao_Impl;
import com.quanetia.magtapp.data.db.dao.ChatDao;
import com.quanetia.magtapp.data.db.dao.ChatDao_Impl;
import com.quanetia.magtapp.data.db.dao.CourseDao;
import com.quanetia.magtapp.data.db.dao.CourseDao_Impl;
import com.quanetia.magtapp.data.db.dao.DownloadDao;
import com.quanetia.magtapp.data.db.dao.DownloadDao_Impl;
import com.quanetia.magtapp.data.db.dao.FavouriteWordDao;
import com.quanetia.magtapp.data.db.dao.FavouriteWordDao_Impl;
import com.quanetia.magtapp.data.db.dao.ItemStatusDao;
import com.quanetia.magtapp.data.db.dao.ItemStatusDao_Impl;
import com.quanetia.magtapp.data.db.dao.KvStorageDao;
import com.quanetia.magtapp.data.db.dao.KvStorageDao_Impl;
import com.quanetia.magtapp.data.db.dao.MNotesAttachmentsDao;
import com.quanetia.magtapp.data.db.dao.MNotesAttachmentsDao_Impl;
import com.quanetia.magtapp.data.db.dao.MNotesDao;
import com.quanetia.magtapp.data.db.dao.MNotesDao_Impl;
import com.quanetia.magtapp.data.db.dao.MagBookmarkDao;
import com.quanetia.magtapp.data.db.dao.MagBookmarkDao_Impl;
import com.quanetia.magtapp.data.db.dao.DalreVoAccessDao;
import com.quanetia.magtapp.data.db.dao.DalreVoAccessDao_Impl;
import com.quanetia.magtapp.data.db.dao.DalreVoBookDao;
import com.quanetia.magtapp.data.db.dao.DalreVoBookDao_Impl;
import com.quanetia.magtapp.data.db.dao.DalreVoBookExternalPurchaseDao;
import com.quanetia.magtapp.data.db.dao.DalreVoBookExternalPurchaseDao_Impl;
import com.quanetia.magtapp.data.db.dao.DalreVoBookItemDao;
import com.quanetia.magtapp.data.db.dao.DalreVoBookItemDao_Impl;
import com.quanetia.magtapp.data.db.dao.DalreVoBookPurchasedDao;
import com.quanetia.magtapp.data.db.dao.DalreVoBookPurchasedDao_Impl;
import com.quanetia.magtapp.data.db.dao.DalreVoSavedItemDao;
import com.quanetia.magtapp.data.db.dao.DalreVoSavedItemDao_Impl;
import com.quanetia.magtapp.data.db.dao.MagGameDao;
import com.quanetia.magtapp.data.db.dao.MagGameDao_Impl;
import com.quanetia.magtapp.data.db.dao.MagHistoryDao;
import com.quanetia.magtapp.data.db.dao.MagHistoryDao_Impl;
import com.quanetia.magtapp.data.db.dao.MagNoteCategoryDao;
import com.quanetia.magtapp.data.db.dao.MagNoteCategoryDao_Impl;
import com.quanetia.magtapp.data.db.dao.MagNoteDao;
import com.quanetia.magtapp.data.db.dao.MagNoteDao_Impl;
import com.quanetia.magtapp.data.db.dao.MagSavedArticleDao;
import com.quanetia.magtapp.data.db.dao.MagSavedArticleDao_Impl;
import com.quanetia.magtapp.data.db.dao.MagSavedWordDao;
import com.quanetia.magtapp.data.db.dao.MagSavedWordDao_Impl;
import com.quanetia.magtapp.data.db.dao.NewsDao;
import com.quanetia.magtapp.data.db.dao.NewsDao_Impl;
import com.quanetia.magtapp.data.db.dao.OfflinePageDao;
import com.quanetia.magtapp.data.db.dao.OfflinePageDao_Impl;
import com.quanetia.magtapp.data.db.dao.OtherSavedWordDao;
import com.quanetia.magtapp.data.db.dao.OtherSavedWordDao_Impl;
import com.quanetia.magtapp.data.db.dao.OtherWordDao;
import com.quanetia.magtapp.data.db.dao.OtherWordDao_Impl;
import com.quanetia.magtapp.data.db.dao.SavedDocumentDao;
import com.quanetia.magtapp.data.db.dao.SavedDocumentDao_Impl;
import com.quanetia.magtapp.data.db.dao.TappDao;
import com.quanetia.magtapp.data.db.dao.TappDao_Impl;
import com.quanetia.magtapp.data.db.dao.TranslationsDao;
import com.quanetia.magtapp.data.db.dao.TranslationsDao_Impl;
import com.quanetia.magtapp.data.db.dao.VideoDao;
import com.quanetia.magtapp.data.db.dao.VideoDao_Impl;
import com.quanetia.magtapp.data.db.dao.WordObjectDao;
import com.quanetia.magtapp.data.db.dao.WordObjectDao_Impl;
import com.quanetia.magtapp.data.db.dao.quiz_zone.RecentPlayedQuizDao;
import com.quanetia.magtapp.data.db.dao.quiz_zone.RecentPlayedQuizDao_Impl;
import com.quanetia.magtapp.data.db.dao.sort_video.ShortVideoStatusDao;
import com.quanetia.magtapp.data.db.dao.sort_video.ShortVideoStatusDao_Impl;
import com.quanetia.magtapp.data.db.dao.sort_video.IxvaRenCommentLikeUserFollowingItemDao;
import com.quanetia.magtapp.data.db.dao.sort_video.IxvaRenCommentLikeUserFollowingItemDao_Impl;
import com.quanetia.magtapp.data.db.dao.sort_video.IxvaRenItemContentDao;
import com.quanetia.magtapp.data.db.dao.sort_video.IxvaRenItemContentDao_Impl;
import com.quanetia.magtapp.data.db.dao.sort_video.IxvaRenMyAllCommentItemDao;
import com.quanetia.magtapp.data.db.dao.sort_video.IxvaRenMyAllCommentItemDao_Impl;
import com.quanetia.magtapp.data.db.dao.sort_video.IxvaRenUserTopicSubscribeDao;
import com.quanetia.magtapp.data.db.dao.sort_video.IxvaRenUserTopicSubscribeDao_Impl;
import com.quanetia.magtapp.data.db.dao.word_meaning.WordFactItemDao;
import com.quanetia.magtapp.data.db.dao.word_meaning.WordFactItemDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.user.UserDao;
import app.data.user.UserDao_Impl;

/**
 * Besides the schema hooks, the class keeps one lazily created implementation per DAO interface,
 * each in its own volatile field. Each one is built with this database instance as its only
 * constructor argument and is never replaced or cleared afterwards. The fields belong to the
 * instance, so two database objects would each hold their own set of DAOs.
 */
@SuppressWarnings("unchecked")
public final class MagTappDb_Impl extends MagTappDb {
  /**
   * Backs userDao(); the field name differs from the accessor name. Like every DAO field here it
   * is volatile, which lets the unlocked null check in each accessor see a fully constructed
   * object that another thread published under the lock.
   */
  private volatile UserDao sessionDao;

  private volatile MagNoteDao magNoteDao;

  private volatile MagNoteCategoryDao magNoteCategoryDao;

  private volatile DalreVoAccessDao dalreVoAccessDao;

  private volatile MagGameDao magGameDao;

  private volatile MagSavedWordDao magSavedWordDao;

  private volatile MagHistoryDao magHistoryDao;

  private volatile MagBookmarkDao magBookmarkDao;

  private volatile OfflinePageDao offlinePageDao;

  private volatile WordObjectDao wordObjectDao;

  private volatile FavouriteWordDao favouriteWordDao;

  private volatile ChatDao chatDao;

  private volatile NewsDao newsDao;

  private volatile CategoryDao categoryDao;

  private volatile SavedDocumentDao savedDocumentDao;

  private volatile MNotesDao mNotesDao;

  private volatile MNotesAttachmentsDao mNotesAttachmentsDao;

  private volatile DownloadDao downloadDao;

  private volatile TappDao tappDao;

  private volatile OtherWordDao otherWordDao;

  private volatile OtherSavedWordDao otherSavedWordDao;

  private volatile KvStorageDao kvStorageDao;

  private volatile CourseDao courseDao;

  private volatile VideoDao videoDao;

  private volatile TranslationsDao translationsDao;

  private volatile DalreVoBookDao dalreVoBookDao;

  private volatile DalreVoBookItemDao dalreVoBookItemDao;

  private volatile DalreVoSavedItemDao dalreVoSavedItemDao;

  private volatile DalreVoBookPurchasedDao dalreVoBookPurchasedDao;

  /**
   * The shorter field names on this and the next two lines differ from their getter names:
   * getIxvaRenCommentLikeUserFollowingItemDao, getIxvaRenMyAllCommentItemDao and
   * getIxvaRenUserTopicSubscribeDao. Search by type, not by name, when tracing them.
   */
  private volatile IxvaRenCommentLikeUserFollowingItemDao ixvaRenCommentLikeDao;

  private volatile IxvaRenMyAllCommentItemDao ixvaRenMyCommentDao;

  private volatile IxvaRenUserTopicSubscribeDao ixvaRenTopicSubscribeDao;

  private volatile IxvaRenItemContentDao ixvaRenItemContentDao;

  private volatile ItemStatusDao itemStatusDao;

  private volatile WordFactItemDao wordFactItemDao;

  private volatile RecentPlayedQuizDao recentPlayedQuizDao;

  private volatile ShortVideoStatusDao shortVideoStatusDao;

  private volatile DalreVoBookExternalPurchaseDao dalreVoBookExternalPurchaseDao;

  /**
   * Returns the single OfflinePageDao for this database. It builds OfflinePageDao_Impl with this
   * instance on the first call and returns the cached object on every later call.
   */
  @Override
  public OfflinePageDao getOfflinePageDao() {
    // This is the fast path. After the first construction, every call returns here without taking
    // the lock, and the volatile read sees the finished object.
    if (offlinePageDao != null) {
      return offlinePageDao;
    } else {
      // Locks on the database object itself. Every other accessor uses the same monitor, so
      // first-time construction of different DAOs is also serialised: a slow constructor delays
      // the first call of other accessors too.
      synchronized(this) {
        // Checked again under the lock because another thread may have stored an instance between
        // the unlocked test and entering the monitor. Without this second test, two
        // implementations could be built and one caller would keep an object different from the
        // cached one.
        if(offlinePageDao == null) {
          offlinePageDao = new OfflinePageDao_Impl(this);
        }
        // Returned inside the block, so the value is the one this thread or the earlier winner
        // stored. The result is never null.
        return offlinePageDao;
      }
    }
  }

  /**
   * Lazily creates and caches OtherSavedWordDao_Impl with the same double-checked pattern as
   * getOfflinePageDao. The name has no get prefix because it overrides the MagTappDb method of
   * that exact name.
   */
  @Override
  public OtherSavedWordDao otherSavedWordDao() {
    if (otherSavedWordDao != null) {
      return otherSavedWordDao;
    } else {
      synchronized(this) {
        if(otherSavedWordDao == null) {
          otherSavedWordDao = new OtherSavedWordDao_Impl(this);
        }
        return otherSavedWordDao;
      }
    }
  }

  /**
   * Returns the one RecentPlayedQuizDao for this database, constructing RecentPlayedQuizDao_Impl
   * under the instance lock only when the volatile field is still null.
   */
  @Override
  public RecentPlayedQuizDao recentPlayedQuizDao() {
    if (recentPlayedQuizDao != null) {
      return recentPlayedQuizDao;
    } else {
      synchronized(this) {
        if(recentPlayedQuizDao == null) {
          recentPlayedQuizDao = new RecentPlayedQuizDao_Impl(this);
        }
        return recentPlayedQuizDao;
      }
    }
  }

  /**
   * Same lazy, locked construction for SavedDocumentDao. Concurrent first calls all receive the
   * single instance stored in savedDocumentDao.
   */
  @Override
  public SavedDocumentDao getSavedDocumentDao() {
    if (savedDocumentDao != null) {
      return savedDocumentDao;
    } else {
      synchronized(this) {
        if(savedDocumentDao == null) {
          savedDocumentDao = new SavedDocumentDao_Impl(this);
        }
        return savedDocumentDao;
      }
    }
  }

  /**
   * Returns the cached FavouriteWordDao. The first caller to find the field null under the lock
   * builds FavouriteWordDao_Impl, and later callers skip the lock entirely.
   */
  @Override
  public FavouriteWordDao favouriteWordDao() {
    if (favouriteWordDao != null) {
      return favouriteWordDao;
    } else {
      synchronized(this) {
        if(favouriteWordDao == null) {
          favouriteWordDao = new FavouriteWordDao_Impl(this);
        }
        return favouriteWordDao;
      }
    }
  }

  /**
   * Creates ShortVideoStatusDao_Impl on first use and then reuses it. Because the field is only
   * written under the lock and never reset, the accessor returns the same object for the life of
   * this database.
   */
  @Override
  public ShortVideoStatusDao shortVideoStatusDao() {
    if (shortVideoStatusDao != null) {
      return shortVideoStatusDao;
    } else {
      synchronized(this) {
        if(shortVideoStatusDao == null) {
          shortVideoStatusDao = new ShortVideoStatusDao_Impl(this);
        }
        return shortVideoStatusDao;
      }
    }
  }

  /**
   * Lazily builds the comment-like-following DAO and stores it in ixvaRenCommentLikeDao. The
   * return type name and the field name differ, as noted on the field.
   */
  @Override
  public IxvaRenCommentLikeUserFollowingItemDao ixvaRenCommentLikeUserFollowingItemDao(
      ) {
    if (ixvaRenCommentLikeDao != null) {
      return ixvaRenCommentLikeDao;
    } else {
      synchronized(this) {
        if(ixvaRenCommentLikeDao == null) {
          ixvaRenCommentLikeDao = new IxvaRenCommentLikeUserFollowingItemDao_Impl(this);
        }
        return ixvaRenCommentLikeDao;
      }
    }
  }

  /**
   * Same lazy construction for IxvaRenUserTopicSubscribeDao, cached in ixvaRenTopicSubscribeDao
   * rather than in a field named after the type.
   */
  @Override
  public IxvaRenUserTopicSubscribeDao ixvaRenUserTopicSubscribeDao() {
    if (ixvaRenTopicSubscribeDao != null) {
      return ixvaRenTopicSubscribeDao;
    } else {
      synchronized(this) {
        if(ixvaRenTopicSubscribeDao == null) {
          ixvaRenTopicSubscribeDao = new IxvaRenUserTopicSubscribeDao_Impl(this);
        }
        return ixvaRenTopicSubscribeDao;
      }
    }
  }

  /**
   * Lazily builds IxvaRenItemContentDao_Impl; here the field and the accessor share a name. All
   * the sort_video accessors share the single lock on this database.
   */
  @Override
  public IxvaRenItemContentDao ixvaRenItemContentDao() {
    if (ixvaRenItemContentDao != null) {
      return ixvaRenItemContentDao;
    } else {
      synchronized(this) {
        if(ixvaRenItemContentDao == null) {
          ixvaRenItemContentDao = new IxvaRenItemContentDao_Impl(this);
        }
        return ixvaRenItemContentDao;
      }
    }
  }

  /**
   * Returns the IxvaRenMyAllCommentItemDao cached in ixvaRenMyCommentDao, creating it under the
   * lock on the first call.
   */
  @Override
  public IxvaRenMyAllCommentItemDao ixvaRenMyAllCommentItemDao() {
    if (ixvaRenMyCommentDao != null) {
      return ixvaRenMyCommentDao;
    } else {
      synchronized(this) {
        if(ixvaRenMyCommentDao == null) {
          ixvaRenMyCommentDao = new IxvaRenMyAllCommentItemDao_Impl(this);
        }
        return ixvaRenMyCommentDao;
      }
    }
  }

  /**
   * Caches TappDao_Impl after the first call. A second thread arriving during construction waits
   * on the monitor and then reads the stored object instead of building its own.
   */
  @Override
  public TappDao tappDao() {
    if (tappDao != null) {
      return tappDao;
    } else {
      synchronized(this) {
        if(tappDao == null) {
          tappDao = new TappDao_Impl(this);
        }
        return tappDao;
      }
    }
  }

  /**
   * Lazily creates TranslationsDao_Impl with this database as its argument. Later calls return it
   * through the unlocked volatile read.
   */
  @Override
  public TranslationsDao translationsDao() {
    if (translationsDao != null) {
      return translationsDao;
    } else {
      synchronized(this) {
        if(translationsDao == null) {
          translationsDao = new TranslationsDao_Impl(this);
        }
        return translationsDao;
      }
    }
  }

  /**
   * Returns the UserDao cached in the field sessionDao. Searching for a field named userDao finds
   * nothing, since only the accessor carries that name.
   */
  @Override
  public UserDao userDao() {
    if (sessionDao != null) {
      return sessionDao;
    } else {
      synchronized(this) {
        if(sessionDao == null) {
          sessionDao = new UserDao_Impl(this);
        }
        return sessionDao;
      }
    }
  }

  /**
   * Same double-checked creation for VideoDao. The implementation is constructed at most once per
   * database instance.
   */
  @Override
  public VideoDao videoDao() {
    if (videoDao != null) {
      return videoDao;
    } else {
      synchronized(this) {
        if(videoDao == null) {
          videoDao = new VideoDao_Impl(this);
        }
        return videoDao;
      }
    }
  }

  /**
   * Lazily creates and caches WordFactItemDao_Impl. The second null test under the lock keeps two
   * racing first callers from creating two objects.
   */
  @Override
  public WordFactItemDao wordFactItemDao() {
    if (wordFactItemDao != null) {
      return wordFactItemDao;
    } else {
      synchronized(this) {
        if(wordFactItemDao == null) {
          wordFactItemDao = new WordFactItemDao_Impl(this);
        }
        return wordFactItemDao;
      }
    }
  }

  /**
   * Returns the one WordObjectDao for this database. The first call pays for construction under
   * the lock, and every later call is a plain volatile read.
   */
  @Override
  public WordObjectDao wordObjectDao() {
    if (wordObjectDao != null) {
      return wordObjectDao;
    } else {
      synchronized(this) {
        if(wordObjectDao == null) {
          wordObjectDao = new WordObjectDao_Impl(this);
        }
        return wordObjectDao;
      }
    }
  }

  /**
   * Same lazy pattern for CategoryDao. The object is stored before the lock is released, so no
   * caller ever receives null.
   */
  @Override
  public CategoryDao categoryDao() {
    if (categoryDao != null) {
      return categoryDao;
    } else {
      synchronized(this) {
        if(categoryDao == null) {
          categoryDao = new CategoryDao_Impl(this);
        }
        return categoryDao;
      }
    }
  }

  /**
   * Empties every one of the forty tables in one transaction, then checkpoints and compacts the
   * file. Tables and the master hash row stay in place, so the schema and version remain valid. A
   * plain DELETE does not reset AUTOINCREMENT counters: if MNotes had reached id 57, the first
   * note inserted after clearing gets 58.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database was built to allow main-thread
    // queries. The deletes and VACUUM below can block for a long time.
    super.assertNotMainThread();
    // Getting the writable database opens it if it is not already open, which can first run
    // creation, migrations and schema validation.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Chooses, by SDK level, how foreign-key checks are kept from failing partway through the
    // clear. From LOLLIPOP on, checks are deferred inside the transaction; below it, enforcement
    // is switched off around the transaction.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // If the caller already holds a transaction, this nests inside it. The outer transaction
      // then decides the final commit, which also affects the VACUUM test at the end.
      super.beginTransaction();
      // defer_foreign_keys postpones constraint checks until commit, and SQLite turns it off again
      // when the transaction ends. Because of that, no matching reset appears in the finally
      // block.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Deletes follow the order of createAllTables, so Courses is emptied before Videos and Books
      // before BookContents. With foreign keys on, the CASCADE on the child column removes
      // matching child rows at the parent step. For example, a course with two videos loses both
      // when Courses is emptied, and the later Videos DELETE finds no rows. With foreign keys off,
      // the child DELETE does the removal.
      _db.execSQL("DELETE FROM `UserInfo`");
      _db.execSQL("DELETE FROM `DranoRio`");
      _db.execSQL("DELETE FROM `MagNoteCategory`");
      _db.execSQL("DELETE FROM `DalreVoAccess`");
      _db.execSQL("DELETE FROM `TappedWordInfo`");
      _db.execSQL("DELETE FROM `MagGame`");
      _db.execSQL("DELETE FROM `ArticleInfo`");
      _db.execSQL("DELETE FROM `BrowserHistory`");
      _db.execSQL("DELETE FROM `BrowserBookmark`");
      _db.execSQL("DELETE FROM `OfflinePage`");
      _db.execSQL("DELETE FROM `SavedWord`");
      _db.execSQL("DELETE FROM `ChatHistory`");
      _db.execSQL("DELETE FROM `Notifications`");
      _db.execSQL("DELETE FROM `Category`");
      _db.execSQL("DELETE FROM `SavedDocument`");
      _db.execSQL("DELETE FROM `MNotes`");
      _db.execSQL("DELETE FROM `MNotesAttachments`");
      _db.execSQL("DELETE FROM `Download`");
      _db.execSQL("DELETE FROM `Tapp`");
      _db.execSQL("DELETE FROM `FavouriteWord`");
      _db.execSQL("DELETE FROM `OtherWord`");
      _db.execSQL("DELETE FROM `OtherSavedWord`");
      _db.execSQL("DELETE FROM `KvStorage`");
      _db.execSQL("DELETE FROM `Courses`");
      _db.execSQL("DELETE FROM `Videos`");
      _db.execSQL("DELETE FROM `Translations`");
      _db.execSQL("DELETE FROM `Books`");
      _db.execSQL("DELETE FROM `BookContents`");
      _db.execSQL("DELETE FROM `PurchasedBooks`");
      _db.execSQL("DELETE FROM `SavedItem`");
      _db.execSQL("DELETE FROM `PurchasedBooksRazorPay`");
      _db.execSQL("DELETE FROM `VideoCommentLikeUserFollowing`");
      _db.execSQL("DELETE FROM `VideoMyAllComment`");
      _db.execSQL("DELETE FROM `UserTopicSubscribe`");
      _db.execSQL("DELETE FROM `ShortVideoItemContent`");
      _db.execSQL("DELETE FROM `WordFact`");
      _db.execSQL("DELETE FROM `RecentPlayedQuiz`");
      _db.execSQL("DELETE FROM `ShortVideoStatus`");
      _db.execSQL("DELETE FROM `ItemStatus`");
      _db.execSQL("DELETE FROM `BookExternalPurchase`");
      // Marks the work for commit only after every DELETE succeeded. If any statement throws, this
      // line is skipped, endTransaction rolls everything back, and all forty tables keep their
      // rows while the exception propagates.
      super.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure. In a nested call it only closes the inner level, so
      // nothing is committed until the caller's transaction ends.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // In WAL journal mode this copies logged changes into the main database file before VACUUM
      // rebuilds it. The returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when the clear ran within an enclosing
      // transaction; in that case the file keeps its size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Lazily creates ChatDao_Impl and caches it for every later call on this database.
   */
  @Override
  public ChatDao chatDao() {
    if (chatDao != null) {
      return chatDao;
    } else {
      synchronized(this) {
        if(chatDao == null) {
          chatDao = new ChatDao_Impl(this);
        }
        return chatDao;
      }
    }
  }

  /**
   * Same locked first-use construction for CourseDao, with the result stored in the volatile
   * courseDao field.
   */
  @Override
  public CourseDao courseDao() {
    if (courseDao != null) {
      return courseDao;
    } else {
      synchronized(this) {
        if(courseDao == null) {
          courseDao = new CourseDao_Impl(this);
        }
        return courseDao;
      }
    }
  }

  /**
   * Returns the cached DownloadDao, building DownloadDao_Impl under the instance lock only when
   * none exists yet.
   */
  @Override
  public DownloadDao downloadDao() {
    if (downloadDao != null) {
      return downloadDao;
    } else {
      synchronized(this) {
        if(downloadDao == null) {
          downloadDao = new DownloadDao_Impl(this);
        }
        return downloadDao;
      }
    }
  }

  /**
   * Names the tables whose writes Room reports to its observers. A table left out of this list
   * would not cause invalidation when written, so queries observing it would not refresh.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views for the tracker
    // to map onto base tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These strings must match the CREATE statements letter for letter, because the tracker refers
    // to tables only by name. They are listed in the same order as createAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserInfo","DranoRio","MagNoteCategory","DalreVoAccess","TappedWordInfo","MagGame","ArticleInfo","BrowserHistory","BrowserBookmark","OfflinePage","SavedWord","ChatHistory","Notifications","Category","SavedDocument","MNotes","MNotesAttachments","Download","Tapp","FavouriteWord","OtherWord","OtherSavedWord","KvStorage","Courses","Videos","Translations","Books","BookContents","PurchasedBooks","SavedItem","PurchasedBooksRazorPay","VideoCommentLikeUserFollowing","VideoMyAllComment","UserTopicSubscribe","ShortVideoItemContent","WordFact","RecentPlayedQuiz","ShortVideoStatus","ItemStatus","BookExternalPurchase");
  }

  /**
   * Lazily builds OtherWordDao_Impl with the same double-checked locking used by every accessor in
   * the class.
   */
  @Override
  public OtherWordDao otherWordDao() {
    if (otherWordDao != null) {
      return otherWordDao;
    } else {
      synchronized(this) {
        if(otherWordDao == null) {
          otherWordDao = new OtherWordDao_Impl(this);
        }
        return otherWordDao;
      }
    }
  }

  /**
   * Wraps the schema logic in a RoomOpenHelper and passes it to the SupportSQLiteOpenHelper
   * factory from the builder configuration. The returned helper is what Room opens connections
   * with.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 20 is the schema version. RoomOpenHelper compares it with the version stored in the file: a
    // new file gets createAllTables, and an older one gets the builder's migrations followed by
    // onValidateSchema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(20) {
      // Called for a brand-new database file. Every statement uses IF NOT EXISTS, so if some of
      // these tables already exist they are left untouched and only the missing ones are created.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // UserInfo is keyed by an integer id declared NOT NULL without AUTOINCREMENT, so the id
        // comes from the inserted row rather than a sequence. userInterestString, userInterests
        // and deviceId are the only required text columns, and an insert with any of them null
        // fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserInfo` (`id` INTEGER NOT NULL, `name` TEXT, `userName` TEXT, `userCode` TEXT, `profilePic` TEXT, `loginType` TEXT, `password` TEXT, `email` TEXT, `birthDate` TEXT, `phoneNumber` TEXT, `language` TEXT, `gender` TEXT, `profession` TEXT, `totalTaps` TEXT, `signUpMethod` TEXT, `imageUrl` TEXT, `userInterestString` TEXT NOT NULL, `userInterests` TEXT NOT NULL, `deviceId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // DranoRio holds rows of the MagNote entity (see its validation message). Its id is a
        // nullable INTEGER PRIMARY KEY AUTOINCREMENT, so inserting a null id lets SQLite assign
        // the next number, and numbers of deleted rows are not handed out again. The image, audio
        // and sharing text columns and lastModified must not be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DranoRio` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `categoryId` INTEGER, `title` TEXT, `contents` TEXT, `referenceLink` TEXT, `imageFilesPath` TEXT NOT NULL, `audioFilesPath` TEXT NOT NULL, `sharedWithInfo` TEXT NOT NULL, `lastModified` INTEGER NOT NULL, `isSynced` INTEGER)");
        // MagNoteCategory uses the same auto-numbered id as DranoRio, and every other column here,
        // lastModified included, accepts null. No foreign key ties DranoRio.categoryId to this
        // table, so deleting a category leaves notes that still carry its id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MagNoteCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `lastModified` INTEGER, `isSynced` INTEGER)");
        // The primary key of DalreVoAccess is docPath, a text path, not a numeric id. Saving the
        // same path twice targets the same row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DalreVoAccess` (`isSynced` INTEGER, `createdDateTIme` INTEGER NOT NULL, `docType` TEXT, `docName` TEXT, `docPath` TEXT NOT NULL, `docSnapshotPath` TEXT, PRIMARY KEY(`docPath`))");
        // TappedWordInfo is keyed by the word text alone. language is an ordinary required column,
        // not part of the key, so one word cannot be stored as two rows for two languages.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TappedWordInfo` (`word` TEXT NOT NULL, `word_hindi` TEXT, `image` TEXT, `word_explain` TEXT, `detailexplanation` TEXT, `bold` TEXT, `isSaved` INTEGER NOT NULL, `usedInQuiz` INTEGER NOT NULL, `language` TEXT NOT NULL, `lastModified` INTEGER, `isSynced` INTEGER, PRIMARY KEY(`word`))");
        // Each game result becomes a new auto-numbered row. score and wrong are required integers,
        // while heldOn, lastModified and isSynced may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MagGame` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `score` INTEGER NOT NULL, `wrong` INTEGER NOT NULL, `heldOn` INTEGER, `lastModified` INTEGER, `isSynced` INTEGER)");
        // Article rows are auto-numbered and url has no uniqueness constraint, so the same url can
        // be stored more than once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ArticleInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `time` INTEGER NOT NULL, `isSaved` INTEGER NOT NULL, `lastModified` INTEGER, `isSynced` INTEGER)");
        // History rows are auto-numbered with no unique url, so one page can appear in several
        // rows. Here isSynced and isDeleted are NOT NULL, unlike the nullable isSynced of the note
        // tables, and serverId is the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BrowserHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `time` INTEGER NOT NULL, `isFavourite` INTEGER NOT NULL, `iconUrl` TEXT NOT NULL, `isSynced` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `serverId` TEXT)");
        // Bookmarks are keyed by url, so a second bookmark for the same url collides with the
        // first on the primary key instead of adding a row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BrowserBookmark` (`url` TEXT NOT NULL, `title` TEXT NOT NULL, `time` INTEGER NOT NULL, `isFavourite` INTEGER NOT NULL, `iconUrl` TEXT NOT NULL, `isSynced` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `serverId` TEXT, PRIMARY KEY(`url`))");
        // Offline pages are also keyed by url. location is required text, so each url has exactly
        // one stored location at a time.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OfflinePage` (`url` TEXT NOT NULL, `location` TEXT NOT NULL, `title` TEXT NOT NULL, `time` INTEGER NOT NULL, `iconUrl` TEXT NOT NULL, `isSynced` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `serverId` TEXT, PRIMARY KEY(`url`))");
        // SavedWord, which holds WordObject rows, is keyed by wordEnglish. The column named id is
        // a nullable text field and not the key, so identity lookups must use wordEnglish.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SavedWord` (`wordEnglish` TEXT NOT NULL, `id` TEXT, `wordAntonym` TEXT NOT NULL, `image` TEXT NOT NULL, `wordSynonym` TEXT NOT NULL, `imageCompress` TEXT NOT NULL, `wordMeaningTranslated` TEXT NOT NULL, `imageDescTranslated` TEXT NOT NULL, `imageDescEng` TEXT NOT NULL, `wordMoreMeaningTranslated` TEXT NOT NULL, `imageDescTranslatedBold` TEXT NOT NULL, `wordExampleEng` TEXT NOT NULL, `wordMeaningEng` TEXT NOT NULL, `wordDetailList` TEXT NOT NULL, `imageCompressLink` TEXT, `wordMeaningForQuiz` TEXT NOT NULL, `imageNonCompressLink` TEXT, `isSaved` INTEGER NOT NULL, `dataSource` INTEGER NOT NULL, `lastUpdated` INTEGER NOT NULL, `usedInQuiz` INTEGER NOT NULL, PRIMARY KEY(`wordEnglish`))");
        // Chat entries are auto-numbered. word, text, wordDetailList, addedOn, type and the three
        // flag columns are required, while the explanation, bold, sentence, image and serverId
        // columns may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `isFromUser` INTEGER NOT NULL, `word` TEXT NOT NULL, `text` TEXT NOT NULL, `word_explanation` TEXT, `word_bold` TEXT, `english_sentence` TEXT, `image` TEXT, `addedOn` INTEGER NOT NULL, `type` INTEGER NOT NULL, `wordDetailList` TEXT NOT NULL, `isSuccess` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `serverId` TEXT)");
        // Notifications holds News rows. type is its only required text column, and nothing
        // prevents two rows with the same link.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `link` TEXT, `image` TEXT, `date` TEXT, `category` TEXT, `type` TEXT NOT NULL, `source_image` TEXT, `publisherName` TEXT, `publisherLogo` TEXT)");
        // Categories are auto-numbered; type and color are required, with color stored as an
        // INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `description` TEXT, `type` TEXT NOT NULL, `color` INTEGER NOT NULL)");
        // Saved documents are auto-numbered, and both path columns are nullable without
        // uniqueness, so the same file can be recorded twice.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SavedDocument` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `path` TEXT, `magTappPath` TEXT, `addedOn` INTEGER NOT NULL)");
        // MNotes keeps required integer flags isSynced, isArchived and isDeleted beside required
        // lastModified and createdOn timestamps. categories is required text, and color and
        // serverId may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MNotes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `body` TEXT, `referenceLink` TEXT, `categories` TEXT NOT NULL, `color` INTEGER, `isSynced` INTEGER NOT NULL, `isArchived` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, `createdOn` INTEGER NOT NULL, `serverId` TEXT)");
        // Attachments point at a note through noteId, but there is no foreign key. SQLite neither
        // checks that the note exists nor removes attachments when a note row is deleted, and
        // noteId may also be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MNotesAttachments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `path` TEXT, `mimeType` TEXT, `sizeInKb` INTEGER, `noteId` INTEGER, `attachmentType` INTEGER, `isSynced` INTEGER NOT NULL, `isArchived` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `addedOn` INTEGER NOT NULL, `serverId` TEXT)");
        // Download uses an integer id declared NOT NULL without AUTOINCREMENT, and every column is
        // required, progress and status included.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Download` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `downloadedFrom` TEXT NOT NULL, `path` TEXT NOT NULL, `addedOn` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `sizeInKb` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Each tap becomes a new auto-numbered row with a required word and an optional url, so
        // repeated taps of one word accumulate as separate rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Tapp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word` TEXT NOT NULL, `url` TEXT, `tappedOn` INTEGER NOT NULL, `language` TEXT NOT NULL, `isSynced` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `serverId` TEXT)");
        // Favourites are keyed by the word text, so a word can appear in this table at most once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FavouriteWord` (`word` TEXT NOT NULL, `addedOn` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `serverId` TEXT, PRIMARY KEY(`word`))");
        // OtherWord is keyed by the text word_id. Apart from the key and addedOn, every column may
        // be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OtherWord` (`word_id` TEXT NOT NULL, `word` TEXT, `idi_cat` TEXT, `word_type` TEXT, `definition` TEXT, `image` TEXT, `image_description` TEXT, `image_description_tr` TEXT, `example` TEXT, `lastOpenedOn` INTEGER, `addedOn` INTEGER NOT NULL, PRIMARY KEY(`word_id`))");
        // Rows here are auto-numbered, and word_id has neither a unique constraint nor a foreign
        // key. One word_id can therefore be saved in several rows, and those rows remain if the
        // OtherWord row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OtherSavedWord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word_id` TEXT, `word` TEXT, `addedOn` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `serverId` TEXT)");
        // KvStorage is keyed by key, so each key holds one value. Both columns are NOT NULL, so a
        // null value cannot be stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `KvStorage` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // Courses uses a text id as its key and is the parent table of Videos through
        // Videos.courseId. lastPlayed is its only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Courses` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `pubId` TEXT NOT NULL, `pubName` TEXT NOT NULL, `pubImage` TEXT NOT NULL, `description` TEXT NOT NULL, `image` TEXT NOT NULL, `category` TEXT NOT NULL, `category_id` TEXT NOT NULL, `sub_category` TEXT NOT NULL, `sub_category_id` TEXT NOT NULL, `source` TEXT NOT NULL, `isSaved` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `totalVideos` INTEGER NOT NULL, `enroll_count` INTEGER NOT NULL, `publishedOn` INTEGER NOT NULL, `lastPlayed` INTEGER, `addedOn` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Each video must name an existing course. The foreign key on courseId with ON DELETE
        // CASCADE removes a course's videos when the course row is deleted, as long as foreign
        // keys are on, which onOpen ensures. The column named index is an SQL keyword and must
        // stay back-quoted in any query.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Videos` (`videoId` TEXT NOT NULL, `index` INTEGER NOT NULL, `name` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `description` TEXT NOT NULL, `courseId` TEXT NOT NULL, `url` TEXT NOT NULL, `duration` INTEGER, `playedTill` INTEGER NOT NULL, `lastPlayed` INTEGER, PRIMARY KEY(`videoId`), FOREIGN KEY(`courseId`) REFERENCES `Courses`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Translations are auto-numbered without uniqueness on sourceText, so saving the same
        // translation again adds a row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Translations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sourceText` TEXT NOT NULL, `translatedText` TEXT NOT NULL, `sourceLangCode` TEXT NOT NULL, `translatedLangCode` TEXT NOT NULL, `appName` TEXT NOT NULL, `isSaved` INTEGER NOT NULL, `isFromSource` INTEGER NOT NULL, `addedOn` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `serverId` TEXT)");
        // Books holds DalreVoBook rows keyed by a text id and is the parent table of BookContents.
        // url, localPath, lastOpened, createdTime, sample_url and item_password are the nullable
        // columns; all others are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Books` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `poster` TEXT NOT NULL, `author` TEXT NOT NULL, `category` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `subCategory` TEXT NOT NULL, `subCategoryId` TEXT NOT NULL, `url` TEXT, `localPath` TEXT, `addedOn` INTEGER NOT NULL, `lastOpened` INTEGER, `isSaved` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `createdTime` INTEGER, `sample_url` TEXT, `orig_price` INTEGER NOT NULL, `discounted_price` INTEGER NOT NULL, `book_author` TEXT NOT NULL, `book_publisher` TEXT NOT NULL, `is_book_free` INTEGER NOT NULL, `is_audible` INTEGER NOT NULL, `item_format` TEXT NOT NULL, `pages` INTEGER NOT NULL, `item_password` TEXT, `isDownloadedForShare` INTEGER NOT NULL, `chapter_count` INTEGER NOT NULL, `solution_count` INTEGER NOT NULL, `is_book_purchased` INTEGER NOT NULL, `creator_id` TEXT NOT NULL, `sourceType` TEXT NOT NULL, `extensionType` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Book items reference Books.id through bookId with ON DELETE CASCADE, so deleting a book
        // removes its items while foreign keys are on. Here index is REAL, unlike the INTEGER
        // index of Videos, so a value such as 2.5 is kept as given.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BookContents` (`itemId` TEXT NOT NULL, `name` TEXT NOT NULL, `index` REAL NOT NULL, `url` TEXT NOT NULL, `type` TEXT NOT NULL, `localPath` TEXT, `bookId` TEXT NOT NULL, `isDownloaded` INTEGER NOT NULL, `addedOn` INTEGER NOT NULL, `lastOpened` INTEGER NOT NULL, PRIMARY KEY(`itemId`), FOREIGN KEY(`bookId`) REFERENCES `Books`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Purchases are keyed by pid, not item_id, so one item_id can appear in several purchase
        // rows. pdate is the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PurchasedBooks` (`pid` TEXT NOT NULL, `item_id` TEXT NOT NULL, `item_name` TEXT NOT NULL, `item_image` TEXT NOT NULL, `item_type` TEXT NOT NULL, `item_price` INTEGER NOT NULL, `item_purchase_price` INTEGER NOT NULL, `item_category_id` TEXT NOT NULL, `item_category_name` TEXT NOT NULL, `item_owner_id` TEXT NOT NULL, `item_owner_name` TEXT NOT NULL, `pdate` INTEGER, `currencyType` TEXT NOT NULL, PRIMARY KEY(`pid`))");
        // Saved items are keyed by itemId, so an item can be saved only once. serverId is the only
        // nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SavedItem` (`itemId` TEXT NOT NULL, `itemName` TEXT NOT NULL, `itemImage` TEXT NOT NULL, `itemCategoryId` TEXT NOT NULL, `itemCategoryName` TEXT NOT NULL, `itemSubCategoryId` TEXT NOT NULL, `itemSubCategoryName` TEXT NOT NULL, `itemPrice` INTEGER NOT NULL, `itemDiscountedPrice` INTEGER NOT NULL, `itemType` TEXT NOT NULL, `addedOn` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `serverId` TEXT, PRIMARY KEY(`itemId`))");
        // Rows here are keyed by orderId, and all six columns are required text. item_id has no
        // foreign key to Books or PurchasedBooks.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PurchasedBooksRazorPay` (`orderId` TEXT NOT NULL, `paymentId` TEXT NOT NULL, `signature` TEXT NOT NULL, `item_id` TEXT NOT NULL, `transactionId` TEXT NOT NULL, `userContact` TEXT NOT NULL, PRIMARY KEY(`orderId`))");
        // This table holds only an itemId key and an itemType. Because itemType is not part of the
        // key, two kinds of item that share one itemId cannot both be stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoCommentLikeUserFollowing` (`itemId` TEXT NOT NULL, `itemType` TEXT NOT NULL, PRIMARY KEY(`itemId`))");
        // Keyed by itemId with required parentId and parentType. No foreign key links parentId to
        // any other table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoMyAllComment` (`itemId` TEXT NOT NULL, `parentId` TEXT NOT NULL, `parentType` TEXT NOT NULL, PRIMARY KEY(`itemId`))");
        // Unlike the other auto-numbered tables, this id is also declared NOT NULL, which is why
        // its validation entry marks id as non-null. userId is not unique, so the same userId and
        // type can be stored twice.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserTopicSubscribe` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `type` TEXT NOT NULL)");
        // Per-video counts keyed by videoId. Every column is a required integer, isDeleted
        // included.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShortVideoItemContent` (`videoId` TEXT NOT NULL, `likeCount` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `shareCount` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`videoId`))");
        // Facts are keyed by factId. factUrl is the only nullable column, and isWatched is a
        // required integer flag.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WordFact` (`factId` TEXT NOT NULL, `factText` TEXT NOT NULL, `factUrl` TEXT, `factImage` TEXT NOT NULL, `category` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `isWatched` INTEGER NOT NULL, PRIMARY KEY(`factId`))");
        // Keyed by quizId, so playing a quiz again cannot add a second row for it. playedOn is a
        // required integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentPlayedQuiz` (`quizId` TEXT NOT NULL, `quizTitle` TEXT NOT NULL, `quizImage` TEXT NOT NULL, `playedOn` INTEGER NOT NULL, PRIMARY KEY(`quizId`))");
        // ShortVideoStatus is keyed by videoId. Most columns are nullable; onHold, isUserVerified,
        // isDeleted, isVideoShow and videoStatus are required. Its addedOn is TEXT while addedOn
        // elsewhere in this schema is INTEGER, so the two cannot be compared as numbers without
        // conversion.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShortVideoStatus` (`videoId` TEXT NOT NULL, `videoDescription` TEXT, `videoThumbnail` TEXT, `videoLink` TEXT, `likeCount` INTEGER, `commentCount` INTEGER, `shareCount` INTEGER, `reportCount` INTEGER, `userName` TEXT, `userImage` TEXT, `shareLink` TEXT, `userId` TEXT, `viewCount` INTEGER, `videoHashtag` TEXT, `users` TEXT, `userLatitude` TEXT, `userLongitude` TEXT, `videoSize` TEXT, `videoDuration` INTEGER, `locationName` TEXT, `addedOn` TEXT, `onHold` INTEGER NOT NULL, `isUserVerified` INTEGER NOT NULL, `actionLink` TEXT, `actionText` TEXT, `donationAmount` TEXT, `videoWidth` INTEGER, `videoHeight` INTEGER, `isPortrait` INTEGER, `musicId` TEXT, `musicName` TEXT, `isSponsered` INTEGER, `bannerThumbnail` TEXT, `bannerAction` TEXT, `isDeleted` INTEGER NOT NULL, `isVideoShow` INTEGER NOT NULL, `categoryId` TEXT, `videoStatus` TEXT NOT NULL, `videoStatusMessage` TEXT, PRIMARY KEY(`videoId`))");
        // Keyed by itemId. itemType may be null, while itemShowed and addedOn are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ItemStatus` (`itemId` TEXT NOT NULL, `itemType` TEXT, `itemShowed` INTEGER NOT NULL, `addedOn` INTEGER NOT NULL, PRIMARY KEY(`itemId`))");
        // Keyed by a text id. favicon and link may be null, both price columns are required
        // integers, and there is no foreign key to Books.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BookExternalPurchase` (`id` TEXT NOT NULL, `favicon` TEXT, `link` TEXT, `original_price` INTEGER NOT NULL, `discounted_price` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The master table holds the schema's identity hash. It is created last and is not among
        // the forty tables handled by dropAllTables, clearAllTables or the tracker.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row. The hash string must equal the identity hash
        // passed to RoomOpenHelper at the end of createOpenHelper, because Room compares the
        // stored value with it when opening and refuses to open on a mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2aa902433b0b6f16f849d3839fff6110')");
      }

      // Used when a version change has no migration and destructive fallback is allowed. Every
      // table is dropped, then RoomOpenHelper rebuilds the schema with createAllTables, so all
      // stored data is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets each drop succeed even when a table is absent from the file being reset.
        _db.execSQL("DROP TABLE IF EXISTS `UserInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `DranoRio`");
        _db.execSQL("DROP TABLE IF EXISTS `MagNoteCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `DalreVoAccess`");
        _db.execSQL("DROP TABLE IF EXISTS `TappedWordInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `MagGame`");
        _db.execSQL("DROP TABLE IF EXISTS `ArticleInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `BrowserHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `BrowserBookmark`");
        _db.execSQL("DROP TABLE IF EXISTS `OfflinePage`");
        _db.execSQL("DROP TABLE IF EXISTS `SavedWord`");
        _db.execSQL("DROP TABLE IF EXISTS `ChatHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `Notifications`");
        _db.execSQL("DROP TABLE IF EXISTS `Category`");
        _db.execSQL("DROP TABLE IF EXISTS `SavedDocument`");
        _db.execSQL("DROP TABLE IF EXISTS `MNotes`");
        _db.execSQL("DROP TABLE IF EXISTS `MNotesAttachments`");
        _db.execSQL("DROP TABLE IF EXISTS `Download`");
        _db.execSQL("DROP TABLE IF EXISTS `Tapp`");
        _db.execSQL("DROP TABLE IF EXISTS `FavouriteWord`");
        _db.execSQL("DROP TABLE IF EXISTS `OtherWord`");
        _db.execSQL("DROP TABLE IF EXISTS `OtherSavedWord`");
        _db.execSQL("DROP TABLE IF EXISTS `KvStorage`");
        _db.execSQL("DROP TABLE IF EXISTS `Courses`");
        _db.execSQL("DROP TABLE IF EXISTS `Videos`");
        _db.execSQL("DROP TABLE IF EXISTS `Translations`");
        _db.execSQL("DROP TABLE IF EXISTS `Books`");
        _db.execSQL("DROP TABLE IF EXISTS `BookContents`");
        _db.execSQL("DROP TABLE IF EXISTS `PurchasedBooks`");
        _db.execSQL("DROP TABLE IF EXISTS `SavedItem`");
        _db.execSQL("DROP TABLE IF EXISTS `PurchasedBooksRazorPay`");
        _db.execSQL("DROP TABLE IF EXISTS `VideoCommentLikeUserFollowing`");
        _db.execSQL("DROP TABLE IF EXISTS `VideoMyAllComment`");
        _db.execSQL("DROP TABLE IF EXISTS `UserTopicSubscribe`");
        _db.execSQL("DROP TABLE IF EXISTS `ShortVideoItemContent`");
        _db.execSQL("DROP TABLE IF EXISTS `WordFact`");
        _db.execSQL("DROP TABLE IF EXISTS `RecentPlayedQuiz`");
        _db.execSQL("DROP TABLE IF EXISTS `ShortVideoStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `ItemStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `BookExternalPurchase`");
        // Callbacks learn of the destructive migration only after the last DROP, so the old rows
        // are already gone when they run.
        if (MagTappDb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = MagTappDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            MagTappDb_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and passes the connection to each registered
      // callback in list order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (MagTappDb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = MagTappDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            MagTappDb_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        MagTappDb_Impl.this.mDatabase = _db;
        // SQLite leaves foreign-key enforcement off on each connection unless it is enabled.
        // Without this, the CASCADE rules on Videos and BookContents would not fire and child rows
        // could outlive their parents.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Starts change tracking for the tables named in createInvalidationTracker on this
        // connection. This happens before user callbacks are told the database is open.
        MagTappDb_Impl.this.internalInitInvalidationTracker(_db);
        // mCallbacks is null when no callbacks were registered, hence the guard; the same check
        // appears in dropAllTables and onCreate.
        if (MagTappDb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = MagTappDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            MagTappDb_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration. The helper removes Room's FTS content-sync triggers, although
      // none of the tables created here are FTS tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares each of the forty tables with the schema that the entities expect and reports the
      // first one that differs.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of UserInfo: one Column per field, no foreign keys and no
        // indices. Every table below repeats this pattern of building the expected TableInfo,
        // reading the live one and comparing them. The map's initial capacity, 19 here, is only a
        // sizing hint equal to the column count.
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(19);
        // Column arguments are the name, the SQLite type, notNull and the primary-key position. id
        // is NOT NULL at key position 1; a column at position 0, like name below, is outside the
        // key.
        _columnsUserInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUserInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("userCode", new TableInfo.Column("userCode", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("profilePic", new TableInfo.Column("profilePic", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("loginType", new TableInfo.Column("loginType", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("birthDate", new TableInfo.Column("birthDate", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("profession", new TableInfo.Column("profession", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("totalTaps", new TableInfo.Column("totalTaps", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("signUpMethod", new TableInfo.Column("signUpMethod", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("userInterestString", new TableInfo.Column("userInterestString", "TEXT", true, 0, null, 1));
        _columnsUserInfo.put("userInterests", new TableInfo.Column("userInterests", "TEXT", true, 0, null, 1));
        _columnsUserInfo.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, 1));
        // Empty sets mean UserInfo must have no foreign keys and no indices. An index added to the
        // live table but not listed here makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("UserInfo", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        // Reads the live columns, foreign keys and indices of UserInfo from the open database.
        final TableInfo _existingUserInfo = TableInfo.read(_db, "UserInfo");
        // TableInfo.equals compares the table name, columns, foreign keys and indices. A change to
        // any column's type, nullability or key position makes the result false.
        if (! _infoUserInfo.equals(_existingUserInfo)) {
          // Validation stops at the first table that differs, so later tables go unchecked in that
          // run. The message names the entity class mapped to the table, User for UserInfo, and
          // prints Expected and Found for side-by-side comparison. RoomOpenHelper turns a false
          // result into an exception that aborts the open.
          return new RoomOpenHelper.ValidationResult(false, "UserInfo(com.quanetia.magtapp.data.db.entity.User).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        // DranoRio is mapped to the MagNote entity, so field changes in MagNote show up here. The
        // auto-numbered id is expected with notNull false at key position 1, matching the nullable
        // INTEGER PRIMARY KEY AUTOINCREMENT in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsDranoRio = new HashMap<String, TableInfo.Column>(10);
        _columnsDranoRio.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsDranoRio.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, 1));
        _columnsDranoRio.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsDranoRio.put("contents", new TableInfo.Column("contents", "TEXT", false, 0, null, 1));
        _columnsDranoRio.put("referenceLink", new TableInfo.Column("referenceLink", "TEXT", false, 0, null, 1));
        _columnsDranoRio.put("imageFilesPath", new TableInfo.Column("imageFilesPath", "TEXT", true, 0, null, 1));
        _columnsDranoRio.put("audioFilesPath", new TableInfo.Column("audioFilesPath", "TEXT", true, 0, null, 1));
        _columnsDranoRio.put("sharedWithInfo", new TableInfo.Column("sharedWithInfo", "TEXT", true, 0, null, 1));
        _columnsDranoRio.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", true, 0, null, 1));
        _columnsDranoRio.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDranoRio = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDranoRio = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDranoRio = new TableInfo("DranoRio", _columnsDranoRio, _foreignKeysDranoRio, _indicesDranoRio);
        final TableInfo _existingDranoRio = TableInfo.read(_db, "DranoRio");
        if (! _infoDranoRio.equals(_existingDranoRio)) {
          return new RoomOpenHelper.ValidationResult(false, "DranoRio(com.quanetia.magtapp.data.db.entity.MagNote).\n"
                  + " Expected:\n" + _infoDranoRio + "\n"
                  + " Found:\n" + _existingDranoRio);
        }
        // MagNoteCategory expects four columns, all nullable, with only id in the key.
        final HashMap<String, TableInfo.Column> _columnsMagNoteCategory = new HashMap<String, TableInfo.Column>(4);
        _columnsMagNoteCategory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsMagNoteCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsMagNoteCategory.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", false, 0, null, 1));
        _columnsMagNoteCategory.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMagNoteCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMagNoteCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMagNoteCategory = new TableInfo("MagNoteCategory", _columnsMagNoteCategory, _foreignKeysMagNoteCategory, _indicesMagNoteCategory);
        final TableInfo _existingMagNoteCategory = TableInfo.read(_db, "MagNoteCategory");
        if (! _infoMagNoteCategory.equals(_existingMagNoteCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "MagNoteCategory(com.quanetia.magtapp.data.db.entity.MagNoteCategory).\n"
                  + " Expected:\n" + _infoMagNoteCategory + "\n"
                  + " Found:\n" + _existingMagNoteCategory);
        }
        // docPath is the only key column and one of the two NOT NULL columns, the other being
        // createdDateTIme. Column names are compared exactly as written, so the unusual
        // capitalisation of createdDateTIme must match the live column.
        final HashMap<String, TableInfo.Column> _columnsDalreVoAccess = new HashMap<String, TableInfo.Column>(6);
        _columnsDalreVoAccess.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", false, 0, null, 1));
        _columnsDalreVoAccess.put("createdDateTIme", new TableInfo.Column("createdDateTIme", "INTEGER", true, 0, null, 1));
        _columnsDalreVoAccess.put("docType", new TableInfo.Column("docType", "TEXT", false, 0, null, 1));
        _columnsDalreVoAccess.put("docName", new TableInfo.Column("docName", "TEXT", false, 0, null, 1));
        _columnsDalreVoAccess.put("docPath", new TableInfo.Column("docPath", "TEXT", true, 1, null, 1));
        _columnsDalreVoAccess.put("docSnapshotPath", new TableInfo.Column("docSnapshotPath", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDalreVoAccess = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDalreVoAccess = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDalreVoAccess = new TableInfo("DalreVoAccess", _columnsDalreVoAccess, _foreignKeysDalreVoAccess, _indicesDalreVoAccess);
        final TableInfo _existingDalreVoAccess = TableInfo.read(_db, "DalreVoAccess");
        if (! _infoDalreVoAccess.equals(_existingDalreVoAccess)) {
          return new RoomOpenHelper.ValidationResult(false, "DalreVoAccess(com.quanetia.magtapp.data.db.entity.DalreVoAccess).\n"
                  + " Expected:\n" + _infoDalreVoAccess + "\n"
                  + " Found:\n" + _existingDalreVoAccess);
        }
        // In TappedWordInfo, word is both NOT NULL and the sole key column, and isSaved,
        // usedInQuiz and language are the other required columns.
        final HashMap<String, TableInfo.Column> _columnsTappedWordInfo = new HashMap<String, TableInfo.Column>(11);
        _columnsTappedWordInfo.put("word", new TableInfo.Column("word", "TEXT", true, 1, null, 1));
        _columnsTappedWordInfo.put("word_hindi", new TableInfo.Column("word_hindi", "TEXT", false, 0, null, 1));
        _columnsTappedWordInfo.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsTappedWordInfo.put("word_explain", new TableInfo.Column("word_explain", "TEXT", false, 0, null, 1));
        _columnsTappedWordInfo.put("detailexplanation", new TableInfo.Column("detailexplanation", "TEXT", false, 0, null, 1));
        _columnsTappedWordInfo.put("bold", new TableInfo.Column("bold", "TEXT", false, 0, null, 1));
        _columnsTappedWordInfo.put("isSaved", new TableInfo.Column("isSaved", "INTEGER", true, 0, null, 1));
        _columnsTappedWordInfo.put("usedInQuiz", new TableInfo.Column("usedInQuiz", "INTEGER", true, 0, null, 1));
        _columnsTappedWordInfo.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
        _columnsTappedWordInfo.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", false, 0, null, 1));
        _columnsTappedWordInfo.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTappedWordInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTappedWordInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTappedWordInfo = new TableInfo("TappedWordInfo", _columnsTappedWordInfo, _foreignKeysTappedWordInfo, _indicesTappedWordInfo);
        final TableInfo _existingTappedWordInfo = TableInfo.read(_db, "TappedWordInfo");
        if (! _infoTappedWordInfo.equals(_existingTappedWordInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "TappedWordInfo(com.quanetia.magtapp.data.db.entity.TappedWordInfo).\n"
                  + " Expected:\n" + _infoTappedWordInfo + "\n"
                  + " Found:\n" + _existingTappedWordInfo);
        }
        // MagGame is checked against six columns, with score and wrong as the required integers.
        final HashMap<String, TableInfo.Column> _columnsMagGame = new HashMap<String, TableInfo.Column>(6);
        _columnsMagGame.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsMagGame.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
        _columnsMagGame.put("wrong", new TableInfo.Column("wrong", "INTEGER", true, 0, null, 1));
        _columnsMagGame.put("heldOn", new TableInfo.Column("heldOn", "INTEGER", false, 0, null, 1));
        _columnsMagGame.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", false, 0, null, 1));
        _columnsMagGame.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMagGame = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMagGame = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMagGame = new TableInfo("MagGame", _columnsMagGame, _foreignKeysMagGame, _indicesMagGame);
        final TableInfo _existingMagGame = TableInfo.read(_db, "MagGame");
        if (! _infoMagGame.equals(_existingMagGame)) {
          return new RoomOpenHelper.ValidationResult(false, "MagGame(com.quanetia.magtapp.data.db.entity.MagGame).\n"
                  + " Expected:\n" + _infoMagGame + "\n"
                  + " Found:\n" + _existingMagGame);
        }
        // ArticleInfo maps to the ArticleInfo entity. title, url, time and isSaved are required;
        // the two sync columns are not.
        final HashMap<String, TableInfo.Column> _columnsArticleInfo = new HashMap<String, TableInfo.Column>(7);
        _columnsArticleInfo.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsArticleInfo.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsArticleInfo.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsArticleInfo.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsArticleInfo.put("isSaved", new TableInfo.Column("isSaved", "INTEGER", true, 0, null, 1));
        _columnsArticleInfo.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", false, 0, null, 1));
        _columnsArticleInfo.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticleInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticleInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticleInfo = new TableInfo("ArticleInfo", _columnsArticleInfo, _foreignKeysArticleInfo, _indicesArticleInfo);
        final TableInfo _existingArticleInfo = TableInfo.read(_db, "ArticleInfo");
        if (! _infoArticleInfo.equals(_existingArticleInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ArticleInfo(com.quanetia.magtapp.data.db.entity.ArticleInfo).\n"
                  + " Expected:\n" + _infoArticleInfo + "\n"
                  + " Found:\n" + _existingArticleInfo);
        }
        // The table named BrowserHistory is mapped to an entity called History. Its nine columns
        // include required isSynced and isDeleted flags.
        final HashMap<String, TableInfo.Column> _columnsBrowserHistory = new HashMap<String, TableInfo.Column>(9);
        _columnsBrowserHistory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsBrowserHistory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsBrowserHistory.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsBrowserHistory.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsBrowserHistory.put("isFavourite", new TableInfo.Column("isFavourite", "INTEGER", true, 0, null, 1));
        _columnsBrowserHistory.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", true, 0, null, 1));
        _columnsBrowserHistory.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, 1));
        _columnsBrowserHistory.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsBrowserHistory.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrowserHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrowserHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrowserHistory = new TableInfo("BrowserHistory", _columnsBrowserHistory, _foreignKeysBrowserHistory, _indicesBrowserHistory);
        final TableInfo _existingBrowserHistory = TableInfo.read(_db, "BrowserHistory");
        if (! _infoBrowserHistory.equals(_existingBrowserHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "BrowserHistory(com.quanetia.magtapp.data.db.entity.History).\n"
                  + " Expected:\n" + _infoBrowserHistory + "\n"
                  + " Found:\n" + _existingBrowserHistory);
        }
        // BrowserBookmark maps to the Bookmark entity and expects url as its only key column.
        final HashMap<String, TableInfo.Column> _columnsBrowserBookmark = new HashMap<String, TableInfo.Column>(8);
        _columnsBrowserBookmark.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, 1));
        _columnsBrowserBookmark.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsBrowserBookmark.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsBrowserBookmark.put("isFavourite", new TableInfo.Column("isFavourite", "INTEGER", true, 0, null, 1));
        _columnsBrowserBookmark.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", true, 0, null, 1));
        _columnsBrowserBookmark.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, 1));
        _columnsBrowserBookmark.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsBrowserBookmark.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrowserBookmark = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrowserBookmark = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrowserBookmark = new TableInfo("BrowserBookmark", _columnsBrowserBookmark, _foreignKeysBrowserBookmark, _indicesBrowserBookmark);
        final TableInfo _existingBrowserBookmark = TableInfo.read(_db, "BrowserBookmark");
        if (! _infoBrowserBookmark.equals(_existingBrowserBookmark)) {
          return new RoomOpenHelper.ValidationResult(false, "BrowserBookmark(com.quanetia.magtapp.data.db.entity.Bookmark).\n"
                  + " Expected:\n" + _infoBrowserBookmark + "\n"
                  + " Found:\n" + _existingBrowserBookmark);
        }
        // OfflinePage maps to the OfflinePage entity with url as the key and location as required
        // text.
        final HashMap<String, TableInfo.Column> _columnsOfflinePage = new HashMap<String, TableInfo.Column>(8);
        _columnsOfflinePage.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, 1));
        _columnsOfflinePage.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, 1));
        _columnsOfflinePage.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsOfflinePage.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsOfflinePage.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", true, 0, null, 1));
        _columnsOfflinePage.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, 1));
        _columnsOfflinePage.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsOfflinePage.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflinePage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflinePage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflinePage = new TableInfo("OfflinePage", _columnsOfflinePage, _foreignKeysOfflinePage, _indicesOfflinePage);
        final TableInfo _existingOfflinePage = TableInfo.read(_db, "OfflinePage");
        if (! _infoOfflinePage.equals(_existingOfflinePage)) {
          return new RoomOpenHelper.ValidationResult(false, "OfflinePage(com.quanetia.magtapp.data.db.entity.OfflinePage).\n"
                  + " Expected:\n" + _infoOfflinePage + "\n"
                  + " Found:\n" + _existingOfflinePage);
        }
        // SavedWord maps to the WordObject entity and expects 21 columns. wordEnglish, not id,
        // holds key position 1.
        final HashMap<String, TableInfo.Column> _columnsSavedWord = new HashMap<String, TableInfo.Column>(21);
        _columnsSavedWord.put("wordEnglish", new TableInfo.Column("wordEnglish", "TEXT", true, 1, null, 1));
        _columnsSavedWord.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsSavedWord.put("wordAntonym", new TableInfo.Column("wordAntonym", "TEXT", true, 0, null, 1));
        _columnsSavedWord.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsSavedWord.put("wordSynonym", new TableInfo.Column("wordSynonym", "TEXT", true, 0, null, 1));
        _columnsSavedWord.put("imageCompress", new TableInfo.Column("imageCompress", "TEXT", true, 0, null, 1));
        _columnsSavedWord.put("wordMeaningTranslated", new TableInfo.Column("wordMeaningTranslated", "TEXT", true, 0, null, 1));
        _columnsSavedWord.put("imageDescTranslated", new TableInfo.Column("imageDescTranslated", "TEXT", true, 0, null, 1));
        _columnsSavedWord.put("imageDescEng", new TableInfo.Column("imageDescEng", "TEXT", true, 0, null, 1));
        _columnsSavedWord.put("wordMoreMeaningTranslated", new TableInfo.Column("wordMoreMeaningTranslated", "TEXT", true, 0, null, 1));
        _columnsSavedWord.put("imageDescTranslatedBold", new TableInfo.Column("imageDescTranslatedBold", "TEXT", true, 0, null, 1));
        _columnsSavedWord.put("wordExampleEng", new TableInfo.Column("wordExampleEng", "TEXT", true, 0, null, 1));
        _columnsSavedWord.put("wordMeaningEng", new TableInfo.Column("wordMeaningEng", "TEXT", true, 0, null, 1));
        _columnsSavedWord.put("wordDetailList", new TableInfo.Column("wordDetailList", "TEXT", true, 0, null, 1));
        _columnsSavedWord.put("imageCompressLink", new TableInfo.Column("imageCompressLink", "TEXT", false, 0, null, 1));
        _columnsSavedWord.put("wordMeaningForQuiz", new TableInfo.Column("wordMeaningForQuiz", "TEXT", true, 0, null, 1));
        _columnsSavedWord.put("imageNonCompressLink", new TableInfo.Column("imageNonCompressLink", "TEXT", false, 0, null, 1));
        _columnsSavedWord.put("isSaved", new TableInfo.Column("isSaved", "INTEGER", true, 0, null, 1));
        _columnsSavedWord.put("dataSource", new TableInfo.Column("dataSource", "INTEGER", true, 0, null, 1));
        _columnsSavedWord.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, 1));
        _columnsSavedWord.put("usedInQuiz", new TableInfo.Column("usedInQuiz", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedWord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedWord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedWord = new TableInfo("SavedWord", _columnsSavedWord, _foreignKeysSavedWord, _indicesSavedWord);
        final TableInfo _existingSavedWord = TableInfo.read(_db, "SavedWord");
        if (! _infoSavedWord.equals(_existingSavedWord)) {
          return new RoomOpenHelper.ValidationResult(false, "SavedWord(com.quanetia.magtapp.data.db.entity.WordObject).\n"
                  + " Expected:\n" + _infoSavedWord + "\n"
                  + " Found:\n" + _existingSavedWord);
        }
        // ChatHistory maps to the ChatData entity and expects 15 columns, with the auto-numbered
        // id nullable at key position 1.
        final HashMap<String, TableInfo.Column> _columnsChatHistory = new HashMap<String, TableInfo.Column>(15);
        _columnsChatHistory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsChatHistory.put("isFromUser", new TableInfo.Column("isFromUser", "INTEGER", true, 0, null, 1));
        _columnsChatHistory.put("word", new TableInfo.Column("word", "TEXT", true, 0, null, 1));
        _columnsChatHistory.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsChatHistory.put("word_explanation", new TableInfo.Column("word_explanation", "TEXT", false, 0, null, 1));
        _columnsChatHistory.put("word_bold", new TableInfo.Column("word_bold", "TEXT", false, 0, null, 1));
        _columnsChatHistory.put("english_sentence", new TableInfo.Column("english_sentence", "TEXT", false, 0, null, 1));
        _columnsChatHistory.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsChatHistory.put("addedOn", new TableInfo.Column("addedOn", "INTEGER", true, 0, null, 1));
        _columnsChatHistory.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsChatHistory.put("wordDetailList", new TableInfo.Column("wordDetailList", "TEXT", true, 0, null, 1));
        _columnsChatHistory.put("isSuccess", new TableInfo.Column("isSuccess", "INTEGER", true, 0, null, 1));
        _columnsChatHistory.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, 1));
        _columnsChatHistory.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsChatHistory.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatHistory = new TableInfo("ChatHistory", _columnsChatHistory, _foreignKeysChatHistory, _indicesChatHistory);
        final TableInfo _existingChatHistory = TableInfo.read(_db, "ChatHistory");
        if (! _infoChatHistory.equals(_existingChatHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatHistory(com.quanetia.magtapp.data.db.entity.ChatData).\n"
                  + " Expected:\n" + _infoChatHistory + "\n"
                  + " Found:\n" + _existingChatHistory);
        }
        // The Notifications table is mapped to the News entity, so renaming a News field changes
        // the expected columns here.
        final HashMap<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(10);
        _columnsNotifications.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsNotifications.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsNotifications.put("source_image", new TableInfo.Column("source_image", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("publisherName", new TableInfo.Column("publisherName", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("publisherLogo", new TableInfo.Column("publisherLogo", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotifications = new TableInfo("Notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        final TableInfo _existingNotifications = TableInfo.read(_db, "Notifications");
        if (! _infoNotifications.equals(_existingNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "Notifications(com.quanetia.magtapp.data.db.entity.News).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications);
        }
        // Category expects five columns, with type as required TEXT and color as a required
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(5);
        _columnsCategory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCategory.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsCategory.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsCategory.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(_db, "Category");
        if (! _infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "Category(com.quanetia.magtapp.data.db.entity.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // SavedDocument expects addedOn as its only required column.
        final HashMap<String, TableInfo.Column> _columnsSavedDocument = new HashMap<String, TableInfo.Column>(5);
        _columnsSavedDocument.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSavedDocument.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsSavedDocument.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
        _columnsSavedDocument.put("magTappPath", new TableInfo.Column("magTappPath", "TEXT", false, 0, null, 1));
        _columnsSavedDocument.put("addedOn", new TableInfo.Column("addedOn", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedDocument = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedDocument = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedDocument = new TableInfo("SavedDocument", _columnsSavedDocument, _foreignKeysSavedDocument, _indicesSavedDocument);
        final TableInfo _existingSavedDocument = TableInfo.read(_db, "SavedDocument");
        if (! _infoSavedDocument.equals(_existingSavedDocument)) {
          return new RoomOpenHelper.ValidationResult(false, "SavedDocument(com.quanetia.magtapp.data.db.entity.SavedDocument).\n"
                  + " Expected:\n" + _infoSavedDocument + "\n"
                  + " Found:\n" + _existingSavedDocument);
        }
        // MNotes expects twelve columns; categories is required text and color is a nullable
        // integer.
        final HashMap<String, TableInfo.Column> _columnsMNotes = new HashMap<String, TableInfo.Column>(12);
        _columnsMNotes.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsMNotes.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsMNotes.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, 1));
        _columnsMNotes.put("referenceLink", new TableInfo.Column("referenceLink", "TEXT", false, 0, null, 1));
        _columnsMNotes.put("categories", new TableInfo.Column("categories", "TEXT", true, 0, null, 1));
        _columnsMNotes.put("color", new TableInfo.Column("color", "INTEGER", false, 0, null, 1));
        _columnsMNotes.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, 1));
        _columnsMNotes.put("isArchived", new TableInfo.Column("isArchived", "INTEGER", true, 0, null, 1));
        _columnsMNotes.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsMNotes.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", true, 0, null, 1));
        _columnsMNotes.put("createdOn", new TableInfo.Column("createdOn", "INTEGER", true, 0, null, 1));
        _columnsMNotes.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMNotes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMNotes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMNotes = new TableInfo("MNotes", _columnsMNotes, _foreignKeysMNotes, _indicesMNotes);
        final TableInfo _existingMNotes = TableInfo.read(_db, "MNotes");
        if (! _infoMNotes.equals(_existingMNotes)) {
          return new RoomOpenHelper.ValidationResult(false, "MNotes(com.quanetia.magtapp.data.db.entity.MNotes).\n"
                  + " Expected:\n" + _infoMNotes + "\n"
                  + " Found:\n" + _existingMNotes);
        }
        // The empty foreign-key set confirms that noteId is not a declared foreign key. Adding one
        // to the entity changes this expectation, and an existing table without it would then fail
        // validation.
        final HashMap<String, TableInfo.Column> _columnsMNotesAttachments = new HashMap<String, TableInfo.Column>(12);
        _columnsMNotesAttachments.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsMNotesAttachments.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsMNotesAttachments.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
        _columnsMNotesAttachments.put("mimeType", new TableInfo.Column("mimeType", "TEXT", false, 0, null, 1));
        _columnsMNotesAttachments.put("sizeInKb", new TableInfo.Column("sizeInKb", "INTEGER", false, 0, null, 1));
        _columnsMNotesAttachments.put("noteId", new TableInfo.Column("noteId", "INTEGER", false, 0, null, 1));
        _columnsMNotesAttachments.put("attachmentType", new TableInfo.Column("attachmentType", "INTEGER", false, 0, null, 1));
        _columnsMNotesAttachments.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, 1));
        _columnsMNotesAttachments.put("isArchived", new TableInfo.Column("isArchived", "INTEGER", true, 0, null, 1));
        _columnsMNotesAttachments.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsMNotesAttachments.put("addedOn", new TableInfo.Column("addedOn", "INTEGER", true, 0, null, 1));
        _columnsMNotesAttachments.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMNotesAttachments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMNotesAttachments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMNotesAttachments = new TableInfo("MNotesAttachments", _columnsMNotesAttachments, _foreignKeysMNotesAttachments, _indicesMNotesAttachments);
        final TableInfo _existingMNotesAttachments = TableInfo.read(_db, "MNotesAttachments");
        if (! _infoMNotesAttachments.equals(_existingMNotesAttachments)) {
          return new RoomOpenHelper.ValidationResult(false, "MNotesAttachments(com.quanetia.magtapp.data.db.entity.MNotesAttachments).\n"
                  + " Expected:\n" + _infoMNotesAttachments + "\n"
                  + " Found:\n" + _existingMNotesAttachments);
        }
        // Download expects id as a NOT NULL INTEGER at key position 1, unlike the nullable
        // auto-numbered ids of most other tables.
        final HashMap<String, TableInfo.Column> _columnsDownload = new HashMap<String, TableInfo.Column>(9);
        _columnsDownload.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDownload.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsDownload.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsDownload.put("downloadedFrom", new TableInfo.Column("downloadedFrom", "TEXT", true, 0, null, 1));
        _columnsDownload.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        _columnsDownload.put("addedOn", new TableInfo.Column("addedOn", "INTEGER", true, 0, null, 1));
        _columnsDownload.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, 1));
        _columnsDownload.put("sizeInKb", new TableInfo.Column("sizeInKb", "INTEGER", true, 0, null, 1));
        _columnsDownload.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownload = new TableInfo("Download", _columnsDownload, _foreignKeysDownload, _indicesDownload);
        final TableInfo _existingDownload = TableInfo.read(_db, "Download");
        if (! _infoDownload.equals(_existingDownload)) {
          return new RoomOpenHelper.ValidationResult(false, "Download(com.quanetia.magtapp.data.db.entity.Download).\n"
                  + " Expected:\n" + _infoDownload + "\n"
                  + " Found:\n" + _existingDownload);
        }
        // Tapp expects eight columns, with word, tappedOn, language and the two flags required.
        final HashMap<String, TableInfo.Column> _columnsTapp = new HashMap<String, TableInfo.Column>(8);
        _columnsTapp.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsTapp.put("word", new TableInfo.Column("word", "TEXT", true, 0, null, 1));
        _columnsTapp.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsTapp.put("tappedOn", new TableInfo.Column("tappedOn", "INTEGER", true, 0, null, 1));
        _columnsTapp.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
        _columnsTapp.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, 1));
        _columnsTapp.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsTapp.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTapp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTapp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTapp = new TableInfo("Tapp", _columnsTapp, _foreignKeysTapp, _indicesTapp);
        final TableInfo _existingTapp = TableInfo.read(_db, "Tapp");
        if (! _infoTapp.equals(_existingTapp)) {
          return new RoomOpenHelper.ValidationResult(false, "Tapp(com.quanetia.magtapp.data.db.entity.Tapp).\n"
                  + " Expected:\n" + _infoTapp + "\n"
                  + " Found:\n" + _existingTapp);
        }
        // FavouriteWord expects word as its single required key column.
        final HashMap<String, TableInfo.Column> _columnsFavouriteWord = new HashMap<String, TableInfo.Column>(5);
        _columnsFavouriteWord.put("word", new TableInfo.Column("word", "TEXT", true, 1, null, 1));
        _columnsFavouriteWord.put("addedOn", new TableInfo.Column("addedOn", "INTEGER", true, 0, null, 1));
        _columnsFavouriteWord.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, 1));
        _columnsFavouriteWord.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsFavouriteWord.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavouriteWord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavouriteWord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavouriteWord = new TableInfo("FavouriteWord", _columnsFavouriteWord, _foreignKeysFavouriteWord, _indicesFavouriteWord);
        final TableInfo _existingFavouriteWord = TableInfo.read(_db, "FavouriteWord");
        if (! _infoFavouriteWord.equals(_existingFavouriteWord)) {
          return new RoomOpenHelper.ValidationResult(false, "FavouriteWord(com.quanetia.magtapp.data.db.entity.FavouriteWord).\n"
                  + " Expected:\n" + _infoFavouriteWord + "\n"
                  + " Found:\n" + _existingFavouriteWord);
        }
        // OtherWord expects word_id as the key and addedOn as the only other required column.
        final HashMap<String, TableInfo.Column> _columnsOtherWord = new HashMap<String, TableInfo.Column>(11);
        _columnsOtherWord.put("word_id", new TableInfo.Column("word_id", "TEXT", true, 1, null, 1));
        _columnsOtherWord.put("word", new TableInfo.Column("word", "TEXT", false, 0, null, 1));
        _columnsOtherWord.put("idi_cat", new TableInfo.Column("idi_cat", "TEXT", false, 0, null, 1));
        _columnsOtherWord.put("word_type", new TableInfo.Column("word_type", "TEXT", false, 0, null, 1));
        _columnsOtherWord.put("definition", new TableInfo.Column("definition", "TEXT", false, 0, null, 1));
        _columnsOtherWord.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsOtherWord.put("image_description", new TableInfo.Column("image_description", "TEXT", false, 0, null, 1));
        _columnsOtherWord.put("image_description_tr", new TableInfo.Column("image_description_tr", "TEXT", false, 0, null, 1));
        _columnsOtherWord.put("example", new TableInfo.Column("example", "TEXT", false, 0, null, 1));
        _columnsOtherWord.put("lastOpenedOn", new TableInfo.Column("lastOpenedOn", "INTEGER", false, 0, null, 1));
        _columnsOtherWord.put("addedOn", new TableInfo.Column("addedOn", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOtherWord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOtherWord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOtherWord = new TableInfo("OtherWord", _columnsOtherWord, _foreignKeysOtherWord, _indicesOtherWord);
        final TableInfo _existingOtherWord = TableInfo.read(_db, "OtherWord");
        if (! _infoOtherWord.equals(_existingOtherWord)) {
          return new RoomOpenHelper.ValidationResult(false, "OtherWord(com.quanetia.magtapp.data.db.entity.OtherWord).\n"
                  + " Expected:\n" + _infoOtherWord + "\n"
                  + " Found:\n" + _existingOtherWord);
        }
        // OtherSavedWord expects a nullable auto-numbered id and nullable word_id and word
        // columns.
        final HashMap<String, TableInfo.Column> _columnsOtherSavedWord = new HashMap<String, TableInfo.Column>(7);
        _columnsOtherSavedWord.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsOtherSavedWord.put("word_id", new TableInfo.Column("word_id", "TEXT", false, 0, null, 1));
        _columnsOtherSavedWord.put("word", new TableInfo.Column("word", "TEXT", false, 0, null, 1));
        _columnsOtherSavedWord.put("addedOn", new TableInfo.Column("addedOn", "INTEGER", true, 0, null, 1));
        _columnsOtherSavedWord.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, 1));
        _columnsOtherSavedWord.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsOtherSavedWord.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOtherSavedWord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOtherSavedWord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOtherSavedWord = new TableInfo("OtherSavedWord", _columnsOtherSavedWord, _foreignKeysOtherSavedWord, _indicesOtherSavedWord);
        final TableInfo _existingOtherSavedWord = TableInfo.read(_db, "OtherSavedWord");
        if (! _infoOtherSavedWord.equals(_existingOtherSavedWord)) {
          return new RoomOpenHelper.ValidationResult(false, "OtherSavedWord(com.quanetia.magtapp.data.db.entity.OtherSavedWord).\n"
                  + " Expected:\n" + _infoOtherSavedWord + "\n"
                  + " Found:\n" + _existingOtherSavedWord);
        }
        // KvStorage is mapped to the KvPair entity, and both key and value are expected NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsKvStorage = new HashMap<String, TableInfo.Column>(2);
        _columnsKvStorage.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
        _columnsKvStorage.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKvStorage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKvStorage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKvStorage = new TableInfo("KvStorage", _columnsKvStorage, _foreignKeysKvStorage, _indicesKvStorage);
        final TableInfo _existingKvStorage = TableInfo.read(_db, "KvStorage");
        if (! _infoKvStorage.equals(_existingKvStorage)) {
          return new RoomOpenHelper.ValidationResult(false, "KvStorage(com.quanetia.magtapp.data.db.entity.KvPair).\n"
                  + " Expected:\n" + _infoKvStorage + "\n"
                  + " Found:\n" + _existingKvStorage);
        }
        // The Courses table is mapped to the Course entity and expects 19 columns, with a text id
        // at key position 1.
        final HashMap<String, TableInfo.Column> _columnsCourses = new HashMap<String, TableInfo.Column>(19);
        _columnsCourses.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCourses.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCourses.put("pubId", new TableInfo.Column("pubId", "TEXT", true, 0, null, 1));
        _columnsCourses.put("pubName", new TableInfo.Column("pubName", "TEXT", true, 0, null, 1));
        _columnsCourses.put("pubImage", new TableInfo.Column("pubImage", "TEXT", true, 0, null, 1));
        _columnsCourses.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsCourses.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsCourses.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        _columnsCourses.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 0, null, 1));
        _columnsCourses.put("sub_category", new TableInfo.Column("sub_category", "TEXT", true, 0, null, 1));
        _columnsCourses.put("sub_category_id", new TableInfo.Column("sub_category_id", "TEXT", true, 0, null, 1));
        _columnsCourses.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
        _columnsCourses.put("isSaved", new TableInfo.Column("isSaved", "INTEGER", true, 0, null, 1));
        _columnsCourses.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, 1));
        _columnsCourses.put("totalVideos", new TableInfo.Column("totalVideos", "INTEGER", true, 0, null, 1));
        _columnsCourses.put("enroll_count", new TableInfo.Column("enroll_count", "INTEGER", true, 0, null, 1));
        _columnsCourses.put("publishedOn", new TableInfo.Column("publishedOn", "INTEGER", true, 0, null, 1));
        _columnsCourses.put("lastPlayed", new TableInfo.Column("lastPlayed", "INTEGER", false, 0, null, 1));
        _columnsCourses.put("addedOn", new TableInfo.Column("addedOn", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourses = new TableInfo("Courses", _columnsCourses, _foreignKeysCourses, _indicesCourses);
        final TableInfo _existingCourses = TableInfo.read(_db, "Courses");
        if (! _infoCourses.equals(_existingCourses)) {
          return new RoomOpenHelper.ValidationResult(false, "Courses(com.quanetia.magtapp.data.db.entity.Course).\n"
                  + " Expected:\n" + _infoCourses + "\n"
                  + " Found:\n" + _existingCourses);
        }
        // Videos, mapped to the Video entity, is the first table whose expected foreign-key set is
        // not empty.
        final HashMap<String, TableInfo.Column> _columnsVideos = new HashMap<String, TableInfo.Column>(10);
        _columnsVideos.put("videoId", new TableInfo.Column("videoId", "TEXT", true, 1, null, 1));
        _columnsVideos.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        _columnsVideos.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsVideos.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, 1));
        _columnsVideos.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsVideos.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 0, null, 1));
        _columnsVideos.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsVideos.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, 1));
        _columnsVideos.put("playedTill", new TableInfo.Column("playedTill", "INTEGER", true, 0, null, 1));
        _columnsVideos.put("lastPlayed", new TableInfo.Column("lastPlayed", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideos = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are the parent table, the ON DELETE action, the ON UPDATE action,
        // the child columns and the parent columns. They must match the clause FOREIGN
        // KEY(courseId) REFERENCES Courses(id) ON UPDATE NO ACTION ON DELETE CASCADE in
        // createAllTables.
        _foreignKeysVideos.add(new TableInfo.ForeignKey("Courses", "CASCADE", "NO ACTION", Arrays.asList("courseId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesVideos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideos = new TableInfo("Videos", _columnsVideos, _foreignKeysVideos, _indicesVideos);
        final TableInfo _existingVideos = TableInfo.read(_db, "Videos");
        if (! _infoVideos.equals(_existingVideos)) {
          return new RoomOpenHelper.ValidationResult(false, "Videos(com.quanetia.magtapp.data.db.entity.Video).\n"
                  + " Expected:\n" + _infoVideos + "\n"
                  + " Found:\n" + _existingVideos);
        }
        // Translations is mapped to the Translation entity. Of its twelve columns, only id and
        // serverId may be null.
        final HashMap<String, TableInfo.Column> _columnsTranslations = new HashMap<String, TableInfo.Column>(12);
        _columnsTranslations.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsTranslations.put("sourceText", new TableInfo.Column("sourceText", "TEXT", true, 0, null, 1));
        _columnsTranslations.put("translatedText", new TableInfo.Column("translatedText", "TEXT", true, 0, null, 1));
        _columnsTranslations.put("sourceLangCode", new TableInfo.Column("sourceLangCode", "TEXT", true, 0, null, 1));
        _columnsTranslations.put("translatedLangCode", new TableInfo.Column("translatedLangCode", "TEXT", true, 0, null, 1));
        _columnsTranslations.put("appName", new TableInfo.Column("appName", "TEXT", true, 0, null, 1));
        _columnsTranslations.put("isSaved", new TableInfo.Column("isSaved", "INTEGER", true, 0, null, 1));
        _columnsTranslations.put("isFromSource", new TableInfo.Column("isFromSource", "INTEGER", true, 0, null, 1));
        _columnsTranslations.put("addedOn", new TableInfo.Column("addedOn", "INTEGER", true, 0, null, 1));
        _columnsTranslations.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, 1));
        _columnsTranslations.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsTranslations.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTranslations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTranslations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTranslations = new TableInfo("Translations", _columnsTranslations, _foreignKeysTranslations, _indicesTranslations);
        final TableInfo _existingTranslations = TableInfo.read(_db, "Translations");
        if (! _infoTranslations.equals(_existingTranslations)) {
          return new RoomOpenHelper.ValidationResult(false, "Translations(com.quanetia.magtapp.data.db.entity.Translation).\n"
                  + " Expected:\n" + _infoTranslations + "\n"
                  + " Found:\n" + _existingTranslations);
        }
        // Books maps to the DalreVoBook entity and expects 33 columns. Any change to that entity's
        // fields must be reflected both here and in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsBooks = new HashMap<String, TableInfo.Column>(33);
        _columnsBooks.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsBooks.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsBooks.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsBooks.put("poster", new TableInfo.Column("poster", "TEXT", true, 0, null, 1));
        _columnsBooks.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, 1));
        _columnsBooks.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        _columnsBooks.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, 1));
        _columnsBooks.put("subCategory", new TableInfo.Column("subCategory", "TEXT", true, 0, null, 1));
        _columnsBooks.put("subCategoryId", new TableInfo.Column("subCategoryId", "TEXT", true, 0, null, 1));
        _columnsBooks.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsBooks.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0, null, 1));
        _columnsBooks.put("addedOn", new TableInfo.Column("addedOn", "INTEGER", true, 0, null, 1));
        _columnsBooks.put("lastOpened", new TableInfo.Column("lastOpened", "INTEGER", false, 0, null, 1));
        _columnsBooks.put("isSaved", new TableInfo.Column("isSaved", "INTEGER", true, 0, null, 1));
        _columnsBooks.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, 1));
        _columnsBooks.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", false, 0, null, 1));
        _columnsBooks.put("sample_url", new TableInfo.Column("sample_url", "TEXT", false, 0, null, 1));
        _columnsBooks.put("orig_price", new TableInfo.Column("orig_price", "INTEGER", true, 0, null, 1));
        _columnsBooks.put("discounted_price", new TableInfo.Column("discounted_price", "INTEGER", true, 0, null, 1));
        _columnsBooks.put("book_author", new TableInfo.Column("book_author", "TEXT", true, 0, null, 1));
        _columnsBooks.put("book_publisher", new TableInfo.Column("book_publisher", "TEXT", true, 0, null, 1));
        _columnsBooks.put("is_book_free", new TableInfo.Column("is_book_free", "INTEGER", true, 0, null, 1));
        _columnsBooks.put("is_audible", new TableInfo.Column("is_audible", "INTEGER", true, 0, null, 1));
        _columnsBooks.put("item_format", new TableInfo.Column("item_format", "TEXT", true, 0, null, 1));
        _columnsBooks.put("pages", new TableInfo.Column("pages", "INTEGER", true, 0, null, 1));
        _columnsBooks.put("item_password", new TableInfo.Column("item_password", "TEXT", false, 0, null, 1));
        _columnsBooks.put("isDownloadedForShare", new TableInfo.Column("isDownloadedForShare", "INTEGER", true, 0, null, 1));
        _columnsBooks.put("chapter_count", new TableInfo.Column("chapter_count", "INTEGER", true, 0, null, 1));
        _columnsBooks.put("solution_count", new TableInfo.Column("solution_count", "INTEGER", true, 0, null, 1));
        _columnsBooks.put("is_book_purchased", new TableInfo.Column("is_book_purchased", "INTEGER", true, 0, null, 1));
        _columnsBooks.put("creator_id", new TableInfo.Column("creator_id", "TEXT", true, 0, null, 1));
        _columnsBooks.put("sourceType", new TableInfo.Column("sourceType", "TEXT", true, 0, null, 1));
        _columnsBooks.put("extensionType", new TableInfo.Column("extensionType", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBooks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBooks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBooks = new TableInfo("Books", _columnsBooks, _foreignKeysBooks, _indicesBooks);
        final TableInfo _existingBooks = TableInfo.read(_db, "Books");
        if (! _infoBooks.equals(_existingBooks)) {
          return new RoomOpenHelper.ValidationResult(false, "Books(com.quanetia.magtapp.data.db.entity.DalreVoBook).\n"
                  + " Expected:\n" + _infoBooks + "\n"
                  + " Found:\n" + _existingBooks);
        }
        // BookContents maps to DalreVoBookItem. index is expected as REAL, so changing the entity
        // field to an integer type would fail this check on existing files.
        final HashMap<String, TableInfo.Column> _columnsBookContents = new HashMap<String, TableInfo.Column>(10);
        _columnsBookContents.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 1, null, 1));
        _columnsBookContents.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsBookContents.put("index", new TableInfo.Column("index", "REAL", true, 0, null, 1));
        _columnsBookContents.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsBookContents.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsBookContents.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0, null, 1));
        _columnsBookContents.put("bookId", new TableInfo.Column("bookId", "TEXT", true, 0, null, 1));
        _columnsBookContents.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, 1));
        _columnsBookContents.put("addedOn", new TableInfo.Column("addedOn", "INTEGER", true, 0, null, 1));
        _columnsBookContents.put("lastOpened", new TableInfo.Column("lastOpened", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookContents = new HashSet<TableInfo.ForeignKey>(1);
        // Checks the CASCADE link from bookId to Books.id, with arguments in the same order as the
        // Videos key.
        _foreignKeysBookContents.add(new TableInfo.ForeignKey("Books", "CASCADE", "NO ACTION", Arrays.asList("bookId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesBookContents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookContents = new TableInfo("BookContents", _columnsBookContents, _foreignKeysBookContents, _indicesBookContents);
        final TableInfo _existingBookContents = TableInfo.read(_db, "BookContents");
        if (! _infoBookContents.equals(_existingBookContents)) {
          return new RoomOpenHelper.ValidationResult(false, "BookContents(com.quanetia.magtapp.data.db.entity.DalreVoBookItem).\n"
                  + " Expected:\n" + _infoBookContents + "\n"
                  + " Found:\n" + _existingBookContents);
        }
        // PurchasedBooks maps to DalreVoBookPurchased with pid as the key, and pdate is its only
        // nullable column.
        final HashMap<String, TableInfo.Column> _columnsPurchasedBooks = new HashMap<String, TableInfo.Column>(13);
        _columnsPurchasedBooks.put("pid", new TableInfo.Column("pid", "TEXT", true, 1, null, 1));
        _columnsPurchasedBooks.put("item_id", new TableInfo.Column("item_id", "TEXT", true, 0, null, 1));
        _columnsPurchasedBooks.put("item_name", new TableInfo.Column("item_name", "TEXT", true, 0, null, 1));
        _columnsPurchasedBooks.put("item_image", new TableInfo.Column("item_image", "TEXT", true, 0, null, 1));
        _columnsPurchasedBooks.put("item_type", new TableInfo.Column("item_type", "TEXT", true, 0, null, 1));
        _columnsPurchasedBooks.put("item_price", new TableInfo.Column("item_price", "INTEGER", true, 0, null, 1));
        _columnsPurchasedBooks.put("item_purchase_price", new TableInfo.Column("item_purchase_price", "INTEGER", true, 0, null, 1));
        _columnsPurchasedBooks.put("item_category_id", new TableInfo.Column("item_category_id", "TEXT", true, 0, null, 1));
        _columnsPurchasedBooks.put("item_category_name", new TableInfo.Column("item_category_name", "TEXT", true, 0, null, 1));
        _columnsPurchasedBooks.put("item_owner_id", new TableInfo.Column("item_owner_id", "TEXT", true, 0, null, 1));
        _columnsPurchasedBooks.put("item_owner_name", new TableInfo.Column("item_owner_name", "TEXT", true, 0, null, 1));
        _columnsPurchasedBooks.put("pdate", new TableInfo.Column("pdate", "INTEGER", false, 0, null, 1));
        _columnsPurchasedBooks.put("currencyType", new TableInfo.Column("currencyType", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPurchasedBooks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPurchasedBooks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPurchasedBooks = new TableInfo("PurchasedBooks", _columnsPurchasedBooks, _foreignKeysPurchasedBooks, _indicesPurchasedBooks);
        final TableInfo _existingPurchasedBooks = TableInfo.read(_db, "PurchasedBooks");
        if (! _infoPurchasedBooks.equals(_existingPurchasedBooks)) {
          return new RoomOpenHelper.ValidationResult(false, "PurchasedBooks(com.quanetia.magtapp.data.db.entity.DalreVoBookPurchased).\n"
                  + " Expected:\n" + _infoPurchasedBooks + "\n"
                  + " Found:\n" + _existingPurchasedBooks);
        }
        // SavedItem maps to DalreVoSavedItem and expects fourteen columns, all required except
        // serverId.
        final HashMap<String, TableInfo.Column> _columnsSavedItem = new HashMap<String, TableInfo.Column>(14);
        _columnsSavedItem.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 1, null, 1));
        _columnsSavedItem.put("itemName", new TableInfo.Column("itemName", "TEXT", true, 0, null, 1));
        _columnsSavedItem.put("itemImage", new TableInfo.Column("itemImage", "TEXT", true, 0, null, 1));
        _columnsSavedItem.put("itemCategoryId", new TableInfo.Column("itemCategoryId", "TEXT", true, 0, null, 1));
        _columnsSavedItem.put("itemCategoryName", new TableInfo.Column("itemCategoryName", "TEXT", true, 0, null, 1));
        _columnsSavedItem.put("itemSubCategoryId", new TableInfo.Column("itemSubCategoryId", "TEXT", true, 0, null, 1));
        _columnsSavedItem.put("itemSubCategoryName", new TableInfo.Column("itemSubCategoryName", "TEXT", true, 0, null, 1));
        _columnsSavedItem.put("itemPrice", new TableInfo.Column("itemPrice", "INTEGER", true, 0, null, 1));
        _columnsSavedItem.put("itemDiscountedPrice", new TableInfo.Column("itemDiscountedPrice", "INTEGER", true, 0, null, 1));
        _columnsSavedItem.put("itemType", new TableInfo.Column("itemType", "TEXT", true, 0, null, 1));
        _columnsSavedItem.put("addedOn", new TableInfo.Column("addedOn", "INTEGER", true, 0, null, 1));
        _columnsSavedItem.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, 1));
        _columnsSavedItem.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsSavedItem.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedItem = new TableInfo("SavedItem", _columnsSavedItem, _foreignKeysSavedItem, _indicesSavedItem);
        final TableInfo _existingSavedItem = TableInfo.read(_db, "SavedItem");
        if (! _infoSavedItem.equals(_existingSavedItem)) {
          return new RoomOpenHelper.ValidationResult(false, "SavedItem(com.quanetia.magtapp.data.db.entity.DalreVoSavedItem).\n"
                  + " Expected:\n" + _infoSavedItem + "\n"
                  + " Found:\n" + _existingSavedItem);
        }
        // All six text columns are expected NOT NULL, with orderId as the key.
        final HashMap<String, TableInfo.Column> _columnsPurchasedBooksRazorPay = new HashMap<String, TableInfo.Column>(6);
        _columnsPurchasedBooksRazorPay.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 1, null, 1));
        _columnsPurchasedBooksRazorPay.put("paymentId", new TableInfo.Column("paymentId", "TEXT", true, 0, null, 1));
        _columnsPurchasedBooksRazorPay.put("signature", new TableInfo.Column("signature", "TEXT", true, 0, null, 1));
        _columnsPurchasedBooksRazorPay.put("item_id", new TableInfo.Column("item_id", "TEXT", true, 0, null, 1));
        _columnsPurchasedBooksRazorPay.put("transactionId", new TableInfo.Column("transactionId", "TEXT", true, 0, null, 1));
        _columnsPurchasedBooksRazorPay.put("userContact", new TableInfo.Column("userContact", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPurchasedBooksRazorPay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPurchasedBooksRazorPay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPurchasedBooksRazorPay = new TableInfo("PurchasedBooksRazorPay", _columnsPurchasedBooksRazorPay, _foreignKeysPurchasedBooksRazorPay, _indicesPurchasedBooksRazorPay);
        final TableInfo _existingPurchasedBooksRazorPay = TableInfo.read(_db, "PurchasedBooksRazorPay");
        if (! _infoPurchasedBooksRazorPay.equals(_existingPurchasedBooksRazorPay)) {
          return new RoomOpenHelper.ValidationResult(false, "PurchasedBooksRazorPay(com.quanetia.magtapp.data.db.entity.DalreVoBookPurchasedRazorPay).\n"
                  + " Expected:\n" + _infoPurchasedBooksRazorPay + "\n"
                  + " Found:\n" + _existingPurchasedBooksRazorPay);
        }
        // VideoCommentLikeUserFollowing is mapped to IxvaRenCommentLikeUserFollowingItem; the
        // table name and the entity name differ.
        final HashMap<String, TableInfo.Column> _columnsVideoCommentLikeUserFollowing = new HashMap<String, TableInfo.Column>(2);
        _columnsVideoCommentLikeUserFollowing.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 1, null, 1));
        _columnsVideoCommentLikeUserFollowing.put("itemType", new TableInfo.Column("itemType", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoCommentLikeUserFollowing = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoCommentLikeUserFollowing = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoCommentLikeUserFollowing = new TableInfo("VideoCommentLikeUserFollowing", _columnsVideoCommentLikeUserFollowing, _foreignKeysVideoCommentLikeUserFollowing, _indicesVideoCommentLikeUserFollowing);
        final TableInfo _existingVideoCommentLikeUserFollowing = TableInfo.read(_db, "VideoCommentLikeUserFollowing");
        if (! _infoVideoCommentLikeUserFollowing.equals(_existingVideoCommentLikeUserFollowing)) {
          return new RoomOpenHelper.ValidationResult(false, "VideoCommentLikeUserFollowing(com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenCommentLikeUserFollowingItem).\n"
                  + " Expected:\n" + _infoVideoCommentLikeUserFollowing + "\n"
                  + " Found:\n" + _existingVideoCommentLikeUserFollowing);
        }
        // VideoMyAllComment is mapped to IxvaRenAllMyCommentItem, whose word order differs from
        // both the table name and IxvaRenMyAllCommentItemDao.
        final HashMap<String, TableInfo.Column> _columnsVideoMyAllComment = new HashMap<String, TableInfo.Column>(3);
        _columnsVideoMyAllComment.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 1, null, 1));
        _columnsVideoMyAllComment.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 0, null, 1));
        _columnsVideoMyAllComment.put("parentType", new TableInfo.Column("parentType", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoMyAllComment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoMyAllComment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoMyAllComment = new TableInfo("VideoMyAllComment", _columnsVideoMyAllComment, _foreignKeysVideoMyAllComment, _indicesVideoMyAllComment);
        final TableInfo _existingVideoMyAllComment = TableInfo.read(_db, "VideoMyAllComment");
        if (! _infoVideoMyAllComment.equals(_existingVideoMyAllComment)) {
          return new RoomOpenHelper.ValidationResult(false, "VideoMyAllComment(com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenAllMyCommentItem).\n"
                  + " Expected:\n" + _infoVideoMyAllComment + "\n"
                  + " Found:\n" + _existingVideoMyAllComment);
        }
        // UserTopicSubscribe expects id with notNull true. It is the only auto-numbered key in
        // this schema checked that way, matching its NOT NULL declaration.
        final HashMap<String, TableInfo.Column> _columnsUserTopicSubscribe = new HashMap<String, TableInfo.Column>(3);
        _columnsUserTopicSubscribe.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUserTopicSubscribe.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        _columnsUserTopicSubscribe.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserTopicSubscribe = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserTopicSubscribe = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserTopicSubscribe = new TableInfo("UserTopicSubscribe", _columnsUserTopicSubscribe, _foreignKeysUserTopicSubscribe, _indicesUserTopicSubscribe);
        final TableInfo _existingUserTopicSubscribe = TableInfo.read(_db, "UserTopicSubscribe");
        if (! _infoUserTopicSubscribe.equals(_existingUserTopicSubscribe)) {
          return new RoomOpenHelper.ValidationResult(false, "UserTopicSubscribe(com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenUserTopicSubscribe).\n"
                  + " Expected:\n" + _infoUserTopicSubscribe + "\n"
                  + " Found:\n" + _existingUserTopicSubscribe);
        }
        // ShortVideoItemContent is mapped to IxvaRenItemContent and expects five required columns.
        final HashMap<String, TableInfo.Column> _columnsShortVideoItemContent = new HashMap<String, TableInfo.Column>(5);
        _columnsShortVideoItemContent.put("videoId", new TableInfo.Column("videoId", "TEXT", true, 1, null, 1));
        _columnsShortVideoItemContent.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", true, 0, null, 1));
        _columnsShortVideoItemContent.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", true, 0, null, 1));
        _columnsShortVideoItemContent.put("shareCount", new TableInfo.Column("shareCount", "INTEGER", true, 0, null, 1));
        _columnsShortVideoItemContent.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShortVideoItemContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShortVideoItemContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShortVideoItemContent = new TableInfo("ShortVideoItemContent", _columnsShortVideoItemContent, _foreignKeysShortVideoItemContent, _indicesShortVideoItemContent);
        final TableInfo _existingShortVideoItemContent = TableInfo.read(_db, "ShortVideoItemContent");
        if (! _infoShortVideoItemContent.equals(_existingShortVideoItemContent)) {
          return new RoomOpenHelper.ValidationResult(false, "ShortVideoItemContent(com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenItemContent).\n"
                  + " Expected:\n" + _infoShortVideoItemContent + "\n"
                  + " Found:\n" + _existingShortVideoItemContent);
        }
        // WordFact maps to WordFactItem and expects factId as the key.
        final HashMap<String, TableInfo.Column> _columnsWordFact = new HashMap<String, TableInfo.Column>(7);
        _columnsWordFact.put("factId", new TableInfo.Column("factId", "TEXT", true, 1, null, 1));
        _columnsWordFact.put("factText", new TableInfo.Column("factText", "TEXT", true, 0, null, 1));
        _columnsWordFact.put("factUrl", new TableInfo.Column("factUrl", "TEXT", false, 0, null, 1));
        _columnsWordFact.put("factImage", new TableInfo.Column("factImage", "TEXT", true, 0, null, 1));
        _columnsWordFact.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        _columnsWordFact.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, 1));
        _columnsWordFact.put("isWatched", new TableInfo.Column("isWatched", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWordFact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWordFact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWordFact = new TableInfo("WordFact", _columnsWordFact, _foreignKeysWordFact, _indicesWordFact);
        final TableInfo _existingWordFact = TableInfo.read(_db, "WordFact");
        if (! _infoWordFact.equals(_existingWordFact)) {
          return new RoomOpenHelper.ValidationResult(false, "WordFact(com.quanetia.magtapp.data.db.entity.word_meaning.WordFactItem).\n"
                  + " Expected:\n" + _infoWordFact + "\n"
                  + " Found:\n" + _existingWordFact);
        }
        // RecentPlayedQuiz expects four required columns, keyed by quizId.
        final HashMap<String, TableInfo.Column> _columnsRecentPlayedQuiz = new HashMap<String, TableInfo.Column>(4);
        _columnsRecentPlayedQuiz.put("quizId", new TableInfo.Column("quizId", "TEXT", true, 1, null, 1));
        _columnsRecentPlayedQuiz.put("quizTitle", new TableInfo.Column("quizTitle", "TEXT", true, 0, null, 1));
        _columnsRecentPlayedQuiz.put("quizImage", new TableInfo.Column("quizImage", "TEXT", true, 0, null, 1));
        _columnsRecentPlayedQuiz.put("playedOn", new TableInfo.Column("playedOn", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentPlayedQuiz = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentPlayedQuiz = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentPlayedQuiz = new TableInfo("RecentPlayedQuiz", _columnsRecentPlayedQuiz, _foreignKeysRecentPlayedQuiz, _indicesRecentPlayedQuiz);
        final TableInfo _existingRecentPlayedQuiz = TableInfo.read(_db, "RecentPlayedQuiz");
        if (! _infoRecentPlayedQuiz.equals(_existingRecentPlayedQuiz)) {
          return new RoomOpenHelper.ValidationResult(false, "RecentPlayedQuiz(com.quanetia.magtapp.data.db.entity.quiz_zone.RecentPlayedQuiz).\n"
                  + " Expected:\n" + _infoRecentPlayedQuiz + "\n"
                  + " Found:\n" + _existingRecentPlayedQuiz);
        }
        // ShortVideoStatus maps to ShortVideoStatusItem. With 39 expected columns it is the widest
        // table, and its addedOn is expected as TEXT.
        final HashMap<String, TableInfo.Column> _columnsShortVideoStatus = new HashMap<String, TableInfo.Column>(39);
        _columnsShortVideoStatus.put("videoId", new TableInfo.Column("videoId", "TEXT", true, 1, null, 1));
        _columnsShortVideoStatus.put("videoDescription", new TableInfo.Column("videoDescription", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("videoThumbnail", new TableInfo.Column("videoThumbnail", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("videoLink", new TableInfo.Column("videoLink", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", false, 0, null, 1));
        _columnsShortVideoStatus.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", false, 0, null, 1));
        _columnsShortVideoStatus.put("shareCount", new TableInfo.Column("shareCount", "INTEGER", false, 0, null, 1));
        _columnsShortVideoStatus.put("reportCount", new TableInfo.Column("reportCount", "INTEGER", false, 0, null, 1));
        _columnsShortVideoStatus.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("userImage", new TableInfo.Column("userImage", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("shareLink", new TableInfo.Column("shareLink", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("viewCount", new TableInfo.Column("viewCount", "INTEGER", false, 0, null, 1));
        _columnsShortVideoStatus.put("videoHashtag", new TableInfo.Column("videoHashtag", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("users", new TableInfo.Column("users", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("userLatitude", new TableInfo.Column("userLatitude", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("userLongitude", new TableInfo.Column("userLongitude", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("videoSize", new TableInfo.Column("videoSize", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("videoDuration", new TableInfo.Column("videoDuration", "INTEGER", false, 0, null, 1));
        _columnsShortVideoStatus.put("locationName", new TableInfo.Column("locationName", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("addedOn", new TableInfo.Column("addedOn", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("onHold", new TableInfo.Column("onHold", "INTEGER", true, 0, null, 1));
        _columnsShortVideoStatus.put("isUserVerified", new TableInfo.Column("isUserVerified", "INTEGER", true, 0, null, 1));
        _columnsShortVideoStatus.put("actionLink", new TableInfo.Column("actionLink", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("actionText", new TableInfo.Column("actionText", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("donationAmount", new TableInfo.Column("donationAmount", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("videoWidth", new TableInfo.Column("videoWidth", "INTEGER", false, 0, null, 1));
        _columnsShortVideoStatus.put("videoHeight", new TableInfo.Column("videoHeight", "INTEGER", false, 0, null, 1));
        _columnsShortVideoStatus.put("isPortrait", new TableInfo.Column("isPortrait", "INTEGER", false, 0, null, 1));
        _columnsShortVideoStatus.put("musicId", new TableInfo.Column("musicId", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("musicName", new TableInfo.Column("musicName", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("isSponsered", new TableInfo.Column("isSponsered", "INTEGER", false, 0, null, 1));
        _columnsShortVideoStatus.put("bannerThumbnail", new TableInfo.Column("bannerThumbnail", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("bannerAction", new TableInfo.Column("bannerAction", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsShortVideoStatus.put("isVideoShow", new TableInfo.Column("isVideoShow", "INTEGER", true, 0, null, 1));
        _columnsShortVideoStatus.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("videoStatus", new TableInfo.Column("videoStatus", "TEXT", true, 0, null, 1));
        _columnsShortVideoStatus.put("videoStatusMessage", new TableInfo.Column("videoStatusMessage", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShortVideoStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShortVideoStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShortVideoStatus = new TableInfo("ShortVideoStatus", _columnsShortVideoStatus, _foreignKeysShortVideoStatus, _indicesShortVideoStatus);
        final TableInfo _existingShortVideoStatus = TableInfo.read(_db, "ShortVideoStatus");
        if (! _infoShortVideoStatus.equals(_existingShortVideoStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "ShortVideoStatus(com.quanetia.magtapp.data.db.entity.sort_video.ShortVideoStatusItem).\n"
                  + " Expected:\n" + _infoShortVideoStatus + "\n"
                  + " Found:\n" + _existingShortVideoStatus);
        }
        // ItemStatus expects itemType to be nullable, and itemShowed and addedOn to be required.
        final HashMap<String, TableInfo.Column> _columnsItemStatus = new HashMap<String, TableInfo.Column>(4);
        _columnsItemStatus.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 1, null, 1));
        _columnsItemStatus.put("itemType", new TableInfo.Column("itemType", "TEXT", false, 0, null, 1));
        _columnsItemStatus.put("itemShowed", new TableInfo.Column("itemShowed", "INTEGER", true, 0, null, 1));
        _columnsItemStatus.put("addedOn", new TableInfo.Column("addedOn", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItemStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItemStatus = new TableInfo("ItemStatus", _columnsItemStatus, _foreignKeysItemStatus, _indicesItemStatus);
        final TableInfo _existingItemStatus = TableInfo.read(_db, "ItemStatus");
        if (! _infoItemStatus.equals(_existingItemStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "ItemStatus(com.quanetia.magtapp.data.db.entity.ItemStatus).\n"
                  + " Expected:\n" + _infoItemStatus + "\n"
                  + " Found:\n" + _existingItemStatus);
        }
        // BookExternalPurchase maps to DalreVoBookExternalPurchase, and its two price columns are
        // expected as required integers.
        final HashMap<String, TableInfo.Column> _columnsBookExternalPurchase = new HashMap<String, TableInfo.Column>(5);
        _columnsBookExternalPurchase.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsBookExternalPurchase.put("favicon", new TableInfo.Column("favicon", "TEXT", false, 0, null, 1));
        _columnsBookExternalPurchase.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
        _columnsBookExternalPurchase.put("original_price", new TableInfo.Column("original_price", "INTEGER", true, 0, null, 1));
        _columnsBookExternalPurchase.put("discounted_price", new TableInfo.Column("discounted_price", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookExternalPurchase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookExternalPurchase = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookExternalPurchase = new TableInfo("BookExternalPurchase", _columnsBookExternalPurchase, _foreignKeysBookExternalPurchase, _indicesBookExternalPurchase);
        final TableInfo _existingBookExternalPurchase = TableInfo.read(_db, "BookExternalPurchase");
        if (! _infoBookExternalPurchase.equals(_existingBookExternalPurchase)) {
          return new RoomOpenHelper.ValidationResult(false, "BookExternalPurchase(com.quanetia.magtapp.data.db.entity.DalreVoBookExternalPurchase).\n"
                  + " Expected:\n" + _infoBookExternalPurchase + "\n"
                  + " Found:\n" + _existingBookExternalPurchase);
        }
        // Reached only when all forty tables matched; a true result lets the open continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // No work is done after migrations.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "2aa902433b0b6f16f849d3839fff6110", "b9f6a1cd73199aade15fadd0b9378877");
    // The file name comes from the builder configuration. A null name gives an in-memory database,
    // which is lost when closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration decides the concrete helper. Creating it does not open the
    // file, so no schema work happens until a connection is first requested.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lazily creates and caches ItemStatusDao_Impl, following the same locking as every other
   * accessor.
   */
  @Override
  public ItemStatusDao itemStatusDao() {
    if (itemStatusDao != null) {
      return itemStatusDao;
    } else {
      synchronized(this) {
        if(itemStatusDao == null) {
          itemStatusDao = new ItemStatusDao_Impl(this);
        }
        return itemStatusDao;
      }
    }
  }

  /**
   * Returns the single KvStorageDao, building it under the instance lock only when the field is
   * still null.
   */
  @Override
  public KvStorageDao kvStorageDao() {
    if (kvStorageDao != null) {
      return kvStorageDao;
    } else {
      synchronized(this) {
        if(kvStorageDao == null) {
          kvStorageDao = new KvStorageDao_Impl(this);
        }
        return kvStorageDao;
      }
    }
  }

  /**
   * No auto-migrations are declared. Moving from an older schema version therefore depends on
   * Migration objects given to the builder, or on destructive fallback.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  /**
   * Same double-checked construction for MNotesAttachmentsDao; the object is built at most once
   * per database instance.
   */
  @Override
  public MNotesAttachmentsDao mNotesAttachmentsDao() {
    if (mNotesAttachmentsDao != null) {
      return mNotesAttachmentsDao;
    } else {
      synchronized(this) {
        if(mNotesAttachmentsDao == null) {
          mNotesAttachmentsDao = new MNotesAttachmentsDao_Impl(this);
        }
        return mNotesAttachmentsDao;
      }
    }
  }

  /**
   * Lazily builds MNotesDao_Impl. A caller that arrives during construction waits on the monitor
   * and then receives the stored instance.
   */
  @Override
  public MNotesDao mNotesDao() {
    if (mNotesDao != null) {
      return mNotesDao;
    } else {
      synchronized(this) {
        if(mNotesDao == null) {
          mNotesDao = new MNotesDao_Impl(this);
        }
        return mNotesDao;
      }
    }
  }

  /**
   * Returns the cached MagBookmarkDao, creating MagBookmarkDao_Impl on the first call.
   */
  @Override
  public MagBookmarkDao getMagBookmarkDao() {
    if (magBookmarkDao != null) {
      return magBookmarkDao;
    } else {
      synchronized(this) {
        if(magBookmarkDao == null) {
          magBookmarkDao = new MagBookmarkDao_Impl(this);
        }
        return magBookmarkDao;
      }
    }
  }

  /**
   * Lazily creates DalreVoAccessDao_Impl and keeps it in a volatile field for later unlocked
   * reads.
   */
  @Override
  public DalreVoAccessDao getDalreVoAccessDao() {
    if (dalreVoAccessDao != null) {
      return dalreVoAccessDao;
    } else {
      synchronized(this) {
        if(dalreVoAccessDao == null) {
          dalreVoAccessDao = new DalreVoAccessDao_Impl(this);
        }
        return dalreVoAccessDao;
      }
    }
  }

  /**
   * Same lazy pattern for DalreVoBookDao. The stored instance is returned for the life of this
   * database.
   */
  @Override
  public DalreVoBookDao getDalreVoBookDao() {
    if (dalreVoBookDao != null) {
      return dalreVoBookDao;
    } else {
      synchronized(this) {
        if(dalreVoBookDao == null) {
          dalreVoBookDao = new DalreVoBookDao_Impl(this);
        }
        return dalreVoBookDao;
      }
    }
  }

  /**
   * Returns the one DalreVoBookItemDao, constructing it under the lock if no thread has done so
   * yet.
   */
  @Override
  public DalreVoBookItemDao getDalreVoBookItemDao() {
    if (dalreVoBookItemDao != null) {
      return dalreVoBookItemDao;
    } else {
      synchronized(this) {
        if(dalreVoBookItemDao == null) {
          dalreVoBookItemDao = new DalreVoBookItemDao_Impl(this);
        }
        return dalreVoBookItemDao;
      }
    }
  }

  /**
   * Returns an empty set, because no auto-migration needs a spec class. A new set is built on each
   * call.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Lazily creates DalreVoBookExternalPurchaseDao_Impl with this database as its argument and
   * caches it.
   */
  @Override
  public DalreVoBookExternalPurchaseDao getDalreVoBookExternalPurchaseDao() {
    if (dalreVoBookExternalPurchaseDao != null) {
      return dalreVoBookExternalPurchaseDao;
    } else {
      synchronized(this) {
        if(dalreVoBookExternalPurchaseDao == null) {
          dalreVoBookExternalPurchaseDao = new DalreVoBookExternalPurchaseDao_Impl(this);
        }
        return dalreVoBookExternalPurchaseDao;
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation declares. Room checks the
   * listed converters against those supplied to the builder when the database is built.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MagNoteDao.class, MagNoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MagNoteCategoryDao.class, MagNoteCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DalreVoAccessDao.class, DalreVoAccessDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MagGameDao.class, MagGameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MagSavedWordDao.class, MagSavedWordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MagSavedArticleDao.class, MagSavedArticleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MagHistoryDao.class, MagHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MagBookmarkDao.class, MagBookmarkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfflinePageDao.class, OfflinePageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WordObjectDao.class, WordObjectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavouriteWordDao.class, FavouriteWordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatDao.class, ChatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewsDao.class, NewsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SavedDocumentDao.class, SavedDocumentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MNotesDao.class, MNotesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MNotesAttachmentsDao.class, MNotesAttachmentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DownloadDao.class, DownloadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TappDao.class, TappDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OtherWordDao.class, OtherWordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OtherSavedWordDao.class, OtherSavedWordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KvStorageDao.class, KvStorageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CourseDao.class, CourseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoDao.class, VideoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TranslationsDao.class, TranslationsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DalreVoBookDao.class, DalreVoBookDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DalreVoBookItemDao.class, DalreVoBookItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DalreVoSavedItemDao.class, DalreVoSavedItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DalreVoBookPurchasedDao.class, DalreVoBookPurchasedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IxvaRenCommentLikeUserFollowingItemDao.class, IxvaRenCommentLikeUserFollowingItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IxvaRenMyAllCommentItemDao.class, IxvaRenMyAllCommentItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IxvaRenUserTopicSubscribeDao.class, IxvaRenUserTopicSubscribeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IxvaRenItemContentDao.class, IxvaRenItemContentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ItemStatusDao.class, ItemStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WordFactItemDao.class, WordFactItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentPlayedQuizDao.class, RecentPlayedQuizDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShortVideoStatusDao.class, ShortVideoStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DalreVoBookExternalPurchaseDao.class, DalreVoBookExternalPurchaseDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Same double-checked creation for DalreVoBookPurchasedDao; the result is never null.
   */
  @Override
  public DalreVoBookPurchasedDao getDalreVoBookPurchasedDao() {
    if (dalreVoBookPurchasedDao != null) {
      return dalreVoBookPurchasedDao;
    } else {
      synchronized(this) {
        if(dalreVoBookPurchasedDao == null) {
          dalreVoBookPurchasedDao = new DalreVoBookPurchasedDao_Impl(this);
        }
        return dalreVoBookPurchasedDao;
      }
    }
  }

  /**
   * Returns the cached DalreVoSavedItemDao, building the implementation only on the first call.
   */
  @Override
  public DalreVoSavedItemDao getDalreVoSavedItemDao() {
    if (dalreVoSavedItemDao != null) {
      return dalreVoSavedItemDao;
    } else {
      synchronized(this) {
        if(dalreVoSavedItemDao == null) {
          dalreVoSavedItemDao = new DalreVoSavedItemDao_Impl(this);
        }
        return dalreVoSavedItemDao;
      }
    }
  }

  /**
   * Lazily creates MagGameDao_Impl under the shared lock on this database.
   */
  @Override
  public MagGameDao getMagGameDao() {
    if (magGameDao != null) {
      return magGameDao;
    } else {
      synchronized(this) {
        if(magGameDao == null) {
          magGameDao = new MagGameDao_Impl(this);
        }
        return magGameDao;
      }
    }
  }

  /**
   * Same lazy, locked construction for MagHistoryDao, stored in magHistoryDao.
   */
  @Override
  public MagHistoryDao getMagHistoryDao() {
    if (magHistoryDao != null) {
      return magHistoryDao;
    } else {
      synchronized(this) {
        if(magHistoryDao == null) {
          magHistoryDao = new MagHistoryDao_Impl(this);
        }
        return magHistoryDao;
      }
    }
  }

  /**
   * Returns the one MagNoteCategoryDao; this accessor has no get prefix, matching the overridden
   * method's name.
   */
  @Override
  public MagNoteCategoryDao magNoteCategoryDao() {
    if (magNoteCategoryDao != null) {
      return magNoteCategoryDao;
    } else {
      synchronized(this) {
        if(magNoteCategoryDao == null) {
          magNoteCategoryDao = new MagNoteCategoryDao_Impl(this);
        }
        return magNoteCategoryDao;
      }
    }
  }

  /**
   * Lazily builds MagNoteDao_Impl and returns the cached object on every later call.
   */
  @Override
  public MagNoteDao magNoteDao() {
    if (magNoteDao != null) {
      return magNoteDao;
    } else {
      synchronized(this) {
        if(magNoteDao == null) {
          magNoteDao = new MagNoteDao_Impl(this);
        }
        return magNoteDao;
      }
    }
  }

  /**
   * Same double-checked construction for MagSavedWordDao, cached in magSavedWordDao.
   */
  @Override
  public MagSavedWordDao getMagSavedWordDao() {
    if (magSavedWordDao != null) {
      return magSavedWordDao;
    } else {
      synchronized(this) {
        if(magSavedWordDao == null) {
          magSavedWordDao = new MagSavedWordDao_Impl(this);
        }
        return magSavedWordDao;
      }
    }
  }

  /**
   * Returns the single NewsDao, creating NewsDao_Impl under the instance lock on the first call.
   */
  @Override
  public NewsDao getNewsDao() {
    if (newsDao != null) {
      return newsDao;
    } else {
      synchronized(this) {
        if(newsDao == null) {
          newsDao = new NewsDao_Impl(this);
        }
        return newsDao;
      }
    }
  }
}
