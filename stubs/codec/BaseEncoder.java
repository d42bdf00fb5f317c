// Stand-in for firebase-encoders' package-private Encoder<TValue, TContext>, the base of ObjectEncoder and ValueEncoder.
package codec;

import java.io.IOException;

public interface BaseEncoder<V, C> {
    void encode(V value, C context) throws IOException;
}
