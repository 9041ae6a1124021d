// Stand-in for uCrop's crop screen com.yalantis.ucrop.UCropActivity (com.yalantis:ucrop 2.2.0, which extends the
// old support library's AppCompatActivity): crops at once on create, with no UI. It cuts the largest centred rect
// of the asked aspect ratio (the whole image if none), scales it down to the max result size if one is given,
// writes it to the output Uri in the asked compression format (JPEG if none) and finishes with RESULT_OK and the
// output Uri; on a failure it finishes with RESULT_CANCELED.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        Uri output = extras.getParcelable(UCrop.EXTRA_OUTPUT_URI);
        try {
            Bitmap source;
            try (InputStream in = getContentResolver().openInputStream(extras.getParcelable(UCrop.EXTRA_INPUT_URI))) {
                source = BitmapFactory.decodeStream(in);
            }
            int width = source.getWidth(), height = source.getHeight();
            float ratioX = extras.getFloat(UCrop.EXTRA_ASPECT_RATIO_X), ratioY = extras.getFloat(UCrop.EXTRA_ASPECT_RATIO_Y);
            if (ratioX > 0 && ratioY > 0) {
                if (width * ratioY > height * ratioX) width = Math.round(height * ratioX / ratioY);
                else height = Math.round(width * ratioY / ratioX);
            }
            Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
            int maxX = extras.getInt(UCrop.EXTRA_MAX_SIZE_X), maxY = extras.getInt(UCrop.EXTRA_MAX_SIZE_Y);
            if (maxX > 0 && maxY > 0 && (width > maxX || height > maxY)) {
                float scale = Math.min((float) maxX / width, (float) maxY / height);
                cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
            }
            Bitmap.CompressFormat format = Bitmap.CompressFormat.valueOf(
                    extras.getString(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME, Bitmap.CompressFormat.JPEG.name()));
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                cropped.compress(format, 90, out);
            }
            // Only the output Uri is returned, not the library's cropped size and offset extras.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            // The library reports a failure as UCrop.RESULT_ERROR (96) with the error in an extra;
            // this stub gives RESULT_CANCELED instead.
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
