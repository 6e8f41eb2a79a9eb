/*
 * Adds spacing around RecyclerView items. Per-item offsets for grid, staggered grid and linear
 * layouts are worked out from a gap size, an outer edge size and a start position. Positions below
 * sPosition fall outside the regular gap rules, which lets leading items go without spacing.
 */
package com.zaltabex.module_home.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * After construction, space and edgeSpace hold the values returned by ScreenUtil.dip2px, while
     * sPosition stays an adapter position.
     */
    private int space = 0;
    private int edgeSpace = 0;
    private int sPosition=0;

    public RecyclerViewItemDecoration(Context context, int space ,int edgeSpace,int sPosition) {
        this.space = ScreenUtil.dip2px(context,space);
        this.edgeSpace = ScreenUtil.dip2px(context,edgeSpace);
        this.sPosition = sPosition;
    }

    @Override
    public void getItemOffsets( Rect outRect,  View view,  RecyclerView parent,  RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int itemPosition = parent.getChildAdapterPosition(view);
        // GridLayoutManager extends LinearLayoutManager, so this check must come before the linear
        // branch or grids would get linear offsets. The column is counted from sPosition: with
        // sPosition 0 and 2 spans, position 5 is column 1.
        if (parent.getLayoutManager() instanceof GridLayoutManager) {//grid布局

            GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
            getGridItemOffsets(outRect, itemPosition, (itemPosition-sPosition) % gridLayoutManager.getSpanCount(), gridLayoutManager);

        }else  if(parent.getLayoutManager() instanceof StaggeredGridLayoutManager){//瀑布布局

            StaggeredGridLayoutManager layoutManager= (StaggeredGridLayoutManager) parent.getLayoutManager();
            // In a staggered grid an item's column depends on layout rather than on its position,
            // so the span index is read from its layout params.
            int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            getGridItemOffsets(outRect,itemPosition, spanIndex, layoutManager);

        }else  if(parent.getLayoutManager() instanceof LinearLayoutManager){//线性布局

            LinearLayoutManager linearLayoutManager
                    = (LinearLayoutManager) parent.getLayoutManager();
            if(linearLayoutManager.getOrientation()== LinearLayoutManager.VERTICAL){//垂直方向
                if(itemPosition>=sPosition){//默认为0，可跳过前sPosition个
                    outRect.bottom = space/2;
                    outRect.top = space/2;
                }

                // The item at sPosition gets space plus edgeSpace on top, and the last item gets
                // the same at the bottom. If one item is both, only the first-item branch applies.
                if (itemPosition == sPosition) {  // 如果是第一个item(默认为0)
                    outRect.top = space + edgeSpace;
                    outRect.bottom = space/2;
                }else if (itemPosition == state.getItemCount() - 1) { //  如果是最后一个
                    outRect.bottom = space + edgeSpace;
                    outRect.top = space/2;
                }

            }else if(linearLayoutManager.getOrientation()== LinearLayoutManager.HORIZONTAL){//水平方向

                if(itemPosition>=sPosition){//默认为0，可跳过前sPosition个
                    outRect.left = space/2;
                    outRect.right = space/2;
                }

                if (itemPosition == sPosition) {  // 如果是第一个item(默认为0)
                    outRect.left = space + edgeSpace;
                    outRect.right = space/2;
                }else if (itemPosition == state.getItemCount() - 1) { //  如果是最后一个
                    outRect.left = space/2;
                    outRect.right = space + edgeSpace;
                }
            }
        }
    }

    /**
     * Splits space so the outer edges get a full gap and each inner gap adds up to one gap. With
     * space 30 px and 2 spans, column 0 gets left 30 and right 15, and column 1 gets left 15 and
     * right 30. Every item from sPosition on gets bottom edgeSpace. The first spanCount items from
     * sPosition, plus any before it, also get top edgeSpace.
     */
    private void getGridItemOffsets(Rect outRect, int itemPosition, int column, RecyclerView.LayoutManager layoutManager){
        int spanCount = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        if(itemPosition>=sPosition) {//默认为0，可跳过前sPosition个
            outRect.left =  space * (spanCount - column) / spanCount;
            outRect.right =  space * (column+1) / spanCount;
            outRect.bottom = edgeSpace;
        }
        if(itemPosition < sPosition+spanCount) {//第一行设置顶部间距
            outRect.top = edgeSpace;
        }
    }

}
