package versions;

import java.util.Set;

/**
 * Stands in for Firebase's default user-agent publisher: the library versions the components
 * published and the global version registry it reads too.
 */
public final class UserAgentPublisher {
    public final Set libraryVersions;
    public final VersionRegistry registry;

    public UserAgentPublisher(Set libraryVersions, VersionRegistry registry) {
        this.libraryVersions = libraryVersions;
        this.registry = registry;
    }
}
