/*
 * Base of response beans: subclasses implement jsonObjToJavaBean and call commonJsonObjToJavaBean
 * to fill the fields every response shares, which are a status, a message and an ext block. The
 * ext block becomes a ResExt holding login type, token, timestamps, coins and bonus cash. When the
 * response has no ext object, ext is still set to a fresh ResExt, so getExt is non-null after
 * parsing. Every JSON key comes from StringDecoder.decode, so the names read are whatever that
 * method returns.
 */
package com.app.adsdk.data.bean;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

/**
 * @desc: 响应BaseBean
 */
public abstract class BaseBean implements Serializable {

    private String msg;   //处理结果
    private int status;// 响应状态
    private ResExt ext;

    public abstract BaseBean jsonObjToJavaBean(JSONObject jsonObj);

    public void commonJsonObjToJavaBean(JSONObject jsonObj) {
        // optInt gives 0 when the key is missing or not numeric, so a malformed response reads as
        // status 0 rather than throwing.
        status = jsonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        resetParseState();

        msg = jsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Built before the null check so a response without ext still gets a non-null ResExt with
        // zero coin and cash and null strings.
        ResExt resExt = new ResExt();
        JSONObject resExtJson = jsonObj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (resExtJson == null) {
            ext = resExt;
            return;
        }
        setPoliciesCache(false, "vaopododn");
        resExt.systime = resExtJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        resExt.ts = resExtJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        resExt.token = resExtJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        resExt.ltype = resExtJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        setTransactionInfo(-4313371412435012177L, -78914584);
        resExt.coin = resExtJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));   //用户获取金币数量
        // optDouble gives NaN, not 0, when the key is missing, so bonus cash can be NaN.
        resExt.bonusCash = resExtJson.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));  //bonus现金
        // ext is assigned only after every field has been filled.
        ext = resExt;
    }

    public static void resetParseState() {
    }

    public ResExt getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(ResExt ext) {
       this.ext = ext;
        notifyManagers();
    }
    public static void notifyManagers() {
    }

    public void setMsg(String msg) {
        this.msg = msg;
        notifyManagers();
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Non-static inner class: each ResExt holds a reference to its BaseBean and, being
     * Serializable, is serialized together with it.
     */
    public class ResExt implements Serializable {
        /**
         * Filled by direct field access from commonJsonObjToJavaBean, which the enclosing class
         * may do on private members of its inner class.
         */
        private int ltype;
        private String token;
        private String ts;
        private String systime;

        private int coin; //用户获取金币数量
        private double bonusCash; //bonus现金

        public double getBonusCash() {
            return bonusCash;
        }

        public int getCoin() {
            return coin;
        }

        public int getLtype() {
            return ltype;
        }

        public String getSystime() {
            return systime;
        }

        public String getToken() {
            return token;
        }

        public String getTs() {
            return ts;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
            getProxyStatus(true, 0.3223683976837506, 0.27564704f, 31401081459938156L);
        }

        public void setSystime(String systime) {
            this.systime = systime;
            getProxyStatus(true, 0.9116498694631786, 0.3076154f, -1383063376605392001L);
        }

        public void setToken(String token) {
            this.token = token;
            getProxyStatus(true, 0.5233196565564378, 0.008097053f, -2910044296885083854L);
        }

        public void setTs(String ts) {
            this.ts = ts;
            getProxyStatus(false, 0.4570112054382731, 0.11833507f, 1822969384620501362L);
        }


        public static double getProxyStatus(boolean request, double timestamp, float supportsSsl, long isDefaultPort) {
            return 0.10138585180453097;
        }
    }

    public static double setTransactionInfo(long userId, int lastUpdate) {
        return 0.3558367748396023;
    }

    public static int setPoliciesCache(boolean enabled, String nodeName) {
        return 313532938;
    }

    public static float computeWeight(double value, int index, String label) {
        return 0.23100871f;
    }

}
