/*
 * Keeps a final reference to one MainActivity, fixed at construction.
 */
package app.payload;

import com.xxxx.a9betin.MainActivity;

public final class ActivityHolder {
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
