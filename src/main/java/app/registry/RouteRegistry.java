/*
 * Two process-wide static maps keyed by node id, one holding route configs and one holding scene
 * models; the private constructor keeps the class from ever being instantiated.
 */
package app.registry;

import com.alicom.fusion.tools.data.RouteConfig;
import com.alicom.fusion.tools.data.SceneModel;

import java.util.HashMap;
import java.util.Map;

/**
 * The scene route's node configs and node models, by node id, that the node router reads. A null
 * id finds nothing.
 */
public final class RouteRegistry {

    public static final Map<String, RouteConfig> configs = new HashMap<>();
    public static final Map<String, SceneModel> models = new HashMap<>();

    private RouteRegistry() {
    }
}
