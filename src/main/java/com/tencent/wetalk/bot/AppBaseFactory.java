/*
 * Supplies a new TextActionButton on each invoke. Because it keeps no state, the single shared
 * INSTANCE can serve wherever a no-argument factory is needed.
 */
package com.tencent.wetalk.bot;

import com.tencent.wetalk.core.appbase.TextActionButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AppBaseFactory extends Lambda<TextActionButton> implements Function0<TextActionButton> {

	public static final AppBaseFactory INSTANCE = new AppBaseFactory();


	@Override
	public final TextActionButton 
	invoke() { return new TextActionButton(); }

	AppBaseFactory() {
		super(0);
	}
}
