/*
 * Turns a list of saved files into doc list rows, one DocFileItem per file, keeping the input
 * order.
 */
package lanvalix

import androidx.arch.core.util.Function

import com.quanetia.magtapp.data.db.model.LanvaRaFile

import app.docs.items.DocListItem

class DalreVoListMapper :
    Function<List<LanvaRaFile>, List<DocListItem>> {
    override fun apply(input: List<LanvaRaFile>): List<DocListItem> = input.map {
        DocListItem.DocFileItem(it)
    }
}
