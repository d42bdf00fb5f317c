/*
 * Binder interface with one call that takes a request and a string parcel and returns a response.
 */
package app.barcode2;

import android.os.IInterface;
import android.os.RemoteException;

import remote.RemoteRequest;

public interface IRemoteService extends IInterface {
    RemoteResponse execute(RemoteRequest request, StringParcel stringParcel) throws RemoteException;
}
