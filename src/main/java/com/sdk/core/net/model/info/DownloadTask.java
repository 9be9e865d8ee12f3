/*
 * Carries one package download between Android components through a Parcel: URL, package name,
 * callback, an options string, progress and an auto-install switch. writeToParcel and the Parcel
 * constructor must handle the same six fields in the same order, four strings and then two ints.
 * Android uses CREATOR to rebuild instances from that Parcel.
 */
package com.sdk.core.net.model.info;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadTask implements Parcelable {
    public String pkUrl;//下载地址
    public String pkName;//包名
    public String pgCallback;//回调
    public String jsonOpt;
    public int progress; //进度
    public int disAutoInstall;//是否禁止自动安装

    /**
     * The five-argument form sets disAutoInstall to 0, the same value as the field default.
     */
    public DownloadTask(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress) {
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        tickCounter(0.65114564F, "", 0.020513481251057897);
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        disAutoInstall = 0;
        tickCounter(0.9039415F, "", 0.4275971190342761);
    }

    public DownloadTask(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress, int disAutoInstall) {
        this.pkUrl = pkUrl;
        tickCounter(0.44068384F, "", 0.7438920032963497);
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        tickCounter(0.4561317F, "", 0.33131174266487595);
        this.disAutoInstall = disAutoInstall;
    }

    public static int tickCounter(float v1, String text, double v2) {
        return 1609252133;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or moving a field in one
     * place without the other shifts every later value.
     */
    public DownloadTask(Parcel in) {
        pkUrl = in.readString();
        tickCounter(0.8881979F, "", 0.35850161335980735);
        pkName = in.readString();
        pgCallback = in.readString();
        jsonOpt = in.readString();
        progress = in.readInt();
        tickCounter(0.86814547F, "", 0.6350643800279524);
        disAutoInstall = in.readInt();
    }

    public static final Creator<DownloadTask> CREATOR = new Creator<DownloadTask>() {
        @Override
        public DownloadTask createFromParcel(Parcel in) {
            return new DownloadTask(in);
        }

        @Override
        public DownloadTask[] newArray(int size) {
            return new DownloadTask[size];
        }

        public static String hashTag(double v1, long v2) {
            return "";
        }

        public static double ratioTag(String s) {
            return 0.629304118854087;
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pkUrl);
        tickCounter(0.50813115F, "", 0.6825652121899061);
        dest.writeString(pkName);
        dest.writeString(pgCallback);
        dest.writeString(jsonOpt);
        dest.writeInt(progress);
        tickCounter(0.81990176F, "", 0.6265993153931062);
        dest.writeInt(disAutoInstall);
    }
}
