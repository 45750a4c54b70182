/*
 * A RequestDispatcher success callback that also keeps a direct reference to the dispatcher that
 * created it.
 */
package com.tencent;

import com.tencent.imsdk.util.QualityReportHelper;

final class OwnerBoundCallback
  extends RequestDispatcher.SuccessCallback
{
  private RequestDispatcher owner;
  
  OwnerBoundCallback(RequestDispatcher paramRequestDispatcher, Message2 paramMessage2, ResponseHandler paramResponseHandler, QualityReportHelper paramQualityReportHelper)
  {
    // Qualified super call: the dispatcher becomes the enclosing instance of the inner
    // SuccessCallback class.
    paramRequestDispatcher.super(paramMessage2, paramResponseHandler, paramQualityReportHelper);
    this.owner = paramRequestDispatcher;
  }
}
