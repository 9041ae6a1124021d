/*
 * Opens the category screen for the book reference passed in at construction, not for a book read
 * from the activity at click time.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.view.View
import android.widget.TextView
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.CatItem
import com.quanetia.magtapp.data.db.entity.DalreVoBook

class CategoryClickListener(
    private val categoryTextClickListener: View,
    private val book: DalreVoBook,
    private val activity: DalreVoBookNewActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val view = categoryTextClickListener as TextView

        // CatItem takes the book's category name and, as a named argument, its category id.
        DalreVoOnlineCategoryNewActivity.launch(CatItem(book.category, id = book.categoryId), activity)
    }

}
