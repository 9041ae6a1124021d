/*
 * Supplies the home screen's category names, read from a comma-separated preference with a
 * built-in default list.
 */
package app.ixnora

import android.content.Context
import app.util3.AppPreferences

object HomeCategoryProvider {

    fun getCategoriesWithHindi(context: Context): MutableList<String> {
        val categories = loadHomeCategories(context)
        if (!categories.contains("हिन्दी"))
            // Inserts the Hindi entry second when absent, e.g. "Headlines, हिन्दी, Entertainment,
            // ..."; index 1 is valid because split always yields at least one element.
            categories.add(1, "हिन्दी")

        return categories
    }

    fun loadHomeCategories(context: Context): MutableList<String> {
        val categories = mutableListOf<String>()
        val categoryPrefKey = "pref_key_default_home_categories_v5"
        val defaultCategories = "Headlines,Entertainment,Student,Technology,Motivation,Health,Business,Autos,Mobile,Startup,Gadgets,Sports,Movies,Education,Stories,Current Affairs,Life Style,Marketing,Stock Market"
        val value = AppPreferences.getString(categoryPrefKey, defaultCategories, context)
        try {
            // A null preference falls back to the defaults; each call builds a new mutable list,
            // so callers may edit it freely.
            categories.addAll((value ?: defaultCategories).split(","))
        } catch (e: Exception) {
            e.printStackTrace()
            categories.clear()
            categories.addAll(defaultCategories.split(","))
        }

        return categories
    }
}
