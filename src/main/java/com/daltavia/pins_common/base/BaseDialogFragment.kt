package com.daltavia.pins_common.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * A dialog whose content view comes from onCreateContentView and whose window takes the
 * subclass's size at the place its ConfigStyle names. initView runs when the view exists, then
 * initData; lazyLoad runs on the first resume.
 */
abstract class BaseDialogFragment : DialogFragment() {
    private var configStyle = ConfigStyle.CENTER
    private var loaded = false

    fun setConfig(style: ConfigStyle) {
        configStyle = style
    }

    abstract fun getDialogWidth(): Int

    abstract fun getDialogHeight(): Int

    abstract fun onCreateContentView(): View

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    abstract fun initData()

    abstract fun lazyLoad()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateContentView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
        initData()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(getDialogWidth(), getDialogHeight())
            setGravity(configStyle.gravity)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyLoad()
        }
    }
}
