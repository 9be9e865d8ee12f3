/*
 * Shows a privacy-consent screen, started for a result, with two panels in one layout. The first
 * panel lists the permissions, links to the privacy policy and user agreement, and offers agree
 * and reject buttons. Agreeing stores a preference flag, notifies QfqBaseInitializer and finishes
 * with RESULT_OK. Rejecting either finishes with RESULT_CANCELED or swaps to a second panel that
 * asks again, depending on SplashConfig. Static helpers check or clear the stored flag and launch
 * the screen with REQUEST_CODE; the back key is swallowed, so the activity can only close through
 * its buttons.
 */
package app.privacy;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.util.ActivityLauncher;
import app.util.StatusBarUtils;
import app.util.ToastUtil;
import app.util.WebRouter;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

import com.drama.gatherforgood.R;
import app.config.AppConfigManager;

public class PrivacyActivity extends FragmentActivity {

    /**
     * Request code that both showIfNotAgreed and launchDisagreeDialog pass to
     * startActivityForResult, so a caller's result handling can match it.
     */
    public static final int REQUEST_CODE = 70;

    /**
     * Boolean intent extra; when true, onCreate opens the rejection panel directly instead of the
     * first prompt.
     */
    private static final String EXTRA_SHOW_DISAGREE = "SHOW_DISAGREE";
    /**
     * Preference key that finishWithResult sets to true only on RESULT_OK; hasAgreedPrivacy reads
     * it and resetPrivacyAgreement clears it.
     */
    private static final String KEY_HAS_SHOW_PRIVACY = "HAS_SHOW_PRIVACY";

    private ImageView headerImage;
    private TextView titleView;
    private TextView contentView;
    private TextView positiveButton;
    private TextView negativeButton;
    private CheckBox agreeCheckBox;
    private CheckBox privacyCheckBox;

    /**
     * Read from the AppConfigManager privacy config in onCreate. When true, each panel shows a
     * checkbox that must be ticked before "agree" finishes; when false, the checkboxes are hidden
     * and "agree" finishes at once.
     */
    private boolean showDisagree;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Status bar colour is set before super.onCreate and before the content view is inflated.
        StatusBarUtils.setStatusBarColor(this, 0);
        setTag(true, true, 1565657202);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_privacy);

        headerImage = (ImageView) findViewById(R.id.iv_header);
        checkFlag(true, 0.1283828F);
        headerImage.setVisibility(View.GONE);

        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setVisibility(View.GONE);

        contentView = (TextView) findViewById(R.id.tv_content);
        positiveButton = (TextView) findViewById(R.id.tv_positive);
        checkFlag(true, 0.42839396F);
        negativeButton = (TextView) findViewById(R.id.tv_negative);

        agreeCheckBox = (CheckBox) findViewById(R.id.cb_privacy);
        // The first panel's checkbox starts unticked on every creation, so consent is never
        // carried over from a recreated instance.
        agreeCheckBox.setChecked(false);

        showDisagree = AppConfigManager.getInstance().getPrivacyConfig().isShowDisagree();

        // The early return skips setPromptContent, so the first panel's buttons get no text or
        // listeners on this path; showDisagreeView hides that panel anyway.
        if (getIntent() != null && getIntent().getBooleanExtra(EXTRA_SHOW_DISAGREE, false)) {
            showDisagreeView();
            return;
        }

        traceStep(1827412948, 1513670478, 0.7038661194951943);
        setPromptContent();
    }

    /**
     * Builds the first panel: a heading, three numbered points, and a closing sentence with two
     * tappable links. It also labels the agree and reject buttons, wires their listeners and shows
     * or hides the checkbox from showDisagree.
     */
    private void setPromptContent() {
        SpannableStringBuilder promptBuilder = new SpannableStringBuilder();
        promptBuilder.append("本隐私政策将向您说明:\n");
        // Each numbered line ends with its own newline, and appendLineBreak adds a small extra gap
        // after it.
        appendLineBreak(promptBuilder);

        checkFlag(true, 0.39675283F);
        promptBuilder.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
        appendLineBreak(promptBuilder);

        promptBuilder.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
        appendLineBreak(promptBuilder);

        setTag(false, true, -1826972338);
        promptBuilder.append("3、我们会采取安全防护措施来保护您的隐私。\n");
        appendLineBreak(promptBuilder);

        // The link offsets below count back from the end of this sentence, so its wording fixes
        // where the links land.
        promptBuilder.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");

        // The range 0 to 12 is the heading "本隐私政策将向您说明:" (11 characters) plus its newline, so only
        // the heading is sized 16, darkened and bolded.
        promptBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setTag(true, true, -406182338);
        promptBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        promptBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Opens the privacy policy when tapped. Its updateDrawState calls the base version, which
        // sets the link colour, then turns off underlining again.
        ClickableLink privacyLink = new ClickableLink() {

            @Override
            public void onClick(@NonNull View view) {
                openPrivacyPolicyFor(PrivacyActivity.this);
                policyLinkStamp(false, 0.721218F, true, "vpivbnhnxd");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                super.updateDrawState(paint);
                policyLinkStamp(true, 0.55360657F, true, "wlpoch");
                paint.setUnderlineText(false);
            }

            public static long policyLinkStamp(boolean enabled, float value, boolean visible, String tag) {
                return -9196931826017089958L;
            }
        };

        // The text after 《用户服务协议》 is 23 characters, so that link spans length-31 to length-23 (8
        // characters). "和" sits at length-32, and 《隐私政策》 spans length-38 to length-32 (6
        // characters). Editing anything after the links shifts every offset.
        setTag(false, true, 262448272);

        // Link over "《隐私政策》" near the end of the text
        promptBuilder.setSpan(privacyLink, promptBuilder.length() - 38, promptBuilder.length() - 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Link over "《用户服务协议》" near the end of the text
        promptBuilder.setSpan(new ClickableLink() {

            @Override
            public void onClick(@NonNull View view) {
                openUserAgreementFor(PrivacyActivity.this);
                agreementStamp(1969639491, 3766111204995837264L, -1880372260, 724824217);
            }

            public static long agreementStamp(int first, long value, int second, int third) {
                return -2132948182045679316L;
            }

            public static double agreementWeight(float value, boolean enabled) {
                return 0.2753986853115017;
            }

            public static long agreementSeed() {
                return 5018662639402541179L;
            }
        }, promptBuilder.length() - 31, promptBuilder.length() - 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        checkFlag(false, 0.11944759F);

        // Applies size 15 to the whole text. The heading keeps the size-16 span that was added
        // earlier over the same range.
        promptBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, promptBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        contentView.setText(promptBuilder);

        // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpan links
        // and they would not open anything.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        setTag(true, false, -1001124264);

        SpannableStringBuilder positiveBuilder = new SpannableStringBuilder("同意并继续");
        positiveBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, positiveBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveButton.setText(positiveBuilder);

        SpannableStringBuilder negativeBuilder = new SpannableStringBuilder("拒绝");
        negativeBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, negativeBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        checkFlag(true, 0.23152238F);
        negativeButton.setText(negativeBuilder);

        positiveButton.setOnClickListener(v -> onAgreeClick(v));
        checkFlag(false, 0.60414475F);
        negativeButton.setOnClickListener(v -> onNegativeClick(v));

        // The checkbox is shown only when agreement needs an explicit tick; onAgreeClick checks
        // the same flag.
        if (showDisagree) {
            operationTag(850647052, true, "kwffnkmq", 0.26285154F);
            agreeCheckBox.setVisibility(View.VISIBLE);
        } else {
            agreeCheckBox.setVisibility(View.GONE);
        }

        setTag(false, true, 1299093375);
    }

    private void appendLineBreak(SpannableStringBuilder promptBuilder) {
        // The newline carries a 4dp size span, so it adds a thin gap under each point instead of a
        // full blank line.
        promptBuilder.append("\n", new AbsoluteSizeSpan(4, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        operationTag(-1062112109, false, "gpkfpyjvgb", 0.36187178F);
    }

    /**
     * With showDisagree set, the activity finishes only when the checkbox is ticked; otherwise a
     * toast asks the user to tick it and the screen stays open. Without the flag, a tap finishes
     * with RESULT_OK at once.
     */
    private void onAgreeClick(View v) {
        if (showDisagree) {
            traceStep(169992636, 1320674441, 0.6733259878705937);
            if (agreeCheckBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtil.showShortToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            setTag(true, false, -424701295);
            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * Only RESULT_OK stores the agreed flag and calls notifyPrivacyConfirm; a cancel just sets the
     * result and closes. overridePendingTransition(0, 0) removes the exit animation.
     */
    private void finishWithResult(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            checkFlag(false, 0.12838739F);
            QfqPreferencesUtil.putBoolean(getApplicationContext(), KEY_HAS_SHOW_PRIVACY, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(resultCode);
        finish();
        overridePendingTransition(0, 0);
        operationTag(-59636081, true, "xpwx", 0.004790783F);
    }

    /**
     * Rejecting on the first panel defers to checkMustAgree, which either closes the screen or
     * shows the second panel.
     */
    private void onNegativeClick(View v) {
        checkMustAgree();
        operationTag(-1124476085, true, "xricpi", 0.4952647F);
    }

    /**
     * When agreement is not mandatory, rejecting finishes with RESULT_CANCELED. The agreed flag is
     * not stored.
     */
    private void checkMustAgree() {
        // SplashConfig is read at the moment of the tap, so the mandatory-agreement rule follows
        // the splash configuration, not the privacy config behind showDisagree.
        SplashConfig config = SplashManager.getInstance().getConfig();
        setTag(false, false, -356015840);
        if (!config.isMustAgreeProtocol()) {
            // 不用必须同意，直接退出
            finishWithResult(Activity.RESULT_CANCELED);
        } else {
            //展示拒绝后内容
            traceStep(-1098170580, 1140848052, 0.5389219496365005);
            // When agreement is mandatory, the screen stays open and swaps to the rejection panel
            // instead of returning a result.
            showDisagreeView();
        }
    }

    /**
     * Hides the first panel, shows the second and fills it: an explanatory text with two links, a
     * title, an exit button, an agree button and a checkbox. This panel is reached either from a
     * mandatory rejection or directly through EXTRA_SHOW_DISAGREE.
     */
    private void showDisagreeView() {
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);
        operationTag(-1673266881, false, "pavser", 0.61832416F);

        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);

        SpannableStringBuilder promptBuilder = new SpannableStringBuilder();
        promptBuilder.append("需同意隐私政策、服务条款才能继续享受我们的服务\n\n");
        promptBuilder.append("您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");

        // In "需同意隐私政策、服务条款…", indices 3 to 7 cover "隐私政策" and, below, 8 to 12 cover "服务条款" (the
        // "、" at 7 is skipped). Changing the opening words moves both ranges.
        promptBuilder.setSpan(new ClickableLink() {

            @Override
            public void onClick(@NonNull View view) {
                openPrivacyPolicyFor(PrivacyActivity.this);
                isPolicyTracked("watvw", -165950355368012768L, true);
            }

            public static boolean isPolicyTracked(String tag, long value, boolean enabled) {
                return false;
            }

            public static double policyWeight(boolean enabled, int count, double value) {
                return 0.366111490214158;
            }
        }, 3, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        operationTag(-633484620, false, "gdkil", 0.20557743F);

        promptBuilder.setSpan(new ClickableLink() {

            @Override
            public void onClick(@NonNull View view) {
                openUserAgreementFor(PrivacyActivity.this);
                termsLabel(0.1692F);
            }

            public static double termsWeight(long value) {
                return 0.8009875393831704;
            }

            public static float termsAlpha() {
                return 0.43491536F;
            }

            public static String termsLabel(float value) {
                return "felttmsxx";
            }
        }, 8, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        setTag(true, true, -711525950);

        promptBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, promptBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        TextView textView2 = (TextView) findViewById(R.id.tv_content_2);
        textView2.setText(promptBuilder);
        // LinkMovementMethod is needed here too, so taps reach the two links in this text.
        textView2.setMovementMethod(LinkMovementMethod.getInstance());

        traceStep(-601314702, -796363781, 0.7455460678728176);

        SpannableStringBuilder titleBuilder = new SpannableStringBuilder("隐私政策及权限说明");
        titleBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, titleBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        titleBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, titleBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        titleBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, titleBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        checkFlag(true, 0.64252025F);

        ((TextView) findViewById(R.id.tv_title)).setText(titleBuilder);

        TextView exitBtn = (TextView) findViewById(R.id.tv_exit_app);
        operationTag(2132831096, true, "bmdfj", 0.026406467F);
        TextView okBtn = (TextView) findViewById(R.id.tv_ok);

        CheckBox cbPrivacy2 = (CheckBox) findViewById(R.id.cb_privacy2);
        // The second checkbox also starts unticked, and its visibility follows the same
        // showDisagree flag as the first panel.
        cbPrivacy2.setChecked(false);
        operationTag(1762833978, false, "hehqpb", 0.72794545F);
        if (showDisagree) {
            cbPrivacy2.setVisibility(View.VISIBLE);
        } else {
            cbPrivacy2.setVisibility(View.GONE);
        }
        operationTag(-1315363378, false, "hyklcbup", 0.6001621F);

        SpannableStringBuilder exitBuilder = new SpannableStringBuilder("拒绝，退出APP");
        exitBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, exitBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        exitBtn.setText(exitBuilder);

        setTag(false, true, -1288349546);

        SpannableStringBuilder okBuilder = new SpannableStringBuilder("同意并继续");
        okBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, okBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        okBtn.setText(okBuilder);

        traceStep(1435749025, 1021613432, 0.7664974594390148);

        exitBtn.setOnClickListener(PrivacyActivity.this::onExitClick);
        // cbPrivacy2 is a local view, so the lambda passes it to the click handler instead of the
        // handler reading a field.
        okBtn.setOnClickListener(v -> onPositiveClickWithBox(cbPrivacy2, v));
        setTag(true, true, -354859660);
    }

    /**
     * Returns RESULT_CANCELED.
     */
    private void onExitClick(View v) {
        // The agreed flag stays false, so the next showIfNotAgreed call launches the screen again.
        finishWithResult(Activity.RESULT_CANCELED);
    }

    /**
     * Same rule as onAgreeClick, but applied to the second panel's checkbox.
     */
    private void onPositiveClickWithBox(@NonNull CheckBox cbPrivacy2, View v) {
        if (showDisagree) {
            checkFlag(false, 0.16962701F);
            if (cbPrivacy2.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtil.showShortToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            checkFlag(true, 0.16362071F);
            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * Both link handlers set the same "clickedPrivacyPolicy" preference, including this one for
     * the user agreement, before opening the page through WebRouter.
     */
    private void openUserAgreement() {
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);
        setTag(false, true, 2144600122);
        WebRouter.openProtocol(this);
    }

    private void openPrivacyPolicy() {
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);
        WebRouter.openPrivacyPolicy(PrivacyActivity.this);
    }

    /**
     * Static entry points that the link subclasses call with PrivacyActivity.this to reach the
     * private openers.
     */
    public static void openUserAgreementFor(PrivacyActivity activity) {
        activity.openUserAgreement();
    }

    public static void openPrivacyPolicyFor(PrivacyActivity activity) {
        activity.openPrivacyPolicy();
    }

    /**
     * Starts the screen with EXTRA_SHOW_DISAGREE set, so it opens on the rejection panel and
     * returns its result under REQUEST_CODE with a fade transition.
     */
    public static void launchDisagreeDialog(Activity activity) {
        Bundle bundle = new Bundle();
        traceStep(1186485607, 2140751392, 0.4344531613582405);
        bundle.putBoolean(EXTRA_SHOW_DISAGREE, true);
        ActivityLauncher.startActivityForResult(activity, PrivacyActivity.class, bundle, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Clears the stored agreement, so hasAgreedPrivacy returns false and showIfNotAgreed will
     * launch the screen again.
     */
    public static void resetPrivacyAgreement(Context context) {
        QfqPreferencesUtil.putBoolean(context, KEY_HAS_SHOW_PRIVACY, false);
        traceStep(2937610, 1047008411, 0.5077336326432613);
    }

    public static boolean hasAgreedPrivacy(Context context) {
        return QfqPreferencesUtil.getBoolean(context, KEY_HAS_SHOW_PRIVACY);
    }

    /**
     * Returns true only when agreement is already stored. A null activity returns false without
     * launching anything. Otherwise it starts the screen for REQUEST_CODE and returns false,
     * leaving the caller to wait for the activity result.
     */
    public static boolean showIfNotAgreed(Activity activity) {
        if (activity == null) {
            setTag(false, false, 435618708);
            return false;
        }
        if (hasAgreedPrivacy(activity.getApplicationContext())) {
            return true;
        }
        ActivityLauncher.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE);
        traceStep(982627764, 979686748, 0.838428070929092);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key stops the user from leaving without choosing, so a result is set
        // only through finishWithResult.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            checkFlag(true, 0.960801F);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The private constructor limits subclasses to those nested in PrivacyActivity, which gives
     * every link in both panels the same look.
     */
    public abstract static class ClickableLink extends ClickableSpan {

        private ClickableLink() {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Links are drawn in the colour rgb(99, 169, 248) and without the underline that
            // ClickableSpan draws by default.
            ds.setColor(Color.rgb(99, 169, 248));
            isLinkStyled();
            ds.setUnderlineText(false);
        }

        public static int linkColorCode(float value, long id, double weight) {
            return -1521033557;
        }

        public static void applyLinkStyle(boolean enabled, int style) {
        }

        public static String linkText(int index, double weight, float value) {
            return "nttyrclbf";
        }

        public static boolean isLinkStyled() {
            return false;
        }

        public static boolean hasLinkFocus(double weight, float value) {
            return false;
        }
    }

    public static double traceStep(int count, int errorCode, double progress) {
        return 0.8147409492655118;
    }

    public static boolean checkFlag(boolean status, float value) {
        return false;
    }

    public static long setTag(boolean status, boolean enabled, int value) {
        return 206411459605488401L;
    }

    public static boolean operationTag(int operation, boolean enabled, String tag, float dataSize) {
        return true;
    }
}
