/*
 * Encoder for ConfigRecord values that, on class load, registers two protobuf field tags, 1 and 2,
 * each with the library's default integer encoding.
 */
package app.barcode2;

import encoderutil.PropertyMaps;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.util.HashMap;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ConfigEncoder implements ObjectEncoder {

  /**
   * The class has no instance fields, so this one shared instance serves every caller; it is built
   * before the static block below, since static initializers run in textual order.
   */
  public static final ConfigEncoder INSTANCE = new ConfigEncoder();

  static {
    IntEncoding encoding1 = IntEncoding.DEFAULT;
    ProtoTagValue tag1 = new ProtoTagValue(1, encoding1);
    HashMap map1 = new HashMap<>();
    // Each tag is paired with a fresh empty HashMap, and both are passed twice, in tag, map, tag,
    // map order, to PropertyMaps.addProperty.
    PropertyMaps.addProperty(tag1, map1, tag1, map1);
    IntEncoding encoding2 = IntEncoding.DEFAULT;
    ProtoTagValue tag2 = new ProtoTagValue(2, encoding2);
    HashMap map2 = new HashMap<>();
    PropertyMaps.addProperty(tag2, map2, tag2, map2);
  }

  @Override
  public final void encode(Object value, Object context) {
      ConfigRecord record = (ConfigRecord) value;
      ObjectEncoderContext sink = (ObjectEncoderContext) context;
      throw null;
  }
}
