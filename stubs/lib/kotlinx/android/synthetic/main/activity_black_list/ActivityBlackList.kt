// Stands in for the removed kotlin-android-extensions plugin: the synthetic view accessors of
// layout activity_black_list that BlackListActivity uses, written for this project.
package kotlinx.android.synthetic.main.activity_black_list

import android.app.Activity
import android.widget.ListView
import com.calriria.ddqs.customer.R
import com.calriria.ddqs.customer.base.CommonTitleView

/** The title bar of activity_black_list. */
val Activity.commonTitleView: CommonTitleView
    get() = findViewById(R.id.commonTitleView)

/** The list of blocked couriers of activity_black_list. */
val Activity.listView: ListView
    get() = findViewById(R.id.listView)
