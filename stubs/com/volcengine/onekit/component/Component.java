package com.volcengine.onekit.component;

/** Stand-in for volcengine onekit's component type (the SDK can't be had): the app only lists them. */
public class Component {
}
