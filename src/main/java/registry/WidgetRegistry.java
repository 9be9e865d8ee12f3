package registry;

/**
 * The content SDK's widget modules, registered like every other module (ModuleRegistry.register).
 */
public class WidgetRegistry extends ModuleRegistry {
}
