/*
 * Encoder for ThreeFieldRecord values; loading the class registers protobuf tags 1, 2 and 3, each
 * with the default integer encoding and its own empty HashMap.
 */
package app.barcode2;

import encoderutil.PropertyMaps;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.util.HashMap;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ThreeFieldEncoder implements ObjectEncoder {

  /**
   * Created before the static block runs, as static initializers execute in textual order.
   */
  public static final ThreeFieldEncoder INSTANCE = new ThreeFieldEncoder();

  static {
    IntEncoding encoding1 = IntEncoding.DEFAULT;
    ProtoTagValue tag1 = new ProtoTagValue(1, encoding1);
    HashMap map1 = new HashMap<>();
    PropertyMaps.addProperty(tag1, map1, tag1, map1);
    IntEncoding encoding2 = IntEncoding.DEFAULT;
    ProtoTagValue tag2 = new ProtoTagValue(2, encoding2);
    HashMap map2 = new HashMap<>();
    PropertyMaps.addProperty(tag2, map2, tag2, map2);
    IntEncoding encoding3 = IntEncoding.DEFAULT;
    ProtoTagValue tag3 = new ProtoTagValue(3, encoding3);
    HashMap map3 = new HashMap<>();
    PropertyMaps.addProperty(tag3, map3, tag3, map3);
  }

  @Override
  public final void encode(Object value, Object context) {
      // Any value other than a ThreeFieldRecord fails this cast with ClassCastException.
      ThreeFieldRecord record = (ThreeFieldRecord) value;
      ObjectEncoderContext sink = (ObjectEncoderContext) context;
      throw null;
  }
}
