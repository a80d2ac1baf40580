/*
 * Drives the PIN unlock screen through observable fields bound to the layout. addDigit and
 * deleteDigit fill or clear the four digit slots in order. Once four characters are present, the
 * joined string goes to PinLock: a match unlocks and finishes the host activity, and a mismatch
 * clears the slots and shows an error. In parallel, updateBiometricState decides whether
 * biometrics are shown, and when they are available and enabled it builds the prompt and starts
 * it. A successful scan unlocks the same way as a correct PIN.
 */
package ru.renrador.mytech2.ui.code

import android.text.SpannableString
import android.text.style.ImageSpan
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.helpers.PinLock
import ru.renrador.mytech2.App
import ru.renrador.mytech2.R
import ru.renrador.mytech2.ui.BaseFragment
import java.util.concurrent.Executor

class LockViewModel(val fragment: BaseFragment): ViewModel() {
    // экран блокировки
    private lateinit var promptInfo: BiometricPrompt.PromptInfo
    private lateinit var biometricPrompt : BiometricPrompt
    private lateinit var executor: Executor
    val error = ObservableField<SpannableString>()

    private val biometricFlag = ObservableField<Boolean>(false)
    // цифры кода pin-код
    val digit1 = ObservableField<String>("")
    val digit2 = ObservableField<String>("")
    val digit3 = ObservableField<String>("")
    val digit4 = ObservableField<String>("")

    /**
     * Each placeholder holds a span-decorated string for an empty digit slot; showPlaceholders
     * fills them once a context is available for the image.
     */
    val placeholder1 = ObservableField(SpannableString(""))
    val placeholder2 = ObservableField(SpannableString(""))
    val placeholder3 = ObservableField(SpannableString(""))
    val placeholder4 = ObservableField(SpannableString(""))

    private val password = ObservableField<String>() // password in string to check
    val biometricVisible = ObservableField<Boolean>(PinLock.isBiometricEnabled())

    // поля с цифрами пин-кода
    private val digitFields = listOf(
        digit1, digit2, digit3, digit4
    )


    // *** доступ по пин-коду ***

    // если ввод кода завершен, проверяем правильный ли код введен
    private fun checkPin(enteredPin: String) {
        // Clears any earlier message before the result is known, so a success leaves no stale
        // error behind.
        error.set(SpannableString(""))
        if(PinLock.isPinCorrect(enteredPin)) {
            PinLock.unlock()
            fragment.activity?.finish()
        }
        else {
            // A wrong PIN resets both the stored password and all four slots, so the next attempt
            // starts from the first slot.
            password.set("")
            clearDigits()

            error.set(SpannableString(
                App.appResources!!.getString(R.string.error_pin_code_wrong)
            ))
        }
    }

    private fun clearDigits() {
        digitFields.forEach { it.set("") }
    }

    private fun setupBiometric() {
        // The main-thread executor makes the callbacks below run on the UI thread, where the toast
        // and finish calls are made.
        executor = ContextCompat.getMainExecutor(fragment.requireContext())
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(
                errorCode: Int,
                errString: CharSequence
            ) {
                super.onAuthenticationError(errorCode, errString)
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                fragment.showToast(App.appResources!!.getString(R.string.error_pin_code_biometric))
            }

            override fun onAuthenticationSucceeded(
                result: BiometricPrompt.AuthenticationResult
            ) {
                super.onAuthenticationSucceeded(result)
                PinLock.unlock()
                fragment.activity?.finish()
            }
        }
        biometricPrompt = BiometricPrompt(fragment, executor, callback)

        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(App.appResources!!.getString(R.string.app_name))
            .setSubtitle(App.appResources!!.getString(R.string.pin_code_biometric_desc))
            .setNegativeButtonText(App.appResources!!.getString(R.string.close))
            .build()

        // The prompt opens as soon as it is built, so every onResume that reaches this point shows
        // it again.
        authenticateBiometric()
    }


    fun updateBiometricState() {
        val biometricManager = BiometricManager.from(fragment.requireContext())
        // Only the three listed error codes hide the biometric button; any other result leaves
        // biometricVisible unchanged.
        when (biometricManager.canAuthenticate()) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                if(PinLock.isBiometricEnabled()) {
                    biometricVisible.set(PinLock.isBiometricEnabled())
                    setupBiometric()
                }
            }

            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE,
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE,
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> biometricVisible.set(false)
        }
    }
    fun showPlaceholders() {
        val image = ImageSpan(fragment.requireContext(), R.drawable.ic_code_placeholder)
        val spannableString = SpannableString("_")
        // One shared SpannableString is set into all four fields; the image span covers the single
        // "_" character and replaces it on screen.
        spannableString.setSpan(image, 0, 1, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)

        placeholder1.set(spannableString)
        placeholder2.set(spannableString)
        placeholder3.set(spannableString)
        placeholder4.set(spannableString)
    }

    fun deleteDigit() {
        error.set(SpannableString(""))
        // Walks backwards and clears only the last non-empty slot, so "1","2","","" becomes
        // "1","","",""; with every slot empty nothing changes.
        for(i in digitFields.size-1 downTo 0) {
            if (digitFields[i].get()!!.isNotEmpty()) {
                digitFields[i].set("")
                break
            }
        }
    }

    fun addDigit(digit: Int) {
        val password = StringBuilder("")
        if(password.length < 4) {
            error.set(SpannableString(""))

            // Collects filled digits up to the first empty slot, writes the new digit there and
            // stops. For "1","2","","" and digit 7, the slots become "1","2","7","" and password
            // is "127", so no check runs yet. If all four slots are already full, no slot changes
            // and the existing four digits are checked again.
            for(i in digitFields.indices) {
                password.append(digitFields[i].get()!!)
                if(digitFields[i].get()!!.isEmpty()) {
                    digitFields[i].set("$digit")
                    password.append(digitFields[i].get()!!)
                    break
                }
            }

            if (password.length == 4) {
                checkPin(password.toString())
            }
        }
    }

    /**
     * Joins the slots the same way as addDigit but adds no digit; the check runs only when the
     * joined text is exactly four characters.
     */
    fun checkPinIfComplete() {
        val password = StringBuilder("")
        for (field in digitFields) {
            password.append(field.get()!!)
        }
        if (password.length == 4) {
            checkPin(password.toString())
        }
    }

    // запустить биометрию
    fun authenticateBiometric() {
        // Requires setupBiometric to have run first; otherwise the lateinit prompt fields are
        // uninitialized and this throws.
        biometricPrompt.authenticate(promptInfo)
    }
}
