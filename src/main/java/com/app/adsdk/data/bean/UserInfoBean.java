/*
 * Holds a user's id, new-member flag and time string in a serializable inner model. UserInfoBean
 * has no setter for model, so getModel returns null on a new instance, and jsonObjToJavaBean
 * returns null without reading the JSON.
 */
package com.app.adsdk.data.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoBean extends BaseBean {

    private QfqUserInfoModel model;

    public QfqUserInfoModel getModel() {
        return model;
    }

    public static long userInfoSeed(boolean z, long j, double d, double d2) {
        return 1678605666780599479L;
    }

    public static void resetUserInfo(double d, boolean z, int i, long j) {
    }

    @Override
    public BaseBean jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    public class QfqUserInfoModel implements Serializable {
        private String id;
        private boolean isNewMember;
        /**
         * Kept as a raw string; no date parsing or format check is done here.
         */
        private String time;

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public boolean isNewMember() {
            return isNewMember;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNewMember(boolean newMember) {
            isNewMember = newMember;
            notifyUserInfoChanged();
        }

        public void setTime(String time) {
            this.time = time;
            notifyUserInfoChanged();
        }

        /**
         * Always false because the bitwise AND includes false; the setters drop the result.
         */
        public static boolean notifyUserInfoChanged() {
            return true & false & true & false;
        }
    }
}
