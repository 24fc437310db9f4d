// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served):
// CustomClassMapper, which turns Java objects into Firestore values (Map, List, String, Long,
// Double, Boolean, Timestamp, and FieldValue and DocumentReference as they are) and back, by the
// rules Firestore uses (Date is kept as a Timestamp): properties come from public getters (getX, isX)
// and public fields; on the way back they are set through setters or fields of any visibility,
// into an instance made by the no-argument constructor; unknown properties are ignored.
package com.google.firebase.firestore.util;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CustomClassMapper {
    private static final Map<Class<?>, BeanMapper> MAPPERS = new ConcurrentHashMap<>();

    /** Plain Java values (Map, List, String, Long, Double, Boolean, null) for an object. */
    public static Object convertToPlainJavaTypes(Object object) {
        return serialize(object);
    }

    public static <T> T convertToCustomClass(Object object, Class<T> clazz, DocumentReference docRef) {
        // The document reference is ignored here, so @DocumentId properties stay unset, while
        // Firestore fills them from it.
        return deserialize(object, clazz);
    }

    @SuppressWarnings("unchecked")
    private static Object serialize(Object o) {
        if (o == null) {
            return null;
        } else if (o instanceof Number) {
            if (o instanceof Long || o instanceof Integer || o instanceof Short || o instanceof Byte) {
                return ((Number) o).longValue();
            } else if (o instanceof Double || o instanceof Float) {
                return ((Number) o).doubleValue();
            }
            throw new RuntimeException("Numbers of type " + o.getClass().getSimpleName()
                    + " are not supported, please use an int, long, float or double");
        } else if (o instanceof String || o instanceof Boolean || o instanceof Timestamp
                || o instanceof FieldValue || o instanceof DocumentReference) {
            return o;
        } else if (o instanceof Date) {
            return new Timestamp((Date) o);
        } else if (o instanceof Character) {
            throw new RuntimeException("Characters are not supported, please use Strings");
        } else if (o instanceof Map) {
            Map<String, Object> result = new LinkedHashMap<>();
            for (Map.Entry<Object, Object> entry : ((Map<Object, Object>) o).entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw new RuntimeException("Maps with non-string keys are not supported");
                }
                result.put((String) entry.getKey(), serialize(entry.getValue()));
            }
            return result;
        } else if (o instanceof Collection) {
            if (!(o instanceof List)) {
                throw new RuntimeException("Serializing Collections is not supported, please use Lists instead");
            }
            List<Object> result = new ArrayList<>();
            for (Object item : (List<Object>) o) {
                result.add(serialize(item));
            }
            return result;
        } else if (o.getClass().isArray()) {
            throw new RuntimeException("Serializing Arrays is not supported, please use Lists instead");
        } else if (o instanceof Enum) {
            return ((Enum<?>) o).name();
        }
        return mapperFor(o.getClass()).serialize(o);
    }

    @SuppressWarnings("unchecked")
    private static <T> T deserialize(Object o, Type type) {
        if (type instanceof ParameterizedType) {
            return (T) deserializeParameterized(o, (ParameterizedType) type);
        } else if (type instanceof Class) {
            return (T) deserializeToClass(o, (Class<?>) type);
        } else if (type instanceof WildcardType) {
            Type[] lower = ((WildcardType) type).getLowerBounds();
            if (lower.length > 0) {
                throw new RuntimeException("Generic lower-bounded wildcard types are not supported");
            }
            return deserialize(o, ((WildcardType) type).getUpperBounds()[0]);
        } else if (type instanceof TypeVariable) {
            return (T) o;
        }
        throw new RuntimeException("Class " + type + " is not supported");
    }

    @SuppressWarnings("unchecked")
    private static Object deserializeParameterized(Object o, ParameterizedType type) {
        Class<?> raw = (Class<?>) type.getRawType();
        if (o == null) {
            return null;
        }
        if (List.class.isAssignableFrom(raw)) {
            if (!(o instanceof List)) {
                throw new RuntimeException("Expected a List while deserializing, but got a " + o.getClass());
            }
            List<Object> result = new ArrayList<>();
            for (Object item : (List<Object>) o) {
                result.add(deserialize(item, type.getActualTypeArguments()[0]));
            }
            return result;
        } else if (Map.class.isAssignableFrom(raw)) {
            Type keyType = type.getActualTypeArguments()[0];
            if (!keyType.equals(String.class)) {
                throw new RuntimeException("Only Maps with string keys are supported, but found Map with key type " + keyType);
            }
            Map<String, Object> map = expectMap(o);
            Map<String, Object> result = new HashMap<>();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                result.put(entry.getKey(), deserialize(entry.getValue(), type.getActualTypeArguments()[1]));
            }
            return result;
        } else if (Collection.class.isAssignableFrom(raw)) {
            throw new RuntimeException("Collections are not supported, please use Lists instead");
        }
        return deserializeToClass(o, raw);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object deserializeToClass(Object o, Class<?> clazz) {
        if (o == null) {
            return null;
        } else if (clazz.isPrimitive() || Number.class.isAssignableFrom(clazz)
                || Boolean.class.equals(clazz) || Character.class.equals(clazz) || String.class.equals(clazz)) {
            return deserializeToPrimitive(o, clazz);
        } else if (clazz.isArray()) {
            throw new RuntimeException("Converting to Arrays is not supported, please use Lists instead");
        } else if (clazz.getTypeParameters().length > 0) {
            throw new RuntimeException("Class " + clazz.getName()
                    + " has generic type parameters");
        } else if (clazz.equals(Object.class)) {
            return o;
        } else if (clazz.equals(Timestamp.class) || clazz.equals(Date.class)) {
            if (!(o instanceof Timestamp)) {
                throw new RuntimeException("Failed to convert value of type " + o.getClass().getName() + " to " + clazz.getSimpleName());
            }
            return clazz.equals(Date.class) ? ((Timestamp) o).toDate() : o;
        } else if (clazz.equals(DocumentReference.class)) {
            if (!(o instanceof DocumentReference)) {
                throw new RuntimeException("Failed to convert value of type " + o.getClass().getName() + " to DocumentReference");
            }
            return o;
        } else if (clazz.isEnum()) {
            if (!(o instanceof String)) {
                throw new RuntimeException("Expected a String while deserializing to enum " + clazz
                        + " but got a " + o.getClass());
            }
            try {
                return Enum.valueOf((Class) clazz, (String) o);
            } catch (IllegalArgumentException e) {
                throw new RuntimeException("Could not find enum value of " + clazz.getName() + " for value \"" + o + "\"");
            }
        } else if (Collection.class.isAssignableFrom(clazz) || Map.class.isAssignableFrom(clazz)) {
            throw new RuntimeException("Generic types must be specified for " + clazz.getName());
        }
        return mapperFor(clazz).deserialize(expectMap(o));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> expectMap(Object o) {
        if (o instanceof Map) {
            return (Map<String, Object>) o;
        }
        throw new RuntimeException("Expected a Map while deserializing, but got a " + o.getClass());
    }

    private static Object deserializeToPrimitive(Object o, Class<?> clazz) {
        if (Integer.class.equals(clazz) || int.class.equals(clazz)) {
            if (o instanceof Number) {
                double value = ((Number) o).doubleValue();
                if (value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE) {
                    return ((Number) o).intValue();
                }
                throw new RuntimeException("Numeric value out of 32-bit integer range: " + value
                        + ". Did you mean to use a long or double instead of an int?");
            }
        } else if (Long.class.equals(clazz) || long.class.equals(clazz)) {
            if (o instanceof Number) {
                double value = ((Number) o).doubleValue();
                if (o instanceof Long || o instanceof Integer
                        || (value >= Long.MIN_VALUE && value <= Long.MAX_VALUE)) {
                    return ((Number) o).longValue();
                }
                throw new RuntimeException("Numeric value out of 64-bit long range: " + value
                        + ". Did you mean to use a double instead of a long?");
            }
        } else if (Double.class.equals(clazz) || double.class.equals(clazz)) {
            if (o instanceof Number) {
                // Longs convert to double without a check here, while Firestore throws when a long
                // cannot be held exactly as a double.
                return ((Number) o).doubleValue();
            }
        } else if (Float.class.equals(clazz) || float.class.equals(clazz)) {
            if (o instanceof Number) {
                return ((Number) o).floatValue();
            }
        } else if (Boolean.class.equals(clazz) || boolean.class.equals(clazz)) {
            if (o instanceof Boolean) {
                return o;
            }
        } else if (String.class.equals(clazz)) {
            if (o instanceof String) {
                return o;
            }
        } else if (Short.class.equals(clazz) || short.class.equals(clazz)
                || Byte.class.equals(clazz) || byte.class.equals(clazz)
                || Character.class.equals(clazz) || char.class.equals(clazz)) {
            throw new RuntimeException("Deserializing values to " + clazz.getSimpleName() + " is not supported");
        } else {
            throw new RuntimeException("Deserializing values to " + clazz.getSimpleName() + " is not supported");
        }
        String target = clazz.isPrimitive() ? clazz.getName() : clazz.getSimpleName();
        throw new RuntimeException("Failed to convert value of type " + o.getClass().getName() + " to " + target);
    }

    private static BeanMapper mapperFor(Class<?> clazz) {
        return MAPPERS.computeIfAbsent(clazz, BeanMapper::new);
    }

    /** Firebase's property name for a getter or setter: the prefix dropped, leading capitals lowered. */
    private static String serializedName(String name) {
        String withoutPrefix = name;
        for (String prefix : new String[] {"get", "set", "is"}) {
            if (name.startsWith(prefix)) {
                withoutPrefix = name.substring(prefix.length());
                break;
            }
        }
        char[] chars = withoutPrefix.toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }

    private static final class BeanMapper {
        private final Class<?> clazz;
        private final Constructor<?> constructor;
        /** Lower-case name to property name. */
        private final Map<String, String> properties = new HashMap<>();
        private final Map<String, Method> getters = new HashMap<>();
        private final Map<String, Method> setters = new HashMap<>();
        private final Map<String, Field> fields = new HashMap<>();

        BeanMapper(Class<?> clazz) {
            this.clazz = clazz;
            Constructor<?> found;
            try {
                found = clazz.getDeclaredConstructor();
                found.setAccessible(true);
            } catch (NoSuchMethodException e) {
                found = null;
            }
            constructor = found;
            // Annotations are not read here, while Firestore skips @Exclude members, renames by
            // @PropertyName and writes a server timestamp for a null @ServerTimestamp property.
            for (Method method : clazz.getMethods()) {
                if (isGetter(method)) {
                    String name = serializedName(method.getName());
                    addProperty(name);
                    method.setAccessible(true);
                    getters.put(name, method);
                }
            }
            for (Field field : clazz.getFields()) {
                if (isField(field)) {
                    addProperty(field.getName());
                }
            }
            Class<?> current = clazz;
            do {
                for (Method method : current.getDeclaredMethods()) {
                    if (isSetter(method)) {
                        String name = properties.get(serializedName(method.getName()).toLowerCase(Locale.US));
                        if (name != null && !setters.containsKey(name)) {
                            method.setAccessible(true);
                            setters.put(name, method);
                        }
                    }
                }
                for (Field field : current.getDeclaredFields()) {
                    String name = field.getName();
                    if (properties.containsKey(name.toLowerCase(Locale.US)) && !fields.containsKey(name)
                            && !Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                        field.setAccessible(true);
                        fields.put(name, field);
                    }
                }
                current = current.getSuperclass();
            } while (current != null && !current.equals(Object.class));
        }

        private void addProperty(String name) {
            String old = properties.put(name.toLowerCase(Locale.US), name);
            if (old != null && !name.equals(old)) {
                throw new RuntimeException("Found two getters or fields with conflicting case sensitivity for property: "
                        + name.toLowerCase(Locale.US));
            }
        }

        Map<String, Object> serialize(Object o) {
            // A class with no properties gives an empty map here, while Firestore's mapper throws
            // because it found no properties to serialize.
            Map<String, Object> result = new HashMap<>();
            for (String name : properties.values()) {
                Object value;
                try {
                    if (getters.containsKey(name)) {
                        value = getters.get(name).invoke(o);
                    } else {
                        Field field = fields.get(name);
                        if (field == null) {
                            throw new IllegalStateException("Bean property without field or getter: " + name);
                        }
                        value = field.get(o);
                    }
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
                result.put(name, CustomClassMapper.serialize(value));
            }
            return result;
        }

        Object deserialize(Map<String, Object> values) {
            if (constructor == null) {
                throw new RuntimeException("Class " + clazz.getName() + " does not define a no-argument constructor. "
                        + "If you are using ProGuard, make sure these constructors are not stripped.");
            }
            Object instance;
            try {
                instance = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                String name = entry.getKey();
                try {
                    if (setters.containsKey(name)) {
                        Method setter = setters.get(name);
                        Object value = CustomClassMapper.deserialize(entry.getValue(), setter.getGenericParameterTypes()[0]);
                        setter.invoke(instance, value);
                    } else if (fields.containsKey(name)) {
                        Field field = fields.get(name);
                        Object value = CustomClassMapper.deserialize(entry.getValue(), field.getGenericType());
                        if (value != null || !field.getType().isPrimitive()) {
                            field.set(instance, value);
                        }
                    }
                    // Firebase logs "No setter/field for <name> found on class" and goes on.
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
            return instance;
        }

        private static boolean isGetter(Method method) {
            String name = method.getName();
            return (name.startsWith("get") || name.startsWith("is")) && !name.equals("getClass")
                    && !Modifier.isStatic(method.getModifiers()) && Modifier.isPublic(method.getModifiers())
                    && method.getParameterTypes().length == 0 && !method.getReturnType().equals(Void.TYPE)
                    && !method.isBridge() && !method.isSynthetic();
        }

        private static boolean isSetter(Method method) {
            return method.getName().startsWith("set") && !Modifier.isStatic(method.getModifiers())
                    && method.getReturnType().equals(Void.TYPE) && method.getParameterTypes().length == 1
                    && !method.isBridge() && !method.isSynthetic();
        }

        private static boolean isField(Field field) {
            return !Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers());
        }
    }
}
