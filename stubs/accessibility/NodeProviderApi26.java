package accessibility;

import android.view.accessibility.AccessibilityNodeProvider;

/**
 * Stands in for AccessibilityNodeProviderCompat's API 26 platform bridge: the platform
 * defaults answer that no virtual node exists.
 */
public final class NodeProviderApi26 extends AccessibilityNodeProvider {
    public NodeProviderApi26(Object compat) {
    }
}
