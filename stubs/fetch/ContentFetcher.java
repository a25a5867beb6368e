package fetch;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * Stands in for Glide's LocalUriFetcher: fetches the data at a content URI through a resolver.
 */
public final class ContentFetcher implements DataFetcher {
    public final ContentResolver contentResolver;
    public final Uri uri;
    public final int kind;

    public ContentFetcher(ContentResolver contentResolver, Uri uri, int kind) {
        this.contentResolver = contentResolver;
        this.uri = uri;
        this.kind = kind;
    }
}
