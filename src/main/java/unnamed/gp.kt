package unnamed

import androidx.emoji2.text.EmojiCompat

/**
 * Stands for androidx.emoji2 [EmojiCompat.SpanFactory] (guess); lets the library branch (kind 4)
 * of the merged [ReceiptPrinter] compile. The code only passes it through, so no members are added.
 */
typealias gp = EmojiCompat.SpanFactory
