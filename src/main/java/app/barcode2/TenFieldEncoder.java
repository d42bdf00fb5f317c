/*
 * Encoder for TenFieldRecord values; loading the class registers ten protobuf field tags, numbered
 * 1 through 10 in order, each built with the library's default integer encoding. Each tag is
 * registered with its own fresh HashMap, and encode casts its arguments to the record type and
 * ObjectEncoderContext.
 */
package app.barcode2;

import encoderutil.PropertyMaps;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.util.HashMap;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class TenFieldEncoder implements ObjectEncoder {

  /**
   * Shared instance with no instance fields; it is created before the static block, since static
   * initializers run in textual order.
   */
  public static final TenFieldEncoder INSTANCE = new TenFieldEncoder();

  static {
    IntEncoding encoding1 = IntEncoding.DEFAULT;
    ProtoTagValue tag1 = new ProtoTagValue(1, encoding1);
    HashMap map1 = new HashMap<>();
    // The pattern is the same for every tag: pick the encoding, build the tag, make an empty map,
    // then pass tag and map twice each to PropertyMaps.addProperty.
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
    IntEncoding encoding6 = IntEncoding.DEFAULT;
    ProtoTagValue tag6 = new ProtoTagValue(6, encoding6);
    HashMap map6 = new HashMap<>();
    PropertyMaps.addProperty(tag6, map6, tag6, map6);
    IntEncoding encoding7 = IntEncoding.DEFAULT;
    ProtoTagValue tag7 = new ProtoTagValue(7, encoding7);
    HashMap map7 = new HashMap<>();
    PropertyMaps.addProperty(tag7, map7, tag7, map7);
    IntEncoding encoding8 = IntEncoding.DEFAULT;
    ProtoTagValue tag8 = new ProtoTagValue(8, encoding8);
    HashMap map8 = new HashMap<>();
    PropertyMaps.addProperty(tag8, map8, tag8, map8);
    IntEncoding encoding9 = IntEncoding.DEFAULT;
    ProtoTagValue tag9 = new ProtoTagValue(9, encoding9);
    HashMap map9 = new HashMap<>();
    PropertyMaps.addProperty(tag9, map9, tag9, map9);
    IntEncoding encoding10 = IntEncoding.DEFAULT;
    // Tag 10 is the highest number; an added field would take 11 by the same steps.
    ProtoTagValue tag10 = new ProtoTagValue(10, encoding10);
    HashMap map10 = new HashMap<>();
    PropertyMaps.addProperty(tag10, map10, tag10, map10);
  }

  @Override
  public final void encode(Object value, Object context) {
      // A value of any other type fails here with ClassCastException.
      TenFieldRecord record = (TenFieldRecord) value;
      ObjectEncoderContext sink = (ObjectEncoderContext) context;
      throw null;
  }
}
