/*
 * A Dialog whose image view field is filled in, and whose two click handlers are called, by
 * MyImageDialog_ViewBinding.
 */
package com.garrilix.calrovan.customer.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

public class MyImageDialog extends Dialog {


    public ImageView imageviewHeadBig;




    public void onViewClicked() {
    }

    public void onViewClicked1() {

    }

    protected MyImageDialog(Context context) {
        super(context);
    }

}
