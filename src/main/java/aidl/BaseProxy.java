package aidl;

import android.os.IBinder;
import android.os.IInterface;

/**
 * The client side of a remote service: the binder and the interface descriptor it speaks.
 */
public class BaseProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
