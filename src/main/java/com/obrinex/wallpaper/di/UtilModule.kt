/*
 * Registers FilePathHelper and PopupUtil as singletons in the module passed in, each built from
 * one dependency Koin resolves.
 */
package com.obrinex.wallpaper.di

import com.obrinex.wallpaper.util.FilePathHelper
import com.obrinex.wallpaper.util.PopupUtil
import org.koin.core.module.Module

object UtilModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single { FilePathHelper(get()) }
        module.single { PopupUtil(get()) }
    }
}
