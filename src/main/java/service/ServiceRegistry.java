/*
 * Process-wide singleton keyed by interface. register files one object under each interface its
 * class chain declares, and getService looks up an exact interface. The two static shortcuts are
 * such lookups, so they return null until a matching service has been registered.
 */
package service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the app's services (the app/api providers), found by the interface they implement.
 * The Application registers them at start.
 */
public class ServiceRegistry {
    private static final ServiceRegistry INSTANCE = new ServiceRegistry();
    /**
     * A ConcurrentHashMap lets registration and lookups happen on different threads.
     */
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public static ServiceRegistry getInstance() {
        return INSTANCE;
    }

    /** Registers the service under every interface it implements. */
    public void register(Object service) {
        // The loop climbs the superclasses because getInterfaces lists only the interfaces a class
        // declares itself. Interfaces that those interfaces extend are not walked, so a lookup by
        // such a parent interface finds nothing. Registering a second service with the same
        // interface replaces the first.
        for (Class<?> type = service.getClass(); type != null; type = type.getSuperclass()) {
            for (Class<?> face : type.getInterfaces()) {
                services.put(face, service);
            }
        }
    }

    public <T> T getService(Class<T> type) {
        // type.cast(null) returns null, so a missing service gives null rather than an exception.
        return type.cast(services.get(type));
    }

    public static UserInfoSource getUserInfoSource() {
        return INSTANCE.getService(UserInfoSource.class);
    }

    public static core.ControlConfigs getJsonRequester() {
        return INSTANCE.getService(core.ControlConfigs.class);
    }
}
