/*
 * Gives data-bound activities a fixed lifecycle: beforeOnCreate runs before the platform onCreate,
 * then the layout is bound with this activity as lifecycle owner, then init and observable run in
 * that order; on destroy, subclass teardown runs while the binding still exists, after which it is
 * unbound and cleared.
 */
package com.obrinex.wallpaper.background.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseActivity<B : ViewDataBinding>(private val contentLayoutId: Int) :
    AppCompatActivity() {
    var binding: B? = null

    abstract fun init()
    abstract fun observable()
    abstract override fun destroy()
    abstract fun beforeOnCreate()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before any view exists, so binding is still null here.
        beforeOnCreate()
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, contentLayoutId)
        binding?.lifecycleOwner = this

        init()
        observable()

    }

    override fun onDestroy() {
        destroy()
        binding?.unbind()
        binding = null
        super.onDestroy()
    }

}
