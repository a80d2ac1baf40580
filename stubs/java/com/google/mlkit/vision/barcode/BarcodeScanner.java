// Stand-in for ML Kit's BarcodeScanner: ML Kit's barcode model is native and cannot run on the JVM
// host (Robolectric). This one really decodes the frame's luminance with ZXing core (all formats
// it reads). As with ML Kit, a frame without a readable code succeeds with an empty list.
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class BarcodeScanner {

    private static final Map<DecodeHintType, Object> HINTS = new EnumMap<>(DecodeHintType.class);

    static {
        HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    }

    public Task<List<Barcode>> process(InputImage image) {
        try {
            int w = image.getWidth();
            int h = image.getHeight();
            PlanarYUVLuminanceSource source =
                    new PlanarYUVLuminanceSource(image.getLuminance(), w, h, 0, 0, w, h, false);
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), HINTS);
            return Tasks.forResult(Collections.singletonList(new Barcode(result.getText())));
        } catch (NotFoundException e) {
            return Tasks.forResult(Collections.<Barcode>emptyList());
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }
}
