// Stand-in for the shaded Guava ImmutableMap of the ML Kit copy; EntrySet only looks values up in it.
package app.barcode;

import java.util.AbstractMap;

public abstract class ImmutableMapBase extends AbstractMap {
}
