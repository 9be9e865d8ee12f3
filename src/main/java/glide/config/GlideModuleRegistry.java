package glide.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Lists the Glide modules and extensions recorded for the annotated class.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface GlideModuleRegistry {
    // Class-file retention: not visible to runtime reflection. Both lists default to empty.
    String[] extensions() default {};
    String[] modules() default {};
}
