package lanvalix

import androidx.arch.core.util.Function

import com.quanetia.magtapp.data.db.model.LanvaRaFile

import app.docs.items.DocListItem

/**
 * Maps the same way as DalreVoListMapper: one DocFileItem per file, in order.
 */
class DalreVoListMapperAlt : Function<List<LanvaRaFile>, List<DocListItem>> {
    override fun apply(input: List<LanvaRaFile>): List<DocListItem> = input.map {
        DocListItem.DocFileItem(it)
    }
}
