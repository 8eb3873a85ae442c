package unnamed

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Handler
import android.os.Looper

/**
 * The register's feedback tones (guess: the code names only alert and release): a short
 * acknowledgement when a sale or shift is done, an error tone after a void.
 */
object PrinterUtils {
    fun release(context: Context) = beep(ToneGenerator.TONE_PROP_ACK)

    fun alert(context: Context) = beep(ToneGenerator.TONE_PROP_NACK)

    private fun beep(tone: Int) {
        val generator = ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80)
        generator.startTone(tone, 150)
        Handler(Looper.getMainLooper()).postDelayed({ generator.release() }, 200L)
    }
}

/** Tells the operator the shift is closed (guess: the same acknowledgement tone). */
fun notifyShiftClosed(context: Context) = PrinterUtils.release(context)
