package com.tencent.wetalk.httpservice

import unnamed.ug

/**
 * Holds just the new name card; the field has no default.
 */
data class ModifyUserInfo(
    @ug("name_card") var nameCard: String
)
