package app.reflect;

import java.lang.reflect.Method;

/**
 * Calls of hidden static methods by name.
 */
public final class ReflectionHelper {
    private ReflectionHelper() {
    }

    /** Calls the static method {@code name} of {@code clazz} whose parameters take {@code args}. */
    public static Object callStatic(Class<?> clazz, String name, Object[] args) throws Exception {
        for (Method method : clazz.getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                method.setAccessible(true);
                return method.invoke(null, args);
            }
        }
        throw new NoSuchMethodException(clazz.getName() + "." + name);
    }
}
