/*
 * Click handler for a book row that opens the book screen for the item's id, using the context of
 * the view it was built with rather than the clicked view.
 */
package dalrevo.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoBookNewActivity

class BookItemClickListener(val rootView: View, val item: BookItem) : View.OnClickListener {
    override fun onClick(p0: View?) {
        val root = rootView as ConstraintLayout
        val context = root.context
        DalreVoBookNewActivity.start(id = item.id!!, context = context)
    }


}
