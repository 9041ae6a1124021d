// Stand-in for the PDF SDK's viewer host fragment (the viewer UI library's PdfViewCtrlTabHostFragment, not in
// the tree and not served). It takes the one document ViewerBuilder2 hands it, reads it with the PDFDoc
// stand-in and tells its host listeners whether it loaded (onTabDocumentLoaded) or not (onOpenDocError).
// The SDK's page renderer is not here: the loaded tab has no PDFViewCtrl, so nothing is drawn and no page
// thumbnails are made. No tabs, toolbar, search or annotation tools.
package com.pdftron.pdf.controls;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.pdftron.pdf.PDFDoc;
import com.pdftron.pdf.model.FileInfo;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

public class PdfViewCtrlTabHostFragment extends Fragment {

    public interface TabHostListener {
        void onTabHostShown();

        void onTabHostHidden();

        void onLastTabClosed();

        void onTabChanged(String tag);

        boolean onOpenDocError();

        void onNavButtonPressed();

        void onShowFileInFolder(String fileName, String filepath, int itemSource);

        boolean canShowFileInFolder();

        boolean canShowFileCloseSnackbar();

        boolean onToolbarCreateOptionsMenu(Menu menu, MenuInflater inflater);

        boolean onToolbarPrepareOptionsMenu(Menu menu);

        boolean onToolbarOptionsItemSelected(MenuItem item);

        void onStartSearchMode();

        void onExitSearchMode();

        boolean canRecreateActivity();

        void onTabPaused(FileInfo fileInfo, boolean isDocModifiedAfterOpening);

        void onJumpToSdCardFolder();

        void onTabDocumentLoaded(String tag);
    }

    static final String ARG_URI = "viewer_uri";

    private final List<TabHostListener> listeners = new ArrayList<>();
    private PdfViewCtrlTabFragment currentTab;

    public void addHostListener(TabHostListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeHostListener(TabHostListener listener) {
        listeners.remove(listener);
    }

    public PdfViewCtrlTabFragment getCurrentPdfViewCtrlFragment() {
        return currentTab;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Uri uri = getArguments() == null ? null : (Uri) getArguments().getParcelable(ARG_URI);
        String tag = uri == null ? "" : uri.toString();
        int pages = 0;
        if (uri != null) {
            File copy = null;
            try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
                if (in != null) {
                    copy = File.createTempFile("viewer", ".pdf", requireContext().getCacheDir());
                    Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    pages = new PDFDoc(copy.getPath()).getPageCount();
                }
            } catch (Exception e) {
                pages = 0;
            } finally {
                if (copy != null) copy.delete();
            }
        }
        for (TabHostListener listener : new ArrayList<>(listeners)) {
            if (pages > 0) {
                currentTab = new PdfViewCtrlTabFragment(tag);
                listener.onTabDocumentLoaded(tag);
            } else {
                listener.onOpenDocError();
            }
        }
    }
}
