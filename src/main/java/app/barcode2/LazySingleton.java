/*
 * Creates one instance on the first ensureInstance call, under the class lock.
 */
package app.barcode2;

public final class LazySingleton {
	public static LazySingleton instance = null;

	public synchronized static void ensureInstance() {
		if (instance == null) {
			instance = new LazySingleton();
		}
	}

}
