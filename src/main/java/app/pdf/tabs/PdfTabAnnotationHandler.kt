/*
 * On each tab change, installs a basic annotation listener on that tab's tool manager. The
 * listener forwards selection, unselection and dialog events to the tab fragment unchanged. For a
 * link annotation it opens a valid URL in the in-app browser or shows a toast. It then switches
 * the tool to pan, redraws and reports the event as handled. Any other annotation, or a
 * PDFNetException, falls through to the fragment's own handling.
 */
package app.pdf.tabs

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.util.LongSparseArray
import android.webkit.URLUtil
import com.quanetia.magtapp.ui.new_dashboard.app_basic_webview.AppBasicBrowser
import com.pdftron.common.PDFNetException
import com.pdftron.pdf.Annot
import com.pdftron.pdf.annots.Link
import com.pdftron.pdf.controls.u_2
import com.pdftron.pdf.controls.x_2
import com.pdftron.pdf.tools.CustomRelativeLayout
import com.pdftron.pdf.tools.ToolManager
import app.helpers.showToastMessage

internal class PdfTabAnnotationHandler(context: Context, tabHostFragment: x_2) : BaseTabHostListener(context, tabHostFragment) {

    private val layoutCache: LongSparseArray<CustomRelativeLayout> = LongSparseArray()

    public override fun onTabChanged(tabFragment: u_2) {
        // Each tab change builds a fresh listener bound to that tab's fragment and tool manager.
        AnnotationHelper.installListener(context = context, tabFragment = tabFragment, array = layoutCache)
    }

    companion object AnnotationHelper {

        /**
         * Initializes the generic annotation listener
         */
        private fun installListener(context: Context, tabFragment: u_2, array: LongSparseArray<CustomRelativeLayout>) {
            val pdfViewCtrl = tabFragment.H7()
            val toolManager = tabFragment.U7()
            // If either is null, no listener is set for this tab.
            if (pdfViewCtrl != null && toolManager != null) {
                toolManager.setBasicAnnotationListener(object : ToolManager.BasicAnnotationListener {
                    override fun onAnnotationSelected(annot: Annot, i: Int) {
                        tabFragment.onAnnotationSelected(annot, i)
                    }

                    override fun onAnnotationUnselected() {
                        tabFragment.onAnnotationUnselected()
                    }

                    override fun onInterceptAnnotationHandling(annot: Annot?, bundle: Bundle, toolMode: ToolManager.ToolMode): Boolean {
                        try {
                            // type 1 is a link annotation
                            if (annot != null && annot.y() && annot.u() == 1) {
                                val link = Link(annot)
                                val uri = link.N().h().g("URI").e().h()
                                // Only a string that passes URLUtil.isValidUrl is opened; anything
                                // else gets the toast instead.
                                if (URLUtil.isValidUrl(uri)) AppBasicBrowser.start(context = context, url = uri) else showToastMessage(context = context, message = "Not a valid link.")
                                // Resets the tool to pan and redraws, whichever way the URL check
                                // went.
                                toolManager.setTool(toolManager.createTool(ToolManager.ToolMode.PAN, null))
                                pdfViewCtrl.invalidate()
                                // Returning true marks the annotation as handled here, so the
                                // fragment's own handling is skipped for links.
                                return true
                            }
                            return tabFragment.onInterceptAnnotationHandling(annot, bundle, toolMode)
                        } catch (e: PDFNetException) {
                            e.printStackTrace()
                        }
                        // Reached only after a PDFNetException; the error is printed and handling
                        // passes to the fragment, as it does for non-links.
                        return tabFragment.onInterceptAnnotationHandling(annot, bundle, toolMode)
                    }

                    override fun onInterceptDialog(alertDialog: AlertDialog): Boolean {
                        return tabFragment.onInterceptDialog(alertDialog)
                    }
                })
            }
        }
    }
}
