// Synthetic view properties of layout activity_visit_his: stand in for the kotlin-android-extensions plug-in,
// which the Maven build lacks; each property looks its view up by the id of the same name.
package kotlinx.android.synthetic.main.activity_visit_his

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.calrovan.customer.R

val Activity.rv: RecyclerView get() = findViewById<RecyclerView>(R.id.rv)!!
