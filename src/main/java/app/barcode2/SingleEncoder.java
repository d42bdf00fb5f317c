/*
 * Encoder for SingleRecord values whose static block registers one protobuf field, tag 1, with the
 * library's default integer encoding.
 */
package app.barcode2;

import encoderutil.PropertyMaps;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.util.HashMap;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class SingleEncoder implements ObjectEncoder {

  public static final SingleEncoder INSTANCE = new SingleEncoder();

  static {
    IntEncoding encoding1 = IntEncoding.DEFAULT;
    ProtoTagValue tag1 = new ProtoTagValue(1, encoding1);
    // A fresh empty HashMap accompanies the tag; both are passed twice to
    // PropertyMaps.addProperty.
    HashMap map1 = new HashMap<>();
    PropertyMaps.addProperty(tag1, map1, tag1, map1);
  }

  @Override
  public final void encode(Object value, Object context) {
      SingleRecord record = (SingleRecord) value;
      ObjectEncoderContext sink = (ObjectEncoderContext) context;
      throw null;
  }
}
