package callbacks;

import app.favorite.ui.SettingsFragment;

import tasks.FailureListener;

import utils.ShareUtils;

/** Shows on the settings tab why the feedback could not be sent. */
public final class FailureCallback implements FailureListener {
    public final SettingsFragment fragment;

    /** kind tells the shrinker-merged listener kinds apart; the feedback one is the only one. */
    public FailureCallback(int kind, SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Exception e) {
        // String.valueOf turns a null message into the text "null". The fragment must be attached
        // and its view created.
        ShareUtils.showMessage(fragment.requireContext(), fragment.binding.coordinator, String.valueOf(e.getMessage()));
    }
}
