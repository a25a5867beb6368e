package loader;

import android.content.res.Resources;

/**
 * Stands in for Glide's ResourceLoader: loads a resource id through the loader for its URI.
 */
public final class ResourceUriLoader implements ModelLoader {
    public final Resources resources;
    public final ModelLoader uriLoader;

    public ResourceUriLoader(Resources resources, ModelLoader uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
