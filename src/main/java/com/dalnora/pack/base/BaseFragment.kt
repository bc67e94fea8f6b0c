/*
 * Each tab fragment must supply pageId, which may be null.
 */
package com.dalnora.pack.base

import androidx.fragment.app.Fragment

/**
 * The app's tab fragments; each names its page (the page's id in the analytics events).
 */
abstract class BaseFragment : Fragment() {
    abstract val pageId: String?
}
