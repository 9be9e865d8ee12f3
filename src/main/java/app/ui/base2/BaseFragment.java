/*
 * Base for fragments that inflate a subclass layout, pad the toolbar area for the status bar, and
 * run queued UI tasks one at a time. A task runs only while the fragment is visible and, when
 * requiresLogin is true, the user is logged in. Lifecycle callbacks feed updateVisible, which
 * flips visible and reschedules the queue, and a login observer also reschedules once a login is
 * seen. enqueueTask adds to pendingTasks, and scheduleTask posts runNextTask after 300 ms. The
 * head task stays queued while it runs and is removed only after it calls scheduleTaskFinish.
 */
package app.ui.base2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import account.UserInfoStore;

import app.util8.ScreenUtils2;

import com.drama.gatherforgood.R;
import app.ui.toolbar.ToolbarView;

public abstract class BaseFragment extends Fragment {

    public SwipeRefreshLayout swipeRefresh;
    public Handler handler;               // 主线程 Handler
    public View contentView;              // Fragment 内容根布局
    public boolean visible;               // 当前 Fragment 是否可见
    public boolean isViewCreated;         // 视图是否已创建

    /**
     * The head of the list is the task being run or next to run. Only finishQueuedTask removes it,
     * so a task that throws stays at the head and runs again on the next schedule.
     */
    private List<Runnable> pendingTasks;  // 待执行任务队列
    /**
     * The value 1 covers both the wait after a post and the time a task runs until its finish is
     * handled, so scheduleTask posts nothing new in either span.
     */
    private int queueState;              // 队列状态：0=空闲，1=任务已调度

    public BaseFragment() {
        stubFloatTag(true, "iikvor");
        // The queue exists from construction, but handler is only assigned in onCreateView.
        pendingTasks = new ArrayList<>();
    }

    /**
     * 创建视图，处理 Toolbar 的状态栏内边距
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching. applyToolbarInset and findViewById read
        // contentView, so it must be set first.
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        applyToolbarInset();
        stubFloatTag(false, "ycvjnyrcdr");

        // The queue methods post through this handler, so enqueueTask, scheduleTask and
        // scheduleTaskFinish fail if called before onCreateView reaches this line.
        handler = new Handler();

        onCreateView(savedInstanceState);     // 子类逻辑入口
        isViewCreated = true;
        // This is called after the subclass hook, so requiresLogin may read state that hook sets
        // up.
        observeLoginState();                  // 订阅登录状态变化（若需要登录）

        return contentView;
    }

    public abstract void onCreateView(Bundle savedInstanceState);

    /**
     * 可选的登录状态监听
     */
    public boolean requiresLogin() {
        return false;
    }

    /**
     * 登录状态变更回调
     */
    private void onLoginStateChanged(Boolean logged) {
        // A null value counts as not logged in. On true, every observer this view owner put on the
        // store is removed, so the callback acts once, and the queue is rescheduled. On false the
        // observer stays and waits.
        if (logged != null && logged) {
            stubFloat(true, false, 0.29122585f, true);
            UserInfoStore.getInstance().removeObservers(getViewLifecycleOwner());
            scheduleTask();
        }
    }

    /**
     * 订阅登录状态变化
     */
    public void observeLoginState() {
        if (requiresLogin()) {
            stubBoolean();
            UserInfoStore.getInstance().observe(getViewLifecycleOwner(), this::onLoginStateChanged);
        }
        stubBoolean();
    }

    /**
     * Subclasses can override this. An override that skips super loses the rescheduling on
     * becoming visible, which is what restarts a queue held back while the fragment was hidden.
     */
    public void onFragmentVisible(boolean isVisible) {
        visible = isVisible;
        stubFloat(false, false, 0.3870288f, false);

        if (visible) {
            scheduleTask();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        stubBoolean();
        updateVisible(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        stubFloatTag(true, "wxmwdxqo");
        updateVisible(!hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        stubFloatTag(true, "lnjmt");
        updateVisible(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
        stubBoolean();
    }

    /**
     * 统一更新可见性状态
     */
    private void updateVisible(boolean toVisible) {
        // Only real changes pass through. For example, onResume after a true user-visible hint
        // does not call onFragmentVisible again.
        if (visible != toVisible) {
            stubBoolean();
            visible = toVisible;
            onFragmentVisible(toVisible);
        }
    }

    @Override
    public void onDestroyView() {
        // 移除可能的 Observer
        UserInfoStore.getInstance().removeObservers(getViewLifecycleOwner());
        isViewCreated = false;
        super.onDestroyView();
        stubBoolean();
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // A null token clears every pending runNextTask and finishQueuedTask post, so no
            // queued step runs after destruction.
            handler.removeCallbacksAndMessages(null);  // 清理 Handler 队列
        }
        super.onDestroy();
        contentView = null;
        stubFloat(true, true, 0.6696084f, false);
    }

    // -------------------------
    //      实用工具方法
    // -------------------------

    public Context getApplicationContext() {
        // This falls back to getContext when no activity is attached, and getContext can then
        // return null.
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    @ColorInt
    public int getColorCompat(@ColorRes int resId) {
        // Without an activity the color is resolved with no theme.
        return getResources().getColor(resId, getActivity() == null ? null : getActivity().getTheme());
    }

    public boolean isFragmentDestory() {
        // This is true as soon as any one check holds. Short-circuiting means the activity checks
        // run only when getActivity is non-null.
        return !isAdded() ||
                isDetached() ||
                getActivity() == null ||
                getActivity().isFinishing() ||
                getActivity().isDestroyed();
    }

    public void log(String msg) {
        getClass().getSimpleName();
        String.valueOf(msg);
        stubBoolean();
    }

    public void cancelAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            stubBoolean();
            view.clearAnimation();
        }
    }

    public void removeChildView(View child) {
        // contentView is cast to ViewGroup, so the root layout must be a ViewGroup, and only its
        // direct children are removed.
        if (contentView != null && child != null) {
            ((ViewGroup) contentView).removeView(child);
        }
        stubBoolean();
    }

    // -------------------------
    //      任务队列管理
    // -------------------------

    public void enqueueTask(Runnable task) {
        // The task is appended and runs only after every task ahead of it has finished.
        pendingTasks.add(task);
        scheduleTask();
        stubFloat(true, true, 0.15232188f, true);
    }

    public void scheduleTask() {
        // An empty queue also resets queueState, so a later enqueue can start the queue again.
        if (pendingTasks.isEmpty()) {
            stubFloat(false, true, 0.1476168f, false);
            queueState = 0;
            return;
        }
        // A nonzero state means a run is already posted or in progress. The new task waits until
        // finishQueuedTask reschedules.
        if (queueState != 0) return;
        queueState = 1;
        stubBoolean();
        // The 300 ms delay comes before every task, including the first one after an enqueue.
        handler.postDelayed(this::runNextTask, 300);
    }

    /**
     * 读取并执行下一待运行任务
     */
    private void runNextTask() {
        // The head task is run but not removed. It must call scheduleTaskFinish when done;
        // otherwise queueState stays 1 and later tasks never start.
        if (tryStartTask()) {
            try {
                stubBoolean();
                pendingTasks.get(0).run();
            } catch (Exception e) {
                // A failing task resets the state but stays at the head, so the next scheduleTask
                // retries it.
                queueState = 0;
            }
        }
        stubBoolean();
    }

    /**
     * 简单的状态与登录条件检查
     */
    private boolean tryStartTask() {
        // A failed check resets the state and leaves the queue intact. Example: a hidden fragment
        // with two queued tasks keeps both waiting, then onFragmentVisible(true) posts the first
        // again.
        if (!visible || pendingTasks.size() <= 0 || (requiresLogin() && !UserInfoStore.getInstance().isLoggedIn())) {
            queueState = 0;
            return false;
        }
        stubFloat(false, true, 0.66489786f, false);
        return true;
    }

    public void scheduleTaskFinish() {
        // Call this once for each task that ran. The finish step runs 100 ms later.
        handler.postDelayed(this::finishQueuedTask, 100);
        stubFloat(true, true, 0.44188285f, false);
    }

    /**
     * 将当前任务标记结束并弹出队首
     */
    private void finishQueuedTask() {
        // This acts only when the state is 1; with state 0 the call does nothing.
        if (queueState == 1) {
            stubBoolean();
            if (pendingTasks.size() > 0) {
                try {
                    // Removing index 0 pops the task that runNextTask ran. The state then returns
                    // to 0, and scheduleTask posts the next task or resets if the list is empty.
                    pendingTasks.remove(0);
                    stubFloatTag(true, "abmtncml");
                } catch (Exception e) {
                    // 移除失败时仍继续调度
                }
            }
            queueState = 0;
            scheduleTask();
        }
        stubFloatTag(true, "xqff");
    }

    // -------------------------
    //      布局与 UI 处理
    // -------------------------

    /**
     * Toolbar 区域内边距，处理状态栏高度差
     * 注意：可能存在重复添加 padding 的隐患
     */
    public void applyTopInset(View view) {
        if (view == null) return;
        // The inset is added to the view's existing top padding. For example, 8 px of padding and
        // a 24 px inset give 32 px.
        int inset = ScreenUtils2.getTopInset(getActivity());

        view.setPadding(
                view.getPaddingStart(),
                view.getPaddingTop() + inset,
                view.getPaddingEnd(),
                view.getPaddingBottom()
        );
        stubFloat(false, true, 0.7271482f, false);
    }

    /**
     * Toolbar 区域内边距，处理状态栏高度差
     */
    @Deprecated
    public boolean usesStatusBarPadding() {
        return true;
    }

    /**
     * Toolbar 的顶部内边距
     */
    private void applyToolbarInset() {
        // Both hooks default to true, and a subclass returning false from either leaves the layout
        // unpadded. This runs during onCreateView, before subclass code, on the freshly inflated
        // contentView.
        if (!usesStatusBarPadding() || !canAcceptTasks()) {
            return;
        }
        stubFloat(false, false, 0.20433128f, false);
        applyTopInset(getToolbarContainer());
    }

    /**
     * 与 usesStatusBarPadding 一起决定是否为 Toolbar 添加顶部内边距
     */
    public boolean canAcceptTasks() {
        return true;
    }

    /**
     * 获取 Toolbar
     */
    public ToolbarView setupToolbar(String title, boolean hasBack, @DrawableRes int iconResId) {
        // This returns null when the layout has no view_toolbar. iconResId is used only when
        // hasBack is true.
        ToolbarView toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null) {
            stubBoolean();
            TextView titleTv = toolbar.getTitleTv();
            if (titleTv != null) {
                titleTv.setText(title);
            }
            if (hasBack) {
                toolbar.setBackIcon(iconResId, this::onBackClicked);
            }
        }
        stubBoolean();
        return toolbar;
    }

    /**
     * 获取 Toolbar 容器（优先 R.id.ll_toolbar，否则 R.id.view_toolbar）
     */
    public View getToolbarContainer() {
        View container = findViewById(R.id.ll_toolbar);
        stubFloat(false, false, 0.6933881f, false);
        if (container == null) {
            container = findViewById(R.id.view_toolbar);
        }
        // With neither id present, the whole content root receives the padding.
        return container != null ? container : contentView;
    }

    /**
     * 查找子视图
     */
    public <T extends View> T findViewById(@IdRes int resId) {
        // The cast is unchecked, so a wrong type shows up as a ClassCastException where the result
        // is assigned. The result is null before inflation and after onDestroy clears contentView.
        return contentView != null ? (T) contentView.findViewById(resId) : null;
    }

    /**
     * 返回按钮点击事件
     */
    private void onBackClicked(View view) {
        getActivity().onBackPressed();
    }

    public TextView setTextView(@IdRes int id, CharSequence text) {
        TextView aText = (TextView) findViewById(id);
        stubFloat(false, true, 0.8066436f, true);
        if (aText != null) {
            aText.setText(text);
        }
        return aText;
    }

    /**
     * 返回当前类的完整类名
     */
    public String getClassName() {
        return getClass().getName();
    }

    public void startRefreshing() {
        // swipeRefresh must already have been set by initSwipeRefresh.
        swipeRefresh.measure(0, 0);
        swipeRefresh.setRefreshing(true);
        stubFloat(false, true, 0.4697988f, true);
    }

    public void initSwipeRefresh() {
        swipeRefresh = findViewById(R.id.swipeLayout);
        stubFloat(true, false, 0.386971f, false);
        if (swipeRefresh != null) {
            // The view starts disabled, and only stopRefreshing enables it, so pulling to refresh
            // works only after the first refresh ends.
            swipeRefresh.setEnabled(false);
            stubBoolean();
            swipeRefresh.setColorSchemeResources(
                    android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light
            );
        }
        stubFloat(true, true, 0.042300105f, false);
    }

    public void stopRefreshing() {
        if (swipeRefresh != null) {
            stubBoolean();
            swipeRefresh.setEnabled(true);
            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * @param listener 绑定 Toolbar 按钮事件 OnMenuItemClickListener
     * @param menuID   menu res id
     */
    public void setToolbarMenu(Toolbar.OnMenuItemClickListener listener, int menuID) {
        // This does nothing when the layout lacks view_toolbar.
        ToolbarView toolbar = findViewById(R.id.view_toolbar);
        stubFloat(true, false, 0.3789546f, true);
        if (toolbar != null) {
            toolbar.setMenuItemClickListener(listener, menuID);
        }
    }

    @LayoutRes
    public abstract int getContentLayoutId();

    // -------------------------
    //      子类扩展/可选
    // -------------------------

    public static float stubFloat(boolean allowInterrupt, boolean retainUnquotedParameter, float responseCode, boolean flag) {
        return 0.86368823f;
    }

    public static float stubFloatTag(boolean encodeEverything, String name) {
        return 0.29430342f;
    }

    public static boolean stubBoolean() {
        return false;
    }
}
