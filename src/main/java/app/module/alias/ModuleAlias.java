/*
 * Marks module classes with the ids they answer to. CLASS retention keeps the annotation in class
 * files but not at runtime, so reflection cannot read it.
 */
package app.module.alias;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The module names (config "name") that a module class serves; the module loaders
 * (IQfqModuleLoader$$...) map each id to the class.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ModuleAlias {
    String[] ids();
}
