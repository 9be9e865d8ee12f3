/*
 * Shows a grid of category labels in a popup and reports the tapped one. The constructor inflates
 * the layout first, which binds the grid and its click handlers, then builds the adapter from the
 * same list and attaches it, so a grid position and a list index match. A tap on a cell sends its
 * position and that label's id to the listener and closes the popup; a click on the root layout
 * only closes it.
 */
package app.call.popup;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import cn.app_dialer.library.R;

import app.callshow.dialer.bean.ShowLabelBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import listener.CategorySelectListener;

import adapter.CategoryAdapter;

/**
 * 分类标签弹窗
 * 用于展示可切换的分类标签列表
 * 
 * 使用说明:
 * 1. 需要传入分类数据列表和选择回调
 * 2. 通过GridView展示分类标签
 * 3. 点击标签后回调选中分类并关闭弹窗
 */
public class CategoryPopup extends BasePopupWindow implements AdapterView.OnItemClickListener {
    /** 分类数据列表 */
    private List<ShowLabelBean> categories;  // 标签数据列表，包含分类信息
    /** 分类选择回调接口 */
    private CategorySelectListener selectListener;  // 分类选择回调，处理分类选择事件
    /** 分类适配器 */
    private CategoryAdapter adapter;  // 分类适配器，用于展示分类列表
    /** 根容器布局 */
    private RelativeLayout rootLayout;  // 根容器布局，用于点击关闭弹窗
    /** 分类标签网格视图 */
    private GridView gridView;  // 分类标签网格视图，用于展示分类列表
    
    /** 
     * 构造分类标签弹窗实例
     * 
     * @param context 上下文对象
     * @param categories 分类数据列表
     * @param position 当前选中位置
     * @param selectListener 分类选择回调接口
     */
    public CategoryPopup(Context context, List<ShowLabelBean> categories, int position, CategorySelectListener selectListener) {
        super(context);
        // Runs before the adapter exists, so onCreateContentView skips its adapter step here and
        // only binds the views.
        setContentView(onCreateContentView());
        this.categories = categories;  // 保存分类数据列表
        this.selectListener = selectListener;  // 保存分类选择回调

        // 初始化适配器
        adapter = new CategoryAdapter(context, categories, position);  // 创建分类适配器
        // gridView was assigned by onCreateContentView above, so this is where the adapter is
        // attached during construction.
        if (gridView != null) {  // 检查网格视图是否已初始化
            gridView.setAdapter(adapter);  // 设置适配器
        }
    }


    
    /**
     * 在锚点视图下方显示弹窗
     */
    public void showBelow(View anchor) {
        showPopupWindow(anchor);
    }

    /**
     * 点击GridView项的回调
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes categories directly because the adapter was built from this same list;
        // selectListener must be non-null here.
        ShowLabelBean selectedCategory = categories.get(position);  // 获取选中的分类数据
        selectListener.onCategorySelected(position, selectedCategory.getId());  // 回调选中分类
        dismiss();  // 关闭弹窗
    }
    
    /**
     * 创建弹窗内容视图
     */
    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.pub_call_show_layout_tab_pop);  // 创建弹窗内容视图
        
        rootLayout = contentView.findViewById(R.id.categoryPopRl);  // 获取根容器布局
        gridView = contentView.findViewById(R.id.gridview);  // 获取网格视图
        
        // 设置点击监听
        rootLayout.setOnClickListener(view -> {  // 根容器点击事件
            dismiss();  // 关闭弹窗
        });
        
        gridView.setOnItemClickListener(this);  // 设置网格项点击监听
        
        if (adapter != null) {  // 检查适配器是否已初始化
            gridView.setAdapter(adapter);  // 设置适配器
        }
        
        return contentView;  // 返回内容视图
    }
}
