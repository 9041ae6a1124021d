// Stand-in for img.ly's ly.img.android.pesdk.backend.decoder.VideoSource (PESDK runtime, not served):
// a video file the editor loads. It tells an MP4/3GP/WebM container by its first bytes and reads the
// frame size through the platform's MediaMetadataRetriever; it decodes no frames.
package ly.img.android.pesdk.backend.decoder;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.InputStream;

import ly.img.android.App;
import ly.img.android.pesdk.backend.model.ImageSize;

public class VideoSource {
    private final Uri uri;

    private VideoSource(Uri uri) {
        this.uri = uri;
    }

    public static VideoSource create(Uri uri) {
        return new VideoSource(uri);
    }

    public Uri getUri() {
        return uri;
    }

    /** An MP4/3GP ("ftyp" box first) or WebM/Matroska (EBML header) file. */
    public boolean isSupportedVideoContainer() {
        Context context = App.getAppContext();
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            byte[] head = new byte[8];
            int read = in == null ? 0 : in.read(head);
            if (read >= 8 && head[4] == 'f' && head[5] == 't' && head[6] == 'y' && head[7] == 'p') return true;
            return read >= 4 && (head[0] & 0xFF) == 0x1A && (head[1] & 0xFF) == 0x45
                    && (head[2] & 0xFF) == 0xDF && (head[3] & 0xFF) == 0xA3;
        } catch (Exception e) {
            return false;
        }
    }

    /** The video's length in microseconds, -1 if it can not be read. */
    public long getDurationInMicroseconds() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(App.getAppContext(), uri);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? -1 : Long.parseLong(duration) * 1000;
        } catch (RuntimeException e) {
            return -1;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing held
            }
        }
    }

    /** The frame size, ZERO if it can not be read. */
    public ImageSize getSize() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(App.getAppContext(), uri);
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            if (width == null || height == null) return ImageSize.ZERO;
            return new ImageSize(Integer.parseInt(width), Integer.parseInt(height));
        } catch (RuntimeException e) {
            return ImageSize.ZERO;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing held
            }
        }
    }
}
