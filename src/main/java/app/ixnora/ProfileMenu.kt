/*
 * Builds a fixed, ordered list of profile menu entries and lets callers look up an entry's
 * position by its id. getMenuItems creates a new list on every call. findIndexById searches that
 * same order, so any index it returns matches the position in a list from getMenuItems.
 */
package app.ixnora

import app.homemenu.HomeMenuModel

object ProfileMenu {
    /**
     * Positions in this list are what findIndexById reports, so reordering, inserting or removing
     * entries shifts the indexes callers get back.
     */
    fun getMenuItems(): List<HomeMenuModel> {
        return listOf(
            HomeMenuModel("book_marks", "Bookmarks", "", "ic_browser_bookmark"),
            HomeMenuModel("history", "History", "", "ic_browser_history_bottom"),
            HomeMenuModel(
                "magtapp_translate", "Lexora\nTranslate", "",
                "ic_mt_translate"
            ),
            HomeMenuModel(
                "visual_idioms", "Visual\nIdioms", "",
                "ic_english_idioms"
            ),
            HomeMenuModel(
                "downloads", "Downloads\n", "",
                "ic_browser_downloads_profile"
            ),
            HomeMenuModel("play_game", "Play\nGame", "", "ic_game_home_40dp"),
            HomeMenuModel("dark_mode", "Dark\nMode", "", "ic_dark_mode_bottom"),
            HomeMenuModel("language_change", "Language\nChange", "", "ic_change_language"),
            HomeMenuModel(
                "word_history_profile_page", "Word\nHistory", "",
                "ic_word_history"
            ),
            HomeMenuModel(
                "saved_word", "Saved\nWord", "", "ic_saved_words"
            ),
            HomeMenuModel(
                "delete_history", "Delete\nHistory", "",
                "ic_menu_delete_history"
            ),
            HomeMenuModel(
                "help_support_profile_page", "Help &\nSupport", "",
                "ic_help_support"
            )
        )
    }

    /**
     * Returns null instead of -1 when nothing matches: for example, "history" gives 1 and an
     * unknown id gives null.
     */
    fun findIndexById(id: String): Int? {
        return getMenuItems().indexOfFirst {
            it.id == id
        }.takeIf { it >= 0 }
    }
}
