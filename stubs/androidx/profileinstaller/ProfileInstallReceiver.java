// Stand-in for androidx.profileinstaller's receiver. The profile installer itself is not rebuilt:
// what it reports reaches the receiver through an InstallResultCallback.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
