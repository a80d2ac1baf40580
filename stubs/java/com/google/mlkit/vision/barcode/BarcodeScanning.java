// Stand-in for ML Kit's BarcodeScanning: ML Kit's barcode model is native and cannot run on the JVM
// host (Robolectric). Its client decodes with ZXing core instead (see BarcodeScanner).
package com.google.mlkit.vision.barcode;

public final class BarcodeScanning {

    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return new BarcodeScanner();
    }
}
