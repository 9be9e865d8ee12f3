/*
 * Puts the class into the shared IQfqModule.moduleMap under the name; a registration must happen
 * before that map is read.
 */
package registry;

import vch.qqf.common.module.IQfqModule;

/**
 * Registers a module class under a config name, so that TabManager builds it for that
 * bottom-navigation entry (IQfqModule.moduleMap).
 */
public class ModuleRegistry {

    public static void register(String name, Class<?> moduleClass) {
        IQfqModule.moduleMap.put(name, moduleClass);
    }
}
