/*
 * Carries a list of RewardAdItem entries for a reward preview inside a QfqRewardPreviewModel; the
 * model is attached with setModel, while jsonObjToJavaBean returns null without reading the JSON.
 */
package com.app.adsdk.data.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @Description: 奖励预览
 */

public class RewardPreviewBean extends BaseBean {

    private QfqRewardPreviewModel model;

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
        rewardPreviewVersion();
    }

    public static int rewardPreviewVersion() {
        return -1396635441;
    }

    @Override
    public BaseBean jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    public class QfqRewardPreviewModel {

        private List<RewardAdItem> list;

        /**
         * Starts with an empty ArrayList, so getRewardList is non-null on a new model until
         * setRewardList(null) is called.
         */
        public QfqRewardPreviewModel() {
            rewardListSeed(840879361, true, 0.49571192F);
            list = new ArrayList<>();
        }

        public List<RewardAdItem> getRewardList() {
            return list;
        }

        /**
         * Stores the caller's list reference itself, so later changes to that list show through
         * getRewardList.
         */
        public void setRewardList(List<RewardAdItem> list) {
            this.list = list;
            rewardListWeight(true, 4107730225039303269L, -421024922);
        }

        public static long rewardListSeed(int i, boolean z, float f) {
            return (long) 9216065692376920370L;
        }

        public static double rewardListWeight(boolean z, long j, int i) {
            return (double) 0.7264417229796573;
        }
    }
}
