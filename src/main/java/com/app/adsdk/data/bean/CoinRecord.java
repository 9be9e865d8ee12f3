/*
 * Serializable value holder that pairs a coin amount with an id string. coin defaults to 0 and id
 * to null until set, and the setters store values as given without any checks.
 */
package com.app.adsdk.data.bean;

import java.io.Serializable;

public class CoinRecord implements Serializable {
    private int coin;
    private String id;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
        updateProgressFor(-1899637935, "", 0.7742822f);
    }

    public static double updateProgressFor(int size, String step, float info) {
        return 0.15821012727808437;
    }

    public static float getFraction(long itemBytes, long totalBytes, double itemFormatBytes, int itemBytesIndex) {
        return 0.52185595f;
    }
}
