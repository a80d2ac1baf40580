/*
 * Hosts both PIN screens. The mode taken from the intent picks PinCodeFragment for any mode other
 * than ENTER, and LockFragment for ENTER. Back navigation is refused while an ENTER screen guards
 * a locked app.
 */
package ru.renrador.mytech2.ui.code

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.helpers.PinLock
import pincode.PinCodeMode
import ru.renrador.mytech2.R

class PinCodeActivity: AppCompatActivity() {
    // activity для экрана блокировки и регистрации по PIN
    private var pinType: PinCodeMode = PinCodeMode.ENTER
    private var enableBiometric: Boolean = false

    override fun onBackPressed() {
        if(pinType == PinCodeMode.ENTER && PinLock.isLocked()) return
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pin_code_activity)

        if(intent.hasExtra("PIN_FRAGMENT_TYPE")) {
            // Extras are read before the fragment is chosen; without them the mode stays ENTER and
            // biometrics stay off.
            pinType = intent.getSerializableExtra("PIN_FRAGMENT_TYPE") as PinCodeMode
        }
        if(intent.hasExtra("PIN_ENABLE_BIOMETRIC")) {
            enableBiometric = intent.getBooleanExtra("PIN_ENABLE_BIOMETRIC", false)
        }


        // On recreation the fragment manager restores the existing fragment itself, so adding
        // another here would stack a duplicate.
        if(savedInstanceState == null) {
            if(pinType != PinCodeMode.ENTER) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, PinCodeFragment.newInstance(pinType, enableBiometric))
                    .commitNow()
            }
            else {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, LockFragment())
                    .commitNow()
            }
        }
    }
}
