package app.ixnora

import model.ProfileMenuItem

object ProfileMenu {
    /**
     * Builds a new list on every call, so item order here is the order callers index into.
     * Reordering entries shifts every index findIndexById returns.
     */
    fun getMenuItems(): List<ProfileMenuItem> {
        return listOf(
            ProfileMenuItem("book_marks", "Bookmarks", "", "ic_browser_bookmark"),
            ProfileMenuItem("history", "History", "", "ic_browser_history_bottom"),
            ProfileMenuItem(
                "magtapp_translate", "Lexora\nTranslate", "",
                "ic_mt_translate"
            ),
            ProfileMenuItem(
                "visual_idioms", "Visual\nIdioms", "",
                "ic_english_idioms"
            ),
            ProfileMenuItem(
                "downloads", "Downloads\n", "",
                "ic_browser_downloads_profile"
            ),
            ProfileMenuItem("play_game", "Play\nGame", "", "ic_game_home_40dp"),
            ProfileMenuItem("dark_mode", "Dark\nMode", "", "ic_dark_mode_bottom"),
            ProfileMenuItem("language_change", "Language\nChange", "", "ic_change_language"),
            ProfileMenuItem(
                "word_history_profile_page", "Word\nHistory", "",
                "ic_word_history"
            ),
            ProfileMenuItem(
                "saved_word", "Saved\nWord", "", "ic_saved_words"
            ),
            ProfileMenuItem(
                "delete_history", "Delete\nHistory", "",
                "ic_menu_delete_history"
            ),
            ProfileMenuItem(
                "help_support_profile_page", "Help &\nSupport", "",
                "ic_help_support"
            )
        )
    }

    /**
     * Scans a freshly built list, so the result is the position in getMenuItems() order; an id not
     * in the list gives null rather than -1. With duplicate ids the first match wins.
     */
    fun findIndexById(id: String): Int? {
        return getMenuItems().indexOfFirst {
            it.id == id
        }.takeIf { it >= 0 }
    }
}
