/*
 * Lets data-binding layouts attach text-change callbacks to an EditText through the attributes
 * before, on and after. The three single-method interfaces mirror the stages of TextWatcher, and
 * setAfter wraps whichever of them are supplied in one watcher that forwards each stage to its
 * matching callback.
 */
package com.peltefen.drivers.framework.ui.common.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.databinding.BindingAdapter

class BindingAdapters {
    interface BeforeTextChanged {
        fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int)
    }

    interface OnTextChanged {
        fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int)
    }

    interface AfterTextChanged {
        fun afterTextChanged(s: Editable?)
    }

        companion object {

            /**
             * requireAll false lets a layout set any subset of the three attributes. Missing ones
             * arrive as null, and the safe calls below skip their stage. JvmStatic makes the
             * companion function a static method, as data binding expects.
             */
            @JvmStatic
            @BindingAdapter(
                value = ["before", "on", "after"], requireAll = false
            )
            fun setAfter(
                et: EditText,
                before: BeforeTextChanged?,
                on: OnTextChanged?,
                after: AfterTextChanged?
            ) {
                et.addTextChangedListener(object : TextWatcher {

                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                        before?.beforeTextChanged(s, start, count, after)
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                        on?.onTextChanged(s, start, before, count)
                    }

                    override fun afterTextChanged(s: Editable?) {
                        after?.afterTextChanged(s)
                    }
                })
            }
        }
    
}
