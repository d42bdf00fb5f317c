/*
 * Multimap base that keeps each key's values in a collection inside a backing map, creating an
 * ArrayList with capacity 3 the first time a key receives a value.
 */
package app.barcode2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public abstract class MultiValueMap extends AbstractMultimap
    implements Serializable {

  /**
   * Transient, so default serialization does not write the backing map.
   */
  public transient Map map;

  public MultiValueMap(BackingMap map) {
    // The backing map must start empty, otherwise IllegalArgumentException is thrown.
    if (!map.isEmpty()) {
      throw new IllegalArgumentException();
    }

    this.map = map;
  }

  @Override
  public final boolean put(
      Object key, 
      Long value) {

    Collection collection = (Collection) map.get(key);
    if (collection == null) {

      ArrayList list = new ArrayList<>(3);
      if (list.add(value)) {
        map.put(key, list);
        return true;
      } else {
        throw new AssertionError("New Collection violated the Collection spec");
      }
    } else if (collection.add(value)) {
      return true;
    } else {
      return false;
    }
  }
}
