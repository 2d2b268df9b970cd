/*
 * Receives the result code and data of a profile install.
 */
package profile;

public interface InstallResultCallback {
    void onInstallResult(int resultCode, Object data);
}
