package unnamed

import com.tencent.wetalk.core.alert.AlertHelper

/** The app's toast helper under the name some screens call it by. */
typealias ToastUtil = AlertHelper
