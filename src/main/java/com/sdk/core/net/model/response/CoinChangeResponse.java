/*
 * Response bean extending BaseBean that exposes a coin amount through a nested QfqCoinChangeModel.
 * The model field has a getter but no setter, and jsonObjToJavaBean returns null without reading
 * its argument. The static helpers in both classes return fixed values regardless of their inputs.
 */
package com.sdk.core.net.model.response;

import com.app.adsdk.data.bean.BaseBean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 接口返回的Json格式
 */
public class CoinChangeResponse extends BaseBean {

    private QfqCoinChangeModel model;

    public QfqCoinChangeModel getModel() {
        return model;
    }

    @Override
    public BaseBean jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Inner class, so each instance needs an enclosing CoinChangeResponse; coin holds a plain int
     * with a getter and setter.
     */
    public class QfqCoinChangeModel implements Serializable {

        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public static int coinRateCode(long chanceUpper, double tokenSort0, long tokenSort2) {
            return -1712216991;
        }

        public static int coinStatusCode(boolean paySuccess, long tradeCode) {
            return 1868400901;
        }

        public static String formatCoinValue(long value) {
            return "";
        }
    }

    public static long defaultCoinSeed() {
        return -587998395334459616L;
    }

    public static boolean checkCoinRange(double amount, String limit, double tradeStatus) {
        return true;
    }

    /**
     * Returns the same constant whatever num is.
     */
    public static long constantLongFromDouble(double num) {
        return -3854729144884440700L;
    }
}
