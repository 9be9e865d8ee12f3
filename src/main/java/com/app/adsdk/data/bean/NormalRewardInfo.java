/*
 * Wraps a NormalModel holding five int reward parameters: due, slide, times, turn and interval.
 * The outer bean only stores and returns the model. NormalModel fields are plain ints that default
 * to 0 until set, with no range checks. Most setters call static trace helpers that ignore their
 * arguments and whose results are discarded, so setting a value has no effect beyond the field
 * store.
 */
package com.app.adsdk.data.bean;

import org.json.JSONObject;

/**
 * Обычные параметры вознаграждения
 */
public class NormalRewardInfo extends BaseBean {

    /**
     * Null until setModel is called; getModel then returns the same instance that was passed in.
     */
    private NormalModel model;

    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
        traceNormalFlag();
    }

    @Override
    public BaseBean jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public static boolean traceNormalFlag() {
        return false;
    }

    /**
     * Non-static inner class, so a NormalModel can only be created through an existing
     * NormalRewardInfo instance and keeps a reference to it.
     */
    public class NormalModel {
        private int due;
        private int slide;
        private int times;

        private int turn;
        private int interval;


        public int getDue() {
            return due;
        }

        public int getInterval() {
            return interval;
        }

        public int getSlide() {
            return slide;
        }

        public int getTimes() {
            return times;
        }

        public int getTurn() {
            return turn;
        }

        public void setDue(int due) {
            this.due = due;
            traceNormalLong(-813799594, 0.16520375F, "axmot");
        }

        public void setInterval(int interval) {
            this.interval = interval;
            traceNormalFloat("fnueboohe", "feplokbaah", -1280098169240901604L);
        }

        public void setSlide(int slide) {
            this.slide = slide;
            traceNormalFloat("anvywjaumm", "sfwatywxbl", 8336419788629479562L);
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            traceNormalFloatBool(0.4223597885506356, false, 1963144515);
        }

        /**
         * Each trace helper here returns a fixed value whatever it is passed.
         */
        public static String traceNormalString(long stamp) {
            return "kyssllxq";
        }

        public static int traceNormalInt(String label, String tag, float ratio) {
            return 889079634;
        }

        public static long traceNormalLong(int count, float ratio, String label) {
            return 7939758922736139139L;
        }

        public static float traceNormalFloat(String label, String tag, long stamp) {
            return 0.4349705F;
        }

        public static float traceNormalFloatBool(double ratio, boolean flag, int count) {
            return 0.33632177F;
        }
    }


}
