// Stand-in for the view accessors of the removed kotlin-android-extensions plugin
// (kotlinx.android.synthetic) for R.layout.activity_map_search_address, written for this project:
// only those MapSearchAddressActivity uses, each looking its view up on the activity.
package kotlinx.android.synthetic.main.activity_map_search_address

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calriria.ddqs.customer.R
import com.calriria.ddqs.customer.map.SearchMapView
import com.calriria.ddqs.customer.view.CommonNewBtnView

val Activity.searchMapView: SearchMapView get() = findViewById(R.id.searchMapView)
val Activity.cancelBtn: TextView get() = findViewById(R.id.cancelBtn)
val Activity.clearBtn: ImageView get() = findViewById(R.id.clearBtn)
val Activity.keyWorldEditText: EditText get() = findViewById(R.id.keyWorldEditText)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.commonNewBtnView: CommonNewBtnView get() = findViewById(R.id.commonNewBtnView)
val Activity.tipMessageTextView: TextView get() = findViewById(R.id.tipMessageTextView)
val Activity.addressTextView: TextView get() = findViewById(R.id.addressTextView)
val Activity.detailAddressTextView: TextView get() = findViewById(R.id.detailAddressTextView)
