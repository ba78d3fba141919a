/*
 * Shows paged categories as selectable onboarding tiles and keeps up to three chosen ones. The
 * selection state lives in the adapter itself. hashMap holds the selected ids, and listSelect
 * holds the chosen models in the order they were picked. Each bind reads hashMap to set the check
 * mark. Each click toggles both structures together and then publishes listSelect through
 * listSelectLiveData, which is the path observers use to learn the current picks.
 */
package com.obrinex.wallpaper.background.ui.onbroading.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obrinex.wallpaper.background.databinding.ItemOnBoardingBinding
import com.obrinex.wallpaper.background.extension.click
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.extension.loadImageOnboarding
import com.obrinex.wallpaper.background.extension.setShowOrHide
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel
import javax.inject.Inject

class OnBoardingAdapter @Inject constructor() :
    PagingDataAdapter<CategoriesModel, RecyclerView.ViewHolder>(OnBoardingDiffCallback()) {
    /**
     * Both key and value are the category id, so hashMap[id] equals id exactly when that id is
     * selected.
     */
    val hashMap = mutableMapOf<Int, Int>()
    /**
     * Selected models in click order, kept in step with hashMap and capped at three by the click
     * handler.
     */
    val listSelect = mutableListOf<CategoriesModel>()
    var clickItemCategory: ((CategoriesModel, position: Int) -> Unit)? = null
    var clickItem = false
    /**
     * Receives the same listSelect instance, not a copy, after the one-time preselection and after
     * every click.
     */
    var listSelectLiveData: MutableLiveData<List<CategoriesModel>> = MutableLiveData()
    /**
     * Makes the preselection below run once per adapter, even though the category is bound again
     * each time it scrolls back into view.
     */
    var addLiveFirstTime = false
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): OnBoardingViewHolder = OnBoardingViewHolder(
        ItemOnBoardingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for a placeholder when placeholders are enabled, and such rows are
        // left unbound.
        if (holder is OnBoardingViewHolder) getItem(
            position
        )?.let {
            holder.bind(it)
        }
    }

    inner class OnBoardingViewHolder(val binding: ItemOnBoardingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(categoriesModel: CategoriesModel) {
            binding.ivWallpaper.loadImageOnboarding(
                url = "https://images.example/api" + categoriesModel.thumb?.path,
                vBg = binding.vBgTitle,
                title = binding.tvTitle,
                categoriesModel = categoriesModel
            )
            // A recycled view must have its check mark reset, because it may still show another
            // category's state.
            binding.ivSelected.setShowOrHide(categoriesModel.id == hashMap[categoriesModel.id])
            // Category 53 is preselected the first time it is bound
            if (categoriesModel.id == 53 && !addLiveFirstTime) {
                addLiveFirstTime = true
                hashMap[categoriesModel.id] = categoriesModel.id
                listSelect.add(categoriesModel)
                binding.ivSelected.visible()
                listSelectLiveData.value = listSelect
            }
            itemView.click {
                when (categoriesModel.id) {
                    // Matches only when the id is stored: for an unselected id 7, hashMap gives
                    // null, which never equals 7, so control falls to else.
                    hashMap[categoriesModel.id] -> {
                        binding.ivSelected.gone()
                        hashMap.remove(categoriesModel.id)
                        listSelect.remove(categoriesModel)
                    }

                    else -> {
                        // At most three categories can be selected
                        if (listSelect.size < 3) {
                            binding.ivSelected.visible()
                            hashMap[categoriesModel.id] = categoriesModel.id
                            listSelect.add(categoriesModel)
                        }
                    }
                }
                // Published even when a fourth pick is refused, so observers then see an unchanged
                // list.
                listSelectLiveData.value = listSelect
            }
        }
    }

    /**
     * Clears the selection data without notifying the adapter, so check marks already drawn stay
     * until those rows bind again.
     */
    fun removeListSelect() {
        listSelect.clear()
        hashMap.clear()
    }
}
