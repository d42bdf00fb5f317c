/*
 * List view that applies a ValueTransformer to each element as it is read or removed, while size,
 * emptiness and clear go straight to the delegate list.
 */
package app.barcode2;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

public final class TransformedList extends AbstractList implements RandomAccess,
    Serializable {
  public final List delegate;
  public final ValueTransformer transformer;

  public TransformedList(List delegate,
      ValueTransformer transformer) {
    // A null delegate throws NullPointerException here; the transformer is stored without a check.
    this.delegate = Objects.requireNonNull(delegate);
    this.transformer = transformer;
  }

  @Override
  public final void clear() {
    delegate.clear();
  }

  @Override
  public final Object get(int index) {
    return transformer.transformValue(delegate.get(index));
  }

  @Override
  public final boolean isEmpty() {
   return delegate.isEmpty(); 
  }

  @Override
  public final Iterator iterator() {
    // AbstractList's listIterator() calls listIterator(0), so iteration goes through a
    // TransformedListIterator over the delegate's own iterator.
    return listIterator();
  }

  @Override
  public final ListIterator listIterator(int index) {
    return new TransformedListIterator(this, delegate.listIterator(index));
  }

  @Override
  public final Object remove(int index) {
    return transformer.transformValue(delegate.remove(index));
  }

  @Override
  public final int size() {
    return delegate.size();
  }
}
