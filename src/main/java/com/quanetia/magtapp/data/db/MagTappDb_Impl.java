package com.quanetia.magtapp.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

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

import n2.g_2;

import o2.h_2;
import o2.i_2;

import user.UserDao;
import user.UserDao_Impl;

/**
 * Database class for this app: it creates, opens, checks and wipes the forty tables below, and
 * hands out one DAO instance for each DAO type. Every DAO getter uses the same pattern, so a new
 * table or DAO has to be added in several places at once: the CREATE list, the DROP list, the
 * DELETE list in the clearing method, the table-name list given to the invalidation tracker, the
 * schema check, and the type-converter map.
 */
@SuppressWarnings("unchecked")
public final class MagTappDb_Impl extends MagTappDb {
  /**
   * Each DAO field is volatile so the unlocked null check in its getter can see an instance
   * another thread has fully built under the lock. Without volatile, a reader could see a non-null
   * reference before the object behind it is ready. The field is named sessionDao, but it holds
   * the UserDao returned by getGenericDao.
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
   * Lazy, double-checked creation of the DAO. The first read takes no lock, so once the DAO exists
   * every later call is only one volatile read. When the field is still null, the check is
   * repeated inside synchronized(this), so two threads racing here still create only one
   * OfflinePageDao_Impl. Every other DAO getter in this class follows the same rule. Each getter
   * returns the same instance for the life of this database object.
   */
  @Override
  public OfflinePageDao getOfflinePageDao() {
    if (offlinePageDao != null) {
      return offlinePageDao;
    } else {
      synchronized(this) {
        // This second null check is what keeps the DAO a single instance. Without it, a thread
        // that waited on the lock would overwrite the instance the first thread built.
        if(offlinePageDao == null) {
          offlinePageDao = new OfflinePageDao_Impl(this);
        }
        return offlinePageDao;
      }
    }
  }

  @Override
  public OtherSavedWordDao getOtherSavedWordDao() {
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

  @Override
  public RecentPlayedQuizDao getRecentPlayedQuizDao() {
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

  @Override
  public FavouriteWordDao getFavouriteWordDao() {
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

  @Override
  public ShortVideoStatusDao getShortVideoStatusDao() {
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

  @Override
  public IxvaRenCommentLikeUserFollowingItemDao getIxvaRenCommentLikeUserFollowingItemDao(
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

  @Override
  public IxvaRenUserTopicSubscribeDao getIxvaRenUserTopicSubscribeDao() {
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

  @Override
  public IxvaRenItemContentDao getIxvaRenItemContentDao() {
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

  @Override
  public IxvaRenMyAllCommentItemDao getIxvaRenMyAllCommentItemDao() {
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

  @Override
  public TappDao getTappDao() {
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

  @Override
  public TranslationsDao getTranslationsDao() {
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
   * The getter name does not match its type. It returns the UserDao kept in the sessionDao field,
   * built as UserDao_Impl.
   */
  @Override
  public UserDao getGenericDao() {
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

  @Override
  public VideoDao getVideoDao() {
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

  @Override
  public WordFactItemDao getWordFactItemDao() {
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

  @Override
  public WordObjectDao getWordObjectDao() {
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

  @Override
  public CategoryDao getCategoryDao() {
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
   * Empties every table while keeping the schema. Foreign-key handling depends on the platform
   * level. From Lollipop on, the checks are deferred to the end of the transaction, so the delete
   * order does not matter. Below Lollipop, foreign keys are switched off for the whole run
   * instead. Either way, rows such as Videos, which point at Courses, cannot fail a check partway
   * through the deletes.
   */
  @Override
  public void f() {
    // This runs before the writable database is fetched and before any SQL is issued.
    super.c();
    final h_2 _db = super.p().getWritableDatabase();
    // True on API level 21 and above. It picks which of the two foreign-key strategies below is
    // used. The same flag is read again in the finally block, so the switch-off and the
    // switch-back-on always pair up.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.e();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // One DELETE for each table the schema creates, 40 in all, in the same order as the CREATE
      // list. A table added to the schema but left out here would keep its rows after a wipe.
      // There is no WHERE clause, so every row goes, including rows in KvStorage and UserInfo.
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
      // BookContents is cleared after Books. Its bookId column references Books.id with ON DELETE
      // CASCADE, so its rows may already be gone by this point. This DELETE still covers any rows
      // the cascade did not reach.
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
      // This is reached only when all 40 deletes succeeded. If any execSQL throws, the code skips
      // straight to the finally block.
      super.F();
    } finally {
      // Always runs, even after a failed delete, so the call made before the deletes is always
      // matched here.
      super.k();
      // Switches foreign keys back on only on the older path, where they were switched off above.
      // On the newer path the deferral ended with the transaction, so there is nothing to undo.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Forces a full checkpoint of the write-ahead log and closes the returned cursor at once.
      // This moves the deleted pages into the main file before the VACUUM below.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is skipped if the caller still holds one open,
      // so the file then keeps its size until a later wipe.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ChatDao getChatDao() {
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

  @Override
  public CourseDao getCourseDao() {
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

  @Override
  public DownloadDao getDownloadDao() {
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
   * Builds the invalidation tracker that observes these tables. Both maps are empty: the schema
   * declares no shadow tables and no views. The 40 table names must match the CREATE statements
   * exactly. A table left out here would never notify observers when it changes.
   */
  @Override
  protected InvalidationTracker i() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserInfo","DranoRio","MagNoteCategory","DalreVoAccess","TappedWordInfo","MagGame","ArticleInfo","BrowserHistory","BrowserBookmark","OfflinePage","SavedWord","ChatHistory","Notifications","Category","SavedDocument","MNotes","MNotesAttachments","Download","Tapp","FavouriteWord","OtherWord","OtherSavedWord","KvStorage","Courses","Videos","Translations","Books","BookContents","PurchasedBooks","SavedItem","PurchasedBooksRazorPay","VideoCommentLikeUserFollowing","VideoMyAllComment","UserTopicSubscribe","ShortVideoItemContent","WordFact","RecentPlayedQuiz","ShortVideoStatus","ItemStatus","BookExternalPurchase");
  }

  @Override
  public OtherWordDao getOtherWordDao() {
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
   * Builds the SQLite open helper. It uses a delegate that creates, drops, opens and checks the
   * schema at version 20. That version number and the two strings passed after the delegate belong
   * to this exact schema. Change any table and they must change together, or opening an existing
   * file will fail the check or take the wrong path.
   */
  @Override
  protected i_2 j(DatabaseConfiguration config) {
    // 20 is the schema version. A file stored at a different version is handed to the migration
    // path, and no migrations are produced in this class (the method returning the auto-migration
    // list returns an empty list).
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(20) {
      @Override
      public void a(h_2 _db) {
        // Creation of every table. IF NOT EXISTS lets this run over a partly built file without
        // failing on tables that already exist. Column names, types, NOT NULL flags and keys
        // written here must stay identical to the expected schema in the check method further
        // down.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserInfo` (`id` INTEGER NOT NULL, `name` TEXT, `userName` TEXT, `userCode` TEXT, `profilePic` TEXT, `loginType` TEXT, `password` TEXT, `email` TEXT, `birthDate` TEXT, `phoneNumber` TEXT, `language` TEXT, `gender` TEXT, `profession` TEXT, `totalTaps` TEXT, `signUpMethod` TEXT, `imageUrl` TEXT, `userInterestString` TEXT NOT NULL, `userInterests` TEXT NOT NULL, `deviceId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // id is declared INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, so an insert with a
        // null id gets the next rowid. The check below expects this column to be nullable. Adding
        // NOT NULL here alone would make the check fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DranoRio` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `categoryId` INTEGER, `title` TEXT, `contents` TEXT, `referenceLink` TEXT, `imageFilesPath` TEXT NOT NULL, `audioFilesPath` TEXT NOT NULL, `sharedWithInfo` TEXT NOT NULL, `lastModified` INTEGER NOT NULL, `isSynced` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MagNoteCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `lastModified` INTEGER, `isSynced` INTEGER)");
        // The primary key of DalreVoAccess is docPath, a text path, not a numeric id. Saving the
        // same path twice targets the same row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DalreVoAccess` (`isSynced` INTEGER, `createdDateTIme` INTEGER NOT NULL, `docType` TEXT, `docName` TEXT, `docPath` TEXT NOT NULL, `docSnapshotPath` TEXT, PRIMARY KEY(`docPath`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TappedWordInfo` (`word` TEXT NOT NULL, `word_hindi` TEXT, `image` TEXT, `word_explain` TEXT, `detailexplanation` TEXT, `bold` TEXT, `isSaved` INTEGER NOT NULL, `usedInQuiz` INTEGER NOT NULL, `language` TEXT NOT NULL, `lastModified` INTEGER, `isSynced` INTEGER, PRIMARY KEY(`word`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MagGame` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `score` INTEGER NOT NULL, `wrong` INTEGER NOT NULL, `heldOn` INTEGER, `lastModified` INTEGER, `isSynced` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ArticleInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `time` INTEGER NOT NULL, `isSaved` INTEGER NOT NULL, `lastModified` INTEGER, `isSynced` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BrowserHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `time` INTEGER NOT NULL, `isFavourite` INTEGER NOT NULL, `iconUrl` TEXT NOT NULL, `isSynced` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `serverId` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BrowserBookmark` (`url` TEXT NOT NULL, `title` TEXT NOT NULL, `time` INTEGER NOT NULL, `isFavourite` INTEGER NOT NULL, `iconUrl` TEXT NOT NULL, `isSynced` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `serverId` TEXT, PRIMARY KEY(`url`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OfflinePage` (`url` TEXT NOT NULL, `location` TEXT NOT NULL, `title` TEXT NOT NULL, `time` INTEGER NOT NULL, `iconUrl` TEXT NOT NULL, `isSynced` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `serverId` TEXT, PRIMARY KEY(`url`))");
        // SavedWord is keyed by wordEnglish. Its id column is a plain nullable TEXT, not the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SavedWord` (`wordEnglish` TEXT NOT NULL, `id` TEXT, `wordAntonym` TEXT NOT NULL, `image` TEXT NOT NULL, `wordSynonym` TEXT NOT NULL, `imageCompress` TEXT NOT NULL, `wordMeaningTranslated` TEXT NOT NULL, `imageDescTranslated` TEXT NOT NULL, `imageDescEng` TEXT NOT NULL, `wordMoreMeaningTranslated` TEXT NOT NULL, `imageDescTranslatedBold` TEXT NOT NULL, `wordExampleEng` TEXT NOT NULL, `wordMeaningEng` TEXT NOT NULL, `wordDetailList` TEXT NOT NULL, `imageCompressLink` TEXT, `wordMeaningForQuiz` TEXT NOT NULL, `imageNonCompressLink` TEXT, `isSaved` INTEGER NOT NULL, `dataSource` INTEGER NOT NULL, `lastUpdated` INTEGER NOT NULL, `usedInQuiz` INTEGER NOT NULL, PRIMARY KEY(`wordEnglish`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `isFromUser` INTEGER NOT NULL, `word` TEXT NOT NULL, `text` TEXT NOT NULL, `word_explanation` TEXT, `word_bold` TEXT, `english_sentence` TEXT, `image` TEXT, `addedOn` INTEGER NOT NULL, `type` INTEGER NOT NULL, `wordDetailList` TEXT NOT NULL, `isSuccess` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `serverId` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `link` TEXT, `image` TEXT, `date` TEXT, `category` TEXT, `type` TEXT NOT NULL, `source_image` TEXT, `publisherName` TEXT, `publisherLogo` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `description` TEXT, `type` TEXT NOT NULL, `color` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SavedDocument` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `path` TEXT, `magTappPath` TEXT, `addedOn` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MNotes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `body` TEXT, `referenceLink` TEXT, `categories` TEXT NOT NULL, `color` INTEGER, `isSynced` INTEGER NOT NULL, `isArchived` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, `createdOn` INTEGER NOT NULL, `serverId` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MNotesAttachments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `path` TEXT, `mimeType` TEXT, `sizeInKb` INTEGER, `noteId` INTEGER, `attachmentType` INTEGER, `isSynced` INTEGER NOT NULL, `isArchived` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `addedOn` INTEGER NOT NULL, `serverId` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Download` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `downloadedFrom` TEXT NOT NULL, `path` TEXT NOT NULL, `addedOn` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `sizeInKb` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Tapp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word` TEXT NOT NULL, `url` TEXT, `tappedOn` INTEGER NOT NULL, `language` TEXT NOT NULL, `isSynced` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `serverId` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FavouriteWord` (`word` TEXT NOT NULL, `addedOn` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `serverId` TEXT, PRIMARY KEY(`word`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OtherWord` (`word_id` TEXT NOT NULL, `word` TEXT, `idi_cat` TEXT, `word_type` TEXT, `definition` TEXT, `image` TEXT, `image_description` TEXT, `image_description_tr` TEXT, `example` TEXT, `lastOpenedOn` INTEGER, `addedOn` INTEGER NOT NULL, PRIMARY KEY(`word_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OtherSavedWord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word_id` TEXT, `word` TEXT, `addedOn` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `serverId` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `KvStorage` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Courses` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `pubId` TEXT NOT NULL, `pubName` TEXT NOT NULL, `pubImage` TEXT NOT NULL, `description` TEXT NOT NULL, `image` TEXT NOT NULL, `category` TEXT NOT NULL, `category_id` TEXT NOT NULL, `sub_category` TEXT NOT NULL, `sub_category_id` TEXT NOT NULL, `source` TEXT NOT NULL, `isSaved` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `totalVideos` INTEGER NOT NULL, `enroll_count` INTEGER NOT NULL, `publishedOn` INTEGER NOT NULL, `lastPlayed` INTEGER, `addedOn` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Videos.courseId references Courses.id with ON DELETE CASCADE. Deleting a course removes
        // its videos, but only while foreign keys are enabled on the connection, which the open
        // callback below does on every open. A Videos row cannot be inserted with a courseId that
        // is not in Courses.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Videos` (`videoId` TEXT NOT NULL, `index` INTEGER NOT NULL, `name` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `description` TEXT NOT NULL, `courseId` TEXT NOT NULL, `url` TEXT NOT NULL, `duration` INTEGER, `playedTill` INTEGER NOT NULL, `lastPlayed` INTEGER, PRIMARY KEY(`videoId`), FOREIGN KEY(`courseId`) REFERENCES `Courses`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Translations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sourceText` TEXT NOT NULL, `translatedText` TEXT NOT NULL, `sourceLangCode` TEXT NOT NULL, `translatedLangCode` TEXT NOT NULL, `appName` TEXT NOT NULL, `isSaved` INTEGER NOT NULL, `isFromSource` INTEGER NOT NULL, `addedOn` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `serverId` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Books` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `poster` TEXT NOT NULL, `author` TEXT NOT NULL, `category` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `subCategory` TEXT NOT NULL, `subCategoryId` TEXT NOT NULL, `url` TEXT, `localPath` TEXT, `addedOn` INTEGER NOT NULL, `lastOpened` INTEGER, `isSaved` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `createdTime` INTEGER, `sample_url` TEXT, `orig_price` INTEGER NOT NULL, `discounted_price` INTEGER NOT NULL, `book_author` TEXT NOT NULL, `book_publisher` TEXT NOT NULL, `is_book_free` INTEGER NOT NULL, `is_audible` INTEGER NOT NULL, `item_format` TEXT NOT NULL, `pages` INTEGER NOT NULL, `item_password` TEXT, `isDownloadedForShare` INTEGER NOT NULL, `chapter_count` INTEGER NOT NULL, `solution_count` INTEGER NOT NULL, `is_book_purchased` INTEGER NOT NULL, `creator_id` TEXT NOT NULL, `sourceType` TEXT NOT NULL, `extensionType` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Same rule for book contents: bookId must match a Books.id, and deleting the book removes
        // its contents. The index column is REAL here, while Videos.index is INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BookContents` (`itemId` TEXT NOT NULL, `name` TEXT NOT NULL, `index` REAL NOT NULL, `url` TEXT NOT NULL, `type` TEXT NOT NULL, `localPath` TEXT, `bookId` TEXT NOT NULL, `isDownloaded` INTEGER NOT NULL, `addedOn` INTEGER NOT NULL, `lastOpened` INTEGER NOT NULL, PRIMARY KEY(`itemId`), FOREIGN KEY(`bookId`) REFERENCES `Books`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PurchasedBooks` (`pid` TEXT NOT NULL, `item_id` TEXT NOT NULL, `item_name` TEXT NOT NULL, `item_image` TEXT NOT NULL, `item_type` TEXT NOT NULL, `item_price` INTEGER NOT NULL, `item_purchase_price` INTEGER NOT NULL, `item_category_id` TEXT NOT NULL, `item_category_name` TEXT NOT NULL, `item_owner_id` TEXT NOT NULL, `item_owner_name` TEXT NOT NULL, `pdate` INTEGER, `currencyType` TEXT NOT NULL, PRIMARY KEY(`pid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SavedItem` (`itemId` TEXT NOT NULL, `itemName` TEXT NOT NULL, `itemImage` TEXT NOT NULL, `itemCategoryId` TEXT NOT NULL, `itemCategoryName` TEXT NOT NULL, `itemSubCategoryId` TEXT NOT NULL, `itemSubCategoryName` TEXT NOT NULL, `itemPrice` INTEGER NOT NULL, `itemDiscountedPrice` INTEGER NOT NULL, `itemType` TEXT NOT NULL, `addedOn` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `serverId` TEXT, PRIMARY KEY(`itemId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PurchasedBooksRazorPay` (`orderId` TEXT NOT NULL, `paymentId` TEXT NOT NULL, `signature` TEXT NOT NULL, `item_id` TEXT NOT NULL, `transactionId` TEXT NOT NULL, `userContact` TEXT NOT NULL, PRIMARY KEY(`orderId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoCommentLikeUserFollowing` (`itemId` TEXT NOT NULL, `itemType` TEXT NOT NULL, PRIMARY KEY(`itemId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoMyAllComment` (`itemId` TEXT NOT NULL, `parentId` TEXT NOT NULL, `parentType` TEXT NOT NULL, PRIMARY KEY(`itemId`))");
        // This is the only AUTOINCREMENT key declared NOT NULL. The check below expects it to be
        // non-nullable, unlike the other AUTOINCREMENT ids.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserTopicSubscribe` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `type` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShortVideoItemContent` (`videoId` TEXT NOT NULL, `likeCount` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `shareCount` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`videoId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WordFact` (`factId` TEXT NOT NULL, `factText` TEXT NOT NULL, `factUrl` TEXT, `factImage` TEXT NOT NULL, `category` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `isWatched` INTEGER NOT NULL, PRIMARY KEY(`factId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentPlayedQuiz` (`quizId` TEXT NOT NULL, `quizTitle` TEXT NOT NULL, `quizImage` TEXT NOT NULL, `playedOn` INTEGER NOT NULL, PRIMARY KEY(`quizId`))");
        // ShortVideoStatus has 39 columns. addedOn here is TEXT, while every other addedOn in the
        // schema is INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShortVideoStatus` (`videoId` TEXT NOT NULL, `videoDescription` TEXT, `videoThumbnail` TEXT, `videoLink` TEXT, `likeCount` INTEGER, `commentCount` INTEGER, `shareCount` INTEGER, `reportCount` INTEGER, `userName` TEXT, `userImage` TEXT, `shareLink` TEXT, `userId` TEXT, `viewCount` INTEGER, `videoHashtag` TEXT, `users` TEXT, `userLatitude` TEXT, `userLongitude` TEXT, `videoSize` TEXT, `videoDuration` INTEGER, `locationName` TEXT, `addedOn` TEXT, `onHold` INTEGER NOT NULL, `isUserVerified` INTEGER NOT NULL, `actionLink` TEXT, `actionText` TEXT, `donationAmount` TEXT, `videoWidth` INTEGER, `videoHeight` INTEGER, `isPortrait` INTEGER, `musicId` TEXT, `musicName` TEXT, `isSponsered` INTEGER, `bannerThumbnail` TEXT, `bannerAction` TEXT, `isDeleted` INTEGER NOT NULL, `isVideoShow` INTEGER NOT NULL, `categoryId` TEXT, `videoStatus` TEXT NOT NULL, `videoStatusMessage` TEXT, PRIMARY KEY(`videoId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ItemStatus` (`itemId` TEXT NOT NULL, `itemType` TEXT, `itemShowed` INTEGER NOT NULL, `addedOn` INTEGER NOT NULL, PRIMARY KEY(`itemId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BookExternalPurchase` (`id` TEXT NOT NULL, `favicon` TEXT, `link` TEXT, `original_price` INTEGER NOT NULL, `discounted_price` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Table in which the schema identity is stored. The row always uses id 42 and INSERT OR
        // REPLACE, so a rerun overwrites it instead of adding a second row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity string written here is the same literal passed as the first string after
        // the delegate below. The two must be changed together.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2aa902433b0b6f16f849d3839fff6110')");
      }

      // Drops all 40 tables, one per CREATE above. IF EXISTS keeps this from failing on a file
      // that is missing some of them.
      @Override
      public void b(h_2 _db) {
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
        // Each callback in the list g is told about the drop, in list order. The list may be null,
        // hence the check. The size is read once before the loop.
        if (MagTappDb_Impl.this.g != null) {
          for (int _i = 0, _size = MagTappDb_Impl.this.g.size(); _i < _size; _i++) {
            MagTappDb_Impl.this.g.get(_i).b(_db);
          }
        }
      }

      // Runs only the callbacks in g, in list order, and does no SQL itself. A null list is
      // skipped.
      @Override
      protected void c(h_2 _db) {
        if (MagTappDb_Impl.this.g != null) {
          for (int _i = 0, _size = MagTappDb_Impl.this.g.size(); _i < _size; _i++) {
            MagTappDb_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      // Open callback. Runs on every open of the file.
      @Override
      public void d(h_2 _db) {
        // The opened database is stored in field a before anything else runs, so code called from
        // the next lines already sees it.
        MagTappDb_Impl.this.a = _db;
        // SQLite leaves foreign keys off on each new connection. This enables them on every open,
        // and it must come before any read or write. Without it, the CASCADE rules on Videos and
        // BookContents would never fire.
        _db.execSQL("PRAGMA foreign_keys = ON");
        MagTappDb_Impl.this.y(_db);
        if (MagTappDb_Impl.this.g != null) {
          for (int _i = 0, _size = MagTappDb_Impl.this.g.size(); _i < _size; _i++) {
            MagTappDb_Impl.this.g.get(_i).c(_db);
          }
        }
      }

      @Override
      public void f(h_2 _db) {
        // Runs before the migration path, with the database passed straight through.
        n2.c_2.b(_db);
      }

      // Checks that every table on disk matches the schema this code expects. It goes table by
      // table in CREATE order and stops at the first mismatch. The failing result names the table
      // and entity class and prints the expected and found descriptions, so the error shows
      // exactly which column differs. Only when all 40 tables match does it return a passing
      // result.
      @Override
      protected RoomOpenHelper.ValidationResult g(h_2 _db) {
        // The map capacity equals the column count: 19 for UserInfo, matching the 19 columns in
        // its CREATE statement. The other tables follow the same rule, for example 33 for Books
        // and 39 for ShortVideoStatus.
        final HashMap<String, g_2.a_2> _columnsUserInfo = new HashMap<String, g_2.a_2>(19);
        // Each column entry must mirror the CREATE TABLE text for this table: same name, same
        // type, and the same nullability and key position. Editing one side without the other
        // makes this method return a failing result on every open.
        _columnsUserInfo.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsUserInfo.put("name", new g_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("userName", new g_2.a_2("userName", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("userCode", new g_2.a_2("userCode", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("profilePic", new g_2.a_2("profilePic", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("loginType", new g_2.a_2("loginType", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("password", new g_2.a_2("password", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("email", new g_2.a_2("email", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("birthDate", new g_2.a_2("birthDate", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("phoneNumber", new g_2.a_2("phoneNumber", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("language", new g_2.a_2("language", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("gender", new g_2.a_2("gender", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("profession", new g_2.a_2("profession", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("totalTaps", new g_2.a_2("totalTaps", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("signUpMethod", new g_2.a_2("signUpMethod", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("imageUrl", new g_2.a_2("imageUrl", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("userInterestString", new g_2.a_2("userInterestString", "TEXT", true, 0, null, 1));
        _columnsUserInfo.put("userInterests", new g_2.a_2("userInterests", "TEXT", true, 0, null, 1));
        _columnsUserInfo.put("deviceId", new g_2.a_2("deviceId", "TEXT", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysUserInfo = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesUserInfo = new HashSet<g_2.d_2>(0);
        final g_2 _infoUserInfo = new g_2("UserInfo", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        // Reads the live table description from the open file. The equality check on the next line
        // compares the whole table, not single columns.
        final g_2 _existingUserInfo = g_2.a(_db, "UserInfo");
        if (! _infoUserInfo.equals(_existingUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "UserInfo(com.quanetia.magtapp.data.db.entity.User).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        final HashMap<String, g_2.a_2> _columnsDranoRio = new HashMap<String, g_2.a_2>(10);
        _columnsDranoRio.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsDranoRio.put("categoryId", new g_2.a_2("categoryId", "INTEGER", false, 0, null, 1));
        _columnsDranoRio.put("title", new g_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsDranoRio.put("contents", new g_2.a_2("contents", "TEXT", false, 0, null, 1));
        _columnsDranoRio.put("referenceLink", new g_2.a_2("referenceLink", "TEXT", false, 0, null, 1));
        _columnsDranoRio.put("imageFilesPath", new g_2.a_2("imageFilesPath", "TEXT", true, 0, null, 1));
        _columnsDranoRio.put("audioFilesPath", new g_2.a_2("audioFilesPath", "TEXT", true, 0, null, 1));
        _columnsDranoRio.put("sharedWithInfo", new g_2.a_2("sharedWithInfo", "TEXT", true, 0, null, 1));
        _columnsDranoRio.put("lastModified", new g_2.a_2("lastModified", "INTEGER", true, 0, null, 1));
        _columnsDranoRio.put("isSynced", new g_2.a_2("isSynced", "INTEGER", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysDranoRio = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesDranoRio = new HashSet<g_2.d_2>(0);
        final g_2 _infoDranoRio = new g_2("DranoRio", _columnsDranoRio, _foreignKeysDranoRio, _indicesDranoRio);
        final g_2 _existingDranoRio = g_2.a(_db, "DranoRio");
        if (! _infoDranoRio.equals(_existingDranoRio)) {
          return new RoomOpenHelper.ValidationResult(false, "DranoRio(com.quanetia.magtapp.data.db.entity.MagNote).\n"
                  + " Expected:\n" + _infoDranoRio + "\n"
                  + " Found:\n" + _existingDranoRio);
        }
        final HashMap<String, g_2.a_2> _columnsMagNoteCategory = new HashMap<String, g_2.a_2>(4);
        _columnsMagNoteCategory.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsMagNoteCategory.put("name", new g_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsMagNoteCategory.put("lastModified", new g_2.a_2("lastModified", "INTEGER", false, 0, null, 1));
        _columnsMagNoteCategory.put("isSynced", new g_2.a_2("isSynced", "INTEGER", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysMagNoteCategory = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesMagNoteCategory = new HashSet<g_2.d_2>(0);
        final g_2 _infoMagNoteCategory = new g_2("MagNoteCategory", _columnsMagNoteCategory, _foreignKeysMagNoteCategory, _indicesMagNoteCategory);
        final g_2 _existingMagNoteCategory = g_2.a(_db, "MagNoteCategory");
        if (! _infoMagNoteCategory.equals(_existingMagNoteCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "MagNoteCategory(com.quanetia.magtapp.data.db.entity.MagNoteCategory).\n"
                  + " Expected:\n" + _infoMagNoteCategory + "\n"
                  + " Found:\n" + _existingMagNoteCategory);
        }
        final HashMap<String, g_2.a_2> _columnsDalreVoAccess = new HashMap<String, g_2.a_2>(6);
        _columnsDalreVoAccess.put("isSynced", new g_2.a_2("isSynced", "INTEGER", false, 0, null, 1));
        _columnsDalreVoAccess.put("createdDateTIme", new g_2.a_2("createdDateTIme", "INTEGER", true, 0, null, 1));
        _columnsDalreVoAccess.put("docType", new g_2.a_2("docType", "TEXT", false, 0, null, 1));
        _columnsDalreVoAccess.put("docName", new g_2.a_2("docName", "TEXT", false, 0, null, 1));
        _columnsDalreVoAccess.put("docPath", new g_2.a_2("docPath", "TEXT", true, 1, null, 1));
        _columnsDalreVoAccess.put("docSnapshotPath", new g_2.a_2("docSnapshotPath", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysDalreVoAccess = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesDalreVoAccess = new HashSet<g_2.d_2>(0);
        final g_2 _infoDalreVoAccess = new g_2("DalreVoAccess", _columnsDalreVoAccess, _foreignKeysDalreVoAccess, _indicesDalreVoAccess);
        final g_2 _existingDalreVoAccess = g_2.a(_db, "DalreVoAccess");
        if (! _infoDalreVoAccess.equals(_existingDalreVoAccess)) {
          return new RoomOpenHelper.ValidationResult(false, "DalreVoAccess(com.quanetia.magtapp.data.db.entity.DalreVoAccess).\n"
                  + " Expected:\n" + _infoDalreVoAccess + "\n"
                  + " Found:\n" + _existingDalreVoAccess);
        }
        final HashMap<String, g_2.a_2> _columnsTappedWordInfo = new HashMap<String, g_2.a_2>(11);
        _columnsTappedWordInfo.put("word", new g_2.a_2("word", "TEXT", true, 1, null, 1));
        _columnsTappedWordInfo.put("word_hindi", new g_2.a_2("word_hindi", "TEXT", false, 0, null, 1));
        _columnsTappedWordInfo.put("image", new g_2.a_2("image", "TEXT", false, 0, null, 1));
        _columnsTappedWordInfo.put("word_explain", new g_2.a_2("word_explain", "TEXT", false, 0, null, 1));
        _columnsTappedWordInfo.put("detailexplanation", new g_2.a_2("detailexplanation", "TEXT", false, 0, null, 1));
        _columnsTappedWordInfo.put("bold", new g_2.a_2("bold", "TEXT", false, 0, null, 1));
        _columnsTappedWordInfo.put("isSaved", new g_2.a_2("isSaved", "INTEGER", true, 0, null, 1));
        _columnsTappedWordInfo.put("usedInQuiz", new g_2.a_2("usedInQuiz", "INTEGER", true, 0, null, 1));
        _columnsTappedWordInfo.put("language", new g_2.a_2("language", "TEXT", true, 0, null, 1));
        _columnsTappedWordInfo.put("lastModified", new g_2.a_2("lastModified", "INTEGER", false, 0, null, 1));
        _columnsTappedWordInfo.put("isSynced", new g_2.a_2("isSynced", "INTEGER", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysTappedWordInfo = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesTappedWordInfo = new HashSet<g_2.d_2>(0);
        final g_2 _infoTappedWordInfo = new g_2("TappedWordInfo", _columnsTappedWordInfo, _foreignKeysTappedWordInfo, _indicesTappedWordInfo);
        final g_2 _existingTappedWordInfo = g_2.a(_db, "TappedWordInfo");
        if (! _infoTappedWordInfo.equals(_existingTappedWordInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "TappedWordInfo(com.quanetia.magtapp.data.db.entity.TappedWordInfo).\n"
                  + " Expected:\n" + _infoTappedWordInfo + "\n"
                  + " Found:\n" + _existingTappedWordInfo);
        }
        final HashMap<String, g_2.a_2> _columnsMagGame = new HashMap<String, g_2.a_2>(6);
        _columnsMagGame.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsMagGame.put("score", new g_2.a_2("score", "INTEGER", true, 0, null, 1));
        _columnsMagGame.put("wrong", new g_2.a_2("wrong", "INTEGER", true, 0, null, 1));
        _columnsMagGame.put("heldOn", new g_2.a_2("heldOn", "INTEGER", false, 0, null, 1));
        _columnsMagGame.put("lastModified", new g_2.a_2("lastModified", "INTEGER", false, 0, null, 1));
        _columnsMagGame.put("isSynced", new g_2.a_2("isSynced", "INTEGER", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysMagGame = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesMagGame = new HashSet<g_2.d_2>(0);
        final g_2 _infoMagGame = new g_2("MagGame", _columnsMagGame, _foreignKeysMagGame, _indicesMagGame);
        final g_2 _existingMagGame = g_2.a(_db, "MagGame");
        if (! _infoMagGame.equals(_existingMagGame)) {
          return new RoomOpenHelper.ValidationResult(false, "MagGame(com.quanetia.magtapp.data.db.entity.MagGame).\n"
                  + " Expected:\n" + _infoMagGame + "\n"
                  + " Found:\n" + _existingMagGame);
        }
        final HashMap<String, g_2.a_2> _columnsArticleInfo = new HashMap<String, g_2.a_2>(7);
        _columnsArticleInfo.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsArticleInfo.put("title", new g_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsArticleInfo.put("url", new g_2.a_2("url", "TEXT", true, 0, null, 1));
        _columnsArticleInfo.put("time", new g_2.a_2("time", "INTEGER", true, 0, null, 1));
        _columnsArticleInfo.put("isSaved", new g_2.a_2("isSaved", "INTEGER", true, 0, null, 1));
        _columnsArticleInfo.put("lastModified", new g_2.a_2("lastModified", "INTEGER", false, 0, null, 1));
        _columnsArticleInfo.put("isSynced", new g_2.a_2("isSynced", "INTEGER", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysArticleInfo = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesArticleInfo = new HashSet<g_2.d_2>(0);
        final g_2 _infoArticleInfo = new g_2("ArticleInfo", _columnsArticleInfo, _foreignKeysArticleInfo, _indicesArticleInfo);
        final g_2 _existingArticleInfo = g_2.a(_db, "ArticleInfo");
        if (! _infoArticleInfo.equals(_existingArticleInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ArticleInfo(com.quanetia.magtapp.data.db.entity.ArticleInfo).\n"
                  + " Expected:\n" + _infoArticleInfo + "\n"
                  + " Found:\n" + _existingArticleInfo);
        }
        final HashMap<String, g_2.a_2> _columnsBrowserHistory = new HashMap<String, g_2.a_2>(9);
        _columnsBrowserHistory.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsBrowserHistory.put("title", new g_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsBrowserHistory.put("url", new g_2.a_2("url", "TEXT", true, 0, null, 1));
        _columnsBrowserHistory.put("time", new g_2.a_2("time", "INTEGER", true, 0, null, 1));
        _columnsBrowserHistory.put("isFavourite", new g_2.a_2("isFavourite", "INTEGER", true, 0, null, 1));
        _columnsBrowserHistory.put("iconUrl", new g_2.a_2("iconUrl", "TEXT", true, 0, null, 1));
        _columnsBrowserHistory.put("isSynced", new g_2.a_2("isSynced", "INTEGER", true, 0, null, 1));
        _columnsBrowserHistory.put("isDeleted", new g_2.a_2("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsBrowserHistory.put("serverId", new g_2.a_2("serverId", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysBrowserHistory = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesBrowserHistory = new HashSet<g_2.d_2>(0);
        final g_2 _infoBrowserHistory = new g_2("BrowserHistory", _columnsBrowserHistory, _foreignKeysBrowserHistory, _indicesBrowserHistory);
        final g_2 _existingBrowserHistory = g_2.a(_db, "BrowserHistory");
        if (! _infoBrowserHistory.equals(_existingBrowserHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "BrowserHistory(com.quanetia.magtapp.data.db.entity.History).\n"
                  + " Expected:\n" + _infoBrowserHistory + "\n"
                  + " Found:\n" + _existingBrowserHistory);
        }
        final HashMap<String, g_2.a_2> _columnsBrowserBookmark = new HashMap<String, g_2.a_2>(8);
        _columnsBrowserBookmark.put("url", new g_2.a_2("url", "TEXT", true, 1, null, 1));
        _columnsBrowserBookmark.put("title", new g_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsBrowserBookmark.put("time", new g_2.a_2("time", "INTEGER", true, 0, null, 1));
        _columnsBrowserBookmark.put("isFavourite", new g_2.a_2("isFavourite", "INTEGER", true, 0, null, 1));
        _columnsBrowserBookmark.put("iconUrl", new g_2.a_2("iconUrl", "TEXT", true, 0, null, 1));
        _columnsBrowserBookmark.put("isSynced", new g_2.a_2("isSynced", "INTEGER", true, 0, null, 1));
        _columnsBrowserBookmark.put("isDeleted", new g_2.a_2("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsBrowserBookmark.put("serverId", new g_2.a_2("serverId", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysBrowserBookmark = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesBrowserBookmark = new HashSet<g_2.d_2>(0);
        final g_2 _infoBrowserBookmark = new g_2("BrowserBookmark", _columnsBrowserBookmark, _foreignKeysBrowserBookmark, _indicesBrowserBookmark);
        final g_2 _existingBrowserBookmark = g_2.a(_db, "BrowserBookmark");
        if (! _infoBrowserBookmark.equals(_existingBrowserBookmark)) {
          return new RoomOpenHelper.ValidationResult(false, "BrowserBookmark(com.quanetia.magtapp.data.db.entity.Bookmark).\n"
                  + " Expected:\n" + _infoBrowserBookmark + "\n"
                  + " Found:\n" + _existingBrowserBookmark);
        }
        final HashMap<String, g_2.a_2> _columnsOfflinePage = new HashMap<String, g_2.a_2>(8);
        _columnsOfflinePage.put("url", new g_2.a_2("url", "TEXT", true, 1, null, 1));
        _columnsOfflinePage.put("location", new g_2.a_2("location", "TEXT", true, 0, null, 1));
        _columnsOfflinePage.put("title", new g_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsOfflinePage.put("time", new g_2.a_2("time", "INTEGER", true, 0, null, 1));
        _columnsOfflinePage.put("iconUrl", new g_2.a_2("iconUrl", "TEXT", true, 0, null, 1));
        _columnsOfflinePage.put("isSynced", new g_2.a_2("isSynced", "INTEGER", true, 0, null, 1));
        _columnsOfflinePage.put("isDeleted", new g_2.a_2("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsOfflinePage.put("serverId", new g_2.a_2("serverId", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysOfflinePage = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesOfflinePage = new HashSet<g_2.d_2>(0);
        final g_2 _infoOfflinePage = new g_2("OfflinePage", _columnsOfflinePage, _foreignKeysOfflinePage, _indicesOfflinePage);
        final g_2 _existingOfflinePage = g_2.a(_db, "OfflinePage");
        if (! _infoOfflinePage.equals(_existingOfflinePage)) {
          return new RoomOpenHelper.ValidationResult(false, "OfflinePage(com.quanetia.magtapp.data.db.entity.OfflinePage).\n"
                  + " Expected:\n" + _infoOfflinePage + "\n"
                  + " Found:\n" + _existingOfflinePage);
        }
        final HashMap<String, g_2.a_2> _columnsSavedWord = new HashMap<String, g_2.a_2>(21);
        _columnsSavedWord.put("wordEnglish", new g_2.a_2("wordEnglish", "TEXT", true, 1, null, 1));
        _columnsSavedWord.put("id", new g_2.a_2("id", "TEXT", false, 0, null, 1));
        _columnsSavedWord.put("wordAntonym", new g_2.a_2("wordAntonym", "TEXT", true, 0, null, 1));
        _columnsSavedWord.put("image", new g_2.a_2("image", "TEXT", true, 0, null, 1));
        _columnsSavedWord.put("wordSynonym", new g_2.a_2("wordSynonym", "TEXT", true, 0, null, 1));
        _columnsSavedWord.put("imageCompress", new g_2.a_2("imageCompress", "TEXT", true, 0, null, 1));
        _columnsSavedWord.put("wordMeaningTranslated", new g_2.a_2("wordMeaningTranslated", "TEXT", true, 0, null, 1));
        _columnsSavedWord.put("imageDescTranslated", new g_2.a_2("imageDescTranslated", "TEXT", true, 0, null, 1));
        _columnsSavedWord.put("imageDescEng", new g_2.a_2("imageDescEng", "TEXT", true, 0, null, 1));
        _columnsSavedWord.put("wordMoreMeaningTranslated", new g_2.a_2("wordMoreMeaningTranslated", "TEXT", true, 0, null, 1));
        _columnsSavedWord.put("imageDescTranslatedBold", new g_2.a_2("imageDescTranslatedBold", "TEXT", true, 0, null, 1));
        _columnsSavedWord.put("wordExampleEng", new g_2.a_2("wordExampleEng", "TEXT", true, 0, null, 1));
        _columnsSavedWord.put("wordMeaningEng", new g_2.a_2("wordMeaningEng", "TEXT", true, 0, null, 1));
        _columnsSavedWord.put("wordDetailList", new g_2.a_2("wordDetailList", "TEXT", true, 0, null, 1));
        _columnsSavedWord.put("imageCompressLink", new g_2.a_2("imageCompressLink", "TEXT", false, 0, null, 1));
        _columnsSavedWord.put("wordMeaningForQuiz", new g_2.a_2("wordMeaningForQuiz", "TEXT", true, 0, null, 1));
        _columnsSavedWord.put("imageNonCompressLink", new g_2.a_2("imageNonCompressLink", "TEXT", false, 0, null, 1));
        _columnsSavedWord.put("isSaved", new g_2.a_2("isSaved", "INTEGER", true, 0, null, 1));
        _columnsSavedWord.put("dataSource", new g_2.a_2("dataSource", "INTEGER", true, 0, null, 1));
        _columnsSavedWord.put("lastUpdated", new g_2.a_2("lastUpdated", "INTEGER", true, 0, null, 1));
        _columnsSavedWord.put("usedInQuiz", new g_2.a_2("usedInQuiz", "INTEGER", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysSavedWord = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesSavedWord = new HashSet<g_2.d_2>(0);
        final g_2 _infoSavedWord = new g_2("SavedWord", _columnsSavedWord, _foreignKeysSavedWord, _indicesSavedWord);
        final g_2 _existingSavedWord = g_2.a(_db, "SavedWord");
        if (! _infoSavedWord.equals(_existingSavedWord)) {
          return new RoomOpenHelper.ValidationResult(false, "SavedWord(com.quanetia.magtapp.data.db.entity.WordObject).\n"
                  + " Expected:\n" + _infoSavedWord + "\n"
                  + " Found:\n" + _existingSavedWord);
        }
        final HashMap<String, g_2.a_2> _columnsChatHistory = new HashMap<String, g_2.a_2>(15);
        _columnsChatHistory.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsChatHistory.put("isFromUser", new g_2.a_2("isFromUser", "INTEGER", true, 0, null, 1));
        _columnsChatHistory.put("word", new g_2.a_2("word", "TEXT", true, 0, null, 1));
        _columnsChatHistory.put("text", new g_2.a_2("text", "TEXT", true, 0, null, 1));
        _columnsChatHistory.put("word_explanation", new g_2.a_2("word_explanation", "TEXT", false, 0, null, 1));
        _columnsChatHistory.put("word_bold", new g_2.a_2("word_bold", "TEXT", false, 0, null, 1));
        _columnsChatHistory.put("english_sentence", new g_2.a_2("english_sentence", "TEXT", false, 0, null, 1));
        _columnsChatHistory.put("image", new g_2.a_2("image", "TEXT", false, 0, null, 1));
        _columnsChatHistory.put("addedOn", new g_2.a_2("addedOn", "INTEGER", true, 0, null, 1));
        _columnsChatHistory.put("type", new g_2.a_2("type", "INTEGER", true, 0, null, 1));
        _columnsChatHistory.put("wordDetailList", new g_2.a_2("wordDetailList", "TEXT", true, 0, null, 1));
        _columnsChatHistory.put("isSuccess", new g_2.a_2("isSuccess", "INTEGER", true, 0, null, 1));
        _columnsChatHistory.put("isSynced", new g_2.a_2("isSynced", "INTEGER", true, 0, null, 1));
        _columnsChatHistory.put("isDeleted", new g_2.a_2("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsChatHistory.put("serverId", new g_2.a_2("serverId", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysChatHistory = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesChatHistory = new HashSet<g_2.d_2>(0);
        final g_2 _infoChatHistory = new g_2("ChatHistory", _columnsChatHistory, _foreignKeysChatHistory, _indicesChatHistory);
        final g_2 _existingChatHistory = g_2.a(_db, "ChatHistory");
        if (! _infoChatHistory.equals(_existingChatHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatHistory(com.quanetia.magtapp.data.db.entity.ChatData).\n"
                  + " Expected:\n" + _infoChatHistory + "\n"
                  + " Found:\n" + _existingChatHistory);
        }
        final HashMap<String, g_2.a_2> _columnsNotifications = new HashMap<String, g_2.a_2>(10);
        _columnsNotifications.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsNotifications.put("title", new g_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("link", new g_2.a_2("link", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("image", new g_2.a_2("image", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("date", new g_2.a_2("date", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("category", new g_2.a_2("category", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("type", new g_2.a_2("type", "TEXT", true, 0, null, 1));
        _columnsNotifications.put("source_image", new g_2.a_2("source_image", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("publisherName", new g_2.a_2("publisherName", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("publisherLogo", new g_2.a_2("publisherLogo", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysNotifications = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesNotifications = new HashSet<g_2.d_2>(0);
        final g_2 _infoNotifications = new g_2("Notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        final g_2 _existingNotifications = g_2.a(_db, "Notifications");
        if (! _infoNotifications.equals(_existingNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "Notifications(com.quanetia.magtapp.data.db.entity.News).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications);
        }
        final HashMap<String, g_2.a_2> _columnsCategory = new HashMap<String, g_2.a_2>(5);
        _columnsCategory.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsCategory.put("name", new g_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsCategory.put("description", new g_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsCategory.put("type", new g_2.a_2("type", "TEXT", true, 0, null, 1));
        _columnsCategory.put("color", new g_2.a_2("color", "INTEGER", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysCategory = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesCategory = new HashSet<g_2.d_2>(0);
        final g_2 _infoCategory = new g_2("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final g_2 _existingCategory = g_2.a(_db, "Category");
        if (! _infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "Category(com.quanetia.magtapp.data.db.entity.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        final HashMap<String, g_2.a_2> _columnsSavedDocument = new HashMap<String, g_2.a_2>(5);
        _columnsSavedDocument.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsSavedDocument.put("title", new g_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsSavedDocument.put("path", new g_2.a_2("path", "TEXT", false, 0, null, 1));
        _columnsSavedDocument.put("magTappPath", new g_2.a_2("magTappPath", "TEXT", false, 0, null, 1));
        _columnsSavedDocument.put("addedOn", new g_2.a_2("addedOn", "INTEGER", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysSavedDocument = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesSavedDocument = new HashSet<g_2.d_2>(0);
        final g_2 _infoSavedDocument = new g_2("SavedDocument", _columnsSavedDocument, _foreignKeysSavedDocument, _indicesSavedDocument);
        final g_2 _existingSavedDocument = g_2.a(_db, "SavedDocument");
        if (! _infoSavedDocument.equals(_existingSavedDocument)) {
          return new RoomOpenHelper.ValidationResult(false, "SavedDocument(com.quanetia.magtapp.data.db.entity.SavedDocument).\n"
                  + " Expected:\n" + _infoSavedDocument + "\n"
                  + " Found:\n" + _existingSavedDocument);
        }
        final HashMap<String, g_2.a_2> _columnsMNotes = new HashMap<String, g_2.a_2>(12);
        _columnsMNotes.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsMNotes.put("title", new g_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsMNotes.put("body", new g_2.a_2("body", "TEXT", false, 0, null, 1));
        _columnsMNotes.put("referenceLink", new g_2.a_2("referenceLink", "TEXT", false, 0, null, 1));
        _columnsMNotes.put("categories", new g_2.a_2("categories", "TEXT", true, 0, null, 1));
        _columnsMNotes.put("color", new g_2.a_2("color", "INTEGER", false, 0, null, 1));
        _columnsMNotes.put("isSynced", new g_2.a_2("isSynced", "INTEGER", true, 0, null, 1));
        _columnsMNotes.put("isArchived", new g_2.a_2("isArchived", "INTEGER", true, 0, null, 1));
        _columnsMNotes.put("isDeleted", new g_2.a_2("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsMNotes.put("lastModified", new g_2.a_2("lastModified", "INTEGER", true, 0, null, 1));
        _columnsMNotes.put("createdOn", new g_2.a_2("createdOn", "INTEGER", true, 0, null, 1));
        _columnsMNotes.put("serverId", new g_2.a_2("serverId", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysMNotes = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesMNotes = new HashSet<g_2.d_2>(0);
        final g_2 _infoMNotes = new g_2("MNotes", _columnsMNotes, _foreignKeysMNotes, _indicesMNotes);
        final g_2 _existingMNotes = g_2.a(_db, "MNotes");
        if (! _infoMNotes.equals(_existingMNotes)) {
          return new RoomOpenHelper.ValidationResult(false, "MNotes(com.quanetia.magtapp.data.db.entity.MNotes).\n"
                  + " Expected:\n" + _infoMNotes + "\n"
                  + " Found:\n" + _existingMNotes);
        }
        final HashMap<String, g_2.a_2> _columnsMNotesAttachments = new HashMap<String, g_2.a_2>(12);
        _columnsMNotesAttachments.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsMNotesAttachments.put("name", new g_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsMNotesAttachments.put("path", new g_2.a_2("path", "TEXT", false, 0, null, 1));
        _columnsMNotesAttachments.put("mimeType", new g_2.a_2("mimeType", "TEXT", false, 0, null, 1));
        _columnsMNotesAttachments.put("sizeInKb", new g_2.a_2("sizeInKb", "INTEGER", false, 0, null, 1));
        _columnsMNotesAttachments.put("noteId", new g_2.a_2("noteId", "INTEGER", false, 0, null, 1));
        _columnsMNotesAttachments.put("attachmentType", new g_2.a_2("attachmentType", "INTEGER", false, 0, null, 1));
        _columnsMNotesAttachments.put("isSynced", new g_2.a_2("isSynced", "INTEGER", true, 0, null, 1));
        _columnsMNotesAttachments.put("isArchived", new g_2.a_2("isArchived", "INTEGER", true, 0, null, 1));
        _columnsMNotesAttachments.put("isDeleted", new g_2.a_2("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsMNotesAttachments.put("addedOn", new g_2.a_2("addedOn", "INTEGER", true, 0, null, 1));
        _columnsMNotesAttachments.put("serverId", new g_2.a_2("serverId", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysMNotesAttachments = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesMNotesAttachments = new HashSet<g_2.d_2>(0);
        final g_2 _infoMNotesAttachments = new g_2("MNotesAttachments", _columnsMNotesAttachments, _foreignKeysMNotesAttachments, _indicesMNotesAttachments);
        final g_2 _existingMNotesAttachments = g_2.a(_db, "MNotesAttachments");
        if (! _infoMNotesAttachments.equals(_existingMNotesAttachments)) {
          return new RoomOpenHelper.ValidationResult(false, "MNotesAttachments(com.quanetia.magtapp.data.db.entity.MNotesAttachments).\n"
                  + " Expected:\n" + _infoMNotesAttachments + "\n"
                  + " Found:\n" + _existingMNotesAttachments);
        }
        final HashMap<String, g_2.a_2> _columnsDownload = new HashMap<String, g_2.a_2>(9);
        _columnsDownload.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsDownload.put("name", new g_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsDownload.put("url", new g_2.a_2("url", "TEXT", true, 0, null, 1));
        _columnsDownload.put("downloadedFrom", new g_2.a_2("downloadedFrom", "TEXT", true, 0, null, 1));
        _columnsDownload.put("path", new g_2.a_2("path", "TEXT", true, 0, null, 1));
        _columnsDownload.put("addedOn", new g_2.a_2("addedOn", "INTEGER", true, 0, null, 1));
        _columnsDownload.put("progress", new g_2.a_2("progress", "INTEGER", true, 0, null, 1));
        _columnsDownload.put("sizeInKb", new g_2.a_2("sizeInKb", "INTEGER", true, 0, null, 1));
        _columnsDownload.put("status", new g_2.a_2("status", "INTEGER", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysDownload = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesDownload = new HashSet<g_2.d_2>(0);
        final g_2 _infoDownload = new g_2("Download", _columnsDownload, _foreignKeysDownload, _indicesDownload);
        final g_2 _existingDownload = g_2.a(_db, "Download");
        if (! _infoDownload.equals(_existingDownload)) {
          return new RoomOpenHelper.ValidationResult(false, "Download(com.quanetia.magtapp.data.db.entity.Download).\n"
                  + " Expected:\n" + _infoDownload + "\n"
                  + " Found:\n" + _existingDownload);
        }
        final HashMap<String, g_2.a_2> _columnsTapp = new HashMap<String, g_2.a_2>(8);
        _columnsTapp.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsTapp.put("word", new g_2.a_2("word", "TEXT", true, 0, null, 1));
        _columnsTapp.put("url", new g_2.a_2("url", "TEXT", false, 0, null, 1));
        _columnsTapp.put("tappedOn", new g_2.a_2("tappedOn", "INTEGER", true, 0, null, 1));
        _columnsTapp.put("language", new g_2.a_2("language", "TEXT", true, 0, null, 1));
        _columnsTapp.put("isSynced", new g_2.a_2("isSynced", "INTEGER", true, 0, null, 1));
        _columnsTapp.put("isDeleted", new g_2.a_2("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsTapp.put("serverId", new g_2.a_2("serverId", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysTapp = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesTapp = new HashSet<g_2.d_2>(0);
        final g_2 _infoTapp = new g_2("Tapp", _columnsTapp, _foreignKeysTapp, _indicesTapp);
        final g_2 _existingTapp = g_2.a(_db, "Tapp");
        if (! _infoTapp.equals(_existingTapp)) {
          return new RoomOpenHelper.ValidationResult(false, "Tapp(com.quanetia.magtapp.data.db.entity.Tapp).\n"
                  + " Expected:\n" + _infoTapp + "\n"
                  + " Found:\n" + _existingTapp);
        }
        final HashMap<String, g_2.a_2> _columnsFavouriteWord = new HashMap<String, g_2.a_2>(5);
        _columnsFavouriteWord.put("word", new g_2.a_2("word", "TEXT", true, 1, null, 1));
        _columnsFavouriteWord.put("addedOn", new g_2.a_2("addedOn", "INTEGER", true, 0, null, 1));
        _columnsFavouriteWord.put("isSynced", new g_2.a_2("isSynced", "INTEGER", true, 0, null, 1));
        _columnsFavouriteWord.put("isDeleted", new g_2.a_2("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsFavouriteWord.put("serverId", new g_2.a_2("serverId", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysFavouriteWord = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesFavouriteWord = new HashSet<g_2.d_2>(0);
        final g_2 _infoFavouriteWord = new g_2("FavouriteWord", _columnsFavouriteWord, _foreignKeysFavouriteWord, _indicesFavouriteWord);
        final g_2 _existingFavouriteWord = g_2.a(_db, "FavouriteWord");
        if (! _infoFavouriteWord.equals(_existingFavouriteWord)) {
          return new RoomOpenHelper.ValidationResult(false, "FavouriteWord(com.quanetia.magtapp.data.db.entity.FavouriteWord).\n"
                  + " Expected:\n" + _infoFavouriteWord + "\n"
                  + " Found:\n" + _existingFavouriteWord);
        }
        final HashMap<String, g_2.a_2> _columnsOtherWord = new HashMap<String, g_2.a_2>(11);
        _columnsOtherWord.put("word_id", new g_2.a_2("word_id", "TEXT", true, 1, null, 1));
        _columnsOtherWord.put("word", new g_2.a_2("word", "TEXT", false, 0, null, 1));
        _columnsOtherWord.put("idi_cat", new g_2.a_2("idi_cat", "TEXT", false, 0, null, 1));
        _columnsOtherWord.put("word_type", new g_2.a_2("word_type", "TEXT", false, 0, null, 1));
        _columnsOtherWord.put("definition", new g_2.a_2("definition", "TEXT", false, 0, null, 1));
        _columnsOtherWord.put("image", new g_2.a_2("image", "TEXT", false, 0, null, 1));
        _columnsOtherWord.put("image_description", new g_2.a_2("image_description", "TEXT", false, 0, null, 1));
        _columnsOtherWord.put("image_description_tr", new g_2.a_2("image_description_tr", "TEXT", false, 0, null, 1));
        _columnsOtherWord.put("example", new g_2.a_2("example", "TEXT", false, 0, null, 1));
        _columnsOtherWord.put("lastOpenedOn", new g_2.a_2("lastOpenedOn", "INTEGER", false, 0, null, 1));
        _columnsOtherWord.put("addedOn", new g_2.a_2("addedOn", "INTEGER", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysOtherWord = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesOtherWord = new HashSet<g_2.d_2>(0);
        final g_2 _infoOtherWord = new g_2("OtherWord", _columnsOtherWord, _foreignKeysOtherWord, _indicesOtherWord);
        final g_2 _existingOtherWord = g_2.a(_db, "OtherWord");
        if (! _infoOtherWord.equals(_existingOtherWord)) {
          return new RoomOpenHelper.ValidationResult(false, "OtherWord(com.quanetia.magtapp.data.db.entity.OtherWord).\n"
                  + " Expected:\n" + _infoOtherWord + "\n"
                  + " Found:\n" + _existingOtherWord);
        }
        final HashMap<String, g_2.a_2> _columnsOtherSavedWord = new HashMap<String, g_2.a_2>(7);
        _columnsOtherSavedWord.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsOtherSavedWord.put("word_id", new g_2.a_2("word_id", "TEXT", false, 0, null, 1));
        _columnsOtherSavedWord.put("word", new g_2.a_2("word", "TEXT", false, 0, null, 1));
        _columnsOtherSavedWord.put("addedOn", new g_2.a_2("addedOn", "INTEGER", true, 0, null, 1));
        _columnsOtherSavedWord.put("isSynced", new g_2.a_2("isSynced", "INTEGER", true, 0, null, 1));
        _columnsOtherSavedWord.put("isDeleted", new g_2.a_2("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsOtherSavedWord.put("serverId", new g_2.a_2("serverId", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysOtherSavedWord = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesOtherSavedWord = new HashSet<g_2.d_2>(0);
        final g_2 _infoOtherSavedWord = new g_2("OtherSavedWord", _columnsOtherSavedWord, _foreignKeysOtherSavedWord, _indicesOtherSavedWord);
        final g_2 _existingOtherSavedWord = g_2.a(_db, "OtherSavedWord");
        if (! _infoOtherSavedWord.equals(_existingOtherSavedWord)) {
          return new RoomOpenHelper.ValidationResult(false, "OtherSavedWord(com.quanetia.magtapp.data.db.entity.OtherSavedWord).\n"
                  + " Expected:\n" + _infoOtherSavedWord + "\n"
                  + " Found:\n" + _existingOtherSavedWord);
        }
        final HashMap<String, g_2.a_2> _columnsKvStorage = new HashMap<String, g_2.a_2>(2);
        _columnsKvStorage.put("key", new g_2.a_2("key", "TEXT", true, 1, null, 1));
        _columnsKvStorage.put("value", new g_2.a_2("value", "TEXT", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysKvStorage = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesKvStorage = new HashSet<g_2.d_2>(0);
        final g_2 _infoKvStorage = new g_2("KvStorage", _columnsKvStorage, _foreignKeysKvStorage, _indicesKvStorage);
        final g_2 _existingKvStorage = g_2.a(_db, "KvStorage");
        if (! _infoKvStorage.equals(_existingKvStorage)) {
          return new RoomOpenHelper.ValidationResult(false, "KvStorage(com.quanetia.magtapp.data.db.entity.KvPair).\n"
                  + " Expected:\n" + _infoKvStorage + "\n"
                  + " Found:\n" + _existingKvStorage);
        }
        final HashMap<String, g_2.a_2> _columnsCourses = new HashMap<String, g_2.a_2>(19);
        _columnsCourses.put("id", new g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsCourses.put("name", new g_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsCourses.put("pubId", new g_2.a_2("pubId", "TEXT", true, 0, null, 1));
        _columnsCourses.put("pubName", new g_2.a_2("pubName", "TEXT", true, 0, null, 1));
        _columnsCourses.put("pubImage", new g_2.a_2("pubImage", "TEXT", true, 0, null, 1));
        _columnsCourses.put("description", new g_2.a_2("description", "TEXT", true, 0, null, 1));
        _columnsCourses.put("image", new g_2.a_2("image", "TEXT", true, 0, null, 1));
        _columnsCourses.put("category", new g_2.a_2("category", "TEXT", true, 0, null, 1));
        _columnsCourses.put("category_id", new g_2.a_2("category_id", "TEXT", true, 0, null, 1));
        _columnsCourses.put("sub_category", new g_2.a_2("sub_category", "TEXT", true, 0, null, 1));
        _columnsCourses.put("sub_category_id", new g_2.a_2("sub_category_id", "TEXT", true, 0, null, 1));
        _columnsCourses.put("source", new g_2.a_2("source", "TEXT", true, 0, null, 1));
        _columnsCourses.put("isSaved", new g_2.a_2("isSaved", "INTEGER", true, 0, null, 1));
        _columnsCourses.put("isDownloaded", new g_2.a_2("isDownloaded", "INTEGER", true, 0, null, 1));
        _columnsCourses.put("totalVideos", new g_2.a_2("totalVideos", "INTEGER", true, 0, null, 1));
        _columnsCourses.put("enroll_count", new g_2.a_2("enroll_count", "INTEGER", true, 0, null, 1));
        _columnsCourses.put("publishedOn", new g_2.a_2("publishedOn", "INTEGER", true, 0, null, 1));
        _columnsCourses.put("lastPlayed", new g_2.a_2("lastPlayed", "INTEGER", false, 0, null, 1));
        _columnsCourses.put("addedOn", new g_2.a_2("addedOn", "INTEGER", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysCourses = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesCourses = new HashSet<g_2.d_2>(0);
        final g_2 _infoCourses = new g_2("Courses", _columnsCourses, _foreignKeysCourses, _indicesCourses);
        final g_2 _existingCourses = g_2.a(_db, "Courses");
        if (! _infoCourses.equals(_existingCourses)) {
          return new RoomOpenHelper.ValidationResult(false, "Courses(com.quanetia.magtapp.data.db.entity.Course).\n"
                  + " Expected:\n" + _infoCourses + "\n"
                  + " Found:\n" + _existingCourses);
        }
        final HashMap<String, g_2.a_2> _columnsVideos = new HashMap<String, g_2.a_2>(10);
        _columnsVideos.put("videoId", new g_2.a_2("videoId", "TEXT", true, 1, null, 1));
        _columnsVideos.put("index", new g_2.a_2("index", "INTEGER", true, 0, null, 1));
        _columnsVideos.put("name", new g_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsVideos.put("thumbnail", new g_2.a_2("thumbnail", "TEXT", true, 0, null, 1));
        _columnsVideos.put("description", new g_2.a_2("description", "TEXT", true, 0, null, 1));
        _columnsVideos.put("courseId", new g_2.a_2("courseId", "TEXT", true, 0, null, 1));
        _columnsVideos.put("url", new g_2.a_2("url", "TEXT", true, 0, null, 1));
        _columnsVideos.put("duration", new g_2.a_2("duration", "INTEGER", false, 0, null, 1));
        _columnsVideos.put("playedTill", new g_2.a_2("playedTill", "INTEGER", true, 0, null, 1));
        _columnsVideos.put("lastPlayed", new g_2.a_2("lastPlayed", "INTEGER", false, 0, null, 1));
        // Videos is one of only two tables given a foreign-key entry. It must match the FOREIGN
        // KEY clause in the CREATE statement: parent table Courses, CASCADE on delete, NO ACTION
        // on update, courseId to id. Otherwise the check fails even when the columns match.
        final HashSet<g_2.b_2> _foreignKeysVideos = new HashSet<g_2.b_2>(1);
        _foreignKeysVideos.add(new g_2.b_2("Courses", "CASCADE", "NO ACTION", Arrays.asList("courseId"), Arrays.asList("id")));
        final HashSet<g_2.d_2> _indicesVideos = new HashSet<g_2.d_2>(0);
        final g_2 _infoVideos = new g_2("Videos", _columnsVideos, _foreignKeysVideos, _indicesVideos);
        final g_2 _existingVideos = g_2.a(_db, "Videos");
        if (! _infoVideos.equals(_existingVideos)) {
          return new RoomOpenHelper.ValidationResult(false, "Videos(com.quanetia.magtapp.data.db.entity.Video).\n"
                  + " Expected:\n" + _infoVideos + "\n"
                  + " Found:\n" + _existingVideos);
        }
        final HashMap<String, g_2.a_2> _columnsTranslations = new HashMap<String, g_2.a_2>(12);
        _columnsTranslations.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsTranslations.put("sourceText", new g_2.a_2("sourceText", "TEXT", true, 0, null, 1));
        _columnsTranslations.put("translatedText", new g_2.a_2("translatedText", "TEXT", true, 0, null, 1));
        _columnsTranslations.put("sourceLangCode", new g_2.a_2("sourceLangCode", "TEXT", true, 0, null, 1));
        _columnsTranslations.put("translatedLangCode", new g_2.a_2("translatedLangCode", "TEXT", true, 0, null, 1));
        _columnsTranslations.put("appName", new g_2.a_2("appName", "TEXT", true, 0, null, 1));
        _columnsTranslations.put("isSaved", new g_2.a_2("isSaved", "INTEGER", true, 0, null, 1));
        _columnsTranslations.put("isFromSource", new g_2.a_2("isFromSource", "INTEGER", true, 0, null, 1));
        _columnsTranslations.put("addedOn", new g_2.a_2("addedOn", "INTEGER", true, 0, null, 1));
        _columnsTranslations.put("isSynced", new g_2.a_2("isSynced", "INTEGER", true, 0, null, 1));
        _columnsTranslations.put("isDeleted", new g_2.a_2("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsTranslations.put("serverId", new g_2.a_2("serverId", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysTranslations = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesTranslations = new HashSet<g_2.d_2>(0);
        final g_2 _infoTranslations = new g_2("Translations", _columnsTranslations, _foreignKeysTranslations, _indicesTranslations);
        final g_2 _existingTranslations = g_2.a(_db, "Translations");
        if (! _infoTranslations.equals(_existingTranslations)) {
          return new RoomOpenHelper.ValidationResult(false, "Translations(com.quanetia.magtapp.data.db.entity.Translation).\n"
                  + " Expected:\n" + _infoTranslations + "\n"
                  + " Found:\n" + _existingTranslations);
        }
        final HashMap<String, g_2.a_2> _columnsBooks = new HashMap<String, g_2.a_2>(33);
        _columnsBooks.put("id", new g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsBooks.put("name", new g_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsBooks.put("description", new g_2.a_2("description", "TEXT", true, 0, null, 1));
        _columnsBooks.put("poster", new g_2.a_2("poster", "TEXT", true, 0, null, 1));
        _columnsBooks.put("author", new g_2.a_2("author", "TEXT", true, 0, null, 1));
        _columnsBooks.put("category", new g_2.a_2("category", "TEXT", true, 0, null, 1));
        _columnsBooks.put("categoryId", new g_2.a_2("categoryId", "TEXT", true, 0, null, 1));
        _columnsBooks.put("subCategory", new g_2.a_2("subCategory", "TEXT", true, 0, null, 1));
        _columnsBooks.put("subCategoryId", new g_2.a_2("subCategoryId", "TEXT", true, 0, null, 1));
        _columnsBooks.put("url", new g_2.a_2("url", "TEXT", false, 0, null, 1));
        _columnsBooks.put("localPath", new g_2.a_2("localPath", "TEXT", false, 0, null, 1));
        _columnsBooks.put("addedOn", new g_2.a_2("addedOn", "INTEGER", true, 0, null, 1));
        _columnsBooks.put("lastOpened", new g_2.a_2("lastOpened", "INTEGER", false, 0, null, 1));
        _columnsBooks.put("isSaved", new g_2.a_2("isSaved", "INTEGER", true, 0, null, 1));
        _columnsBooks.put("isDownloaded", new g_2.a_2("isDownloaded", "INTEGER", true, 0, null, 1));
        _columnsBooks.put("createdTime", new g_2.a_2("createdTime", "INTEGER", false, 0, null, 1));
        _columnsBooks.put("sample_url", new g_2.a_2("sample_url", "TEXT", false, 0, null, 1));
        _columnsBooks.put("orig_price", new g_2.a_2("orig_price", "INTEGER", true, 0, null, 1));
        _columnsBooks.put("discounted_price", new g_2.a_2("discounted_price", "INTEGER", true, 0, null, 1));
        _columnsBooks.put("book_author", new g_2.a_2("book_author", "TEXT", true, 0, null, 1));
        _columnsBooks.put("book_publisher", new g_2.a_2("book_publisher", "TEXT", true, 0, null, 1));
        _columnsBooks.put("is_book_free", new g_2.a_2("is_book_free", "INTEGER", true, 0, null, 1));
        _columnsBooks.put("is_audible", new g_2.a_2("is_audible", "INTEGER", true, 0, null, 1));
        _columnsBooks.put("item_format", new g_2.a_2("item_format", "TEXT", true, 0, null, 1));
        _columnsBooks.put("pages", new g_2.a_2("pages", "INTEGER", true, 0, null, 1));
        _columnsBooks.put("item_password", new g_2.a_2("item_password", "TEXT", false, 0, null, 1));
        _columnsBooks.put("isDownloadedForShare", new g_2.a_2("isDownloadedForShare", "INTEGER", true, 0, null, 1));
        _columnsBooks.put("chapter_count", new g_2.a_2("chapter_count", "INTEGER", true, 0, null, 1));
        _columnsBooks.put("solution_count", new g_2.a_2("solution_count", "INTEGER", true, 0, null, 1));
        _columnsBooks.put("is_book_purchased", new g_2.a_2("is_book_purchased", "INTEGER", true, 0, null, 1));
        _columnsBooks.put("creator_id", new g_2.a_2("creator_id", "TEXT", true, 0, null, 1));
        _columnsBooks.put("sourceType", new g_2.a_2("sourceType", "TEXT", true, 0, null, 1));
        _columnsBooks.put("extensionType", new g_2.a_2("extensionType", "TEXT", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysBooks = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesBooks = new HashSet<g_2.d_2>(0);
        final g_2 _infoBooks = new g_2("Books", _columnsBooks, _foreignKeysBooks, _indicesBooks);
        final g_2 _existingBooks = g_2.a(_db, "Books");
        if (! _infoBooks.equals(_existingBooks)) {
          return new RoomOpenHelper.ValidationResult(false, "Books(com.quanetia.magtapp.data.db.entity.DalreVoBook).\n"
                  + " Expected:\n" + _infoBooks + "\n"
                  + " Found:\n" + _existingBooks);
        }
        final HashMap<String, g_2.a_2> _columnsBookContents = new HashMap<String, g_2.a_2>(10);
        _columnsBookContents.put("itemId", new g_2.a_2("itemId", "TEXT", true, 1, null, 1));
        _columnsBookContents.put("name", new g_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsBookContents.put("index", new g_2.a_2("index", "REAL", true, 0, null, 1));
        _columnsBookContents.put("url", new g_2.a_2("url", "TEXT", true, 0, null, 1));
        _columnsBookContents.put("type", new g_2.a_2("type", "TEXT", true, 0, null, 1));
        _columnsBookContents.put("localPath", new g_2.a_2("localPath", "TEXT", false, 0, null, 1));
        _columnsBookContents.put("bookId", new g_2.a_2("bookId", "TEXT", true, 0, null, 1));
        _columnsBookContents.put("isDownloaded", new g_2.a_2("isDownloaded", "INTEGER", true, 0, null, 1));
        _columnsBookContents.put("addedOn", new g_2.a_2("addedOn", "INTEGER", true, 0, null, 1));
        _columnsBookContents.put("lastOpened", new g_2.a_2("lastOpened", "INTEGER", true, 0, null, 1));
        // Foreign-key entry for BookContents. It mirrors its CREATE clause the same way: parent
        // Books, CASCADE on delete, NO ACTION on update, bookId to id.
        final HashSet<g_2.b_2> _foreignKeysBookContents = new HashSet<g_2.b_2>(1);
        _foreignKeysBookContents.add(new g_2.b_2("Books", "CASCADE", "NO ACTION", Arrays.asList("bookId"), Arrays.asList("id")));
        final HashSet<g_2.d_2> _indicesBookContents = new HashSet<g_2.d_2>(0);
        final g_2 _infoBookContents = new g_2("BookContents", _columnsBookContents, _foreignKeysBookContents, _indicesBookContents);
        final g_2 _existingBookContents = g_2.a(_db, "BookContents");
        if (! _infoBookContents.equals(_existingBookContents)) {
          return new RoomOpenHelper.ValidationResult(false, "BookContents(com.quanetia.magtapp.data.db.entity.DalreVoBookItem).\n"
                  + " Expected:\n" + _infoBookContents + "\n"
                  + " Found:\n" + _existingBookContents);
        }
        final HashMap<String, g_2.a_2> _columnsPurchasedBooks = new HashMap<String, g_2.a_2>(13);
        _columnsPurchasedBooks.put("pid", new g_2.a_2("pid", "TEXT", true, 1, null, 1));
        _columnsPurchasedBooks.put("item_id", new g_2.a_2("item_id", "TEXT", true, 0, null, 1));
        _columnsPurchasedBooks.put("item_name", new g_2.a_2("item_name", "TEXT", true, 0, null, 1));
        _columnsPurchasedBooks.put("item_image", new g_2.a_2("item_image", "TEXT", true, 0, null, 1));
        _columnsPurchasedBooks.put("item_type", new g_2.a_2("item_type", "TEXT", true, 0, null, 1));
        _columnsPurchasedBooks.put("item_price", new g_2.a_2("item_price", "INTEGER", true, 0, null, 1));
        _columnsPurchasedBooks.put("item_purchase_price", new g_2.a_2("item_purchase_price", "INTEGER", true, 0, null, 1));
        _columnsPurchasedBooks.put("item_category_id", new g_2.a_2("item_category_id", "TEXT", true, 0, null, 1));
        _columnsPurchasedBooks.put("item_category_name", new g_2.a_2("item_category_name", "TEXT", true, 0, null, 1));
        _columnsPurchasedBooks.put("item_owner_id", new g_2.a_2("item_owner_id", "TEXT", true, 0, null, 1));
        _columnsPurchasedBooks.put("item_owner_name", new g_2.a_2("item_owner_name", "TEXT", true, 0, null, 1));
        _columnsPurchasedBooks.put("pdate", new g_2.a_2("pdate", "INTEGER", false, 0, null, 1));
        _columnsPurchasedBooks.put("currencyType", new g_2.a_2("currencyType", "TEXT", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysPurchasedBooks = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesPurchasedBooks = new HashSet<g_2.d_2>(0);
        final g_2 _infoPurchasedBooks = new g_2("PurchasedBooks", _columnsPurchasedBooks, _foreignKeysPurchasedBooks, _indicesPurchasedBooks);
        final g_2 _existingPurchasedBooks = g_2.a(_db, "PurchasedBooks");
        if (! _infoPurchasedBooks.equals(_existingPurchasedBooks)) {
          return new RoomOpenHelper.ValidationResult(false, "PurchasedBooks(com.quanetia.magtapp.data.db.entity.DalreVoBookPurchased).\n"
                  + " Expected:\n" + _infoPurchasedBooks + "\n"
                  + " Found:\n" + _existingPurchasedBooks);
        }
        final HashMap<String, g_2.a_2> _columnsSavedItem = new HashMap<String, g_2.a_2>(14);
        _columnsSavedItem.put("itemId", new g_2.a_2("itemId", "TEXT", true, 1, null, 1));
        _columnsSavedItem.put("itemName", new g_2.a_2("itemName", "TEXT", true, 0, null, 1));
        _columnsSavedItem.put("itemImage", new g_2.a_2("itemImage", "TEXT", true, 0, null, 1));
        _columnsSavedItem.put("itemCategoryId", new g_2.a_2("itemCategoryId", "TEXT", true, 0, null, 1));
        _columnsSavedItem.put("itemCategoryName", new g_2.a_2("itemCategoryName", "TEXT", true, 0, null, 1));
        _columnsSavedItem.put("itemSubCategoryId", new g_2.a_2("itemSubCategoryId", "TEXT", true, 0, null, 1));
        _columnsSavedItem.put("itemSubCategoryName", new g_2.a_2("itemSubCategoryName", "TEXT", true, 0, null, 1));
        _columnsSavedItem.put("itemPrice", new g_2.a_2("itemPrice", "INTEGER", true, 0, null, 1));
        _columnsSavedItem.put("itemDiscountedPrice", new g_2.a_2("itemDiscountedPrice", "INTEGER", true, 0, null, 1));
        _columnsSavedItem.put("itemType", new g_2.a_2("itemType", "TEXT", true, 0, null, 1));
        _columnsSavedItem.put("addedOn", new g_2.a_2("addedOn", "INTEGER", true, 0, null, 1));
        _columnsSavedItem.put("isSynced", new g_2.a_2("isSynced", "INTEGER", true, 0, null, 1));
        _columnsSavedItem.put("isDeleted", new g_2.a_2("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsSavedItem.put("serverId", new g_2.a_2("serverId", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysSavedItem = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesSavedItem = new HashSet<g_2.d_2>(0);
        final g_2 _infoSavedItem = new g_2("SavedItem", _columnsSavedItem, _foreignKeysSavedItem, _indicesSavedItem);
        final g_2 _existingSavedItem = g_2.a(_db, "SavedItem");
        if (! _infoSavedItem.equals(_existingSavedItem)) {
          return new RoomOpenHelper.ValidationResult(false, "SavedItem(com.quanetia.magtapp.data.db.entity.DalreVoSavedItem).\n"
                  + " Expected:\n" + _infoSavedItem + "\n"
                  + " Found:\n" + _existingSavedItem);
        }
        final HashMap<String, g_2.a_2> _columnsPurchasedBooksRazorPay = new HashMap<String, g_2.a_2>(6);
        _columnsPurchasedBooksRazorPay.put("orderId", new g_2.a_2("orderId", "TEXT", true, 1, null, 1));
        _columnsPurchasedBooksRazorPay.put("paymentId", new g_2.a_2("paymentId", "TEXT", true, 0, null, 1));
        _columnsPurchasedBooksRazorPay.put("signature", new g_2.a_2("signature", "TEXT", true, 0, null, 1));
        _columnsPurchasedBooksRazorPay.put("item_id", new g_2.a_2("item_id", "TEXT", true, 0, null, 1));
        _columnsPurchasedBooksRazorPay.put("transactionId", new g_2.a_2("transactionId", "TEXT", true, 0, null, 1));
        _columnsPurchasedBooksRazorPay.put("userContact", new g_2.a_2("userContact", "TEXT", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysPurchasedBooksRazorPay = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesPurchasedBooksRazorPay = new HashSet<g_2.d_2>(0);
        final g_2 _infoPurchasedBooksRazorPay = new g_2("PurchasedBooksRazorPay", _columnsPurchasedBooksRazorPay, _foreignKeysPurchasedBooksRazorPay, _indicesPurchasedBooksRazorPay);
        final g_2 _existingPurchasedBooksRazorPay = g_2.a(_db, "PurchasedBooksRazorPay");
        if (! _infoPurchasedBooksRazorPay.equals(_existingPurchasedBooksRazorPay)) {
          return new RoomOpenHelper.ValidationResult(false, "PurchasedBooksRazorPay(com.quanetia.magtapp.data.db.entity.DalreVoBookPurchasedRazorPay).\n"
                  + " Expected:\n" + _infoPurchasedBooksRazorPay + "\n"
                  + " Found:\n" + _existingPurchasedBooksRazorPay);
        }
        final HashMap<String, g_2.a_2> _columnsVideoCommentLikeUserFollowing = new HashMap<String, g_2.a_2>(2);
        _columnsVideoCommentLikeUserFollowing.put("itemId", new g_2.a_2("itemId", "TEXT", true, 1, null, 1));
        _columnsVideoCommentLikeUserFollowing.put("itemType", new g_2.a_2("itemType", "TEXT", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysVideoCommentLikeUserFollowing = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesVideoCommentLikeUserFollowing = new HashSet<g_2.d_2>(0);
        final g_2 _infoVideoCommentLikeUserFollowing = new g_2("VideoCommentLikeUserFollowing", _columnsVideoCommentLikeUserFollowing, _foreignKeysVideoCommentLikeUserFollowing, _indicesVideoCommentLikeUserFollowing);
        final g_2 _existingVideoCommentLikeUserFollowing = g_2.a(_db, "VideoCommentLikeUserFollowing");
        if (! _infoVideoCommentLikeUserFollowing.equals(_existingVideoCommentLikeUserFollowing)) {
          return new RoomOpenHelper.ValidationResult(false, "VideoCommentLikeUserFollowing(com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenCommentLikeUserFollowingItem).\n"
                  + " Expected:\n" + _infoVideoCommentLikeUserFollowing + "\n"
                  + " Found:\n" + _existingVideoCommentLikeUserFollowing);
        }
        final HashMap<String, g_2.a_2> _columnsVideoMyAllComment = new HashMap<String, g_2.a_2>(3);
        _columnsVideoMyAllComment.put("itemId", new g_2.a_2("itemId", "TEXT", true, 1, null, 1));
        _columnsVideoMyAllComment.put("parentId", new g_2.a_2("parentId", "TEXT", true, 0, null, 1));
        _columnsVideoMyAllComment.put("parentType", new g_2.a_2("parentType", "TEXT", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysVideoMyAllComment = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesVideoMyAllComment = new HashSet<g_2.d_2>(0);
        final g_2 _infoVideoMyAllComment = new g_2("VideoMyAllComment", _columnsVideoMyAllComment, _foreignKeysVideoMyAllComment, _indicesVideoMyAllComment);
        final g_2 _existingVideoMyAllComment = g_2.a(_db, "VideoMyAllComment");
        if (! _infoVideoMyAllComment.equals(_existingVideoMyAllComment)) {
          return new RoomOpenHelper.ValidationResult(false, "VideoMyAllComment(com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenAllMyCommentItem).\n"
                  + " Expected:\n" + _infoVideoMyAllComment + "\n"
                  + " Found:\n" + _existingVideoMyAllComment);
        }
        final HashMap<String, g_2.a_2> _columnsUserTopicSubscribe = new HashMap<String, g_2.a_2>(3);
        // UserTopicSubscribe.id is marked non-nullable here, in line with the NOT NULL in its
        // CREATE statement. The other AUTOINCREMENT ids are nullable on both sides.
        _columnsUserTopicSubscribe.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsUserTopicSubscribe.put("userId", new g_2.a_2("userId", "TEXT", true, 0, null, 1));
        _columnsUserTopicSubscribe.put("type", new g_2.a_2("type", "TEXT", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysUserTopicSubscribe = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesUserTopicSubscribe = new HashSet<g_2.d_2>(0);
        final g_2 _infoUserTopicSubscribe = new g_2("UserTopicSubscribe", _columnsUserTopicSubscribe, _foreignKeysUserTopicSubscribe, _indicesUserTopicSubscribe);
        final g_2 _existingUserTopicSubscribe = g_2.a(_db, "UserTopicSubscribe");
        if (! _infoUserTopicSubscribe.equals(_existingUserTopicSubscribe)) {
          return new RoomOpenHelper.ValidationResult(false, "UserTopicSubscribe(com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenUserTopicSubscribe).\n"
                  + " Expected:\n" + _infoUserTopicSubscribe + "\n"
                  + " Found:\n" + _existingUserTopicSubscribe);
        }
        final HashMap<String, g_2.a_2> _columnsShortVideoItemContent = new HashMap<String, g_2.a_2>(5);
        _columnsShortVideoItemContent.put("videoId", new g_2.a_2("videoId", "TEXT", true, 1, null, 1));
        _columnsShortVideoItemContent.put("likeCount", new g_2.a_2("likeCount", "INTEGER", true, 0, null, 1));
        _columnsShortVideoItemContent.put("commentCount", new g_2.a_2("commentCount", "INTEGER", true, 0, null, 1));
        _columnsShortVideoItemContent.put("shareCount", new g_2.a_2("shareCount", "INTEGER", true, 0, null, 1));
        _columnsShortVideoItemContent.put("isDeleted", new g_2.a_2("isDeleted", "INTEGER", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysShortVideoItemContent = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesShortVideoItemContent = new HashSet<g_2.d_2>(0);
        final g_2 _infoShortVideoItemContent = new g_2("ShortVideoItemContent", _columnsShortVideoItemContent, _foreignKeysShortVideoItemContent, _indicesShortVideoItemContent);
        final g_2 _existingShortVideoItemContent = g_2.a(_db, "ShortVideoItemContent");
        if (! _infoShortVideoItemContent.equals(_existingShortVideoItemContent)) {
          return new RoomOpenHelper.ValidationResult(false, "ShortVideoItemContent(com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenItemContent).\n"
                  + " Expected:\n" + _infoShortVideoItemContent + "\n"
                  + " Found:\n" + _existingShortVideoItemContent);
        }
        final HashMap<String, g_2.a_2> _columnsWordFact = new HashMap<String, g_2.a_2>(7);
        _columnsWordFact.put("factId", new g_2.a_2("factId", "TEXT", true, 1, null, 1));
        _columnsWordFact.put("factText", new g_2.a_2("factText", "TEXT", true, 0, null, 1));
        _columnsWordFact.put("factUrl", new g_2.a_2("factUrl", "TEXT", false, 0, null, 1));
        _columnsWordFact.put("factImage", new g_2.a_2("factImage", "TEXT", true, 0, null, 1));
        _columnsWordFact.put("category", new g_2.a_2("category", "TEXT", true, 0, null, 1));
        _columnsWordFact.put("categoryId", new g_2.a_2("categoryId", "TEXT", true, 0, null, 1));
        _columnsWordFact.put("isWatched", new g_2.a_2("isWatched", "INTEGER", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysWordFact = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesWordFact = new HashSet<g_2.d_2>(0);
        final g_2 _infoWordFact = new g_2("WordFact", _columnsWordFact, _foreignKeysWordFact, _indicesWordFact);
        final g_2 _existingWordFact = g_2.a(_db, "WordFact");
        if (! _infoWordFact.equals(_existingWordFact)) {
          return new RoomOpenHelper.ValidationResult(false, "WordFact(com.quanetia.magtapp.data.db.entity.word_meaning.WordFactItem).\n"
                  + " Expected:\n" + _infoWordFact + "\n"
                  + " Found:\n" + _existingWordFact);
        }
        final HashMap<String, g_2.a_2> _columnsRecentPlayedQuiz = new HashMap<String, g_2.a_2>(4);
        _columnsRecentPlayedQuiz.put("quizId", new g_2.a_2("quizId", "TEXT", true, 1, null, 1));
        _columnsRecentPlayedQuiz.put("quizTitle", new g_2.a_2("quizTitle", "TEXT", true, 0, null, 1));
        _columnsRecentPlayedQuiz.put("quizImage", new g_2.a_2("quizImage", "TEXT", true, 0, null, 1));
        _columnsRecentPlayedQuiz.put("playedOn", new g_2.a_2("playedOn", "INTEGER", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysRecentPlayedQuiz = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesRecentPlayedQuiz = new HashSet<g_2.d_2>(0);
        final g_2 _infoRecentPlayedQuiz = new g_2("RecentPlayedQuiz", _columnsRecentPlayedQuiz, _foreignKeysRecentPlayedQuiz, _indicesRecentPlayedQuiz);
        final g_2 _existingRecentPlayedQuiz = g_2.a(_db, "RecentPlayedQuiz");
        if (! _infoRecentPlayedQuiz.equals(_existingRecentPlayedQuiz)) {
          return new RoomOpenHelper.ValidationResult(false, "RecentPlayedQuiz(com.quanetia.magtapp.data.db.entity.quiz_zone.RecentPlayedQuiz).\n"
                  + " Expected:\n" + _infoRecentPlayedQuiz + "\n"
                  + " Found:\n" + _existingRecentPlayedQuiz);
        }
        final HashMap<String, g_2.a_2> _columnsShortVideoStatus = new HashMap<String, g_2.a_2>(39);
        _columnsShortVideoStatus.put("videoId", new g_2.a_2("videoId", "TEXT", true, 1, null, 1));
        _columnsShortVideoStatus.put("videoDescription", new g_2.a_2("videoDescription", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("videoThumbnail", new g_2.a_2("videoThumbnail", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("videoLink", new g_2.a_2("videoLink", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("likeCount", new g_2.a_2("likeCount", "INTEGER", false, 0, null, 1));
        _columnsShortVideoStatus.put("commentCount", new g_2.a_2("commentCount", "INTEGER", false, 0, null, 1));
        _columnsShortVideoStatus.put("shareCount", new g_2.a_2("shareCount", "INTEGER", false, 0, null, 1));
        _columnsShortVideoStatus.put("reportCount", new g_2.a_2("reportCount", "INTEGER", false, 0, null, 1));
        _columnsShortVideoStatus.put("userName", new g_2.a_2("userName", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("userImage", new g_2.a_2("userImage", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("shareLink", new g_2.a_2("shareLink", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("userId", new g_2.a_2("userId", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("viewCount", new g_2.a_2("viewCount", "INTEGER", false, 0, null, 1));
        _columnsShortVideoStatus.put("videoHashtag", new g_2.a_2("videoHashtag", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("users", new g_2.a_2("users", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("userLatitude", new g_2.a_2("userLatitude", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("userLongitude", new g_2.a_2("userLongitude", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("videoSize", new g_2.a_2("videoSize", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("videoDuration", new g_2.a_2("videoDuration", "INTEGER", false, 0, null, 1));
        _columnsShortVideoStatus.put("locationName", new g_2.a_2("locationName", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("addedOn", new g_2.a_2("addedOn", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("onHold", new g_2.a_2("onHold", "INTEGER", true, 0, null, 1));
        _columnsShortVideoStatus.put("isUserVerified", new g_2.a_2("isUserVerified", "INTEGER", true, 0, null, 1));
        _columnsShortVideoStatus.put("actionLink", new g_2.a_2("actionLink", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("actionText", new g_2.a_2("actionText", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("donationAmount", new g_2.a_2("donationAmount", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("videoWidth", new g_2.a_2("videoWidth", "INTEGER", false, 0, null, 1));
        _columnsShortVideoStatus.put("videoHeight", new g_2.a_2("videoHeight", "INTEGER", false, 0, null, 1));
        _columnsShortVideoStatus.put("isPortrait", new g_2.a_2("isPortrait", "INTEGER", false, 0, null, 1));
        _columnsShortVideoStatus.put("musicId", new g_2.a_2("musicId", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("musicName", new g_2.a_2("musicName", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("isSponsered", new g_2.a_2("isSponsered", "INTEGER", false, 0, null, 1));
        _columnsShortVideoStatus.put("bannerThumbnail", new g_2.a_2("bannerThumbnail", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("bannerAction", new g_2.a_2("bannerAction", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("isDeleted", new g_2.a_2("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsShortVideoStatus.put("isVideoShow", new g_2.a_2("isVideoShow", "INTEGER", true, 0, null, 1));
        _columnsShortVideoStatus.put("categoryId", new g_2.a_2("categoryId", "TEXT", false, 0, null, 1));
        _columnsShortVideoStatus.put("videoStatus", new g_2.a_2("videoStatus", "TEXT", true, 0, null, 1));
        _columnsShortVideoStatus.put("videoStatusMessage", new g_2.a_2("videoStatusMessage", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysShortVideoStatus = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesShortVideoStatus = new HashSet<g_2.d_2>(0);
        final g_2 _infoShortVideoStatus = new g_2("ShortVideoStatus", _columnsShortVideoStatus, _foreignKeysShortVideoStatus, _indicesShortVideoStatus);
        final g_2 _existingShortVideoStatus = g_2.a(_db, "ShortVideoStatus");
        if (! _infoShortVideoStatus.equals(_existingShortVideoStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "ShortVideoStatus(com.quanetia.magtapp.data.db.entity.sort_video.ShortVideoStatusItem).\n"
                  + " Expected:\n" + _infoShortVideoStatus + "\n"
                  + " Found:\n" + _existingShortVideoStatus);
        }
        final HashMap<String, g_2.a_2> _columnsItemStatus = new HashMap<String, g_2.a_2>(4);
        _columnsItemStatus.put("itemId", new g_2.a_2("itemId", "TEXT", true, 1, null, 1));
        _columnsItemStatus.put("itemType", new g_2.a_2("itemType", "TEXT", false, 0, null, 1));
        _columnsItemStatus.put("itemShowed", new g_2.a_2("itemShowed", "INTEGER", true, 0, null, 1));
        _columnsItemStatus.put("addedOn", new g_2.a_2("addedOn", "INTEGER", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysItemStatus = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesItemStatus = new HashSet<g_2.d_2>(0);
        final g_2 _infoItemStatus = new g_2("ItemStatus", _columnsItemStatus, _foreignKeysItemStatus, _indicesItemStatus);
        final g_2 _existingItemStatus = g_2.a(_db, "ItemStatus");
        if (! _infoItemStatus.equals(_existingItemStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "ItemStatus(com.quanetia.magtapp.data.db.entity.ItemStatus).\n"
                  + " Expected:\n" + _infoItemStatus + "\n"
                  + " Found:\n" + _existingItemStatus);
        }
        final HashMap<String, g_2.a_2> _columnsBookExternalPurchase = new HashMap<String, g_2.a_2>(5);
        _columnsBookExternalPurchase.put("id", new g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsBookExternalPurchase.put("favicon", new g_2.a_2("favicon", "TEXT", false, 0, null, 1));
        _columnsBookExternalPurchase.put("link", new g_2.a_2("link", "TEXT", false, 0, null, 1));
        _columnsBookExternalPurchase.put("original_price", new g_2.a_2("original_price", "INTEGER", true, 0, null, 1));
        _columnsBookExternalPurchase.put("discounted_price", new g_2.a_2("discounted_price", "INTEGER", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysBookExternalPurchase = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesBookExternalPurchase = new HashSet<g_2.d_2>(0);
        final g_2 _infoBookExternalPurchase = new g_2("BookExternalPurchase", _columnsBookExternalPurchase, _foreignKeysBookExternalPurchase, _indicesBookExternalPurchase);
        final g_2 _existingBookExternalPurchase = g_2.a(_db, "BookExternalPurchase");
        if (! _infoBookExternalPurchase.equals(_existingBookExternalPurchase)) {
          return new RoomOpenHelper.ValidationResult(false, "BookExternalPurchase(com.quanetia.magtapp.data.db.entity.DalreVoBookExternalPurchase).\n"
                  + " Expected:\n" + _infoBookExternalPurchase + "\n"
                  + " Found:\n" + _existingBookExternalPurchase);
        }
        // Reached only when all 40 tables compared equal.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void e(h_2 _db) {
      }
    }, "2aa902433b0b6f16f849d3839fff6110", "b9f6a1cd73199aade15fadd0b9378877");
    // The file name and callback taken from the configuration are combined with the open callback
    // built above. The configured factory then creates the helper, so the open, create and check
    // steps above run through that helper.
    final i_2.b_2 _sqliteConfig = i_2.b_2.a(config.b)
        .c(config.c)
        .b(_openCallback)
        .a();
    final i_2 _helper = config.a.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public ItemStatusDao getItemStatusDao() {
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

  @Override
  public KvStorageDao getKvStorageDao() {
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
   * Returns an empty list: no automatic migrations are supplied for any version step.
   */
  @Override
  public List<m2.b_2> l(
      Map<Class<? extends m2.a_2>, m2.a_2> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public MNotesAttachmentsDao getMNotesAttachmentsDao() {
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

  @Override
  public MNotesDao getMNotesDao() {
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
   * Returns an empty set: no automatic-migration spec classes are required.
   */
  @Override
  public Set<Class<? extends m2.a_2>> r() {
    final HashSet<Class<? extends m2.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends m2.a_2>>();
    return _autoMigrationSpecsSet;
  }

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
   * Maps each DAO interface to the converters its implementation declares it needs. Every DAO type
   * has to be listed here for its converters to be supplied. The map includes MagSavedArticleDao,
   * which has no field or getter in this class.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> s() {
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

  @Override
  public MagNoteCategoryDao getMagNoteCategoryDao() {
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

  @Override
  public MagNoteDao getMagNoteDao() {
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
