package com.adsdk.core.ad.popwindow;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.adsdk.core.R;
import app.ui.ad.BaseAdActivity;
import com.app.adsdk.data.bean.AdConfig4;
import com.sdk.core.net.model.info.AdDialogInfo;
import ad.views.NumberTextView;

import app.util2.DeviceInfoBuilder;
import app.util2.DisplayUtils;
import app.util2.AdSourceRouter;
import app.util2.AppUtils2;
import app.util2.ImageLoader;

import codec.StringDecoder;

import app.ui.span.CenteredImageSpan;

import ads2.AdManager2;

/**
 * 金币悬浮弹窗
 */

public class RewardActivity extends BaseAdActivity implements View.OnClickListener {

    private Context context;

    private TextView titleText;  // 标题

    private NumberTextView descView; // 描述
    private TextView rewardText;  // 金币

    private ObjectAnimator rotateAnimator;

    private RelativeLayout adArea;  // 广告区域

    private RelativeLayout topLayout;
    private TextView topText;
    private TextView multipleText;
    private ImageView topVideoIcon;

    private TextView extraText;

    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        if (viewId == R.id.qfq_popwindow_top_rl) {  // 顶部广告区域
            handleResult(adConfig.topButtonInfo.data);
        } else if (viewId == R.id.qfq_popwindow_close_rl  || viewId == R.id.qfq_popwindow_top_close_iv) {
            String data = null;
            if (adConfig.topCloseButton != null && !AppUtils2.isNullOrEmpty(adConfig.topCloseButton.data)) {
                data = adConfig.topCloseButton.data;
            } else if (adConfig.closeButton != null && !AppUtils2.isNullOrEmpty(adConfig.closeButton.data)) {
                data = adConfig.closeButton.data;
            }
            if(!AppUtils2.isNullOrEmpty(data)) {
                if (data.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    if (adClicked) {
                        handleResult(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    } else if (retryCount == 0) {
                        handleResult(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    } else if (!adLoaded) {
                        adLoaded = true;
                        handleAdResult(data);
                    } else {
                        handleResult(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                } else {
                    handleResult(data);
                }
            }
        } else if (viewId ==  R.id.qfq_popwindow_extra_tv) {
            handleResult(adConfig.extraButton.data);
        }
    }

    @Override
    public void onBackPressed() {
        if (adConfig.noIntercept != 1) {
            return;
        }
        closeAndFinish();
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 淡入
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        this.context = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.qfq_activity_popwindow);
        readIntent();
        if (adConfig == null) {
            return;
        }
        findViews();
        fetchConfig();
        renderContent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adLoaded) {
            handleResult(adType);
        }
    }

    @Override
    public void onAdReady() {
        if (rotateAnimator != null) {
            rotateAnimator.start();
        }
    }

    @Override
    public void onBeforeClose() {
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
    }

    @Override
    public void prepareAdView() {
        adContainer.setVisibility(View.INVISIBLE);
        if (adConfig.closeButton != null) {
            int time = adConfig.closeButton.time;
            if (time > 0) {
                createCountDownTimer(time).start();
            } else {
                adContainer.setVisibility(View.VISIBLE);
                adContainer.setEnabled(true);
            }
        } else {
            createCountDownTimer(3).start();
        }
    }

    @Override
    public void onAdDone() {
        if (adConfig.topCloseButton != null) {
            adImage.setVisibility(View.INVISIBLE);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            int time = adConfig.topCloseButton.time;
            if (time > 0) {
                createCountDownTimer(time).start();
            } else {
                adImage.setVisibility(View.VISIBLE);
                adContainer.setEnabled(true);
            }
        } else if (adConfig.closeButton != null) {
            if (adConfig.closeButton.visible == 1) {
                adContainer.setVisibility(View.VISIBLE);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                if (adConfig.closeButton.time > 0) {
                    createCountDownTimer(adConfig.closeButton.time).start();
                } else {
                    adContainer.setEnabled(true);
                }
            } else {
                adContainer.setVisibility(View.GONE);
            }
        }
    }

    private void readIntent() {
        Intent intent = getIntent();
        adConfig = (AdDialogInfo) intent.getSerializableExtra(StringDecoder.decode(new byte[] {}, new byte[] {}));

        if (adConfig == null) {
            finish();
            return;
        }
        if (adConfig.fromUrl != null && !adConfig.fromUrl.equals("")) {
            placementId = DeviceInfoBuilder.hexDigest(adConfig.fromUrl);
        }
        int height = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 76);

        adRequest = new AdConfig4.Builder().adCode(adConfig.adCode).adViewAcceptedSize(height, 0).build();

        adSlot = AdSourceRouter.loadAd(adRequest.getAdCode(), 0);
        if (adSlot != null && !AppUtils2.isNullOrEmpty(adSlot.getAdId())) {
            if (!AppUtils2.isNullOrEmpty(adSlot.getChannel())) {
                retryCount = AdSourceRouter.getOriginalityStyle(adConfig.adCode, adSlot.getChannel());
            }
            return;
        }
        // 没有可用广告时直接按关闭处理
        handleResult(StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    private void handleAdResult(final String data) {
        if (adShown) {
            // 记录待处理的结果，在 onResume 中处理
            adType = data;

            try {
                int w = adArea.getMeasuredWidth();
                int h = adArea.getMeasuredHeight();
                int mTopWidth = w / 2;
                Math.random();
                int mTopHeight = h / 2;
                Math.random();
                int[] location = new int[2];
                adArea.getLocationOnScreen(location);
            } catch (Exception ignored) {

            }

        } else {
            // 广告尚未展示，稍后重试
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    handleResult(data);
                }
            }, 500);
        }
    }

    private CountDownTimer createCountDownTimer(int time) {
        adContainer.setEnabled(false);
        long second = 4000;

        if (time > 0) {
            second = (time + 1) * 1000L;
        }
        countDownTimer = new CountDownTimer(second, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (adConfig.topCloseButton == null) {
                    int l = (int) (millisUntilFinished) / 1000;
                    if (l > 0) {
                        adTitle.setText("" + l);
                        closeButton.setVisibility(View.GONE);
                    } else {
                        adTitle.setText("");
                        closeButton.setVisibility(View.VISIBLE);
                        adContainer.setEnabled(true);
                    }
                }
            }

            @Override
            public void onFinish() {
                if (adConfig.topCloseButton == null) {
                    adTitle.setText("");
                    closeButton.setVisibility(View.VISIBLE);
                    adContainer.setEnabled(true);
                    adContainer.setVisibility(View.VISIBLE);
                } else {
                    adImage.setVisibility(View.VISIBLE);
                }
            }
        };
        return countDownTimer;
    }

    private void findViews() {
        titleText = (TextView) findViewById(R.id.qfq_popwindow_title_tv);
        descView = (NumberTextView) findViewById(R.id.qfq_popwindow_desc_tv);
        rewardText = (TextView) findViewById(R.id.qfq_popwindow_reward_tv);
        adArea = (RelativeLayout) findViewById(R.id.qfq_popwindow_ad_container);
        adContainer = (RelativeLayout) findViewById(R.id.qfq_popwindow_close_rl);
        adContainer.setEnabled(false);
        adImage = (ImageView) findViewById(R.id.qfq_popwindow_top_close_iv);
        closeButton = (ImageView) findViewById(R.id.qfq_popwindow_close_iv);
        adTitle = (TextView) findViewById(R.id.qfq_popwindow_count_tv);
        bannerImage = (ImageView) findViewById(R.id.qfq_popwindow_light_iv);
        iconImage = (ImageView) findViewById(R.id.qfq_popwindow_top_icon_iv);
        topLayout = (RelativeLayout) findViewById(R.id.qfq_popwindow_top_rl);
        topText = (TextView) findViewById(R.id.qfq_popwindow_top_tv);
        multipleText = (TextView) findViewById(R.id.qfq_popwindow_mult_tv);
        extraText = (TextView) findViewById(R.id.qfq_popwindow_extra_tv);
        topVideoIcon = (ImageView) findViewById(R.id.qfq_popwindow_top_video_iv);
        topLayout.setOnClickListener(this);

        rotateAnimator = ObjectAnimator.ofFloat(bannerImage, StringDecoder.decode(new byte[] {}, new byte[] {}), new float[] { 0.0f, 359.0f });
        rotateAnimator.setRepeatCount(Animation.INFINITE);
        // 匀速旋转
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setDuration(5000);
    }

    private void renderContent() {
        loadIcon();
        if (!AppUtils2.isNullOrEmpty(adConfig.coinDesc)) {
            CenteredImageSpan span = new CenteredImageSpan(this, R.mipmap.qfq_pop_scoin);//ImageSpan 指定一个占位图像
            String data = StringDecoder.decode(new byte[] {}, new byte[] {}) + adConfig.coinDesc;
            SpannableString ss = new SpannableString(data);
            //将要显示的图片，添加到相应的位置
            ss.setSpan(span, 4, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            rewardText.setText(ss);

        } else if (AdManager2.getNativeAd()!= null && AdManager2.getNativeAd().getUserInfo() != null) {
            CenteredImageSpan span = new CenteredImageSpan(this, R.mipmap.qfq_pop_scoin);//ImageSpan 指定一个占位图像
            String data = StringDecoder.decode(new byte[] {}, new byte[] {}) + AdManager2.getNativeAd().getUserInfo().getCoin();
            SpannableString ss = new SpannableString(data);
            //将要显示的图片，添加到相应的位置
            ss.setSpan(span, 4, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            rewardText.setText(ss);

        } else {
            rewardText.setVisibility(View.GONE);
        }

        AdDialogInfo.ExtraButton extraButton = adConfig.extraButton;
        if (extraButton != null && !AppUtils2.isNullOrEmpty(extraButton.text)) {
            rewardText.setVisibility(View.GONE);
            extraText.setVisibility(View.VISIBLE);
            extraText.setText(adConfig.extraButton.text);
            extraText.setOnClickListener(this);
        } else {
            extraText.setVisibility(View.GONE);
        }

        if (adConfig.topCloseButton != null) {
            adContainer.setVisibility(View.GONE);
            adImage.setOnClickListener(this);
        } else {
            adImage.setVisibility(View.GONE);
            adContainer.setOnClickListener(this);
        }
        titleText.setText(adConfig.title);
        if (adConfig.hasReward == 1) {
            descView.setDuration(1000);
            if (adConfig.rewardCount != null) {
                adConfig.rewardCount = adConfig.rewardCount.replaceAll(" ","");
            }
            if (!AppUtils2.isNullOrEmpty(adConfig.rewardCount)) {
                String rewardStr = adConfig.rewardCount + " " + adConfig.rewardUnit;
                if (rewardStr.startsWith(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    descView.setPrefixString(String.valueOf(rewardStr.subSequence(0, 1)));
                }
                int rewardUnitCount = (" " + adConfig.rewardUnit).length();
                descView.setPostfixString(String.valueOf(rewardStr.subSequence(rewardStr.length() - rewardUnitCount, rewardStr.length())));

                String rewardNumStr = adConfig.rewardCount;
                if (rewardNumStr.startsWith(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    rewardNumStr = rewardNumStr.substring(1, rewardNumStr.length());
                }
                descView.setNumberString(rewardNumStr);
            }
        } else {
            descView.setTextSize(30);
            descView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[] {}, new byte[] {})));
            descView.setText(adConfig.desc);
        }

        if (adConfig.topButtonInfo != null) {
            topLayout.setVisibility(View.VISIBLE);
            topText.setText(adConfig.topButtonInfo.text);
            if (adConfig.topButtonInfo.multipleCount > 0) {
                multipleText.setVisibility(View.VISIBLE);
                multipleText.setText(StringDecoder.decode(new byte[] {}, new byte[] {}) + adConfig.topButtonInfo.multipleCount + StringDecoder.decode(new byte[] {}, new byte[] {}));
                topVideoIcon.setVisibility(View.VISIBLE);
            } else {
                multipleText.setVisibility(View.GONE);
                if (adConfig.topButtonInfo.isVideo > 0) {
                    topVideoIcon.setVisibility(View.VISIBLE);
                } else {
                    topVideoIcon.setVisibility(View.GONE);
                }
            }
            int height = DisplayUtils.dpToPx(this, 38);
            ViewGroup.LayoutParams params = topLayout.getLayoutParams();
            params.height = height;
            topLayout.setLayoutParams(params);
        } else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) descView.getLayoutParams();
            params.setMargins(0,DisplayUtils.dpToPx(context, 15),0,0);
            descView.setLayoutParams(params);

            topLayout.setVisibility(View.GONE);
        }

        loadAd(adArea);
    }

    private void loadIcon() {
        if (!AppUtils2.isNullOrEmpty(adConfig.iconUrl)) {
            try {
                ImageLoader.loadImage(this, iconImage, adConfig.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            iconImage.setImageDrawable(getDrawable(R.mipmap.qfq_pop_bcoin));
        }
    }
}
