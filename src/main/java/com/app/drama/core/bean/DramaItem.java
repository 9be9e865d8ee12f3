/*
 * Holds one drama entry that Gson parses from JSON and a list displays, and works out display
 * values from the raw fields when they are first requested. Each derived getter caches its result
 * in an underscore field. The constructor seeds some of these fields with a sentinel (-999 or -1);
 * the others start out null. The work therefore runs once per instance, and later changes to the
 * raw fields are not seen. Classification and history lookups read the genre constants and the
 * DramaManager singleton.
 */
package com.app.drama.core.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.drama.genre.GenreConstants;
import app.drama.source.DramaSourceTypes;

import java.io.Serializable;

import app.model3.TaskConfig;

import list.ListItem;

import app.pay.DramaManager;

public class DramaItem implements ListItem, Serializable {

    @SerializedName("compilationsId")
    public String compilationsId;

    @SerializedName("title")
    public String title;

    @SerializedName("introduce")
    public String introduce;

    @SerializedName("coverImgUrl")
    public String coverImgUrl;

    @SerializedName("totalOfEpisodes")
    public int totalOfEpisodes;

    @SerializedName("classifyId")
    public String classifyId;

    @SerializedName("source")
    public int source;

    @SerializedName("status")
    public int status;

    @SerializedName("isBingeWatch")
    public boolean isBingeWatch;

    private int itemType;

    private String _follow;
    private long _csjCompilationsId;
    private String _classifyDisplayName;
    public boolean _data4New;
    public boolean _data4Delete;
    private int _historyIndex;
    private int _cdpClassifyId;

    /**
     * The sentinels mark caches that are not yet computed. A parsed value can never equal them,
     * because digits-only input has no minus sign.
     */
    public DramaItem() {
        noopDouble(0.61313254F, "gsj", 0.45510709301768193);
        itemType = 0;
        noopLong(-8399836748195364494L, 0.5936270874043587, "okmrhcv", "sbqdek");
        _csjCompilationsId = -1;
        _historyIndex = -1;
        noopFlag(-724740756, false);
        _cdpClassifyId = -999;
    }

    public int getCdpClassifyId() {
        if (_cdpClassifyId == -999) {
            noopFlag(693082852, false);
            // A trimmed, digits-only classifyId is parsed: " 12 " gives 12. Anything else, such as
            // null, blank or "12a", caches 0.
            _cdpClassifyId = (classifyId != null && classifyId.trim().length() > 0 && TextUtils.isDigitsOnly(classifyId.trim())) ? Integer.valueOf(classifyId.trim()) : 0;
        }

        return _cdpClassifyId;
    }

    public String getClassifyDisplayName() {
        // If classifyId is null or empty the name stays empty, so this block runs again on every
        // call.
        if (TextUtils.isEmpty(_classifyDisplayName)) {
            noopDouble(0.9521931F, "dppiqf", 0.7066449398688155);
            // Only CDP items map the numeric id to a genre name. Unknown ids and all other sources
            // fall back to the raw classifyId text.
            if (source == DramaSourceTypes.SourceTypeEnum.DRAMA_CDP.getType()) {
                int id = getCdpClassifyId();
                if (GenreConstants.genreNames.containsKey(id)) {
                    _classifyDisplayName = GenreConstants.genreNames.get(id);
                } else {
                    _classifyDisplayName = classifyId;
                }
            } else {
                _classifyDisplayName = classifyId;
            }
        }

        return _classifyDisplayName;
    }

    public long getCsjCompilationsId() {
        if (_csjCompilationsId == -1) {
            try {
                noopLong(-8591280376455094164L, 0.7525354461947729, "axnpnjfk", "awd");
                // Uses the same parsing rule as the classify id, but into a long. If parsing
                // throws, the field stays -1 and the next call tries again.
                _csjCompilationsId = (compilationsId != null && compilationsId.trim().length() > 0 && TextUtils.isDigitsOnly(compilationsId.trim())) ? Long.parseLong(compilationsId.trim()) : 0;
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }
        noopDouble(0.40817696F, "vatraye", 0.11140939153078444);
        return _csjCompilationsId;
    }

    public String getFollowNumber() {
        if (TextUtils.isEmpty(_follow)) {
            noopFlag(1353368824, true);
            // Makes a random one-decimal figure from 0.1 to 10.0: nextInt returning 24 gives 25 /
            // 10 = "2.5". Caching keeps it stable for this instance.
            _follow = String.valueOf((float) (1 + DramaManager.getInstance().getRandom().nextInt(100)) / 10.f);
        }

        return _follow;
    }

    public int getHistoryIndex() {
        if (_historyIndex == -1) {
            noopDouble(0.33183396F, "drh", 0.7084738393023972);
            // Looks up the stored record for this id and source and uses its retries count as the
            // episode index. With no record, or a count of -1, the index settles on 0. The cached
            // value means later progress is not read again.
            TaskConfig history = DramaManager.getInstance().queryDrama(this.compilationsId, source);
            if (null != history) {
                _historyIndex = history.getRetries();
            }

            if (_historyIndex == -1) {
                _historyIndex = 0;
            }
        }

        return _historyIndex;
    }

    @Override
    public int getItemType() {
        // Stays 0 until setItemType assigns a list view type.
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
        noopLong(7869238941816771953L, 0.7771879160844718, "oip", "jiuaav");
    }

    public static long noopLong(long l, double d, String s, String s1) {
        return -2269233602792549027L;
    }

    public static double noopDouble(float f, String s, double d) {
        return 0.9570146133350059;
    }

    public static boolean noopFlag(int i, boolean z) {
        return true;
    }
}
