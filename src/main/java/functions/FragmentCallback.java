package functions;

import app.favorite.ui.SettingsFragment;

import handlers.ValueHandler;

import utils.ShareUtils;

/** Tells the settings tab that the feedback was sent. */
public final class FragmentCallback implements ValueHandler {
    public final SettingsFragment fragment;

    /** kind tells the shrinker-merged callback kinds apart; the feedback one is the only one. */
    public FragmentCallback(int kind, SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Object value) {
        // The fragment must still be attached when this runs, or requireContext throws.
        ShareUtils.showMessage(fragment.requireContext(), fragment.binding.coordinator, "Feedback sent, thank you");
    }
}
