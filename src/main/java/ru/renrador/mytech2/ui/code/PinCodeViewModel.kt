/*
 * A view model drives a four-digit PIN screen. It mirrors the typed code into four digit cells and
 * placeholder icons, and submits the code once four characters are present. updateTitle must run
 * after the fragment's view exists: it sets the title, fixes setupMode from the mode, registers
 * the change callback on code and prepares the hidden input field. submitCode then branches on
 * setupMode and type to ask for a repeat entry, store a new PIN, verify the old PIN before a
 * change, or unlock, clear the PIN or disable biometrics. onCleared removes the callback.
 */
package ru.renrador.mytech2.ui.code

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import pincode.PinCodeMode
import ru.renrador.mytech2.App
import ru.renrador.mytech2.R
import ru.renrador.mytech2.ui.BaseFragment
import app.helpers.PinLock

/**
 * prevPassword holds the first entry while the user repeats a new PIN; null or empty means this
 * screen takes the first entry.
 */
class PinCodeViewModel(private val fragment: BaseFragment, private val type: PinCodeMode, private val prevPassword: String?, private val isEnableBiometric: Boolean) :
	ViewModel() {

	private var callback: Observable.OnPropertyChangedCallback? = null
	/**
	 * Only updateTitle sets this, to true for SET and CHANGE; before it runs, submitCode treats
	 * every mode as non-setup.
	 */
	private var setupMode = false
	val titleText = ObservableField(
		App.appResources!!.getString(
			R.string.pin_code_enter
		)
	)
	val errorText = ObservableField<SpannableString>()
	val biometricVisible = ObservableField(false)
	val digit1 = ObservableField("")
	val digit2 = ObservableField("")
	val digit3 = ObservableField("")
	val digit4 = ObservableField("")
	val placeholder1 = ObservableField<SpannableString>()
	val placeholder2 = ObservableField<SpannableString>()
	val placeholder3 = ObservableField<SpannableString>()
	val placeholder4 = ObservableField<SpannableString>()
	/**
	 * The whole typed text. Each change refills the digit cells and may trigger submitCode.
	 */
	val code = ObservableField<String>()
	val isLoading = ObservableField(false)

	private fun moveCursorToEnd(text: EditText, view: View){
		text.setSelection(text.text!!.length)
	}

	private fun focusInputAndShowKeyboard(text: EditText, model: PinCodeViewModel){
		text.requestFocus()
		model.fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)
			.let { it as InputMethodManager }
			.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT)
	}

	fun submitCode(code: String) {
		errorText.set(SpannableString(""))
			// updateTitle sets setupMode true only for SET and CHANGE, so at most one of these
			// three blocks runs per call.
			if (setupMode && type == PinCodeMode.SET) {
				if (prevPassword.isNullOrEmpty()) {
					fragment.requireActivity().supportFragmentManager.beginTransaction()
						.apply {
							// The new fragment gets this code as its prevPassword, so it shows the
							// retry title and compares the second entry against it.
							val fragment = PinCodeFragment.newInstanceWithPassword(PinCodeMode.SET, code, isEnableBiometric)
							setCustomAnimations(
								R.anim.pop_enter,
								R.anim.exit,
								0,
								R.anim.pop_exit
							)
							addToBackStack("PinCodeRetry")
							add(
								R.id.container,
								fragment,
								"PinCodeRetry"
							)
						}
						.commit()
					// Clearing code fires the callback with an empty string, which blanks all four
					// digit cells.
					this@PinCodeViewModel.code.set("")
					errorText.set(SpannableString(""))
				} else if (prevPassword == code) {
					// The flag is written only when enabled, so a false value leaves the stored
					// biometric setting as it was.
					if (isEnableBiometric) PinLock.setBiometricEnabled(isEnableBiometric)
					PinLock.setPin(code)
					fragment.activity?.finish()
				} else {
					this.code.set("")
					errorText.set(
						SpannableString(
							App.appResources!!.getString(
								R.string.error_pin_code_wrong
							)
						)
					)
				}

			}
			if (setupMode && type == PinCodeMode.CHANGE) {
				if (PinLock.isPinCorrect(code)) {
					val intent =
						Intent(fragment.activity, PinCodeActivity::class.java)
					// After the old PIN checks out, the activity is restarted in SET mode so a new
					// PIN can be entered.
					intent.putExtra("PIN_FRAGMENT_TYPE", PinCodeMode.SET)
					fragment.activity?.startActivity(intent)
					fragment.activity?.overridePendingTransition(
						R.anim.pop_enter,
						R.anim.no_animation
					)
					fragment.activity?.finish()
				} else {
					this.code.set("")
					errorText.set(
						SpannableString(
							App.appResources!!.getString(
								R.string.error_pin_code_wrong
							)
						)
					)
				}

			}
			if (!setupMode) {
				if (PinLock.isPinCorrect(code)) {
					when (type) {
						PinCodeMode.ENTER -> {
							PinLock.unlock()
							fragment.activity?.finish()
						}
						PinCodeMode.CLEAR -> {
							PinLock.clearPin()
							PinLock.unlock()
							fragment.activity?.finish()
						}
						PinCodeMode.CLEAR_BIOMETRIC -> {
							PinLock.setBiometricEnabled(false)
							fragment.activity?.finish()
						}
						else -> {
							// For other types the PIN is accepted, but the title is reset and the
							// screen stays open.
							titleText.set(App.appResources!!.getString(R.string.pin_code_enter))
						}
					}
				} else {
					this.code.set("")
					errorText.set(
						SpannableString(
							App.appResources!!.getString(
								R.string.error_pin_code_wrong
							)
						)
					)
				}

			}
	}

	fun updateTitle() {
		when (type) {
			PinCodeMode.ENTER -> {
				titleText.set(App.appResources!!.getString(R.string.pin_code_enter))
				setupMode = false
			}
			PinCodeMode.SET -> {
				when (prevPassword.isNullOrEmpty()) {
					true ->
						titleText.set(App.appResources!!.getString(R.string.pin_code_set))

					else ->
						titleText.set(App.appResources!!.getString(R.string.pin_code_retry))

				}
				setupMode = true
			}
			PinCodeMode.CHANGE -> {
				titleText.set(App.appResources!!.getString(R.string.pin_code_change))
				setupMode = true
			}
			else -> {
				titleText.set(App.appResources!!.getString(R.string.pin_code_clear))
				setupMode = false
			}
		}

		// The callback fills the cells by position. For example, "12" gives digit1 "1", digit2 "2"
		// and blanks the rest, while "1234" fills all four and submits. Any string of four or more
		// characters is submitted whole.
		callback = object: Observable.OnPropertyChangedCallback() {
			override fun onPropertyChanged(
				observable: Observable,
				propertyId: Int
			) {
				code.get()?.let{
					if (it.isEmpty()) {
						digit1.set("")
						digit2.set("")
						digit3.set("")
						digit4.set("")
					} else {
						errorText.set(SpannableString(""))
						digit1.set(it[0].toString())
						if (it.length > 1) {
							digit2.set(it[1].toString())
						} else {
							digit2.set("")
						}
						if (it.length > 2) {
							digit3.set(it[2].toString())
						} else {
							digit3.set("")
						}
						if (it.length > 3) {
							digit4.set(it[3].toString())
						} else {
							digit4.set("")
						}
					}
					if (it.length >= 4) {
						submitCode(it)
					}
				}
			}
		}
		code.addOnPropertyChangedCallback(callback!!)

		// Управление полем ввода
		fragment.requireView().findViewById<EditText>(R.id.et_all_code).apply {
			isCursorVisible = false
			// A click moves the caret to the end, so new digits are appended rather than inserted
			// in the middle.
			this.setOnClickListener {
				moveCursorToEnd(this, it)
			}
			isLongClickable = false

			// All four placeholders share one span string that shows the placeholder icon in place
			// of its single character.
			val icon = ImageSpan(fragment.requireContext(), R.drawable.ic_code_placeholder)
			SpannableString("_").apply { setSpan(icon, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE) }.let {
				placeholder1.set(it)
				placeholder2.set(it)
				placeholder3.set(it)
				placeholder4.set(it)
			}
			// The focus and keyboard request is posted to the view's queue and runs 150 ms later.
			postDelayed({
				focusInputAndShowKeyboard(this, this@PinCodeViewModel)
			}, 150L)
		}
	}

	fun goBack(){
		fragment.requireActivity().onBackPressed()
	}

	override fun onCleared() {
		super.onCleared()
		// callback stays null if updateTitle never ran.
		if (callback != null)
		code.removeOnPropertyChangedCallback(callback!!)
	}
}
