package loader;

import kotlin.jvm.functions.Function2;

/** Called with (code, message) when a drama SDK request fails. */
public interface LoadErrorHandler extends Function2<Object, Object, Object> {
}
