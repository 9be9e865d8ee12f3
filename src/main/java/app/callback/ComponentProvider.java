/*
 * Contract for anything that supplies a list of Component instances.
 */
package app.callback;

import com.volcengine.onekit.component.Component;

import java.util.List;

public interface ComponentProvider {
    List<Component> getComponents();
}
