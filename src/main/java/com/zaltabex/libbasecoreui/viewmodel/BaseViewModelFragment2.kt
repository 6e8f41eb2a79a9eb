/*
 * Fragment base class that gets its ViewModel and ViewBinding from factory methods the subclass
 * implements.
 */
package com.zaltabex.libbasecoreui.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zaltabex.libbasecoreui.mvp.BaseFragment

/**
 * binding is ready from onCreateView, which returns its root; initView then initData run in
 * onViewCreated.
 */
abstract class BaseViewModelFragment2<VM : BaseViewModel2, VB : ViewBinding> : BaseFragment() {

    /**
     * lateinit: reading either property before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var viewModel: VM
    protected lateinit var binding: VB

    abstract fun createViewModel(): VM

    abstract fun createViewBinding(): VB

    abstract fun initData()

    /**
     * Receives the root view that onCreateView returned.
     */
    abstract fun initView(containerView: View?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // createViewModel runs on every onCreateView, so a recreated view gets a new instance
        // unless the subclass returns a shared one.
        viewModel = createViewModel()
        binding = createViewBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initData()
    }
}
