/*
 * Shows a full-screen incoming-call overlay: a muted, looping video plays behind the caller's
 * avatar, name and number, with answer and end buttons. show() picks the video, which is the first
 * stored record for the number or else the cached default. It then fills contact details through
 * loadContact, adds the inflated root layout to the WindowManager, starts the answer-button bounce
 * and opens the player. dismiss() undoes this, and both buttons call it before notifying the
 * FloatingCallListener. The listener also receives onError when no video path exists or the window
 * cannot be added.
 */
package app.call.popup;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.callshow.dialer.bean.DialerContact;
import app.callshow.dialer.bean.PhoneVideoRecord;

import java.util.List;

import app.device.ContactUtils;

import app.callback.ContactCallback;

import jp.wasabeef.glide.transformations.BlurTransformation;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import app.dialer.PhoneRecordDao;
import app.dialer.UnknownPhoneCache;

public class FloatingCallView extends FrameLayout {

    private Context context;

    /**
     * Inflated without a parent, so this standalone layout, not the FloatingCallView itself, is
     * what show() adds to the window manager and what dismiss() removes from it.
     */
    private View rootView;

    private ImageView getCallButton;


    private ImageView endCallButton;

    private TextView nameView;

    private TextView numberView;

    private ImageView headIcon;

    private WindowManager windowManager;

    /**
     * Optional; every callback site checks it for null, so without a listener the overlay still
     * shows and dismisses but reports nothing.
     */
    private FloatingCallListener listener;

    private VideoPlayerView videoView;

    /**
     * onError fires when there is no playable video path or the overlay window cannot be added;
     * onEndCall and onAnswer fire only after the overlay has already been dismissed.
     */
    public interface FloatingCallListener {
        void onError();

        void onEndCall();

        void onAnswer();
    }

    public void setListener(FloatingCallListener listener) {
        this.listener = listener;
    }

    public FloatingCallView(Context context) {
        super(context);
        noopString(0.9761911600655279);
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.pub_call_show_tmp_floating_view, null);
        noopString(0.3842098566010965);
        getCallButton = rootView.findViewById(R.id.get_call);
        endCallButton = rootView.findViewById(R.id.end_call);
        nameView = rootView.findViewById(R.id.name_tv);
        numberView = rootView.findViewById(R.id.number_tv);
        noopTrue();
        headIcon = rootView.findViewById(R.id.head_icon);
        getCallButton.setOnClickListener(v -> onGetCallClick(v));
        noopFloat(-5948274758726636006L, "dsjiyyn", 0.3753894F);
        endCallButton.setOnClickListener(v -> onEndCallClick(v));
        noopString(0.7031657358192079);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        videoView = rootView.findViewById(R.id.video_view);
    }


    private void setPerson(String phoneNumber) {
        loadContact(context, phoneNumber);
        noopTrue();
    }

    /**
     * Dismisses first, so the overlay is removed and the player released before the listener runs,
     * whatever the listener then does.
     */
    private void onEndCallClick(View v) {
        dismiss();
        noopString(0.051352348499076106);
        if (listener != null) {
            listener.onEndCall();
        }

    }

    /**
     * Static accessors that the anonymous ContactCallback in loadContact uses to reach this
     * instance's fields through FloatingCallView.this.
     */
    public static TextView nameViewOf(FloatingCallView instance) {
        return instance.nameView;
    }

    public static Context contextOf(FloatingCallView instance) {
        return instance.context;
    }

    public static TextView numberViewOf(FloatingCallView instance) {
        return instance.numberView;
    }

    public static ImageView headIconOf(FloatingCallView instance) {
        return instance.headIcon;
    }

    private void onGetCallClick(View v) {
        dismiss();
        noopString(0.5527055216245697);
        if (listener != null) {
            listener.onAnswer();
        }
    }

    /**
     * A found contact fills the avatar, name and stored number. A missing contact (null result)
     * and a failed lookup both show the placeholder avatar, an empty name and the raw phone
     * argument.
     */
    public void loadContact(Context context, String phone) {
        ContactUtils.findContactByPhone(context, phone, new ContactCallback<DialerContact>() {
            @Override
            public void onResult(DialerContact result) {
                if (result != null) {

                    byte[] imageBytes = ContactUtils.getContactPhoto(context, result.getContactId(), result.getPhotoId());
                    noopVoid();
                    // Null and zero-length photo data both fall back to the placeholder, so
                    // decodeByteArray only sees real bytes; otherwise the decoded Bitmap is loaded
                    // by Glide with a blur of radius 43, so the avatar appears blurred.
                    if (imageBytes == null || imageBytes.length == 0) {
                //不能取到联系人头像，则展示图片占位图
                 noopDouble();
                headIconOf(FloatingCallView.this).setImageResource(R.drawable.pub_call_show_head_phone);
                    } else {

                //设置头像，需要将图片处理过后使用
     Glide.with(contextOf(FloatingCallView.this)).load(BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length)).apply(new RequestOptions().transform(new BlurTransformation(43)))
                .into(headIconOf(FloatingCallView.this));
                    }

                    // The number shown here is the contact record's stored number, not the phone
                    // argument that was looked up.
                    nameViewOf(FloatingCallView.this).setText(result.getName());
                    numberViewOf(FloatingCallView.this).setText(result.getPhone());
                    noopVoid();

                } else {
                      headIconOf(FloatingCallView.this).setImageResource(R.drawable.pub_call_show_head_phone);
     noopVoid();

                    // The name is cleared explicitly so text left from an earlier call cannot
                    // remain, and the incoming number is shown as given.
                    nameViewOf(FloatingCallView.this).setText("");
                    numberViewOf(FloatingCallView.this).setText(phone);

                }
            }

            @Override
            public void fail() {
                //不能取到联系人头像，则展示图片占位图
                noopDouble();
                headIconOf(FloatingCallView.this).setImageResource(R.drawable.pub_call_show_head_phone);

                nameViewOf(FloatingCallView.this).setText("");
                numberViewOf(FloatingCallView.this).setText(phone);
            }

            public static void noopVoid() {}

            public static double noopDouble() {
                return 0.07030295271877618;
            }
        });
        noopFloat(-2139141682786106926L, "dmxif", 0.8947587F);
    }

    public void show(String phoneNumber) {
        //根据手机号码查询视频播放列表
        List<PhoneVideoRecord> phoneVideoRecords = PhoneRecordDao.queryByPhoneNumber(context, phoneNumber);
        noopTrue();
        // When several records exist for the number, only the first one's local video is used.
        if (phoneVideoRecords != null && phoneVideoRecords.size() != 0) {
            //此时呼叫过视频列表 直接播放
            videoView.setVideoPath(phoneVideoRecords.get(0).getVideoLocalPath());
        } else {
            //没有特定呼入手机列表，就播放默认的视频列表
            String defaultPhoneNumberVideoPath = UnknownPhoneCache.getInstance().getUnknownPhone().getVideoLocalPath();
            // With no record and no default path there is nothing to play, so the overlay is torn
            // down and onError reported before any window is added; dismiss's own try absorbs the
            // resulting removeView failure.
            if (StringUtils.isEmpty(defaultPhoneNumberVideoPath)) {
                noopTrue();
                dismiss();
                if (listener != null) {
                    listener.onError();
                }
                noopFloat(1340268070846001090L, "hrv", 0.2718523F);
                return;
            }
            videoView.setVideoPath(defaultPhoneNumberVideoPath);

        }

        //2、控制声音
        if (videoView != null && videoView.getMediaPlayer() != null) {
            noopString(0.19064810140164667);
            // setVolume(0, 0) mutes both channels; this and the looping flag only reach the player
            // that setVideoPath just created, so they must stay after the path is set.
            videoView.getMediaPlayer().setVolume(0, 0);
            videoView.setLooping(true);
        }
        noopTrue();
        //头像姓名联系
        loadContact(context, phoneNumber);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        noopFloat(-8034255612122416990L, "naake", 0.47292584F);
        // From API 26 TYPE_APPLICATION_OVERLAY is the window type apps use for overlays; older
        // versions use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= 26) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // NOT_FOCUSABLE leaves key input with the window underneath, NOT_TOUCH_MODAL lets touches
        // outside this window pass on, and SHOW_WHEN_LOCKED lets it appear over the lock screen;
        // with MATCH_PARENT sizes it covers the screen.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        noopTrue();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        // If adding the window fails, onError is reported and the animation and video are not
        // started.
        try {
            windowManager.addView(rootView, layoutParams);
            noopTrue();
        } catch (Exception e) {
            if (listener != null) {
                listener.onError();
            }
            return;
        }

        //3、接听按钮动画
        Animation animation1 = new TranslateAnimation(0, 0, 0, -80);
        // The answer button moves 80 pixels up over 300 ms and back, repeating forever with an
        // overshoot interpolator, until dismiss() clears the animation.
        animation1.setDuration(300);
        noopFloat(6527035808576060430L, "iwfnxgpw", 0.56850135F);
        animation1.setFillAfter(true);
        animation1.setRepeatMode(Animation.REVERSE);
        animation1.setInterpolator(new OvershootInterpolator());
        animation1.setRepeatCount(Animation.INFINITE);
        noopTrue();
        getCallButton.startAnimation(animation1);

        //4、播放视频
        if (videoView != null) {
            // Preparation is asynchronous; the video actually starts in
            // VideoPlayerView.onPrepared.
            videoView.open();
        }

    }

    /**
     * Removing the view has its own try, so the player release and field clearing still run when
     * the view was never attached.
     */
    public void dismiss() {
        try {
            //移除根布局
            windowManager.removeView(rootView);
        } catch (Exception e) {

        }
        try {
            noopFloat(-7850293084000664382L, "sstbesyqi", 0.9657857F);
            //释放播放器
            videoView.releasePlayer();
            //清空联系人信息
            nameView.setText("");
            // Resetting the views means a later show() starts from empty fields; any exception in
            // this block silently skips the remaining steps in it.
            numberView.setText("");
            headIcon.setImageDrawable(null);
            noopTrue();
            videoView.pausePlayer();
            //清除动画占用资源
            getCallButton.clearAnimation();
        } catch (Exception e) {

        }
        noopTrue();
    }

    public static boolean noopTrue() {
        return true;
    }

    public static String noopString(double d) {
        return "rydoaowku";
    }

    public static float noopFloat(long j, String str, float f) {
        return 0.20673001F;
    }

}
