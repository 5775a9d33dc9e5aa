// Stand-in for the view accessors of the removed kotlin-android-extensions plugin
// (kotlinx.android.synthetic) for R.layout.activity_map_search_address, written for this project:
// only those MapSearchAddressActivity uses. As the plugin's accessors do, each keeps, per page, the
// view found the first time it is looked up on the activity.
package kotlinx.android.synthetic.main.activity_map_search_address

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calriria.ddqs.customer.R
import com.calriria.ddqs.customer.map.SearchMapView
import com.calriria.ddqs.customer.view.CommonNewBtnView
import java.util.WeakHashMap

private val viewCache = WeakHashMap<Activity, HashMap<Int, View>>()

@Suppress("UNCHECKED_CAST")
private fun <T : View> Activity.cachedView(id: Int): T =
    viewCache.getOrPut(this) { HashMap() }.getOrPut(id) { findViewById(id) } as T

val Activity.searchMapView: SearchMapView get() = cachedView(R.id.searchMapView)
val Activity.cancelBtn: TextView get() = cachedView(R.id.cancelBtn)
val Activity.clearBtn: ImageView get() = cachedView(R.id.clearBtn)
val Activity.keyWorldEditText: EditText get() = cachedView(R.id.keyWorldEditText)
val Activity.recyclerView: RecyclerView get() = cachedView(R.id.recyclerView)
val Activity.commonNewBtnView: CommonNewBtnView get() = cachedView(R.id.commonNewBtnView)
val Activity.tipMessageTextView: TextView get() = cachedView(R.id.tipMessageTextView)
val Activity.addressTextView: TextView get() = cachedView(R.id.addressTextView)
val Activity.detailAddressTextView: TextView get() = cachedView(R.id.detailAddressTextView)
