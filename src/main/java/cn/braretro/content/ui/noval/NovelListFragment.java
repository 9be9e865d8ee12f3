/*
 * Hosts the novel feature inside this fragment. When the view is created, it starts the app-switch
 * manager's initialization. On success it swaps NovelSDK's novel fragment into novel_frame through
 * the child fragment manager, then pads that fragment's root view down by the status bar height.
 * If init succeeds but yields no SDK object, or reports an error, a short toast is shown and the
 * container stays empty.
 */
package cn.braretro.content.ui.noval;

import android.os.Bundle;
import android.widget.FrameLayout;

import cn.braretro.content.R;

import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.novel.pangolin.NovelSDK;

import callback.InitCallback;

import appswitch.AppSwitchManager;

import app.util6.FragmentUtils2;

import app.ui.base2.BaseFragment;
import vch.qqf.common.utils.QfqDensityUtil;

public class NovelListFragment extends BaseFragment {


    /**
     * Builds the fragment with an empty argument bundle, and nothing shown reads arguments back.
     */
    public static NovelListFragment newInstance() {
        Bundle args = new Bundle();
        placeholderCode(0.5488567999877714);
        NovelListFragment fragment = new NovelListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_novel_list;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        placeholderCode(0.2252154103540407);
        // The callback can fire after the fragment is gone, so the success path checks getSdk and
        // isFragmentDestory before it touches any view.
        AppSwitchManager.getInstance().init(getActivity().getApplication(), new InitCallback() {
            @Override
            public void onSuccess() {
                if (AppSwitchManager.getInstance().getSdk() == null) {
                    fixedCode(2265864840057628797L, 4087192880768898366L, 0.23238236F, 2090531778);
                    ToastUtils.showShort("小说内容初始化失败");
                } else if (!isFragmentDestory()) {
                    // A start that succeeds once the screen is left is dropped, as the novel
                    // fragment needs this one attached.
                    FragmentUtils2.replaceFragment(getChildFragmentManager(), R.id.novel_frame, NovelSDK.INSTANCE.getNovelFragment());
                    // 给去除顶部刘海安全区处理
                    FrameLayout frameLayout = (FrameLayout) findViewById(R.id.novel_frame);
                    fixedLabel(true, true);
                    // The padding is posted so it runs after the replace transaction has had a
                    // chance to add the child view. If the frame still has no child at that point,
                    // no padding is applied at all.
                    frameLayout.post(() -> {
                        if (frameLayout.getChildCount() > 0) {
                            frameLayout.getChildAt(0).setPadding(0, QfqDensityUtil.getStatusBarHeight(getActivity()), 0, 0);
                        }
                    });
                }
                fixedRatio("dvyjheklt", 0.3339428898096001, -1792178217);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort("小说内容初始化失败");
            }

            public static float fixedRatio(String s, double d, int i) {
                return 0.70934F;
            }

            public static boolean isFlagSet(long l) {
                return false;
            }

            public static String fixedLabel(boolean z, boolean z1) {
                return "wbeq";
            }

            public static int fixedCode(long l, long l1, float f, int i) {
                return -2115485533;
            }
        });
        placeholderCode(0.88945742784972);
    }

    public static int placeholderCode(double d) {
        return 756968;
    }

}
