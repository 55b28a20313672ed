/*
 * Supplies the fragment_blank layout to BaseFragment and leaves the widget setup hook empty.
 */
package com.valmenix.emoji.biaoqing.fragment

import com.valmenix.emoji.biaoqing.R
import com.valmenix.emoji.biaoqing.base.BaseFragment

class BlankFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_blank
    }

    override fun initKotlinWidget() {

    }

}
