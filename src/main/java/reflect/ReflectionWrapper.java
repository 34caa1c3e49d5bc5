package reflect;

import java.lang.reflect.Method;

/**
 * Reflection on a class: {@link #call} calls a static method with no parameters and wraps its result.
 */
public final class ReflectionWrapper {
    public final Class<?> target;
    public final Object value;

    public ReflectionWrapper(Class<?> target) {
        this(target, null);
    }

    private ReflectionWrapper(Class<?> target, Object value) {
        this.target = target;
        this.value = value;
    }

    public ReflectionWrapper call(String name) throws Exception {
        Method method = target.getDeclaredMethod(name);
        method.setAccessible(true);
        Object result = method.invoke(null);
        return new ReflectionWrapper(result == null ? target : result.getClass(), result);
    }
}
