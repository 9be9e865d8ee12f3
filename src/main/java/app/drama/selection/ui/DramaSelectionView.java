/*
 * Bottom panel for picking one episode from a list that is split into tabs of 30 entries. setData
 * keeps the list, marks some entries as enabled and builds one tab label per 30 entries.
 * showDramaSet slides the panel up and loads the tab holding the requested episode into a
 * three-column grid. Tapping an entry sends its priority to the listener and slides the panel out,
 * and the end of that animation hides the view. State shared across calls is dramaSets (the full
 * list), episodes (the slice of the current tab that backs the adapter), currentPage and
 * titleViews.
 */
package app.drama.selection.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.drama.gatherforgood.R;

import java.util.ArrayList;
import java.util.List;

import app.model2.ConfigItem;
import app.pay.MemberInfoHolder;
import annotation.NonNullHint;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaSelectionView extends FrameLayout {

    /**
     * Full list set by setData. It is held by reference, so marking an entry enabled changes the
     * caller's ConfigItem objects.
     */
    private List<ConfigItem> dramaSets;
    /**
     * Slice of dramaSets for the current tab. showPage clears and refills it, and it stays null
     * until the first showPage, so getItemCount reports 0 before then.
     */
    private List<ConfigItem> episodes;
    private RecyclerView.Adapter<DramaSetHolder> episodeAdapter;
    private RecyclerView episodeList;
    private OnDramaSetChangeListener changeListener;

    /**
     * Index of the tab whose label is drawn dark. showPage turns the old one grey before
     * switching.
     */
    private int currentPage;
    private TranslateAnimation showAnimation;
    private TranslateAnimation hideAnimation;
    private TextView[] titleViews;

    public DramaSelectionView(@NonNull Context context) {
        this(context, null);
    }

    public DramaSelectionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaSelectionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaSelectionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_drama_selection_list, this);
        // Show slides in from one full view height below to the resting place over 500 ms. Hide
        // does the reverse move.
        showAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
                , Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        showAnimation.setDuration(500);
        hideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
                , Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
        hideAnimation.setDuration(500);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A TranslateAnimation does not keep the view off-screen after it ends, so the
                // panel is set to GONE here to stay hidden.
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.view_cancel), () -> onCancelClicked());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_drama_title), () -> onTitleClicked());

        initRecyclerView();
        // A clickable root consumes taps on empty parts of the panel, so they do not reach views
        // behind it.
        setClickable(true);
    }

    private void onTitleClicked() {
        hidePanel();
    }

    private void onCancelClicked() {
        hidePanel();
    }

    private void hidePanel() {
        startAnimation(hideAnimation);
    }

    private void initRecyclerView() {
        episodeList = findViewById(R.id.recyclerView);
        episodeList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        episodeList.setAdapter(episodeAdapter = new RecyclerView.Adapter<DramaSetHolder>() {

            @NonNull
            @NonNullHint
            @Override
            public DramaSetHolder onCreateViewHolder(@NonNull @NonNullHint ViewGroup parent, int viewType) {
                return new DramaSetHolder(LayoutInflater.from(getContext())
                        .inflate(R.layout.view_drama_selection_list_2_drama_set_item, parent, false));
            }

            @Override
            public int getItemCount() {
                return episodes == null ? 0 : episodes.size();
            }

            @Override
            public void onBindViewHolder(@NonNull @NonNullHint DramaSetHolder holder, int position) {
                // Skips binding when the adapter asks for a position past the current slice.
                if (episodes.size() <= position) {
                    return;
                }

                ConfigItem dramaSet = episodes.get(position);
                // The item's title field is passed as the image source, with a 4 dp value
                // converted to pixels for the current screen.
                QfqImageUtil.load(holder.getCoverView(), dramaSet.title, 0, 0,
                        QfqDensityUtil.dip2px(holder.itemView.getContext(), 4));
                holder.getTitleView().setText(String.format("第%d集", dramaSet.priority));
                // The block overlay shows only for entries whose enabled flag is still false.
                // setData and markItemsRange set that flag.
                holder.getBlockView().setVisibility(dramaSet.enabled ? GONE : VISIBLE);

                // The click handler is re-bound on every bind, so a recycled holder always reports
                // the entry it currently shows.
                QfqFunctionUtil.setClickEvent(holder.itemView, () -> onDramaClick(dramaSet));
            }

            private void onDramaClick(ConfigItem dramaSet) {
                if (changeListener != null) {
                    // Reports the entry's priority, which is the episode number shown in its
                    // label, not its grid position.
                    changeListener.onChange(dramaSet.priority);
                }
                hidePanel();
            }
        });
    }

    /**
     * Recolours the tab labels, then copies dramaSets[page*30, min((page+1)*30, size)) into
     * episodes. With 75 entries, page 2 gives entries 60 to 74, which is 15 items. titleViews must
     * already be built by setData, and page*30 must not exceed the list size, or subList throws.
     */
    private void showPage(int page, int selectedPos) {
        titleViews[currentPage].setTextColor(Color.parseColor("#979797"));
        currentPage = page;
        titleViews[page].setTextColor(Color.parseColor("#222222"));

        if (episodes == null) {
            episodes = new ArrayList<>();
        }

        episodes.clear();
        int e = (page + 1) * 30;
        if (e > dramaSets.size()) {
            e = dramaSets.size();
        }
        List<ConfigItem> itemList = dramaSets.subList(page * 30, e);
        episodes.addAll(itemList);
        episodeAdapter.notifyDataSetChanged();

        // selectedPos is clamped to at least 0 and below e before scrolling the grid.
        if (selectedPos < 0) {
            selectedPos = 0;
        } else if (selectedPos >= e) {
            selectedPos = e - 1;
        }

        episodeList.scrollToPosition(selectedPos);
    }

    /**
     * Tapping the tab already shown does nothing. Any other tab opens scrolled to its first item.
     */
    private void onPageSelected(int index) {
        if (currentPage == index) {
            return;
        }
        showPage(index, 0);
    }

    /**
     * forAllDo passes each element's position and value. Only the value is used, as an index into
     * dramaSets.
     */
    private void markSelectedItem(int index, Integer position) {
        markItemSelected(position);
    }

    /**
     * Sets enabled only for indices greater than 0 and below the list size. Any other index is
     * ignored.
     */
    private void markItemSelected(int index) {
        if (index > 0 && index < dramaSets.size()) {
            dramaSets.get(index).enabled = true;
        }
    }

    public void setData(List<ConfigItem> items, List<Integer> selectedList) {
        dramaSets = items;
        currentPage = 0;

        if (selectedList != null && selectedList.size() > 0) {
            CollectionUtils.forAllDo(selectedList, (i, index) -> markSelectedItem(i, index));
        }

        // 每 30 集一个分页标签
        int pageCount = (dramaSets.size() / 30) + ((dramaSets.size() % 30) > 0 ? 1 : 0);
        // With 75 entries, pageCount is 75/30 = 2 plus 1 for the remainder of 15, which gives 3
        // tabs.
        titleViews = new TextView[pageCount];
        LinearLayout top = findViewById(R.id.ll_drama_label_layout);
        // Old tabs are removed so that calling setData again does not stack a second set of
        // labels.
        top.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < pageCount; i++) {
            try {
                View view = inflate(getContext(), R.layout.view_drama_selection_list_2_drama_set_title, null);
                titleViews[i] = view.findViewById(cn.widget.sdk.R.id.tv_title);

                int e = (i + 1) * 30;
                // Labels are 1-based and the last one is cut at the list size. With 75 entries,
                // tab 2 reads 61-75.
                titleViews[i].setText(String.format("%d-%d", i * 30 + 1, e > dramaSets.size() ? dramaSets.size() : e));

                // The lambda needs an effectively final copy of the loop index.
                int finalI = i;
                QfqFunctionUtil.setClickEvent(titleViews[i], () -> onPageSelected(finalI));
                top.addView(view, params);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Enables the entries from start up to end, with end capped at the list size. When
     * MemberInfoHolder reports a valid cache, the range becomes the whole list. Does nothing
     * before setData.
     */
    public void markItemsRange(int start, int end) {
        if (dramaSets == null) {
            return;
        }

        if (end > dramaSets.size()) {
            end = dramaSets.size();
        }

        if(MemberInfoHolder.getInstance().isCacheValid()){
            start = 0;
            end = dramaSets.size();
        }

        for (int i = start; i < end; i++) {
            markItemSelected(i);
        }
    }

    public void setonChangeDramaSetListener(OnDramaSetChangeListener listener) {
        changeListener = listener;
    }

    /**
     * set is a 1-based episode number. For set 45, pageNum is (44)/30 = 1 and the scroll target is
     * 45 - 30 - 1 = 14, which is the 15th cell of the second tab. Returns without showing anything
     * when no list has been set.
     */
    public void showDramaSet(String bookName, int set) {
        if (CollectionUtils.isEmpty(dramaSets)) {
            return;
        }

        TextView titleView = findViewById(R.id.tv_drama_selection_title);
        titleView.setText(String.format("合集·《%s》第%d集", bookName, set));
        setVisibility(VISIBLE);

        startAnimation(showAnimation);
        int pageNum = (set - 1) / 30;
        showPage(pageNum, set - 30 * pageNum - 1);
        currentPage = pageNum;
    }

    /**
     * Caches the title, cover and block-overlay views of one grid cell, so bind does not look them
     * up again.
     */
    public class DramaSetHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ImageView coverView;
        private ImageView blockView;

        public DramaSetHolder(@NonNull @NonNullHint View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_drama_title);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
            blockView = itemView.findViewById(R.id.iv_block);
        }

        public TextView getTitleView() {
            return titleView;
        }

        public ImageView getBlockView() {
            return blockView;
        }

        public ImageView getCoverView() {
            return coverView;
        }
    }

    /**
     * Receives the priority of the tapped entry just before the panel starts hiding.
     */
    public interface OnDramaSetChangeListener {
        void onChange(int set);
    }
}
