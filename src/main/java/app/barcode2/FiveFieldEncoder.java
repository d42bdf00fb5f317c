/*
 * Encoder whose static block registers five protobuf field tags, numbered 1 through 5, each with
 * the library's default integer encoding; its encode method takes an EmptyRecord value and an
 * ObjectEncoderContext.
 */
package app.barcode2;

import encoderutil.PropertyMaps;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.util.HashMap;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class FiveFieldEncoder implements ObjectEncoder {

  /**
   * Single shared instance, created before the static block runs, since static initializers
   * execute in textual order.
   */
  public static final FiveFieldEncoder INSTANCE = new FiveFieldEncoder();

  static {
    IntEncoding encoding1 = IntEncoding.DEFAULT;
    // Each group builds a tag from its number and encoding, makes a fresh empty HashMap, and hands
    // both, twice each, to PropertyMaps.addProperty.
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
    IntEncoding encoding4 = IntEncoding.DEFAULT;
    ProtoTagValue tag4 = new ProtoTagValue(4, encoding4);
    HashMap map4 = new HashMap<>();
    PropertyMaps.addProperty(tag4, map4, tag4, map4);
    IntEncoding encoding5 = IntEncoding.DEFAULT;
    ProtoTagValue tag5 = new ProtoTagValue(5, encoding5);
    HashMap map5 = new HashMap<>();
    PropertyMaps.addProperty(tag5, map5, tag5, map5);
  }

  @Override
  public final void encode(Object value, Object context) {
      // A value of any other type fails this cast with ClassCastException.
      EmptyRecord record = (EmptyRecord) value;
      ObjectEncoderContext sink = (ObjectEncoderContext) context;
      throw null;
  }
}
