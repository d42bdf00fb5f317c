/*
 * Declares three abstract methods, returning a String, a Play services Task of String, and
 * nothing.
 */
package k9;

import com.google.android.gms.tasks.Task;

public interface a_2 {

    String a();

    Task<String> b();

    void c();
}
