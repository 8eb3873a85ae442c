package unnamed

import androidx.emoji2.text.flatbuffer.MetadataItem
import androidx.emoji2.text.flatbuffer.Table
import java.nio.ByteBuffer

/**
 * Stands for androidx.emoji2 TypefaceEmojiRasterizer (guess); lets the library branch (kind 4) of
 * the merged [ReceiptPrinter] compile. The real class is public, but the members the code uses
 * (the mCache field and getMetadataItem) are private, so this holds them.
 */
class t22(private val metadata: Metadata) {
    /**
     * Bits 0-1: glyph check (0 unchecked, 1 no glyph, 2 has glyph); bit 2: excluded.
     */
    @Volatile
    @JvmField
    var c: Int = 0

    /** The flatbuffer metadata of this emoji. */
    fun b(): Metadata = metadata

    /** Whether the emoji is drawn in emoji style by default; read by [zz.b]. */
    fun isDefaultEmoji(): Boolean = metadata.item.emojiStyle()

    /**
     * One emoji's entry in the flatbuffer metadata list at [position] of [buffer]. It is a
     * [Table] so the protected table members the glyph check reads can be handed on; fields are
     * decoded by the real [MetadataItem].
     */
    class Metadata(position: Int, buffer: ByteBuffer) : Table() {
        init {
            __reset(position, buffer)
        }

        /** The real metadata item at the same position. */
        val item: MetadataItem = MetadataItem().__assign(position, buffer)

        /** The offset of the field at [vtableOffset], or 0 when absent. */
        fun a(vtableOffset: Int): Int = __offset(vtableOffset)

        /** The backing buffer. */
        val h: ByteBuffer get() = bb

        /** The table's position in [h]. */
        val e: Int get() = bb_pos
    }
}
