/*
 * A bottom navigation bar that shows one tab per module, tracks which tab is selected, and passes
 * selection changes on to the modules. setData reads the protruding flag and the starting index
 * from TabManager, sizes the bar, and builds each tab through createTabView and bindTabView.
 * Clicks run through switchTo into changeSelection, which deselects the old module, selects the
 * new one, restyles both tabs, notifies the listener and clears the new tab's red dot through
 * updateTabDot. Red dots and delayed badge popups are bound in bindTabDot on window focus. The
 * tabViews and badgeViews caches are keyed by tab position and shared by all of these.
 */
package ad.feed.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.util2.DisplayUtils;

import app.navigation.TabManager;
import app.navigation.TabConfig;

import app.update.TipPopup;

import app.analytics2.Registry;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

import com.drama.gatherforgood.R;

public class BottomTabBar extends LinearLayout {
    /**
     * Index of the selected tab. setData seeds it from TabManager, and changeSelection uses it to
     * find the module to deselect before it moves to the new position.
     */
    private int curPageIndex;
    private List<IQfqModule> modules;
    private OnTabSelectedListener onTabSelectedListener;
    /**
     * Holder cache keyed by position. createTabView reuses any cached holder, so a later setData
     * re-adds the same tab views for positions it has already built.
     */
    private final SparseArray<TabViewHolder> tabViews;

    private int tabHeight;
    /**
     * Created lazily in updateBadge. While it is still null, onWindowFocusChanged treats dots as
     * unbound and binds them again on every focus gain.
     */
    private SparseArray<TipPopup> badgeViews;
    /**
     * Copied from TabManager in setData. updateTabHeight uses it to choose between 72dp and 49dp.
     */
    private boolean protruding;

    /**
     * Starts true and becomes false once some module's ext sets clipChildren to false. No code
     * here sets it back to true.
     */
    private boolean clipChildren;

    public BottomTabBar(Context context) {
        this(context, null);
    }

    public BottomTabBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomTabBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BottomTabBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        curPageIndex = 0;
        modules = new ArrayList<>();
        tabViews = new SparseArray<>();
        clipChildren = true;
        // This inflated content is only a placeholder, because setData's removeAllViews drops it
        // before adding the tabs.
        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);
        // protruding is still false at this point, so the bar starts at 49dp until setData
        // recomputes the height.
        updateTabHeight();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced to an exact value and the parent's spec is ignored. For example,
        // 72dp on a density-3 screen becomes exactly 216px.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(tabHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            // Once any badge popup exists, later focus gains no longer rebind the dots.
            if (badgeViews == null) {
                // The loop is bounded by both sizes, so a holder is only looked up for positions
                // that have a module.
                for (int i = 0; i < tabViews.size() && i < modules.size(); i++) {
                    bindTabDot(i, tabViews.get(i));
                }
            }
        }
    }

    public void setData(List<IQfqModule> modules) {

        // A null or empty list leaves the existing tabs and modules untouched.
        if (modules == null || modules.isEmpty()) {
            return;
        }

        // protruding must be read before updateTabHeight, so the new height applies at the next
        // measure.
        protruding = TabManager.getInstance().isProtruding();
        curPageIndex = TabManager.getInstance().getCurrentIndex();
        updateTabHeight();

        this.modules = modules;

        removeAllViews();

        for (int i = 0; i < modules.size(); i++) {
            // Only the first module whose ext sets clipChildren to false has any effect here. It
            // turns off clipping on the parent and may set the bar's background. Tabs added
            // earlier in this loop keep the layout and binding they got while clipping was still
            // on.
            if (clipChildren) {
                Map<String, Object> ext = modules.get(i).getConfig().getExt();
                if (ext != null) {
                    Boolean clip = (Boolean) ext.get("clipChildren");
                    if (clip != null) {
                        if (!clip) {
                            clipChildren = false;
                            ((ViewGroup)getParent()).setClipChildren(false);
                            Object bgColor = ext.get("backgroundColor");
                            if (bgColor != null) {
                                setBackgroundColor(Color.parseColor(String.valueOf(bgColor)));
                            }
                        }
                    }
                }
            }
            // The starting tab is notified as selected without smooth scroll. Its statistics call
            // passes false, whereas click-driven selection passes true.
            if (curPageIndex == i) {
                IQfqModule module = modules.get(i);
                module.onModuleSelected(getContext(), true, false);
                if (Registry.getBridge().isEnabled()) {
                    module.statistics(false);
                }
            }
            // Records each module's index in its config before its tab is built.
            modules.get(i).getConfig().setTmpPos(i);
            addTab(i);
        }
    }

    /**
     * Used for click-style selection. Passing smoothScroll as true also triggers the statistics
     * call in changeSelection when statistics are enabled.
     */
    public void selectTab(int position, boolean smoothScroll) {
        changeSelection(position, smoothScroll);
    }

    /**
     * Selects a tab programmatically, always without smooth scroll, so changeSelection never sends
     * statistics on this path.
     */
    public void setCurPosition(int position) {
        changeSelection(position, false);
    }

    public int getCurPageIndex() {
        return curPageIndex;
    }

    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    /**
     * createTabView returns null for an out-of-range position, in which case nothing is added.
     */
    public void addTab(int position) {
        TabViewHolder tab = createTabView(position);
        if (tab != null) {
            bindTabView(tab, position);
            addView(tab.tabRoot);
        }
    }

    /**
     * Returns null for any position outside 0 to size-1, or when there are no modules.
     */
    public IQfqModule getModule(int position) {
        if (modules != null) {
            if (modules.size() > 0) {
                if (position < modules.size()) {
                    if (position > -1) {
                        return modules.get(position);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Does a linear search that returns the first module whose config name matches. Modules with a
     * null config are skipped.
     */
    public IQfqModule getModuleByName(String moduleName) {
        if (TextUtils.isEmpty(moduleName)) {
            return null;
        }
        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();
            if (config == null) {
                continue;
            }
            if (moduleName.equals(config.getName())) {
                return module;
            }
        }
        return null;
    }

    /**
     * Any state other than VISIBLE, such as GONE or INVISIBLE, hides the dot as GONE and first
     * cancels its running animation. Because the change goes through the ConstraintSet, a tab
     * whose root is not a ConstraintLayout is left unchanged.
     */
    public void setDotState(int position, int state) {

        TabViewHolder tab = tabViews.get(position);
        if (tab != null) {
            if (state != View.VISIBLE && tab.dotView.getAnimation() != null) {
                tab.dotView.getAnimation().cancel();
            }
            if (tab.constraints != null) {
                tab.constraints.setVisibility(tab.dotView.getId(), state != View.VISIBLE ? View.GONE : View.VISIBLE);
                tab.constraints.applyTo((ConstraintLayout) tab.tabRoot);
            }
        }
    }


    /**
     * 创建tap布局
     */
    @Nullable
    private TabViewHolder createTabView(int position) {
        if (position < 0 || position >= modules.size()) {
            return null;
        }
        QfqModuleConfig config = modules.get(position).getConfig();
        // Chooses the layout once per position: the protruding layout comes first, then the
        // clipped or no-clip layout depending on clipChildren at creation time.
        TabViewHolder holder = tabViews.get(position);
        if (holder == null) {
            View tabView;
            if (config.isProtruding()) {
                tabView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_protruding_item_tab, this, false);
            } else {
                if (clipChildren) {
                    tabView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_item_tab, this, false);
                } else {
                    tabView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
                }
            }
            holder = new TabViewHolder(tabView);
            tabViews.append(position, holder);
        }
        return holder;
    }


    /**
     * @param position 底部第几个
     */
    private void changeSelection(int position, boolean smoothScroll) {
        // The position is not range-checked here, so modules.get throws for an invalid index.
        IQfqModule tmodel = modules.get(position);
        QfqModuleConfig config = tmodel.getConfig();
        boolean statisticsEnable = Registry.getBridge().isEnabled();
        // A module with action 1 behaves like a button. It is notified with selected set to false,
        // while curPageIndex, the listener and the tab styling stay unchanged.
        if (1 == config.getAction()) {
            tmodel.onModuleSelected(getContext(), false, smoothScroll);
            if (smoothScroll && statisticsEnable) {
                tmodel.statistics(true);
            }
        } else {
            // Reselecting the current tab does nothing.
            if (curPageIndex != position) {
                // bindTabView styles a tab from module.isShowing(), so each tab is refreshed only
                // after its module has received onModuleSelected.
                modules.get(curPageIndex).onModuleSelected(getContext(), false, false);
                refreshTab(curPageIndex);
                tmodel.onModuleSelected(getContext(), true, smoothScroll);
                if (onTabSelectedListener != null) {
                    onTabSelectedListener.onTabSelected(position);
                }
                if (smoothScroll && statisticsEnable) {
                    tmodel.statistics(true);
                }
                refreshTab(position);
                // The index is updated only after both tabs are restyled. The red dot of the newly
                // selected tab is then cleared.
                curPageIndex = position;
                updateTabDot(curPageIndex, config);
            }
        }
    }

    private void refreshTab(int position) {
        TabViewHolder tab = tabViews.get(position);
        if (tab == null) {
            return;
        }
        bindTabView(tab, position);
    }

    /**
     * Binds the dot text, background, animation and shape from the TabConfig that TabManager finds
     * by the module's url and name. It then schedules the badge popup.
     */
    private void bindTabDot(int position, TabViewHolder holder) {
        QfqModuleConfig config = modules.get(position).getConfig();
        TabConfig tab = TabManager.getInstance().findTabConfig(config.getUrl(), config.getName());

        if(holder != null && holder.tabRoot != null) {
            // Z is set to minus the position, so earlier tabs draw above later ones. For example,
            // tab 0 sits at z 0 and tab 2 at z -2, which matters when oversized tabs overlap.
            holder.tabRoot.setZ(-position);
        }

        //红点
        if (tab == null || !config.isShowTabDot()) {
            return;
        }
        // subtitle and badge name a drawable and an anim resource. They are resolved by name, and
        // an id of 0 means the resource was not found.
        if (tab.icon != null) {

            holder.dotView.setText(tab.icon);

            if (holder.constraints != null) {
                holder.constraints.setVisibility(holder.dotView.getId(), View.VISIBLE);
                holder.constraints.applyTo((ConstraintLayout) holder.tabRoot);
            }

            if (!StringUtils.isEmpty(tab.subtitle)) {
                try {
                    int bgId = QfqResourceUtil.getDrawableId(getContext(), tab.subtitle);
                    if (bgId != 0) {
                        holder.dotView.setBackground(getResources().getDrawable(bgId));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                if (!StringUtils.isEmpty(tab.badge)) {
                    int animId = QfqResourceUtil.getAnimId(getContext(), tab.badge);
                    if (animId != 0) {
                        Animation anim = AnimationUtils.loadAnimation(getContext(), animId);
                        if (anim != null) {
                            holder.dotView.startAnimation(anim);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (holder.constraints != null) {
            // A highlighted dot becomes square: its height is set to 0 with ratio "h,1:1", so the
            // height follows the width. Otherwise the dot wraps its content.
            if (tab.highlighted) {
                holder.constraints.setDimensionRatio(holder.dotView.getId(), "h,1:1");
                holder.constraints.constrainHeight(holder.dotView.getId(), 0);
            } else {
                holder.constraints.setDimensionRatio(holder.dotView.getId(), "");
                holder.constraints.constrainHeight(holder.dotView.getId(), ConstraintSet.WRAP_CONTENT);
            }

            holder.constraints.applyTo((ConstraintLayout) holder.tabRoot);
        }

        if (!TextUtils.isEmpty(tab.path)) {
            // The popup is posted 500ms after binding, on the dot view's handler.
            holder.dotView.postDelayed(() -> showBadge(position, tab), 500);
        }
    }

    private void showBadge(int position, TabConfig tab) {
        updateBadge(position, tab, true);
    }

    /**
     * Keeps one popup per position. Showing reuses the cached popup. Hiding dismisses it and drops
     * it from the cache, so the next show builds a new popup with the current path text. Hiding
     * when nothing is cached still creates a popup first.
     */
    public void updateBadge(int position, TabConfig tab, boolean show) {
        TabViewHolder holder = tabViews.get(position);
        if (holder == null) {
            return;
        }

        if (badgeViews == null) {
            badgeViews = new SparseArray<>();
        }

        TipPopup badgeView = badgeViews.get(position);
        if (badgeView == null) {
            badgeView = new TipPopup(getContext(), tab.enabled)
                    .setTipText(tab.path);
            badgeViews.put(position, badgeView);
        }
        if (show) {
            badgeView.showAt(holder.tabRoot);
        } else {
            badgeView.dismiss();
            badgeViews.remove(position);
        }
    }

    /**
     * Acts only when the tab config is visible and the module shows dots. Setting the shared
     * config's icon to null stops later bindTabDot calls from showing the dot again.
     */
    private void updateTabDot(int position, QfqModuleConfig config) {
        TabConfig tab = TabManager.getInstance().findTabConfig(config.getUrl(), config.getName());

        if (tab != null && tab.visible && config.isShowTabDot()) {
            if (tab.icon != null) {
                setDotState(position, View.GONE);
                tab.icon = null;
            }
            if (!TextUtils.isEmpty(tab.path)) {
                updateBadge(position, tab, false);
            }

            if (tab.locked) {
                // Locked tabs are stored as JSON under the prefix plus the id, or plus the url
                // when the id is empty.
                String key = TextUtils.isEmpty(tab.id) ? tab.url : tab.id;
                QfqPreferencesUtil.putString(getContext(), "TAB_DOT_KEY_PREFIX_" + key,
                        QfqStringUtil.toJson(tab));
            }
        }
    }

    /**
     * Styles a tab as selected or normal from module.isShowing(). This covers the icon, tint,
     * title colour and, in no-clip mode, the sizes. It then loads the icon and reattaches click
     * listeners, replacing the earlier ones.
     */
    private void bindTabView(TabViewHolder holder, int position) {
        if (position < 0 || position >= modules.size()) {
            return;
        }
        IQfqModule module = modules.get(position);
        QfqModuleConfig moduleConfig = module.getConfig();
        String img;
        boolean useIconTint = moduleConfig.isUseIconTint();

        if (module.isShowing()) {
            img = moduleConfig.getSelectedImg();
            // The selected colour is used as a tint only when there is no selected image. In that
            // case the normal image is shown, tinted with the selected colour.
            if (useIconTint && TextUtils.isEmpty(img)) {
                holder.iconView.setImageTintList(ColorStateList.valueOf(parseColorSafe(moduleConfig.getSelectedColor())));
            } else {
                holder.iconView.setImageTintList(null);
            }
            if (TextUtils.isEmpty(img)) {
                img = moduleConfig.getNormalImg();
            }
            holder.titleView.setTextColor(parseColorSafe(moduleConfig.getSelectedColor()));
        } else {
            img = moduleConfig.getNormalImg();
            holder.iconView.setImageTintList(useIconTint
                    ? ColorStateList.valueOf(parseColorSafe(moduleConfig.getNormalColor()))
                    : null);
            holder.titleView.setTextColor(parseColorSafe(moduleConfig.getNormalColor()));

        }

        // In no-clip mode the selected tab grows to 66dp tall, with 16dip text and a 48x44dp icon.
        // Unselected tabs wrap their content, with 12dip text and a 32x32dp icon.
        if (!clipChildren) {
            ViewGroup.LayoutParams layoutParams = holder.tabRoot.getLayoutParams();
            if (module.isShowing()) {
                layoutParams.height = DisplayUtils.dpToPx(getContext(), 66f);
                holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
                if (holder.constraints != null) {
                    holder.constraints.constrainWidth(holder.iconView.getId(), DisplayUtils.dpToPx(getContext(), 48f));
                    holder.constraints.constrainHeight(holder.iconView.getId(), DisplayUtils.dpToPx(getContext(), 44f));
                }
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
                int iconWidth = DisplayUtils.dpToPx(getContext(), 32f);
                if (holder.constraints != null) {
                    holder.constraints.constrainWidth(holder.iconView.getId(), iconWidth);
                    holder.constraints.constrainHeight(holder.iconView.getId(), iconWidth);
                }
            }
            holder.tabRoot.setLayoutParams(layoutParams);
            if (holder.constraints != null) {
                holder.constraints.applyTo((ConstraintLayout) holder.tabRoot);
            }
        }

        // Falls back to icon_default_tab.
        QfqImageUtil.load(holder.iconView, img, 0, 0, 0, R.drawable.icon_default_tab);
        // Protruding tabs get a transparent background and take clicks only on the icon and the
        // title. Other tabs take clicks on the content view.
        if (moduleConfig.isProtruding()) {
            holder.tabRoot.setBackgroundColor(0);

            holder.iconView.setOnClickListener(v -> onIconClick(position, v));
            holder.titleView.setOnClickListener(v -> onTextClick(position, v));
        } else {
            if (clipChildren) {
                holder.tabRoot.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            }
            holder.contentView.setOnClickListener(v -> onContentClick(position, v));
        }

        holder.titleView.setText(moduleConfig.getTitle());
    }

    private void onIconClick(int position, View v) {
        switchTo(position);
    }

    private void onTextClick(int position, View v) {
        switchTo(position);
    }

    private void onContentClick(int position, View v) {
        switchTo(position);
    }

    private void switchTo(int position) {
        changeSelection(position, true);
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return onTabSelectedListener;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        onTabSelectedListener = listener;
    }

    private void updateTabHeight() {
        if (protruding) {
            tabHeight = DisplayUtils.dpToPx(getContext(), 72);
        } else {
            tabHeight = DisplayUtils.dpToPx(getContext(), 49);
        }
    }

    /**
     * Empty or unparsable colour strings give 0, which is fully transparent.
     */
    private int parseColorSafe(String color) {
        if (TextUtils.isEmpty(color)) {
            return 0;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    public interface OnTabSelectedListener {
        /**
         * callback when tab selected
         */
        void onTabSelected(int position);
    }

    /**
     * Finds the tab's subviews by id. The ConstraintSet exists only when the root is a
     * ConstraintLayout and is cloned from the inflated constraints, so later applyTo calls keep
     * them. Every dot and size change goes through it and is skipped when it is null.
     */
    public static class TabViewHolder {
        public View tabRoot;
        public ImageView iconView;
        public TextView titleView;
        public TextView dotView;
        public View contentView;
        public ConstraintSet constraints;

        public TabViewHolder(View rootView) {
            tabRoot = rootView;
            iconView = rootView.findViewById(R.id.iv_icon);
            titleView = rootView.findViewById(R.id.tv_name);
            contentView = rootView.findViewById(R.id.content);
            dotView = rootView.findViewById(R.id.view_dot);
            if (rootView instanceof ConstraintLayout) {
                constraints = new ConstraintSet();
                constraints.clone((ConstraintLayout) tabRoot);
            }
        }
    }
}
