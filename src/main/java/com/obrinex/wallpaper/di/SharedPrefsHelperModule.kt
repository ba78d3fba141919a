/*
 * Registers, in the module passed in, a singleton built by SharedPrefsHelperFactory.
 */
package com.obrinex.wallpaper.di

import com.obrinex.wallpaper.sharedprefs.SharedPrefsHelper
import org.koin.core.module.Module

object SharedPrefsHelperModule:(Module)->Unit{
    override fun invoke(module: Module) {
        // Koin creates the instance on first request and returns that same instance afterwards.
        module.single(definition = SharedPrefsHelperFactory)
    }
}
