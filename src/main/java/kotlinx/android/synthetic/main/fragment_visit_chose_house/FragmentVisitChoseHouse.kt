// Synthetic view properties of layout fragment_visit_chose_house: stand in for the kotlin-android-extensions plug-in,
// which the Maven build lacks; each property looks its view up by the id of the same name.
package kotlinx.android.synthetic.main.fragment_visit_chose_house

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.calrovan.customer.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

val Fragment.recyclerView_search: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.recyclerView_search)!!
val Fragment.tv_cancel: TextView get() = view!!.findViewById<TextView>(R.id.tv_cancel)!!
val Fragment.et_search: EditText get() = view!!.findViewById<EditText>(R.id.et_search)!!
val Fragment.srl_search: SmartRefreshLayout get() = view!!.findViewById<SmartRefreshLayout>(R.id.srl_search)!!
val Fragment.tv_my_tip: TextView get() = view!!.findViewById<TextView>(R.id.tv_my_tip)!!
