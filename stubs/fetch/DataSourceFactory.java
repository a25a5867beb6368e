package fetch;

import android.net.Uri;

/**
 * Stands in for Glide's UriLoader.LocalUriFetcherFactory.
 */
public interface DataSourceFactory {
    DataFetcher createAssetFetcher(Uri uri);
}
