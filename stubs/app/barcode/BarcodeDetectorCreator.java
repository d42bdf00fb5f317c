// Stand-in for the Vision barcode detector creator's remote interface (INativeBarcodeDetectorCreator, Play-services Dynamite).
package app.barcode;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public interface BarcodeDetectorCreator extends IInterface {
    BarcodeDetectorProxy newDetector(ObjectWrapper context, IntFlagPair options) throws RemoteException;
}
