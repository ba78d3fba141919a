/*
 * Builds a Dialog lazily from a subclass-supplied context and layout, binding the inflated root
 * with data binding. create() builds it once and then calls initView on every call, while
 * showDialog and dissmiss skip a redundant show or cancel. Open hooks with defaults set the size,
 * theme, bottom gravity, back-key cancelability and full-screen layout.
 */
package com.obrinex.wallpaper.background.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseDialog<T : ViewDataBinding> {
    protected var dialog: Dialog? = null
    protected var layoutBinding: T? = null
    private lateinit var viewRoot: View


    protected abstract fun context(): Context?

    open fun create() {
        // Repeated create() calls reuse the existing dialog but still rerun initView.
        if (null == dialog) dialog = onCreate()
        initView()
    }

    fun onCreate(): Dialog {
        // Fails fast on a missing context, so the later safe calls on context() do not yield a
        // null dialog here.
        context() ?: throw Exception("Context Null")
        dialog = if (styleDialog() == null) context()?.let { Dialog(it) } else context()?.let {
            Dialog(
                it, styleDialog()!!
            )
        }
        layoutBinding = context()?.let { LayoutInflater.from(it).inflate(initLayout(), null) }
            ?.let { DataBindingUtil.bind<T>(it) }
        viewRoot = layoutBinding!!.root
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Android requires requestFeature before setContentView, so this step must stay ahead of
        // it.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        if (gravityBottom()) dialog!!.window!!.setGravity(Gravity.BOTTOM)
        dialog!!.setContentView(viewRoot)
        dialog!!.setCanceledOnTouchOutside(true)
        // setCancelable(false) also stops the outside-touch cancel enabled just above, not only
        // the back key.
        if (disableBack()) dialog!!.setCancelable(false)
        // When fullDialog is true, getWidth and getHeight are ignored.
        if (fullDialog()) dialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        else dialog!!.window!!.setLayout(getWidth(), getHeight())
        return dialog!!
    }

    protected abstract fun initLayout(): Int
    open fun initView() {}

    open fun get(): Dialog? {
        return dialog
    }

    open fun showDialog() {
        // Requires create() to have run first, because a null dialog makes the !! throw.
        if (dialog?.isShowing!!) return
        dialog?.show()
    }

    open fun dissmiss() {
        if (!dialog?.isShowing!!) return
        // Uses cancel, so any cancel listener fires as well as the dismissal.
        dialog!!.cancel()
    }

    open fun getWidth() = 0

    open fun getHeight() = 0

    open fun styleDialog(): Int? = null

    open fun gravityBottom() = false

    open fun disableBack() = false

    open fun fullDialog() = false


}
