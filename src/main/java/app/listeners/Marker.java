package app.listeners;

/**
 * 纯标记接口
 */
public interface Marker {
}
