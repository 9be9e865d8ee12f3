/*
 * A Serializable, mutable bean for a user's id, coin balance, registration time and new-member
 * flag. Values default to null, 0 and false until set. Setters store values directly, and three of
 * them also call trace helpers that ignore their input and return fixed values.
 */
package com.app.adsdk.data.bean;

import java.io.Serializable;
import java.util.Date;

public class UserInfo implements Serializable {

    private String id;
    private int coin; //金币
    private Date registTime;
    private boolean isNewMember;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public Date getRegistTime() {
        return registTime;
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        traceUserFloats(1312909890197776818L, 0.26812333F, 0.25044382F, 7669760358561992955L);
    }

    public void setId(String id) {
        this.id = id;
        traceUserFloat(0.7470292F);
    }

    public void setNewMember(boolean newMember) {
        isNewMember = newMember;
    }

    /**
     * Stores the caller's Date object itself, and Date is mutable, so later changes to it by the
     * caller alter this user's registration time.
     */
    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        traceUserInt();
    }

    public static float traceUserFloats(long stamp, float ratio, float weight, long seed) {
        return 0.37503666F;
    }

    public static int traceUserIntBool(boolean flag, double ratio, int count) {
        return -469384954;
    }

    public static float traceUserFloat(float ratio) {
        return 0.122412145F;
    }

    public static String traceUserStrings(float ratio, String label, String tag, String text) {
        return "dipnvsx";
    }

    public static int traceUserInt() {
        return -1662374693;
    }
}
