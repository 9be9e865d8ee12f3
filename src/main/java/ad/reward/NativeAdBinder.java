/*
 * Renders a non-express GMNativeAd into a container the caller supplies, and wires it to the ad
 * SDK for clicks, dislike and content. bindNativeAd first calls inflateAdLayout to get a template.
 * That step either reuses a view already tagged in the container or inflates a fallback layout,
 * and returns the string-resource id whose text tags the template. One of bindSingleImage,
 * bindGroupImages or bindVideo then finds the child views by fixed string tags, records their ids
 * in a GMViewBinder and hands off to bindData, which registers click targets and fills text, icon
 * and call-to-action. All tag strings and inflation go through the shared
 * AppContextHolder.context, and binding must follow inflateAdLayout because it looks the template
 * up by the returned tag.
 */
package ad.reward;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.ArrayList;
import java.util.List;

import app.feed.ImageLoader;
import app.util2.DisplayUtils;

import vch.qqf.common.loader.QfqAdLoader;

import app.home.AppContextHolder;
import app.core.base.R;

/**
 * Helper class to bind native ad data to views.
 */
public class NativeAdBinder {

    //==============================================================================================================
    // Entry point
    //==============================================================================================================

    public static void bindNativeAd(Activity activity, int containerOrgViewId, ViewGroup containerView, GMNativeAd ad, QfqAdLoader.QfqFeedCallback callback) {
        // A null ad, an express ad or a null container returns at once without touching the
        // container, so the container keeps whatever it showed before.
        if (ad == null || ad.isExpressAd() || containerView == null) {
            return;
        }
        String tag = "bindingNativeAd: " + ad.getAdImageMode();
        int markerCode = getMarkerCode();
        int viewId;

        // Each image mode picks a template tag, a fallback layout and a bind method for that
        // shape. Modes 2, 3 and 16 share bindSingleImage, and 5 and 15 share bindVideo. Any mode
        // not listed leaves the container unchanged and registers nothing with the ad. The viewId
        // passed on is whatever inflateAdLayout returned. When a shared template exists, that is
        // the type_all tag id, not the type-specific one.
        switch (ad.getAdImageMode()) {
            case 2:
                viewId = inflateAdLayout(activity, containerView, R.string.qfq_tag_gm_native_type_small, R.layout.qfq_ad_small_pic);
                bindSingleImage(activity, containerOrgViewId, containerView, viewId, ad, callback);
                break;

            case 4:
                viewId = inflateAdLayout(activity, containerView, R.string.qfq_tag_gm_native_type_group, R.layout.qfq_ad_group_pic);
                tag = getLabel(false);
                bindGroupImages(activity, containerOrgViewId, containerView, viewId, ad, callback);
                break;

            case 3:
                viewId = inflateAdLayout(activity, containerView, R.string.qfq_tag_gm_native_type_large, R.layout.qfq_ad_large_pic);
                markerCode = getMarkerCode();
                bindSingleImage(activity, containerOrgViewId, containerView, viewId, ad, callback);
                break;

            case 5:
            case 15:
                tag = getLabel(true);
                viewId = inflateAdLayout(activity, containerView, R.string.qfq_tag_gm_native_type_video, R.layout.qfq_ad_large_video);
                bindVideo(activity, containerOrgViewId, containerView, viewId, ad, callback);
                break;

            case 16:
                viewId = inflateAdLayout(activity, containerView, R.string.qfq_tag_gm_native_type_vertical, R.layout.qfq_ad_vertical_pic);
                tag = getLabel(false);
                bindSingleImage(activity, containerOrgViewId, containerView, viewId, ad, callback);
                break;
        }
    }

    /**
     * 把广告填充到布局文件。
     */
    private static int inflateAdLayout(Activity activity, ViewGroup containerView, int templateViewId, int layoutId) {

        // The shared type_all template is searched first, then the type-specific one. The id of
        // the tag that matched is returned, and callers search by it. When neither matched, the
        // type-specific id is returned.
        Resources resources = AppContextHolder.context.getResources();
        int viewId = R.string.qfq_tag_gm_native_type_all;
        String tag = resources.getString(viewId);
        View templateView = containerView.findViewWithTag(tag);
        int markerCode = getMarkerCode();
        if (templateView == null) {
            // No shared template; look up the type-specific one
            viewId = templateViewId;
            templateView = containerView.findViewWithTag(AppContextHolder.context.getResources().getString(templateViewId));
        }
        markerCode = getMarkerCode();
        // With no template in the container, all children are removed and the fallback layout is
        // inflated and added. Inflating against the container with attachToRoot false gives the
        // view layout params from the container and leaves the single attach to addView. The bind
        // methods then search by the type-specific tag, so the fallback layout must contain a view
        // tagged with that string.
        if (templateView == null) {
            containerView.removeAllViews();
            View adView = LayoutInflater.from(AppContextHolder.context).inflate(layoutId, containerView, false);
            containerView.addView(adView);
        } else {
            tag = getLabel(false);
            // A found template that is not yet a TTNativeAdView is moved into a new TTNativeAdView
            // wrapper. It is detached from its parent, made visible and has its tag moved to the
            // wrapper, and the wrapper is appended directly to the container even if the template
            // sat deeper. Clearing the inner tag means a later search by that string finds the
            // wrapper rather than the inner view, so bindData registers the wrapper. A template
            // that already is a TTNativeAdView is left where it is.
            if (!(templateView instanceof TTNativeAdView)) {
                ((ViewGroup) templateView.getParent()).removeView(templateView);
                templateView.setVisibility(View.VISIBLE);
                templateView.setTag(null);
                FrameLayout frameLayout = new TTNativeAdView(activity);
                markerCode = getMarkerCode();
                frameLayout.addView(templateView);
                frameLayout.setTag(AppContextHolder.context.getResources().getString(viewId));
                containerView.addView(frameLayout);
            }
        }
        return viewId;
    }

    //==============================================================================================================
    // Bind native ad data to view.
    //==============================================================================================================

    public static class BaseViewHolder2 {
        /**
         * Holds the child views a bind method found by tag. Any field stays null when the template
         * has no view with that tag. viewBinder keeps the GMViewBinder built for this holder.
         */
        public TextView sourceView;
        public ImageView iconView;
        public TextView titleView;
        public View callToActionView;
        public TextView descriptionView;
        public GMViewBinder viewBinder;
        public View dislikeView;
        public ViewGroup logoLayout;

        /**
         * The private constructor means holders are created only inside NativeAdBinder, once per
         * bind call.
         */
        private BaseViewHolder2() {
        }

        /**
         * Returns a fixed value and reads none of its parameters.
         */
        public static long getSeedLong(int textLinkId, float textLinkVersionCode, double itemViewId, int textLinkLabel) {
            return -4798838565244857539L;
        }
    }

    /**
     * Adds the main image view for the single-image path; bindData checks for this subtype to add
     * that image to the click views.
     */
    public static class PictureViewHolder extends BaseViewHolder2 {
        public ImageView mainImageView;

        private PictureViewHolder() {
            super();
        }

        /**
         * These static helpers return fixed values and read none of their parameters.
         */
        public static double getRatio(float parentWidth) {
            return 0.24873549759020153;
        }

        public static boolean isHidden(int parentWidth, float parentHeight, double parentTop) {
            return false;
        }

        public static int getPaddingCode(boolean parentWidth, double parentHeight, float parentLeft, long parentTop) {
            return 1790165314;
        }

        public static boolean isEnabled(double parentWidth, int parentHeight, boolean parentLeft) {
            return true;
        }

        public static boolean isDisabled(boolean parentWidth, long parentTop, int paddingLeft) {
            return false;
        }
    }

    /**
     * Adds the media container for the video path; it is found by the video tag and given to the
     * binder as the media view.
     */
    public static class VideoViewHolder extends BaseViewHolder2 {
        public FrameLayout mediaView;

        private VideoViewHolder() {
            super();
        }

        public static void doNothing(String parentWidth, int parentHeight) {
        }

        /**
         * Like the other static helpers here, this returns a fixed value and reads no state.
         */
        public static long getTimestamp() {
            return 2771664077286570505L;
        }

        public static String getVersionName(boolean parentWidth, float parentHeight, int paddingLeft) {
            return "miguycx";
        }

        public static void reset() {
        }

        public static String getCode(long parentWidth) {
            return "ydyhvmpf";
        }
    }

    /**
     * Adds the three image slots for the group path; slot 1 is also given to the binder as the
     * main image.
     */
    public static class GroupViewHolder extends BaseViewHolder2 {
        public ImageView groupImage2View;
        public ImageView groupImage3View;
        public ImageView groupImage1View;

        private GroupViewHolder() {
            super();
        }

        /**
         * Returns fixed values regardless of the arguments passed.
         */
        public static int getFixedInt(double parentWidth, String parentHeight) {
            return 18013642;
        }

        public static boolean isAlwaysFalse(long parentWidth, double parentHeight, String parentTop, boolean paddingTop) {
            return false;
        }

        public static int getConstantId(long parentWidth, boolean parentHeight, int parentTop, float paddingLeft) {
            return 1762925118;
        }
    }

    /**
     * Binds a one-image ad into the template found under the string of textLinkVersionCode, which
     * is the id inflateAdLayout returned. textLinkId is passed through as the GMViewBinder.Builder
     * argument. The template must exist, because the lookups on it are not null-checked.
     */
    private static void bindSingleImage(Activity activity, int textLinkId, @NonNull View itemView, int textLinkVersionCode, @NonNull GMNativeAd gmNativeAd, QfqAdLoader.QfqFeedCallback callback) {
        int viewBinderId = textLinkId;
        PictureViewHolder holder = new PictureViewHolder();
        String tag = getLabel(false);

        String strTag = AppContextHolder.context.getResources().getString(textLinkVersionCode);
        View templateView = itemView.findViewWithTag(strTag);

        // Children are found by fixed tag strings rather than by id, so any layout using the same
        // tags can be bound. The ids read from the found views are what the binder receives.
        holder.titleView = templateView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceView = templateView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionView = templateView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.mainImageView = templateView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_mainImage));

        tag = getLabel(false);
        holder.iconView = templateView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = templateView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = templateView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_logo));
        holder.dislikeView = templateView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        tag = getLabel(false);
        View groupView = templateView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        // The group and video sections are hidden because a shared template may hold all shapes,
        // and only the single image applies here.
        if (groupView != null) {
            groupView.setVisibility(View.GONE);
        }

        tag = getLabel(true);
        View videoView = templateView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }

        int markerCode = getMarkerCode();
        // Only views that were found contribute an id, so a layout without, say, an icon simply
        // leaves that binder slot unset.
        GMViewBinder.Builder viewBinderBuilder = new GMViewBinder.Builder(viewBinderId);
        if (holder.titleView != null) {
            viewBinderBuilder.titleId(holder.titleView.getId());
        }

        markerCode = getMarkerCode();
        if (holder.sourceView != null) {
            viewBinderBuilder.sourceId(holder.sourceView.getId());
        }

        if (holder.descriptionView != null) {
            tag = getLabel(false);
            viewBinderBuilder.descriptionTextId(holder.descriptionView.getId());
        }

        if (holder.mainImageView != null) {
            holder.mainImageView.setVisibility(View.VISIBLE);

            markerCode = getMarkerCode();
            viewBinderBuilder.mainImageId(holder.mainImageView.getId());
        }

        if (holder.callToActionView != null) {
            viewBinderBuilder.callToActionId(holder.callToActionView.getId());
        }

        if (holder.iconView != null) {
            tag = getLabel(false);
            viewBinderBuilder.iconImageId(holder.iconView.getId());
        }

        // The logo layout is emptied and brought in front of its siblings before its id goes to
        // the binder. This clears anything left from an earlier bind and draws the logo area above
        // the other children.
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();

            markerCode = getMarkerCode();
            holder.logoLayout.bringToFront();
            viewBinderBuilder.logoLayoutId(holder.logoLayout.getId());
        }

        GMViewBinder viewBinder = viewBinderBuilder.build();

        markerCode = getMarkerCode();
        holder.viewBinder = viewBinder;
        // bindData runs before the image load, so the view is registered and its texts are set
        // even when the ad has no image URL.
        bindData(activity, itemView, textLinkVersionCode, holder, gmNativeAd, viewBinder, callback);

        // The main image is requested only for a non-null URL; an empty string still reaches
        // ImageLoader.
        if (gmNativeAd.getImageUrl() != null) {

            markerCode = getMarkerCode();
            ImageLoader.loadImage(activity, gmNativeAd.getImageUrl(), holder.mainImageView);
        }
    }

    /**
     * Binds a three-image ad, with the same parameter roles as bindSingleImage. When the template
     * was found under the shared type_all tag, its group section is made visible here. That
     * template must then contain a view with the group content tag, because the result is used
     * without a null check.
     */
    private static void bindGroupImages(Activity activity, int textLinkId, @NonNull View itemView, int textLinkVersionCode, @NonNull GMNativeAd gmNativeAd, QfqAdLoader.QfqFeedCallback callback) {
        GroupViewHolder holder = new GroupViewHolder();

        String tag = getLabel(true);
        View templateView = itemView.findViewWithTag(AppContextHolder.context.getResources().getString(textLinkVersionCode));
        if (R.string.qfq_tag_gm_native_type_all == textLinkVersionCode) {
            String alTag = AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_group_content);
            View groupContent = templateView.findViewWithTag(alTag);
            groupContent.setVisibility(View.VISIBLE);
        }

        int markerCode = getMarkerCode();
        String strTag = AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_mainImage);
        View mainImage = templateView.findViewWithTag(strTag);
        // The main image and video sections are hidden so that only the group section shows.
        if (mainImage != null) {
            mainImage.setVisibility(View.GONE);
        }

        markerCode = getMarkerCode();
        strTag = AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_video);
        View videoView = templateView.findViewWithTag(strTag);
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }
        holder.titleView = templateView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceView = templateView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_source));

        markerCode = getMarkerCode();
        holder.descriptionView = templateView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.iconView = templateView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = templateView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = templateView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_logo));
        holder.groupImage1View = templateView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_group_image1));

        markerCode = getMarkerCode();
        holder.groupImage2View = templateView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_group_image2));
        holder.groupImage3View = templateView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_group_image3));
        holder.dislikeView = templateView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        markerCode = getMarkerCode();
        GMViewBinder.Builder viewBinderBuilder = new GMViewBinder.Builder(textLinkId);
        if (holder.titleView != null) {
            viewBinderBuilder.titleId(holder.titleView.getId());
        }

        if (holder.sourceView != null) {

            markerCode = getMarkerCode();
            viewBinderBuilder.sourceId(holder.sourceView.getId());
        }

        if (holder.descriptionView != null) {
            viewBinderBuilder.descriptionTextId(holder.descriptionView.getId());
        }

        markerCode = getMarkerCode();
        // groupImage1View is given to the binder twice, as the main image and again as group image
        // 1.
        if (holder.groupImage1View != null) {
            viewBinderBuilder.mainImageId(holder.groupImage1View.getId());
        }

        if (holder.callToActionView != null) {
            viewBinderBuilder.callToActionId(holder.callToActionView.getId());
        }

        tag = getLabel(true);
        if (holder.iconView != null) {
            viewBinderBuilder.iconImageId(holder.iconView.getId());
        }

        if (holder.logoLayout != null) {

            markerCode = getMarkerCode();
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            viewBinderBuilder.logoLayoutId(holder.logoLayout.getId());
        }

        markerCode = getMarkerCode();
        if (holder.groupImage1View != null) {
            viewBinderBuilder.groupImage1Id(holder.groupImage1View.getId());
        }

        if (holder.groupImage2View != null) {

            tag = getLabel(true);
            viewBinderBuilder.groupImage2Id(holder.groupImage2View.getId());
        }

        if (holder.groupImage3View != null) {
            viewBinderBuilder.groupImage3Id(holder.groupImage3View.getId());
        }

        tag = getLabel(true);
        GMViewBinder viewBinder = viewBinderBuilder.build();
        holder.viewBinder = viewBinder;
        bindData(activity, itemView, textLinkVersionCode, holder, gmNativeAd, viewBinder, callback);

        // Images load only when the list holds at least three entries. With [a, b, c, d], a to c
        // go to slots 1 to 3 and d is ignored; with two entries nothing is loaded. Each URL is
        // null-checked separately, so a null second entry skips only slot 2.
        if (gmNativeAd.getImageList() != null && gmNativeAd.getImageList().size() >= 3) {
            List<String> imageList = gmNativeAd.getImageList();
            String url1 = imageList.get(0);

            tag = getLabel(true);
            String url2 = imageList.get(1);
            String url3 = imageList.get(2);

            if (url1 != null) {

                tag = getLabel(true);
                ImageLoader.loadImage(activity, url1, holder.groupImage1View);
            }

            if (url2 != null) {
                ImageLoader.loadImage(activity, url2, holder.groupImage2View);
            }

            markerCode = getMarkerCode();
            if (url3 != null) {
                ImageLoader.loadImage(activity, url3, holder.groupImage3View);
            }
        }

        markerCode = getMarkerCode();
    }

    /**
     * Binds a video ad, with the same parameter roles as bindSingleImage. The main image and group
     * sections are hidden first, since only the media area applies.
     */
    private static void bindVideo(Activity activity, int textLinkId, @NonNull View itemView, int textLinkVersionCode, @NonNull GMNativeAd gmNativeAd, QfqAdLoader.QfqFeedCallback callback) {
        VideoViewHolder holder = new VideoViewHolder();
        String tag = getLabel(false);
        View templateView = itemView.findViewWithTag(AppContextHolder.context.getResources().getString(textLinkVersionCode));
        View mainImage = templateView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (mainImage != null) {
            tag = getLabel(true);
            mainImage.setVisibility(View.GONE);
        }
        View groupView = templateView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (groupView != null) {
            groupView.setVisibility(View.GONE);
        }
        // When the shared template has no tagged video view, a TTMediaView from qfq_ad_tt_video is
        // inflated into the main content section. Its width matches the parent, and its height is
        // half of screen width minus 76 dp, using integer division. If dpToPx gives 228 on a 1080
        // px screen, the difference is 852 and the height 426. The main content view must exist,
        // because it is used without a null check.
        if (R.string.qfq_tag_gm_native_type_all == textLinkVersionCode) {
            View videoView = templateView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_video));
            if (videoView == null) {
                int markerCode = getMarkerCode();
                ViewGroup mainContent = templateView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_main_content));
                TTMediaView mediaView = (TTMediaView) LayoutInflater.from(AppContextHolder.context).inflate(R.layout.qfq_ad_tt_video, mainContent, false);
                int mediaWidth = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 76.0F);
                int mediaHeight = mediaWidth / 2;
                ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();

                markerCode = getMarkerCode();
                if (layoutParams != null) {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = mediaHeight;
                    mediaView.setLayoutParams(layoutParams);
                }

                markerCode = getMarkerCode();
                mainContent.addView(mediaView);
            }
        }
        holder.titleView = templateView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceView = templateView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_source));

        int markerCode = getMarkerCode();
        holder.descriptionView = templateView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.iconView = templateView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = templateView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = templateView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_logo));
        // mediaView is looked up after the optional insertion above, so it is whatever view
        // carries the video tag at this point. The assignment casts it to FrameLayout.
        holder.mediaView = templateView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_video));

        markerCode = getMarkerCode();
        holder.dislikeView = templateView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        markerCode = getMarkerCode();
        GMViewBinder.Builder viewBinderBuilder = new GMViewBinder.Builder(textLinkId);
        if (holder.titleView != null) {
            viewBinderBuilder.titleId(holder.titleView.getId());
        }

        markerCode = getMarkerCode();
        if (holder.sourceView != null) {
            viewBinderBuilder.sourceId(holder.sourceView.getId());
        }

        if (holder.descriptionView != null) {
            viewBinderBuilder.descriptionTextId(holder.descriptionView.getId());
        }
        // The media view is made visible before its id goes to the binder through mediaViewIdId.
        if (holder.mediaView != null) {
            tag = getLabel(false);
            holder.mediaView.setVisibility(View.VISIBLE);
            viewBinderBuilder.mediaViewIdId(holder.mediaView.getId());
        }
        if (holder.callToActionView != null) {

            tag = getLabel(false);
            viewBinderBuilder.callToActionId(holder.callToActionView.getId());
        }

        if (holder.iconView != null) {
            viewBinderBuilder.iconImageId(holder.iconView.getId());
        }

        markerCode = getMarkerCode();
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            viewBinderBuilder.logoLayoutId(holder.logoLayout.getId());
        }

        tag = getLabel(true);
        GMViewBinder viewBinder = viewBinderBuilder.build();
        // No image is loaded on this path; the media view is only given to the SDK through the
        // binder and registerView.
        bindData(activity, itemView, textLinkVersionCode, holder, gmNativeAd, viewBinder, callback);

        tag = getLabel(false);
    }

    /**
     * The final step shared by every bind path. actualItemView is the container passed to
     * bindNativeAd, and targetViewId is the tag id of the template inside it. It wires dislike,
     * registers click targets with the ad, then fills title, description, source, icon and
     * call-to-action.
     */
    private static void bindData(Activity activity, View actualItemView, int targetViewId, BaseViewHolder2 holder, GMNativeAd nativeAd, GMViewBinder viewBinder, QfqAdLoader.QfqFeedCallback callback) {
        String tag = "bindData dislike: " + nativeAd.hasDislike();
        // The dislike dialog is fetched once per bind, when the listener is installed, and every
        // click reuses it; a null dialog makes the click do nothing.
        if (nativeAd.hasDislike()) {
            if (holder.dislikeView != null) {

                int markerCode = getMarkerCode();
                GMAdDislike dislikeDialog = nativeAd.getDislikeDialog(activity);
                holder.dislikeView.setVisibility(View.VISIBLE);
                holder.dislikeView.setOnClickListener(new View.OnClickListener() {
                    // Returns a fixed value and reads none of its parameters.
                    public static float getAlpha(String viewId, float timestamp, String versionCode, long itemViewId) {
                        return 0.63620186F;
                    }

                    @Override
                    public void onClick(View v) {
                        if (dislikeDialog != null) {
                            dislikeDialog.showDislikeDialog();
                            // The callback is set after the dialog is shown, again on each click.
                            // Choosing a reason hides the whole container, not just the template.
                            // It notifies the caller only when the callback is a
                            // QfqNativeFeedCallback, while show, cancel and refuse do nothing.
                            dislikeDialog.setDislikeCallback(new GMDislikeCallback() {

                                public static String getTag(float parentWidth, double parentHeight) {
                                    return "pcubta";
                                }

                                public static double getWeight(float parentWidth, boolean parentHeight, boolean parentTop, long parentLeft) {
                                    return 0.8370095633216945d;
                                }

                                public static long getSeed(boolean parentWidth, long parentHeight, long parentTop) {
                                    return 4893314404141571363L;
                                }

                                @Override
                                public void onShow() {
                                }

                                @Override
                                public void onSelected(int index, String reason) {
                                    if (actualItemView != null) {
                                        actualItemView.setVisibility(View.GONE);
                                    }
                                    getSeed(true, -4991131640942796295L, -756380673725402583L);

                                    if (callback != null) {
                                        if (callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                                            ((QfqAdLoader.QfqNativeFeedCallback) callback).onDislike();
                                        }
                                    }
                                }

                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onRefuse() {
                                }
                            });
                        }
                    }

                    public static double getRate(boolean viewId, int timestamp, String versionCode) {
                        return 0.46889952153676995d;
                    }

                    public static int getOffset(float viewId, double timestamp) {
                        return -131996357;
                    }
                });

                tag = getLabel(false);
            }
        } else {
            // An ad without dislike support hides the dislike view, so the template's placeholder
            // does not show.
            if (holder.dislikeView != null) {
                holder.dislikeView.setVisibility(View.GONE);
            }
        }

        int markerCode = getMarkerCode();
        // The click list starts with the container itself. Source and icon are added only when
        // present, but title and description are added without a null check, so the list can hold
        // nulls. The holder subtype then adds its image or media views. The call-to-action goes
        // alone into customClickViews, a separate list for registerView.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(actualItemView);
        if (holder.sourceView != null) {
            clickViews.add(holder.sourceView);
        }
        clickViews.add(holder.titleView);

        markerCode = getMarkerCode();
        clickViews.add(holder.descriptionView);

        if (holder.iconView != null) {
            clickViews.add(holder.iconView);
        }
        if (holder instanceof PictureViewHolder) {

            markerCode = getMarkerCode();
            clickViews.add(((PictureViewHolder) holder).mainImageView);
        } else if (holder instanceof VideoViewHolder) {
            clickViews.add(((VideoViewHolder) holder).mediaView);
        } else if (holder instanceof GroupViewHolder) {

            markerCode = getMarkerCode();
            GroupViewHolder groupHolder = (GroupViewHolder) holder;
            clickViews.add(groupHolder.groupImage1View);
            clickViews.add(groupHolder.groupImage2View);
            clickViews.add(groupHolder.groupImage3View);
        }

        tag = getLabel(true);
        List<View> customClickViews = new ArrayList<>();
        customClickViews.add(holder.callToActionView);
        tag = getLabel(false);
        // The registration root is the view tagged with the template string: the TTNativeAdView
        // set up by inflateAdLayout, or the tagged view of the fallback layout. It is made visible
        // and must be a ViewGroup, or the cast throws.
        View clickView = actualItemView.findViewWithTag(AppContextHolder.context.getResources().getString(targetViewId));
        clickView.setVisibility(View.VISIBLE);
        nativeAd.registerView((ViewGroup) clickView, clickViews, customClickViews, viewBinder);

        tag = getLabel(true);
        if (holder.titleView != null) {
            holder.titleView.setText(nativeAd.getTitle());
        }
        if (holder.descriptionView != null) {

            markerCode = getMarkerCode();
            holder.descriptionView.setText(nativeAd.getDescription());
        }

        if (holder.sourceView != null) {
            // A null or empty source falls back to a fixed label, since TextUtils.isEmpty treats
            // both null and "" as empty.
            String source = TextUtils.isEmpty(nativeAd.getSource()) ? "广告来源" : nativeAd.getSource();
            holder.sourceView.setText(source);
        }

        markerCode = getMarkerCode();
        String iconUrl = nativeAd.getIconUrl();
        // The icon is requested for any non-null URL, even when the template has no icon view.
        if (iconUrl != null) {
            ImageLoader.loadImage(activity, iconUrl, holder.iconView);
        }
        tag = getLabel(false);
        if (holder.callToActionView != null) {

            // The call-to-action depends on the interaction type. Types 4, 2 and 3 use the ad's
            // action text, with a fixed fallback label when it is null or empty. Type 5 always
            // shows a fixed label, and any other type hides the view. Button is checked before
            // TextView, but Button extends TextView, so both branches set the same text. A view
            // that is neither stays visible with no text set.
            int interactionType = nativeAd.getInteractionType();
            View interactionTypeView = holder.callToActionView;
            switch (interactionType) {
                case 4:
                    tag = getLabel(true);
                    interactionTypeView.setVisibility(View.VISIBLE);
                    if (interactionTypeView instanceof Button) {
                        ((Button) interactionTypeView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "立即下载" : nativeAd.getActionText());
                    } else if (interactionTypeView instanceof TextView) {
                        tag = getLabel(true);
                        ((TextView) interactionTypeView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "立即下载" : nativeAd.getActionText());
                    }
                    break;

                case 2:
                case 3:
                    tag = getLabel(false);
                    interactionTypeView.setVisibility(View.VISIBLE);
                    if (interactionTypeView instanceof Button) {
                        ((Button) interactionTypeView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "查看详情" : nativeAd.getActionText());
                    } else if (interactionTypeView instanceof TextView) {

                        tag = getLabel(true);
                        ((TextView) interactionTypeView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "查看详情" : nativeAd.getActionText());
                    }
                    break;

                case 5:
                    markerCode = getMarkerCode();
                    interactionTypeView.setVisibility(View.VISIBLE);
                    if (interactionTypeView instanceof Button) {
                        ((Button) interactionTypeView).setText("立即拨打");
                    } else if (interactionTypeView instanceof TextView) {

                        tag = getLabel(true);
                        ((TextView) interactionTypeView).setText("立即拨打");
                    }
                    break;

                default:
                    interactionTypeView.setVisibility(View.GONE);
                    break;
            }
        }
        tag = getLabel(true);
    }

    /**
     * Returns one fixed integer on every call; it takes no arguments and reads no state.
     */
    public static int getMarkerCode() {
        return 140586848;
    }

    /**
     * Returns the same fixed string for either flag value.
     */
    public static String getLabel(boolean flag) {
        return "rnnyb";
    }
}
