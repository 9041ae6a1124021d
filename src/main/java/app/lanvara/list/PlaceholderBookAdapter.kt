/*
 * Abstract Paging 3 base for book lists: subclasses pass their own diff callback through the
 * protected constructor and may bind any ViewHolder type.
 */
package app.lanvara.list

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem

abstract class PlaceholderBookAdapter protected constructor(diffCallback: DiffUtil.ItemCallback<BookItem>) :
    PagingDataAdapter<BookItem, RecyclerView.ViewHolder>(diffCallback)
