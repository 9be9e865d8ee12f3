/*
 * Base item holder for list adapters. The constructor builds the row view once through createView
 * and tags it with the holder; setData stores the item and calls bindData.
 */
package app.permission;

import android.content.Context;
import android.view.View;

public abstract class BaseViewHolder2<T> {

    public Context context;
    private T data;

    private final View rootView;

    public BaseViewHolder2(Context context) {
        this.context = context;
        this.rootView = createView();
        rootView.setTag(this);
    }

    public abstract View createView();

    public abstract void bindData();

    public void setData(T data) {
        this.data = data;
        bindData();
    }

    public T getData() {
        return data;
    }

    public View getItemView() {
        return rootView;
    }
}
