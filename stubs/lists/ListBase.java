// Stands in for an R8-merged read-only list type of the ML Kit copy.
package lists;

import java.util.AbstractList;

public abstract class ListBase extends AbstractList {
}
