// Stand-in for img.ly's ImageFileFormat (PESDK decoder, not served): the file format of an image
// source, told from the file's first bytes.
package ly.img.android.pesdk.backend.decoder;

public enum ImageFileFormat {
    JPEG,
    PNG,
    GIF,
    WEBP,
    UNSUPPORTED;

    /** The format whose signature the first length bytes of head carry. */
    public static ImageFileFormat fromHeader(byte[] head, int length) {
        if (length >= 3 && (head[0] & 0xff) == 0xff && (head[1] & 0xff) == 0xd8 && (head[2] & 0xff) == 0xff) {
            return JPEG;
        }
        if (length >= 4 && (head[0] & 0xff) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G') {
            return PNG;
        }
        if (length >= 4 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F' && head[3] == '8') {
            return GIF;
        }
        if (length >= 12 && head[0] == 'R' && head[1] == 'I' && head[2] == 'F' && head[3] == 'F'
                && head[8] == 'W' && head[9] == 'E' && head[10] == 'B' && head[11] == 'P') {
            return WEBP;
        }
        return UNSUPPORTED;
    }
}
