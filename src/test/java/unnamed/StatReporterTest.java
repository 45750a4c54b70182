/*
 * Sends an enter-voice-channel event carrying a permission error and reads the intent the reporter
 * starts as a service. The checks cover the event id and the properties serialised into the
 * intent's prop extra.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.tencent.gpframework.behaviortrack.mta.MtaReporter;

import java.io.ByteArrayInputStream;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatReporterTest {

    @Test
    public void eventGoesToMtaWithItsParamsAndError() throws Exception {
        Application app = RuntimeEnvironment.application;
        // The reporter is initialised with the application before the event is sent.
        MtaReporter.initialize(app);

        EnterVoiceChannelEvent event = new EnterVoiceChannelEvent("g1", "c1");
        event.setError(BaseEvent2.ErrorCode.PermissionDenied);
        event.send();

        // The report is found as a started service, so sending goes through startService and can
        // be read back without a real service.
        Intent intent = Shadows.shadowOf(app).getNextStartedService();
        assertEquals("enter_voice_channel", intent.getStringExtra("eventId"));
        Properties props = new Properties();
        // The prop extra holds Properties bytes; str_1 and str_2 follow the constructor argument
        // order, "g1" then "c1".
        props.load(new ByteArrayInputStream(intent.getByteArrayExtra("prop")));
        assertEquals("g1", props.getProperty("str_1"));
        assertEquals("c1", props.getProperty("str_2"));
        // PermissionDenied is reported as error code -2 with the message "permission denied".
        assertEquals("-2", props.getProperty("error_code"));
        assertEquals("permission denied", props.getProperty("error_msg"));
    }
}
