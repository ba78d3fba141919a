/*
 * Gives the onboarding fragment its behaviour: back handling, the category grid, observing the
 * adapter's selection and the skip, lets-go and go-home actions. The adapter's listSelectLiveData
 * feeds listOnBoardingSelected, which sets the apply button's text and state. Skip and lets-go
 * pass through checkListOnBoarding, which pads the selection from listIdDefault and saves it to
 * prefUtil.listOnBoarding. Go-home instead replaces the selection with
 * createListOnBoardingDefault(). Every click handler ends in gotoHome.
 */
package com.obrinex.wallpaper.background.ui.onbroading

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.extension.isVisible
import com.obrinex.wallpaper.background.extension.loadImageDrawable
import com.obrinex.wallpaper.background.extension.setShowOrHide
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.background.extension.createListOnBoardingDefault
import com.obrinex.wallpaper.background.util.tracking.AppLogEvent
import com.obrinex.wallpaper.background.util.tracking.Event

fun OnBoardingFragment.setClickOnBack() {
        // The callback is tied to viewLifecycleOwner and always enabled, so it takes every back
        // press while the view exists; when opened from splash, back does nothing.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(
            true
        ) {
            override fun handleOnBackPressed() {
                if (isFromSplash.not()) {
                    findNavController().popBackStack()
                }
            }
        })
    }
fun  OnBoardingFragment.clickSkip() {
        // Clearing first makes checkListOnBoarding build the saved list only from default ids
        // found in the loaded adapter items.
        listOnBoardingSelected.clear()
        onBoardingAdapter.removeListSelect()
        checkListOnBoarding()
        AppLogEvent.postEvent(Event.v4_OnboardingScr_Skip_Clicked)
        gotoHome()
    }
fun OnBoardingFragment.clickLetsGo() {
        // The count is read before padding, so the logged value is the user's own picks; for
        // example, one pick logs "1" even when three get saved.
        val count = listOnBoardingSelected.size
        checkListOnBoarding()
        val bundle = bundleOf("count" to count.toString())
        AppLogEvent.postEventBundle(Event.v4_OnboardingScr_CatSelect_Clicked, bundle)
        AppLogEvent.postEvent(Event.v4_OnboardingScr_Go_Clicked)
        gotoHome()
    }
fun  OnBoardingFragment.clickGotoHome(){
        AppLogEvent.postEvent(Event.v4_OnboardingScr_GoHome_Clicked)
        listOnBoardingSelected.clear()
        onBoardingAdapter.removeListSelect()
        // This path skips checkListOnBoarding, so nothing here writes prefUtil.listOnBoarding.
        listOnBoardingSelected = createListOnBoardingDefault()
        gotoHome()
    }
fun   OnBoardingFragment.checkListOnBoarding() {
        // For each default id not yet selected, the matching item in the adapter's loaded snapshot
        // is added, and the loop stops at three. Example: selection [A] with defaults [A, B, C, D]
        // adds B, then C, and stops. A default missing from the snapshot is passed over.
        if (listOnBoardingSelected.size != 3) {
            for (id in listIdDefault) {
                var isCheck = false
                listOnBoardingSelected.forEach { lst ->
                    if (id == lst.id) {
                        isCheck = true
                    }
                }
                if (isCheck.not()) {
                    onBoardingAdapter.snapshot().find { it?.id == id }?.let {
                        if (listOnBoardingSelected.size != 3)
                            listOnBoardingSelected.add(it)
                    }
                    if (listOnBoardingSelected.size == 3)
                        break
                }
            }
        }
        // The list is stored even if fewer than three defaults could be found.
        prefUtil.listOnBoarding = listOnBoardingSelected
    }
fun OnBoardingFragment.getData(view: View) {
        // Observers are removed before re-observing, so repeated calls leave only one observer on
        // the view lifecycle.
        view.post {
            onBoardingAdapter.listSelectLiveData.removeObservers(viewLifecycleOwner)
            onBoardingAdapter.listSelectLiveData.observe(viewLifecycleOwner) { list ->
                listOnBoardingSelected = list as MutableList<CategoriesModel>
                context?.let { context ->
                    binding.apply {
                        // An empty selection disables the button with a gray tint and prompt text.
                        // Otherwise the label shows the count; two picks give the let's-go text
                        // followed by "(2 ", the selected string and ")".
                        if (list.isEmpty()) {
                            tvApply.text = context.getText(R.string.choose_category)
                            tvApply.isEnabled = false
                            tvApply.backgroundTintList =
                                ContextCompat.getColorStateList(context, R.color.cta_gray)
                        } else {
                            tvApply.isEnabled = true
                            tvApply.backgroundTintList =
                                ContextCompat.getColorStateList(context, R.color.cta_orange)
                            tvApply.text =
                                "${context.getText(R.string.let_s_go)} (${list.size} ${context.getString(
                                    R.string.selected
                                )})"
                        }
                    }
                }
            }
        }
    }
fun OnBoardingFragment.setupRv()  {
        binding.apply {
            ivBack.setShowOrHide(isFromSplash.not())
            rvCategoryBoarding.apply {
                setHasFixedSize(false)
                layoutManager = GridLayoutManager(requireContext(), 3)
                adapter = onBoardingAdapter.apply {
                    addLoadStateListener {
                        // Apply and skip are hidden only while the source refresh is loading.
                        tvApply.setShowOrHide(it.source.refresh !is LoadState.Loading)
                        tvSkip.setShowOrHide(it.source.refresh !is LoadState.Loading)
                        when {
                            it.source.refresh is LoadState.NotLoading -> { //loadFinish
                                ivLoading.gone()
                                layoutNotConnect.gone()
                            }
                            it.source.refresh == LoadState.Loading -> {
                                ivLoading.visible()
                                layoutNotConnect.gone()
                            }
                            it.source.refresh is LoadState.Error -> {
                                // The no-connection layout and its event appear only when
                                // disconnect is set and the layout is not already showing, so
                                // repeated errors log once per showing; the spinner is hidden
                                // either way.
                                if (disconnect && layoutNotConnect.isVisible.not()) {
                                    AppLogEvent.postEvent(Event.v4_OnboardingScr_NoWifi_Show)
                                    layoutNotConnect.visible()
                                    ivNotConnect.loadImageDrawable(R.drawable.ic_not_internet)
                                }
                                ivLoading.gone()
                            }
                        }
                    }
                }
            }
        }
    }
