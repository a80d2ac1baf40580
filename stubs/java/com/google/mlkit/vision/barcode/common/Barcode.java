// Stand-in for ML Kit's Barcode: ML Kit's barcode model is native and cannot run on the JVM host
// (Robolectric), so the scanner stand-in decodes with ZXing core and hands its text on here. Only
// the member the app calls is kept: getRawValue().
package com.google.mlkit.vision.barcode.common;

public class Barcode {

    private final String rawValue;

    public Barcode(String rawValue) {
        this.rawValue = rawValue;
    }

    /** The raw (undecorated) text of the code, as read from the image. */
    public String getRawValue() {
        return rawValue;
    }
}
