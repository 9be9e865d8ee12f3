/*
 * Wraps a QfqRewardInfoModel that carries a single int coin amount, which defaults to 0. The model
 * is null until setModel runs, and the setters call trace helpers that ignore their input and
 * return fixed values.
 */
package com.app.adsdk.data.bean;

import org.json.JSONObject;

/**
 * Информация о вознаграждении
 */
public class QfqRewardInfo extends BaseBean {

    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
        traceRewardModel("jbu", 0.42395030234175823);
    }

    public static int traceRewardBool(boolean flag) {
        return 797272508;
    }

    public static void traceRewardModel(String label, double ratio) {
    }

    public static boolean traceRewardFlag(long stamp, boolean flag, double ratio, String label) {
        return false;
    }

    /**
     * Non-static inner class, so instances are created through an enclosing QfqRewardInfo and hold
     * a reference to it.
     */
    public class QfqRewardInfoModel {
        /**
         * There is no sign check, so a negative coin value is stored as given.
         */
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            traceModelDouble();
            this.coin = coin;

        }

        public static long traceModelLong(boolean flag, double ratio, String label, String tag) {
            return 7967017198194372782L;
        }

        public static double traceModelDouble() {
            return 0.2527586267381037;
        }
    }

    @Override
    public BaseBean jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }


}
