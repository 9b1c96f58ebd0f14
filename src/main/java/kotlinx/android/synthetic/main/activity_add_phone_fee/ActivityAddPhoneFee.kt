// Synthetic view properties of layout activity_add_phone_fee: stand in for the kotlin-android-extensions plug-in,
// which the Maven build lacks; each property looks its view up by the id of the same name.
package kotlinx.android.synthetic.main.activity_add_phone_fee

import android.app.Activity
import com.garrilix.calrovan.customer.R
import com.prisato.framework.widget.CustomToolBar

val Activity.mToolBar: CustomToolBar get() = findViewById<CustomToolBar>(R.id.mToolBar)!!
