/*
 * A floating card, hidden until loadLatestDrama finds a record, that shows the single most
 * recently updated record with its cover, title and the episode last watched. Tapping the positive
 * button opens the detail screen with a fixed source label and hides the card. The close button
 * sends a statistics event and hides the card. The card only appears again after a later call to
 * loadLatestDrama.
 */
package app.drama.history.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drama.gatherforgood.R;

import app.drama.detail.DramaDetailActivity;
import app.drama.feature.dao.data.store.EventRecordDao;

import java.util.List;

import app.records.EventRecord;

import app.util.unlock.UnlockMigrator;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 最近观看的剧集
 *
 */
@Deprecated
public class LatestDramaHistoryView extends FrameLayout {

  public LatestDramaHistoryView(@NonNull Context context) {
    this(context, null);
  }

  public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }

  public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inflate(context, R.layout.view_latest_drama_history, this);
    // Starts hidden so that a card with empty fields does not appear before a record is loaded.
    setVisibility(GONE);

    QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), () -> {
      onCloseClicked();
    });
  }

  private void onCloseClicked() {
    QfqStatistics.create("navigation_function")
        .params("function_desc", "closeBtn")
        .send();

    setVisibility(GONE);
  }

  private void onDramaClicked(EventRecord drama) {
    // 跳转到详情
    DramaDetailActivity.launch(drama.getTitle(), "历史播放悬浮弹窗");

    // 关闭
    setVisibility(GONE);
  }

  /**
   * 根据 id 设置文本
   */
  private void setTextById(@IdRes int viewId, CharSequence text) {
    TextView view = findViewById(viewId);
    // A layout without the given id is tolerated: the text is simply not set.
    if (view != null) {
      view.setText(text);
    }
  }

  /**
   * 加载最近观看的剧集
   */
  public void loadLatestDrama() {
    // Hiding first means an empty table leaves the card hidden, even if an earlier call had shown
    // it.
    setVisibility(GONE);

    // 查询数据库中的记录
    List<EventRecord> dramas = UnlockMigrator.getInstance().getDaoSession().getEventRecordDao()
        .queryBuilder()
        .orderDesc(EventRecordDao.Properties.updateTime)
        .limit(1)
        .list();

    // 如果有记录则显示
    // 第几集从 0 开始计数，我们使用时需要 +1
    if (dramas != null && !dramas.isEmpty()) {
      EventRecord latestDrama = dramas.get(0);

      QfqImageUtil.load((ImageView) findViewById(R.id.iv_drama_cover), latestDrama.getDetail());
      setTextById(R.id.tv_drama_title, latestDrama.getKind());
      // Following the zero-based count noted above, a retries value of 2 is shown as episode 3.
      setTextById(R.id.tv_drama_desc,
          String.format("上次观看到第%d集", latestDrama.getRetries() + 1));

      // The listener is set on each successful load and captures that load's record, so the button
      // opens the record currently displayed.
      QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive),
          () -> onDramaClicked(latestDrama));

      setVisibility(VISIBLE);
    }
  }

}
