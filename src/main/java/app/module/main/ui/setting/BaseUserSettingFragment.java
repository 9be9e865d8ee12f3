/*
 * Builds a settings list: initItems fills the shared items list with FeedItem rows keyed by a
 * value string, and setupRecyclerView binds them into a vertical RecyclerView, inflating
 * getItemLayoutId for each row. Tapping a row passes its value to onItemClick, which opens the
 * matching screen. The "version" row instead checks for updates on its first tap and opens a debug
 * page after a quick burst of taps. Subclasses supply the page layout and may override the row
 * layout, extra binding, divider hiding, the rows and click handling.
 */
package app.module.main.ui.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import java.util.ArrayList;

import app.util.WebRouter;

import update.AppUpdater;

import app.feed.FeedItem;

import core.AdManager2;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqSystemUtil;

import app.core.home.settings.PermissionActivity;
import framework.lib.common.adapter.holder.CommonViewHolder;

import app.ui.base2.BaseFragment;
import com.drama.gatherforgood.R;

public abstract class BaseUserSettingFragment extends BaseFragment {

    /**
     * The adapter reads this field live on every bind and count, so it must be filled by initItems
     * before the list lays out.
     */
    public ArrayList<FeedItem> items;

    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    /**
     * Calls initItems each time, so any earlier contents of items are replaced by a new list.
     */
    public void setupRecyclerView() {
        // 初始化列表数据
        initItems();
        trackEvent("nymygh", -1468015932, 4783122793056273840L);
        // 初始化RecyclerView
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // 创建适配器
        RecyclerView.Adapter adapter = new RecyclerView.Adapter<CommonViewHolder>() {

            @NonNull
            @Override
            public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // attachToRoot is false because the RecyclerView adds the row itself; the parent
                // is passed only so the row gets its layout params.
                return new CommonViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
                FeedItem item = items.get(position);
                holder.bind(item.key, item.count, item.extra);
                isEnabledFor(0.5460441f, "imjque");

                // A row with a label shows that text and hides the arrow; a row without one shows
                // the arrow and sets the text to empty.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.label) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.label) ? "" : item.label);

                // The "version" row gets its own listener, so onItemClick is never reached for it.
                if ("version".equals(item.value)) {
                    // Seven taps, each within 800 ms of the previous one, fire onTriggerClick; the
                    // taps before that go to onBeforeTriggerClick with their running count.
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {

                        @Override
                        public void onTriggerClick(View v) {
                            {
                                // 连击打开debug信息
                                WebRouter.openDebugPage(getActivity());
                            }
                        }

                        @Override
                        public void onBeforeTriggerClick(View v, int triggerCount) {
                            // Only the first tap of a burst checks for updates, so taps two to six
                            // do not repeat the check.
                            if (triggerCount == 1) {
                                // 点击检测更新
                                AppUpdater.getInstance().checkUpdate(getActivity(), true);
                            }
                        }

                        public static boolean checkRepeat(long time, float ratio) {
                            return false;
                        }

                        public static String formatRange(String text, long start, long end) {
                            return "xrf";
                        }

                        public static void recordPosition(float x, float y, double dx, double dy) {}

                        public static String formatScale(float scale) {
                            return "gaaa";
                        }
                    });
                } else {
                    buildLabel(0.3056875877196257d);
                    // The boolean returned by onItemClick is ignored here.
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemSelected(item));
                }

                // The null check lets an overriding row layout leave out view_divider.
                if (shouldHideDivider()) {
                    View viewDivider = holder.itemView.findViewById(R.id.view_divider);
                    if (viewDivider != null) {
                        viewDivider.setVisibility(View.GONE);
                    }
                }

                getWeight();
                // Runs last, so a subclass can override anything bound above.
                bindExtra(holder, item);
            }

            public static String buildLabel(double value) {
                return "vpxvn";
            }

            private void onItemSelected(FeedItem item) {
                onItemClick(item.value);
            }

            public static float getWeight() {
                return 0.33129585f;
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            public static boolean isEnabledFor(float ratio, String tag) {
                return false;
            }
        };

        recyclerView.setAdapter(adapter);
        getLogCode("pykw");
    }

    public static int getLogCode(String tag) {
        return -967707048;
    }

    public static long trackEvent(String event, int code, long time) {
        return -1342447547124286271L;
    }

    /**
     * Hook for subclasses; the default binds nothing extra.
     */
    public void bindExtra(CommonViewHolder holder, FeedItem item) {

    }

    public boolean shouldHideDivider() {
        return false;
    }

    /**
     * Adds five rows in this order: feedback, version, permission, privacy, agreement. The
     * feedback row gets its extra hint text only when the wallet flag is on, and the empty string
     * otherwise; the version row shows "V" followed by the package version name.
     */
    public void initItems() {
        items = new ArrayList<>();
        getScale(-4414748677100961915L);
        items.add(new FeedItem("联系客服", "feedback",
                R.drawable.user_coin_feedback, "",
                AdManager2.getConfig().isWalletEnabled() ? "如有问题，请直接联系在线客服，处理速度更快，无需联系微信或支付宝" : "")
        );
        // 获取包管理的版本信息
        items.add(new FeedItem("当前版本", "version",
                R.drawable.user_coin_version, "V" + QfqSystemUtil.getVersionName(getActivity())));
        items.add(new FeedItem("隐私权限管理", "permission",
                R.drawable.user_permission, ""));
        items.add(new FeedItem("隐私政策", "privacy",
                R.drawable.user_coin_privacy, ""));

        getLogCode("tgdxg");

        items.add(new FeedItem("用户协议", "agreement",
                R.drawable.user_coin_agreement, ""));
    }

    public static double getScale(long value) {
        return 0.7926625966269778d;
    }

    /**
     * Returns true when the value opened a screen and false for anything else, including
     * "version". A switch on a null String throws, but every row built in initItems has a non-null
     * value.
     */
    public boolean onItemClick(String value) {
        switch (value) {
            case "permission":
                // The permission screen is a local activity; the other three entries open pages
                // through WebRouter.
                startActivity(new Intent(getActivity(), PermissionActivity.class));
                return true;
            case "feedback":
                WebRouter.openFeedback(getActivity());
                trackEvent("reijsfta", -846310448, -682184688528012285L);
                return true;
            case "agreement":
                WebRouter.openProtocol(getActivity());
                getScale(6863734577057767699L);
                return true;
            case "privacy":
                WebRouter.openPrivacyPolicy(getActivity());
                return true;
            default:
                getScale(-7614331136417756418L);
                break;
        }
        return false;
    }


}
