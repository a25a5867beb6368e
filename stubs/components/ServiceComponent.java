package components;

/**
 * Stands in for the component a Firebase registrar's factory makes (A/B testing, database, data
 * transport, installations, messaging, sessions). Those services are absent here, so it holds only
 * which service it is and the container it was made from.
 */
public final class ServiceComponent {
    public final String service;
    public final Object container;

    public ServiceComponent(String service, Object container) {
        this.service = service;
        this.container = container;
    }
}
