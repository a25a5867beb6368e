package dbutil;

import database.DatabaseFailure;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

import repo.NodePath;

/** Stands in for the realtime database's URL parser. */
public final class UrlParsing {
    private UrlParsing() {
    }

    public static UrlParts parse(String url) {
        try {
            URI uri = new URI(url);
            if (uri.getScheme() == null || uri.getHost() == null) {
                throw new URISyntaxException(url, "no host");
            }
            // Unlike the library's parser, the root here is only the lowercased scheme and
            // authority; no namespace is taken from the host or query.
            return new UrlParts(new NodePath(uri.getPath()), uri.getScheme() + "://" + uri.getAuthority().toLowerCase(Locale.ROOT));
        } catch (URISyntaxException e) {
            throw new DatabaseFailure("Invalid database URL specified: " + url);
        }
    }
}
