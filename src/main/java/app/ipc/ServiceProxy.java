/*
 * Binder proxy typed as RemoteService that passes the binder and interface descriptor unchanged to
 * BaseProxy.
 */
package app.ipc;

import android.os.IBinder;

import aidl.BaseProxy;

public final class ServiceProxy extends BaseProxy implements RemoteService {
    public ServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
