/*
 * Encodes a DetectorConfig into an ObjectEncoderContext as three fields: logEventKey, eventCount
 * and inferenceDurationStats, with proto tags 1, 2 and 3. The static block builds one
 * FieldDescriptor per field, each carrying a ProtoTagValue annotation with its tag number. encode
 * then adds the config's key, count and data under those descriptors in tag order. The descriptors
 * are static and built once, so INSTANCE can be reused for every encode.
 */
package app.barcode;

import app.barcode2.ProtoTagValue;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

public final class InferenceStatsEncoder implements ObjectEncoder {
    public static final InferenceStatsEncoder INSTANCE;
    public static final FieldDescriptor eventCountDescriptor;
    public static final FieldDescriptor inferenceDurationStatsDescriptor;
    public static final FieldDescriptor logEventKeyDescriptor;

    static {
        INSTANCE = new InferenceStatsEncoder();
        IntEncoding encoding1 = IntEncoding.DEFAULT;
        Annotation tag1 = new ProtoTagValue(1, encoding1);
        HashMap map1 = new HashMap();
        map1.put(tag1.annotationType(), tag1);
        // The builder name is the field name; withProperty attaches the tag number the proto
        // encoder writes.
        logEventKeyDescriptor = FieldDescriptor.builder("logEventKey").withProperty(tag1).build();
        IntEncoding encoding2 = IntEncoding.DEFAULT;
        Annotation tag2 = new ProtoTagValue(2, encoding2);
        HashMap map2 = new HashMap();
        map2.put(tag2.annotationType(), tag2);
        eventCountDescriptor = FieldDescriptor.builder("eventCount").withProperty(tag2).build();
        IntEncoding encoding3 = IntEncoding.DEFAULT;
        Annotation tag3 = new ProtoTagValue(3, encoding3);
        HashMap map3 = new HashMap();
        map3.put(tag3.annotationType(), tag3);
        inferenceDurationStatsDescriptor = FieldDescriptor.builder("inferenceDurationStats").withProperty(tag3).build();
    }

    /**
     * value must be a DetectorConfig and context an ObjectEncoderContext, or the casts throw
     * ClassCastException; each add can throw IOException from the sink.
     */
    @Override
    public final void encode(Object value, Object context) throws IOException {
        DetectorConfig config = (DetectorConfig)value;
        ObjectEncoderContext sink = (ObjectEncoderContext)context;
        sink.add(InferenceStatsEncoder.logEventKeyDescriptor, config.key);
        sink.add(InferenceStatsEncoder.eventCountDescriptor, config.count);
        sink.add(InferenceStatsEncoder.inferenceDurationStatsDescriptor, config.data);
    }
}
