// Stands in for Guava's ImmutableMap.of(key, value) as the ML Kit copy builds it: a RegularImmutableMap (ArrayHolder).
package app.barcode2;

public final class ModuleNameTable extends ArrayHolder {
    public ModuleNameTable(Object[] alternatingKeysAndValues) {
        super(alternatingKeysAndValues, alternatingKeysAndValues.length / 2);
    }
}
