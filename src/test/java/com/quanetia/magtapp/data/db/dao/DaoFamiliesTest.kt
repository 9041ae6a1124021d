/*
 * Builds an in-memory Room database of MagTappDb for each test instance. Each test then writes
 * rows through one or more DAOs and reads them back. The checks cover stored values, counts, list
 * fields that must survive conversion to a column and back, and side effects such as deletion
 * flags, upserts, removal of a book's contents, and replacement on a repeated id. JUnit makes a
 * new instance per test method, so every test starts from an empty database, which the @After hook
 * closes. Most tests run in runBlocking so suspend DAO calls can be called directly.
 */
package com.quanetia.magtapp.data.db.dao

import androidx.room.Room
import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.entity.*
import com.quanetia.magtapp.data.db.entity.quiz_zone.RecentPlayedQuiz
import com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenCommentLikeUserFollowingItem
import com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenUserTopicSubscribe
import com.quanetia.magtapp.data.db.entity.sort_video.ShortVideoStatusItem
import com.quanetia.magtapp.data.db.entity.word_meaning.WordFactItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.util.Date

/** Each DAO family stores rows in the tables MagTappDb_Impl creates and reads them back. */
@RunWith(RobolectricTestRunner::class)
class DaoFamiliesTest {

    /**
     * allowMainThreadQueries is needed because the non-suspend DAO calls run on the test thread,
     * which Room otherwise refuses; being in memory, nothing outlives the instance.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MagTappDb::class.java)
        .allowMainThreadQueries()
        .build()

    /**
     * Closing here releases the database before the next test instance builds its own.
     */
    @After
    fun close() = db.close()

    @Test
    fun notesAreStoredSearchedAndMarkedDeleted() {
        val notes = db.mNotesDao()
        // insertNote returns the new row id as a Long, so it is narrowed to Int for
        // getCurrentNote; the category list must come back equal after Room stores it in a column.
        val id = notes.insertNote(MNotes(title = "Groceries", body = "milk", categories = listOf("home")))
        notes.insertNote(MNotes(title = "Work", body = "report", categories = listOf("office")))
        assertEquals("Groceries", notes.getCurrentNote(id.toInt()).title)
        assertEquals(listOf("home"), notes.getCurrentNote(id.toInt()).categories)
        // The id is passed as a string together with the flag 1. With two notes inserted and one
        // marked, getTotalItem is expected to give 2 - 1 = 1.
        notes.updateNote(id.toString(), 1)
        assertEquals(1, notes.getTotalItem())

        // MagNote is kept by a separate DAO; its imageFilesPath list is checked the same way.
        val magNotes = db.magNoteDao()
        val noteId = magNotes.insertNote(MagNote(title = "Plan", imageFilesPath = listOf("/a.png")))
        assertEquals(listOf("/a.png"), magNotes.getCurrentNote(noteId.toInt()).imageFilesPath)
    }

    @Test
    fun browsingHistoryBookmarksAndOfflinePagesAreKept() = runBlocking {
        db.magHistoryDao.insertHistory(History(title = "News", url = "https://a.example", time = Date(2_000)))
        db.magHistoryDao.insertHistory(History(title = "Mail", url = "https://b.example", time = Date(1_000)))
        // The expected order is the newest time first: Date(2_000) before Date(1_000).
        assertEquals(listOf("https://a.example", "https://b.example"), db.magHistoryDao.getTopHistoryItems().map { it.url })
        // The lowercase query "mail" is expected to find the title "Mail", so the search must
        // ignore case.
        assertEquals(1, db.magHistoryDao.searchHistory("mail").size)

        db.magBookmarkDao.insertBookmark(Bookmark(url = "https://a.example", title = "News"))
        // isFavBookmark returns a count, 1 for a stored url, and a new bookmark counts as
        // unsynced.
        assertEquals(1, db.magBookmarkDao.isFavBookmark("https://a.example"))
        assertEquals(1, db.magBookmarkDao.getTotalUnSyncedBookmark())

        db.offlinePageDao.insertCyviRen(OfflinePage("https://a.example", "/pages/a.mht", "News"))
        // OfflinePage takes url, location and title by position; the second argument is what comes
        // back as location.
        assertEquals("/pages/a.mht", db.offlinePageDao.findSavedPage("https://a.example").location)

        db.dalreVoAccessDao.upsert(DalreVoAccess(fileName = "a.pdf", filePath = "/docs/a.pdf"))
        db.dalreVoAccessDao.upsert(DalreVoAccess(fileName = "a.pdf", filePath = "/docs/a.pdf"))
        // The same file is upserted twice, yet only one path is listed, so the second call must
        // update the row rather than add another.
        assertEquals(listOf("/docs/a.pdf"), db.dalreVoAccessDao.getMacDocAccessList())
    }

    @Test
    fun wordsTappsChatsAndTranslationsAreKept() = runBlocking {
        db.tappDao().insertTapp(Tapp(word = "serendipity"))
        // getAllTapps is given limit 10 and offset 0 here, and the new Tapp counts as unsynced.
        assertEquals(1, db.tappDao().getTotalUnSyncedTapps())
        assertEquals("serendipity", db.tappDao().getAllTapps(10, 0).single().word)

        db.favouriteWordDao().insertFavouriteWord(FavouriteWord("serendipity"))
        db.favouriteWordDao().deleteFavouriteWord("serendipity")
        // Inserting and then deleting by the word leaves the count at 0.
        assertEquals(0, db.favouriteWordDao().getTotalItem())

        db.chatDao().insertChat(ChatData(word = "hello", text = "namaste", wordDetailList = listOf("greeting")))
        assertEquals(listOf("greeting"), db.chatDao().getAllChats(0, 10).single().wordDetailList)

        db.otherWordDao().insertIdioms(listOf(OtherWord("w1", word = "break the ice", idi_cat = "social")))
        db.otherSavedWordDao().saveWord(OtherSavedWord(word_id = "w1", word = "break the ice"))
        // The word id "w1" links OtherWord and OtherSavedWord; countSavedWord on otherWordDao must
        // see the row saved through the other DAO.
        assertEquals(1, db.otherWordDao().countSavedWord())
        assertEquals("break the ice", db.otherWordDao().getIdWordsByCategory("social", 10, 0).single().word)

        db.wordObjectDao().insertWord(WordObject("ice", imageCompressLink = "", imageNonCompressLink = ""))
        assertEquals(1, db.wordObjectDao().ifWordExists("ice"))

        db.translationsDao().insertTranslations(listOf(Translation(sourceText = "hello", translatedText = "namaste",
            sourceLangCode = "en", translatedLangCode = "hi", appName = "app")))
        // findTranslation matches on source text and both language codes, and returns null when
        // nothing matches, hence the safe call.
        assertEquals("namaste", db.translationsDao().findTranslation("hello", "en", "hi")?.translatedText)
    }

    @Test
    fun booksTheirContentsAndPurchasesAreKept() = runBlocking {
        val book = DalreVoBook("b1", "Physics", "", "", "", "Science", "c1", "", "", orig_price = 100,
            discounted_price = 80, book_author = "", book_publisher = "", item_format = "Ebook", pages = 10,
            chapter_count = 1, solution_count = 0)
        // Only the id "b1" matters below: it is the last argument of the chapter item that ties it
        // to this book.
        db.dalreVoBookDao.insertBook(listOf(book))
        db.dalreVoBookItemDao.insertBookItems(listOf(DalreVoBookItem("ch1", "Motion", 1f, "https://x/ch1.pdf", "chapter", null, "b1")))
        // updateFileDownload records the local path, and getDownloadedBookItems is then expected
        // to return the chapter with that path.
        db.dalreVoBookItemDao.updateFileDownload("ch1", "/books/ch1.pdf")
        assertEquals("/books/ch1.pdf", db.dalreVoBookItemDao.getDownloadedBookItems("b1").single().localPath)
        // contents go with their book
        db.dalreVoBookDao.deletePermanentByItemId(listOf("b1"))
        assertEquals(0, db.dalreVoBookItemDao.getItemCountByType("chapter", ""))

        db.dalreVoSavedItemDao.insertItem(listOf(DalreVoSavedItem("b2", "Chemistry", "", "c1", "Science", "", "", itemType = "book")))
        // Saved items are filtered by itemType, so asking for "book" lists only "b2".
        assertEquals(listOf("b2"), db.dalreVoSavedItemDao.getSavedItemIdList("book"))
        // The purchase row is keyed by item "b2" (its fourth argument) and read back by that key;
        // the result may be null.
        db.dalreVoBookPurchasedDao.insertRazorpayPurchaseId(DalreVoBookPurchasedRazorPay("o1", "p1", "s1", "b2", "t1", "9999"))
        assertEquals("o1", db.dalreVoBookPurchasedDao.getRazorpayPurchaseData("b2")?.orderId)
    }

    @Test
    fun coursesAndTheirWatchedVideosAreKept() = runBlocking {
        db.courseDao().insertCourse(Course("c1", "Kotlin", "p", "Pub", "", "", "", "Code", "1", "", "", "yt"))
        // The sixth Video argument "c1" links the video to the course, and 1 is its index.
        db.videoDao().addVideosToDb(listOf(Video("v1", 1, "Intro", "", "", "c1", "https://x/v1", 300)))
        // This sets playedTill to 120 at time 5_000; getVideosByIndex then finds the video by
        // index and course.
        db.videoDao().updateVideoPlayedDuration("v1", 120, 5_000)
        assertEquals(120, db.videoDao().getVideosByIndex(1, "c1").playedTill)
        db.courseDao().saveUnSaveCourse("c1", true)
        assertEquals(1, db.courseDao().getSavedCourseCount())
        // The reset is called on courseDao, but it must zero playedTill of that course's rows kept
        // by videoDao.
        db.courseDao().resetVideosWatchHistory("c1")
        assertEquals(0, db.videoDao().getVideos("c1", 10, 0).single().playedTill)
    }

    @Test
    fun shortVideoStateIsKept() = runBlocking {
        db.ixvaRenCommentLikeUserFollowingItemDao().insertItem(listOf(IxvaRenCommentLikeUserFollowingItem("v1", "Liked")))
        assertEquals(1, db.ixvaRenCommentLikeUserFollowingItemDao().getTotalItemsByType("Liked"))
        db.ixvaRenUserTopicSubscribeDao().insertItem(listOf(IxvaRenUserTopicSubscribe(0, "u1", "unsubscribe")))
        // The pending row is read back to get its id, because delete works by id.
        val pending = db.ixvaRenUserTopicSubscribeDao().getAllUnCompleteItems().single()
        db.ixvaRenUserTopicSubscribeDao().delete(pending.id)
        assertEquals(0, db.ixvaRenUserTopicSubscribeDao().getAllUnCompleteItems().size)

        db.shortVideoStatusDao().insertItems(listOf(ShortVideoStatusItem("v9", users = listOf("u1"), videoStatus = "uploaded")))
        assertEquals(listOf("u1"), db.shortVideoStatusDao().getAllStatusVideo().single().users)
        db.itemStatusDao().insertItems(listOf(ItemStatus("v9", ItemStatus.ITEM_TYPE_SHORT_VIDEO)))
        db.itemStatusDao().updateVideoShowStatus("v9")
        // Only an item whose show status was updated is listed as showed.
        assertEquals(listOf("v9"), db.itemStatusDao().getAllShowedItemId(ItemStatus.ITEM_TYPE_SHORT_VIDEO))

        db.kvStorageDao().insertKey(KvPair("k", "v"))
        assertEquals("v", db.kvStorageDao().getKey("k")?.value)
        db.kvStorageDao().deleteKey("k")
        // Once deleted, getKey returns null rather than throwing.
        assertNull(db.kvStorageDao().getKey("k"))
    }

    @Test
    fun quizGameAndFactRowsAreKept() = runBlocking {
        db.recentPlayedQuizDao().insertItem(RecentPlayedQuiz("q1", "Capitals", "", Date(1_000)))
        db.recentPlayedQuizDao().insertItem(RecentPlayedQuiz("q2", "Rivers", "", Date(2_000)))
        // Of the two quizzes, only "q2", the one with the later date and the later insert, is
        // expected.
        assertEquals(listOf("q2"), db.recentPlayedQuizDao().getRecentPlayedQuizId())
        // The game score and the download below are not read back; these calls only have to
        // complete without error.
        db.magGameDao.insertGameScore(MagGame(score = 7, wrong = 3))
        db.wordFactItemDao().insertItem(listOf(WordFactItem("f1", "A fact", null, "", "Words", "w")))
        assertEquals(1, db.wordFactItemDao().getTotalItem())

        db.categoryDao().insertCategory(Category(name = "Home", type = "Note"))
        // A category of type "Note" appears in the notes category list.
        assertEquals(listOf("Home"), db.categoryDao().getNotesCategoryList())
        db.downloadDao().insertDownload(Download(7, "a.pdf", "https://x/a.pdf", "browser", "/dl/a.pdf"))
        db.downloadDao().setDownloadAsCompleted(7, 2)
        db.savedDocumentDao.insertDocument(SavedDocument(title = "a.pdf", path = "/dl/a.pdf"))
        assertEquals(1, db.savedDocumentDao.checkIfFileIsSaved("/dl/a.pdf"))
    }

    @Test
    fun aNoteCategorySavedAgainUnderItsIdIsReplaced() {
        db.magNoteCategoryDao().insertCategory(MagNoteCategory(id = 1, name = "Work"))
        db.magNoteCategoryDao().insertCategory(MagNoteCategory(id = 1, name = "Office"))
        // Raw SQL reads the table itself rather than going through the DAO, and use closes the
        // cursor; one row named "Office" means the second insert replaced the first.
        db.query("SELECT name FROM MagNoteCategory", null).use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("Office", it.getString(0))
        }
    }

    @Test
    fun aCourseContinuesFromItsLatestWatchedLecture() = runBlocking {
        db.courseDao().insertCourse(Course("c1", "Kotlin", "p", "Pub", "", "", "", "Code", "1", "", "", "yt"))
        db.videoDao().addVideosToDb(listOf(Video("v1", 1, "Intro", "", "", "c1", "https://x/v1", 300),
            Video("v2", 2, "Types", "", "", "c1", "https://x/v2", 300)))
        // v1 is watched to its full 300 at time 1_000 and v2 to 60 at time 2_000. Expecting v2
        // means the most recent watch wins, not the furthest progress.
        db.videoDao().updateVideoPlayedDuration("v1", 300, 1_000)
        db.videoDao().updateVideoPlayedDuration("v2", 60, 2_000)
        var last: Video? = null
        // The LiveData is observed without a lifecycle owner; its value reaches the observer
        // through the main looper.
        db.videoDao().getLastVideoForCourse("c1").observeForever { last = it }
        // This tries at most 100 times, 20 ms apart (about 2 s), idling the paused main looper so
        // that posted values are delivered, and stops once a value has arrived.
        for (i in 0 until 100) { shadowOf(Looper.getMainLooper()).idle(); if (last != null) break; Thread.sleep(20) }
        assertEquals("v2", last?.videoId)
    }
}
