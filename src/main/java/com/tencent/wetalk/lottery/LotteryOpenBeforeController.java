/*
 * Drives the lottery panel for states 1 and 2 and for unlisted states. It fills the prize, open
 * time, guild and link views, sets the join button, and runs a countdown toward endTime. Each
 * updateCountdown call picks the next CountdownProducer delay from the seconds left, shows minutes
 * and seconds only within the final hour, and at endTime stops the producer and calls the
 * CountdownFinishListener. Joining goes through joinLottery, guarded by requested, and a matching
 * JoinLotterySuccessEvent moves the lottery to state 2. inflateContent registers with EventBus and
 * unregisterEvents undoes that.
 */
package com.tencent.wetalk.lottery;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qqgamemi.log.ALog;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.httpservice.model.LotteryInfo;
import com.tencent.wetalk.httpservice.model.LotteryPrizeInfo;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.anko.Sdk25PropertiesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.tencent.wetalk.imageloader.ImageLoader;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class LotteryOpenBeforeController extends LotteryStateHolder {
    static final KProperty[] properties;
    public static final Companion Companion = new Companion(null);
    /**
     * Log lines from updateCountdown are tagged with this single logger, shared by all instances.
     */
    private static final ALog.ALogger logger = new ALog.ALogger("CountdownProducer");
    private final Lazy countdownProducerDelegate;
    /**
     * The lottery end time, copied once at construction, in seconds, as formatTime and the 60 and
     * 3600 arithmetic in updateCountdown treat it.
     */
    private final int endTime;
    private final GuildInfo guildInfo;
    private final LotteryInfo lotteryInfo;
    private final Lazy lotteryModelDelegate;
    private final GuildMemberInfo memberInfo;
    /**
     * Set while a join request is pending; only access$setRequested$p clears it, so
     * loadLotteryDetail calls are ignored until then.
     */
    private boolean requested;

    /**
     * Built on first access through ServerCountdownInitializer and reused, so every stop and start
     * below acts on the same producer.
     */
    private final CountdownProducer getCountdownProducer() {
        Lazy lazy = this.countdownProducerDelegate;
        KProperty kProperty = properties[1];
        return (CountdownProducer) lazy.getValue();
    }

    private final LotteryModel getLotteryModel() {
        Lazy lazy = this.lotteryModelDelegate;
        KProperty kProperty = properties[0];
        return (LotteryModel) lazy.getValue();
    }

    /**
     * Despite its name, this sends a join request for the lottery id with a LotteryJoinCallback; a
     * second call while one is pending does nothing.
     */
    private final void loadLotteryDetail() {
        if (!this.requested) {
            this.requested = true;
            getLotteryModel().joinLottery(this.lotteryInfo.getLotteryId(), new LotteryJoinCallback(this));
        }
    }

    /**
     * Fills every view from the constructor's models, then sets the join button and runs one
     * updateCountdown pass with the lottery's current time. That pass may stop the countdown and
     * report it finished at once if the time is already at or past endTime.
     */
    private final void populateViews() {
        List<LotteryPrizeInfo> prizeList = this.lotteryInfo.getPrizeList();
        View prizeContainer;
        Object withdrawString;
        ImageLoader.Companion imageLoader;
        Context context;
        ImageLoader.ImageRequest request;
        View roomCover;
        ImageView roomCoverView;
        View roomName;
        TextView roomNameView;
        View createLottery;
        TextView createLotteryView;
        View dividerBottom;
        ImageView dividerBottomView;
        View lotteryRecord;
        TextView lotteryRecordView;
        Context context2;
        View point;
        ImageView pointView;
        Context context3;
        View lotteryRule;
        TextView lotteryRuleView;
        Context context4;
        // Only a non-null, non-empty prize list sets the prize name, using the first prize;
        // otherwise the text from the layout stays.
        if (prizeList != null) {
            List<LotteryPrizeInfo> nonEmptyPrizeList = prizeList;
            if (nonEmptyPrizeList.isEmpty()) {
                nonEmptyPrizeList = null;
            }
            if (nonEmptyPrizeList != null) {
                prizeContainer = getContentView();
                Intrinsics.checkExpressionValueIsNotNull(prizeContainer, "contentView");
                TextView prizeNameView = (TextView) prizeContainer.findViewById(ViewIds.prizeName);
                Intrinsics.checkExpressionValueIsNotNull(prizeNameView, "contentView.prizeName");
                // The first prize's name is placed into the lottery_prize_name_format string
                // resource.
                withdrawString = getContext().getString(R.string.lottery_prize_name_format, new Object[]{nonEmptyPrizeList.get(0).getPrizeName()});
                prizeNameView.setText((CharSequence) withdrawString);
            }
        }

        View openTime = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(openTime, "contentView");
        TextView openTimeView = (TextView) openTime.findViewById(ViewIds.openTime);
        Intrinsics.checkExpressionValueIsNotNull(openTimeView, "contentView.openTime");
        // The open time is the end time as formatted by formatTime.
        openTimeView.setText(formatTime(this.lotteryInfo.getEndTime()));
        View closeBtn = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(closeBtn, "contentView");
        ImageView closeBtnView = (ImageView) closeBtn.findViewById(ViewIds.closeBtn);
        closeBtnView.setOnClickListener(FirstActionClickListener.INSTANCE);
        imageLoader = ImageLoader.Companion;
        context = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        request = imageLoader.of(context).load((Object) this.guildInfo.getGuildIcon());
        request.placeholder(R.drawable.ic_default_room_cover);
        // The cover request asks for rounded corners of 4 on all corners and passes
        // skipCache(true, false) before into receives the view.
        request.roundedCorners(4.0f, RoundedCornersTransformation.CornerType.ALL);
        request.skipCache(true, false);
        roomCover = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(roomCover, "contentView");
        roomCoverView = (ImageView) roomCover.findViewById(ViewIds.roomCover);
        Intrinsics.checkExpressionValueIsNotNull(roomCoverView, "contentView.roomCover");
        request.into(roomCoverView);
        roomName = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(roomName, "contentView");
        roomNameView = (TextView) roomName.findViewById(ViewIds.roomName);
        Intrinsics.checkExpressionValueIsNotNull(roomNameView, "contentView.roomName");
        roomNameView.setText(this.guildInfo.getGuildName());
        createLottery = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(createLottery, "contentView");
        createLotteryView = (TextView) createLottery.findViewById(ViewIds.createLottery);
        Intrinsics.checkExpressionValueIsNotNull(createLotteryView, "contentView.createLottery");
        // This state always hides the create button and the bottom divider, whatever the member's
        // permissions.
        ViewProfileExtensionsKt.setVisibleOrGone(createLotteryView, false);
        dividerBottom = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(dividerBottom, "contentView");
        dividerBottomView = (ImageView) dividerBottom.findViewById(ViewIds.dividerBottom);
        Intrinsics.checkExpressionValueIsNotNull(dividerBottomView, "contentView.dividerBottom");
        ViewProfileExtensionsKt.setVisibleOrGone(dividerBottomView, false);
        lotteryRecord = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(lotteryRecord, "contentView");
        lotteryRecordView = (TextView) lotteryRecord.findViewById(ViewIds.lotteryRecord);
        context2 = lotteryRecordView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context2, "context");
        // The record, dot and rule views take the lottery_main_text color; record and rule each
        // get their own shared click listener.
        Sdk25PropertiesKt.setTextColor(lotteryRecordView, context2.getResources().getColor(R.color.lottery_main_text));
        lotteryRecordView.setOnClickListener(SecondActionClickListener.INSTANCE);
        point = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(point, "contentView");
        pointView = (ImageView) point.findViewById(ViewIds.point);
        Intrinsics.checkExpressionValueIsNotNull(pointView, "contentView.point");
        context3 = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context3, "context");
        Sdk25PropertiesKt.setBackgroundColor(pointView, context3.getResources().getColor(R.color.lottery_main_text));
        lotteryRule = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(lotteryRule, "contentView");
        lotteryRuleView = (TextView) lotteryRule.findViewById(ViewIds.lotteryRule);
        context4 = lotteryRuleView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context4, "context");
        Sdk25PropertiesKt.setTextColor(lotteryRuleView, context4.getResources().getColor(R.color.lottery_main_text));
        lotteryRuleView.setOnClickListener(ThirdActionClickListener.INSTANCE);
        // Only state 1 enables joining; state 2 and the other states routed here show the disabled
        // button.
        updateJoinButton(this.lotteryInfo.getLotteryState() == 1);
        updateCountdown(this.lotteryInfo.getCurrentTime());
    }

    /**
     * Static accessors give the package's helper classes access to private fields and methods;
     * each one only forwards.
     */
    public static final Activity access$getActivity(LotteryOpenBeforeController controller) {
        return controller.getActivity();
    }

    public static final GuildInfo access$getGuildInfo$p(LotteryOpenBeforeController controller) {
        return controller.guildInfo;
    }

    public static final LotteryInfo access$getLotteryInfo$p(LotteryOpenBeforeController controller) {
        return controller.lotteryInfo;
    }

    public static final void access$loadLotteryDetail(LotteryOpenBeforeController controller) {
        controller.loadLotteryDetail();
    }

    public static final void access$updateCountdown(LotteryOpenBeforeController controller, int curTime) {
        controller.updateCountdown(curTime);
    }

    public static final void access$updateJoinButton(LotteryOpenBeforeController controller, boolean enable) {
        controller.updateJoinButton(enable);
    }

    public static final void access$setRequested$p(LotteryOpenBeforeController controller, boolean requested) {
        controller.requested = requested;
    }

    // Shows a minute/second countdown during the last hour, otherwise polls at intervals that shrink as the hour approaches
    private final void updateCountdown(int curTime) {
        View groupCountdown;
        Group groupCountdownView;
        View minute;
        TextView minuteView;
        View second;
        TextView secondView;
        CountdownProducer countdownProducer;
        CountdownProducer countdownProducer2;
        CountdownFinishListener state;
        CountdownProducer countdownProducer3;
        CountdownProducer countdownProducer4;
        CountdownProducer countdownProducer5;
        // Logs the current time and the seconds left before each decision.
        logger.i("curTime=" + curTime + "  delta=" + (this.endTime - curTime));
        // At or past the end, for example curTime 10000 with endTime 10000, joining is disabled,
        // the countdown group is hidden, the producer is stopped with no restart, and the finish
        // listener is told if one is set.
        if (curTime >= this.endTime) {
            updateJoinButton(false);
            groupCountdown = getContentView();
            Intrinsics.checkExpressionValueIsNotNull(groupCountdown, "contentView");
            groupCountdownView = (Group) groupCountdown.findViewById(ViewIds.groupCountdown);
            Intrinsics.checkExpressionValueIsNotNull(groupCountdownView, "contentView.groupCountdown");
            ViewProfileExtensionsKt.setVisibleOrGone(groupCountdownView, false);
            countdownProducer = getCountdownProducer();
            countdownProducer.stop();
            state = getCountdownFinishListener();
            if (state != null) {
                state.onFinished();
            }
        } else if (curTime + 3600 > this.endTime) {
            groupCountdown = getContentView();
            Intrinsics.checkExpressionValueIsNotNull(groupCountdown, "contentView");
            groupCountdownView = (Group) groupCountdown.findViewById(ViewIds.groupCountdown);
            Intrinsics.checkExpressionValueIsNotNull(groupCountdownView, "contentView.groupCountdown");
            ViewProfileExtensionsKt.setVisibleOrGone(groupCountdownView, true);
            minute = getContentView();
            Intrinsics.checkExpressionValueIsNotNull(minute, "contentView");
            minuteView = (TextView) minute.findViewById(ViewIds.countdownMinute);
            Intrinsics.checkExpressionValueIsNotNull(minuteView, "contentView.countdownMinute");
            // Fewer than 3600 seconds are left here, so minutes range from 0 to 59 and a value
            // under 10 gets one leading zero, as 5 becomes 05.
            int minutes = (this.endTime - curTime) / 60;
            String withdrawString = minutes >= 10 ? String.valueOf(minutes) : "0" + minutes;
            minuteView.setText(withdrawString);
            second = getContentView();
            Intrinsics.checkExpressionValueIsNotNull(second, "contentView");
            secondView = (TextView) second.findViewById(ViewIds.countdownSecond);
            Intrinsics.checkExpressionValueIsNotNull(secondView, "contentView.countdownSecond");
            int seconds = (this.endTime - curTime) % 60;
            withdrawString = seconds >= 10 ? String.valueOf(seconds) : "0" + seconds;
            secondView.setText(withdrawString);
            // Refreshes after 300 ms so the seconds display keeps up; stopping first avoids two
            // pending starts.
            countdownProducer2 = getCountdownProducer();
            countdownProducer2.stop();
            countdownProducer3 = getCountdownProducer();
            countdownProducer3.start(300L);
        } else {
            groupCountdown = getContentView();
            Intrinsics.checkExpressionValueIsNotNull(groupCountdown, "contentView");
            groupCountdownView = (Group) groupCountdown.findViewById(ViewIds.groupCountdown);
            Intrinsics.checkExpressionValueIsNotNull(groupCountdownView, "contentView.groupCountdown");
            ViewProfileExtensionsKt.setVisibleOrGone(groupCountdownView, false);
            // Seconds until the final hour begins. For example, endTime 10000 with curTime 5000
            // gives 5000 left and deltaSecond 1400, so the next check is in 3 minutes; curTime
            // 6390 gives deltaSecond 10 and a check after 1 second.
            int deltaSecond = (this.endTime - curTime) - 3600;
            // Intervals shrink as deltaSecond falls: 1 s under 30, 15 s under 60, 30 s under 300,
            // 3 min under 3600, and 5 min otherwise.
            if (deltaSecond < 30) {
                countdownProducer4 = getCountdownProducer();
                countdownProducer4.stop();
                countdownProducer5 = getCountdownProducer();
                countdownProducer5.start(1000L);
            } else if (deltaSecond < 60) {
                countdownProducer4 = getCountdownProducer();
                countdownProducer4.stop();
                countdownProducer5 = getCountdownProducer();
                countdownProducer5.start(15 * 1000L);
            } else if (deltaSecond < 300) {
                countdownProducer4 = getCountdownProducer();
                countdownProducer4.stop();
                countdownProducer5 = getCountdownProducer();
                countdownProducer5.start(30 * 1000L);
            } else if (deltaSecond < 3600) {
                countdownProducer4 = getCountdownProducer();
                countdownProducer4.stop();
                countdownProducer5 = getCountdownProducer();
                countdownProducer5.start(3 * (60 * 1000L));
            } else {
                countdownProducer4 = getCountdownProducer();
                countdownProducer4.stop();
                countdownProducer5 = getCountdownProducer();
                countdownProducer5.start(5 * (60 * 1000L));
            }
        }
    }

    /**
     * Switches the join button between two looks. Enabled shows the lottery_to_join text, the
     * enable background, a fixed parsed text color and a RetryClickListener bound to this
     * controller. Disabled shows lottery_to_open, the disable background, white text and no
     * listener.
     */
    private final void updateJoinButton(boolean enable) {
        TextView joinBtnView;
        View joinBtn;
        TextView joinBtnDis;
        Context context;
        if (enable) {
            View joinBtn2 = getContentView();
            Intrinsics.checkExpressionValueIsNotNull(joinBtn2, "contentView");
            joinBtnView = (TextView) joinBtn2.findViewById(ViewIds.joinBtn);
            joinBtnView.setText(joinBtnView.getContext().getString(R.string.lottery_to_join));
            joinBtnView.setBackground(joinBtnView.getContext().getDrawable(R.drawable.lottery_join_btn_enable));
            Sdk25PropertiesKt.setTextColor(joinBtnView, Color.parseColor("#ef4136"));
            joinBtnView.setEnabled(true);
            joinBtnView.setOnClickListener(new RetryClickListener(this));
        } else {
            joinBtn = getContentView();
            Intrinsics.checkExpressionValueIsNotNull(joinBtn, "contentView");
            joinBtnDis = (TextView) joinBtn.findViewById(ViewIds.joinBtn);
            joinBtnDis.setText(joinBtnDis.getContext().getString(R.string.lottery_to_open));
            joinBtnDis.setBackground(joinBtnDis.getContext().getDrawable(R.drawable.lottery_join_btn_disable));
            context = joinBtnDis.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            Sdk25PropertiesKt.setTextColor(joinBtnDis, context.getResources().getColor(R.color.white));
            joinBtnDis.setEnabled(false);
            // Clearing the listener as well as disabling the button keeps an earlier
            // RetryClickListener from staying attached.
            joinBtnDis.setOnClickListener(null);
        }
    }

    /**
     * Treats the argument as seconds; timestampSecond * 1000L is computed in long, so large second
     * values do not overflow int. The pattern uses month, day, hour and minute fields with
     * Locale.CHINA.
     */
    private final String formatTime(int timestampSecond) {
        String timeStr = new SimpleDateFormat("MM\u6708dd\u65e5HH:mm", Locale.CHINA).format(Long.valueOf(timestampSecond * 1000L));
        Intrinsics.checkExpressionValueIsNotNull(timeStr, "sdf.format(timestampSecond * 1000L)");
        return timeStr;
    }

    @Override
    protected void inflateContent() {
        // The layout is set before populateViews looks up its children, and EventBus registration
        // comes last, so no handler runs against unfilled views.
        super.inflateContent();
        setContentLayout(R.layout.controller_lottery_open_before);
        populateViews();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void unregisterEvents() {
        // Undoes the registration from inflateContent, so the bus stops delivering events to this
        // controller.
        super.unregisterEvents();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void startCountdown() {
        super.startCountdown();
        // After the base class has run, starts the producer with a 300 ms first delay.
        getCountdownProducer().start(300L);
    }

    @Override
    protected void stopCountdown() {
        super.stopCountdown();
        getCountdownProducer().stop();
    }

    /**
     * All three models must be non-null. The model and producer delegates are lazy and are built
     * only when first used, while endTime is read once here.
     */
    public LotteryOpenBeforeController(GuildInfo guildInfo, LotteryInfo lotteryInfo, GuildMemberInfo memberInfo) {
        super();
        Intrinsics.checkParameterIsNotNull(guildInfo, "guildInfo");
        Intrinsics.checkParameterIsNotNull(lotteryInfo, "lotteryInfo");
        Intrinsics.checkParameterIsNotNull(memberInfo, "memberInfo");
        this.guildInfo = guildInfo;
        this.lotteryInfo = lotteryInfo;
        this.memberInfo = memberInfo;
        this.lotteryModelDelegate = LazyKt.lazy(new LotteryModelInitializer(this));
        this.countdownProducerDelegate = LazyKt.lazy(new ServerCountdownInitializer(this));
        this.endTime = this.lotteryInfo.getEndTime();
    }

    static {
        // Index 0 is lotteryModel and index 1 is countdownProducer, matching the getters'
        // properties reads.
        KProperty[] kPropertyArr = new KProperty[2];
        PropertyReference1Impl lotteryModelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LotteryOpenBeforeController.class), "lotteryModel", "getLotteryModel()Lcom/tencent/wetalk/lottery/LotteryModel;");
        Reflection.property1(lotteryModelProperty);
        kPropertyArr[0] = lotteryModelProperty;
        PropertyReference1Impl countdownProducerProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LotteryOpenBeforeController.class), "countdownProducer", "getCountdownProducer()Lcom/tencent/wetalk/lottery/CountdownProducer;");
        Reflection.property1(countdownProducerProperty);
        kPropertyArr[1] = countdownProducerProperty;
        properties = kPropertyArr;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Delivered on the main thread, so view updates here are allowed. Only an event whose lottery
     * id equals this lottery's, by null-tolerant equality, marks the lottery joined as state 2 and
     * disables the button; other ids are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(JoinLotterySuccessEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        if (Intrinsics.areEqual(event.getLotteryId(), this.lotteryInfo.getLotteryId())) {
            this.lotteryInfo.setLotteryState(2);
            updateJoinButton(false);
        }
    }
}
