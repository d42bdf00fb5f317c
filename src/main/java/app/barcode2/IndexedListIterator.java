/*
 * Bidirectional cursor over an ImmutableList whose size is fixed at construction. position sits
 * between elements: next returns get(position) and then advances, while previous steps back first
 * and then reads. nextIndex and previousIndex report position and position - 1, and both
 * directions throw NoSuchElementException past the ends. UnmodifiableIterator refuses all
 * mutation.
 */
package app.barcode2;

import java.util.NoSuchElementException;

public final class IndexedListIterator extends UnmodifiableIterator {
   public final ImmutableList list;
   public final int size;
   public int position;

   public IndexedListIterator(ImmutableList list, int position) {
      final int size = list.size();
      Preconditions.checkPosition(position, size);
      this.size = size;
      this.position = position;
      this.list = list;
   }

   public final Object takeNext() {
      if (this.hasNextItem()) {
         int idx = this.position++;
         return this.list.get(idx);
      } else {
         throw new NoSuchElementException();
      }
   }

   public final Object takePrevious() {
      if (this.hasPreviousItem()) {
         int idx = --this.position;
         return this.list.get(idx);
      } else {
         throw new NoSuchElementException();
      }
   }

   @Override
   public final boolean hasNext() {
      return this.hasNextItem();
   }

   @Override
   public final boolean hasPrevious() {
      return this.hasPreviousItem();
   }

   @Override
   public final Object next() {
      return this.takeNext();
   }

   @Override
   public final int nextIndex() {
      return this.position;
   }

   @Override
   public final Object previous() {
      return this.takePrevious();
   }

   @Override
   public final int previousIndex() {
      return this.position - 1;
   }

   public final boolean hasNextItem() {
      // With size 3 and position 3, this is false while hasPreviousItem is true, and previous
      // would read get(2).
      return this.position < this.size;
   }

   public final boolean hasPreviousItem() {
      return this.position > 0;
   }
}
