package com.obrinex.wallpaper.background.ui.category

import app.wallpaper.list.WallpaperAdapter
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import app.navigation.CategoryFragmentArgs
import app.navigation.CategoryFragmentBase
import com.obrinex.wallpaper.background.databinding.FragmentCategoryBinding
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiInCategory
import com.obrinex.wallpaper.background.ui.MainActivity
import com.google.gson.Gson
import filter.TypeFilter
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.ConnectionLiveData
import app.ui.util.AppConfig
import utils.setDebouncedTouchListener

class CategoryFragment : CategoryFragmentBase<FragmentCategoryBinding>(FragmentCategoryBinding::inflate) {
    @Inject
    lateinit var categoryAdapter: WallpaperAdapter
    // Biến quản lý trạng thái mạng
    @Inject
    lateinit var connectionLiveData: ConnectionLiveData
    /**
     * This is rebuilt in setupViews from the category id and cleared in onDestroy.
     */
    private var selectedCategory: TypeApiInCategory? = null
    /**
     * It starts true, so the first observed value never triggers a reload. A reload only follows a
     * change from disconnected to connected.
     */
    private var isConnected = true // Biến theo dõi trạng thái kết nối

    private val viewModel by navArgs<CategoryFragmentArgs>()
    private val categoryModel: CategoriesModel by lazy { viewModel.categoryModel }

    override fun onDestroyView() {
        super.onDestroyView()
        // The shared view model outlives this view, so the per-category flow is dropped when the
        // view goes away.
        mainViewModel.inCategoryAltFlow = null
    }

    override fun onDestroy() {
        selectedCategory = null
        super.onDestroy()
    }

    override fun setupViews(view: View) {
        binding.categoryList.setHasFixedSize(false)
        binding.categoryList.layoutManager = GridLayoutManager(this.requireContext(), 3)
        binding.categoryList.adapter = categoryAdapter
        categoryModel.id.let {
            selectedCategory =
                TypeApiInCategory(null, it, TypeFilter.NEW, -1, 0)
        }

        binding.titleText.text = categoryModel.name
        binding.refreshLayout.isRefreshing = false
        lifecycleScope.launch {
        }

        lifecycleScope.launch {
        }

        categoryAdapter.onItemClick = { item, position, itemView ->
            if (item is WallpaperModel) {
                hideAlternativeNativeAds()
                // listAlt is rebuilt for this category before navigating. It is passed as a Gson
                // JSON string because the navigation argument takes a string.
                mainViewModel.setListAlt(categoryId = categoryModel.id)
                val action =
                    CategoryFragmentDirections.actionCategoryFragmentToWallpaperFragment(
                        item,
                        Gson().toJson(mainViewModel.listAlt).toString()
                    )
                findNavController().navigate(action)
            } else {
                categoryAdapter.m()
            }
        }

        categoryAdapter.k { loadState ->
            binding.run {
                // Only a refresh error shows the alternative native ads. Loading and all other
                // states leave the screen unchanged.
                when (loadState.source.refresh) {
                    is LoadState.Loading -> {
                    }
                    is LoadState.Error -> {
                        showAlternativeNativeAds()
                    }
                    else -> {
                    }
                }
            }
        }
        binding.tvGoToHome.setDebouncedTouchListener {
            MainActivity.clickShow(this)
            openHomeSrc()
        }
        binding.ivBack.setDebouncedTouchListener {
            MainActivity.clickShow(this)
            openHomeSrc()

        }
        // The callback is tied to viewLifecycleOwner, so it is removed with the view. System back,
        // the back icon and "go to home" all run clickShow, then openHomeSrc.
        activity
            ?.let { activity ->
                activity.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
                    object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            MainActivity.clickShow(this@CategoryFragment)
                            openHomeSrc()
                        }
                    })
            }
        binding.refreshLayout.setOnRefreshListener {
            categoryAdapter.m()
        }
        if (AppConfig.isPremium) {
            binding.flAds.visibility = View.GONE
        }

    }

    override fun subscribeObserver(view: View) {
        // Quan sát trạng thái kết nối
        connectionLiveData.observe(viewLifecycleOwner) { isConnectedNow ->
            if (isConnectedNow && !isConnected && categoryAdapter.n().isEmpty()) {
                // Nếu kết nối khôi phục và chưa có dữ liệu
                lifecycleScope.launch {
                    // The reload waits 3000 ms after reconnecting. It runs in lifecycleScope, so
                    // it is cancelled if the fragment is destroyed first.
                    delay(3000)
                    categoryAdapter.m()
                }
            }
            // This is updated after the check, so each check compares against the previous
            // connection state.
            isConnected = isConnectedNow
        }

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
