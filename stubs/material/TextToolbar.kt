// Stands in for the text field's floating selection toolbar as androidx.compose.foundation installs it: a long press
// selects (all, when nothing is selected) and launches the toolbar handler (app.selection.SelectionToolbarCallback),
// which asks selectionState for this event's ActionMode.Callback and starts it floating over the field; the callback
// fills the menu through app.selection.TextMenuPopulator from the field's context-menu data (the text classifier's
// actions for the selection, cut, copy, paste, select all), each item acting on the field and closing the session
// (app.selection.EventChannel), which hides the toolbar.
// Selection changes while it shows have it rebuild its menu and move (its callbacks of kinds 1 and 2).
// Also the toolbar of selectable text inside a selection container (SelectionContainerKt): one handler per container over the host view,
// shown by a long press on a text with that text's menu data (copy, select all), and placed over the selection through the
// container's coordinates provider (the handler's third argument, app.pairing.StateActions kind 0).
package material

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.graphics.RectF
import android.text.Selection
import android.text.Spannable
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassificationManager
import android.widget.EditText
import android.widget.TextView
import app.selection.EventChannel
import app.selection.SelectionToolbarCallback
import app.selection.TextMenuPopulator
import foundation.SelectionContainerKt
import foundation.TextClassificationContextMenuItem
import foundation.TextContextMenuComponent
import foundation.TextContextMenuData
import foundation.TextContextMenuItem
import foundation.TextContextMenuSeparator
import foundation.TextToolbarEvent
import layout.LayoutCoordinates

object TextToolbar {
    /** Installs the toolbar on field (whose selection changes must be passed to [selectionChanged]). */
    @JvmStatic
    fun install(field: EditText): SelectionToolbarCallback {
        lateinit var toolbar: SelectionToolbarCallback
        val menuData = { menuData(field, toolbar) }
        toolbar = SelectionToolbarCallback(field, { fieldModeCallback(field, toolbar, EventChannel()) }, menuData)
        field.setOnLongClickListener {
            (toolbar.focusTrigger.callback as (Any?) -> Any?).invoke({ field.requestFocus() })
            if (!field.hasSelection()) field.selectAll()
            ToolbarShow.launch(toolbar, TextToolbarEvent())
            true
        }
        return toolbar
    }

    /** The toolbar handler of a selection container over anchor (the host view), placed through coordinates. */
    @JvmStatic
    fun container(anchor: View, coordinates: () -> Any?): SelectionToolbarCallback {
        lateinit var toolbar: SelectionToolbarCallback
        toolbar = SelectionToolbarCallback(anchor, { textModeCallback(toolbar, (it as SelectedText).text, EventChannel()) }, coordinates)
        return toolbar
    }

    /** Makes text (inside the container of toolbar) selectable: a long press selects (all, when nothing is) and shows the toolbar. */
    @JvmStatic
    fun selectable(text: TextView, toolbar: SelectionToolbarCallback) {
        text.setTextIsSelectable(true)
        text.setOnLongClickListener {
            if (!text.hasSelection()) Selection.selectAll(text.text as Spannable)
            ToolbarShow.launch(toolbar, SelectedText(text))
            true
        }
    }

    /** The toolbar event of a selectable text: the text whose selection the menu acts on. */
    private class SelectedText(val text: TextView) : TextToolbarEvent()

    @JvmStatic
    fun selectionChanged(toolbar: SelectionToolbarCallback?) {
        toolbar ?: return
        toolbar.showCallback.invoke(Unit)
        toolbar.hideCallback.invoke(Unit)
    }

    private fun textModeCallback(toolbar: SelectionToolbarCallback, text: TextView, session: EventChannel): ActionMode.Callback {
        val populator = TextMenuPopulator(session, { menuData(text, toolbar) }, { null }, toolbar.anchorView)
        // The selection's bounds in the text, moved into the container's and then the host view's coordinates.
        return modeCallback(toolbar, populator) { outRect ->
            val bounds = selectionBounds(text) ?: return@modeCallback false
            val coordinates = toolbar.contentProvider.invoke() as LayoutCoordinates
            val inContainer = coordinates.localPositionOf(text, bounds.left, bounds.top)
            val at = coordinates.localToRoot(inContainer.x, inContainer.y)
            outRect.set(at.x.toInt(), at.y.toInt(), (at.x + bounds.width()).toInt(), (at.y + bounds.height()).toInt())
            true
        }
    }

    /** The selection's bounds in text's own coordinates, its padding included and at least a pixel wide; null before its layout. */
    private fun selectionBounds(text: TextView): RectF? {
        val layout = text.layout ?: return null
        val start = text.selectionStart.coerceAtLeast(0)
        val end = text.selectionEnd.coerceAtLeast(start)
        val left = layout.getPrimaryHorizontal(start)
        val right = layout.getPrimaryHorizontal(end).coerceAtLeast(left + 1)
        val bounds = RectF(left, layout.getLineTop(layout.getLineForOffset(start)).toFloat(), right, layout.getLineBottom(layout.getLineForOffset(end)).toFloat())
        bounds.offset(text.totalPaddingLeft.toFloat(), text.totalPaddingTop.toFloat())
        return bounds
    }

    /** Per text: the selection last sent to the classifier, and its answer once that has come. */
    private val classified = java.util.WeakHashMap<TextView, Pair<String, TextClassification?>>()

    /**
     * The system text classifier's answer for text's selection. It is asked off the main thread, as the
     * classifier may block; when the answer comes, toolbar rebuilds its menu with it.
     */
    private fun classification(text: TextView, toolbar: SelectionToolbarCallback): TextClassification? {
        val start = minOf(text.selectionStart, text.selectionEnd)
        val end = maxOf(text.selectionStart, text.selectionEnd)
        val asked = "$start:$end:${text.text}"
        classified[text]?.let { if (it.first == asked) return it.second }
        classified[text] = asked to null
        val classifier = text.context.getSystemService(TextClassificationManager::class.java)?.textClassifier ?: return null
        val request = TextClassification.Request.Builder(text.text.toString(), start, end).build()
        Thread {
            val answer = runCatching { classifier.classifyText(request) }.getOrNull()
            text.post {
                if (classified[text]?.first != asked) return@post
                classified[text] = asked to answer
                selectionChanged(toolbar)
            }
        }.start()
        return null
    }

    /** The menu over text's selection: cut and paste only when it is an editable field; an item acts and hides toolbar. */
    private fun menuData(text: TextView, toolbar: SelectionToolbarCallback): TextContextMenuData {
        val editable = text is EditText
        val items = ArrayList<TextContextMenuComponent>()
        fun add(id: Int, label: Int) {
            items.add(TextContextMenuItem(id, text.context.getString(label), { session ->
                text.onTextContextMenuItem(id)
                (session as AutoCloseable).close()
                toolbar.actionMode?.finish()
                Unit
            }))
        }
        if (text.hasSelection()) {
            // What the system text classifier makes of the selection comes first: each of its actions, or its own
            // intent when it has none.
            val classification = classification(text, toolbar)
            @Suppress("DEPRECATION")
            if (classification != null && classification.actions.isEmpty() && classification.intent != null) items.add(TextClassificationContextMenuItem(-1, classification, -1))
            classification?.actions?.indices?.forEach { items.add(TextClassificationContextMenuItem(it, classification, it)) }
            if (editable) add(android.R.id.cut, android.R.string.cut)
            add(android.R.id.copy, android.R.string.copy)
        }
        val clipboard = text.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        if (editable && clipboard.hasPrimaryClip()) add(android.R.id.paste, android.R.string.paste)
        if (text.text.isNotEmpty() && !(text.selectionStart == 0 && text.selectionEnd == text.text.length)) {
            items.add(TextContextMenuSeparator.INSTANCE)
            add(android.R.id.selectAll, android.R.string.selectAll)
        }
        return TextContextMenuData(items)
    }

    private fun fieldModeCallback(field: EditText, toolbar: SelectionToolbarCallback, session: EventChannel): ActionMode.Callback {
        val populator = TextMenuPopulator(session, toolbar.contentProvider, { null }, field)
        // The field is the mode's anchor, so its selection's bounds stay in its own coordinates.
        return modeCallback(toolbar, populator) { outRect ->
            val bounds = selectionBounds(field) ?: return@modeCallback false
            outRect.set(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt())
            true
        }
    }

    /** The floating ActionMode of toolbar's session; place sets its rect, or gives false for the default place. */
    private fun modeCallback(toolbar: SelectionToolbarCallback, populator: TextMenuPopulator, place: (Rect) -> Boolean) =
        object : ActionMode.Callback2() {
            override fun onCreateActionMode(mode: ActionMode, menu: Menu) = populator.populateMenu(menu)
            override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = populator.populateMenu(menu)
            override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = false
            override fun onDestroyActionMode(mode: ActionMode) {
                if (toolbar.actionMode === mode) toolbar.actionMode = null
            }
            override fun onGetContentRect(mode: ActionMode, view: View, outRect: Rect) {
                if (!place(outRect)) super.onGetContentRect(mode, view, outRect)
            }
        }
}
