/*
 * Renders a lite protocol buffer message as indented, text-format-like output by reflecting over
 * the instance methods its class declares. c gathers setters and public no-argument has/get
 * methods, walks the getters in sorted name order, decides for each field whether to print it, and
 * passes each printed value to b. b writes one snake_case name with its value and recurses through
 * lists, maps, map entries and nested messages; for a nested message it calls c again, two spaces
 * deeper. a writes all indentation from the shared 80-space array.
 */
package com.google.protobuf;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class z0_2 {
	/**
	 * Shared run of 80 spaces; a copies slices of it, so indentation is appended in bulk rather
	 * than one char at a time.
	 */
	public static final char[] a = new char[80];

	static {
		Arrays.fill(a, ' ');
	}

	public static void b(StringBuilder sb, int indent, String name, Object field) {
		if (field instanceof List) {
			List<?> list = (List<?>) field;
			for (Object object : list) {
				b(sb, indent, name, object);
			}
			return;
		}
		if (field instanceof Map) {
			for (Map.Entry<?, ?> entry: ((Map<?, ?>) field).entrySet()) {
				b(sb, indent, name, entry);
			}
			return;
		}
		sb.append('\n');
		a(indent, sb);
		// Converts camel case to snake case: the first char is only lowercased and each later
		// uppercase char gets a leading underscore, so "FooBar" becomes "foo_bar". An empty name
		// is printed unchanged.
		if (!name.isEmpty()) {
			StringBuilder nameBuilder = new StringBuilder();
			nameBuilder.append(Character.toLowerCase(name.charAt(0)));
			for (int i = 1; i < name.length(); i++) {
				char ch = name.charAt(i);
				if (Character.isUpperCase(ch)) {
					nameBuilder.append("_");
				}
				nameBuilder.append(Character.toLowerCase(ch));
			}
			name = nameBuilder.toString();
		}
		sb.append(name);

		if (field instanceof String) {
			sb.append(": \"");
			String s2 = (String) field;
			ByteString byteString = ByteString.EMPTY;
			sb.append(TextFormatEscaper.escapeBytes(ByteString.copyFromUtf8(s2)));
			sb.append('\"');
		} else if (field instanceof ByteString) {
			sb.append(": \"");
			sb.append(TextFormatEscaper.escapeBytes((ByteString) field));
			sb.append('\"');
		} else if (field instanceof GeneratedMessageLite) {
			sb.append(" {");
			c((GeneratedMessageLite) field, sb, indent + 2);
			sb.append("\n");
			a(indent, sb);
			sb.append("}");
		} else if (field instanceof Map.Entry) {
			sb.append(" {");
			Map.Entry<?, ?> entry = (Map.Entry<?, ?>) field;
			b(sb, indent + 2, "key", entry.getKey());
			b(sb, indent + 2, "value", entry.getValue());
			sb.append("\n");
			a(indent, sb);
			sb.append("}");
		} else {
			sb.append(": ");
			sb.append(field);
		}
	}

	public static void c(MessageLite message, StringBuilder sb, int indent) {
		boolean printField;
		Set<String> setters = new HashSet<String>();
		Map<String, Method> hazzers = new HashMap<String, Method>();
		// A TreeMap orders the getters by name, so fields print alphabetically by getter name
		// rather than in declaration order; hazzers are only looked up, so a HashMap is enough.
		Map<String, Method> getters = new TreeMap<String, Method>();
		Method[] declaredMethods = message.getClass().getDeclaredMethods();
		for (Method method : declaredMethods) {
			if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
				if (method.getName().startsWith("set")) {
					setters.add(method.getName());
				} else if (Modifier.isPublic(method.getModifiers()) &&
							method.getParameterTypes().length == 0) {
					if (method.getName().startsWith("has")) {
						hazzers.put(method.getName(), method);
					} else if (method.getName().startsWith("get")) {
						getters.put(method.getName(), method);
					}
				}
			}
		}

		for (Map.Entry<String, Method> entry: getters.entrySet()) {
			String suffix = entry.getKey().substring(3);
			// A "get...List" getter returning exactly java.util.List prints as a repeated field
			// without the "List" suffix: getTagsList gives suffix "TagsList", trimmed to "Tags",
			// printed as "tags". OrBuilderList getters and a bare getList fall through to the
			// setter check.
			if (suffix.endsWith("List") &&
				!suffix.endsWith("OrBuilderList") &&
				!suffix.equals("List")) {
				Method getMethod = entry.getValue();
				if (getMethod != null && getMethod.getReturnType().equals(List.class)) {
					suffix = suffix.substring(0, suffix.length() - 4);
					b(sb, indent, suffix, GeneratedMessageLite.invokeOrDie(getMethod, message));
					continue;
				}
			}
			// Map getters must return exactly java.util.Map, be public and not be deprecated;
			// getLabelsMap prints under "Labels", written as "labels".
			if (suffix.endsWith("Map") && !suffix.equals("Map")) {
				Method getMethod = entry.getValue();
				if (getMethod != null && getMethod.getReturnType().equals(Map.class) &&
					!getMethod.isAnnotationPresent(Deprecated.class) &&
					Modifier.isPublic(getMethod.getModifiers())) {
					suffix = suffix.substring(0, suffix.length() - 3);
					b(sb, indent, suffix, GeneratedMessageLite.invokeOrDie(getMethod, message));
					continue;
				}
			}

			// Remaining getters print only when a matching set method exists, so getters without a
			// setter are skipped.
			if (setters.contains("set" + suffix)) {
				// getFooBytes is skipped when getFoo also exists, so a string field is not printed
				// twice, once as text and once as bytes.
				if (suffix.endsWith("Bytes") && getters.containsKey("get" + suffix.substring(0, suffix.length() - 5))) {
					continue;
				}
				Method getter = entry.getValue();
				Method hasMethod = hazzers.get("has" + suffix);
				if (getter != null) {
					Object value = GeneratedMessageLite.invokeOrDie(getter, message);
					if (hasMethod == null) {
						// Without a hazzer, only values that differ from the default are printed
						printField = true;
						// Defaults by type are false, int zero, zero raw float or double bits (so
						// -0.0 still prints), empty string or bytes, the default instance itself,
						// and enum ordinal 0. Any other type, such as Long, keeps printField true
						// and always prints.
						if (value instanceof Boolean) {
							printField = ((Boolean) value).booleanValue();
						} else if (value instanceof Integer) {
							printField = ((Integer) value).intValue() != 0;
						} else if (value instanceof Float) {
							printField = Float.floatToRawIntBits(((Float) value).floatValue()) != 0;
						} else if (value instanceof Double) {
							printField = Double.doubleToRawLongBits(((Double) value).doubleValue()) != 0;
						} else if (value instanceof String) {
							printField = !value.equals("");
						} else if (value instanceof ByteString) {
							printField = !value.equals(ByteString.EMPTY);
						} else if (value instanceof MessageLite) {
							printField = value != (GeneratedMessageLite) ((GeneratedMessageLite) value).getDefaultInstanceForType();
						} else if (value instanceof java.lang.Enum) {
							printField = ((java.lang.Enum<?>) value).ordinal() != 0;
						}
					} else {
						// With a hazzer, its result decides, so a field that is set to a default
						// value still prints.
						printField = ((Boolean) GeneratedMessageLite.invokeOrDie(hasMethod, message)).booleanValue();
					}
					if (printField) {
						b(sb, indent, suffix, value);
					}
				}
			}
		}
		// The cast means c only accepts GeneratedMessageLite; unknown fields are appended after
		// the known ones, at the same indent.
		UnknownFieldSetLite unknownFieldSetLite = ((GeneratedMessageLite) message).unknownFields;
		if (unknownFieldSetLite != null) {
			unknownFieldSetLite.printWithIndent(sb, indent);
		}
	}

	/**
	 * Appends indent spaces in chunks of at most 80: indent 170 appends 80, 80, then 10. Zero or
	 * negative indent appends nothing.
	 */
	public static void a(int indent, StringBuilder sb) {
		while (indent > 0) {
			int length = 80;
			if (indent <= 80) {
				length = indent;
			}
			sb.append(a, 0, length);
			indent -= length;
		}
	}
}
