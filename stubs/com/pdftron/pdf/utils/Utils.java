// Stand-in for com.pdftron.pdf.utils.Utils, the PDF SDK's utility class (not in the tree and not
// served): only the members the app calls.
package com.pdftron.pdf.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

public class Utils {
    /** A large or extra-large screen counts as a tablet. */
    public static boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** The number in the digits of the default locale. */
    public static String getLocaleDigits(String number) {
        try {
            return String.format(java.util.Locale.getDefault(), "%d", Long.parseLong(number));
        } catch (NumberFormatException e) {
            return number;
        }
    }

    /** An Android colour int as the SDK's colour point: red, green and blue from 0 to 1. */
    public static com.pdftron.pdf.ColorPt color2ColorPt(int color) {
        return new com.pdftron.pdf.ColorPt(((color >> 16) & 0xFF) / 255.0, ((color >> 8) & 0xFF) / 255.0, (color & 0xFF) / 255.0);
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** The context's content resolver, or null without a context. */
    public static ContentResolver getContentResolver(Context context) {
        return context == null ? null : context.getContentResolver();
    }

    /** The local file a file uri (or a plain path) names, when it exists; null for any other uri. */
    public static File getFile(Context context, Uri uri) {
        if (uri == null || uri.getPath() == null) return null;
        if (uri.getScheme() != null && !"file".equals(uri.getScheme())) return null;
        File file = new File(uri.getPath());
        return file.isFile() ? file : null;
    }

    /** A PDF or an office document's MIME type: the types the viewer opens. */
    public static boolean isMimeTypeHandled(String mimeType) {
        if (mimeType == null) return false;
        String type = mimeType.toLowerCase(Locale.ROOT);
        return type.equals("application/pdf") || type.equals("application/msword")
            || type.equals("application/vnd.ms-excel") || type.equals("application/vnd.ms-powerpoint")
            || type.startsWith("application/vnd.openxmlformats-officedocument.");
    }

    /** True when the uri can be opened for reading. */
    public static boolean uriHasReadPermission(Context context, Uri uri) {
        return canOpen(context, uri, "r");
    }

    /** True when the uri can be opened for reading and writing. */
    public static boolean uriHasReadWritePermission(Context context, Uri uri) {
        return canOpen(context, uri, "rw");
    }

    private static boolean canOpen(Context context, Uri uri, String mode) {
        if (context == null || uri == null) return false;
        try (android.os.ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(uri, mode)) {
            return fd != null;
        } catch (Exception e) {
            return false;
        }
    }

    /** The uri's file extension: from the resolver's MIME type, else from the uri's last segment; null if neither has one. */
    public static String getUriExtension(ContentResolver resolver, Uri uri) {
        String type = resolver == null ? null : resolver.getType(uri);
        String extension = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        if (extension == null && uri.getLastPathSegment() != null) {
            String name = uri.getLastPathSegment();
            int dot = name.lastIndexOf('.');
            if (dot >= 0 && dot < name.length() - 1) extension = name.substring(dot + 1);
        }
        return extension == null ? null : extension.toLowerCase(Locale.ROOT);
    }

    /** True unless the resolver types the uri as a PDF or its name ends in .pdf. */
    public static boolean isNotPdf(ContentResolver resolver, Uri uri) {
        return !"pdf".equals(getUriExtension(resolver, uri));
    }
}
