package components;

/**
 * Stands in for Firebase components' Qualified: a type under a qualifier annotation, the key a
 * component is registered by.
 */
public record Qualified(Class<?> qualifier, Class<?> type) {
}
