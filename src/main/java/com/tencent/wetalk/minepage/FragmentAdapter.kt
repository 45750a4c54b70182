package com.tencent.wetalk.minepage

/** The name GangUpPlazaActivity gives the pager adapter its factory builds. */
typealias FragmentAdapter = FragmentListPagerAdapter
