/*
 * Reacts to each push options resource that the push settings screen observes: data that is
 * present is bound into the screen, and an ERROR status also shows a toast built by ErrorViews. A
 * resource carrying both data and an error triggers both steps.
 */
package com.tencent.wetalk.systemsettings;

import android.app.Activity;
import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.PushOptionsInfo;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Resource;
import unnamed.ResultState;

final class PushOptionsObserver<T> implements Observer {
   final PushSettingActivity activity;

   public final void onChanged(Resource<PushOptionsInfo> resource) {
      PushOptionsInfo info;
      if (resource != null) {
         info = resource.getData();
      } else {
         info = null;
      }

      // A null resource, or one without data, skips binding, so the screen keeps its previous
      // values.
      if (info != null) {
         PushSettingActivity.access$bindData(this.activity, info);
      }

      ResultState state;
      if (resource != null) {
         state = resource.getStatus();
      } else {
         state = null;
      }

      if (state == ResultState.ERROR) {
         Activity toastActivity = this.activity.getActivity2();
         ErrorViews errorViews = ErrorViews.INSTANCE;
         Activity hostActivity = this.activity.getActivity2();
         Intrinsics.checkExpressionValueIsNotNull(hostActivity, "activity");
         // An ERROR resource is expected to carry its Throwable; a missing one throws
         // NullPointerException instead of showing a toast.
         Throwable error = resource.getError();
         if (error != null) {
            CommonToast.showToast(toastActivity, ErrorViews.INSTANCE.errorMessage(hostActivity, error, null, null));
         } else {
            Intrinsics.throwNpe();
            throw null;
         }
      }

   }

   @Override
   public void onChanged(Object resource) {
      this.onChanged((Resource) resource);
   }

   PushOptionsObserver(PushSettingActivity activity) {
      this.activity = activity;
   }
}
