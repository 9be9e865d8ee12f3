/*
 * Single-method callback that receives one text message, so a lambda can implement it.
 */
package ad.reward;

public interface StringCallback {

    void onMessage(String message);

}
