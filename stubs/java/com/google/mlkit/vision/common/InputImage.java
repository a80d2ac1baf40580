// Stand-in for ML Kit's InputImage: ML Kit's barcode model is native and cannot run on the JVM host
// (Robolectric). This one keeps the frame's luminance (the Y plane of a YUV_420_888 image), turned
// upright by the given rotation as ML Kit does, for the scanner stand-in to decode with ZXing core.
package com.google.mlkit.vision.common;

import android.media.Image;

import java.nio.ByteBuffer;

public class InputImage {

    private final byte[] luminance;
    private final int width;
    private final int height;

    private InputImage(byte[] luminance, int width, int height) {
        this.luminance = luminance;
        this.width = width;
        this.height = height;
    }

    /**
     * Copies the Y plane at once, so the frame may be closed afterwards. rotationDegrees is the
     * clockwise turn (0, 90, 180 or 270) that makes the frame upright.
     */
    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        int rowStride = plane.getRowStride();
        int pixelStride = plane.getPixelStride();
        int w = image.getWidth();
        int h = image.getHeight();
        boolean sideways = rotationDegrees == 90 || rotationDegrees == 270;
        int outWidth = sideways ? h : w;
        byte[] out = new byte[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int ox;
                int oy;
                switch (rotationDegrees) {
                    case 90: ox = h - 1 - y; oy = x; break;
                    case 180: ox = w - 1 - x; oy = h - 1 - y; break;
                    case 270: ox = y; oy = w - 1 - x; break;
                    default: ox = x; oy = y; break;
                }
                out[oy * outWidth + ox] = buffer.get(y * rowStride + x * pixelStride);
            }
        }
        return new InputImage(out, outWidth, sideways ? w : h);
    }

    /** Upright luminance, one byte a pixel, row by row. */
    public byte[] getLuminance() {
        return luminance;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
