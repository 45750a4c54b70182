/*
 * Hosts the lottery detail screen. It reads the guild, lottery and member models through lazy
 * delegates, picks a content controller for the lottery's state, and swaps that controller into
 * R.id.layout; contentController keeps only one attached at a time. Reloading runs through
 * loadLotteryState, which the requesting flag limits to one request at a time; the package's
 * callback and tick classes reach it and the other private members through the static access$
 * methods. As the controller's CountdownFinishListener, the fragment restarts its own countdown
 * producer when a countdown ends, and scheduleCountdown restarts it with a random delay.
 */
package com.tencent.wetalk.lottery;

import android.os.Bundle;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.appbase.VCBaseFragment;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.httpservice.model.LotteryInfo;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.random.RandomKt;
import kotlin.jvm.internal.Reflection;

public final class LotteryDetailFragment extends VCBaseFragment implements CountdownFinishListener {
    /**
     * Property references for the five lazy delegates, filled by the static initializer in the
     * order guildInfo, lotteryInfo, memberInfo, lotteryModel, countdownProducer; each getter reads
     * the entry at its own index.
     */
    static final KProperty[] properties;
    public static final Companion Companion = new Companion(null);
    private final Lazy countdownProducerDelegate;
    /**
     * The controller currently added to R.id.layout, or null before the first one; both show
     * methods remove it before adding a replacement.
     */
    private LotteryStateHolder contentController;
    private final Lazy guildInfoDelegate;
    private final Lazy lotteryInfoDelegate;
    private final Lazy lotteryModelDelegate;
    private final Lazy memberInfoDelegate;
    /**
     * True while a lottery-info request is in flight; loadLotteryState sets it and only
     * access$setRequesting$p clears it, so further loads are skipped until that call.
     */
    private boolean requesting;
    private HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Static accessors let the package's listener and callback classes reach this fragment's
     * private members; each one just forwards to the member it names.
     */
    public static final CountdownProducer access$getCountdownProducer$p(LotteryDetailFragment fragment) {
        return fragment.getCountdownProducer();
    }

    public static final GuildInfo access$getGuildInfo$p(LotteryDetailFragment fragment) {
        return fragment.getGuildInfo();
    }

    public static final void access$scheduleCountdown(LotteryDetailFragment fragment) {
        fragment.scheduleCountdown();
    }

    public static final void access$loadLotteryState(LotteryDetailFragment fragment) {
        fragment.loadLotteryState();
    }

    public static final void access$setRequesting$p(LotteryDetailFragment fragment, boolean requesting) {
        fragment.requesting = requesting;
    }

    public static final void access$showLotteryState(LotteryDetailFragment fragment, LotteryInfo lotteryInfo) {
        fragment.showLotteryState(lotteryInfo);
    }

    /**
     * Returns the countdown producer, building it through ElapsedCountdownInitializer on first
     * access and reusing it afterwards.
     */
    private final CountdownProducer getCountdownProducer() {
        Lazy lazy = this.countdownProducerDelegate;
        KProperty kProperty = properties[4];
        return (CountdownProducer) lazy.getValue();
    }

    private final GuildInfo getGuildInfo() {
        Lazy lazy = this.guildInfoDelegate;
        KProperty kProperty = properties[0];
        return (GuildInfo) lazy.getValue();
    }

    private final LotteryInfo getLotteryInfo() {
        Lazy lazy = this.lotteryInfoDelegate;
        KProperty kProperty = properties[1];
        return (LotteryInfo) lazy.getValue();
    }

    private final LotteryModel getLotteryModel() {
        Lazy lazy = this.lotteryModelDelegate;
        KProperty kProperty = properties[3];
        return (LotteryModel) lazy.getValue();
    }

    private final GuildMemberInfo getMemberInfo() {
        Lazy lazy = this.memberInfoDelegate;
        KProperty kProperty = properties[2];
        return (GuildMemberInfo) lazy.getValue();
    }

    /**
     * Starts a lottery-info request only when none is pending; the mask 8 with the trailing null
     * selects the default value for the fourth parameter.
     */
    private final void loadLotteryState() {
        if (!this.requesting) {
            this.requesting = true;
            LotteryModel.loadLotteryInfo$default(getLotteryModel(), getLotteryInfo().getLotteryId(), 5, new LotteryLoadCallback(this), null, 8, null);
        }
    }

    // Restarts the countdown with a random delay of 10 to 30 seconds
    private final void scheduleCountdown() {
        // The drawn value is multiplied by 1000L, so it is taken as seconds and handed to start in
        // milliseconds.
        long delayMillis = RandomKt.a(System.currentTimeMillis()).a(10, 30) * 1000L;
        // Stopping first keeps a pending countdown from running alongside the new one.
        getCountdownProducer().stop();
        getCountdownProducer().start(delayMillis);
    }

    private final void showEmptyState() {
        // Detaches whatever controller was shown, so the empty panel is the only content in
        // R.id.layout.
        LotteryStateHolder lotteryStateHolder = this.contentController;
        if (lotteryStateHolder != null) {
            removeViewController(lotteryStateHolder);
        }
        GuildInfo guildInfo = getGuildInfo();
        // These checks throw if the lazily read models are null, before any controller is built
        // with them.
        Intrinsics.checkExpressionValueIsNotNull(guildInfo, "guildInfo");
        GuildMemberInfo memberInfo = getMemberInfo();
        Intrinsics.checkExpressionValueIsNotNull(memberInfo, "memberInfo");
        // The empty controller is not given this fragment as its countdown finish listener, unlike
        // the controllers built in showLotteryState.
        LotteryEmptyController funs = new LotteryEmptyController(guildInfo, memberInfo);
        this.contentController = funs;
        addViewController(this.contentController, R.id.layout);
    }

    private final void showLotteryState(LotteryInfo lotteryInfo) {
        if (this.contentController != null) {
            removeViewController(this.contentController);
        }
        LotteryStateHolder funs;
        // States 1 and 2 and any unlisted value get LotteryOpenBeforeController; 3 and 4 get
        // LotteryOpenAfterController. For example, state 4 is shown by the after controller and
        // state 0 by the before controller.
        switch (lotteryInfo.getLotteryState()) {
            case 1:
            case 2:
                Object propertiesRef = LotteryOpenBeforeController.properties;
                GuildInfo guildInfo = getGuildInfo();
                Intrinsics.checkExpressionValueIsNotNull(guildInfo, "guildInfo");
                GuildMemberInfo memberInfo = getMemberInfo();
                Intrinsics.checkExpressionValueIsNotNull(memberInfo, "memberInfo");
                funs = new LotteryOpenBeforeController(guildInfo, lotteryInfo, memberInfo);
                break;
            case 3:
            case 4:
                Object propertiesRef2 = LotteryOpenAfterController.properties;
                GuildInfo guildInfo2 = getGuildInfo();
                Intrinsics.checkExpressionValueIsNotNull(guildInfo2, "guildInfo");
                GuildMemberInfo memberInfo2 = getMemberInfo();
                Intrinsics.checkExpressionValueIsNotNull(memberInfo2, "memberInfo");
                funs = new LotteryOpenAfterController(guildInfo2, lotteryInfo, memberInfo2);
                break;
            default:
                Object propertiesRef3 = LotteryOpenBeforeController.properties;
                GuildInfo guildInfo22 = getGuildInfo();
                Intrinsics.checkExpressionValueIsNotNull(guildInfo22, "guildInfo");
                GuildMemberInfo memberInfo22 = getMemberInfo();
                Intrinsics.checkExpressionValueIsNotNull(memberInfo22, "memberInfo");
                funs = new LotteryOpenBeforeController(guildInfo22, lotteryInfo, memberInfo22);
                break;
        }
        this.contentController = funs;
        LotteryStateHolder lotteryStateHolder = this.contentController;
        if (lotteryStateHolder == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Registering the fragment lets the new controller call onFinished when its countdown
        // ends; this happens before addViewController attaches the controller.
        lotteryStateHolder.setCountdownFinishListener(this);
        addViewController(this.contentController, R.id.layout);
    }

    @Override
    public void onFinished() {
        getCountdownProducer().stop();
        getCountdownProducer().start(5000L);
    }

    @Override
    protected void onInit() {
        super.onInit();
        // The layout resource is set before any controller is added into R.id.layout.
        setLayoutRes(R.layout.fragment_lottery_detail);
        // An empty LotteryInfo from the arguments shows the empty panel; otherwise the
        // state-specific controller is built from it.
        if (!getLotteryInfo().isEmpty()) {
            showLotteryState(getLotteryInfo());
        } else {
            showEmptyState();
        }
    }

    /**
     * Each model is computed on first access rather than here; newInstance calls setArguments only
     * after this constructor returns.
     */
    public LotteryDetailFragment() {
        LotteryDetailFragment lotteryDetailFragment = this;
        this.guildInfoDelegate = LazyKt.lazy(new GuildInfoExtraProvider(lotteryDetailFragment));
        this.lotteryInfoDelegate = LazyKt.lazy(new LotteryInfoExtraProvider(lotteryDetailFragment));
        this.memberInfoDelegate = LazyKt.lazy(new GuildMemberInfoExtraProvider(lotteryDetailFragment));
        this.lotteryModelDelegate = LazyKt.lazy(new LotteryModelFactory(lotteryDetailFragment));
        this.countdownProducerDelegate = LazyKt.lazy(new ElapsedCountdownInitializer(lotteryDetailFragment));
    }

    /**
     * Empties viewCache when it exists; a null cache is left alone.
     */
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    static {
        // These indices must stay in step with the properties[...] reads in the getters above.
        KProperty[] kPropertyArr = new KProperty[5];
        PropertyReference1Impl guildInfoProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LotteryDetailFragment.class), "guildInfo", "getGuildInfo()Lcom/tencent/wetalk/httpservice/model/GuildInfo;");
        Reflection.property1(guildInfoProperty);
        kPropertyArr[0] = guildInfoProperty;
        PropertyReference1Impl lotteryInfoProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LotteryDetailFragment.class), "lotteryInfo", "getLotteryInfo()Lcom/tencent/wetalk/httpservice/model/LotteryInfo;");
        Reflection.property1(lotteryInfoProperty);
        kPropertyArr[1] = lotteryInfoProperty;
        PropertyReference1Impl memberInfoProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LotteryDetailFragment.class), "memberInfo", "getMemberInfo()Lcom/tencent/wetalk/httpservice/model/GuildMemberInfo;");
        Reflection.property1(memberInfoProperty);
        kPropertyArr[2] = memberInfoProperty;
        PropertyReference1Impl lotteryModelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LotteryDetailFragment.class), "lotteryModel", "getLotteryModel()Lcom/tencent/wetalk/lottery/LotteryModel;");
        Reflection.property1(lotteryModelProperty);
        kPropertyArr[3] = lotteryModelProperty;
        PropertyReference1Impl countdownProducerProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LotteryDetailFragment.class), "countdownProducer", "getCountdownProducer()Lcom/tencent/wetalk/lottery/CountdownProducer;");
        Reflection.property1(countdownProducerProperty);
        kPropertyArr[4] = countdownProducerProperty;
        properties = kPropertyArr;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker overload only delegates to the private constructor; the static Companion
         * field is created through it with null.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Builds a fragment whose arguments carry the three models as parcelables; all three must
         * be non-null, or the checks throw before anything is created.
         */
        public final LotteryDetailFragment newInstance(GuildInfo guildInfo, LotteryInfo lotteryInfo, GuildMemberInfo memberInfo) {
            Intrinsics.checkParameterIsNotNull(guildInfo, "guildInfo");
            Intrinsics.checkParameterIsNotNull(lotteryInfo, "lotteryInfo");
            Intrinsics.checkParameterIsNotNull(memberInfo, "memberInfo");
            LotteryDetailFragment lotteryDetailFragment = new LotteryDetailFragment();
            LotteryDetailFragment fragment = lotteryDetailFragment;
            Bundle args = new Bundle();
            // Any reader of these arguments must use these exact keys.
            args.putParcelable("extra.guild.info", guildInfo);
            args.putParcelable("extra.lottery.info", lotteryInfo);
            args.putParcelable("extra.member.info", memberInfo);
            fragment.setArguments(args);
            return lotteryDetailFragment;
        }
    }
}
