/*
 * Holds a title bar's back view and title text view; MyActionBar_ViewBinding assigns both fields
 * and routes back-view clicks to back.
 */
package com.garrilix.calrovan.customer.component.title;

import android.view.View;
import android.widget.TextView;

public class MyActionBar {

    public View backView;

    public TextView tvTitle;

    public void back(View view){
        throw null;
    }

}
