/*
 * Receives a result as a changed flag, an int code and a message; the constants name the codes
 * from -5 to 1.
 */
package app.seed;

public interface Callback {
    int CODE_NEG_FOUR = -4;


    int CODE_ZERO = 0;


    int CODE_NEG_TWO = -2;

    int CODE_NEG_ONE = -1;

    int CODE_NEG_THREE = -3;

    int CODE_ONE = 1;

    int CODE_NEG_FIVE = -5;


    void onResult(boolean changed, int code, String message);
}
