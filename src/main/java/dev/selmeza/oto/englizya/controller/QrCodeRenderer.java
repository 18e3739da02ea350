package dev.selmeza.oto.englizya.controller;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR-code rendering helper.
 */
public final class QrCodeRenderer {

    /**
     * Renders {@code content} as a square QR code on {@code target}.
     *
     * @param size pixel edge length of the rendered image
     * @param target the {@link ImageView} to populate
     * @param content the text/data to encode
     */
    public static void renderQrCode(int size, ImageView target, String content) {
        WriterException writerError;
        try {
            BitMatrix originalBitMatrix;
            Map hintMap = new EnumMap(EncodeHintType.class);
            hintMap.put(EncodeHintType.MARGIN, Integer.valueOf(0));
            originalBitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hintMap);
            int width = originalBitMatrix.getWidth();
            int height = originalBitMatrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    pixels[offset + x] = originalBitMatrix.get(x, y) ? ViewCompat.MEASURED_STATE_MASK : -1;
                }
            }
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bmp.setPixels(pixels, 0, width, 0, 0, width, height);
            target.setImageBitmap(bmp);
        } catch (WriterException e) {
            writerError = e;
            writerError.printStackTrace();
        }
    }
}
