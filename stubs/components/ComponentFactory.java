package components;

/**
 * Stands in for Firebase components' ComponentFactory: makes a component from the container.
 */
public interface ComponentFactory {
    Object create(ComponentContainer container);
}
