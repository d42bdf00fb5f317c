/*
 * Attaches one throwable to another as suppressed through reflection, so the call still compiles
 * and runs where Throwable.addSuppressed may be absent. A nested holder looks the method up once,
 * when it is first used, and addSuppressed does nothing if that lookup found nothing. Any failure
 * from the checks or the reflective call is rethrown unchanged. It also hands out a Kotlin
 * fallback random source.
 */
package app.util3;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

public class ThrowableSuppressor {

    /**
     * Builds a new random source on every call; nothing is cached.
     */
    public Random defaultPlatformRandom() {
        return new FallbackThreadLocalRandom();
    }

    public void addSuppressed(Throwable cause,
                                     Throwable exception) {
        try {
            // A null argument makes Intrinsics throw, and the catch below rethrows that exception
            // as it is.
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");

            // Reading this field is what first initializes the holder class, so the method scan
            // happens on the first call and never again.
            Method addSuppressedMethod = SuppressedMethodHolder.addSuppressedMethod;
            if (addSuppressedMethod != null) {
                addSuppressedMethod.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // Exceptions from invoke, such as InvocationTargetException, reach the caller as they
            // are, without being wrapped or unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class SuppressedMethodHolder {

        public static final Method addSuppressedMethod;

        static {
            Method[] throwableMethods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");

            // Looks for addSuppressed(Throwable); stays null where the runtime lacks it.
            Method found = null;
            for (Method method : throwableMethods) {
                if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                    Class[] parameterTypes = method.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                    Object singleParameterType = null;
                    // A method with any other parameter count leaves the type null, so the
                    // comparison below rejects it.
                    if (parameterTypes.length == 1) {
                        singleParameterType = parameterTypes[0];
                    }

                    if (Intrinsics.areEqual(singleParameterType, Throwable.class)) {
                        found = method;
                        break;
                    }
                }
            }

            addSuppressedMethod = found;

            for (int i = 0; i < throwableMethods.length && !Intrinsics.areEqual(throwableMethods[i].getName(), "getSuppressed"); ++i) {
            }

        }
    }
}
