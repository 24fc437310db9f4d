package app.textchange.flow

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import reactivecircus.flowbinding.common.InitialValueFlow
import reactivecircus.flowbinding.common.asInitialValueFlow
import reactivecircus.flowbinding.common.checkMainThread
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

/**
 * Build a flow of the text of this [TextView], emitted on each text change.
 *
 * Values are conflated, and the current text of this [TextView] is supplied
 * through [asInitialValueFlow].
 */
fun TextView.textChanges(): InitialValueFlow<CharSequence> {
    // We use callbackFlow here because TextWatcher works as a callback (observer)

    val flow = callbackFlow<CharSequence> {
        // TextWatcher callbacks run on the main thread, so collection must start there.
        checkMainThread()
        val listener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Only onTextChanged emits; the other two callbacks are required by TextWatcher
                // and intentionally do nothing.
                trySend(s)
            }

            override fun afterTextChanged(s: Editable) {}
        }
        this@textChanges.addTextChangedListener(listener)

        // Unregister the listener when the flow is cancelled
        awaitClose { this@textChanges.removeTextChangedListener(listener) }
    }

    // Conflation keeps only the latest text when the collector is slow; the current text supplies
    // the initial state.
    return flow.conflate().asInitialValueFlow { this.text }
}
