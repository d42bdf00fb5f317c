// Stands in for ML Kit's ITextRecognizerCreator AIDL interface (Dynamite, not served).
package app.barcode2;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface TextRecognizerCreator extends IInterface {
    TextRecognizerProxy newRecognizer(IObjectWrapper wrapper) throws RemoteException;

    TextRecognizerProxy newRecognizerWithOptions(IObjectWrapper wrapper, RecognizerOptionsParcel options) throws RemoteException;
}
