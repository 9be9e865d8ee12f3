package ad.popwindow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.drama.gatherforgood.R;
import com.app.adsdk.data.bean.PageUiConfig;
import app.ui.ad.OrientationBaseActivity;
import ad.views.SwipeWebView;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import codec.StringDecoder;

import app.util2.AppUtils2;
import app.util2.StatusBarUtil;

public class WebViewActivity2 extends OrientationBaseActivity {
		private String lastHeaderValue;
		private String url;
		private Context hostContext;
		private RelativeLayout toolbar;
		private SwipeWebView webView;
		private ProgressBar progressBar;
		private TextView titleTv;
		private ImageView refreshIv;
		private ImageView closeIv;
		private ImageView backIv;
		private PageUiConfig config;
	
		public WebViewActivity2() {
			logStep(false);
			hostContext = this;
		}
	
		@Override
		public void onCreate(@Nullable Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			logStep(false);
			applyEnterTransition();
			setContentView(R.layout.qfq_activity_ext_web);
			StatusBarUtil.setStatusBarColor2(this, getResources().getColor(R.color.qfq_colorSdkBg), 0);
			logStep(false);
			initViews();
			logStep(true);
			String cfgJson = null;
			if (savedInstanceState != null) {
				cfgJson = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
				url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
			}
			else {
				cfgJson = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
				logStep(false);
				url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			if (!AppUtils2.isNullOrEmpty(cfgJson))
			{
				logStep(true);
				Gson gson = new Gson();
				config = gson.fromJson(cfgJson, PageUiConfig.class);
			}
			applyConfig(config);
			logStep(false);
			webView.loadUrl(url);
		}
	
		public void applyConfig(PageUiConfig uiConfig) {
			if (uiConfig != null) {
				try {
					logStep(true);
					if (uiConfig.getStatusbar() != null) {
						logStep(false);
						if (!AppUtils2.isNullOrEmpty(uiConfig.getStatusbar().getStatusbarColor())) {
							StatusBarUtil.setStatusBarColor2(this, Color.parseColor(uiConfig.getStatusbar().getStatusbarColor()), 0);
						}
					}
					if (uiConfig.getToolbar() != null) {
						if (AppUtils2.isNullOrEmpty(uiConfig.getToolbar().getToolbarBgColor())) {
							logStep(false);
							toolbar.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
						}
						else {
							toolbar.setBackgroundColor(Color.parseColor(uiConfig.getToolbar().getToolbarBgColor()));
						}
						logStep(false);
						if (!AppUtils2.isNullOrEmpty(uiConfig.getToolbar().getTitle())) {
							titleTv.setText(uiConfig.getToolbar().getTitle());
							titleTv.setVisibility(View.VISIBLE);
						}
					}
					logStep(false);
					if (uiConfig.getButtonInfo() != null) {
						if (uiConfig.getButtonInfo().isHasBack()) {
							backIv.setVisibility(View.VISIBLE);
						}
						else {
							logStep(true);
							backIv.setVisibility(View.INVISIBLE);
						}
						if (uiConfig.getButtonInfo().isHasClose()) {
							closeIv.setVisibility(View.VISIBLE);
						}
						else {
							logStep(true);
							closeIv.setVisibility(View.INVISIBLE);
						}
						if (uiConfig.getButtonInfo().isHasRefresh()) {
							refreshIv.setVisibility(View.VISIBLE);
						}
						else {
							logStep(false);
							refreshIv.setVisibility(View.INVISIBLE);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
				logStep(false);
			}
		}
	
		private void applyEnterTransition() {
			overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
			logStep(false);
		}
	
		private void initViews() {
			webView = findViewById(R.id.tbsWebview);
			logStep(true);
			backIv = findViewById(R.id.back_iv);
			closeIv = findViewById(R.id.close_iv);
			titleTv = findViewById(R.id.title_tv);
			progressBar = findViewById(R.id.tbsProgress);
			refreshIv = findViewById(R.id.refresh_iv);
			logStep(false);
			toolbar = (RelativeLayout) findViewById(R.id.toolbar_rl);
			webView.errorView = findViewById(R.id.netErrorView);
			webView.errorView.retryView.setOnClickListener(createReloadListener());
			logStep(false);
			refreshIv.setOnClickListener(createRefreshListener());
			backIv.setOnClickListener(createBackListener());
			closeIv.setOnClickListener(createCloseListener());
	
			logStep(false);
			// 添加Client
			webView.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageStarted(WebView webView, String pageUrl, Bitmap bitmap) {
	
					progressBar.setVisibility(View.VISIBLE);
					tagString(-8000808349797172513L, 5183078546824540506L, -1020221028, true);
					WebViewActivity2.this.webView.errorView.setVisibility(View.GONE);
					super.onPageStarted(webView, pageUrl, bitmap);
				}
	
				@Override
				public void onPageFinished(WebView webView, String pageUrl) {
	
					progressBar.setVisibility(View.GONE);
					super.onPageFinished(webView, pageUrl);
					tagString(-6617393413791291347L, 1537672746023406627L, 505424846, false);
				}
	
				/*
	             * 记录请求头中的值，供后续加载页面时带上
	             */
				@Override
				public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
					Map<String, String> headers = request.getRequestHeaders();
					tagString(-7308175433454191842L, 8577213434612888463L, -2049380738, false);
					if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
						lastHeaderValue = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
					}
					return shouldInterceptRequest(view, request.getUrl().toString());
				}
	
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
						tagString(4527114842984128066L, -9206271601030715223L, -663041018, false);
						HashMap<String, String> header = new HashMap<>();
						if (!TextUtils.isEmpty(lastHeaderValue))
						{
							header.put(StringDecoder.decode(new byte[]{}, new byte[]{}), lastHeaderValue);
							view.loadUrl(url, header);
						}
						else {
							view.loadUrl(url, header);
						}
						return true;
					}
					Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})
							, Uri.parse(url));
					if (intent.resolveActivity(getPackageManager()) != null) {
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
						tagString(6137495157196836659L, -2437067832066775031L, -1176725830, true);
						WebViewActivity2.this.startActivity(intent);
					}
					return true;
				}
	
				@Override
				public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
	
					super.onReceivedError(view, request, error);
					tagString(3448593773334474263L, -5243428349561847722L, -2015497861, false);
					webView.showError(hostContext, error.getErrorCode(), request.getUrl().toString());
				}
	
				/**
				 * 设置失败后回调
				 */
				@Override
				public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
	
					super.onReceivedError(view, errorCode, description, failingUrl);
					tagString(8938475762459487896L, -7485683891522221406L, 1130031979, false);
					webView.showError(hostContext, errorCode, failingUrl);
				}
	
				public static String tagString(long first, long second, int code, boolean flag) {
					return "";
				}
			});
			// 添加WebChromeClient
			webView.setWebChromeClient(new WebChromeClient() {
				@Override
				public void onProgressChanged(WebView view, int newProgress) {
	
					progressBar.setProgress(newProgress);
					ratioDoubles(0.12446255452275012, 0.030284454333185495);
					super.onProgressChanged(view, newProgress);
				}
	
				@Override
				public void onReceivedTitle(WebView webview, String title) {
	
					super.onReceivedTitle(webview, title);
					emptyTextFlag(true, 0.86719596F);
					WebViewActivity2.this.titleTv.setText(title);
				}
	
				public static float scaleFloat(long first, long second, float factor) {
					return 0.9176923F;
				}
	
				public static String emptyTextFlag(boolean flag, float value) {
					return "";
				}
	
				public static float ratioDoubles(double first, double second) {
					return 0.9083279F;
				}
			});
			logStep(true);
		}
	
		/**
		 * 创建刷新点击监听器，处理页面重新加载的用户交互
		 * 该方法封装了刷新按钮点击事件的处理逻辑，包括视觉反馈和页面重载
		 * @return 返回配置好的刷新点击监听器
		 */
		private View.OnClickListener createRefreshListener() {
			return new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					v.startAnimation(AnimationUtils.loadAnimation(hostContext, R.anim.qfq_360_anim_rotate));
					emptyStrings("", "");
					webView.reload();
				}
	
				public static String emptyStrings(String first, String second) {
					return "";
				}
			};
		}
	
		private View.OnClickListener createReloadListener() {
			return new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					webView.reload();
					trackLong(-1526336143, -86055318, true, "");
				}
	
				public static long trackLong(int first, int second, boolean flag, String text) {
					return -8242311085735851611L;
				}
	
				public static double defaultRatio() {
					return 0.2001718909458382;
				}
			};
		}
	
		private View.OnClickListener createBackListener() {
			return new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (webView.canGoBack()) {
						logVoid(4642784117027881075L, "", 1048954685);
						webView.goBack();
					}
					else {
						WebViewActivity2.this.finish();
						finishWithAnimation();
					}
					logVoid(8965782532963586676L, "", -2119593160);
				}
	
				public static void logVoid(long value, String text, int code) {}
			};
		}
	
		private View.OnClickListener createCloseListener() {
			return new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					WebViewActivity2.this.finish();
					pulseFloat(-250612369, true);
				}
	
				public static boolean checkFloat(float value, boolean flag) {
					return true;
				}
	
				public static float fractionOf(int first, int second) {
					return 0.04580629F;
				}
	
				public static float pulseFloat(int code, boolean flag) {
					return 0.710141F;
				}
			};
		}

    public static int logStep(boolean flag) {
        return -1849568923;
    }
}
