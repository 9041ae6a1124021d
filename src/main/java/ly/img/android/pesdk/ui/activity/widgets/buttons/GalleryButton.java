package ly.img.android.pesdk.ui.activity.widgets.buttons;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.widget.ImageButton;

import permissions.PermissionHelper;

import java.io.File;

import ly.img.android.App;
import ly.img.android.pesdk.utils.BitmapUtils;
import ly.img.android.pesdk.utils.ExifHelper;

/**
 * Android button class that act like the gallery button
 */
public class GalleryButton extends ImageButton implements PermissionHelper.PermissionCallback {

    /**
     * On create a contructor to use this button as xml object
     *
     * @param context the context
     * @param attrs   the attrs that comes from xml
     */
    public GalleryButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * On create a constructor that can use a defStyle and use this button as xml object too
     *
     * @param context  the context
     * @param attrs    the attrs that comes from xml
     * @param defStyle the specific defStyle for this object
     */
    public GalleryButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (!permissionChecked) {
            // Check async
            post(new Runnable() {
                @Override
                public void run() {
                    checkPermissionAndLoad();
                }
            });
        }
    }

    /**
     * Check whether the permissions are granted
     * and if then call onPermissionGranted
     */
    private void checkPermissionAndLoad() {
        if (PermissionHelper.hasPermissions(getContext(), new String[]{})) {
            onPermissionGranted();
        }
    }

    /**
     * If permission was granted, this method is call in his Interface
     * Start the last Image load as background process without locks the ui
     */
    @Override
    public void onPermissionGranted() {
        post(new Runnable() {
            @Override
            public void run() {
                new LatestImageLoader().execute();
            }
        });
    }

    /**
     * If permission was denied this method is call in his interface
     * No action then, so replace nothing
     */
    @Override
    public void onPermissionDenied() {

    }

    /**
     * The async task loader to load a bitmap of the latest image
     */
    private class LatestImageLoader extends AsyncTask<Void, Void, Bitmap> {
        /**
         * The size used to decode the picture, set to the measured width of the button
         */
        int sampleSize = 1;

        /**
         * The async task method run the core background thread logic
         *
         * @param params any argument are not supported so ignore it
         * @return return the generated new image
         */
        @Override
        protected Bitmap doInBackground(Void... params) {
            Context context = App.getAppContext();
            Bitmap bitmap = null;
            String[] projection = new String[]{
                    "",
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.ImageColumns.DATE_TAKEN,
                    MediaStore.Images.ImageColumns.MIME_TYPE
            };

            Cursor cursor = context.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    null,
                    null,
                    MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC");

            try {
                if (cursor != null && cursor.getCount() > 0) {

                    cursor.moveToFirst();
                    do {
                        String uri = cursor.getString(1);

                        ExifHelper.readOrientationFromPath(uri);

                        if (uri.contains("DCIM") && new File(uri).exists()) {

                            bitmap = BitmapUtils.decodeFile(uri, sampleSize, true);
                            break;
                        }

                    } while (cursor.moveToNext());
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return bitmap;
        }

        /**
         * If the background thread is finished ant the final bitmap is transfer executing here.
         * If a bitmap was generated the set it to the image button image
         *
         * @param bitmap the generated bitmap based on the latest image or null,
         *               when no valid picture was found
         */
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap != null) {
                setImageBitmap(bitmap);
            }
        }

        /**
         * This method is call earlier when this async task is run is started on the UI thread.
         * Here we know the measured width of the GalleryButton
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            sampleSize = getMeasuredWidth();
        }
    }

    public static boolean permissionChecked = false;
}
