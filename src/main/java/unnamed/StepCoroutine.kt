package unnamed

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.CoroutineScope

/** Classifies [sequence] at [startMillis] with this text classifier. */
internal suspend fun TextClassifier.runStepFlow(startMillis: Long, classifier: SelectionClassifier, sequence: CharSequence) {
    classifier.classify(sequence, startMillis, this)
}

/** Waits for [pending], then emits a press at [startMillis] followed by its release. */
internal suspend fun CoroutineScope.runStepText(startMillis: Long, pending: PendingTask, sink: InteractionSink) {
    // The press is emitted only after the pending task completes; a cancelled wait emits nothing.
    pending.join()
    val press = StateValue(startMillis)
    // The release wraps this same press, so the sink can pair the two; the press must be emitted
    // first.
    val release = StateHolder(press)
    sink.emit(press)
    sink.emit(release)
}

/** Animates with a spring from 0 to the main-axis distance of [startMillis]. */
internal suspend fun ScrollController.runStepScroll(scope: EdgeScrollDelegate, startMillis: Long, progress: ScrollProgress) {
    val distance = mainAxisFloat(startMillis)
    val onFrame = FrameStep(progress, this, scope, 8)
    val spec = Springs.spring(0.0f, 0.0f, null, 7)
    val converter = Converters.floatConverter
    val initialValue: Float = 0.0f
    val targetValue: Float = distance
    val initialVelocity: Float = 0.0f
    val toVector = converter.toVector
    val velocityVector = toVector(initialVelocity) as AnimVector?
    val startVelocity = velocityVector ?: (toVector(initialValue) as AnimVector).newInstance()
    val animation = TargetAnimation(spec, converter, initialValue, targetValue, startVelocity)
    AnimationRunner.animate(
        AnimState(converter, initialValue, startVelocity, 56),
        animation,
        Long.MIN_VALUE,
        FrameCallback(2, onFrame),
    )
}

/** Runs the owner's pending action, if any, then hands [request] to [runner]. */
internal suspend fun CoroutineScope.runStepCall(owner: StepOwner, runner: StepRunner, request: StepRequest) {
    val before = owner.beforeStep
    if (before != null) {
        before.invoke()
    }
    runner.run(request)
}

/** Cancels the press held in this cell, if any, then starts and stores a new one at [startMillis]. */
internal suspend fun StateCell<StateValue?>.runStepHolder(startMillis: Long, sink: InteractionSink?) {
    val previous = value
    // Any earlier press is cancelled first, so the cell never leaves two presses open.
    if (previous != null) {
        val cancel = StateCancel(previous)
        if (sink != null) {
            sink.emit(cancel)
        }
        // The cell is cleared even when there is no sink to notify.
        value = null
    }
    val press = StateValue(startMillis)
    if (sink != null) {
        sink.emit(press)
    }
    // The new press is stored whether or not a sink received it.
    value = press
}
