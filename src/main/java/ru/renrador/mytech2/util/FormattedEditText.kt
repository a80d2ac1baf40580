/*
 * A FrameLayout custom view that wraps a phone EditText and a second EditText that shows a mask
 * hint, both sized from the textSize attribute. The nested helper's binding adapters set its text
 * and color. Once an inverse listener is bound, they also attach a phone-formatting watcher that
 * keeps a leading plus, seeds the country prefix and redraws the mask after each change.
 */
package ru.renrador.mytech2.util

import android.content.Context
import android.os.Build
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.EditText
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import app.helpers.CountryCodeResolver
import app.helpers.PhoneUtils
import ru.renrador.mytech2.R

class FormattedEditText : FrameLayout {

    private lateinit var mainEditText: EditText
    private lateinit var hintEditText: EditText
    private var textSize: Float = 0f

    val mainEdt: EditText
        get() = mainEditText

    val hintEdt: EditText
        get() = hintEditText

    constructor(context: Context, attributeSet: AttributeSet) : super(
        context, attributeSet
    ) {
        // Attributes must be read before initViews applies textSize to both fields; the pixel
        // dimension falls to 0 if the attribute is absent.
        readAttributes(attributeSet)

        initViews()
    }

    private fun initViews() {
        inflate(context, R.layout.formatted_edittext, this)
        mainEditText = this.findViewById(R.id.edt_phone)
        hintEditText = this.findViewById(R.id.edt_hint)
        mainEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        hintEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

     private fun readAttributes(attributeSet: AttributeSet) {
         val attributes =
             context.theme.obtainStyledAttributes(attributeSet, R.styleable.FormattedEditText, 0, 0)
         try {
             textSize = attributes.getDimension(R.styleable.FormattedEditText_textSize, 0f)
         } finally {
             attributes.recycle()
         }
     }

    fun getText(): String {
        return mainEditText.text.toString()
    }

    fun setText(text: String) {
        mainEditText.setText(text)
    }

    fun setTextColor(color: Int) {
        mainEditText.setTextColor(color)
    }

    object FormattedEditTextHelper {

        @JvmStatic
        fun getRawText(edt: FormattedEditText): String {
            return edt.getText()
        }

        @BindingAdapter(
            "bind:color"
        )
        @JvmStatic
        fun setColor(view: FormattedEditText, color: Int) {
            view.setTextColor(color)
        }

        @BindingAdapter(
            "bind:text"
        )
        @JvmStatic
        fun setPhoneText(view: FormattedEditText, text: String?) {
            if (text != null) {
                val textValue: String = view.getText()
                // Skipping an unchanged value keeps a binding update from firing the watcher and
                // looping back through onChange.
                if (text != textValue) {
                    view.setText(text)
                }
            }
        }

        @BindingAdapter(value = ["text"], requireAll = false)
        @JvmStatic
        fun bindPhone(formattedEdt: FormattedEditText, listener: InverseBindingListener?) {
            if (listener != null) {
                val mainEdt: EditText = formattedEdt.mainEdt
                val hintEdt: EditText = formattedEdt.hintEdt
                mainEdt.addTextChangedListener(object : PhoneNumberFormattingTextWatcher() {
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        super.onTextChanged(s, start, before, count)
                        // An emptied field is refilled with a plus sign and the cursor is placed
                        // after it. That setText runs onTextChanged again with a non-empty string.
                        if (s!!.isEmpty()) {
                            mainEdt.setText("+")
                            mainEdt.setSelection(1)
                        }
                        applyHint(s, hintEdt)
                        listener.onChange()
                    }
                })
                // Only an empty field, or one holding nothing but plus signs, spaces and hyphens,
                // is seeded, e.g. with "+7". This runs after the watcher is attached, so onChange
                // also passes the prefix to the bound value.
                if (mainEdt.text.isNullOrEmpty() ||
                    PhoneUtils.stripFormatting(mainEdt.text.toString()).isEmpty()
                ) {
                    mainEdt.setText(CountryCodeResolver.getPhonePrefix(mainEdt.context))
                    mainEdt.setSelection(mainEdt.length())
                }
            }
        }

        private fun applyHint(s: CharSequence, text: EditText) {
            var hint = ""
            // The mask appears only for "+7" numbers not starting with "+7 7": for exactly "+7",
            // or once the watcher has inserted spaces, as in "+7 916". "+79" and "+7 701" get no
            // mask.
            if ((s.length <= 4 || s.contains(" ")) && !s.startsWith("+7 7") && s.startsWith("+7") && (s.length == 2 || s.contains(
                    " "
                ))
            ) hint = "+0 000 000-00-00    "
            val spn = SpannableString(hint)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && hint.isNotEmpty()) {
                if (spn.length >= s.length) {
                    // Mask characters up to the typed length are made transparent, so only the
                    // untyped part shows; e.g. "+7 916" hides the first 6. From 18 typed
                    // characters on, the whole mask is hidden.
                    val end = if (s.length >= 18) spn.length else s.length
                    spn.setSpan(
                        ForegroundColorSpan(
                            text.context.resources.getColor(
                                android.R.color.transparent
                            )
                        ), 0, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                text.setText(spn)
            } else text.setText(SpannableString(""))
        }
    }
}
