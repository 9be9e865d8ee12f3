/*
 * Shows a follow toggle for one drama, keeping the follow state in the `timeout` field of a
 * `TaskConfig` record (1 means followed). `bind` must run before clicks do anything useful: it
 * stores the activity and record, sets the icon, and wires the icon tap to the text button's
 * handler. A tap on the text button either requests a follow, or, when already followed,
 * unfollows, showing a one-time confirmation dialog first. On a successful result the record is
 * updated and saved through the DAO, statistics are sent, the icon is refreshed and a
 * `BingeChangedEvent` is posted. On failure only a toast appears.
 */
package app.drama.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drama.gatherforgood.R;
import com.tencent.mmkv.MMKV;

import app.model3.TaskConfig;

import app.dialog3.BaseDialog;

import app.pay.DramaManager;

import app.util.unlock.UnlockMigrator;

import util.ToastUtils2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import org.greenrobot.eventbus.EventBus;
import event.BingeChangedEvent;

public class DramaFollowView extends FrameLayout {
    private Activity activity;
    private TaskConfig followInfo;
    private ImageView followIcon;
    private TextView followTips;

    /**
     * Gates only the "adddrama" detail statistic; the navigation_function event is sent on every
     * successful change regardless.
     */
    private boolean sendStatistics;//是否需要统计

    public DramaFollowView(Context context) {
        this(context, null);
    }

    public DramaFollowView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaFollowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaFollowView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The lookups below rely on this layout providing iv_follow and tv_follow_tips as children
        // of this view.
        inflate(context, R.layout.view_drama_follow, this);
        followIcon = findViewById(R.id.iv_follow);
        followTips = findViewById(R.id.tv_follow_tips);
    }

    public void bind(Activity activity, TaskConfig taskConfig) {
        this.activity = activity;
        followInfo = taskConfig;
        // Rebinding clears any tip left from an earlier record. A timeout of 1 selects the
        // followed image; any other value selects the unfollowed one.
        hideFollowTips();
        updateIcon(followInfo.getTimeout() == 1);
        followIcon.setOnClickListener(this::forwardClick);
        // Only the text view holds the toggle handler and the icon just forwards to it, so both
        // targets share one path.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), this::toggleFollow);
    }

    public void showFollowTips() {
        if (followTips != null && followTips.getVisibility() != VISIBLE) {
            followTips.setVisibility(VISIBLE);
        }
    }

    private void hideFollowTips() {
        // INVISIBLE rather than GONE keeps the tip's layout space reserved.
        if (followTips != null && followTips.getVisibility() == VISIBLE) {
            followTips.setVisibility(INVISIBLE);
        }
    }

    //单击 iv_follow 转发点击事件 前往追剧
    private void forwardClick(View view) {
        findViewById(R.id.tv_follow).performClick();
    }

    private void updateIcon(boolean followed) {
        followIcon.setImageResource(followed ? R.mipmap.drama_detail_4_btn_follow : R.mipmap.drama_detail_4_btn_unfollow);
    }

    private void requestFollow(boolean follow) {
        // The requested direction is captured in the callback, so onFollowResult acts on what was
        // asked for, not on the record's current state.
        DramaManager.getInstance().setBingeWatchState(followInfo.getName(), follow, result -> onFollowResult(follow, result));
    }

    private void onFollowResult(boolean follow, Boolean result) {
        if (result) {
            if (follow) {
                ToastUtils2.show("已添加至追剧，可前往【首页-追剧】查看");
                if (sendStatistics) {
                    QfqStatistics.create("drama_detail").params("drama_detail_prop", "adddrama").send();
                }
                hideFollowTips();
            } else {
                ToastUtils2.show("已取消追剧");
            }
            // The new state is written as 1 or 0, and the deadline gets the change time in
            // milliseconds. insertOrReplace then overwrites any stored row for the same record.
            followInfo.setTimeout(follow ? 1 : 0);
            followInfo.setDeadline(System.currentTimeMillis());
            UnlockMigrator.getInstance().getDaoSession().getTaskConfigDao()
                    .insertOrReplace(followInfo);

            QfqStatistics.create("navigation_function").params("function_desc", follow ? "bingeWatching" : "cancelBingeWatching").send();
            // The icon changes only after a successful result, so a failed request keeps the old
            // image.
            updateIcon(follow);
            EventBus.getDefault().post(new BingeChangedEvent(followInfo.getPriority(), followInfo.getName(), follow));
        } else {
            ToastUtils2.show("操作失败");
        }
    }

    private void confirmUnfollow() {
        // MMKV returns 0 for a missing int key, so the first unfollow shows the dialog. Later ones
        // go straight to the request.
        final int hasShow = MMKV.defaultMMKV().decodeInt("has_show_cancel_follow_drama_dialog");
        if (hasShow == 1) {
            requestFollow(false);
        } else {
            Dialog dialog = new BaseDialog(activity) {
                @Override
                public void initContent() {
                    QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), this::dismissDialog);
                    // The flag is stored as soon as the dialog content is built, so closing it
                    // without confirming still suppresses it from then on.
                    MMKV.defaultMMKV().encode("has_show_cancel_follow_drama_dialog", 1);
                }

                private void dismissDialog() {
                    dismiss();
                }

                @Override
                public int getLayoutId() {
                    return R.layout.dialog_cancel_follow_drama_tips;
                }

                @Override
                public void onPositive() {
                    requestFollow(false);
                }

                // Choosing negative sends no request and leaves the follow state as it was.
                @Override
                public void onNegative() {

                }
            };
            // The back key and outside taps do not dismiss this dialog.
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    private void toggleFollow() {
        // Covers taps that arrive before bind has supplied a record.
        if (followInfo == null) {
            ToastUtils2.show("剧情加载中,请稍候");
            return;
        }
        if (followInfo.getTimeout() == 1) {
            confirmUnfollow();
        } else {
            requestFollow(true);
        }
    }

    public int getFollowStatus() {
        // Returns 0 before bind, otherwise the raw stored timeout value.
        return followInfo == null ? 0 : followInfo.getTimeout();
    }

    public void setSendStatistics4Detail(boolean send) {
        this.sendStatistics = send;
    }

    public boolean isFollowed() {
        // Stricter than getFollowStatus: only a timeout of exactly 1 counts as followed.
        return followInfo != null && followInfo.getTimeout() == 1;
    }
}
