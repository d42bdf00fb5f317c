/*
 * Shared encoder with no state that writes each map entry to the supplied context using the
 * descriptors held by ProtobufWriter.
 */
package app.barcode2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.util.Map;

/**
 * Encodes a {@link Map.Entry} as its key and its value.
 */
public final class MapEntryEncoder implements ObjectEncoder {
  public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

  @Override
  public final void encode(Object value, Object context) throws IOException {
    // A value that is not a Map.Entry fails this cast with ClassCastException.
    Map.Entry entry = (Map.Entry) value;
    ObjectEncoderContext sink = (ObjectEncoderContext) context;
    // The key is added before the value.
    sink.add(ProtobufWriter.KEY_DESCRIPTOR, entry.getKey());
    sink.add(ProtobufWriter.VALUE_DESCRIPTOR, entry.getValue());
  }
}
