/*
 * Converts one value into a saveable form chosen by kind: simple wrappers give up their single
 * field, composite values become lists built by DigitUtils.toList, and nested values are handed to
 * Serializers.encode with a matching codec and the same SaveContext, so each case fixes the layout
 * of its list. Lists and documents are encoded item by item in order, some cases return
 * Boolean.FALSE as a marker for an absent value, and any kind without its own case is treated as a
 * Url.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ValueSaver implements SuspendFunction2 {
    /**
     * Selects the conversion; it is fixed per instance, so one ValueSaver handles one value type.
     */
    public final int kind;

    public ValueSaver(int kind) {
        this.kind = kind;
    }

    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        // Starts at 0 and serves as the loop counter in the span list and document cases.
        int index = 0;
        SaveContext context = (SaveContext) o;
        switch (kind) {
            // Kind 0 passes the value through unchanged.
            case 0: return o1;
            case 1: {
                // Two entries: the raw tag, then the value encoded with taggedCodec.
                Object[] values = new Object[2];
                TaggedValue tagged = (TaggedValue) o1;
                values[0] = tagged.tag;
                values[1] = Serializers.encode(tagged.value, Serializers.taggedCodec, context);
                return DigitUtils.toList(values);
            }
            case 2: return ((Identifier) o1).value;
            case 3: {
                Float[] floats = new Float[2];
                Dimensions dims = (Dimensions) o1;
                // Width first, then height, as boxed floats.
                floats[0] = dims.width;
                floats[1] = dims.height;
                return DigitUtils.toList(floats);
            }
            case 4: {
                Object[] values = new Object[2];
                Range range = (Range) o1;
                // Both ends are wrapped in Timestamp and encoded with the same timestampCodec,
                // start at index 0 and end at index 1.
                long start = range.start;
                Timestamp startTimestamp = new Timestamp(start);
                Codec codec = Serializers.timestampCodec;
                values[0] = Serializers.encode(startTimestamp, codec, context);
                long end = range.end;
                values[1] = Serializers.encode(new Timestamp(end), codec, context);
                return DigitUtils.toList(values);
            }
            case 5: return ((ButtonStyle) o1).value;
            case 6: {
                Object[] values = new Object[2];
                UrlLinkAnnotation link = (UrlLinkAnnotation) o1;
                values[0] = link.url;
                // The url is stored raw and only the metadata goes through contentCodec; kind 17
                // uses the same layout for a clickable's tag.
                values[1] = Serializers.encode(link.metadata, Serializers.contentCodec, context);
                return DigitUtils.toList(values);
            }
            case 7: return ((Counter) o1).value;
            case 8: {
                List items = (List) o1;
                // Each span is encoded with itemCodec in list order; an empty list yields an empty
                // list.
                ArrayList encoded = new ArrayList<>(items.size());
                int size = items.size();
                for(; index < size; index++) {
                    encoded.add(Serializers.encode((AnnotatedSpan) items.get(index), Serializers.itemCodec, context));
                }
                return encoded;
            }
            case 9: {
                // Split the packed long into its high and low 32-bit halves.
                Integer[] integers = new Integer[2];
                LongPair pair = (LongPair) o1;
                // Example: 0x0000000500000003 becomes [5, 3]; a low half of 0xFFFFFFFF comes out
                // as -1 after the int cast.
                integers[0] = (int) (pair.value >> 32);
                integers[1] = (int) (pair.value & 0xFFFFFFFFL);
                return DigitUtils.toList(integers);
            }
            case 10: {
                Object[] values = new Object[3];
                RangeLabel range = (RangeLabel) o1;
                long start = range.start;
                // Three entries: start encoded as a ColorValue, end as an Offset2D, then the label
                // unchanged.
                values[0] = Serializers.encode(new ColorValue(start), Serializers.colorCodec, context);
                long end = range.end;
                values[1] = Serializers.encode(new Offset2D(end), Serializers.offsetCodec, context);
                values[2] = range.label;
                return DigitUtils.toList(values);
            }
            // Kinds 11 to 15 each return the wrapper's single value field.
            case 11: return ((FontWeight) o1).value;
            case 12: return ((FontStyle) o1).value;
            case 13: return ((TextAlign) o1).value;
            case 14: return ((Brush) o1).value;
            case 15: return ((Gradient) o1).value;
            case 16: {
                Timestamp timestamp = (Timestamp) o1;
                long none = Timestamp.NONE;
                Object result;
                // A timestamp whose value matches Timestamp.NONE is saved as Boolean.FALSE instead
                // of a list.
                if ((timestamp != null ? Timestamp.matches(timestamp.value, none) ? 1 : 0 : index) != 0) {
                    result = Boolean.FALSE;
                } else {
                    Object[] values = new Object[2];
                    // Otherwise two entries: the format taken from the packed value, then its
                    // offset wrapped in PackedLong and encoded with durationCodec.
                    values[0] = Timestamp.formatOf(timestamp.value);
                    long offset = Timestamp.offsetOf(timestamp.value);
                    values[1] = Serializers.encode(new PackedLong(offset), Serializers.durationCodec, context);
                    result = DigitUtils.toList(values);
                }
                return result;
            }
            case 17: {
                Object[] values = new Object[2];
                ClickableAnnotation clickable = (ClickableAnnotation) o1;
                values[0] = clickable.tag;
                values[1] = Serializers.encode(clickable.metadata, Serializers.contentCodec, context);
                return DigitUtils.toList(values);
            }
            case 18: {
                long raw = ((PackedLong) o1).value;
                // The 8589934592L mask is tested first, so a value with both masks set saves as 0;
                // only the 4294967296L mask gives 1, and neither gives Boolean.FALSE.
                return PackedLong.hasBit(raw, 8589934592L) ? Integer.valueOf(0) : PackedLong.hasBit(raw, 4294967296L) ? (Object) Integer.valueOf(1) : Boolean.FALSE;
            }
            case 19: {
                Offset2D offset = (Offset2D) o1;
                // An offset that Offset2D.isUnspecified reports against the constant saves as
                // Boolean.FALSE; otherwise the high and low 32 bits are read back as float bit
                // patterns, high half first.
                return (offset != null ? Offset2D.isUnspecified(offset.value, 9205357640488583168L) ? 1 : 0 : index) != 0
                        ? Boolean.FALSE
                        : DigitUtils.toList(new Float[]{Float.valueOf(Float.intBitsToFloat((int) (offset.value >> 32))), Float.valueOf(Float.intBitsToFloat((int) (offset.value & 0xFFFFFFFFL)))});
            }
            case 20: {
                AnnotatedSpan annotated = (AnnotatedSpan) o1;
                Object content = annotated.content;
                ContentKind contentKind;
                // The instanceof chain is tested in this order, and any other content type throws
                // UnsupportedOperationException.
                if (content instanceof Paragraph) contentKind = ContentKind.Paragraph;
                else if (content instanceof Span) contentKind = ContentKind.Span;
                else if (content instanceof VerbatimTts) contentKind = ContentKind.VerbatimTts;
                else if (content instanceof Url) contentKind = ContentKind.Url;
                else if (content instanceof UrlLinkAnnotation) contentKind = ContentKind.Link;
                else if (content instanceof ClickableAnnotation) contentKind = ContentKind.Clickable;
                else {
                    if (!(content instanceof StringAnnotation)) throw new UnsupportedOperationException();
                    contentKind = ContentKind.String;
                }
                Object encoded;
                // The ordinal cases pair 0 to 6 with the casts to Paragraph, Span, VerbatimTts,
                // Url, UrlLinkAnnotation, ClickableAnnotation and StringAnnotation, so
                // ContentKind's declaration order must match or the casts fail.
                switch (contentKind.ordinal()) {
                    case 0: { content.getClass(); encoded = Serializers.encode((Paragraph)content, Serializers.paragraphCodec, context); break; }
                    case 1: { content.getClass(); encoded = Serializers.encode((Span)content, Serializers.spanCodec, context); break; }
                    case 2: { content.getClass(); encoded = Serializers.encode((VerbatimTts)content, Serializers.verbatimCodec, context); break; }
                    case 3: { content.getClass(); encoded = Serializers.encode((Url)content, Serializers.urlCodec, context); break; }
                    case 4: { content.getClass(); encoded = Serializers.encode((UrlLinkAnnotation)content, Serializers.linkCodec, context); break; }
                    case 5: { content.getClass(); encoded = Serializers.encode((ClickableAnnotation)content, Serializers.clickableCodec, context); break; }
                    // String annotations are stored as their raw value rather than encoded.
                    case 6: { content.getClass(); encoded = ((StringAnnotation)content).value; break; }
                    default: ErrorReporter.fail(); return null;
                }
                // Five entries: kind, encoded content, start, end and metadata.
                return DigitUtils.toList(contentKind, encoded, annotated.start, annotated.end, annotated.metadata);
            }
            case 21: {
                List blocks = ((Document) o1).blocks;
                // Each block is encoded with localeCodec in order.
                ArrayList encoded = new ArrayList<>(blocks.size());
                int size = blocks.size();
                for(; index < size; index++) {
                    encoded.add(Serializers.encode((LocaleValue) blocks.get(index), Serializers.localeCodec, context));
                }
                return encoded;
            }
            // Saved as a language tag string via toLanguageTag.
            case 22: return ((LocaleValue) o1).value.toLanguageTag();
            case 23: {
                Object[] values = new Object[3];
                Spacing spacing = (Spacing) o1;
                float weight = spacing.weight;
                // Weight, count and index are each wrapped (Fraction, Tally, Position) and encoded
                // with their own codec, in that order.
                values[0] = Serializers.encode(new Fraction(weight), Serializers.fractionCodec, context);
                int count = spacing.count;
                values[1] = Serializers.encode(new Tally(count), Serializers.countCodec, context);
                int position = spacing.index;
                values[2] = Serializers.encode(new Position(position), Serializers.indexCodec, context);
                return DigitUtils.toList(values);
            }
            // Kinds 24 to 27 return the single value field.
            case 24: return ((Fraction) o1).value;
            case 25: return ((Tally) o1).value;
            case 26: return ((Position) o1).value;
            case 27: return ((VerbatimTts) o1).value;
            case 28: {
                // Nine entries in fixed positions: weight, style, timestamp, span, layout,
                // spacing, indent level, alignment and bullet; changing the order changes the
                // saved format.
                Object[] values = new Object[9];
                Paragraph paragraph = (Paragraph) o1;
                int weight = paragraph.weight;
                values[0] = Serializers.encode(new FontWeight(weight), Serializers.fontWeightCodec, context);
                int style = paragraph.style;
                values[1] = Serializers.encode(new FontStyle(style), Serializers.fontStyleCodec, context);
                long timestamp = paragraph.timestamp;
                values[2] = Serializers.encode(new Timestamp(timestamp), Serializers.timestampCodec, context);
                Range span = paragraph.span;
                Range emptyRange = Range.EMPTY;
                // span and spacing are encoded as stored, while the int and long fields are first
                // wrapped in their value types.
                values[3] = Serializers.encode(span, Serializers.styleCodec, context);
                values[4] = Serializers.encode(paragraph.layout, ExtraCodecs.layoutCodec, context);
                Spacing spacing = paragraph.spacing;
                Spacing emptySpacing = Spacing.EMPTY;
                values[5] = Serializers.encode(spacing, Serializers.spacingCodec, context);
                int indentLevel = paragraph.indentLevel;
                values[6] = Serializers.encode(new IndentLevel(indentLevel), ExtraCodecs.indentCodec, context);
                int align = paragraph.align;
                values[7] = Serializers.encode(new TextAlign(align), Serializers.alignCodec, context);
                values[8] = Serializers.encode(paragraph.bullet, ExtraCodecs.bulletCodec, context);
                return DigitUtils.toList(values);
            }
            // Every kind not listed above, including negatives and anything from 29 up, is cast to
            // Url and saves its value.
            default: return ((Url) o1).value;
        }
    }
}
