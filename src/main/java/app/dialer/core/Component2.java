package app.dialer.core;

/**
 * 组件
 */
public abstract class Component2 {

}
