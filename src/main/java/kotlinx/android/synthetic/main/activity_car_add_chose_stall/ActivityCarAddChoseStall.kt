// Synthetic view properties of layout activity_car_add_chose_stall: stand in for the kotlin-android-extensions plug-in,
// which the Maven build lacks; each property looks its view up by the id of the same name.
package kotlinx.android.synthetic.main.activity_car_add_chose_stall

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.calrovan.customer.R

val Activity.recyclerView: RecyclerView get() = findViewById<RecyclerView>(R.id.recyclerView)!!
