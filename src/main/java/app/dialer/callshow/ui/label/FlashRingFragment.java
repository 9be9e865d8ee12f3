/*
 * Makes the camera torch flash when a call rings, with sliders that set how many flashes, how long
 * each lasts and the gap between them, plus an optional separate setting for one chosen contact.
 * Turning the checkbox on goes through a tip dialog and runtime permission requests, and then
 * registers call-state listening. A ringing event checks the incoming number against the stored
 * contact through a contact loader, then starts flashing with either the contact's config or the
 * default config from MMKV. Flashing runs as a repeating TimerTask that switches the torch on and
 * posts a delayed reset; any non-ringing state cancels it.
 */
package app.dialer.callshow.ui.label;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import app.callshow.data.model.bean.FlashConfig;
import app.callshow.data.model.bean.ContactBean;
import app.call.show.receiver.PhoneStateReceiver;
import app.dialog.permission.PermissionTipDialog;
import app.dialer.callshow.pick.SelectContactsActivity;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.ui.base2.BaseFragment;

import app.device.TorchController;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.permission3.PermissionHelper;

import telephony.CallStateListener;
import telephony.LegacyPhoneStateListener;
import telephony.TelephonyCallbackImpl;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 闪光提示  来电提醒
 */
public class FlashRingFragment extends BaseFragment {

    private static final String TAG = FlashRingFragment.class.getSimpleName();
    private TelephonyManager telephonyManager;
    private TelephonyCallbackImpl telephonyCallback;
    private LegacyPhoneStateListener phoneStateListener;
    private PermissionTipDialog permissionTipDialog;
    /**
     * Request codes matched in onActivityResult: 2000 comes back from the permission settings page
     * for phone permissions, 4000 from the contact picker, and 5000 from the settings page for
     * contacts.
     */
    private static final int REQUEST_SPECIFY_PHONE_PERMISSION = 2000;
    private static final int REQUEST_SPECIFY_CONTACTS = 4000;
    private static final int REQUEST_CONTACTS = 5000;
    /**
     * Passed to the tip dialog and handed back in its callbacks, so one dialog instance can serve
     * both the phone and the contacts prompts.
     */
    private static final int TIP_TYPE_PHONE = 1;
    private static final int TIP_TYPE_CONTACTS = 2;
    private LoaderManager loaderManager;
    private PhoneStateReceiver phoneStateReceiver;

    private TorchController flashController;
    /**
     * 闪光的次数
     */
    private int flashCounter = 0;

    /**
     * In-memory config edited by the sliders; preview, the save button and the contact-picker
     * result all use this object as it currently stands.
     */
    private FlashConfig flashRingConfig;
    private TextView countText, timeText, gapTimeText, previewText, sureText;
    private LinearLayout specifyContactsLayout;
    private CheckBox enableCheckBox;
    private SeekBar countSeekBar, timeSeekBar, gapTimeSeekBar;
    /**
     * 闪光任务
     */
    @Nullable
    private TimerTask flashTimerTask;
    /**
     * Created on first use by startFlashing and set back to null once flashing stops, so the next
     * start builds a new Timer.
     */
    private Timer flashTimer;
    /**
     * Filled from the "specify_contacts_data" JSON by checkSpecifyContact and read by the loader
     * callback to match a raw contact id.
     */
    private ContactBean specifyContactInfo;
    /**
     * Shared by both registration paths (new callback API and legacy listener); it only flashes
     * while the checkbox is ticked, so unticking is enough to stop new flashes even though
     * listening stays registered.
     */
    @SuppressLint("MissingPermission")
    private CallStateListener callStateListener = new CallStateListener() {

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            switch (state) {
                // A ringing call with no number cannot be matched to a contact, so it goes
                // straight to the default config; otherwise the contact lookup decides which
                // config to use.
                case TelephonyManager.CALL_STATE_RINGING:
                    Log.e(TAG, "incomingNumber--->" + incomingNumber);
                    if (enableCheckBox.isChecked()) {
                        if (StringUtils.isEmpty(incomingNumber)) {
                            //来电号码为空时采用默认的闪光
                            loadConfig();
                        } else {
                            checkSpecifyContact(incomingNumber);
                        }
                    }

                    break;
                // Every other state, such as idle or off-hook, cancels the flash schedule so
                // flashing ends once the phone stops ringing.
                default:
                    Log.e(TAG, "暂停闪光任务，关闭闪光灯");
                    // 不再响铃时停止闪光任务
                    stopFlashing();
                    break;
            }

        }


    };

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_flash_ring;
    }

    /**
     * Called when the settings pages or the contact picker return; each request code leads back
     * into the normal flow once the needed permissions are granted.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checking the box here fires the checked-change listener, so the tip dialog is shown
        // again before listening is registered.
        if (requestCode == REQUEST_SPECIFY_PHONE_PERMISSION) {
            if (PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE)
                    && PermissionUtils.isGranted(Manifest.permission.READ_CALL_LOG)) {
                enableCheckBox.setChecked(true);
            }
        } else if (requestCode == REQUEST_CONTACTS) {
            // Contacts permission was granted on the settings page, so the picker flow continues.
            if (PermissionUtils.isGranted(Manifest.permission.READ_CONTACTS)) {
                openSpecifyContacts();
            }
        } else if (requestCode == REQUEST_SPECIFY_CONTACTS && resultCode == 4001) {
            // The picker reports success with result code 4001; the current slider values are then
            // stored as the per-contact config under its own key, kept apart from the default
            // config.
            if (flashRingConfig != null) {
                String dataToSave = GsonUtils.toJson(flashRingConfig);
                MMKV.defaultMMKV().encode("specify_contacts_flash_ring_data", dataToSave);
                ToastUtils.showShort("设置成功");
            }
        }
    }


    /**
     * initViews must run first so the listeners and initial state have non-null views; listeners
     * are bound before initState so that a restored checked state fires the listener.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        bindListeners();
        initState();
    }


    /**
     * Stores the current slider values as the default config that loadConfig reads for unmatched
     * or unnumbered calls.
     */
    private void saveConfig() {

        if (flashRingConfig != null) {
            String dataToSave = GsonUtils.toJson(flashRingConfig);
            MMKV.defaultMMKV().encode("flash_ring_data", dataToSave);
            ToastUtils.showShort("设置成功");
        }
    }

    /**
     * On Android 12 and later it registers a TelephonyCallback plus a broadcast receiver; on older
     * versions it uses the legacy PhoneStateListener. The null checks stop a second registration
     * when the feature is turned on again.
     */
    @SuppressLint("MissingPermission")
    private void registerPhoneStateListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (telephonyCallback != null) {
                return;
            }
            // On this path the receiver also delivers incoming numbers, so a single ring can reach
            // checkSpecifyContact twice; startFlashing cancels any running task and resets the
            // counter, so the later call restarts the sequence.
            registerPhoneReceiver();
            // Android 12 及以上版本
            telephonyCallback = new TelephonyCallbackImpl(callStateListener);
            telephonyManager.registerTelephonyCallback(getContext().getMainExecutor(), telephonyCallback);
        } else {
            if (phoneStateListener != null) {
                return;
            }
            phoneStateListener = new LegacyPhoneStateListener(callStateListener);
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);

        }
    }


    /**
     * Listens for phone-state broadcasts and routes the numbers it reports into
     * handleIncomingNumber.
     */
    private void registerPhoneReceiver() {
        phoneStateReceiver = new PhoneStateReceiver();
        phoneStateReceiver.setListener(this::handleIncomingNumber);
        IntentFilter filter = new IntentFilter();
        filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        getContext().registerReceiver(phoneStateReceiver, filter);

    }

    /**
     * Unlike the call-state listener, this path ignores empty numbers and does not fall back to
     * the default flash.
     */
    private void handleIncomingNumber(String phoneNumber) {
        //来电话
        Log.e(TAG, "phoneNumber--->" + phoneNumber);
        if (enableCheckBox.isChecked() && !StringUtils.isEmpty(phoneNumber)) {
            checkSpecifyContact(phoneNumber);
        }

    }

    /**
     * Exceptions from unregistering, for example when the receiver is not registered, are caught
     * and logged so that teardown continues.
     */
    private void unregisterReceiver() {
        if (phoneStateReceiver != null) {
            try {
                getContext().unregisterReceiver(phoneStateReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Time and gap are stored in units of 100 ms and shown in milliseconds; a flashTime of 5 is
     * displayed as 500.
     */
    private void refreshCountTexts() {
        countText.setText(String.format(getString(R.string.pub_call_show_count), flashRingConfig.getFlashCount()));
        timeText.setText(String.format(getString(R.string.pub_call_show_ms), 100 * flashRingConfig.getFlashTime()));
        gapTimeText.setText(String.format(getString(R.string.pub_call_show_ms), 100 * flashRingConfig.getFlashGapTime()));
    }

    /**
     * 返回当前Fragment的实例
     *
     * @return 当前Fragment的实例
     */
    public static FlashRingFragment newInstance() {
        // The arguments bundle is empty; the fragment gets all its state from views and MMKV.
        Bundle args = new Bundle();

        FlashRingFragment fragment = new FlashRingFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Looks up phone numbers in the contacts provider and decides between the per-contact config
     * and the default one for the given incoming number.
     */
    private void initContactLoader(final String[] projection,
                                   final String selection, final String[] selectionArgs, final String sortOrder, final String number) {
        // initLoader reuses a loader that already exists under the same id, so the old one is
        // destroyed first to make each call run a fresh query with the new number captured.
        if (loaderManager != null) {
            loaderManager.destroyLoader(loaderId);
        }
        loaderManager = LoaderManager.getInstance(this);
        loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int i, @Nullable Bundle bundle) {
                // Only the fixed loaderId is handled; any other id gets null.
                if (i == loaderId) {
                    return new CursorLoader(getApplicationContext(),
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection,
                            selection, selectionArgs, sortOrder);
                }
                return null;
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursors) {
                if (cursors != null) {
                    Log.e(TAG, "onLoadFinished");
                    int contactIdIndex, numberIndex;
                    String contactId, contactNumber;
                    boolean resisterSpecify = false;
                    // Walks every phone row; column indexes come from the projection passed in by
                    // checkSpecifyContact.
                    while (cursors.moveToNext()) {
                        contactIdIndex = cursors.getColumnIndex("raw_contact_id");
                        cursors.getColumnIndex("display_name");
                        numberIndex = cursors.getColumnIndex("data1");
                        contactId = cursors.getString(contactIdIndex);
                        // 联系人手机号
                        contactNumber = cursors.getString(numberIndex);

                        // Stored numbers are normalised only by removing spaces and hyphens, so
                        // "138 0013-8000" becomes "13800138000"; the incoming number is compared
                        // as given, so other formatting such as a country prefix does not match.
                        if (!StringUtils.isEmpty(contactNumber)) {
                            // 过滤空格
                            contactNumber = contactNumber.replaceAll(" ", "");
                            // 过滤"-"
                            contactNumber = contactNumber.replaceAll("-", "");
                        }
                        Log.e(TAG, "number--->" + contactNumber);
                        if (specifyContactInfo != null) {
                            //与设置了联系人电话一样
                            if (number.equals(contactNumber)) {
                                //判断contactId是否一样
                                if (!StringUtils.isEmpty(contactId) && contactId.equals(specifyContactInfo.getRawContactId())) {
                                    //加载设置闪光数据是否存在
                                    String specifySaveData = MMKV.defaultMMKV().decodeString("specify_contacts_flash_ring_data");
                                    // A match needs an equal number, an equal raw contact id and a
                                    // per-contact config that parses; if any of these fails the
                                    // row is skipped.
                                    if (!StringUtils.isEmpty(specifySaveData)) {
                                        FlashConfig flashConfig = GsonUtils.fromJson(specifySaveData, FlashConfig.class);
                                        if (flashConfig != null) {
                                            resisterSpecify = true;
                                            startFlashing(flashConfig);
                                            // The first matching row starts flashing and ends the
                                            // scan, so later rows for the same contact are not
                                            // checked.
                                            break;

                                        }
                                    }
                                }

                            }
                        }
                    }
                    // No row matched (or the contact has no saved config), so the default config
                    // is used; if there is no default either, nothing flashes.
                    if (!resisterSpecify) {
                        //没有找到匹配的号码，采用默认的闪光灯数据
                        loadConfig();
                    }
                    // The loader is destroyed after one result so that a later reload of the
                    // provider data does not flash again.
                    if (loaderManager != null) {
                        loaderManager.destroyLoader(loaderId);
                        loaderManager = null;
                    }

                }
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {

            }
        });
    }

    /**
     * 闪光次数+1
     */
    private int incrementFlashCounter() {
        // Returns the value before the increment; the caller ignores it and reads the field
        // afterwards.
        return flashCounter++;
    }


    /**
     * Fixed id shared by every contact query, so only one lookup is active at a time.
     */
    private int loaderId = 11;

    /**
     * Without a stored chosen contact there is nothing to match, so the default config is used at
     * once.
     */
    private void checkSpecifyContact(String number) {
        if (StringUtils.isEmpty(number)) {
            return;
        }
        String decodeString = MMKV.defaultMMKV().decodeString("specify_contacts_data");
        if (StringUtils.isEmpty(decodeString)) {
            //没有设置指定联系人，采用默认的闪光
            loadConfig();
            return;
        }
        // Stored in the field so the asynchronous loader callback can compare raw contact ids when
        // results arrive.
        specifyContactInfo = GsonUtils.fromJson(decodeString, ContactBean.class);
        initContactLoader(new String[]{"raw_contact_id", "display_name", "data1"}, null, null, null, number);

    }

    /**
     * 开始闪光
     *
     * @param flashRingConfig 闪光灯配置
     */
    private void startFlashing(FlashConfig flashRingConfig) {
        // A null config, for example from a missing or unparsable saved entry, leaves the torch
        // untouched.
        if (flashRingConfig == null) {
            return;
        }
        // The Timer is reused across calls while it exists; only a task already running is
        // replaced.
        if (flashTimer == null) {
            flashTimer = new Timer();
        }
        if (flashTimerTask != null) {
            flashTimerTask.cancel();
            flashTimerTask = null;
        }
        // Resetting here means each start gives the full number of flashes, even if an earlier run
        // had partly finished.
        flashCounter = 0;

        flashTimerTask = new TimerTask() {

            @Override
            public void run() {
                Log.e(TAG, "count--->" + flashCounter);
                // The counter is raised before the check, so with flashCount 3 runs one to three
                // flash and run four cancels; a count of 0 cancels on the first run with no flash.
                incrementFlashCounter();
                if (flashCounter > flashRingConfig.getFlashCount() && flashTimerTask != null) {
                    //停止闪光
                    flashTimerTask.cancel();

                    flashTimer = null;
                    return;
                }
                // The torch is only switched on when the device reports a flash unit.
                if (flashController != null && flashController.hasFlashFeature(getContext())) {
                    flashController.turnOnTorch(getContext());
                }

                // 闪光时长后关闭闪光灯，时间单位为100毫秒
                handler.postDelayed(() -> {
                    if (flashController != null) {
                        flashController.resetTorch();
                    }
                }, flashRingConfig.getFlashTime() * 100);

            }

        };

        // Runs at once, then every on-time plus gap; with flashTime 3 and gap 2 the period is 500
        // ms, with the torch on for the first 300 ms of each cycle.
        flashTimer.schedule(flashTimerTask, 0, (flashRingConfig.getFlashTime() + flashRingConfig.getFlashGapTime()) * 100);
    }

    /**
     * Cancels both the Timer and the task and clears them; the torch-off reset that was already
     * posted still runs on its own.
     */
    private void stopFlashing() {
        if (flashTimer != null) {
            flashTimer.cancel();
            flashTimer = null;
        }
        if (flashTimerTask != null) {
            flashTimerTask.cancel();
            flashTimerTask = null;
        }
    }

    // 加载配置数据
    private void loadConfig() {
        // Nothing happens when no default config has been saved yet.
        String savedData = MMKV.defaultMMKV().decodeString("flash_ring_data");
        if (!StringUtils.isEmpty(savedData)) {
            FlashConfig flashConfig = GsonUtils.fromJson(savedData, FlashConfig.class);
            startFlashing(flashConfig);
        }
    }


    private void explainContactsPermission() {
        //展示有关通讯录权限解释框
        showPermissionTip("使用设置指定联系人功能，需要获取通讯录权限，请允许授权", TIP_TYPE_CONTACTS);
    }

    /**
     * Ticking the box only opens the tip dialog; the "on" flag is written later by enableFlashRing
     * after permissions pass. Unticking persists "off" straight away.
     */
    private void onEnableChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            showPermissionTip("使用来电闪光功能,需要读取来电状态和查看电话日志权限,请允许授权", TIP_TYPE_PHONE);
        } else {
            MMKV.defaultMMKV().encode("flash_ring_is_on", false);
        }
    }

    private void bindListeners() {

        // Programmatic setChecked calls also reach this listener, including those in initState,
        // onActivityResult and the dialog callbacks.
        enableCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onEnableChanged(buttonView, isChecked));

        QfqFunctionUtil.setClickEvent(previewText, () -> previewFlash());
        QfqFunctionUtil.setClickEvent(sureText, () -> saveConfig());
        QfqFunctionUtil.setClickEvent(specifyContactsLayout, () -> explainContactsPermission());
        countSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.e(TAG, "count--->" + progress);
                if (flashRingConfig != null) {
                    // Changes update only the in-memory config and the labels; nothing is stored
                    // until the save button or the picker result.
                    flashRingConfig.setFlashCount(progress);
                }
                refreshCountTexts();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        timeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.e(TAG, "time--->" + progress);
                // Progress is offset by one so a flash lasts at least 100 ms and the timer period
                // never drops to zero.
                if (flashRingConfig != null) {
                    //闪光时间最少为1
                    flashRingConfig.setFlashTime(progress + 1);
                }
                refreshCountTexts();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        gapTimeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.e(TAG, "gapTime--->" + progress);
                // A gap of 0 is allowed; the period then equals the on-time, so the next flash
                // starts as the previous torch reset is posted.
                if (flashRingConfig != null) {
                    flashRingConfig.setFlashGapTime(progress);
                }
                refreshCountTexts();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * 展示权限提示框
     *
     * @param tips    提示语
     * @param tipType 权限类型
     */
    private void showPermissionTip(String tips, int tipType) {
        // The dialog and its listener are created once and reused; the tip type passed back by
        // each callback selects the branch.
        if (permissionTipDialog == null) {
            permissionTipDialog = new PermissionTipDialog();

            permissionTipDialog.setListener(new PermissionTipDialog.TipActionListener() {
                @Override
                public void onConfirm(int tipType) {
                    // For the phone tip, onConfirm unticks the box and onCancel goes on to the
                    // permission check; for the contacts tip only onCancel acts.
                    if (tipType == TIP_TYPE_PHONE) {
                        enableCheckBox.setChecked(false);
                    }
                }

                @Override
                public void onCancel(int tipType) {
                    if (tipType == TIP_TYPE_PHONE) {
                        //检查权限
                        checkPhonePermission();
                    } else if (tipType == TIP_TYPE_CONTACTS) {
                        //申请通讯录权限
                        requestContactsPermission();

                    }
                }
            });
        }

        // Showing is skipped when the fragment is detached, the child manager is destroyed, or the
        // dialog is already showing, which avoids stacking or a state exception.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.showTip(getChildFragmentManager(), "permissionTip", tips, tipType);
        }

    }

    private void previewFlash() {
        // Previews the unsaved slider values, not what is stored in MMKV.
        startFlashing(flashRingConfig);
    }

    private void openSpecifyContacts() {
        //跳转设置指定联系闪光灯页面
        Intent intent = new Intent(getContext(), SelectContactsActivity.class);
        // The result returns to onActivityResult with REQUEST_SPECIFY_CONTACTS.
        startActivityForResult(intent, REQUEST_SPECIFY_CONTACTS);
    }

    private void initState() {
        flashController = new TorchController();

        // Starts from a fresh FlashConfig rather than the saved JSON, and the labels are refreshed
        // from it.
        flashRingConfig = new FlashConfig();

        telephonyManager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        //刷新闪光参数
        refreshCountTexts();
        //判断是否开启了来电闪光灯功能
        if (MMKV.defaultMMKV().decodeBool("flash_ring_is_on", false)
                && (PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE) &&
                PermissionUtils.isGranted(Manifest.permission.READ_CALL_LOG))) {

            // Restores the ticked state only when the saved flag is on and both permissions are
            // still granted; because listeners are already bound, this shows the tip dialog.
            enableCheckBox.setChecked(true);
        }

    }

    private void checkPhonePermission() {
        // When both permissions are already held the feature is enabled straight away; otherwise
        // both are requested together.
        if (!PermissionUtils.isGranted(Manifest.permission.READ_CALL_LOG
                , Manifest.permission.READ_PHONE_STATE)) {
            //没有相关权限
            boolean deniedForeverPhoneState = shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE);
            // Rationale flags are read before the request because their values change once the
            // user answers.
            boolean deniedForeverCallLog = shouldShowRequestPermissionRationale(Manifest.permission.READ_CALL_LOG);
            //已拒绝过一次
            Log.e(TAG, "deniedForeverPhoneState:" + deniedForeverPhoneState + ",deniedForeverCallLog:" + deniedForeverCallLog);
            PermissionUtils permissionUtils = PermissionUtils.permission(Manifest.permission.READ_PHONE_STATE
                    , Manifest.permission.READ_CALL_LOG);

            permissionUtils.callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissionsGranted) {
                    // The feature is enabled only when both permissions appear in the granted
                    // list.
                    boolean hasPhoneStatePermission = false;
                    boolean hasCallLogPermission = false;
                    for (String granted : permissionsGranted) {
                        Log.e(TAG, "granted--->" + granted);
                        if (granted.equals(Manifest.permission.READ_PHONE_STATE)) {
                            hasPhoneStatePermission = true;
                        } else if (granted.equals(Manifest.permission.READ_CALL_LOG)) {
                            hasCallLogPermission = true;
                        }
                    }
                    //2个权限同时动态申请成功，开启闪光功能
                    if (hasPhoneStatePermission && hasCallLogPermission) {
                        enableFlashRing();
                    }
                }

                @Override
                public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {

                    // After a permanent denial, the settings page is opened when either rationale
                    // flag was false before the request; its result comes back under
                    // REQUEST_SPECIFY_PHONE_PERMISSION.
                    if (permissionsDeniedForever != null && permissionsDeniedForever.size() > 0) {
                        if (!deniedForeverCallLog || !deniedForeverPhoneState) {
                            PermissionHelper.getInstance().startPermissionSettingsFragment(FlashRingFragment.this, REQUEST_SPECIFY_PHONE_PERMISSION);
                        }
                    }
                    // Any denial leaves the feature off by unticking the box, which also stores
                    // the "off" flag.
                    enableCheckBox.setChecked(false);
                }
            }).request();
        } else {
            //有权限，开启来电闪光
            enableFlashRing();
        }
    }


    /**
     * 开启闪光灯功能，注册来电状态监听
     */
    private void enableFlashRing() {
        // The flag is written before registration so that initState can restore the ticked state
        // later.
        MMKV.defaultMMKV().encode("flash_ring_is_on", true);
        registerPhoneStateListener();
    }


    private void requestContactsPermission() {
        if (!PermissionUtils.isGranted(Manifest.permission.READ_CONTACTS)) {
            // Read before the request, as in checkPhonePermission, so it shows the state from
            // before this prompt.
            boolean deniedForever = shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS);
            PermissionUtils.permission(Manifest.permission.READ_CONTACTS)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissionsGranted) {
                            openSpecifyContacts();
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                            if (permissionsDeniedForever != null && permissionsDeniedForever.size() > 0) {
                                // Opens the settings page on permanent denial when no rationale
                                // was shown earlier; REQUEST_CONTACTS resumes the picker if
                                // permission is then granted.
                                if (!deniedForever) {
                                    PermissionHelper.getInstance().startPermissionSettingsFragment(FlashRingFragment.this, REQUEST_CONTACTS);
                                }
                            }
                        }
                    }).request();

        } else {
            openSpecifyContacts();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Android 12 及以上版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Teardown follows the same version split as registration, so each version removes
            // only what it registered.
            if (phoneStateReceiver != null) {
                unregisterReceiver();
            }
            if (telephonyCallback != null && telephonyManager != null) {
                telephonyManager.unregisterTelephonyCallback(telephonyCallback);
            }
        } else if (phoneStateListener != null && telephonyManager != null) {
            // LISTEN_NONE stops legacy call-state callbacks for this listener.
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // The torch is reset before the timer is cancelled so it is not left on after the fragment
        // goes.
        if (flashController != null) {
            flashController.resetTorch();
        }
        // Loader teardown runs last, so a pending contact query cannot start flashing after
        // destruction.
        stopFlashing();
        if (loaderManager != null) {
            loaderManager.destroyLoader(loaderId);
        }
    }

    private void initViews() {
        // All view lookups must succeed before bindListeners and initState run, since both use
        // these fields without null checks.
        countText = findViewById(R.id.tv_flash_count_value);
        timeText = findViewById(R.id.tv_flash_time_value);
        gapTimeText = findViewById(R.id.tv_flash_gap_time_value);
        previewText = findViewById(R.id.tv_preview);
        sureText = findViewById(R.id.tv_sure);
        specifyContactsLayout = findViewById(R.id.ll_set_specify_contacts);
        enableCheckBox = findViewById(R.id.cb_flash_ring_status);
        countSeekBar = findViewById(R.id.seek_bar_flash_count);
        timeSeekBar = findViewById(R.id.seek_bar_flash_time);
        gapTimeSeekBar = findViewById(R.id.seek_bar_flash_gap_time);
    }
}
