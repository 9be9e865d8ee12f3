/*
 * Empty marker interface, implemented by AbstractPacket.
 */
package app.secure;

public interface Marker {}
