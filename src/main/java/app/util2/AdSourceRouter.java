/*
 * Works out which ad unit id, channel label and render type to use for a requested ad type,
 * reading the cloud configuration held by AdSdkManager. loadAd is the main entry and tries these
 * sources in order: the local splash model, the preset media channel, the configured preset
 * platform (only when the switch is 1), a position matched by ad id, platform-level switches, and
 * finally the per-type priority list. A config field may hold several ids joined by a separator.
 * In that case pickRotatedId picks one by an offset stored under a key built from channel and
 * type. Priority polling and the reward and fullscreen counters keep their own persistent counters
 * in AdConfigUtil and MMKV, so a result can depend on state left by earlier calls.
 * getAdForPosition, getOriginalityStyle, buildChannelAd and buildPriorityFallback read
 * getAdConfig() directly, so they expect the config to be loaded before they are called.
 */
package app.util2;

import android.text.TextUtils;

import com.app.adsdk.data.bean.AdChannelInfo;
import com.app.adsdk.data.bean.AdConfig3.AdConfigModel;
import com.app.adsdk.data.bean.AdConfig3.PlatformBean;
import com.app.adsdk.data.bean.AdConfig3.PositionBean;
import com.app.adsdk.data.bean.AdConfig3.PriorityBean;
import com.app.adsdk.data.bean.AdConfig3.UnitedEnable;
import com.app.adsdk.data.bean.AdInfo;
import com.app.adsdk.data.bean.ChannelSplash;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import codec.StringDecoder;
import ads.mediation.AdSdkManager;

/**
 * Has no fields. Every method is static and reaches shared state only through AdSdkManager,
 * AdConfigUtil and MMKV.
 */
public class AdSourceRouter {

    // 获取本地广告数据 1：开屏，3：插屏原生模板，5：全屏视频
    public static AdInfo getLocalAd(int adSourceType) {
        // A null channel splash model means no local ad for any type.
        ChannelSplash localModel = AdSdkManager.getInstance().getChannelSplash();
        if (localModel == null) {
            return null;
        }
        AdInfo adInfo = null;
        // Only type 1 builds an ad. Every other type returns null even when the local model
        // exists.
        if (adSourceType == 1) {
            String splash = localModel.getSplash();
            // The source label is a fixed string from StringDecoder. The third argument is the
            // literal 1, not a render type read from config.
            adInfo = new AdInfo(splash, StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        }
        return adInfo;
    }

    // 获取预置广告渠道 1：开屏，3：插屏原生模板，5：全屏视频
    public static AdInfo getMediaAd(int adSourceType) {
        // Only types 1 and 4 build an ad here, each passing its own type number as the third
        // argument. Any other type falls out of the switch and returns null.
        AdChannelInfo media = AdSdkManager.getInstance().getMediaInfo();
        if (media == null) return null;
        AdInfo data = null;
        switch (adSourceType) {
            case 1:
                data = new AdInfo(media.getSplash(), StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                break;
            case 4:
                data = new AdInfo(media.getReward(), StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                break;
        }
        return data;
    }

    // 加载云端配置广告
    public static AdInfo loadFallbackAd(int type) {
        //预置渠道
        String from = StringDecoder.decode(new byte[]{}, new byte[]{});

        // data stays null unless a platform matching the fixed preset channel is found and the
        // type is one of the mapped values.
        AdInfo data = null;
        AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        // The do/while(false) acts as a breakable block. Each missing piece of config breaks out
        // and leaves data null, so the method returns null without throwing.
        do {
            if (adConfig == null) break;
            List<PlatformBean> platform = adConfig.getPlatform();
            if (platform == null || platform.isEmpty()) break;
            PlatformBean bean = null;
            for (PlatformBean platformBean : platform) {
                // The first platform whose channel equals the fixed preset name wins. Later
                // entries with the same channel are ignored.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platformBean.getChannel())) {
                    bean = platformBean;
                    break;
                }
            }
            if (bean == null) break;
            // Type mapping shared across this class: 0 feed, 1 splash, 2 banner, 3 interaction, 4
            // reward, 5 fullscreen, 7 interactionfull. Type 6 or any other value leaves data null.
            if (type == 0) {
                String feed = pickRotatedId(from, bean.getFeed(), type);
                data = new AdInfo(feed, from, bean.getFeedRenderType());
            } else if (type == 1) {
                String splash = pickRotatedId(from, bean.getSplash(), type);
                data = new AdInfo(splash, from, bean.getSplashRenderType());
            } else if (type == 2) {
                String banner = pickRotatedId(from, bean.getBanner(), type);
                data = new AdInfo(banner, from, bean.getBannerRenderType());
            } else if (type == 3) {
                String interaction = pickRotatedId(from, bean.getInteraction(), type);
                data = new AdInfo(interaction, from, bean.getInteractionRenderType());
            } else if (type == 4) {
                String reward = pickRotatedId(from, bean.getReward(), type);
                data = new AdInfo(reward, from, bean.getRewardRenderType());
            } else if (type == 5) {
                String fullscreen = pickRotatedId(from, bean.getFullscreen(), type);
                data = new AdInfo(fullscreen, from, bean.getFullscreenRenderType());
            } else if (type == 7) {
                String interaction_full = pickRotatedId(from, bean.getInteractionfull(), type);
                data = new AdInfo(interaction_full, from, bean.getInteractionfullRenderType());
            }
        } while (false);
        // The source label is set only when an ad was built. loadAd later overwrites it with its
        // own fixed label.
        if (data != null)
            data.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return data;
    }

    // 按广告类型判断是否启用
    private static boolean isTypeEnabled(int type, UnitedEnable switchBean) {
        // A per-type switch counts as enabled only when its value is above zero, so 0 or a
        // negative value disables it. Unmapped types are always disabled. switchBean must be
        // non-null.
        switch (type) {
            case 0:
                return switchBean.getFeedEnable() > 0;
            case 1:
                return switchBean.getSplashEnable() > 0;
            case 2:
                return switchBean.getBannerEnable() > 0;
            case 3:
                return switchBean.getInteractionEnable() > 0;
            case 4:
                return switchBean.getRewardEnable() > 0;
            case 5:
                return switchBean.getFullscreenEnable() > 0;
            case 7:
                return switchBean.getInteractionfullEnable() > 0;
            default:
                return false;
        }
    }

    /**
     * Uses the position's priority2020 weights to choose a channel, then takes that channel's id
     * and render type from the position itself. With no priority2020 it uses the type-level
     * priority list from the config. Board metadata from the position is attached at the end in
     * both cases.
     */
    private static AdInfo buildPriorityAd(PositionBean bean, int type) {
        PriorityBean priorityBean = bean.getPriority2020();
        AdInfo adInfo;
        if (priorityBean != null) {
            HashMap<String, String> idHashMap = buildWeightMap(priorityBean);
            // Weighted random pick. For example, weights 3 and 1 give 4 and 2 slots, so the first
            // channel is chosen two times in three. An empty map gives a null channel.
            String channel = pickWeightedKey(idHashMap);
            String id = null;
            int renderType = 0;
            if (channel != null) {
                // Only five channel names are matched here. A weighted key for any other channel
                // leaves id null and renderType 0, which then leads to the platform lookup below.
                if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    renderType = bean.getCsjRenderType();
                    id = pickRotatedId(channel, bean.getCsj(), type);
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

                    renderType = bean.getGdtRenderType();
                    id = pickRotatedId(channel, bean.getGdt(), type);
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    renderType = bean.getOfficialRenderType();
                    id = pickRotatedId(channel, bean.getOfficial(), type);
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    renderType = bean.getKsRenderType();
                    id = pickRotatedId(channel, bean.getKs(), type);
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    renderType = bean.getOwRenderType();
                    id = pickRotatedId(channel, bean.getOw(), type);
                }
            }
            // For these two channel names the ad is built from the position even when id is null.
            // They never fall back to the platform config.
            boolean isTemplateChannel =
                    channel != null && (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})));
            if (isTemplateChannel) {
                adInfo = new AdInfo(id, channel, renderType);
            } else {
                if (id == null) {
                    // For other channels, a missing position id falls back to the platform-level
                    // id of the same channel and type.
                    adInfo = buildChannelAd(channel, type);
                } else {
                    adInfo = new AdInfo(id, channel, renderType);
                }
            }
        } else {
            adInfo = buildPriorityFallback(type);
        }
        // Board name, token and description are copied only when the position has a board name and
        // an ad was built. Token and description are each copied only if non-empty.
        if (!AppUtils2.isNullOrEmpty(bean.getBoardName()) && adInfo != null) {
            if (!AppUtils2.isNullOrEmpty(bean.getBoardName())) {
                adInfo.setAdModuleName(bean.getBoardName());
            }
            if (!AppUtils2.isNullOrEmpty(bean.getBoardToken())) {
                adInfo.setAdModule(bean.getBoardToken());
            }
            if (!AppUtils2.isNullOrEmpty(bean.getDesc())) {
                adInfo.setDesc(bean.getDesc());
            }
        }
        return adInfo;
    }

    // 构建单一渠道广告（id + 渲染方式）
    private static AdInfo buildChannelAd(String channel, int type) {
        // Reads the config without a null check, so it must already be loaded. An empty or missing
        // platform list gives null.
        List<PlatformBean> platforms = AdSdkManager.getInstance().getAdConfig().getPlatform();
        if (platforms == null || platforms.size() <= 0) {
            return null;
        }
        PlatformBean bean = null;
        for (PlatformBean platformBean : platforms) {
            // The first platform whose channel equals the requested channel is used.
            if (platformBean.getChannel().equals(channel)) {
                bean = platformBean;
                break;
            }
        }
        if (bean == null) return null;
        // Uses the same type mapping as loadFallbackAd. Each id is rotated under the given
        // channel, so every channel keeps its own offset per type.
        switch (type) {
            case 0:
                return new AdInfo(pickRotatedId(channel, bean.getFeed(), type), channel, bean.getFeedRenderType());
            case 1:
                return new AdInfo(pickRotatedId(channel, bean.getSplash(), type), channel, bean.getSplashRenderType());
            case 2:
                return new AdInfo(pickRotatedId(channel, bean.getBanner(), type), channel, bean.getBannerRenderType());
            case 3:
                return new AdInfo(pickRotatedId(channel, bean.getInteraction(), type), channel, bean.getInteractionRenderType());
            case 4:
                return new AdInfo(pickRotatedId(channel, bean.getReward(), type), channel, bean.getRewardRenderType());
            case 5:
                return new AdInfo(pickRotatedId(channel, bean.getFullscreen(), type), channel, bean.getFullscreenRenderType());
            case 7:
                return new AdInfo(pickRotatedId(channel, bean.getInteractionfull(), type), channel, bean.getInteractionfullRenderType());
            default:
                return null;
        }
    }

    // 通过广告id原创样式判断
    public static int getOriginalityStyle(String adId, String adSource) {
        // Returns an originality style for the channel at the position found by adId, chosen at
        // random with the configured percentage. It returns 0 when there is no position, no known
        // channel, or the draw fails.
        PositionBean position = findPositionByCode(AdSdkManager.getInstance().getAdConfig().getPosition(), adId);
        if (position != null) {
            int style = 0;
            int percent = 0;
            if (adSource != null) {
                if (adSource.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // getOriginalities() is dereferenced directly, so a matched position must
                    // carry an originalities object.
                    percent = position.getOriginalities().getCsj();
                    style = position.getOriginalities().getCsjStyle();
                } else if (adSource.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    percent = position.getOriginalities().getGdt();
                    style = position.getOriginalities().getGdtStyle();
                } else if (adSource.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    percent = position.getOriginalities().getDk();
                    style = position.getOriginalities().getDkStyle();
                } else if (adSource.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    percent = position.getOriginalities().getOfficial();
                    style = position.getOriginalities().getOfficialStyle();
                } else if (adSource.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    percent = position.getOriginalities().getTo();
                    style = position.getOriginalities().getToStyle();
                } else if (adSource.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    percent = position.getOriginalities().getKs();
                    style = position.getOriginalities().getKsStyle();
                } else if (adSource.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    percent = position.getOriginalities().getOw();
                    style = position.getOriginalities().getOwStyle();
                }
            }
            // A percent of 0 or below returns 0 at once. A positive percent whose draw fails also
            // ends in the final return of 0.
            if(percent >0){
            // 随机抽取
            int randomFrom0To100 = (int)(Math.random() * 100);
            // The draw is an integer from 0 to 99. With percent 30 the style is returned for draws
            // 0 to 29, which is 30 of 100 values. Any percent of 100 or more always returns the
            // style.
            if (percent > randomFrom0To100) {
                return style;
            }} else {
                return 0;
            }
        }
        return 0;
    }

    // 构建预置兜底（渲染方式为0）
    public static AdInfo buildPlatformFallback(int type, String channel) {
        // Looks up the platform for the given channel and returns its raw id with render type
        // forced to 0.
        PlatformBean bean = null;
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null)
            if (AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
                for (PlatformBean tem : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                    if (tem.getChannel().equals(channel)) {
                        bean = tem;
                        break;
                    }
                }
            }
        // Unlike buildChannelAd, the raw field is used without rotation. A field holding several
        // joined ids is returned whole.
        if (bean != null) {
            if (type == 0) {
                // An empty or null id field returns null rather than an ad with an empty id.
                if (!AppUtils2.isNullOrEmpty(bean.getFeed())) {
                    return new AdInfo(bean.getFeed(), channel, 0);
                }
            } else if (type == 1) {
                if (!AppUtils2.isNullOrEmpty(bean.getSplash())) {
                    return new AdInfo(bean.getSplash(), channel, 0);
                }
            } else if (type == 2) {
                if (!AppUtils2.isNullOrEmpty(bean.getBanner())) {
                    return new AdInfo(bean.getBanner(), channel, 0);
                }
            } else if (type == 3) {
                if (!AppUtils2.isNullOrEmpty(bean.getInteraction())) {
                    return new AdInfo(bean.getInteraction(), channel, 0);
                }
            } else if (type == 4) {
                if (!AppUtils2.isNullOrEmpty(bean.getReward())) {
                    return new AdInfo(bean.getReward(), channel, 0);
                }
            } else if (type == 5) {
                if (!AppUtils2.isNullOrEmpty(bean.getFullscreen())) {
                    return new AdInfo(bean.getFullscreen(), channel, 0);
                }
            } else if (type == 7) {
                if (!AppUtils2.isNullOrEmpty(bean.getInteractionfull())) {
                    return new AdInfo(bean.getInteractionfull(), channel, 0);
                }
            }
        }
        return null;
    }

    // 通过广告位构建广告
    public static AdInfo getAdForPosition(String position, String channel, int type) {
        // A null or empty channel returns null before the config is read. Otherwise the config
        // must be loaded.
        if (TextUtils.isEmpty(channel)) {
            return null;
        }
        PositionBean positionBean = findPositionByCode(AdSdkManager.getInstance().getAdConfig().getPosition(), position);
        AdInfo adInfo = null;
        do {
            // A matching position decides the result alone. If buildPositionAd returns null, the
            // method does not fall back to the platform.
            if (positionBean != null) {
                adInfo = buildPositionAd(positionBean, channel, type);
                break;
            }
            // Used only when no position has this code: the platform-level id for the channel.
            adInfo = buildChannelAd(channel, type);
        } while (false);
        return adInfo;
    }

    // 通过广告位置构建广告
    public static AdInfo getPositionAd(String adId, int type) {
        // Only feed requests (type 0) are served, and only from positions whose own type is also
        // 0.
        if (type != 0) return null;
        do {
            if (AdSdkManager.getInstance().getAdConfig()==null) break;
            PositionBean positionBean = findPositionByCode(AdSdkManager.getInstance().getAdConfig().getPosition(), adId);
            do {
                if (positionBean != null) {
                    if (positionBean.getType() != 0) break;
                    // Builds the ad from the position's unit field for a fixed platform name given
                    // by StringDecoder.
                    return buildTopUnAd(positionBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } while (false);
        } while (false);
        return null;
    }

    /**
     * Linear scan that returns the first position whose code equals the given one, or null for an
     * empty list or no match.
     */
    private static PositionBean findPositionByCode(List<PositionBean> list, String code) {
        if (list == null || list.size() <= 0) {
            return null;
        }
        Iterator<PositionBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            PositionBean bean = iterator.next();
            if (bean.getCode().equals(code)) {
                return bean;
            }
        }
        return null;
    }
    /**
     * Returns the first priority entry for the type, or null when the list is empty, missing or
     * has no entry for it.
     */
    private static PriorityBean findPriorityByType(List<PriorityBean> list, int type) {
    if (list != null && list.size()>0){
      Iterator<PriorityBean> iterator = list.iterator();
      while (iterator.hasNext()){
          PriorityBean bean = iterator.next();
          if (bean.getType()==type){
              return bean;
          }
      }}
        return null;
    }

    /**
     * First polls the entry's ordered newPriority list, one channel per call. When polling yields
     * nothing, it falls back to a weighted random pick. The chosen channel's id then comes from
     * the platform config.
     */
    private static AdInfo buildPriorityFallback(int type) {
        PriorityBean bean = findPriorityByType(AdSdkManager.getInstance().getAdConfig().getPriority(), type);
        AdInfo adInfo = null;
        do {
            if (bean != null) {
                // The key is a fixed prefix plus the type number, for example prefix plus "3" for
                // type 3, so each type keeps its own poll counter.
                String keyPoll = StringDecoder.decode(new byte[]{}, new byte[]{}) + type;
                String pollChannel = pollPriorityChannel(bean, keyPoll);
                if (pollChannel == null) {
                    pollChannel = pickWeightedKey(buildWeightMap(bean));
                }
                // A null or empty channel from both polling and weighting leaves adInfo null.
                if (pollChannel == null || pollChannel.equals("")) break;
                adInfo = buildChannelAd(pollChannel, type);
            }
        } while (false);
        return adInfo;
    }

    /**
     * Only two platform names are recognised. Any other name leaves id null and returns null.
     * Render type is always 0, and board metadata is copied the same way as in buildPositionAd.
     */
    public static AdInfo buildTopUnAd(PositionBean bean, String platform) {
        if (AppUtils2.isNullOrEmpty(platform)) return null;
        String id = null;
        if (platform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            id = bean.getTop_un();
        } else if (platform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            id = bean.getCsj_un();
        }
        AdInfo adInfo = null;
        if (!AppUtils2.isNullOrEmpty(id)) {
            adInfo = new AdInfo(id, platform, 0);
            if (!AppUtils2.isNullOrEmpty(bean.getBoardName())) {
                adInfo.setAdModuleName(bean.getBoardName());
            }
            if (!AppUtils2.isNullOrEmpty(bean.getBoardToken())) {
                adInfo.setAdModule(bean.getBoardToken());
            }
            if (!AppUtils2.isNullOrEmpty(bean.getDesc())) {
                adInfo.setDesc(bean.getDesc());
            }
        }
        return adInfo;
    }

    // 依据广告位和预置渠道，构建广告的通用方法
    private static AdInfo buildPositionAd(PositionBean positionBean, String channel, int type) {
        // Picks the position's id field for the given channel and rotates it under that channel
        // and type.
        String id = null;
        int renderType = 0;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            id = pickRotatedId(channel, positionBean.getCsj(), type);
            renderType = positionBean.getCsjRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            id = pickRotatedId(channel, positionBean.getGdt(), type);
            renderType = positionBean.getGdtRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            // This channel has no render-type getter here, so renderType stays 0.
            id = pickRotatedId(channel, positionBean.getDk(), type);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            id = pickRotatedId(channel, positionBean.getOfficial(), type);
            renderType = positionBean.getOfficialRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            id = pickRotatedId(channel, positionBean.getKs(), type);
            renderType = positionBean.getKsRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            id = pickRotatedId(channel, positionBean.getOw(), type);
            renderType = positionBean.getOwRenderType();
        }
        AdInfo adInfo = null;
        // An ad is built only when an id was found. Board name, token and description are each
        // copied only if non-empty.
        if (id != null) {
            adInfo = new AdInfo(id, channel, renderType);
            if (!AppUtils2.isNullOrEmpty(positionBean.getBoardName())) {
                adInfo.setAdModuleName(positionBean.getBoardName());
            }
            if (!AppUtils2.isNullOrEmpty(positionBean.getBoardToken())) {
                adInfo.setAdModule(positionBean.getBoardToken());
            }
            if (!AppUtils2.isNullOrEmpty(positionBean.getDesc())) {
                adInfo.setDesc(positionBean.getDesc());
            }
        }
        return adInfo;
    }

    /**
     * Builds a channel-to-weight map as strings, for pickWeightedKey. It works in two modes,
     * depending on whether any weight is positive.
     */
    private static HashMap<String, String> buildWeightMap(PriorityBean priorityBean) {
        final HashMap<String, String> idHashMap = new HashMap<>();
        // Mode when no weight is positive: every channel whose weight is exactly 0 is added with a
        // fixed weight string from StringDecoder, and negative weights leave the channel out.
        if (priorityBean.getCsj() <= 0 && priorityBean.getGdt() <= 0 && priorityBean.getDk() <= 0 && priorityBean.getOfficial() <= 0 && priorityBean.getTo() <= 0 && priorityBean.getKs() <= 0 && priorityBean.getOw() <= 0) {//未设权重备用
            if (priorityBean.getCsj() >= 0) {
                idHashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getGdt() >= 0) {
                idHashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
            if (priorityBean.getDk() >= 0) {
                idHashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getOfficial() >= 0) {
                idHashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getTo() >= 0) {
                idHashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getKs() >= 0) {
                idHashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if (priorityBean.getOw() >= 0) {
                idHashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            // Mode when at least one weight is positive: only positive weights are added, as
            // decimal strings. For example, csj 3, gdt 0 and ks 1 put just the csj and ks keys in
            // the map, with "3" and "1".
            if (priorityBean.getCsj() > 0) {
                idHashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priorityBean.getCsj() + "");
            }
            if (priorityBean.getGdt() > 0) {
                idHashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priorityBean.getGdt() + "");

            }
            if (priorityBean.getDk() > 0) {
                idHashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priorityBean.getDk() + "");
            }
            if (priorityBean.getOfficial() > 0) {
                idHashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priorityBean.getOfficial() + "");
            }
            if (priorityBean.getTo() > 0) {
                idHashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priorityBean.getTo() + "");
            }
            if (priorityBean.getKs() > 0) {
                idHashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priorityBean.getKs() + "");
            }
            if (priorityBean.getOw() > 0) {
                idHashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priorityBean.getOw() + "");
            }
        }
        return idHashMap;
    }

    /**
     * Expands each key into a list as many times as its weight plus one, then picks a uniform
     * index. An empty map returns null.
     */
    public static String pickWeightedKey(Map<String, String> weightMap) {
        String result = null;
        if (weightMap.size() > 0) {
            Set<String> keySet = weightMap.keySet();
            List<String> keyList = new ArrayList<>();
            for (String key : keySet) {
                String value = weightMap.get(key);
                // A null value throws NullPointerException, and a value that is not an integer
                // throws NumberFormatException from parseInt.
                Objects.requireNonNull(value);
                int intValue = Integer.parseInt(value);
                // The loop runs from 0 up to and including the weight, so weight w gives w+1 slots
                // and a weight of 0 still gets one. Weights 3 and 1 give 4 and 2 slots, so the
                // odds are 4/6 and 2/6.
                for (int i = 0; i <= intValue; i++) {
                    keyList.add(key);
                }
            }
            int rank = new Random().nextInt(keyList.size());
            result = keyList.get(rank);
        }
        return result;
    }

    /**
     * Maps the numeric codes 1, 2, 3, 4, 5, 8 and 10 to channel names from StringDecoder. Any
     * other code gives null, which makes buildPriorityFallback use the weighted pick instead.
     */
    private static String getChannelCode(int code) {
        String source = null;
        switch (code) {
            case 1:
                source = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                source = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                source = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                source = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                source = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 8:
                source = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 10:
                source = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        return source;
    }

    /**
     * Lists platform channels other than adChannel that belong to a fixed set of three names. A
     * channel repeated in the platform list appears more than once, which raises its chance in
     * pickRandom.
     */
    private static List<String> listOtherChannels(String adChannel) {
        List<String> channels = new ArrayList<>();
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (PlatformBean platform : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (platform.getChannel().equals(adChannel)) {
                    continue;
                }
                if (platform.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || platform.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || platform.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    channels.add(platform.getChannel());
                }
            }
        }
        return channels;
    }

    /**
     * Only types 5 and 4 are counted, each under its own key of a fixed prefix plus the type.
     * Other types return without writing.
     */
    public static void incrementCount(int type) {
        String key;
        if (type == 5) {
            key = StringDecoder.decode(new byte[]{}, new byte[]{}) + type;
        } else if (type == 4) {
            key = StringDecoder.decode(new byte[]{}, new byte[]{}) + type;
        } else {
            return;
        }
        // The current value is read through getCount. For a missing key MMKV's decodeInt gives 0,
        // so the first call stores 1.
        int count = getCount(type);
        // A negative stored value is written back unchanged instead of being incremented.
        if (count >= 0) {
            count++;
        }
        MMKV.defaultMMKV().encode(key, count);
    }
    // 轮转取值
    public static int getCount(int type) {
        // -1 marks an unsupported type, separate from any stored count.
        if (type != 5 && type != 4) {
            return -1;
        }
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + type;
        // MMKV returns 0 for a key that was never written.
        int count = MMKV.defaultMMKV().decodeInt(key);
        return count;
    }
    /**
     * Returns one of the other allowed channels chosen uniformly, or null when adChannel is empty
     * or no other allowed channel is configured.
     */
    public static String pickRandomChannel(String adChannel) {
        if (AppUtils2.isNullOrEmpty(adChannel)) return null;
        List<String> channels = listOtherChannels(adChannel);
        if (channels.size() == 0) return null;
        return pickRandom(channels);
    }
    private static String pickRandom(List<String> channels) {
        // A single candidate is returned without drawing a random number.
        if (channels.size() == 1) {
            return channels.get(0);
        }

        //  产生一个区间范围内的随机数
        int rank = new Random().nextInt(channels.size());
        if (rank < channels.size()) {
            return channels.get(rank);
        }
        return null;
    }

    // 按渠道和类型从分隔字符串中轮转选择一个 id
    private static String pickRotatedId(String source, String rawIds, int adSourceType) {
        // A null or empty field returns null, so callers treat an unset channel field as "no id".
        if (AppUtils2.isNullOrEmpty(rawIds)) return null;
        String str;
        // Only fields containing the separator are split. Anything else is returned whole as a
        // single id. String.split treats its argument as a regular expression.
        if (rawIds.contains(StringDecoder.decode(new byte[]{65}, new byte[]{}))) {
            List<String> strings = Arrays.asList(rawIds.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
                // 轮转取值
            if (strings.size() > 0) {
                // Reads the stored offset but does not change it. A negative offset is clamped to
                // the first id and one past the end to the last: with three ids, offset 5 gives
                // the third and offset -2 the first.
                int offset = getRotationOffset(source, adSourceType);
                if (offset < 0) offset = 0;
                str = offset >= strings.size() ? strings.get(strings.size() - 1) : strings.get(offset);

            } else {
                str = null;
            }
        } else {
            str = rawIds;
        }
        return str;
    }

    private static int getRotationOffset(String source, int type) {
        // An empty source gives offset 0 without reading storage.
        if (AppUtils2.isNullOrEmpty(source)) return 0;
        // The key is a fixed prefix plus source plus type, for example prefix + "x" + "4" for
        // source "x" and type 4, so offsets are kept per channel and per type.
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + source + type;
        return AdConfigUtil.getInt(key);
    }

    // 轮转拉取优先级广告
    private static String pollPriorityChannel(PriorityBean bean, String key) {
        // Walks the entry's newPriority codes in order across calls, using a persisted counter
        // under key. An empty or missing list returns null.
        int priorityCount = 0;
        String channel = null;
        if (bean.getNewPriority() != null && bean.getNewPriority().length > 0) {
            // 轮转取值 轮询优先级
            priorityCount = bean.getNewPriority().length;
            int count = AdConfigUtil.getInt(key);
            // With codes {2, 1} and the counter at 0, the first call maps code 2 and stores 1, the
            // second maps code 1 and stores 2, and later calls return null while the counter stays
            // at or past the length.
            if (count < priorityCount) {
                channel = getChannelCode(bean.getNewPriority()[count]);
                // The counter advances even when the code maps to no channel. That call then
                // returns null, and the caller falls back to the weighted pick.
                count += 1;
                AdConfigUtil.putInt(key, count);
            }
        }
        return channel;
    }
    // 按类型加载并构建一条广告（优先级顺序：本地→预置→云端拼接→云端）
    public static AdInfo loadAd(String adId, int type) {

        // 预置广告
        AdInfo data = getLocalAd(type);
        // A local ad or a preset media ad returns at once and skips the cloud config entirely.
        if (data != null) return data;
        data = getMediaAd(type);
        if (data != null) return data;
        AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        // With no local or media ad and no config, nothing can be built.
        if (adConfig == null) return null;

        do {
            //是否预置兜底广告
            if (adConfig.getSwitchTo() == 1) {
                // Taken only when the config switch equals 1. If no preset platform ad can be
                // built, the cloud lookup below still runs.
                data = loadFallbackAd(type);
                if (data != null) {
                    // Replaces the source label that loadFallbackAd set with this method's own
                    // fixed label.
                    data.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return data;
                }
            }
            // 拉取云端广告
            PositionBean position = findPositionByCode(AdSdkManager.getInstance().getAdConfig().getPosition(), adId);

            if (position != null) {
                // The position's top_un flag is checked before its csj_un flag, and both come
                // before priority weighting. If the chosen builder returns null, nothing else is
                // tried for a found position.
                if (position.getTop_unEnable() > 0) {
                    data = buildTopUnAd(position, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (position.getCsj_unEnable() > 0) {
                    data = buildTopUnAd(position, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    //从不同优先开始
                    data = buildPriorityAd(position, type);
                }

            } else {
                // Without a matching position, the config-level top_un switch object is checked
                // first. If it exists, the csj_un switch is not consulted even when this type is
                // disabled in top_un.
                if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTop_unEnable() != null) {
                    UnitedEnable switchBean = AdSdkManager.getInstance().getAdConfig().getTop_unEnable();
                    if (isTypeEnabled(type, switchBean)) {
                        data = buildPlatformFallback(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                    if (isTypeEnabled(type, AdSdkManager.getInstance().getAdConfig().getCsj_unEnable())) {
                        data = buildPlatformFallback(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                // The type-level priority fallback runs only when the platform-level switches gave
                // no ad.
                if (data == null) {
                    //从不同优先开始无广告位
                    data = buildPriorityFallback(type);
                }
            }

        } while (false);

        return data;
    }
    /**
     * Returns the id of the first platform whose channel equals the given name. It returns null
     * when the config or platform list is missing or empty, or no channel matches.
     */
    public static String getPlatformId(String platform) {
        String id = null;
        do {
            if (AdSdkManager.getInstance().getAdConfig() == null || AdSdkManager.getInstance().getAdConfig().getPlatform() == null || !(AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0))
                break;
            for (PlatformBean tem : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (tem.getChannel().equals(platform)) {
                    id = tem.getId();
                    break;
                }
            }
        } while (false);
        return id;
    }

}
