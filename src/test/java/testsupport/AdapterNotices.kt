package testsupport

import androidx.recyclerview.widget.RecyclerView

/** What the adapter tells its list from now on, as "inserted 3+2", "removed 5+1" or "changed 3+5" (start+count). */
fun RecyclerView.Adapter<*>.notices(): List<String> = ArrayList<String>().also { heard ->
    registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { heard.add("inserted $positionStart+$itemCount") }
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { heard.add("removed $positionStart+$itemCount") }
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { heard.add("changed $positionStart+$itemCount") }
    })
}
