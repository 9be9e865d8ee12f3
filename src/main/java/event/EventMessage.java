/*
 * Mutable pair of a type name and an untyped payload, which receivers cast after matching the
 * type.
 */
package event;

/** A message on the greenrobot EventBus: a type name and its payload. */
public class EventMessage {
    public String type;
    public Object data;

    public EventMessage(String type, Object data) {
        this.type = type;
        this.data = data;
    }
}
