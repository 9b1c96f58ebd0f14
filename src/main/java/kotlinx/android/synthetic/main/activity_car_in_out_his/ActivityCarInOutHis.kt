// Synthetic view properties of layout activity_car_in_out_his: stand in for the kotlin-android-extensions plug-in,
// which the Maven build lacks; each property looks its view up by the id of the same name.
package kotlinx.android.synthetic.main.activity_car_in_out_his

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.calrovan.customer.R

val Activity.rv_data: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_data)!!
val Activity.tv_plateNumber: TextView get() = findViewById<TextView>(R.id.tv_plateNumber)!!
