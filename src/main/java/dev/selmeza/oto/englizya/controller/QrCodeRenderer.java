package dev.selmeza.oto.englizya.controller;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.window.layout.d_2;

import barcode.CodeFormat;
import barcode.EncodeException;
import barcode.EncodeHint;
import bits.BitGrid;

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
        EncodeException writerError;
        try {
            BitGrid originalBitMatrix;
            Map hintMap = new EnumMap(EncodeHint.class);
            hintMap.put(EncodeHint.MARGIN, Integer.valueOf(0));
            originalBitMatrix = new d_2().d(content, CodeFormat.QR_CODE, size, size, hintMap);
            int width = originalBitMatrix.width;
            int height = originalBitMatrix.height;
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
        } catch (EncodeException e) {
            writerError = e;
            writerError.printStackTrace();
        }
    }
}
