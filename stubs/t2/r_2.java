// Stand-in for lottie's keyframes parser, whose parse method is package-private in lottie 4.2.2: hands each call on to it.
package t2;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public final class r_2 {
    // Looked up once: KeyframesParser.parse(JsonReader, LottieComposition, float, ValueParser, boolean).
    private static final Method PARSE = parseMethod();

    private static Method parseMethod() {
        try {
            Method parse = Class.forName("com.airbnb.lottie.parser.KeyframesParser").getDeclaredMethod("parse",
                    JsonReader.class, LottieComposition.class, float.class,
                    Class.forName("com.airbnb.lottie.parser.ValueParser"), boolean.class);
            parse.setAccessible(true);
            return parse;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> List<Keyframe<T>> a(JsonReader reader, LottieComposition composition, float scale,
            Object valueParser, boolean multiDimensional) throws IOException {
        try {
            return (List<Keyframe<T>>) PARSE.invoke(null, reader, composition, scale, valueParser, multiDimensional);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof IOException) {
                throw (IOException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
