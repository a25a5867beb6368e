package loader;

/**
 * Stands in for Glide's ModelLoaderFactory: builds a loader, and is told when it is torn down.
 */
public interface ModelLoaderFactory {
    ModelLoader createFetcher(LoaderRegistry loaderRegistry);

    void onDetached();
}
