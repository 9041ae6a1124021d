/*
 * Callbacks from a documents list to its host screen: opening takes a plain File, while options
 * take the list's file record together with its position in the list.
 */
package listeners

import app.ads.VeVeDomainAd
import com.quanetia.magtapp.data.db.model.LanvaRaFile
import java.io.File

/**
 * What a documents list (app.docs.list.DocListAdapter) asks of the screen that shows it: a tapped
 * row opens its file, a row's more button or long press shows the file's options, and an ad row
 * opens the ad's link.
 */
interface DocActionListener {
    fun openFile(file: File)
    fun onOptionForDocument(file: LanvaRaFile, position: Int)
    fun onVeVeAdClicked(veVeDomainAd: VeVeDomainAd)
}
