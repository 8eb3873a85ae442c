/*
 * Holds two unrelated resumable blocks in one class, chosen by kind, and reuses the same fields
 * for different values in each. Kind 0 runs over a ScrollingScope. It sets the animator's
 * targetOffset from the node and request, then awaits animator.animate with a step lambda and a
 * completion lambda. Kind 1 looks up a PackedRange for the text on the host's context and
 * translates both of its ends. It pushes the new range to the editor only while the editor still
 * matches the text and translator the lookup started from.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TimestampUpdateCoroutine : SuspendLambda,
    kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    /**
     * For kind 0, scope is the ScrollAnimator, inviteService the ScrollNode, listState the
     * ScrollRequest, converter the RequestHandle and state the ScrollingScope. For kind 1, scope
     * is the text, inviteService the original range, inviteOrigin the packed range, listState the
     * EditorState, converter the OffsetTranslator and state the TextHost.
     */
    @JvmField var label: Int = 0
    @JvmField val kind: Int
    @JvmField val scope: Any?
    @JvmField val inviteService: Any?
    @JvmField val listState: Any?
    @JvmField val inviteOrigin: Long
    @JvmField val converter: Any?
    @JvmField var state: Any? = null

    constructor(
        host: TextHost?,
        text: String?,
        range: Long,
        originalRange: PackedRange?,
        editor: EditorState?,
        translator: OffsetTranslator?,
        cont: Continuation<*>?,
    ) : super(2, cont) {
        kind = 1
        state = host
        scope = text
        inviteOrigin = range
        inviteService = originalRange
        listState = editor
        converter = translator
    }

    constructor(
        animator: ScrollAnimator?,
        node: ScrollNode?,
        request: ScrollRequest?,
        origin: Long,
        handle: RequestHandle?,
        cont: Continuation<*>?,
    ) : super(2, cont) {
        kind = 0
        scope = animator
        inviteService = node
        listState = request
        inviteOrigin = origin
        converter = handle
    }

    /**
     * Kind 0 copies the fields and stores the new receiver in state. Kind 1 passes the TextHost
     * from state to the copy and drops the receiver, so state keeps pointing at the host.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        val kind = this.kind
        val converter = this.converter
        val listState = this.listState
        val inviteService = this.inviteService
        val scope = this.scope
        when (kind) {
            0 -> {
                val coroutine = TimestampUpdateCoroutine(
                    scope as ScrollAnimator?,
                    inviteService as ScrollNode?,
                    listState as ScrollRequest?,
                    inviteOrigin,
                    converter as RequestHandle?,
                    completion,
                )
                coroutine.state = value
                return coroutine
            }
            else -> {
                val host = this.state as TextHost?
                val text = scope as String?
                val originalRange = inviteService as PackedRange?
                val editor = listState as EditorState?
                val translator = converter as OffsetTranslator?
                return TimestampUpdateCoroutine(host, text, inviteOrigin, originalRange, editor, translator, completion)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        return when (kind) {
            0 -> (create(p1 as ScrollingScope?, p2 as Continuation<*>?) as TimestampUpdateCoroutine).invokeSuspend(Unit)
            else -> (create(p1 as kotlinx.coroutines.CoroutineScope?, p2 as Continuation<*>?) as TimestampUpdateCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val inviteService = this.inviteService
        val suspended = COROUTINE_SUSPENDED
        val listState = this.listState
        val scope = this.scope
        val converter = this.converter
        when (kind) {
            0 -> {
                val request = listState as ScrollRequest?
                val node = inviteService as ScrollNode?
                val animator = scope as ScrollAnimator?
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val scrollScope = this.state as ScrollingScope?
                    animator!!.targetOffset = node!!.computeTarget(request, inviteOrigin)
                    val handle = converter as RequestHandle?
                    val step = ScrollStepLambda(node, animator, handle, scrollScope)
                    val completion = ScrollCompleteLambda(node, animator, request, 2)
                    this.label = 1
                    // A suspension returns the marker; a resume lands on label 1 and only checks
                    // the result before returning Unit.
                    if (animator.animate(step, completion, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val translator = converter as OffsetTranslator?
                val text = scope as String?
                val editor = listState as EditorState?
                val label = this.label
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultKt.throwOnFailure(result)
                    val host = this.state as TextHost?
                    this.label = 1
                    val impl = host as TextHostImpl?
                    val range = inviteOrigin
                    // Empty text or a collapsed range skips the lookup and leaves outcome null, so
                    // nothing reaches the editor.
                    outcome = if (text!!.length != 0 && !PackedRange.isCollapsed(range)) {
                        val lambda = TextHostLambda(range, null, impl, text)
                        ContextSwitch.run(impl!!.context, ScopedJobLambda(impl, lambda, null, 5), this)
                    } else {
                        null
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val found = outcome as PackedRange?
                if (found != null) {
                    // For packed = (5 shl 32) or 9, start is 5 and end is 9. Each goes through
                    // translator.translate before Ranges.of joins them again.
                    val packed = found.packed
                    // Start and end are packed into the high and low 32 bits
                    val translated = Ranges.of(
                        translator!!.translate((packed shr 32).toInt()),
                        translator.translate((packed and 0xffffffffL).toInt()),
                    )
                    // The update happens only if the translated range differs from the original,
                    // the editor's text still equals the looked-up text, and its translator is
                    // this same object. If the text or translator changed during the lookup, the
                    // result is dropped.
                    if (!PackedRange.equalsBoxed(translated, inviteService as PackedRange?) &&
                        editor!!.currentValue().annotated.text == text &&
                        translator === editor.translator
                    ) {
                        editor.onChange.invoke(EditorState.withRange(editor.currentValue().annotated, translated))
                        editor.lastRange = PackedRange(translated)
                    }
                }
                return Unit
            }
        }
    }
}
