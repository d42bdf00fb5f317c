/*
 * ensureInstance creates the shared Singleton on its first call, and synchronization stops
 * concurrent first calls from creating two.
 */
package encoding;

public final class Singleton{
    public static Singleton singleton;

    public static synchronized void ensureInstance(){
        if(singleton == null){
            singleton = new Singleton();
        }
    }
}
