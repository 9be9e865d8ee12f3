package util;

import com.blankj.utilcode.util.Utils;

import app.util.ToastUtil;

/**
 * Short toasts from anywhere, on the application context and the one shared toast of ToastUtil.
 */
public class ToastUtils2 {

    public static void show(String text) {
        ToastUtil.showShortToast(Utils.getApp(), text);
    }

    public static void showToast(String text) {
        show(text);
    }

    public static void showMessage(String text) {
        show(text);
    }
}
