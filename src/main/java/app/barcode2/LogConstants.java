/*
 * Holds a zero UNSET constant; class loading also looks up a logger named after the class.
 */
package app.barcode2;

import java.util.logging.Logger;

public final class LogConstants {
  public static final int UNSET;

  static {
    UNSET = 0;
    Logger.getLogger(LogConstants.class.getName());
  }
}
