/*
 * Implements ZXing's Writer for Aztec codes. encode reads optional hints for the charset, the
 * error-correction percentage and the layer count, then encodes the text's bytes with ZXing's
 * Aztec encoder. The resulting module matrix is scaled into an output BitMatrix at least as large
 * as the requested size. Scaling uses one whole-number factor for both axes and centers the code,
 * leaving the margins unset.
 */
package aztec;

import com.google.zxing.aztec.encoder.AztecCode;
import com.google.zxing.aztec.encoder.Encoder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;

import com.google.zxing.common.BitMatrix;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * This object renders a Aztec code as a {@link BitMatrix}.
 */
public final class AztecWriter implements Writer {

    /**
     * Default error correction percentage for Aztec 2D barcodes.
     */
    private static final int DEFAULT_EC_PERCENT = 33;
    /**
     * 0 lets the encoder pick the smallest size that fits the data and the error correction.
     */
    private static final int DEFAULT_LAYERS = 0;

    private static BitMatrix encodeAztec(String contents,
                                         BarcodeFormat format,
                                         int width,
                                         int height,
                                         Charset charset,
                                         int eccPercent,
                                         int layers) {
        if (format != BarcodeFormat.AZTEC) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
        }

        // getBytes replaces characters the charset cannot represent, so the code may not carry the
        // exact text.
        AztecCode aztec = Encoder.encode(contents.getBytes(charset), eccPercent, layers);
        return renderMatrix(aztec, width, height);
    }

    private static BitMatrix renderMatrix(AztecCode aztec, int width, int height) {
        BitMatrix matrix = aztec.getMatrix();
        if (matrix == null) {
            throw new IllegalStateException();
        }

        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        int outputWidth = Math.max(width, matrixWidth);
        int outputHeight = Math.max(height, matrixHeight);

        // Example: a 23-module matrix drawn into 100 by 80 gives scale min(4, 3) = 3, left padding
        // (100 - 69) / 2 = 15 and top padding (80 - 69) / 2 = 5. A requested size smaller than the
        // matrix is raised to the matrix size, giving scale 1 and no padding.
        int scale = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);
        int leftPadding = (outputWidth - (matrixWidth * scale)) / 2;
        int topPadding = (outputHeight - (matrixHeight * scale)) / 2;

        BitMatrix output = new BitMatrix(outputWidth, outputHeight);

        for (int inputY = 0, outputY = topPadding; inputY < matrixHeight; inputY++, outputY += scale) {
            // Write the contents of this row of the barcode
            for (int inputX = 0, outputX = leftPadding; inputX < matrixWidth; inputX++, outputX += scale) {
                if (matrix.get(inputX, inputY)) {
                    // Each dark module becomes a scale-by-scale square; light modules stay unset.
                    output.setRegion(outputX, outputY, scale, scale);
                }
            }
        }

        return output;
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents,
                            BarcodeFormat format,
                            int width,
                            int height,
                            Map<EncodeHintType, ?> hints) {
        Charset charset = StandardCharsets.ISO_8859_1;
        int eccPercent = DEFAULT_EC_PERCENT;
        int layers = DEFAULT_LAYERS;
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                // Hint values may be any object because their toString is used. An unknown charset
                // name throws from Charset.forName, and a non-numeric percentage or layer count
                // throws NumberFormatException.
                charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
            }
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                eccPercent = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
                layers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
            }
        }
        return encodeAztec(contents, format, width, height, charset, eccPercent, layers);
    }
}
