// Stand-in for the PDF SDK's viewer builder (ViewerBuilder2, not in the tree and not served): builds the
// viewer host fragment stand-in for one document Uri, with the config, toolbar menus and nav icon given.
package com.pdftron.pdf.config;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.pdftron.pdf.controls.PdfViewCtrlTabHostFragment2;

public class ViewerBuilder2 {
    private final Uri uri;
    private ViewerConfig config;
    private int[] toolbarMenus;
    private int navIcon;

    private ViewerBuilder2(Uri uri) {
        this.uri = uri;
    }

    /** Null when there is no document to show. */
    public static ViewerBuilder2 withUri(Uri uri) {
        return uri == null ? null : new ViewerBuilder2(uri);
    }

    public ViewerBuilder2 usingConfig(ViewerConfig config) { this.config = config; return this; }

    public ViewerBuilder2 usingCustomToolbar(int[] menus) { this.toolbarMenus = menus; return this; }

    public ViewerBuilder2 usingNavIcon(int icon) { this.navIcon = icon; return this; }

    /**
     * Unlike the SDK's builder, which applies the config to its viewer, this passes on only the
     * Uri, menus and nav icon.
     */
    public PdfViewCtrlTabHostFragment2 build(Context context) {
        PdfViewCtrlTabHostFragment2 fragment = new PdfViewCtrlTabHostFragment2();
        Bundle args = new Bundle();
        args.putParcelable("viewer_uri", uri);
        args.putIntArray("viewer_toolbar_menus", toolbarMenus);
        args.putInt("viewer_nav_icon", navIcon);
        fragment.setArguments(args);
        return fragment;
    }
}
