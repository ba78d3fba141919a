/*
 * Loads search suggestion tags from Firebase Remote Config and either shows them in the fragment's
 * tag container or hides it. The config is parsed on Dispatchers.Default inside an async block
 * that yields a list, or null to turn the view off. run suspends on await and only then touches
 * the fragment's binding. An empty string, bad JSON or an empty list all fall back to
 * RemoteConfigDefaults.
 */
package app.search

import app.wallpaper.RemoteConfigDefaults
import com.google.gson.Gson
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import kotlinx.coroutines.async
import com.obrinex.wallpaper.background.ui.search.SearchFragment
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfigManager

class TagViewSetup(
    private val scope: CoroutineScope,
    private val context: Context,
    private val fragment: SearchFragment
) {
    suspend fun run() {
        val getDataFromRCSuggest = scope.async(Dispatchers.Default) {
            val s = RemoteConfigManager.getInstance().getString("suggest_text_in_search")
            // "{}" switches the tag view off
            if (s == "{}") return@async null
            if (!TextUtils.isEmpty(s)) {
                try {
                    val t = object : TypeToken<List<String>>() {}.type
                    // listTextSuggest must hold a JSON array of strings, which Gson turns into the
                    // list; a missing key or malformed JSON throws and lands in the catch.
                    val string = JSONObject(s).getString("listTextSuggest")
                    val suggestList: List<String> = Gson().fromJson(string, t)
                    if (suggestList.isEmpty()) {
                        return@async RemoteConfigDefaults.getSampleImageNames(context)
                    }
                    return@async suggestList
                } catch (e: Exception) {
                    // invalid config: fall back to the default list below
                }
            }
            RemoteConfigDefaults.getSampleImageNames(context)
        }.await()
        getDataFromRCSuggest?.let {
            Log.d("SearchDebug", "setupViewTag: on")
            fragment.binding!!.tagContainerLayout.setTags(it as List<String>)
        } ?: run {
            Log.d("SearchDebug", "setupViewTag: off")
            fragment.binding!!.tagContainerLayout.visibility = View.GONE
        }
    }
}
