// Stands in for a read-only list type of ML Kit's internals.
package lists;

import java.util.AbstractList;

public abstract class ListBase extends AbstractList {
}
