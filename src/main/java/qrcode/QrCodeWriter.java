/*
 * Renders text as a QR code bitmap. encode checks the arguments and reads the error-correction and
 * margin hints, then lets ZXing's Encoder build the module matrix. renderResult scales that matrix
 * into a BitMatrix at least as large as the requested size.
 */
package qrcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;

import com.google.zxing.common.BitMatrix;

import java.util.Map;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;

public final class QrCodeWriter implements Writer {

  private static BitMatrix renderResult(QRCode code, int width, int height, int quietZone) {
    ByteMatrix matrix = code.getMatrix();
    if (matrix == null) {
      throw new IllegalStateException();
    }
    int matrixWidth = matrix.getWidth();
    int matrixHeight = matrix.getHeight();
    // The quiet zone is counted on both sides; for example, a 21-module matrix with margin 4 needs
    // 29 pixels across.
    int qrWidth = matrixWidth + (quietZone << 1);
    int qrHeight = matrixHeight + (quietZone << 1);
    int outputWidth = Math.max(width, qrWidth);
    int outputHeight = Math.max(height, qrHeight);
    // Integer division picks the largest whole scale that fits both ways: a 200x200 request gives
    // 200 / 29 = 6 pixels per module.
    int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);

    // Padding centres the matrix itself, so the quiet zone is the leftover border: (200 - 21 * 6)
    // / 2 = 37. With a 0x0 request the output is 29 wide, the scale is 1 and the padding is
    // exactly 4.
    int leftPadding = (outputWidth - (matrixWidth * multiple)) / 2;
    int topPadding = (outputHeight - (matrixHeight * multiple)) / 2;

    BitMatrix output = new BitMatrix(outputWidth, outputHeight);
    // each set module becomes a square block of multiple x multiple pixels
    for (int inputY = 0, outputY = topPadding; inputY < matrixHeight; inputY++, outputY += multiple) {

      for (int inputX = 0, outputX = leftPadding; inputX < matrixWidth; inputX++, outputX += multiple) {
        if (matrix.get(inputX, inputY) == 1) {
          output.setRegion(outputX, outputY, multiple, multiple);
        }
      }
    }
    return output;
  }

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height)
      throws WriterException {
    return encode(contents, format, width, height, null);
  }

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
                              Map<EncodeHintType,?> hints) throws WriterException {
    // A null contents throws NullPointerException here rather than the argument error.
    if (contents.isEmpty()) {
      throw new IllegalArgumentException("Found empty contents");
    }

    if (format != BarcodeFormat.QR_CODE) {
      throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
    }

    // Zero is allowed and means the smallest size that fits the code and its quiet zone.
    if (width < 0 || height < 0) {
      throw new IllegalArgumentException(
              "Requested dimensions are too small: " + width + 'x' + height);
    }

    ErrorCorrectionLevel errorCorrectionLevel = ErrorCorrectionLevel.L;
    int quietZone = 4;

    if (hints != null) {
      if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
        // Hint values are read through toString, so either an ErrorCorrectionLevel or its name
        // such as "H" works. An unknown name throws IllegalArgumentException, and a non-numeric
        // margin throws NumberFormatException.
        errorCorrectionLevel = ErrorCorrectionLevel.valueOf(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
      }
      if (hints.containsKey(EncodeHintType.MARGIN)) {
        quietZone = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
      }
    }

    QRCode code = Encoder.encode(contents, errorCorrectionLevel, hints);
    return renderResult(code, width, height, quietZone);
  }

}
