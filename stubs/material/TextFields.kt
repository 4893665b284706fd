// Stands in for androidx.compose.material3.OutlinedTextField (a labelled text field bound to a TextFieldValue, with its selection toolbar: TextToolbar).
// Kotlin, since TextFieldValue's constructor and selection take the TextRange value class, which Java can't name.
package material

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import runtime.Composer
import runtime.ComposerImpl

object TextFields {
    /** The String overload's own value: the caller's text with the selection the field last handed on. */
    private class Held(var value: TextFieldValue)

    /** Like the library's String overload: an edit hands onValueChange the new text, and the selection stays the field's. */
    @JvmStatic
    fun outlined(value: String, onValueChange: (Any?) -> Any?, label: String, singleLine: Boolean, composer: Composer) {
        val c = composer as ComposerImpl
        val held = c.remember { Held(TextFieldValue(value, TextRange(value.length))) }
        if (held.value.text != value) held.value = TextFieldValue(value, TextRange(value.length))
        outlined(held.value, { held.value = it as TextFieldValue; onValueChange.invoke(it.text) }, label, singleLine, c)
    }

    /** An EditText showing value (hint = label); an edit that changes the text hands onValueChange the new value and selection. */
    @JvmStatic
    fun outlined(value: TextFieldValue, onValueChange: (Any?) -> Any?, label: String, singleLine: Boolean, composer: Composer) {
        val c = composer as ComposerImpl
        val context = c.context() ?: return
        // Each pass builds a new EditText; the one being typed into hands its focus on to it.
        val focus = c.remember { BooleanArray(1) }
        var toolbar: app.selection.SelectionToolbarCallback? = null
        val field = object : EditText(context) {
            override fun onSelectionChanged(selStart: Int, selEnd: Int) {
                super.onSelectionChanged(selStart, selEnd)
                TextToolbar.selectionChanged(toolbar)
            }
        }
        toolbar = TextToolbar.install(field)
        field.hint = label
        if (singleLine) field.isSingleLine = true
        field.setText(value.text)
        field.setSelection(value.selection.min.coerceIn(0, value.text.length), value.selection.max.coerceIn(0, value.text.length))
        field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                if (text == value.text) return
                if (field.isFocused) focus[0] = true
                onValueChange.invoke(TextFieldValue(text, TextRange(field.selectionStart, field.selectionEnd)))
            }
        })
        c.emit(field)
        if (focus[0]) {
            focus[0] = false
            field.requestFocus()
        }
    }
}
