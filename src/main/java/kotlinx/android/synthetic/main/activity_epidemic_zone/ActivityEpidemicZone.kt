// Synthetic view properties of layout activity_epidemic_zone: stand in for the kotlin-android-extensions plug-in,
// which the Maven build lacks; each property looks its view up by the id of the same name.
package kotlinx.android.synthetic.main.activity_epidemic_zone

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import com.garrilix.calrovan.customer.R
import com.prisato.framework.widget.CustomToolBar

val Activity.mToolBar: CustomToolBar get() = findViewById<CustomToolBar>(R.id.mToolBar)!!
val Activity.cl_day_health: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.cl_day_health)!!
val Activity.cl_community: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.cl_community)!!
