/*
 * Crop aspect entry that cycles through a fixed list of CropAspectItems. A current index picks
 * which item supplies the id, title and crop aspect. advance moves the index forward with
 * wrap-around, and selectById jumps to the item with a given id. A lazily built id-to-index map
 * backs selection and getAllIds. Equality and hashing cover the item list, which is parcelled
 * after the CropAspectItem fields.
 */
package ly.img.android.pesdk.ui.panels.item

import android.os.Parcel
import android.os.Parcelable
import crop.CropAspectType
import ly.img.android.pesdk.backend.model.config.AbstractAsset
import ly.img.android.pesdk.backend.model.config.CropAspectAsset
import ly.img.android.pesdk.linker.ConfigMap
import ly.img.android.pesdk.ui.adapter.ItemAdapter
import ly.img.android.pesdk.ui.viewholder.CropViewHolder
import ly.img.android.pesdk.utils.DataSourceArrayList
import selection.IdSelectable

class ToggleAspectItem : CropAspectItem, IdSelectable<CropAspectItem> {

    private var currentIndex = 0
    private val items: List<CropAspectItem>
    /**
     * Built once from the list, which never changes after construction; if ids repeat, the last
     * index wins.
     */
    private val idIndexMap by lazy {
        val map = HashMap<String, Int>(items.size)
        items.forEachIndexed { index, item ->
            map[item.getId()] = index
        }
        map
    }

    /**
     * Requires at least one item, because items[0] supplies the id passed to the superclass; an
     * empty list throws IndexOutOfBoundsException.
     */
    protected constructor(items: List<CropAspectItem>) : super(items[0].getId()) {
        this.items = items
    }

    constructor(vararg items: CropAspectItem) : this(items.map { it })

    override fun selectById(id: String) {
        // An unknown id leaves the current selection unchanged.
        currentIndex = idIndexMap[id] ?: currentIndex
    }

    override fun getAllIds() = idIndexMap.keys

    override fun getItemType(): Int {
        return CropAspectType.TOGGLE
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ToggleAspectItem

        if (items != other.items) return false

        return true
    }

    override fun getId(): String {
        return items[currentIndex].getId()
    }

    override fun getTitleString(): String? {
        return items[currentIndex].getTitleString()
    }

    override fun <T : AbstractAsset> getCropAspect(map: ConfigMap<T>): T? {
        return items[currentIndex].getCropAspect(map)
    }

    fun advance() {
        // With 3 items, index 2 wraps to 0.
        currentIndex = (currentIndex + 1) % items.size
    }

    fun getCurrentItem() = items[currentIndex]

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeList(this.items)
    }

    override fun isSelectable(): Boolean = true

    // Without a title of the current item, this item's own title falls back to the aspect ratio.
    override fun resolveTitle(cropAspectMap: ConfigMap<CropAspectAsset>): String? {
        if (getTitleString() == null) {
            val aspectAsset = getCropAspect(cropAspectMap)
            if (aspectAsset != null) {
                setTitleString("${aspectAsset.getAspectWidth()} : ${aspectAsset.getAspectHeight()}")
            }
        }
        // The current item's title wins when present. Because getTitleString reads the current
        // item, the fallback comes from the superclass's getTitleString.
        return getTitleString() ?: super.getTitleString()
    }

    override fun getViewHolderClass(): Class<out ItemAdapter.ViewHolderBase<*, *>> {
        return CropViewHolder::class.java
    }

    override fun describeContents(): Int {
        return 0
    }

    protected constructor(parcel: Parcel) : super(parcel) {
        // Restores the list that writeToParcel wrote with writeList after the superclass fields,
        // using CropAspectItem's class loader.
        val list: DataSourceArrayList<CropAspectItem> = DataSourceArrayList.createFromParcel(parcel, CropAspectItem::class.java.classLoader)
        this.items = list
    }

    /**
     * A companion named CREATOR becomes the static CREATOR field that Parcel looks up.
     */
    companion object CREATOR : Parcelable.Creator<ToggleAspectItem> {
        override fun createFromParcel(parcel: Parcel) = ToggleAspectItem(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ToggleAspectItem>(size)
    }

}
