package app.barcode2;

/**
 * A final class that declares only overrides of equals and hashCode.
 */
public final class ThrowingEquality {
   @Override
   public final boolean equals(Object other) {
      throw null;
   }

   @Override
   public final int hashCode() {
      throw null;
   }
}
