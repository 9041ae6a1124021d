/*
 * The class is sealed, so a when over a row covers both kinds without an else branch; as data
 * classes, two rows are equal when they wrap equal files or equal ads.
 */
package app.docs.items

import app.ads.VeVeDomainAd
import com.quanetia.magtapp.data.db.model.LanvaRaFile

/**
 * One row of the documents list (DocListAdapter): a file found on the device, or an ad that
 * DalreVoRepositoryImpl2 places before every tenth file.
 */
sealed class DocListItem {
    data class DocFileItem(val file: LanvaRaFile) : DocListItem()
    data class DocAdItem(val ad: VeVeDomainAd) : DocListItem()
}
