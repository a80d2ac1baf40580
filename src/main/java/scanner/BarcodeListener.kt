/*
 * Callback interface that implementers use to receive scanned barcode text as a String.
 */
package scanner

interface BarcodeListener {

    fun onCodeScanned(code: String)

}
