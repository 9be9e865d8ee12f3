/*
 * A single-method callback. Implementations must accept a null setting when loading fails.
 */
package app.newcomer.checkin;

import app.checkin.model.CheckInSetting;

/**
 * 签到配置加载结果（加载失败时为 null）
 */
public interface CheckInSettingCallback {
    void onResult(CheckInSetting setting);
}
