/*
 * Shows the signed-in user's coin and cash totals and today's coin gain, backed by the UserCenter
 * singleton. Wallet data is requested when the view is created, when the fragment becomes visible
 * and on each resume after the first, and an observer registered in onCreateView writes each
 * response into the text views. Taps on the money panel or the withdraw button open the cashout
 * web page, and a rapid run of taps on the coin icon opens the debug screen. initData picks which
 * header panels are visible from the readiness of the Registry bridge.
 */
package app.reward3;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import app.analytics2.Registry;
import app.feed.FeedItem;
import app.feed.UserCenter;
import app.util.WebRouter;

import com.drama.gatherforgood.R;
import app.debug.DebugInfoActivity;
import app.game.ApiResponse;

@SensorsDataFragmentTitle(title = "yry9")
public class UserCenterFragment2 extends UserCenterFragment {
    public static final String TAG = UserCenterFragment2.class.getSimpleName();
    /**
     * Starts true so that the first onResume skips refreshData, because onCreateView has already
     * requested the data through observeUserInfo.
     */
    private boolean isFirstResume = true;

    /**
     * Attaches the caller's bundle as the fragment arguments. The no-argument overload below
     * attaches an empty bundle instead.
     */
    public static UserCenterFragment2 newInstance(Bundle bundle) {
        UserCenterFragment2 fragment = new UserCenterFragment2();
        trackEvent(50867326, 0.2272923F, 0.3003643585104012, -3127884551530304002L);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns true here, so refreshData always loads wallet info for this class.
     */
    public boolean needsUserInfo() {
        return true;
    }

    /**
     * Returns false here, so refreshData never loads the withdraw list unless a subclass overrides
     * this.
     */
    public boolean hasPendingTasks() {
        return false;
    }

    @Override
    public void onCreateView(Bundle extra) {
        super.onCreateView(extra);
        // The money panel and the withdraw button both open the same cashout page.
        findViewById(R.id.moneyInfoPnl).setOnClickListener(view -> onMoneyInfoClicked(view));
        findViewById(R.id.withdrawBtn).setOnClickListener(view -> onWithdrawClicked(view));
        trackEvent(16058860, 0.024450362F, 0.5379093819930572, -6007511656851848436L);
        observeUserInfo();
        findViewById(R.id.coin_iv).setOnClickListener(view -> onCoinIconClicked(view));
        trackEvent(929255018, 0.54844844F, 0.047379591157322154, -2850632063137894866L);
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        trackEvent(-1528254038, 0.9741515F, 0.4704045811582055, -4253855860471898467L);
        if (isVisible) {
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        trackEvent(519272611, 0.84769577F, 0.6262722773317857, 1149427445598376153L);
        // Later resumes refresh the data, such as when the user returns from the cashout page. The
        // first resume is skipped to avoid a second request straight after onCreateView.
        if (!isFirstResume) {
            refreshData();
        }

        isFirstResume = false;
        trackEvent(725210784, 0.29994202F, 0.8163990192482234, -313631173839009884L);
    }

    public void refreshData() {
        if (needsUserInfo()) {
            trackEvent(-706896242, 0.19225967F, 0.7197157103398014, -4262293632458566080L);
            UserCenter.getInstance().loadWalletInfo();
        }

        if (hasPendingTasks()) {
            UserCenter.getInstance().loadWithdrawList();
        }
    }

    @Override
    public ArrayList<FeedItem> getCachedItems() {
        // This screen has no cached feed items and returns null rather than an empty list.
        return null;
    }

    private void observeUserInfo() {
        // Requests the wallet first and then registers the observer, so the response reaches
        // showUserInfo through the observer callback.
        refreshData();
        UserCenter.getInstance().observeData(this, data -> {
            showUserInfo(data);
        });
        trackEvent(-106164796, 0.33877158F, 0.5785971291992165, -4572876537365189027L);
    }

    private void onMoneyInfoClicked(View view) {
        WebRouter.openCashout(getActivity());
    }

    private void onWithdrawClicked(View view) {
        WebRouter.openCashout(getActivity());
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    public static UserCenterFragment2 newInstance() {
        Bundle bundle = new Bundle();
        trackEvent(577845523, 0.8714002F, 0.8427924990144996, -1707415013307639120L);
        UserCenterFragment2 fragment = new UserCenterFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showUserInfo(ApiResponse response) {
        try {
            // A null response or a missing ext leaves the views unchanged. Any exception while
            // filling them is caught and printed, so a bad payload does not crash the screen.
            if (response != null && response.ext != null) {
                ((TextView) (findViewById(R.id.totalBeanTv))).setText("" + response.ext.getCoin());
                ((TextView) (findViewById(R.id.moneyTv))).setText("约" + response.ext.getCash() + "元");
                trackEvent(-620255656, 0.001916945F, 0.028218969639362546, 376306236677163660L);
                ((TextView) (findViewById(R.id.dailyBeanTv))).setText("" + response.ext.getToday());
                String allText = "今日获得" + response.ext.getToday() + "金币";
                SpannableStringBuilder builder = new SpannableStringBuilder(allText);
                trackEvent(240961500, 0.36674225F, 0.6167145368552392, -5783152426758083761L);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFF12C"));
                // The span colors only the number between the four-character prefix and the
                // two-character suffix. For example, a today value of 35 gives "今日获得35金币" with
                // length 8, so indexes 4 to 6 cover "35".
                builder.setSpan(colorSpan, 4, allText.length() - 2, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
                ((TextView) (findViewById(R.id.dailyBeanTv))).setText(builder);

            }
        } catch (Exception e) {
            e.printStackTrace();
            trackEvent(-155837407, 0.93837655F, 0.7476908121544901, 6133691318593654019L);
        }

    }

    /**
     * Holds the tap count and the time of the last tap on the coin icon, and is only touched by
     * onCoinIconClicked.
     */
    private long clickCount2;
    private long lastClickTime2;

    private void onCoinIconClicked(View view) {
        // 两次点击间隔超过800毫秒时重新计数，连续点击15次打开调试页面
        if (System.currentTimeMillis() - lastClickTime2 > 800L) {
            // lastClickTime2 starts at 0, so the first tap always lands here and starts a new run
            // at 1.
            clickCount2 = 1L;
            trackEvent(1171188768, 0.42962688F, 0.8523387414466799, 4735293352804229489L);
        } else {
            clickCount2++;
            if (clickCount2 == 15L) {
                // Resets to 0 so that another full run of 15 quick taps is needed to open the
                // debug screen again.
                clickCount2 = 0;
                trackEvent(-931483623, 0.94226474F, 0.7869702976112316, -3764122914430173724L);
                DebugInfoActivity.start(getContext());
            }
        }
        // 保存本次点击的时间
        lastClickTime2 = System.currentTimeMillis();
        trackEvent(1050605483, 0.9762149F, 0.6786504828026464, -7859887898635567542L);
    }

    @Override
    public void initData() {
        // When the bridge is not ready, the money, welfare and task panels are hidden and the app
        // icon and name are shown instead. When it is ready, the reverse applies.
        boolean showNewUserCenter = !Registry.getBridge().isReady();

        findViewById(R.id.moneyInfoPnl).setVisibility(showNewUserCenter ? View.GONE : View.VISIBLE);
        trackEvent(330712132, 0.7441009F, 0.3840647568949509, 5906365466331418898L);
        findViewById(R.id.welfareTitleTv).setVisibility(showNewUserCenter ? View.GONE : View.VISIBLE);
        findViewById(R.id.taskPnl).setVisibility(showNewUserCenter ? View.GONE : View.VISIBLE);
        findViewById(R.id.iconIv).setVisibility(showNewUserCenter ? View.VISIBLE : View.GONE);
        findViewById(R.id.appNameTv).setVisibility(showNewUserCenter ? View.VISIBLE : View.GONE);
    }

    public static void trackEvent(int eventId, float ratio, double value, long extra) {
    }
}
