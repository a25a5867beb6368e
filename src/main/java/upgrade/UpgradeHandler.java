package upgrade;

import com.torteren.ringtone.hdwallpaperstore.MainActivity;

import utils.ShareUtils;

/**
 * Runs when a newer app version starts: saves the ringtone list again, so tones bundled with the
 * new version are listed.
 */
public final class UpgradeHandler {
    public final int kind;
    public final MainActivity activity;

    public UpgradeHandler(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public void onNewVersion() {
        // Returns at once. The save runs on an IO coroutine.
        ShareUtils.saveRingtoneList(activity);
    }
}
