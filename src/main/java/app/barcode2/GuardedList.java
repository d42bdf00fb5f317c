/*
 * List view over the values stored under one key of a MultiValueMap, forwarding each call to a
 * delegate list. Inserts that can turn an empty delegate non-empty call addToOwner, and single
 * removals call removeFromOwnerIfEmpty, so the owner's entry follows whether the list has
 * elements. Sublists share the same owner, key and topmost ancestor.
 */
package app.barcode2;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class GuardedList extends GuardedBase implements List {
  public final MultiValueMap owner;

  public GuardedList(MultiValueMap owner,
      Object key,
      List delegate,
      GuardedBase ancestor) {
    super(owner, key, delegate, ancestor);
    this.owner = owner;
  }

  @Override
  public final ListIterator listIterator() {
    ensureDelegate();
    return new ListCursor(this);
  }

  @Override
  public final Object set(int index, Object element) {
    ensureDelegate();
    return ((List) delegate).set(index, element);
  }

  @Override
  public final void add(int index, Object element) {
    ensureDelegate();
    // Emptiness is read before inserting, so addToOwner runs only on the empty to non-empty step;
    // add(0, x) on an empty list calls it once, a later add(1, y) does not.
    boolean wasEmpty = delegate.isEmpty();
    ((List) delegate).add(index, element);
    if (wasEmpty) {
      addToOwner();
    }
  }

  @Override
  public final Object remove(int index) {
    ensureDelegate();
    Object value = ((List) delegate).remove(index);
    removeFromOwnerIfEmpty();
    return value;
  }

  @Override
  public final int indexOf(
      Object element) {
    ensureDelegate();
    return ((List) delegate).indexOf(element);
  }

  @Override
  public final int lastIndexOf(
      Object element) {
    ensureDelegate();
    return ((List) delegate).lastIndexOf(element);
  }

  @Override
  public final boolean addAll(int index,
      Collection c) {
    // An empty collection returns false at once, leaving delegate and owner untouched.
    if (c.isEmpty()) {
      return false;
    }
    int oldSize = size();
    boolean changed = ((List) delegate).addAll(index, c);
    if (changed) {
      if (oldSize == 0) {
        addToOwner();
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final Object get(int index) {
    ensureDelegate();
    return ((List) delegate).get(index);
  }

  @Override
  public final ListIterator listIterator(int index) {
    ensureDelegate();
    return new ListCursor(this, index);
  }

  @Override
  public final List subList(int fromIndex, int toIndex) {
    ensureDelegate();
    MultiValueMap owner = this.owner;
    Object key = this.key;
    List subDelegate = ((List) delegate).subList(fromIndex, toIndex);
    // A null ancestor means this list is the root, so it becomes the sublist's ancestor; otherwise
    // the existing root is passed down, so nested sublists share one root.
    GuardedBase ancestor = (this.ancestor == null) ? this : this.ancestor;
    // A RandomAccess delegate gets a RandomAccessList wrapper, keeping the marker interface.
    return (subDelegate instanceof RandomAccess)
        ? new RandomAccessList(owner, key, subDelegate, ancestor)
        : new GuardedList(owner, key, subDelegate, ancestor);
  }
}
