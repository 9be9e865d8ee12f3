/*
 * Single-method callback that receives a message string, so a lambda can implement it.
 */
package ads;

public interface AdMessageListener {

    void onMessage(String message);
}
