/*
 * Base ListIterator that refuses every change: add, set and remove all end in
 * UnsupportedOperationException, leaving subclasses to supply traversal only.
 */
package app.barcode2;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class UnmodifiableIterator implements ListIterator, Iterator {
   @Override
   @Deprecated
   public final void add(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void remove() {
      // rejectModification always throws, so the statement after it is never reached.
      this.rejectModification();
      throw null;
   }

   @Deprecated
   public final void rejectModification() {
      throw new UnsupportedOperationException();
   }

   @Override
   @Deprecated
   public final void set(Object element) {
      throw new UnsupportedOperationException();
   }
}
