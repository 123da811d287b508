// Stand-in for the Play Install Referrer library's InstallReferrerStateListener (the library is not served here).
package callbacks;

public interface Callback {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
