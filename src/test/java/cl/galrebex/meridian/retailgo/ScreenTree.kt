@file:OptIn(InternalComposeUiApi::class)

package cl.galrebex.meridian.retailgo

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.Shadows.shadowOf

// What the screen tests share to act through the Compose semantics tree of the running activity,
// in place of Compose's test rule (not served).

/**
 * Compose keeps the main thread's UI dispatcher, with its Choreographer and Handler, for the
 * life of the process; Robolectric gives each test a new Choreographer and drops what was
 * queued. Compose's test rule (not served) resets it between tests; here it is pointed at this
 * test's Choreographer and left idle.
 */
internal fun freshUiDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    val choreographer = Choreographer.getInstance()
    fun set(target: Any, name: String, value: Any?) =
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(target, value)
    set(dispatcher, "choreographer", choreographer)
    set(dispatcher, "handler", Handler.createAsync(Looper.getMainLooper()))
    set(dispatcher, "scheduledTrampolineDispatch", false)
    set(dispatcher, "scheduledFrameDispatch", false)
    set(dispatcher, "toRunOnFrame", ArrayList<Any>())
    set(dispatcher, "spareToRunOnFrame", ArrayList<Any>())
    set(dispatcher.frameClock, "choreographer", choreographer)
}

/** Idles the main looper, frame by frame, until the condition holds (20 s at most). */
internal fun settle(condition: () -> Boolean = { true }) {
    val deadline = System.nanoTime() + Duration.ofSeconds(20).toNanos()
    while (true) {
        // Compose's own apply pass runs on a dispatcher the process keeps from its first test,
        // so the state written since the last frame is handed to the recomposer here.
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // Compose measures and places the nodes changed within a laid-out view when that view
        // draws, which Robolectric never does; Compose's test rule measures them here too
        // (a lazy list composes its items only as it is measured).
        windows().flatMap { composeRoots(it) }.forEach { it.measureAndLayoutForTest() }
        if (condition()) return
        check(System.nanoTime() < deadline) { "not shown in time; showing: " + texts() }
        Thread.sleep(20)
    }
}

internal fun type(label: String, text: String) {
    val field = checkNotNull(field(label)) { "no field $label in " + texts() }
    checkNotNull(field.config.getOrNull(SemanticsActions.SetText)?.action).invoke(AnnotatedString(text))
    settle()
}

internal fun click(text: String) {
    val node = checkNotNull(clickable(text)) { "nothing to click shows $text: " + texts() }
    checkNotNull(node.config.getOrNull(SemanticsActions.OnClick)?.action).invoke()
    settle()
}

internal fun enabled(text: String): Boolean =
    !checkNotNull(clickable(text)) { "nothing to click shows $text" }.config.contains(SemanticsProperties.Disabled)

/** The texts shown, in every window (the menu is a popup window of its own). */
internal fun texts(): List<String> = nodes().flatMap { node ->
    (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
        listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
}

internal fun shows(node: SemanticsNode, text: String): Boolean =
    node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true

/** The clickable node that shows the text, itself or an ancestor. */
internal fun clickable(text: String): SemanticsNode? {
    var node = nodes().firstOrNull { shows(it, text) }
    while (node != null && !node.config.contains(SemanticsActions.OnClick)) node = node.parent
    return node
}

/** The text field labelled so: the editable node whose subtree shows the label. */
internal fun field(label: String): SemanticsNode? = nodes().firstOrNull { node ->
    node.config.contains(SemanticsActions.SetText) && subtree(node).any { shows(it, label) }
}

internal fun subtree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { subtree(it) }

internal fun nodes(): List<SemanticsNode> = windows().flatMap { composeRoots(it) }
    .flatMap { subtree(it.semanticsOwner.unmergedRootSemanticsNode) }

@Suppress("UNCHECKED_CAST")
internal fun windows(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
    return views.toList()
}

internal fun composeRoots(view: View): List<ViewRootForTest> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is ViewRootForTest -> listOf(view)
    view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
    else -> emptyList()
}
