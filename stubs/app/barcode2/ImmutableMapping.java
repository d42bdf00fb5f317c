// Stands in for Guava's ImmutableMap under the copy's second name; the same thing as ImmutableMap.
package app.barcode2;

public abstract class ImmutableMapping extends ImmutableMap {
}
