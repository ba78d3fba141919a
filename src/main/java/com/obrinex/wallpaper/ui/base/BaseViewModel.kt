/*
 * An empty ViewModel base type for the app's view models.
 */
package com.obrinex.wallpaper.ui.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
