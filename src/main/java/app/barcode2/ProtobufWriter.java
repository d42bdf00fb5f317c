/*
 * Encodes objects into protobuf wire bytes on an output stream, acting as the ObjectEncoderContext
 * that object encoders call back into. encodeObject dispatches on runtime type: strings and byte
 * arrays become length-delimited fields, and doubles and floats become fixed little-endian. Other
 * numbers and booleans go through encodeInt or encodeLong, collections repeat the field and maps
 * repeat nested entries. Anything else goes to a registered object or value encoder, an enum
 * number, or the fallback encoder. encodeNested sizes each sub-message before writing it by
 * briefly swapping the shared output field, so one writer serves one encoding at a time.
 */
package app.barcode2;

import app.barcode.ByteCountingStream;
import com.google.firebase.encoders.EncodingException;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.ProtoEnum;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ProtobufWriter implements ObjectEncoderContext {
    /**
     * One shared context, not one per call: encodeObject resets its nested, descriptor and
     * skipDefault fields before every value-encoder call.
     */
    public final ValueContext valueContext = new ValueContext(this, 0);
    /**
     * Not final because encodeNested points it at a byte-counting stream during the sizing pass
     * and restores it afterwards.
     */
    public OutputStream output;
    public final Map objectEncoders;
    public final Map valueEncoders;
    /**
     * Receives any value that no built-in branch, registered encoder or enum check claims, and is
     * run through encodeNested.
     */
    public final ObjectEncoder fallbackEncoder;
    public static final Charset UTF_8;
    /**
     * Tags 1 and 2 are the field numbers protobuf gives a map entry's key and value.
     */
    public static final FieldDescriptor KEY_DESCRIPTOR;
    public static final FieldDescriptor VALUE_DESCRIPTOR;
    /**
     * encodeObject runs each Map.Entry through this encoder as one nested message under the map
     * field's tag.
     */
    public static final MapEntryEncoder NULL_ENCODER;

    /**
     * The stream parameter is a ByteArrayOutputStream, but the field is a plain OutputStream so
     * encodeNested can swap in its counting stream.
     */
    public ProtobufWriter(final ByteArrayOutputStream output, final Map objectEncoders, final Map valueEncoders, final ObjectEncoder fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Throws EncodingException for a descriptor without a Protobuf, so an untagged field is never
     * written.
     */
    public static int getTag(final FieldDescriptor fieldDescriptor) {
        final Protobuf protoTag = fieldDescriptor.getProperty(Protobuf.class);
        if (protoTag != null) {
            // The cast assumes the Protobuf property is a ProtoTagValue; any other implementation
            // fails with ClassCastException.
            return ((ProtoTagValue)protoTag).tag;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    /**
     * Dispatch order matters: Double and Float are tested before the general Number case, and
     * every built-in type before the encoder maps. As a result, a registered encoder for Integer
     * or String is never consulted.
     */
    public final void encodeObject(final FieldDescriptor fieldDescriptor, final Object value, final boolean skipDefault) throws IOException {
        // Null is dropped even when skipDefault is false, so an absent value never produces bytes.
        if (value == null) {
            return;
        }
        if (value instanceof CharSequence) {
            final CharSequence charSequence = (CharSequence)value;
            if (skipDefault && charSequence.length() == 0) {
                return;
            }
            // The key is the tag shifted left 3 bits with wire type 2, length-delimited; tag 3
            // gives 3<<3|2 = 26, the single byte 0x1A.
            this.writeVarint32((getTag(fieldDescriptor) << 3 | 0x2));
            final byte[] bytes = charSequence.toString().getBytes(ProtobufWriter.UTF_8);
            // The length is the UTF-8 byte count, not the char count: "é" is one char but two
            // bytes.
            this.writeVarint32(bytes.length);
            this.output.write(bytes);
            return;
        }
        // Each element becomes its own field under the same tag, as a repeated field. false is
        // passed so a zero or empty element is still written and positions stay intact; an empty
        // collection writes nothing.
        if (value instanceof Collection) {
            final Iterator iterator = ((Collection)value).iterator();
            while (iterator.hasNext()) {
                this.encodeObject(fieldDescriptor, iterator.next(), false);
            }
            return;
        }
        if (value instanceof Map) {
            // Each entry is written with false, so even an entry whose encoding is empty still
            // appears as key plus length 0.
            final Iterator entries = ((Map)value).entrySet().iterator();
            while (entries.hasNext()) {
                this.encodeNested(ProtobufWriter.NULL_ENCODER, fieldDescriptor, entries.next(), false);
            }
            return;
        }
        // Double is checked ahead of Number so it keeps 8-byte fixed encoding, wire type 1,
        // instead of a varint of its longValue.
        if (value instanceof Double) {
            final double doubleValue = (double)value;
            // -0.0 compares equal to 0.0 and is skipped too, while NaN compares unequal and is
            // always written.
            if (!skipDefault || doubleValue != 0.0) {
                this.writeVarint32(getTag(fieldDescriptor) << 3 | 0x1);
                // Protobuf fixed-width fields are little-endian; 1.0 is written as 00 00 00 00 00
                // 00 F0 3F.
                this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
                return;
            }
            return;
        }
        else {
            if (value instanceof Float) {
                final float floatValue = (float)value;
                if (!skipDefault || floatValue != 0.0f) {
                    this.writeVarint32(getTag(fieldDescriptor) << 3 | 0x5);
                    this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
                    return;
                }
                return;
            }
            else if (value instanceof Number) {
                // Integer, Long, Short, Byte and other Number types all go through longValue to
                // encodeLong, so a boxed Integer is encoded as a 64-bit value.
                this.encodeLong(fieldDescriptor, ((Number)value).longValue(), skipDefault);
                return;
            }
            else {
                if (value instanceof Boolean) {
                    this.encodeInt(fieldDescriptor, (boolean)value ? 1 : 0, skipDefault);
                    return;
                }
                if (value instanceof byte[]) {
                    final byte[] array = (byte[])value;
                    if (skipDefault && array.length == 0) {
                        return;
                    }
                    // Raw bytes use the same key, length, data layout as strings, written as given
                    // with no charset step.
                    this.writeVarint32((getTag(fieldDescriptor) << 3 | 0x2));
                    this.writeVarint32(array.length);
                    this.output.write(array);
                    return;
                }
                // Lookup is by exact class, so a subclass of a registered type does not match.
                // Registered encoders win over the ProtoEnum and Enum branches below.
                final ObjectEncoder encoder = (ObjectEncoder)this.objectEncoders.get(value.getClass());
                if (encoder != null) {
                    this.encodeNested(encoder, fieldDescriptor, value, skipDefault);
                    return;
                }
                final ValueEncoder valueEncoder = (ValueEncoder)this.valueEncoders.get(value.getClass());
                if (valueEncoder != null) {
                    // These fields are overwritten before each call, so settings from a previous
                    // value-encoder call never carry over.
                    final ValueContext valueContext = this.valueContext;
                    valueContext.nested = false;
                    valueContext.descriptor = fieldDescriptor;
                    valueContext.skipDefault = skipDefault;
                    valueEncoder.encode(value, valueContext);
                    return;
                }
                // ProtoEnum and Enum always skip zero whatever the flag says, so enum ordinal 0 is
                // never written.
                if (value instanceof ProtoEnum) {
                    this.encodeInt(fieldDescriptor, ((ProtoEnum)value).getNumber(), true);
                    return;
                }
                if (value instanceof Enum) {
                    this.encodeInt(fieldDescriptor, ((Enum)value).ordinal(), true);
                    return;
                }
                // Unclaimed values go to the fallback as a nested message; when the fallback is
                // UnknownTypeEncoder this throws EncodingException naming the class.
                this.encodeNested(this.fallbackEncoder, fieldDescriptor, value, skipDefault);
                return;
            }
        }
    }

    /**
     * Picks the layout by the encoding's ordinal: 0 is plain varint with wire type 0, 1 is zigzag
     * varint, and 2 is four little-endian bytes with wire type 5. The zero check runs before the
     * tag lookup, so a skipped zero never throws for an untagged descriptor.
     */
    public final void encodeInt(final FieldDescriptor fieldDescriptor, final int value, final boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        final Protobuf protoTag = fieldDescriptor.getProperty(Protobuf.class);
        if (protoTag != null) {
            final ProtoTagValue tagImpl = (ProtoTagValue)protoTag;
            // An ordinal outside 0 to 2 matches no case, so nothing is written, not even the key.
            switch (tagImpl.encoding.ordinal()) {
                case 0: {
                    this.writeVarint32(tagImpl.tag << 3);
                    // A negative int is written from its 32-bit pattern: -1 becomes FF FF FF FF
                    // 0F, five bytes.
                    this.writeVarint32(value);
                    break;
                }
                case 1: {
                    this.writeVarint32(tagImpl.tag << 3);
                    // Zigzag is (value << 1) ^ (value >> 31). It maps -1 to 1, 1 to 2 and -2 to 3, so
                    // small negatives stay short.
                    this.writeVarint32(value + value ^ value >> 31);
                    break;
                }
                case 2: {
                    this.writeVarint32(tagImpl.tag << 3 | 0x5);
                    this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
                    break;
                }
            }
            return;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    /**
     * Same dispatch as encodeInt for 64-bit values, with eight little-endian bytes under wire type
     * 1 for ordinal 2. A skipped zero again returns before the tag lookup.
     */
    public final void encodeLong(final FieldDescriptor fieldDescriptor, final long value, final boolean skipDefault) throws IOException {
        if (skipDefault && value == 0L) {
            return;
        }
        final Protobuf protoTag = fieldDescriptor.getProperty(Protobuf.class);
        if (protoTag != null) {
            final ProtoTagValue tagImpl = (ProtoTagValue)protoTag;
            switch (tagImpl.encoding.ordinal()) {
                case 0: {
                    this.writeVarint32(tagImpl.tag << 3);
                    this.writeVarint64(value);
                    break;
                }
                case 1: {
                    this.writeVarint32(tagImpl.tag << 3);
                    // 64-bit zigzag, (value << 1) ^ (value >> 63): -1 becomes 1 and 2 becomes 4.
                    this.writeVarint64(value >> 63 ^ value + value);
                    break;
                }
                case 2: {
                    this.writeVarint32(tagImpl.tag << 3 | 0x1);
                    this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
                    break;
                }
            }
            return;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    /**
     * Works in two passes. The encoder first runs into a ByteCountingStream to learn the byte
     * length, then runs again into the real stream after the key and length. Both runs must
     * produce identical bytes.
     */
    public final void encodeNested(final ObjectEncoder encoder, final FieldDescriptor fieldDescriptor, final Object value, final boolean skipDefault) throws IOException {
        final ByteCountingStream sizeCountingStream = new ByteCountingStream(0);
        final long size;
        try {
            // The real stream is saved so the finally block restores it even if the sizing pass
            // throws. Nested encodeNested calls during that pass save and restore the counting
            // stream the same way, so their key and length bytes are counted too.
            final OutputStream output = this.output;
            this.output = sizeCountingStream;
            try {
                // Each level runs its encoder twice, so content d levels deep is encoded 2^d times
                // in all.
                encoder.encode(value, this);
            }
            finally {
                this.output = output;
            }
            size = sizeCountingStream.count;
        }
        catch (Throwable t) {
            // On failure the counting stream is still closed, and any close error is attached to
            // the original by reflection so that the original throwable is what propagates.
            try {
                sizeCountingStream.close();
            }
            catch (Throwable suppressed) {
                try {
                    Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(t, suppressed);
                }
                catch (Exception ignored) {
                }
            }
            throw t;
        }
        sizeCountingStream.close();
        // Only the measured size decides skipping: a sub-message whose fields were all skipped is
        // dropped with its key when skipDefault is true, and written as key plus length 0 when
        // false.
        if (skipDefault && size == 0L) {
            return;
        }
        this.writeVarint32(getTag(fieldDescriptor) << 3 | 0x2);
        // The length is a varint of the byte count; 300 bytes becomes AC 02.
        this.writeVarint64(size);
        encoder.encode(value, this);
    }

    /**
     * Writes 7 bits per byte, lowest group first, with the high bit set on every byte except the
     * last; 150 becomes 96 01. The unsigned shift treats a negative int as 32 unsigned bits, so it
     * takes five bytes.
     */
    public final void writeVarint32(final int value) throws IOException {
        int remaining = value;
        long highBits;
        while (true) {
            highBits = (remaining & 0xFFFFFF80);
            if (highBits == 0L) {
                break;
            }
            this.output.write((remaining & 0x7F) | 0x80);
            remaining >>>= 7;
        }
        this.output.write((int)(highBits | (remaining & 0x7F)));
    }

    /**
     * A negative long has its top bit set, so it takes ten bytes; -1 is nine FF bytes followed by
     * 01.
     */
    public final void writeVarint64(final long value) throws IOException {
        long remaining = value;
        long highBits;
        while (true) {
            highBits = (remaining & 0xFFFFFFFFFFFFFF80L);
            if (highBits == 0L) {
                break;
            }
            this.output.write((int)(0x80L | (remaining & 0x7FL)));
            remaining >>>= 7;
        }
        this.output.write((int)(remaining | highBits & 0x7FL));
    }

    /**
     * All ObjectEncoderContext entry points pass true, so default values are skipped.
     */
    @Override
    public final ObjectEncoderContext add(final FieldDescriptor fieldDescriptor, final Object value) throws IOException {
        this.encodeObject(fieldDescriptor, value, true);
        return this;
    }

    public final ObjectEncoderContext addBoolean(final FieldDescriptor fieldDescriptor, final boolean value) throws IOException {
        this.encodeInt(fieldDescriptor, value ? 1 : 0, true);
        return this;
    }

    public final ObjectEncoderContext addLong(final FieldDescriptor fieldDescriptor, final long value) throws IOException {
        this.encodeLong(fieldDescriptor, value, true);
        return this;
    }

    public final ObjectEncoderContext addInt(final FieldDescriptor fieldDescriptor, final int value) throws IOException {
        this.encodeInt(fieldDescriptor, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(final FieldDescriptor fieldDescriptor, final float value) throws IOException {
        // Boxing to Float sends the value to encodeObject's fixed 32-bit branch, where 0.0f is
        // skipped.
        this.encodeObject(fieldDescriptor, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(final FieldDescriptor fieldDescriptor, final double value) throws IOException {
        // Boxed to Double, so it takes the 8-byte fixed branch and 0.0 is skipped.
        this.encodeObject(fieldDescriptor, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(final FieldDescriptor fieldDescriptor, final int value) throws IOException {
        // A primitive int goes straight to encodeInt, while a boxed Integer passed to add with an
        // Object goes to encodeLong. With ordinal 2, the first writes 4 bytes and the second
        // writes 8.
        return this.addInt(fieldDescriptor, value);
    }

    @Override
    public final ObjectEncoderContext add(final FieldDescriptor fieldDescriptor, final long value) throws IOException {
        return this.addLong(fieldDescriptor, value);
    }

    @Override
    public final ObjectEncoderContext add(final FieldDescriptor fieldDescriptor, final boolean value) throws IOException {
        return this.addBoolean(fieldDescriptor, value);
    }

    /**
     * A field named without a descriptor has no @Protobuf tag, so writing it throws EncodingException.
     */
    @Override
    public final ObjectEncoderContext add(final String name, final Object value) throws IOException {
        return this.add(FieldDescriptor.of(name), value);
    }

    @Override
    public final ObjectEncoderContext add(final String name, final double value) throws IOException {
        return this.add(FieldDescriptor.of(name), value);
    }

    @Override
    public final ObjectEncoderContext add(final String name, final int value) throws IOException {
        // As in encodeInt, a zero returns before the tag lookup, so adding 0 under a name writes
        // nothing and does not throw; only non-zero values reach the missing tag.
        return this.add(FieldDescriptor.of(name), value);
    }

    @Override
    public final ObjectEncoderContext add(final String name, final long value) throws IOException {
        return this.add(FieldDescriptor.of(name), value);
    }

    @Override
    public final ObjectEncoderContext add(final String name, final boolean value) throws IOException {
        return this.add(FieldDescriptor.of(name), value);
    }

    @Override
    public final ObjectEncoderContext inline(final Object value) throws IOException {
        // inline and both nested forms always throw; sub-messages reach this writer only through
        // an ObjectEncoder run by encodeNested.
        throw new EncodingException("inline() is not supported by the protobuf writer");
    }

    @Override
    public final ObjectEncoderContext nested(final String name) throws IOException {
        throw new EncodingException("nested() is not supported by the protobuf writer");
    }

    @Override
    public final ObjectEncoderContext nested(final FieldDescriptor fieldDescriptor) throws IOException {
        throw new EncodingException("nested() is not supported by the protobuf writer");
    }

    static {
        // Static setup also builds the key and value descriptors for map entries, both with
        // IntEncoding.DEFAULT, the plain-varint case in encodeInt and encodeLong.
        UTF_8 = Charset.forName("UTF-8");
        final ProtoTagValue keyTag = new ProtoTagValue(1, IntEncoding.DEFAULT);
        KEY_DESCRIPTOR = FieldDescriptor.builder("key").withProperty(keyTag).build();
        final ProtoTagValue valueTag = new ProtoTagValue(2, IntEncoding.DEFAULT);
        VALUE_DESCRIPTOR = FieldDescriptor.builder("value").withProperty(valueTag).build();
        NULL_ENCODER = MapEntryEncoder.INSTANCE;
    }
}
