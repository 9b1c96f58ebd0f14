/*
 * Spaces RecyclerView items by layout type. In a grid, each item gets half the space on both sides
 * and a full space below unless it is in the last row. In a linear list, every item but the last
 * gets the space below. Other layout managers get no offsets.
 */
package app.dialog;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.LogUtils;

public class GridSpaceDecoration extends RecyclerView.ItemDecoration {


    public int space;

    public GridSpaceDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int itemPosition = parent.getChildAdapterPosition(view);

        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            int spanCount = gridLayoutManager.getSpanCount();
            int rowNum = ceilDiv(gridLayoutManager.getItemCount(), spanCount);
            int rowNum2 = ceilDiv(itemPosition+1, spanCount);
            outRect.left = space / 2;
            outRect.right = space / 2;
            LogUtils.d("GridSpaceItemDecoration:",rowNum+"---"+rowNum2);


            outRect.left = space / 2;
            outRect.right = space / 2;
            // Example: 7 items in 3 columns make 3 rows. Position 6 lies in row ceilDiv(7, 3) = 3,
            // the last row, so it gets no bottom space.
            if (rowNum2 == rowNum) {
                return;
            }


        } else if(layoutManager instanceof LinearLayoutManager){
            if (itemPosition >= layoutManager.getItemCount() - 1) {
                return;
            }
        }else{
            return;
        }
        outRect.bottom = space;
    }

    /**
     * Rounds x / y up for non-negative x and positive y, e.g. ceilDiv(7, 3) = 3. A y of 0 throws
     * ArithmeticException.
     */
    public final int ceilDiv(int x, int y) {
        int value = x % y;
        int result = x / y;
        if (value == 0) {
            return result;
        }

        return result+1;
    }
}
