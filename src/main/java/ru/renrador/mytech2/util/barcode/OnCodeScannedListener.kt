package ru.renrador.mytech2.util.barcode

interface OnCodeScannedListener {

    /**
     * Receives each scanned code as text; the Kotlin type rules out null.
     */
    fun onCodeScanned(code: String)

}
