/*
 * Single-method callback that receives the chosen category as plain text.
 */
package app.callbacks

/**
 * Told the category chip the user tapped (adapter.CategoryAdapter2 passes the chip's text).
 */
interface CategorySelectionListener {
    fun onCategorySelected(category: String)
}
