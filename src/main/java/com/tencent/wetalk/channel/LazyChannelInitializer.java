/*
 * A zero-argument Kotlin function that builds a new BotDialog from the captured context on every
 * invoke call and caches nothing.
 */
package com.tencent.wetalk.channel;

import android.content.Context;

import unnamed.BotDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LazyChannelInitializer
  extends Lambda<BotDialog>
  implements Function0<BotDialog>
{
  final Context context;
  
  LazyChannelInitializer(Context paramContext)
  {
    // super(0) sets the lambda's arity to zero, which matches Function0.
    super(0);
    this.context = paramContext;
  }
  
  @Override
  public final BotDialog invoke()
  {
    return new BotDialog(this.context);
  }
}
