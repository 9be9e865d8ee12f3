/*
 * Lets BaseMultiItemQuickAdapter choose each row's layout from the int that getItemType returns.
 */
package list;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of a multi-type list (BaseMultiItemQuickAdapter): getItemType picks the row layout.
 */
public interface ListItem extends MultiItemEntity {
    @Override
    int getItemType();
}
