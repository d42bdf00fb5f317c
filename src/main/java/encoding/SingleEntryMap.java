/*
 * Maps one key, keyValues[0], to one value, keyValues[1], and always reports size 1.
 */
package encoding;

public final class SingleEntryMap extends ImmutableMap {
    public final transient Object[] keyValues;

    @Override
    public final Object get(Object key) {
        Object value;
        // A null key, or one not equal to keyValues[0], yields null; a matching key whose stored
        // value is null throws NullPointerException at getClass.
        if (key == null || !keyValues[0].equals(key)) {
            value = null;
        } else {
            value = keyValues[1];
            value.getClass();
        }
        return value == null ? null : value;
    }

    public SingleEntryMap(Object[] keyValues) {
        this.keyValues = keyValues;
    }

    @Override
    public final int size() {
        return 1;
    }

}
