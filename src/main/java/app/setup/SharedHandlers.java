/*
 * Groups many small callback implementations in one stateless class. Some are stubs that return
 * fixed values or do nothing, and three throw UnsupportedOperationException. Others are an
 * identity byte-array transformer, a KeyAgreement factory and a failure logger. Static helpers
 * build Lottie animatable values and describe an object's identity. Each Lottie helper wraps one
 * call to r_2.a, and they differ only in the value parser, the scale and the final flag.
 */
package app.setup;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import b6.a0_2;
import b6.d0_2;
import b6.ky1;
import b6.l_2;
import b6.y4_2;
import b6.z_2;

import com.airbnb.lottie.LottieComposition;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import h6.r9_2;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayDeque;
import java.util.List;

import javax.crypto.KeyAgreement;

import app.wire.l2_2;

import com.airbnb.lottie.model.animatable.AnimatableColorValue;

import com.google.firebase.components.ComponentContainer;

import q3.g_2;
import q3.h_2;
import q3.i_2;

import s6.e1_2;
import s6.g1_2;

import com.airbnb.lottie.parser.ColorParser;
import t2.r_2;
import com.airbnb.lottie.parser.moshi.JsonReader;

import com.google.android.gms.tasks.OnFailureListener;

import y9.j_2;

/**
 * Apart from the static setting fields this class holds no state, so the five static instances are
 * interchangeable.
 */
public final class SharedHandlers implements OnFailureListener,
        com.google.android.datatransport.Transformer, com.google.firebase.components.ComponentFactory, h_2, e1_2, g_2, l_2, y4_2, ky1, l2_2, j_2 {

    /**
     * Shared mutable statics that start empty; every instance and thread sees the same values.
     * App stores the native library's values here at start: the Realm encryption key, the address
     * of the translation service and the address of the speech audio.
     */
    public static String encryptionKey = "";

    public static String translationApi = "";

    public static String ttsUrl = "";

    /**
     * Null until assigned; no shown code sets it.
     */
    public static SharedHandlers instance;

    public static final SharedHandlers noOpListener = new SharedHandlers();

    public static final SharedHandlers noOpCallback = new SharedHandlers();

    public static final SharedHandlers noOpSink = new SharedHandlers();

    public static final SharedHandlers noOpSupplier = new SharedHandlers();

    public static final SharedHandlers noOpHandler = new SharedHandlers();

    public SharedHandlers() {
    }

    /**
     * The int and Object arguments are ignored; every constructor builds the same empty object.
     */
    public SharedHandlers(int i) {
    }

    public SharedHandlers(Object o) {
    }

    /**
     * Answers -1 for any source.
     */
    @Override
    public long a(b6.d_2 source) {
        return -1L;
    }

    /**
     * Identity transform: the same array comes back without copying, and a non-byte[] input throws
     * ClassCastException.
     */
    @Override
    public Object apply(Object input) {
        byte[] bytes = (byte[]) input;
        return bytes;
    }

    /**
     * Ignores the callback, whereas g below invokes it.
     */
    @Override
    public void b(i_2 callback) {
    }

    @Override
    public a0_2 c() {
        return new z_2(-9223372036854775807L, 0L);
    }

    @Override
    public void d() {
    }

    @Override
    public void e(long j) {
    }

    /**
     * With no provider, the algorithm is looked up among the installed providers in preference
     * order; otherwise only the given provider is asked. An unknown algorithm name throws
     * NoSuchAlgorithmException to the caller.
     */
    @Override
    public Object f(String str, Provider provider) throws NoSuchAlgorithmException {
        if (provider == null) {
            KeyAgreement instance = KeyAgreement.getInstance(str);
            return instance;
        }
        KeyAgreement instance2 = KeyAgreement.getInstance(str, provider);
        return instance2;
    }

    /**
     * Calls back at once, on the calling thread.
     */
    @Override
    public void g(i_2 callback) {
        callback.b();
    }

    /**
     * Delegates to the analytics registrar's component factory with the given container.
     */
    @Override
    public Object create(ComponentContainer container) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

    /**
     * Returns a fresh empty ArrayDeque on each call.
     */
    @Override
    public Object m() {
        ArrayDeque<Object> objects = new ArrayDeque<>();
        return objects;
    }

    /**
     * n, o and r reject use by throwing UnsupportedOperationException, so no caller can depend on
     * them returning.
     */
    @Override
    public void n() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void o(a0_2 seekMap) {
        throw new UnsupportedOperationException();
    }

    /**
     * Logs under the tag OptionalModuleUtils and does not rethrow, so the failure ends here.
     */
    @Override
    public void onFailure(Exception exception) {
        Log.e("OptionalModuleUtils", "Failed to check feature availability", exception);
    }

    @Override
    public d0_2 r(int i, int i2) {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes the class name, then '{' and the identity hash in hex; a null target writes "null".
     * Only the opening brace is appended.
     */
    public static void appendObjectIdentity(LifecycleOwner target, StringBuilder stringBuilder) {
        if (target == null) {
            stringBuilder.append("null");
        } else {
            String simpleName = target.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so the full name is cut after its last
            // dot, and a.b.Foo$1 becomes Foo$1. A name with no dot gives index -1 and is kept
            // whole.
            if (simpleName.length() <= 0) {
                simpleName = target.getClass().getName();
                int lastIndexOf = simpleName.lastIndexOf('.');
                if (lastIndexOf > 0) {
                    simpleName = simpleName.substring(lastIndexOf + 1);
                }
            }
            stringBuilder.append(simpleName);
            stringBuilder.append('{');
            stringBuilder.append(Integer.toHexString(System.identityHashCode(target)));
        }
    }

    /**
     * Colors are read at scale 1.0 with false as the last flag.
     */
    public static AnimatableColorValue parseColor(JsonReader reader, LottieComposition composition) throws java.io.IOException {
        AnimatableColorValue value;
        value = new AnimatableColorValue(r_2.a(reader, composition, 1.0f, ColorParser.INSTANCE, false));
        return value;
    }

    public static com.airbnb.lottie.model.animatable.AnimatableFloatValue parseFloat(JsonReader reader, LottieComposition composition, boolean isDp) throws java.io.IOException {
        // The third argument to r_2.a is 1.0 unless isDp is true, then Utils.dpScale();
        // parsePoint always uses Utils.dpScale() and passes true last.
        float scale = 1.0f;
        if (isDp) {
            scale = com.airbnb.lottie.utils.Utils.dpScale();
        }
        com.airbnb.lottie.model.animatable.AnimatableFloatValue value = new com.airbnb.lottie.model.animatable.AnimatableFloatValue(r_2.a(reader, composition, scale, com.airbnb.lottie.parser.FloatParser.INSTANCE, false));
        return value;
    }

    /**
     * Integers use scale 1.0 and false, like colors.
     */
    public static com.airbnb.lottie.model.animatable.AnimatableIntegerValue parseInteger(JsonReader reader, LottieComposition composition) throws java.io.IOException {
        com.airbnb.lottie.model.animatable.AnimatableIntegerValue value;
        value = new com.airbnb.lottie.model.animatable.AnimatableIntegerValue(r_2.a(reader, composition, 1.0f, com.airbnb.lottie.parser.IntegerParser.INSTANCE, false));
        return value;
    }

    public static com.airbnb.lottie.model.animatable.AnimatablePointValue parsePoint(JsonReader reader, LottieComposition composition) throws java.io.IOException {
        com.airbnb.lottie.model.animatable.AnimatablePointValue value;
        value = new com.airbnb.lottie.model.animatable.AnimatablePointValue(r_2.a(reader, composition, com.airbnb.lottie.utils.Utils.dpScale(), com.airbnb.lottie.parser.PointFParser.INSTANCE, true));
        return value;
    }

    @Override
    public Object zza_2() {
        List flags = g1_2.a;
        return r9_2.q.zza().e();
    }
}
