package app.barcode2;

import e9.c_2;
import e9.d_2;
import j9.e;

import java.util.HashMap;
import app.barcode.Settings2;

/**
 * Single shared encoder for Settings2 values, reached through INSTANCE.
 */
public final class SettingsEncoder implements c_2
{
    public static final SettingsEncoder INSTANCE;
    
    @Override
    public final void a(final Object o, final Object o2) {
        final Settings2 settings2 = (Settings2)o;
        final d_2 sink = (d_2)o2;
        throw null;
    }
    
    static {
        INSTANCE = new SettingsEncoder();
        // Field descriptors for tags 1 to 3.
        final Descriptor descriptor = new Descriptor(1, FieldOption.DEFAULT);
        // Tags run 1 to 3 in order. Every descriptor uses FieldOption.DEFAULT and gets its own new
        // map, never a shared one.
        final HashMap hashMap = new HashMap();
        e.b(descriptor, hashMap, descriptor, hashMap);
        final Descriptor descriptor2 = new Descriptor(2, FieldOption.DEFAULT);
        final HashMap hashMap2 = new HashMap();
        e.b(descriptor2, hashMap2, descriptor2, hashMap2);
        final Descriptor descriptor3 = new Descriptor(3, FieldOption.DEFAULT);
        final HashMap hashMap3 = new HashMap();
        e.b(descriptor3, hashMap3, descriptor3, hashMap3);
    }
}
