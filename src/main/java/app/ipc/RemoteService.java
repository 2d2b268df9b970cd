/*
 * An IInterface for a remote service; it adds no methods.
 */
package app.ipc;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
