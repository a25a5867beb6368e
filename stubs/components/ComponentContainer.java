package components;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for Firebase components' ComponentContainer: f is get (a component by its qualified
 * type), i is setOf (the set registered for a type, empty when none is).
 */
public final class ComponentContainer {
    public final Map<Object, Object> registered = new HashMap<>();

    public Object f(Qualified qualified) {
        return registered.get(qualified);
    }

    public Set i(Class type) {
        return (Set) registered.getOrDefault(type, Collections.emptySet());
    }
}
