package com.lanlevan.lanlevan.scan.fragments

import app.hilt.BaseFragment

/**
 * Hilt base of ScanIntroVideoComposeFragment: the generated-base work (component context, one injection on attach,
 * Hilt's view model factory, which the intro video's creation callback goes through) is app.hilt.BaseFragment's; the
 * fragment has no injected fields.
 */
abstract class ScanIntroVideoComposeBaseFragment : BaseFragment()
