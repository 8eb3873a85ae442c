/*
 * Packs many unrelated helpers into one type: each constructor sets a kind code and fills three
 * untyped slots (first, second, third), and every method casts those slots to the types its own
 * layout expects, so a method called on an instance of a different layout fails at the cast. The
 * helpers include a USB receipt printer (findPrinter → send, used by print and kickCashDrawer), a
 * remote-command poller built on openApiConnection, an outbox and fiscal synchroniser dispatched
 * inside sync by kind, a dependency-ordered startup initializer (discoverAndInitialize →
 * doInitialize), and an emoji-sequence scanner (process with hasGlyph). The rest are small holders
 * of sets, per-thread values, locale caches and draw-scope fields. The companion singleton uses
 * the (Context, 0) constructor, so it carries the initializer layout.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Bundle
import android.os.Handler
import android.os.LocaleList
import android.os.Trace
import android.view.View
import androidx.work.impl.foreground.SystemForegroundService
import cl.galrebex.meridian.retailgo.storage.RoomRegisterStore
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.time.Duration
import java.time.Instant
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds several helpers that share three untyped slots; [kind] selects which helper an instance is.
 */
class ReceiptPrinter {
    /**
     * Fixed by whichever constructor ran; sync and the (Int) and (Context, Int) constructors
     * branch on it, while every other method simply assumes the slots already match its layout.
     */
    @JvmField
    val kind: Int

    /**
     * Holds a Context for kinds 13 and 19 and the initializer layout, a clock for the sync kinds,
     * and the cached snapshot for kind 17.
     */
    @JvmField
    var third: Any? = null

    /**
     * Holds the bearer token for kind 13, the UsbManager for kind 19, the RegisterStore for the
     * sync kinds and the result map for the initializer layout.
     */
    @JvmField
    var first: Any? = null

    /**
     * Holds the expected device id for kind 13, SharedPreferences for kind 19, the DeviceApiClient
     * for the sync kinds and the discovered-class set for the initializer layout.
     */
    @JvmField
    var second: Any? = null

    /**
     * Kind 3 gets three q4 sets, which add, contains and isNotEmpty use. Kind 16 gets an
     * AtomicReference seeded with r82.t plus a separate lock object for setValue. Kind 12 holds a
     * jt0, and kind 18 holds three WeakHashMaps. Any other kind stores only a j71 in third, and
     * currentLocaleList synchronises on it.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> {
                first = q4(6, 0.toByte())
                second = q4(6, 0.toByte())
                third = q4(6, 0.toByte())
            }
            12 -> {
                first = jt0()
            }
            16 -> {
                first = AtomicReference<Any?>(r82.t)
                second = Any()
            }
            18 -> {
                first = WeakHashMap<Any?, Any?>()
                second = WeakHashMap<Any?, Any?>()
                third = WeakHashMap<Any?, Any?>()
            }
            else -> {
                third = j71(11)
            }
        }
    }

    /**
     * getInstance uses double-checked locking: a volatile read outside the lock and a second check
     * inside it, so threads racing on the first call store only one instance.
     */
    companion object {
        @JvmField
        @Volatile
        var instance: ReceiptPrinter? = null

        @JvmField
        val LOCK = Any()

        @JvmStatic
        fun getInstance(context: Context): ReceiptPrinter {
            if (instance == null) {
                synchronized(LOCK) {
                    if (instance == null) {
                        // The given context is reduced to its applicationContext by this
                        // constructor's else branch.
                        instance = ReceiptPrinter(context, 0)
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Kind 2 layout: third is the ug passed to the constructor, and this setter and the matching
     * getters read and write fields of its e.
     */
    fun setLayoutDirection(layoutDirection: tg0) {
        (third as ug).e.b = layoutDirection
    }

    fun setSize(size: Long) {
        (third as ug).e.d = size
    }

    /**
     * Takes the list stored under key second in the jt0, removes third from it, and writes the
     * list back with l only if it still has entries; a missing list leaves the registry untouched,
     * and so does a list the removal has just emptied.
     */
    fun unregister() {
        val registry = first as jt0
        val key = second as String
        val list = registry.j(key) as MutableList<Any?>?
        list?.remove(third as b60)
        if (list != null && !list.isEmpty()) {
            registry.l(key, list)
        }
    }

    /**
     * Routes by ordinal. Ordinal 0 puts the node in first and third, and 1 puts it in second and
     * third. Ordinal 2 puts it in third when node.l is set and otherwise in first. Ordinal 3 does
     * the same but falls back to second. Any other ordinal goes to va.l(). For example, ordinal 3
     * with node.l null lands only in second.
     */
    fun add(node: jh0, invalidation: ee0) {
        val firstSet = first as q4
        val secondSet = second as q4
        val thirdSet = third as q4
        when (invalidation.ordinal) {
            0 -> {
                firstSet.b(node)
                thirdSet.b(node)
            }
            1 -> {
                secondSet.b(node)
                thirdSet.b(node)
            }
            2 -> {
                if (node.l != null) {
                    thirdSet.b(node)
                } else {
                    firstSet.b(node)
                }
            }
            3 -> {
                if (node.l != null) {
                    thirdSet.b(node)
                } else {
                    secondSet.b(node)
                }
            }
            else -> va.l()
        }
    }

    /**
     * Stored IDs of -1 (the default when unset) disable that filter. If only vendor 1234 is saved,
     * the first device in deviceList with vendorId 1234 and a class-7 interface wins. When several
     * devices match, the map's iteration order decides.
     */
    fun findPrinter(): UsbDevice? {
        val prefs = second as SharedPreferences
        val vendorId = prefs.getInt("printer_vendor_id", -1)
        val productId = prefs.getInt("printer_product_id", -1)
        return (first as UsbManager).deviceList.values.firstOrNull { device ->
            (vendorId < 0 || device.vendorId == vendorId) &&
                (productId < 0 || device.productId == productId) &&
                // 7 is the USB printer interface class
                (0 until device.interfaceCount).any { device.getInterface(it).interfaceClass == 7 }
        }
    }

    /**
     * Requires node.l to be non-null and checks only the first and second sets; membership in
     * third alone does not count.
     */
    fun contains(node: jh0): Boolean {
        return node.l != null &&
            (((first as q4).f as dr1).contains(node) || ((second as q4).f as dr1).contains(node))
    }

    /**
     * Each metadata key whose value equals the string resource read through third is loaded as a
     * class. Only classes assignable to cc0 are kept. The discovered set lives in second and
     * persists across calls, so classes found earlier are passed to doInitialize again, but their
     * cached results are returned. Null metadata does nothing, and an unloadable class name
     * surfaces wrapped in gl.
     */
    fun discoverAndInitialize(metadata: Bundle?) {
        val discovered = second as HashSet<Class<*>>
        val startup = (third as Context).getString(2131361794)
        if (metadata != null) {
            try {
                // One path-tracking set is shared by every root in this call; doInitialize relies
                // on it to spot cycles.
                val initializing = HashSet<Class<*>>()
                for (key in metadata.keySet()) {
                    if (startup == metadata.getString(key, null)) {
                        val component = Class.forName(key)
                        if (cc0::class.java.isAssignableFrom(component)) {
                            discovered.add(component)
                        }
                    }
                }
                for (component in discovered) {
                    doInitialize(component, initializing)
                }
            } catch (e: ClassNotFoundException) {
                throw gl(e)
            }
        }
    }

    /**
     * Works depth-first: dependencies reported by initializer.a() are built before initializer.b
     * runs with the Context in third, and every result, including null, is cached in first
     * (containsKey, not get, decides). In a cycle where A needs B and B needs A, the inner call
     * for A finds A in initializing and throws IllegalStateException. B's catch wraps that in gl,
     * and A's catch wraps it again.
     */
    fun doInitialize(component: Class<*>, initializing: HashSet<Class<*>>): Any? {
        val initialized = first as HashMap<Class<*>, Any?>
        val tracing = fg0.u()
        try {
            if (tracing) {
                Trace.beginSection(fg0.H(component.simpleName))
            }
            // This test comes before the cache lookup, so any class still in initializing is
            // reported as a cycle even if a result exists for it.
            if (initializing.contains(component)) {
                throw IllegalStateException("Cannot initialize " + component.name + ". Cycle detected.")
            }
            val result: Any?
            if (!initialized.containsKey(component)) {
                initializing.add(component)
                try {
                    val initializer = component.getDeclaredConstructor().newInstance() as cc0
                    val dependencies = initializer.a() as List<Class<*>>
                    if (!dependencies.isEmpty()) {
                        for (dependency in dependencies) {
                            if (!initialized.containsKey(dependency)) {
                                doInitialize(dependency, initializing)
                            }
                        }
                    }
                    result = initializer.b(third as Context)
                    // Removal lets later roots in the same discoverAndInitialize pass request this
                    // component without tripping the cycle check above.
                    initializing.remove(component)
                    initialized.put(component, result)
                } catch (t: Throwable) {
                    throw gl(t)
                }
            } else {
                result = initialized.get(component)
            }
            return result
        } finally {
            Trace.endSection()
        }
    }

    /**
     * A 204 means no command is waiting and returns quietly, and a 200 body is parsed into a
     * DeviceCommand. Any other status throws DeviceCommandException, marked retryable only for 429
     * and 5xx. I/O failures become a retryable device_command_cloud_unavailable. JSON and parse
     * errors are not caught here and propagate unchanged. The connection is disconnected on every
     * path, after the body has been read.
     */
    fun pollRemoteCommand() {
        val context = third as Context
        val connection = openApiConnection("/v1/device/commands/next", "GET")
        val command = try {
            val responseCode = connection.responseCode
            if (responseCode != 200) {
                if (responseCode != 204) {
                    throw DeviceCommandException(
                        "device_command_http_$responseCode",
                        responseCode == 429 || responseCode in 500..599,
                    )
                }
                null
            } else {
                val body = connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
                val json = JSONObject(body)
                DeviceCommand(
                    json.getInt("schemaVersion"),
                    UUID.fromString(json.getString("commandId")),
                    json.getString("deviceId"),
                    json.getString("action"),
                    json.getString("reason"),
                    Instant.parse(json.getString("issuedAt")),
                    Instant.parse(json.getString("expiresAt")),
                    json.getString("signature"),
                )
            }
        } catch (e: DeviceCommandException) {
            throw e
        } catch (e: IOException) {
            throw DeviceCommandException("device_command_cloud_unavailable", true, e)
        } finally {
            connection.disconnect()
        }
        if (command == null) {
            return
        }
        val reason = command.reason
        val deviceId = command.deviceId
        val commandId = command.commandId
        val action = command.action
        val expectedDeviceId = second as String
        val issuedAt = command.issuedAt
        val expiresAt = command.expiresAt
        val schemaVersion = command.schemaVersion
        // A command is acted on only when all of these hold: schema 1, a device id equal to
        // second, an allowed action, a reason of 3 to 160 characters, and expiresAt after issuedAt
        // by at most one hour. For example, 10:00→11:00 passes and 10:00→11:00:01 fails. Any miss
        // falls through to the policy error at the end.
        if (schemaVersion == 1 && deviceId == expectedDeviceId &&
            setOf("sync_now", "reenter_kiosk").contains(action)
        ) {
            val length = reason.length
            if (length in 3..160 && expiresAt > issuedAt &&
                Duration.between(issuedAt, expiresAt) <= Duration.ofHours(1L)
            ) {
                // Field order, the literal prefix, epoch-millisecond times and newline separators
                // together fix the exact string handed to bg0.J with the signature; changing any
                // of them changes that string.
                val signedPayload = listOf<Any>(
                    "device-command",
                    schemaVersion,
                    commandId,
                    deviceId,
                    action,
                    issuedAt.toEpochMilli(),
                    expiresAt.toEpochMilli(),
                    reason,
                ).joinToString("\n")
                bg0.J(signedPayload, command.signature)
                val prefs = context.getSharedPreferences("retail_remote_commands", 0)
                // A command whose id matches the stored checkpoint skips its action, but its
                // result is still posted below. sync_now does nothing locally beyond the
                // checkpoint, and reenter_kiosk sends a broadcast limited to this package.
                if (prefs.getString("last_completed_command", null) != commandId.toString()) {
                    if (action != "sync_now") {
                        if (action != "reenter_kiosk") {
                            error("remote_command_action_invalid")
                        }
                        context.sendBroadcast(
                            Intent("cl.galrebex.meridian.retailgo.KIOSK_POLICY_CHANGED")
                                .setPackage(context.packageName),
                        )
                    }
                    // commit() is synchronous and reports failure as false. The checkpoint is
                    // written before the result POST, so if that POST fails, the next poll of the
                    // same command skips the action and only re-posts the result.
                    if (!prefs.edit().putString("last_completed_command", commandId.toString()).commit()) {
                        error("remote_command_checkpoint_failed")
                    }
                }
                // Posts {"resultCode":"completed"} and accepts only 204; any other status throws
                // with the code embedded in the message.
                val resultConnection = openApiConnection("/v1/device/commands/$commandId/result", "POST")
                try {
                    resultConnection.doOutput = true
                    resultConnection.setRequestProperty("Content-Type", "application/json")
                    resultConnection.outputStream.use { output ->
                        output.write(
                            JSONObject().put("resultCode", "completed").toString().toByteArray(Charsets.UTF_8),
                        )
                    }
                    if (resultConnection.responseCode != 204) {
                        throw IllegalStateException("device_command_result_http_" + resultConnection.responseCode)
                    }
                } finally {
                    resultConnection.disconnect()
                }
                return
            }
        }
        error("remote_command_policy_invalid")
    }

    /**
     * Kind 16. When ag0.m() equals wz1.a, the value lives directly in third with no locking.
     * Otherwise, the tz1 in the AtomicReference is searched with a, where a non-negative index
     * selects the slot in c. Reads take no lock, and an absent entry yields null.
     */
    fun getValue(): Any? {
        val threadId = ag0.m()
        if (threadId == wz1.a) {
            return third
        }
        val map = (first as AtomicReference<*>).get() as tz1
        val index = map.a(threadId)
        if (index >= 0) {
            return map.c[index]
        }
        return null
    }

    fun getCanvas(): sg {
        return (third as ug).e.c
    }

    /**
     * Caches by object identity, not equality: the dn0 is rebuilt whenever the cache is empty or
     * LocaleList.getDefault() returns a different object than the one kept in first, and the check
     * and update run under the j71 lock in third.
     */
    fun currentLocaleList(): dn0 {
        val platformList = LocaleList.getDefault()
        synchronized(third as j71) {
            val cached = second as dn0?
            if (cached == null || platformList !== first) {
                val size = platformList.size()
                val locales = ArrayList<cn0>(size)
                for (i in 0 until size) {
                    locales.add(cn0(platformList.get(i)))
                }
                val list = dn0(locales)
                first = platformList
                second = list
                return list
            }
            return cached
        }
    }

    /**
     * second may be null, and this then throws the same exception a lateinit property would.
     * runDefaultKeyboardAction calls it only for that check.
     */
    fun keyboardActions(): cg0 {
        return second as cg0?
            ?: throw UninitializedPropertyAccessException("lateinit property keyboardActions has not been initialized")
    }

    fun getSize(): Long {
        return (third as ug).e.d
    }

    /**
     * The low two bits of rasterizer.c cache the answer: 0 means unchecked, 1 means no glyph and 2
     * means glyph, while bit 4 is preserved. With c = 4 and a glyph present, c becomes 6 and the
     * result is true. Later calls skip the check because the low bits are no longer 0.
     */
    fun hasGlyph(sequence: CharSequence, start: Int, end: Int, rasterizer: t22): Boolean {
        if ((rasterizer.c and 3) == 0) {
            val glyphChecker = third as xs
            val metadata = rasterizer.b()
            val offset = metadata.a(8)
            if (offset != 0) {
                (metadata.h as ByteBuffer).getShort(offset + metadata.e)
            }
            val builderHolder = xs.b
            if (builderHolder.get() == null) {
                builderHolder.set(StringBuilder())
            }
            val builder = builderHolder.get() as StringBuilder
            // The StringBuilder from xs.b is reused, so it is cleared before the range [start,
            // end) is copied in.
            builder.setLength(0)
            var index = start
            while (index < end) {
                builder.append(sequence[index])
                index++
            }
            val hasGlyph = glyphChecker.a.hasGlyph(builder.toString())
            val exclusion = rasterizer.c and 4
            rasterizer.c = if (hasGlyph) exclusion or 2 else exclusion or 1
        }
        return (rasterizer.c and 3) == 2
    }

    /**
     * True when at least one of the three sets has an entry.
     */
    fun isNotEmpty(): Boolean {
        return !(((first as q4).f as dr1).isEmpty() &&
            ((third as q4).f as dr1).isEmpty() &&
            ((second as q4).f as dr1).isEmpty())
    }

    /**
     * Kind 17. The snapshot in third is compared by identity with the current value of the tr1 in
     * first. An unchanged value defers to the parent chain in second, and a null parent ends the
     * recursion with false. A change anywhere up the chain returns true.
     */
    fun hasChanged(): Boolean {
        if ((first as tr1).value === third) {
            val parent = second as ReceiptPrinter?
            if (parent == null || !parent.hasChanged()) {
                return false
            }
        }
        return true
    }

    /**
     * Used by kind 13, whose first slot holds the token. It sets a 10 s connect timeout and a 20 s
     * read timeout but does not connect; the first responseCode or stream access does that.
     * Callers must disconnect the connection themselves.
     */
    @Throws(IOException::class)
    fun openApiConnection(path: String, method: String): HttpURLConnection {
        val connection = URL("https://retail-api.example".trimEnd('/') + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.connectTimeout = 10000
        connection.readTimeout = 20000
        connection.setRequestProperty("Authorization", "Bearer " + (first as String))
        connection.setRequestProperty("Accept", "application/json")
        return connection
    }

    // ESC p: pulse the cash drawer kick connector
    fun kickCashDrawer(): Boolean {
        // Any failure detail from send is dropped; callers only learn whether the bytes were
        // written.
        return send(byteArrayOf(27, 112, 0, 50, 50)).isSuccess
    }

    /**
     * Kind 15. A previously created runnable is run inline before a new one replaces it in third.
     * The new one goes to the front of the Handler's queue, so it runs ahead of already queued
     * messages.
     */
    fun postDispatchRunnable(event: ll0) {
        val last = third as mo1?
        last?.run()
        val runnable = mo1(first as tl0, event)
        third = runnable
        (second as Handler).postAtFrontOfQueue(runnable)
    }

    fun print(job: PrintJob): PrintResult {
        // Normalises line endings to LF. For example, "a\r\nb\rc" becomes "a\nb\nc". CRLF is
        // handled first so it does not turn into two newlines.
        val text = job.text.replace("\r\n", "\n").replace('\r', '\n')
        // ESC @ resets the printer; the trailing feeds are followed by GS V 0 (cut)
        val data = byteArrayOf(27, 64) + text.toByteArray(d10.a) + byteArrayOf(10, 10, 10, 29, 86, 0)
        val result = send(data)
        val error = result.exceptionOrNull()
        if (error == null) {
            return PrintSuccess
        }
        // A failure whose exception has no message is reported as usb_print_failed.
        return PrintFailure(error.message ?: "usb_print_failed")
    }

    /**
     * Walks code points from start, following children in state.c.a. Action 2 means the walk
     * continues. Action 1 means the attempt failed and scanning restarts one code point after
     * currentOffset. Action 3 means [currentOffset, index) is a complete sequence. A match goes to
     * callback.g unless processAll is false and hasGlyph says the text already renders. The loop
     * stops at end, after maxEmojiCount reports, or when the callback returns false.
     */
    fun process(
        sequence: CharSequence,
        start: Int,
        end: Int,
        maxEmojiCount: Int,
        processAll: Boolean,
        callback: wz,
    ): Any? {
        val state = zz((second as y2).c as rq0)
        var index = start
        var codePoint = Character.codePointAt(sequence, index)
        var emojiCount = 0
        var keepProcessing = true
        var currentOffset = index
        while (index < end && emojiCount < maxEmojiCount && keepProcessing) {
            val node = state.c.a.get(codePoint) as rq0?
            val action: Int
            // A state.a other than 2 means no walk is in progress, so a missing child fails
            // immediately, and a found child begins a walk with state.f = 1.
            if (state.a != 2) {
                if (node == null) {
                    state.a()
                    action = 1
                } else {
                    state.a = 2
                    state.c = node
                    state.f = 1
                    action = 2
                }
            } else if (node != null) {
                state.c = node
                state.f++
                action = 2
            } else if (codePoint == 65038) {
                state.a()
                action = 1
            } else if (codePoint != 65039) {
                val current = state.c
                if (current.b != null) {
                    // A one-code-point match counts only if state.b() agrees; longer walks count
                    // whenever the reached node has a non-null b.
                    if (state.f == 1) {
                        if (!state.b()) {
                            state.a()
                            action = 1
                        } else {
                            state.d = state.c
                            state.a()
                            action = 3
                        }
                    } else {
                        state.d = current
                        state.a()
                        action = 3
                    }
                } else {
                    state.a()
                    action = 1
                }
            } else {
                action = 2
            }
            state.e = codePoint
            when (action) {
                1 -> {
                    // Restarting from currentOffset rather than index retries the next start
                    // position. For example, if an attempt began at offset 0 and walked to 4
                    // before failing, scanning resumes at 0 plus that code point's char count.
                    index = Character.charCount(Character.codePointAt(sequence, currentOffset)) + currentOffset
                    if (index < end) {
                        codePoint = Character.codePointAt(sequence, index)
                    }
                    currentOffset = index
                }
                2 -> {
                    index = Character.charCount(codePoint) + index
                    if (index < end) {
                        codePoint = Character.codePointAt(sequence, index)
                    }
                }
                3 -> {
                    if (processAll || !hasGlyph(sequence, currentOffset, index, state.d.b)) {
                        keepProcessing = callback.g(sequence, currentOffset, index, state.d.b)
                        emojiCount++
                    }
                    // index is not advanced after a match, so the code point that ended it is
                    // re-examined as the start of the next sequence.
                    currentOffset = index
                }
            }
        }
        // Handles a walk still open when the text ends: it reports that match under the same
        // count, callback and glyph rules as the loop.
        if (state.a == 2 && state.c.b != null && (state.f > 1 || state.b()) &&
            emojiCount < maxEmojiCount && keepProcessing &&
            (processAll || !hasGlyph(sequence, currentOffset, index, state.c.b))
        ) {
            callback.g(sequence, currentOffset, index, state.c.b)
        }
        return callback.b()
    }

    /**
     * Codes 2 to 7 first call keyboardActions(), which throws when second is unset; 0 and 1 pass,
     * and anything else is an error. Then 6 calls g(1, true) and 5 calls g(2, true) on the focus
     * manager in third. Code 7 calls a() on a non-null controller in first. Those cases return
     * true, and every other case returns false; code 3, for example, is only validated.
     */
    fun runDefaultKeyboardAction(imeAction: Int): Boolean {
        when (imeAction) {
            7 -> keyboardActions()
            2 -> keyboardActions()
            6 -> keyboardActions()
            5 -> keyboardActions()
            3 -> keyboardActions()
            4 -> keyboardActions()
            1, 0 -> {}
            else -> error("invalid ImeAction")
        }
        if (imeAction == 6) {
            val focusManager = third as z30?
                ?: throw UninitializedPropertyAccessException("lateinit property focusManager has not been initialized")
            (focusManager as c40).g(1, true)
            return true
        }
        if (imeAction == 5) {
            val focusManager = third as z30?
                ?: throw UninitializedPropertyAccessException("lateinit property focusManager has not been initialized")
            (focusManager as c40).g(2, true)
            return true
        }
        if (imeAction == 7) {
            val controller = first as zq1?
            if (controller != null) {
                (controller as yt).a()
                return true
            }
        }
        return false
    }

    /**
     * Kind 5 sends up to 100 pending fiscal submissions, kind 6 polls the status of unresolved
     * fiscal documents, and any other kind (11 in practice) sends up to 100 pending sales. The
     * result is the number of entries handled successfully.
     */
    suspend fun sync(): Int {
        when (kind) {
            5 -> {
                val clock = third as mq0
                val store = first as RegisterStore
                var delivered = 0
                for (entry in store.pendingFiscalOutbox(100)) {
                    try {
                        val status = (second as DeviceApiClient).submitFiscalSubmission(entry.submission)
                        // A mismatched id is thrown as terminal inside the try, so it is recorded
                        // by the catch below like any other terminal failure.
                        if (status.submissionId != entry.submission.submissionId) {
                            throw SyncException("sync_receipt_mismatch", true)
                        }
                        when (status.fiscalStatus) {
                            // PENDING still counts as delivered; ISSUED and REJECTED resolve the
                            // document, falling back to the clock when the server gives no
                            // resolvedAt.
                            FiscalDocumentStatus.PENDING -> store.markFiscalSubmitted(entry.submission.submissionId)
                            FiscalDocumentStatus.ISSUED -> store.resolveFiscalDocument(
                                entry.submission.submissionId,
                                FiscalDocumentStatus.ISSUED,
                                status.authorityReference,
                                status.documentNumber,
                                status.documentUrl,
                                null,
                                status.resolvedAt ?: clock.a(),
                            )
                            FiscalDocumentStatus.REJECTED -> store.resolveFiscalDocument(
                                entry.submission.submissionId,
                                FiscalDocumentStatus.REJECTED,
                                null,
                                null,
                                null,
                                status.errorCode ?: "fiscal_rejected",
                                status.resolvedAt ?: clock.a(),
                            )
                        }
                        delivered++
                    } catch (e: SyncException) {
                        // The failure is stored before the decision to rethrow, so retryable
                        // errors also leave a record. A terminal error lets the batch continue,
                        // while a retryable one stops it.
                        store.markFiscalDeliveryFailed(entry.submission.submissionId, e.errorCode, e.terminal)
                        if (!e.terminal) {
                            throw e
                        }
                    }
                }
                return delivered
            }
            6 -> {
                val store = first as RegisterStore
                var resolved = 0
                // Unlike the other branches, no failure is recorded here, and any SyncException,
                // terminal or not, ends the whole pass.
                for (unresolved in store.unresolvedFiscalDocuments()) {
                    val client = second as DeviceApiClient
                    val submissionId = unresolved.submission.submissionId
                    val encodedId = URLEncoder.encode(submissionId, Charsets.UTF_8.name())
                    val url = "https://retail-api.example".trimEnd('/') + "/v1/fiscal/submissions/" + encodedId
                    val connection = URL(url).openConnection() as HttpURLConnection
                    val remoteId: String
                    val status: FiscalDocumentStatus
                    val authorityReference: String?
                    val documentNumber: String?
                    val documentUrl: String?
                    val errorCode: String?
                    var resolvedAt: Instant?
                    try {
                        connection.requestMethod = "GET"
                        connection.connectTimeout = 10000
                        connection.readTimeout = 20000
                        connection.setRequestProperty("Authorization", "Bearer " + client.deviceToken)
                        val responseCode = connection.responseCode
                        if (responseCode != 200) {
                            // Terminal for 4xx except 408 and 429; retryable for 408, 429, 5xx and
                            // any other non-200 status.
                            throw SyncException(
                                "cloud_fiscal_status_http_$responseCode",
                                responseCode in 400..499 && !setOf(408, 429).contains(responseCode),
                            )
                        }
                        val body = connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
                        val json = JSONObject(body)
                        remoteId = json.getString("submissionId")
                        status = FiscalDocumentStatus.valueOf(json.getString("fiscalStatus").uppercase())
                        // optString returns an empty string for a missing key, so absent and blank
                        // fields both become null.
                        authorityReference = json.optString("authorityReference").takeUnless { it.isBlank() }
                        documentNumber = json.optString("documentNumber").takeUnless { it.isBlank() }
                        documentUrl = json.optString("documentUrl").takeUnless { it.isBlank() }
                        errorCode = json.optString("errorCode").takeUnless { it.isBlank() }
                        resolvedAt = json.optString("resolvedAt").takeUnless { it.isBlank() }?.let { Instant.parse(it) }
                    } catch (e: SyncException) {
                        throw e
                    } catch (e: IOException) {
                        throw SyncException("cloud_unavailable", false, e)
                    } catch (e: JSONException) {
                        // Unparseable JSON is terminal. So are RuntimeExceptions thrown while
                        // reading the response, such as an unknown fiscalStatus in valueOf or a
                        // malformed resolvedAt in Instant.parse.
                        throw SyncException("invalid_sync_response", true, e)
                    } catch (e: RuntimeException) {
                        throw SyncException("invalid_sync_response", true, e)
                    } finally {
                        connection.disconnect()
                    }
                    if (remoteId != unresolved.submission.submissionId) {
                        throw SyncException("sync_receipt_mismatch", true)
                    }
                    // A PENDING document is left untouched and not counted, so it is queried again
                    // on the next pass.
                    if (status != FiscalDocumentStatus.PENDING) {
                        if (resolvedAt == null) {
                            resolvedAt = (third as mq0).a()
                        }
                        store.resolveFiscalDocument(
                            remoteId,
                            status,
                            authorityReference,
                            documentNumber,
                            documentUrl,
                            errorCode,
                            resolvedAt,
                        )
                        resolved++
                    }
                }
                return resolved
            }
            else -> {
                val clock = third as mq0
                val store = first as RegisterStore
                var delivered = 0
                for (entry in store.pendingOutbox(100)) {
                    try {
                        if ((second as DeviceApiClient).submitSale(entry.sale).transactionId != entry.transactionId) {
                            throw SyncException("sync_receipt_mismatch", true)
                        }
                        // Entries are keyed by idempotencyKey, and the clock's time is recorded as
                        // the delivery time.
                        store.markDelivered(entry.idempotencyKey, clock.a())
                        delivered++
                    } catch (e: SyncException) {
                        store.markDeliveryFailed(entry.idempotencyKey, e.errorCode, e.terminal, clock.a())
                        if (!e.terminal) {
                            throw e
                        }
                    }
                }
                return delivered
            }
        }
    }

    /**
     * Every precondition failure is thrown inside runCatching and comes back as a failed Result
     * with a specific message, never as an exception. The interface is claimed with force = true.
     */
    fun send(data: ByteArray): Result<Unit> {
        val usbManager = first as UsbManager
        return runCatching {
            val device = findPrinter() ?: throw IllegalStateException("usb_printer_not_found")
            if (!usbManager.hasPermission(device)) {
                throw IllegalStateException("usb_printer_permission_required")
            }
            val printerInterface = (0 until device.interfaceCount).asSequence()
                .map(device::getInterface)
                .firstOrNull { it.interfaceClass == 7 }
                ?: throw IllegalStateException("usb_printer_interface_missing")
            // bulk transfer type (2), host-to-device direction (0)
            val endpoint = (0 until printerInterface.endpointCount).asSequence()
                .map(printerInterface::getEndpoint)
                .firstOrNull { it.type == 2 && it.direction == 0 }
                ?: throw IllegalStateException("usb_printer_endpoint_missing")
            val connection = usbManager.openDevice(device)
                ?: throw IllegalStateException("usb_printer_open_failed")
            try {
                if (!connection.claimInterface(printerInterface, true)) {
                    throw IllegalStateException("usb_printer_claim_failed")
                }
                var offset = 0
                // Writes in chunks of at most 16384 bytes, each with a 5000 ms timeout. For
                // example, 40000 bytes go out as 16384, 16384 and 7232. A short write aborts the
                // rest.
                while (offset < data.size) {
                    val chunkEnd = minOf(16384, data.size - offset) + offset
                    val chunk = data.copyOfRange(offset, chunkEnd)
                    val written = connection.bulkTransfer(endpoint, chunk, chunk.size, 5000)
                    if (written != chunk.size) {
                        throw IllegalStateException("usb_printer_write_failed")
                    }
                    offset += written
                }
            } finally {
                // Errors from releasing the interface are swallowed so close() still runs.
                try {
                    connection.releaseInterface(printerInterface)
                } catch (t: Throwable) {
                }
                connection.close()
            }
        }
    }

    /**
     * Writes to other threads' entries happen under the lock in second. An existing index is
     * overwritten in place; otherwise the reference is replaced with whatever map.b returns for
     * the new entry.
     */
    fun setValue(value: Any?) {
        val threadId = ag0.m()
        if (threadId == wz1.a) {
            third = value
            return
        }
        synchronized(second as Any) {
            val reference = first as AtomicReference<Any?>
            val map = reference.get() as tz1
            val index = map.a(threadId)
            if (index >= 0) {
                map.c[index] = value
                return
            }
            reference.set(map.b(threadId, value))
        }
    }

    fun setCanvas(canvas: sg) {
        (third as ug).e.c = canvas
    }

    fun setDensity(density: ju) {
        (third as ug).e.a = density
    }

    /**
     * Kind 13 layout used by pollRemoteCommand and openApiConnection.
     */
    constructor(context: Context, apiToken: String, deviceId: String) {
        kind = 13
        this.third = context
        this.first = apiToken
        this.second = deviceId
    }

    constructor(j: j81) {
        kind = 10
        first = pb(0)
        second = ec()
        third = e8(12, this, j)
    }

    /**
     * The no-argument Handler binds to the Looper of the thread running this constructor, which is
     * where postDispatchRunnable posts.
     */
    constructor(service: SystemForegroundService) {
        kind = 15
        first = tl0(service, true)
        second = Handler()
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Only first is set. runDefaultKeyboardAction therefore throws for codes 2 to 7 until second
     * is assigned, and for 5 and 6 until third is assigned.
     */
    constructor(controller: zq1) {
        kind = 8
        this.first = controller
    }

    constructor(view: View) {
        kind = 7
        this.first = view
        val initializer = b7(5, this)
        second = sf0.v(wk0.NONE, initializer)
        third = q4(view)
    }

    /**
     * Kind 2 layout: third must hold the ug that the size, canvas, density and layout-direction
     * accessors reach into.
     */
    constructor(drawScope: ug) {
        kind = 2
        this.third = drawScope
        first = q4(1, this)
    }

    /**
     * Kind 19 is the USB printer layout; any other kind is the initializer layout used by
     * discoverAndInitialize and getInstance.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            19 -> {
                this.third = context
                first = context.getSystemService("usb") as UsbManager
                this.second = context.getSharedPreferences("retail_hardware", 0)
            }
            else -> {
                this.third = context.applicationContext
                this.second = HashSet<Class<*>>()
                first = HashMap<Class<*>, Any?>()
            }
        }
    }

    /**
     * marker only distinguishes this overload from the kind 5 constructor; its value is ignored.
     */
    constructor(store: RoomRegisterStore, client: DeviceApiClient, clock: mq0, marker: Byte) {
        kind = 6
        this.first = store
        this.second = client
        this.third = clock
    }

    constructor(store: RoomRegisterStore, client: DeviceApiClient, clock: mq0) {
        kind = 5
        this.first = store
        this.second = client
        this.third = clock
    }

    /**
     * The slots are filled before the loop because process reads second and third. Each
     * exclusion's code points become a String scanned with maxEmojiCount 1 and processAll true.
     * That reports at most one match per entry to a fresh yz and never calls hasGlyph.
     */
    constructor(metadataRepo: y2, spanFactory: gp, glyphChecker: xs, exclusions: Set<IntArray>) {
        kind = 4
        this.first = spanFactory
        this.second = metadataRepo
        this.third = glyphChecker
        if (!exclusions.isEmpty()) {
            for (codePoints in exclusions) {
                val text = String(codePoints, 0, codePoints.size)
                val callback = yz(text, 0, false)
                process(text, 0, text.length, 1, true, callback)
            }
        }
    }

    /**
     * third snapshots state.e at construction, and hasChanged compares against that snapshot.
     */
    constructor(state: w22, parent: ReceiptPrinter) {
        kind = 17
        this.first = state
        this.second = parent
        third = state.e
    }

    /**
     * Kind 11 builds its own clock and uses the default sales branch of sync.
     */
    constructor(store: RoomRegisterStore, client: DeviceApiClient) {
        kind = 11
        val clock = mq0(1)
        this.first = store
        this.second = client
        third = clock
    }
}
