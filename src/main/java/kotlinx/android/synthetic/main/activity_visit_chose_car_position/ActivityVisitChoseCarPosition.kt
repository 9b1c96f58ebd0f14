// Synthetic view properties of layout activity_visit_chose_car_position: stand in for the kotlin-android-extensions plug-in,
// which the Maven build lacks; each property looks its view up by the id of the same name.
package kotlinx.android.synthetic.main.activity_visit_chose_car_position

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.calrovan.customer.R

val Activity.tv_room: TextView get() = findViewById<TextView>(R.id.tv_room)!!
val Activity.recyclerView: RecyclerView get() = findViewById<RecyclerView>(R.id.recyclerView)!!
