package dbutil;

import repo.NodePath;

/** Stands in for the realtime database's parsed URL: the path after the host, and the root URL. */
public final class UrlParts {
    public final NodePath path;
    public final String repoInfo;

    public UrlParts(NodePath path, String repoInfo) {
        this.path = path;
        this.repoInfo = repoInfo;
    }
}
