// Synthetic view properties of layout activity_visit_chose_house: stand in for the kotlin-android-extensions plug-in,
// which the Maven build lacks; each property looks its view up by the id of the same name.
package kotlinx.android.synthetic.main.activity_visit_chose_house

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.calrovan.customer.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

val Activity.recyclerView: RecyclerView get() = findViewById<RecyclerView>(R.id.recyclerView)!!
val Activity.recyclerView_my: RecyclerView get() = findViewById<RecyclerView>(R.id.recyclerView_my)!!
val Activity.srl_house: SmartRefreshLayout get() = findViewById<SmartRefreshLayout>(R.id.srl_house)!!
val Activity.ll_search: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_search)!!
val Activity.tv_my_tip: TextView get() = findViewById<TextView>(R.id.tv_my_tip)!!
val Activity.fl_search_content: FrameLayout get() = findViewById<FrameLayout>(R.id.fl_search_content)!!
