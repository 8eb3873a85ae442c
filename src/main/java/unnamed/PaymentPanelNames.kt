package unnamed

import androidx.compose.runtime.internal.ComposableLambda

// The payment panel's names (PaymentMethodContent2) for Compose things other files adapted already:
// R8 left each under one more owner. Every member hands on to the one adapter of that thing.

/**
 * The payment panel's fixed labels (its ComposableSingletons), the composite key hash and the
 * buttons ([ca2]: OutlinedButton for the quick amounts, Button for the confirmations).
 */
object Tags {
    @JvmField val receiptTag: ComposableLambda = ComposableContent.singleton(-1509770211, ReceiptSectionContent(11))
    @JvmField val invoiceTag: ComposableLambda = ComposableContent.singleton(-1509770212, ReceiptSectionContent(12))
    @JvmField val cashTag: ComposableLambda = ComposableContent.singleton(-1509770213, ReceiptSectionContent(13))
    @JvmField val cardTag: ComposableLambda = ComposableContent.singleton(-1509770214, ReceiptSectionContent(14))
    @JvmField val splitTag: ComposableLambda = ComposableContent.singleton(-1509770215, ReceiptSectionContent(15))
    @JvmField val giftCardTag: ComposableLambda = ComposableContent.singleton(-1509770216, ReceiptSectionContent(16))

    /** The card branch's warning under the reference ("Confirma sólo después de que el POS externo indique APROBADO…"). */
    @JvmField val cardReferenceTag: ComposableLambda = ComposableContent.singleton(-1509770217, ReceiptSectionContent(17))

    /** The gift card branch's header ("GIFT CARD ENIX · AUTORIZACIÓN CLOUD"). */
    @JvmField val giftCardBalanceTag: ComposableLambda = ComposableContent.singleton(-1509770218, ReceiptSectionContent(0))

    /** "+ OTRA GIFT CARD". */
    @JvmField val addSplitTag: ComposableLambda = ComposableContent.singleton(-1509770219, PosComposableLambda(27))

    /** The remainder's card chip ("TARJETA"). */
    @JvmField val cardNoteTag: ComposableLambda = ComposableContent.singleton(-1509770220, ReceiptSectionContent(21))

    /** The remainder's cash chip ("EFECTIVO"). */
    @JvmField val cashChangeTag: ComposableLambda = ComposableContent.singleton(-1509770221, ReceiptSectionContent(22))

    /** The gift card branch's footer ("REQUIERE CONEXIÓN · …"). */
    @JvmField val splitFooterTag: ComposableLambda = ComposableContent.singleton(-1509770222, ReceiptSectionContent(23))

    /** The other tender's footer ("No confirmes mientras el proveedor externo muestre un estado pendiente…"). */
    @JvmField val otherFooterTag: ComposableLambda = ComposableContent.singleton(-1509770223, ReceiptSectionContent(24))

    /** The split branch's header ("PAGO DIVIDIDO · TARJETA + EFECTIVO"). */
    @JvmField val cardSectionTag: ComposableLambda = ComposableContent.singleton(-1509770224, ReceiptSectionContent(2))

    /** currentCompositeKeyHash. */
    @JvmStatic fun currentTag(composer: Any?): Long = (composer as ActionSink).compositeKeyHash

    /** OutlinedButton ([ca2.d]). */
    @JvmStatic
    fun toggleButton(
        onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, contentPadding: Any?, content: Any?,
        composer: Any?, changed: Int, defaults: Int,
    ) = ca2.d(onClick, modifier, enabled, shape, colors, elevation, contentPadding, content, composer, changed, defaults)

    /** Button ([ca2.a]). */
    @JvmStatic
    fun button(
        onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?, contentPadding: Any?,
        content: Any?, composer: Any?, changed: Int, defaults: Int,
    ) = ca2.a(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults)
}

/** RoundedCornerShape ([ii1.a]) as the payment panel names it. */
object Sizes {
    @JvmStatic fun dp(radius: Float): CornerShape = ii1.a(radius)
}

/** The fill and height modifiers ([SizeModifiers]) as the payment panel names them. */
object Modifiers {
    @JvmStatic fun fillSize(): cr0 = SizeModifiers.FILL_SIZE
    @JvmStatic fun fillWidth(@Suppress("UNUSED_PARAMETER") companion: Any?): cr0 = SizeModifiers.fillMaxWidth
    @JvmStatic fun height(modifier: Any?, height: Float): cr0 = SizeModifiers.height(modifier, height)
}

/** RowScope.weight ([yh0]) as the payment panel names it. */
object Weights {
    @JvmStatic fun of(weight: Float): cr0 = yh0(weight, true)
}

/** ButtonDefaults ([ButtonDefaultsSupport]), as the payment panel declares it. */
interface DefaultColors

/** A button's colours ([ButtonColorSet]), as the payment panel declares them. */
interface FieldColors

/** ButtonDefaults as the payment panel names it: [defaults] is the object, [colors] its buttonColors. */
object FieldDefaults : DefaultColors {
    @JvmField val defaults: DefaultColors = this

    @JvmStatic fun colors(containerColor: Long, composer: Any?): ButtonColorSet = ButtonDefaultsSupport.colors(containerColor, composer)
}

/** Arrangement.Top ([bb.b]) and Arrangement.spacedBy ([za]) as the payment panel names them. */
object Spacings {
    @JvmField val none: al1 = bb.b

    @JvmStatic fun dp(space: Float): za = za(space, SpacingAlignment(0))
}

/** RowKt.rowMeasurePolicy ([li1.a]) as the payment panel names it (R8 left it under "column"). */
object Columns {
    @JvmStatic fun column(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): qk = li1.a(arrangement, alignment, composer, changed)
}

/** The box policy ([Boxes.policy]) as the payment panel names it. */
object BoxLayouts {
    @JvmStatic fun box(alignment: Any?, propagateMinConstraints: Boolean): qk = Boxes.policy(alignment, propagateMinConstraints)
}

/** The key hash set and reconcile ([Updater.setKeyHash]) as the payment panel names it. */
object ComposeHelpers {
    @JvmStatic
    fun setHashAndInit(hash: Int, composer: Any?, setter: Any?, sameComposer: Any?, block: Any?) =
        Updater.setKeyHash(hash, composer, setter, sameComposer, block)
}

/** ColumnScope.weight(1f) ([yh0]), the rest of a column, as the payment panel names it. */
object ColumnScope {
    @JvmStatic fun defaultModifier(): cr0 = yh0(1f, true)
}

/** Text ([uy1.b]) as the payment panel's button labels name it. */
object TextLabels {
    @JvmStatic
    fun text(
        text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Any?, changed: Int, changed1: Int, default: Int,
    ) = uy1.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)
}

/** Text units in sp ([sf0.s]) as the payment panel's button labels name them. */
object Units {
    @JvmStatic fun sp(n: Int): Long = sf0.s(n)
}
