/*
 * Encoder for TripleRecord values; on class load it sets up three protobuf tags, numbered 1 to 3,
 * each with the default integer encoding.
 */
package app.barcode2;

import encoderutil.PropertyMaps;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.util.HashMap;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class TripleEncoder implements ObjectEncoder {

  /**
   * Shared instance with no state, constructed ahead of the static block because static
   * initializers run top to bottom.
   */
  public static final TripleEncoder INSTANCE = new TripleEncoder();

  static {
    IntEncoding encodingA = IntEncoding.DEFAULT;
    ProtoTagValue tagA = new ProtoTagValue(1, encodingA);
    HashMap mapA = new HashMap<>();
    // addProperty receives the same tag and map twice each, in tag, map, tag, map order.
    PropertyMaps.addProperty(tagA, mapA, tagA, mapA);
    IntEncoding encodingB = IntEncoding.DEFAULT;
    ProtoTagValue tagB = new ProtoTagValue(2, encodingB);
    HashMap mapB = new HashMap<>();
    PropertyMaps.addProperty(tagB, mapB, tagB, mapB);
    IntEncoding encodingC = IntEncoding.DEFAULT;
    ProtoTagValue tagC = new ProtoTagValue(3, encodingC);
    HashMap mapC = new HashMap<>();
    PropertyMaps.addProperty(tagC, mapC, tagC, mapC);
  }

  @Override
  public final void encode(Object value, Object context) {
      TripleRecord record = (TripleRecord) value;
      ObjectEncoderContext sink = (ObjectEncoderContext) context;
      throw null;
  }
}
