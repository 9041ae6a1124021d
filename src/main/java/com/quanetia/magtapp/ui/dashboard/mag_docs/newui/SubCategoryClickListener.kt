/*
 * Opens the sub-category screen for the book passed at construction, using the book's sub-category
 * name and id.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.view.View
import android.widget.TextView
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.CatItem
import com.quanetia.magtapp.data.db.entity.DalreVoBook

class SubCategoryClickListener(
    private val subCategoryTextClickListener : View,
    private val book: DalreVoBook,
    private val activity: DalreVoBookNewActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val tv = subCategoryTextClickListener as TextView

        // The book reference is fixed when the listener is built, not read from the activity.
        DalreVoOnlineSubCategoryNewActivity.openSubCategory(CatItem(book.subCategory, id=book.subCategoryId), activity)
    }
}
