package app.money;

import static server.ServerAnswers.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.drama.core.bean.vip.option.MembershipOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drama.gatherforgood.R;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.drama.member.MemberChargeHistoryActivity;
import app.drama.member.MembershipPackageListActivity;
import app.config8.PullUpAppConfig;
import app.pay.MemberInfoHolder;
import app.remoteconfig.RemoteConfig;
import app.wxpay.PayManager;
import server.AppServer;
import server.ServerAnswers;
import subscription.SubscribeInfo;

/**
 * M1: the membership screen lists the packages from the server, a purchase through WeChat ends
 * unpaid (the WeChat stand-in has no app to pay with) and the user stays a non-member.
 */
@RunWith(RobolectricTestRunner.class)
public class MembershipPurchaseTest {
    @Rule
    public final TestRule answers = ServerAnswers.answered();

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start();
        AppServer.get().reset();
    }

    @Test
    public void purchaseEndsUnpaidAndMembershipStaysOff() throws Exception {
        // The home screen loads the pay channels at start; packages without a channel are dropped.
        // An earlier test's channels are let go, so the wait is for this load's answer.
        MembershipPackageListActivity activity = openPackageList();
        RecyclerView list = activity.findViewById(R.id.rv_charge);
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_wechat)).isChecked());

        activity.findViewById(R.id.btn_positive).performClick();
        // The failed payment offers the limited-time dialog; the order is never confirmed.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.iv_close) != null);

        assertEquals(1, AppServer.get().hits("pay/pay-record"));
        assertEquals(0, AppServer.get().hits("pay/pay-callback"));
        assertFalse(activity.isFinishing());
        assertFalse(MemberInfoHolder.getInstance().isCacheValid());

        // The payment records list the attempt as unpaid.
        MemberChargeHistoryActivity records = Robolectric.buildActivity(MemberChargeHistoryActivity.class).setup().get();
        RecyclerView rows = records.findViewById(R.id.recyclerView);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        await(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        TextView status = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_name).findViewById(R.id.tv_status);
        assertEquals("未支付", status.getText().toString());
    }

    @Test
    public void renewalConfirmationShowsTheTappedPackage() throws Exception {
        // The remote control config asks for the full payment notice (with the prices).
        Field field = RemoteConfig.class.getDeclaredField("config");
        field.setAccessible(true);
        Object config = field.get(PullUpAppConfig.getInstance());
        field.set(PullUpAppConfig.getInstance(), new JSONObject("{\"freevideoControl\":{\"agreementmsg\":true}}"));
        try {
            MembershipPackageListActivity activity = openPackageList();
            RecyclerView list = activity.findViewById(R.id.rv_charge);
            // The first two packages (30 and 68 yuan) renew; an unticked agreement asks for confirmation.
            List<MembershipOption> packages = ((BaseQuickAdapter<MembershipOption, ?>) list.getAdapter()).getData();
            for (MembershipOption option : packages.subList(0, 2)) {
                option.subscribe = new SubscribeInfo();
                option.subscribe.price = new SubscribeInfo.Price();
            }
            ((CheckBox) activity.findViewById(R.id.cb_privacy)).setChecked(false);
            activity.findViewById(R.id.btn_positive).performClick();
            assertTrue(notice().contains("价格：30元"));
            ShadowDialog.getLatestDialog().cancel();

            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            activity.findViewById(R.id.btn_positive).performClick();
            assertTrue(notice().contains("价格：68元"));
        } finally {
            field.set(PullUpAppConfig.getInstance(), config);
        }
    }

    @Test
    public void tappingAPackageWhileTheSelectedOneIsScrolledOffMovesTheSelectionAndTheOfferStillPays() throws Exception {
        MembershipPackageListActivity activity = openPackageList();
        RecyclerView list = activity.findViewById(R.id.rv_charge);
        // A second row of packages; the list shows one row and is scrolled to the second, so the
        // selected first package has no view.
        BaseQuickAdapter<MembershipOption, ?> adapter = (BaseQuickAdapter<MembershipOption, ?>) list.getAdapter();
        MembershipOption first = adapter.getData().get(0);
        for (int i = 0; i < 3; i++) {
            MembershipOption option = new MembershipOption();
            option.type = first.type;
            option.amount = first.amount;
            option.channels = first.channels;
            adapter.addData(option);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1);
        int row = list.findViewHolderForAdapterPosition(0).itemView.getHeight();
        list.scrollBy(0, row);
        assertNull(list.findViewHolderForAdapterPosition(0));

        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertTrue(adapter.getData().get(3)._selected);
        assertFalse(first._selected);
        // Scrolled back, the first package is drawn as not selected.
        list.scrollBy(0, -row);
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title);
        assertEquals(0xFF989898, title.getCurrentTextColor());

        // Scrolled off again, the limited offer (on Back) selects the first package and pays.
        list.scrollBy(0, row);
        int records = AppServer.get().hits("pay/pay-record");
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(first._selected);
        assertFalse(adapter.getData().get(3)._selected);
        await(() -> AppServer.get().hits("pay/pay-record") == records + 1);
        // The payment's loading dialog closes once it ends unpaid.
        await(() -> !loading.isShowing());
    }

    private static String notice() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString();
    }

    /** Opens the package list once this load's pay channels and its three packages are in. */
    private static MembershipPackageListActivity openPackageList() throws Exception {
        PayManager.getInstance().getChannelConfigs().clear();
        PayManager.getInstance().init();
        await(() -> PayManager.getInstance().findChannel("wechat") != null);
        MembershipPackageListActivity activity = Robolectric.buildActivity(MembershipPackageListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_charge);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        return activity;
    }
}
