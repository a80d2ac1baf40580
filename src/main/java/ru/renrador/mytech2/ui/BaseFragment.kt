/*
 * Helpers shared by fragments: a long toast, plus layout animation and soft keyboard display, both
 * deferred by 500 ms. The keyboard is shown only if the fragment is still added when the delay
 * runs out.
 */
package ru.renrador.mytech2.ui

import android.animation.LayoutTransition
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.fragment.app.Fragment

import ru.renrador.mytech2.App

open class BaseFragment : Fragment() {

    fun showToast(message: CharSequence) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    private fun enableLayoutTransition(layout: ViewGroup) {
        layout.layoutTransition = LayoutTransition()
    }

    /**
     * Must run on a thread that has a Looper, because myLooper() is asserted non-null. Changes
     * made to the layout during the first 500 ms are not animated.
     */
    fun enableLayoutTransitionDelayed(layout: ViewGroup) {
        Handler(Looper.myLooper()!!).postDelayed({
            enableLayoutTransition(layout)
        }, 500)
    }

    private fun showKeyboard(fragment: BaseFragment, editText: EditText) {
        // Guards against the fragment being detached during the delay. The cursor is moved to the
        // end of the text before the keyboard opens.
        if (fragment.isAdded) {
            editText.setSelection(editText.text.length)
            val imm: InputMethodManager = App.instance
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun showKeyboardDelayed(editText: EditText) {
        editText.postDelayed({ showKeyboard(this, editText) }, 500)
    }
}
