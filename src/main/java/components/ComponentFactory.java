package components;

import androidx.appcompat.widget.f4_2;

/**
 * Stands in for Firebase components' ComponentFactory: makes a component from the container. It
 * lives with the app's code, not in stubs, because the container is the app's merged f4_2.
 */
public interface ComponentFactory {
    Object create(f4_2 container);
}
