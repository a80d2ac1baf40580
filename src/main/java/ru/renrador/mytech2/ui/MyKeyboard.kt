/*
 * A numeric on-screen keypad view that inflates its own key layout and writes into whatever
 * InputConnection its owner assigns. Every key click goes to onClick. For a digit key, onClick
 * looks up the text for the clicked view's id and commits it. For the clear key, it deletes either
 * the current selection or the character before the cursor. Until inputConnection is set, clicks
 * do nothing.
 */
package ru.renrador.mytech2.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputConnection
import android.widget.LinearLayout
import android.widget.TextView

import ru.renrador.mytech2.R

class MyKeyboard @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private lateinit var key1: TextView
    private lateinit var key2: TextView
    private lateinit var key3: TextView
    private lateinit var key4: TextView
    private lateinit var key5: TextView
    private lateinit var key6: TextView
    private lateinit var key7: TextView
    private lateinit var key8: TextView
    private lateinit var key9: TextView
    private lateinit var key0: TextView
    private lateinit var clearCodeView: TextView
    /**
     * Maps each key's view id to the text it commits. The clear key's "-1" entry is never read,
     * because onClick handles that id before any lookup.
     */
    private val keyValues = SparseArray<String>()
    var inputConnection: InputConnection? = null

    init {
        // With attachToRoot set to true, the inflated keys become children of this LinearLayout,
        // so the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.keyboard, this, true)

        key1 = findViewById<TextView>(R.id.tv_key1)
        key1.setOnClickListener(this)

        key2 = findViewById<TextView>(R.id.tv_key2)
        key2.setOnClickListener(this)

        key3 = findViewById<TextView>(R.id.tv_key3)
        key3.setOnClickListener(this)

        key4 = findViewById<TextView>(R.id.tv_key4)
        key4.setOnClickListener(this)

        key5 = findViewById<TextView>(R.id.tv_key5)
        key5.setOnClickListener(this)

        key6 = findViewById<TextView>(R.id.tv_key6)
        key6.setOnClickListener(this)

        key7 = findViewById<TextView>(R.id.tv_key7)
        key7.setOnClickListener(this)

        key8 = findViewById<TextView>(R.id.tv_key8)
        key8.setOnClickListener(this)

        key9 = findViewById<TextView>(R.id.tv_key9)
        key9.setOnClickListener(this)

        key0 = findViewById<TextView>(R.id.tv_key0)
        key0.setOnClickListener(this)

        clearCodeView = findViewById<TextView>(R.id.tv_clear_code)
        clearCodeView.setOnClickListener(this)

        keyValues.put(R.id.tv_key1, "1")
        keyValues.put(R.id.tv_key2, "2")
        keyValues.put(R.id.tv_key3, "3")
        keyValues.put(R.id.tv_key4, "4")
        keyValues.put(R.id.tv_key5, "5")
        keyValues.put(R.id.tv_key6, "6")
        keyValues.put(R.id.tv_key7, "7")
        keyValues.put(R.id.tv_key8, "8")
        keyValues.put(R.id.tv_key9, "9")
        keyValues.put(R.id.tv_key0, "0")
        keyValues.put(R.id.tv_clear_code, "-1")
    }

    override fun onClick(view: View) {
        // Copying the mutable property to a local val lets the compiler treat it as non-null for
        // the rest of the method.
        val inputConnection = inputConnection ?: return

        if (view.id == R.id.tv_clear_code) {

            // With no selection, the selected text is null or empty, so one character before the
            // cursor is removed. Otherwise, committing an empty string replaces the selection.
            if (TextUtils.isEmpty(inputConnection.getSelectedText(0))) {
                inputConnection.deleteSurroundingText(1, 0)
            } else {
                inputConnection.commitText("", 1)
            }

        } else {
            val value = keyValues[view.id]
            inputConnection.commitText(value, 1)
        }

    }
}
