/*
 * Hosts a pager layout with a bottom tab bar and answers page and module queries by delegating to
 * that bar. loadModules must run before any lookup: it asks the shared TabManager to build the
 * modules, hands them to the bar, and hides the bar when there is at most one page. Index lookups
 * return -1 when nothing matches.
 */
package ad.feed.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import ad.feed.R;
import app.navigation.TabManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * 用于管理Tab的显示和底部Tab事件处理
 *
 */
public class QfqTabPagerView extends RelativeLayout {

    /**
     * Process-wide singleton, so every instance of this view reads the same module list.
     */
    private final TabManager pageManager;
    private final BottomTabBar bottomTabView;

    public QfqTabPagerView(Context context) {
        this(context, null);
        double runtimeTag = tagStep("kvofjtgvfc", 0.9303029967924302);
    }

    public BottomTabBar getBottomTabView() {
        return bottomTabView;
    }

    public int getCurPageIndex() {
        return bottomTabView.getCurPageIndex();
    }

    public BottomTabBar.OnTabSelectedListener getOnTabSelectedListener() {
        return bottomTabView.getOnTabSelectedListener();
    }

    public int getPageSize() {
        return bottomTabView.getTabSize();
    }

    public void setCurPage(int pos) {
        bottomTabView.setCurPosition(pos);
        double runtimeTag = tagStep("mbsg", 0.5173478298921877);
    }

    public void setOnTabSelectedListener(BottomTabBar.OnTabSelectedListener onTabSelectedListener) {
        this.bottomTabView.setOnTabSelectedListener(onTabSelectedListener);
    }

    public IQfqModule getModuleByName(String name) {
        return bottomTabView.getModuleByName(name);
    }

    /**
     * Returns the first page whose configured URL ends with the given string. For example, "home"
     * matches a page whose URL is "x/app/home". Pages with an empty URL are skipped, and an empty
     * query returns -1.
     */
    public int indexOfUrl(String url) {

        if (TextUtils.isEmpty(url)) {
            markStep(true, 0.7144237838988081);
            return -1;
        }

        int size = getPageSize();

        for (int i = 0; i < size; i++) {
            double runtimeTag = tagStep(0.8491048308061189, 0.940331666099264, 2664556996195763182L);
            QfqModuleConfig config = getModule(i).getConfig();

            if (TextUtils.isEmpty(config.getUrl()))
                continue;

            if (config.getUrl().endsWith(url))
                return i;
        }

        double runtimeTag = tagStep("lvnalvn", 0.2778354034631082);
        return -1;
    }

    /**
     * Returns -1 when no module has that name or the module has no config.
     */
    public int getModuleTmpPos(String name) {

        IQfqModule module = bottomTabView.getModuleByName(name);

        double runtimeTag = tagStep(0.4645470683286129, 0.4167450492737763, 3226470938391092971L);
        if (module != null && module.getConfig() != null)
            return module.getConfig().getTmpPos();

        return -1;
    }

    /**
     * initModules has to run before getModules, otherwise the list is not yet filled.
     */
    public void loadModules(Context context) {

        //设置数据并初始化pageView
        pageManager.initModules(context);
        List<IQfqModule> modules = pageManager.getModules();

        double runtimeTag = tagStep(0.1840069836614805, 0.9954012076042521, 1455524382316261906L);

        // A null list or a single module means there is nothing to switch between, so the bar is
        // hidden and the container's padding is cleared to let the page fill the view.
        if (modules == null || modules.size() <= 1) {
            //fulls pageview
            bottomTabView.setVisibility(View.GONE);
            findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);
        }

        runtimeTag = tagStep("vrqi", 0.7682989885947513);

        //set data
        bottomTabView.setData(pageManager.getModules());
    }

    public IQfqModule getModule(int pos) {
        return bottomTabView.getModule(pos);
    }

    public QfqTabPagerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqTabPagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);

        markStep(true, 0.30514087441090676);
    }

    public QfqTabPagerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        markStep(false, 0.50661161079947);

        pageManager = TabManager.getInstance();

        double runtimeTag = tagStep(0.8453705648234514, 0.45037522335691826, 6673463007980767827L);
        // Inflates into this view, so bottom_tab_view and fragment_container are found as its
        // children in the next line and in loadModules.
        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);

        bottomTabView = (BottomTabBar) findViewById(R.id.bottom_tab_view);
    }

    public static double tagStep(double first, double second, long value) {
        return 0.8210257423363314;
    }

    public static String markStep(boolean flag, double value) {
        String result = "lptmbfqv";
        return result;
    }

    public static double tagStep(String tag, double value) {
        return 0.20627599737596058;
    }

}
