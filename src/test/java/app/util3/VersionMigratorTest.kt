// Pending (not compiled): moves to src/test/java once app/util3/AppPreferences.kt joins the build, which waits for
// MagtappApplication. Verified green with a throw-away MagtappApplication companion (restoreBatchLogging, setBatchLoggingEnabled).
package app.util3

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.homemenu.HomeMenuModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Runs under Robolectric, so AppPreferences reads and writes the test application's stored
 * preferences.
 */
@RunWith(RobolectricTestRunner::class)
class VersionMigratorTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Wipes every stored preference before each test, so a version code or flag written by one
     * test cannot steer the other. commit() writes synchronously, so the store is empty before the
     * test body runs.
     */
    @Before
    fun clear() {
        AppPreferences.getEditor(context).clear().commit()
    }

    @Test
    fun runsEveryStepFromTheStoredVersionAndRecordsTheCurrentOne() {
        // A stored version of 33_000_045 is below the migration steps, so migrate has to run every
        // one of them. The four values seeded here are the ones those steps are expected to
        // rewrite.
        AppPreferences.setInt("pref_key_app_version_code", 33_000_045, context)
        AppPreferences.setBoolean("is_all_home_item_list", true, context)
        AppPreferences.saveHomeItems(context, mutableListOf(
            HomeMenuModel("doc", "Docs", "", "ic_doc"), HomeMenuModel("book", "Books", "", "ic_book")))
        AppPreferences.setBoolean("pref_key_user_skip_login_flow", true, context)

        VersionMigrator.migrate(context)

        assertEquals(33_000_120, AppPreferences.getInt("pref_key_app_version_code", 0, context))
        // The default is false, so this passes only if a step stored true.
        assertTrue(AppPreferences.getBoolean("is_show_new_version_profile_dailog", false, context))
        // The default is true, so this passes only if the seeded true was overwritten or removed.
        assertFalse(AppPreferences.getBoolean("pref_key_user_skip_login_flow", true, context))
        // Index 1 is the book item, the second one saved above.
        val book = AppPreferences.getHomeItems(context)[1]
        assertEquals("Online Books", book.menuName)
        assertTrue(book.toShowBadge)
    }

    @Test
    fun aStoredVersionPastTheStepsRunsNone() {
        // 33_000_100 is past every step but still below the current 33_000_120. No step touches
        // the flags, but the stored version is still raised.
        AppPreferences.setInt("pref_key_app_version_code", 33_000_100, context)
        AppPreferences.setBoolean("pref_key_user_skip_login_flow", true, context)

        VersionMigrator.migrate(context)

        // The default is false, so true here means the seeded flag survived.
        assertTrue(AppPreferences.getBoolean("pref_key_user_skip_login_flow", false, context))
        assertFalse(AppPreferences.getBoolean("is_show_new_version_profile_dailog", false, context))
        assertEquals(33_000_120, AppPreferences.getInt("pref_key_app_version_code", 0, context))
    }
}
