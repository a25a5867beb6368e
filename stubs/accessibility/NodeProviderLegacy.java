package accessibility;

import android.view.accessibility.AccessibilityNodeProvider;

/**
 * Stands in for AccessibilityNodeProviderCompat's pre-26 platform bridge: the platform
 * defaults answer that no virtual node exists.
 */
public final class NodeProviderLegacy extends AccessibilityNodeProvider {
    public NodeProviderLegacy(Object compat) {
    }
}
