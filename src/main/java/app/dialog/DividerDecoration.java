/*
 * Adds spacing around RecyclerView items and paints a filled bar in that spacing when a color is
 * set. getItemOffsets reserves the same four offsets for every item except the one at the last
 * adapter position. onDraw then picks a drawing routine from the layout manager: bars below
 * children of a vertical linear list, bars to the left of children of a horizontal one, and
 * nothing for grids. The fields are public and read on every pass, so changing them takes effect
 * on the next layout or draw.
 */
package app.dialog;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Zero means no bar is drawn. setColor is the only method that also updates the paint, so
     * assigning this field directly leaves the paint's color unchanged.
     */
    public int color = 0;
    public int top, left, right, bottom;
    public Paint paint;

    /**
     * Arguments come in the order left, right, top, bottom, which differs from the field
     * declaration order.
     */
    public DividerDecoration(int left,int right, int top,  int bottom) {
        this.top = top;
        this.left = left;
        this.right = right;
        this.bottom = bottom;
        paint = new Paint();
    }

    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The view for which parent.getChildAdapterPosition(view) equals state.getItemCount() - 1 keeps zero offsets; every other
        // view gets all four configured offsets.
        if (parent.getChildAdapterPosition(view) != state.getItemCount() - 1) {
            outRect.left = left;
            outRect.right = right;
            outRect.top = top;
            outRect.bottom = bottom;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // A color of 0 (fully transparent) skips all drawing, and that is the state until setColor
        // is called with a non-zero value.
        if (color == 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // 网格布局不绘制分割线
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int orientation = linearLayoutManager.getOrientation();
            // The routine is named for the bar's direction, not the list's: a horizontal list gets
            // vertical bars between columns, and any other orientation gets horizontal bars under
            // rows.
            switch (orientation) {
                case LinearLayoutManager.HORIZONTAL:
                    drawVertical(c, parent);
                    break;
                default:
                    drawHorizontal(c, parent);
                    break;
            }
        }

    }

    /**
     * Draws a bar `bottom` px tall under each child, spanning its width including margins. The
     * child whose adapter position equals getItemCount() - 1 is skipped.
     */
    public final void drawHorizontal(Canvas c, RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) != linearLayoutManager.getItemCount() - 1) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                int mTop = child.getBottom() + layoutParams.bottomMargin;
                int mBottom = mTop + bottom;
                int mLeft = child.getLeft() - layoutParams.leftMargin;
                int mRight = child.getRight() + layoutParams.rightMargin;
                c.drawRect(mLeft, mTop, mRight, mBottom, paint);
            }
        }
    }

    public final void drawVertical(Canvas c, RecyclerView parent) {
        //获取布局管理
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();

        // Each bar sits left of its child: it starts left px beyond the child's left margin and is
        // right px wide. Example: child left 100, leftMargin 0, left 10 and right 2 give a bar
        // from x 90 to 92.
        for (int i = 0; i < parent.getChildCount(); i++) {
            //获取所有item
            View child = parent.getChildAt(i);
            Object tag = child.getTag();
            // The tag is unboxed as an int, so every child must carry an Integer tag; a tag of 0
            // marks a child that gets no bar.
            if ((int) tag == 0) {
                continue;
            }
            //获取item特定的LayoutParams
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            //计算上下坐标
            int mTop = child.getTop() - layoutParams.topMargin;
            int mBottom = child.getBottom() + layoutParams.bottomMargin;
            //计算左右坐标
            int mLeft = child.getLeft() - layoutParams.leftMargin - left;
            int mRight = mLeft + right;
            //绘制线条,这里没有使用ColorDrawable,而是喜欢直接画
            c.drawRect(mLeft, mTop, mRight, mBottom, paint);
        }
    }

}
