/*
 * Resolves the guild for a notice dialog. It starts from the parcelable in the fragment's
 * arguments and prefers the repository's live value for the same guild id whenever one exists.
 */
package com.tencent.wetalk.notice;

import android.os.Bundle;

import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.repository.GuildInfoRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GuildInfoArgumentProvider extends Lambda<GuildInfo> implements Function0<GuildInfo> {
  final NoticeDialogFragment fragment;
  
  GuildInfoArgumentProvider(NoticeDialogFragment paramNoticeDialogFragment) {
    super(0);
    this.fragment = paramNoticeDialogFragment;
  }
  
  @Override
  public final GuildInfo invoke() {
    Bundle bundle = fragment.getArguments();
    if (bundle != null) {
      GuildInfo guildInfo = (GuildInfo)bundle.getParcelable("guild_info");
      // The arguments must contain "guild_info", because its id is read here; the stored copy is
      // used only when the repository holds no value yet.
      GuildInfo guildInfo1 = GuildInfoRepository.INSTANCE.liveDataFor(guildInfo.getGuildId()).getValue();
      if (guildInfo1 != null)
        return guildInfo1; 
      return guildInfo;
    } 
    // Missing arguments end in a NullPointerException.
    Intrinsics.throwNpe();
    throw null;
  }
}
