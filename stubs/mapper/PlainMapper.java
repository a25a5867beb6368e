package mapper;

import database.DatabaseFailure;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the realtime database's class mapper: a value becomes plain maps, lists, strings,
 * numbers and booleans; an object becomes a map of its public fields and getters.
 */
public final class PlainMapper {
    private PlainMapper() {
    }

    public static Object toPlain(Object value) {
        // Any Number passes unchanged here, whereas the library refuses number types it does not
        // support, such as BigDecimal.
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw new DatabaseFailure("Maps with non-string keys are not supported");
                }
                map.put((String) entry.getKey(), toPlain(entry.getValue()));
            }
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(toPlain(item));
            }
            return list;
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        Class<?> type = value.getClass();
        if (value instanceof Character || value instanceof Iterable || type.isArray()) {
            throw new DatabaseFailure("Serializing " + type.getName() + " is not supported");
        }
        Map<String, Object> properties = new LinkedHashMap<>();
        try {
            for (Field field : type.getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    properties.put(field.getName(), toPlain(field.get(value)));
                }
            }
            for (Method method : type.getMethods()) {
                String name = method.getName();
                // Only get-prefixed getters are read and annotations such as Exclude or
                // PropertyName are ignored, unlike the library, which also reads is-getters and
                // honours them.
                if (name.length() > 3 && name.startsWith("get") && method.getParameterCount() == 0
                        && !Modifier.isStatic(method.getModifiers()) && method.getDeclaringClass() != Object.class) {
                    properties.put(Character.toLowerCase(name.charAt(3)) + name.substring(4), toPlain(method.invoke(value)));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new DatabaseFailure("Could not serialize " + type.getName() + ": " + e);
        }
        if (properties.isEmpty()) {
            throw new DatabaseFailure("No properties to serialize found on class " + type.getName());
        }
        return properties;
    }
}
