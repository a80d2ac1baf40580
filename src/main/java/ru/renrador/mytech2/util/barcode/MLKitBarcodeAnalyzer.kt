package ru.renrador.mytech2.util.barcode

import android.annotation.SuppressLint
import android.util.Log
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import scanner.BarcodeListener

/**
 * Analyzes if there is a barcode in the frame by using Google's ML Kit lib and passes a String
 * value in case it finds one
 */
class MLKitBarcodeAnalyzer(
    private val listener: BarcodeListener
) : ImageAnalysis.Analyzer {

    /**
     * Set while an ML Kit pass is running, so only one frame is processed at a time.
     */
    private var scanning: Boolean = false

    /** One scanner client for every frame that this analyzer reads. */
    private val scanner = BarcodeScanning.getClient()

    @SuppressLint("UnsafeExperimentalUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image ?: return imageProxy.close()
        if (!scanning ) {
            scanning = true

            val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)

            scanner.process(image)
                .addOnSuccessListener { barcodes ->
                    val barcodeString = barcodes.firstOrNull()?.rawValue
                    if (barcodeString != null) {
                        Log.d("Barcode", barcodeString)
                        listener.onCodeScanned(barcodeString)
                    }
                    // The frame is closed only after ML Kit has finished with it. Closing hands it
                    // back to CameraX.
                    scanning = false
                    imageProxy.close()
                }
                .addOnFailureListener {
                    // The flag is also reset on failure, or no later frame would ever be scanned.
                    scanning = false
                    imageProxy.close()
                }
        }
    }
}
