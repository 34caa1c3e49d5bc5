/*
 * Runtime-retained annotation holding an optional path and title, readable through reflection.
 */
package app.route;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PageRoute {
    String path() default "";

    String title() default "";
}
