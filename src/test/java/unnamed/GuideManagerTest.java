/*
 * Shows the voice-channel guide as a dialog and clicks its root view twice: the first click moves
 * from step one to step two, and the second closes the dialog. Asking to show the guide again must
 * then open no new dialog. Classes in the guides package are instrumented so that Robolectric can
 * intercept them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import com.tencent.wetalk.ViewIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "unnamed.guides")
public class GuideManagerTest {
    @Test
    public void theVoiceChannelGuideStepsThroughItsTwoStepsAndShowsOnlyOnce() {
        // The app context, with the main looper left idle: RecordServiceApi rebinds on every connect here.
        Context context = RuntimeEnvironment.getApplication();
        GuideManager.INSTANCE.showVoiceChannelGuide(context);
        // getLatestDialog returns the most recently shown dialog, so the assertSame at the end
        // proves the second call showed none.
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(guide.isShowing());

        View root = guide.findViewById(ViewIds.rootVoice);
        // The first click hides the step-one group and shows the step-two group; the same view's
        // second click dismisses the dialog.
        root.performClick();
        assertEquals(View.GONE, guide.findViewById(ViewIds.stepOneGroup).getVisibility());
        assertEquals(View.VISIBLE, guide.findViewById(ViewIds.stepTwoGroup).getVisibility());
        root.performClick();
        assertFalse(guide.isShowing());

        GuideManager.INSTANCE.showVoiceChannelGuide(context);
        // The guide is not shown a second time once it has been completed.
        assertSame(guide, ShadowDialog.getLatestDialog());
    }
}
