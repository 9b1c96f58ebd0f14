/*
 * An EditText for use inside a scrolling parent: once a finger drags inside it, it asks the parent
 * not to intercept the gesture, so the drag stays with the field.
 */
package com.garrilix.calrovan.customer.views.moveregister;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

public class MoveHouseEditText extends EditText {

    public MoveHouseEditText(Context context) {
        super(context);
    }

    public MoveHouseEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoveHouseEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // Called on each move event rather than once, because the disallow request lasts
                // only for the current gesture; getParent() must be non-null, which holds while
                // the view is attached.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        return super.onTouchEvent(event);
    }
}
