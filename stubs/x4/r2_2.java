// Stand-in for the Mobile Ads SDK's settings manager (initialization state and listeners); no ad SDK runs here.
package x4;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class r2_2 {
    private static r2_2 instance;

    public final Object a = new Object();
    public final ArrayList<OnInitializationCompleteListener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public Remote f;
    public final Object g = new Object();

    public static synchronized r2_2 c() {
        if (instance == null) {
            instance = new r2_2();
        }
        return instance;
    }

    /** Connects to the (absent) remote settings service. */
    public void a(Context context) {
        if (f == null) {
            f = new Remote();
        }
    }

    /** Tells the waiting listeners that initialization has finished. */
    public void b() {
        InitializationStatus status = new InitializationStatus() {
        };
        synchronized (a) {
            for (OnInitializationCompleteListener listener : b) {
                listener.onInitializationComplete(status);
            }
            b.clear();
        }
    }

    /** Finishes initialization: nothing to load, no adapters, no ads. */
    public void e(Context context) {
        synchronized (a) {
            c = false;
            d = true;
        }
        b();
    }

    public static final class Remote {
        public void W2(q2_2 listener) throws RemoteException {
        }

        public void a4(b6.fs adapterCreator) throws RemoteException {
        }
    }
}
