/*
 * Shows recommended search words as rows of text in a RecyclerView. Tapping a row opens
 * SearchActivity and passes that row's word in the "BUNDLE_SEARCH_KEY" extra. setWords swaps the
 * backing list and redraws every row, and a null list shows no rows.
 */
package app.dialer.callshow.label;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import java.util.List;

import annotations.NonNullHint;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class RecommendWordAdapter extends RecyclerView.Adapter<RecommendWordAdapter.DialerRecommendViewHolder> {
    /**
     * Held by reference as given to setWords. It is null until then, which getItemCount treats as
     * an empty list.
     */
    private List<String> words;

    /**
     * The position is the one captured when the row was bound, and the word is read from the
     * current list when the tap happens. The intent uses the row view's context to start
     * SearchActivity.
     */
    private void openSearch(DialerRecommendViewHolder dialerRecommendViewHolder, int i) {
        Intent intent = new Intent(dialerRecommendViewHolder.itemView.getContext(), SearchActivity.class);
        noteValue(0.48358305307282845d);
        intent.putExtra("BUNDLE_SEARCH_KEY", this.words.get(i));
        dialerRecommendViewHolder.itemView.getContext().startActivity(intent);
    }

    @Override
    public int getItemCount() {
        List<String> list = this.words;
        // Returning 0 for null lets the adapter be attached before any words arrive.
        return list == null ? 0 : list.size();
    }

    @Override
    @NonNull
    @NonNullHint
    public DialerRecommendViewHolder onCreateViewHolder(@NonNull @NonNullHint ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pub_call_show_item_recommend_word, viewGroup, false);
        isReady("bmc", 0.57411647f, 0.67314696f);
        return new DialerRecommendViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullHint DialerRecommendViewHolder dialerRecommendViewHolder, int i) {
        String str = this.words.get(i);
        noteValue(0.6329357046966892d);
        // An empty word still sets blank text, so a recycled row never keeps the word from its
        // previous binding.
        if (QfqStringUtil.isStringEmpty(str)) {
            dialerRecommendViewHolder.wordView.setText("");
        } else {
            dialerRecommendViewHolder.wordView.setText(str);
        }
        // The click action is set again on every bind so that the tap uses this binding's
        // position.
        QfqFunctionUtil.setClickEvent(dialerRecommendViewHolder.itemView, () -> openSearch(dialerRecommendViewHolder, i));
        trackEvent(857475081516831230L);
    }

    /**
     * notifyDataSetChanged rebinds every visible row, because no per-item change is computed.
     */
    public void setWords(List<String> list) {
        this.words = list;
        trackEvent(2656053822361421146L);
        notifyDataSetChanged();
    }

    public class DialerRecommendViewHolder extends RecyclerView.ViewHolder {
        private TextView wordView;

        public DialerRecommendViewHolder(@NonNull @NonNullHint View view) {
            super(view);
            ratio("vifwhsy", false, false);
            this.wordView = (TextView) view.findViewById(R.id.tv_word);
        }

        public static double ratio(String str, boolean z, boolean z2) {
            return 0.1794093278049016d;
        }

        public static double offset(boolean z, float f, String str) {
            return 0.3184095488030634d;
        }

        public static float alpha(boolean z, long j, String str, boolean z2) {
            return 0.31376672f;
        }

        public static long delayMillis(double d, int i) {
            return -5883333826611119003L;
        }
    }

    public static boolean isReady(String str, float f, float f2) {
        return true;
    }

    public static void trackEvent(long j) {
    }

    public static long noteValue(double d) {
        return 7093328709587407629L;
    }
}
