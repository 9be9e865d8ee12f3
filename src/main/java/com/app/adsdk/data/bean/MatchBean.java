/*
 * Wraps a single match flag in a MatchModel held by a BaseBean subclass; the model is attached
 * only through setModel, and jsonObjToJavaBean returns null without reading the JSON, so parsing
 * here yields no model.
 */
package com.app.adsdk.data.bean;

import org.json.JSONObject;

public class MatchBean extends BaseBean {

    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        matchThreshold("mag", false, -8093799929916973383L);
    }

    public static void clearMatchCache() {
    }

    @Override
    public BaseBean jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    public static float matchThreshold(String s, boolean b, long l) {
        return (float) 0.19699049;
    }

    /**
     * Non-static inner class, so an instance needs an enclosing MatchBean, e.g. bean.new
     * MatchModel(); isMatch starts false.
     */
    public class MatchModel {

        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
            checkMatchSignal("ertsm", 0.9176674631118682, 0.2232690383314604);
        }

        public static void resetMatchState() {
        }

        public static boolean checkMatchSignal(String s, double d, double d2) {
            return false;
        }
    }
}
