/*
 * Stores and reads ShortVideoStatusItem rows in the ShortVideoStatus table of a Room database,
 * with each operation exposed as a suspending call that takes a Kotlin Continuation. Writes use
 * one of three statement holders built in the constructor: an insert adapter that maps 39 item
 * properties onto 39 placeholders, an update that flags one video as shown, and a delete that
 * empties the table. Each write runs inside an explicit transaction that commits only if its
 * statement finishes without throwing. The single read turns each cursor row back into a
 * ShortVideoStatusItem, reversing the insert's encoding of booleans and of the users list, and
 * orders unshown videos ahead of shown ones.
 */
package com.quanetia.magtapp.data.db.dao.sort_video;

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

import com.quanetia.magtapp.data.db.entity.sort_video.ShortVideoStatusItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.json.DateConverters;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements ShortVideoStatusDao, whose suspending methods appear to Java as methods that take a
 * Continuation and return Object, either the result or a suspension marker from
 * CoroutinesRoom.execute.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ShortVideoStatusDao_Impl implements ShortVideoStatusDao {
  // The one database that the insert adapter, both shared statements and the read query all run
  // against; every transaction below begins and ends on it.
  private final RoomDatabase __db;

  // Binds and runs the insert for one item at a time, and insertItems reuses it for every element
  // of the list it receives.
  private final EntityInsertionAdapter<ShortVideoStatusItem> __insertionAdapterOfShortVideoStatusItem;

  // Holder for the update statement: acquire hands out a compiled statement and release gives it
  // back, so each acquire below is paired with a release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfUpdateVideoShowStatus;

  // Holder for the delete statement, which has no placeholders, so nothing is bound before it
  // runs.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStatusVideo;

  // Only creates the three holders; their createQuery methods supply SQL text, which runs only
  // when a DAO method uses a holder.
  public ShortVideoStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShortVideoStatusItem = new EntityInsertionAdapter<ShortVideoStatusItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that clashes with a stored row on a primary key or unique
        // constraint deletes that row first, so re-inserting a stored item overwrites all 39
        // columns instead of failing. The order of this column list fixes placeholder numbers 1 to
        // 39, which bind must follow exactly.
        return "INSERT OR REPLACE INTO `ShortVideoStatus` (`videoId`,`videoDescription`,`videoThumbnail`,`videoLink`,`likeCount`,`commentCount`,`shareCount`,`reportCount`,`userName`,`userImage`,`shareLink`,`userId`,`viewCount`,`videoHashtag`,`users`,`userLatitude`,`userLongitude`,`videoSize`,`videoDuration`,`locationName`,`addedOn`,`onHold`,`isUserVerified`,`actionLink`,`actionText`,`donationAmount`,`videoWidth`,`videoHeight`,`isPortrait`,`musicId`,`musicName`,`isSponsered`,`bannerThumbnail`,`bannerAction`,`isDeleted`,`isVideoShow`,`categoryId`,`videoStatus`,`videoStatusMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShortVideoStatusItem value) {
        if (value.getVideoId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVideoId());
        }
        if (value.getVideoDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideoDescription());
        }
        if (value.getVideoThumbnail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVideoThumbnail());
        }
        if (value.getVideoLink() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVideoLink());
        }
        // The count getters return boxed Integers, so the null check must come first; passing a
        // null straight to bindLong would unbox it and throw NullPointerException.
        if (value.getLikeCount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLikeCount());
        }
        if (value.getCommentCount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCommentCount());
        }
        if (value.getShareCount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getShareCount());
        }
        if (value.getReportCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getReportCount());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserName());
        }
        if (value.getUserImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserImage());
        }
        if (value.getShareLink() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getShareLink());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserId());
        }
        if (value.getViewCount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getViewCount());
        }
        if (value.getVideoHashtag() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getVideoHashtag());
        }
        final String _tmp;
        // The users list is stored as JSON text produced by DateConverters.listToJson.
        // getAllStatusVideo reads it back through DateConverters.jsonToList, so both directions must
        // stay in step.
        _tmp = DateConverters.listToJson(value.getUsers());
        // A null JSON string from listToJson is stored as NULL rather than as text.
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp);
        }
        if (value.getUserLatitude() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUserLatitude());
        }
        if (value.getUserLongitude() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUserLongitude());
        }
        if (value.getVideoSize() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getVideoSize());
        }
        if (value.getVideoDuration() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getVideoDuration());
        }
        if (value.getLocationName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLocationName());
        }
        if (value.getAddedOn() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAddedOn());
        }
        // onHold is a primitive boolean, so it is never NULL: true is stored as 1 and false as 0,
        // and the read side turns any nonzero value back into true.
        final int _tmp_1;
        _tmp_1 = value.getOnHold() ? 1 : 0;
        stmt.bindLong(22, _tmp_1);
        final int _tmp_2;
        // Same 0 or 1 encoding for isUserVerified at placeholder 23.
        _tmp_2 = value.isUserVerified() ? 1 : 0;
        stmt.bindLong(23, _tmp_2);
        if (value.getActionLink() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getActionLink());
        }
        if (value.getActionText() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getActionText());
        }
        if (value.getDonationAmount() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getDonationAmount());
        }
        if (value.getVideoWidth() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getVideoWidth());
        }
        if (value.getVideoHeight() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getVideoHeight());
        }
        // isPortrait is a nullable Boolean and keeps all three states: null stays NULL, true
        // becomes 1 and false becomes 0, and getAllStatusVideo restores each of them.
        final Integer _tmp_3;
        if (value.isPortrait() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isPortrait() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_3);
        }
        if (value.getMusicId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getMusicId());
        }
        if (value.getMusicName() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getMusicName());
        }
        // Same three-state encoding as isPortrait, written to placeholder 32.
        final Integer _tmp_4;
        if (value.isSponsered() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isSponsered() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, _tmp_4);
        }
        if (value.getBannerThumbnail() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getBannerThumbnail());
        }
        if (value.getBannerAction() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getBannerAction());
        }
        // isDeleted and isVideoShow are primitives, so they are always written as 0 or 1. When an
        // insert replaces a stored row through a key clash, an item whose isVideoShow is false
        // sets the column back to 0, undoing an earlier updateVideoShowStatus for that row.
        final int _tmp_5;
        _tmp_5 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(35, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isVideoShow() ? 1 : 0;
        stmt.bindLong(36, _tmp_6);
        if (value.getCategoryId() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getCategoryId());
        }
        if (value.getVideoStatus() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getVideoStatus());
        }
        if (value.getVideoStatusMessage() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getVideoStatusMessage());
        }
      }
    };
    // Sets the shown flag on matching rows; the only placeholder is the videoId compared in the
    // WHERE clause.
    this.__preparedStmtOfUpdateVideoShowStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update ShortVideoStatus set isVideoShow = 1 WHERE videoId = ?";
        return _query;
      }
    };
    // With no WHERE clause, running this removes every row in the table.
    this.__preparedStmtOfDeleteAllStatusVideo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ShortVideoStatus";
        return _query;
      }
    };
  }

  // Returns an empty list, so no converter classes are declared as needed; the users column is
  // converted through direct static DateConverters calls in bind and getAllStatusVideo.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes the whole list in one transaction through the insert adapter, so it either keeps every
  // item or none of them.
  @Override
  public Object insertItems(final List<ShortVideoStatusItem> idioms,
      Continuation<? super Unit> continuation) {
    // The true argument makes Room run the callable in a transaction on its transaction
    // dispatcher; the explicit begin and end inside still decide commit or rollback.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // setTransactionSuccessful is reached only after every element is inserted; if any
          // insert throws, endTransaction in the finally block rolls back the items already
          // written in this call. An empty list inserts nothing and still commits.
          __insertionAdapterOfShortVideoStatusItem.insert(idioms);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Sets isVideoShow to 1 for one videoId, which moves that row into the later group returned by
  // getAllStatusVideo.
  @Override
  public Object updateVideoShowStatus(final String videoId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction begins and released in the finally block after it ends,
        // so the holder gets its statement back even if the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVideoShowStatus.acquire();
        // A null videoId binds NULL, and videoId = NULL is never true in SQL, so that call changes
        // no rows and raises no error.
        if (videoId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, videoId);
        }
        __db.beginTransaction();
        try {
          // The changed-row count is ignored, so an unknown videoId updates nothing and still
          // commits and returns Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Returns the statement to its holder so the next call can reuse it.
          __preparedStmtOfUpdateVideoShowStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  // Removes every row in one transaction; the next getAllStatusVideo call then returns an empty
  // list.
  @Override
  public Object deleteAllStatusVideo(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStatusVideo.acquire();
        __db.beginTransaction();
        try {
          // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls
          // back, leaving the table unchanged.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllStatusVideo.release(_stmt);
        }
      }
    }, continuation);
  }

  // Reads every row, resolves column positions once, then decodes each row into a
  // ShortVideoStatusItem and collects them in cursor order.
  @Override
  public Object getAllStatusVideo(Continuation<? super List<ShortVideoStatusItem>> continuation) {
    // isVideoShow = 1 evaluates to 0 or 1 per row and sorts ascending, so unshown rows come first.
    // With rows A (isVideoShow 1), B (0) and C (0), the result is B and C in any order, then A.
    // The query sets no order within each group.
    final String _sql = "SELECT * FROM ShortVideoStatus ORDER BY isVideoShow = 1";
    // The query has no arguments, so 0 is passed; the pooled query object is handed back by
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Given to CoroutinesRoom.execute so that cancelling the calling coroutine also cancels this
    // signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a plain read, not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ShortVideoStatusItem>>() {
      @Override
      public List<ShortVideoStatusItem> call() throws Exception {
        // The cursor is closed in the finally block along with the query release, whether mapping
        // finishes or throws partway through.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop, so the column order of
          // SELECT * does not matter here; a missing column throws IllegalArgumentException before
          // any row is read.
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
          final int _cursorIndexOfVideoDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDescription");
          final int _cursorIndexOfVideoThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "videoThumbnail");
          final int _cursorIndexOfVideoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLink");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfShareCount = CursorUtil.getColumnIndexOrThrow(_cursor, "shareCount");
          final int _cursorIndexOfReportCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reportCount");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfUserImage = CursorUtil.getColumnIndexOrThrow(_cursor, "userImage");
          final int _cursorIndexOfShareLink = CursorUtil.getColumnIndexOrThrow(_cursor, "shareLink");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
          final int _cursorIndexOfVideoHashtag = CursorUtil.getColumnIndexOrThrow(_cursor, "videoHashtag");
          final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
          final int _cursorIndexOfUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLatitude");
          final int _cursorIndexOfUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "userLongitude");
          final int _cursorIndexOfVideoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSize");
          final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDuration");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
          final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addedOn");
          final int _cursorIndexOfOnHold = CursorUtil.getColumnIndexOrThrow(_cursor, "onHold");
          final int _cursorIndexOfIsUserVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserVerified");
          final int _cursorIndexOfActionLink = CursorUtil.getColumnIndexOrThrow(_cursor, "actionLink");
          final int _cursorIndexOfActionText = CursorUtil.getColumnIndexOrThrow(_cursor, "actionText");
          final int _cursorIndexOfDonationAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "donationAmount");
          final int _cursorIndexOfVideoWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "videoWidth");
          final int _cursorIndexOfVideoHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "videoHeight");
          final int _cursorIndexOfIsPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "isPortrait");
          final int _cursorIndexOfMusicId = CursorUtil.getColumnIndexOrThrow(_cursor, "musicId");
          final int _cursorIndexOfMusicName = CursorUtil.getColumnIndexOrThrow(_cursor, "musicName");
          final int _cursorIndexOfIsSponsered = CursorUtil.getColumnIndexOrThrow(_cursor, "isSponsered");
          final int _cursorIndexOfBannerThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerThumbnail");
          final int _cursorIndexOfBannerAction = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerAction");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsVideoShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideoShow");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfVideoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "videoStatus");
          final int _cursorIndexOfVideoStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "videoStatusMessage");
          // Presized to the row count; an empty table gives an empty list, never null.
          final List<ShortVideoStatusItem> _result = new ArrayList<ShortVideoStatusItem>(_cursor.getCount());
          // Each pass decodes the current row's 39 columns into locals and then builds one item
          // from them.
          while(_cursor.moveToNext()) {
            final ShortVideoStatusItem _item;
            final String _tmpVideoId;
            if (_cursor.isNull(_cursorIndexOfVideoId)) {
              _tmpVideoId = null;
            } else {
              _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
            }
            final String _tmpVideoDescription;
            if (_cursor.isNull(_cursorIndexOfVideoDescription)) {
              _tmpVideoDescription = null;
            } else {
              _tmpVideoDescription = _cursor.getString(_cursorIndexOfVideoDescription);
            }
            final String _tmpVideoThumbnail;
            if (_cursor.isNull(_cursorIndexOfVideoThumbnail)) {
              _tmpVideoThumbnail = null;
            } else {
              _tmpVideoThumbnail = _cursor.getString(_cursorIndexOfVideoThumbnail);
            }
            final String _tmpVideoLink;
            if (_cursor.isNull(_cursorIndexOfVideoLink)) {
              _tmpVideoLink = null;
            } else {
              _tmpVideoLink = _cursor.getString(_cursorIndexOfVideoLink);
            }
            // Integer columns are checked with isNull first, so a NULL count comes back as null
            // rather than as 0.
            final Integer _tmpLikeCount;
            if (_cursor.isNull(_cursorIndexOfLikeCount)) {
              _tmpLikeCount = null;
            } else {
              _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            }
            final Integer _tmpCommentCount;
            if (_cursor.isNull(_cursorIndexOfCommentCount)) {
              _tmpCommentCount = null;
            } else {
              _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
            }
            final Integer _tmpShareCount;
            if (_cursor.isNull(_cursorIndexOfShareCount)) {
              _tmpShareCount = null;
            } else {
              _tmpShareCount = _cursor.getInt(_cursorIndexOfShareCount);
            }
            final Integer _tmpReportCount;
            if (_cursor.isNull(_cursorIndexOfReportCount)) {
              _tmpReportCount = null;
            } else {
              _tmpReportCount = _cursor.getInt(_cursorIndexOfReportCount);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpUserImage;
            if (_cursor.isNull(_cursorIndexOfUserImage)) {
              _tmpUserImage = null;
            } else {
              _tmpUserImage = _cursor.getString(_cursorIndexOfUserImage);
            }
            final String _tmpShareLink;
            if (_cursor.isNull(_cursorIndexOfShareLink)) {
              _tmpShareLink = null;
            } else {
              _tmpShareLink = _cursor.getString(_cursorIndexOfShareLink);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final Integer _tmpViewCount;
            if (_cursor.isNull(_cursorIndexOfViewCount)) {
              _tmpViewCount = null;
            } else {
              _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
            }
            final String _tmpVideoHashtag;
            if (_cursor.isNull(_cursorIndexOfVideoHashtag)) {
              _tmpVideoHashtag = null;
            } else {
              _tmpVideoHashtag = _cursor.getString(_cursorIndexOfVideoHashtag);
            }
            // The users text is read into _tmp and then decoded, mirroring listToJson in bind.
            final List<String> _tmpUsers;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUsers)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUsers);
            }
            // jsonToList also receives null when the column is NULL; it then returns an empty list.
            _tmpUsers = DateConverters.jsonToList(_tmp);
            final String _tmpUserLatitude;
            if (_cursor.isNull(_cursorIndexOfUserLatitude)) {
              _tmpUserLatitude = null;
            } else {
              _tmpUserLatitude = _cursor.getString(_cursorIndexOfUserLatitude);
            }
            final String _tmpUserLongitude;
            if (_cursor.isNull(_cursorIndexOfUserLongitude)) {
              _tmpUserLongitude = null;
            } else {
              _tmpUserLongitude = _cursor.getString(_cursorIndexOfUserLongitude);
            }
            final String _tmpVideoSize;
            if (_cursor.isNull(_cursorIndexOfVideoSize)) {
              _tmpVideoSize = null;
            } else {
              _tmpVideoSize = _cursor.getString(_cursorIndexOfVideoSize);
            }
            final Integer _tmpVideoDuration;
            if (_cursor.isNull(_cursorIndexOfVideoDuration)) {
              _tmpVideoDuration = null;
            } else {
              _tmpVideoDuration = _cursor.getInt(_cursorIndexOfVideoDuration);
            }
            final String _tmpLocationName;
            if (_cursor.isNull(_cursorIndexOfLocationName)) {
              _tmpLocationName = null;
            } else {
              _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
            }
            final String _tmpAddedOn;
            if (_cursor.isNull(_cursorIndexOfAddedOn)) {
              _tmpAddedOn = null;
            } else {
              _tmpAddedOn = _cursor.getString(_cursorIndexOfAddedOn);
            }
            // Primitive flags are read without a NULL check and compared with zero, so any nonzero
            // value, such as 2, becomes true and 0 becomes false.
            final boolean _tmpOnHold;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOnHold);
            _tmpOnHold = _tmp_1 != 0;
            final boolean _tmpIsUserVerified;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsUserVerified);
            _tmpIsUserVerified = _tmp_2 != 0;
            final String _tmpActionLink;
            if (_cursor.isNull(_cursorIndexOfActionLink)) {
              _tmpActionLink = null;
            } else {
              _tmpActionLink = _cursor.getString(_cursorIndexOfActionLink);
            }
            final String _tmpActionText;
            if (_cursor.isNull(_cursorIndexOfActionText)) {
              _tmpActionText = null;
            } else {
              _tmpActionText = _cursor.getString(_cursorIndexOfActionText);
            }
            final String _tmpDonationAmount;
            if (_cursor.isNull(_cursorIndexOfDonationAmount)) {
              _tmpDonationAmount = null;
            } else {
              _tmpDonationAmount = _cursor.getString(_cursorIndexOfDonationAmount);
            }
            final Integer _tmpVideoWidth;
            if (_cursor.isNull(_cursorIndexOfVideoWidth)) {
              _tmpVideoWidth = null;
            } else {
              _tmpVideoWidth = _cursor.getInt(_cursorIndexOfVideoWidth);
            }
            final Integer _tmpVideoHeight;
            if (_cursor.isNull(_cursorIndexOfVideoHeight)) {
              _tmpVideoHeight = null;
            } else {
              _tmpVideoHeight = _cursor.getInt(_cursorIndexOfVideoHeight);
            }
            // Reverses the three-state insert encoding: NULL gives null, 0 gives false and any
            // other value gives true.
            final Boolean _tmpIsPortrait;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsPortrait)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsPortrait);
            }
            if (_tmp_3 == null) {
              _tmpIsPortrait = null;
            } else {
              _tmpIsPortrait = _tmp_3 != 0;
            }
            final String _tmpMusicId;
            if (_cursor.isNull(_cursorIndexOfMusicId)) {
              _tmpMusicId = null;
            } else {
              _tmpMusicId = _cursor.getString(_cursorIndexOfMusicId);
            }
            final String _tmpMusicName;
            if (_cursor.isNull(_cursorIndexOfMusicName)) {
              _tmpMusicName = null;
            } else {
              _tmpMusicName = _cursor.getString(_cursorIndexOfMusicName);
            }
            // Same three-state decoding as isPortrait, applied to isSponsered.
            final Boolean _tmpIsSponsered;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsSponsered)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsSponsered);
            }
            if (_tmp_4 == null) {
              _tmpIsSponsered = null;
            } else {
              _tmpIsSponsered = _tmp_4 != 0;
            }
            final String _tmpBannerThumbnail;
            if (_cursor.isNull(_cursorIndexOfBannerThumbnail)) {
              _tmpBannerThumbnail = null;
            } else {
              _tmpBannerThumbnail = _cursor.getString(_cursorIndexOfBannerThumbnail);
            }
            final String _tmpBannerAction;
            if (_cursor.isNull(_cursorIndexOfBannerAction)) {
              _tmpBannerAction = null;
            } else {
              _tmpBannerAction = _cursor.getString(_cursorIndexOfBannerAction);
            }
            final boolean _tmpIsDeleted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_5 != 0;
            // Holds the flag that updateVideoShowStatus sets, so a row updated to 1 reads back as
            // true.
            final boolean _tmpIsVideoShow;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsVideoShow);
            _tmpIsVideoShow = _tmp_6 != 0;
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpVideoStatus;
            if (_cursor.isNull(_cursorIndexOfVideoStatus)) {
              _tmpVideoStatus = null;
            } else {
              _tmpVideoStatus = _cursor.getString(_cursorIndexOfVideoStatus);
            }
            final String _tmpVideoStatusMessage;
            if (_cursor.isNull(_cursorIndexOfVideoStatusMessage)) {
              _tmpVideoStatusMessage = null;
            } else {
              _tmpVideoStatusMessage = _cursor.getString(_cursorIndexOfVideoStatusMessage);
            }
            // Arguments must follow the parameter order of ShortVideoStatusItem's constructor;
            // many neighbouring values are Strings, so swapping two would still compile but store
            // values in the wrong properties.
            _item = new ShortVideoStatusItem(_tmpVideoId,_tmpVideoDescription,_tmpVideoThumbnail,_tmpVideoLink,_tmpLikeCount,_tmpCommentCount,_tmpShareCount,_tmpReportCount,_tmpUserName,_tmpUserImage,_tmpShareLink,_tmpUserId,_tmpViewCount,_tmpVideoHashtag,_tmpUsers,_tmpUserLatitude,_tmpUserLongitude,_tmpVideoSize,_tmpVideoDuration,_tmpLocationName,_tmpAddedOn,_tmpOnHold,_tmpIsUserVerified,_tmpActionLink,_tmpActionText,_tmpDonationAmount,_tmpVideoWidth,_tmpVideoHeight,_tmpIsPortrait,_tmpMusicId,_tmpMusicName,_tmpIsSponsered,_tmpBannerThumbnail,_tmpBannerAction,_tmpIsDeleted,_tmpIsVideoShow,_tmpCategoryId,_tmpVideoStatus,_tmpVideoStatusMessage);
            _result.add(_item);
          }
          // The returned list is new on each call and holds items that no other code has yet seen.
          return _result;
        } finally {
          // Closing the cursor and releasing the query in finally frees both even when a row fails
          // to decode.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
