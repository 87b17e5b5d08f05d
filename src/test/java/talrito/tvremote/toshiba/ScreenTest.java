/*
 * Drives one remote screen through Robolectric with a recording IR service registered in place of
 * the phone's, clicks its keys, and checks the carrier and pattern that service last received.
 * Each subclass supplies the screen class and its own vol-up and digit-5 codes, while the power,
 * mute, toast and ad cases are shared. Every case calls start or sets the service state before the
 * screen is created, and assertSent reads the emitter that start stored.
 */
package talrito.tvremote.toshiba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.hardware.IConsumerIrService;
import android.os.Looper;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.NativeAd;

import device.ConsumerIrDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowToast;

/**
 * The jobs of one remote screen, run through the screen as Robolectric starts it, with the IR
 * emitter stand-in plugged into the host. A sent code is given as its carrier in Hz, µs a cycle,
 * count of durations, the index from which the words that follow (in cycles) must stand.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    private final Class<? extends Activity> screen;
    private final int[] volUp;
    private final int[] digit5;
    /**
     * Set by start, and left null in the case that builds the screen without calling it.
     */
    private ConsumerIrDevice emitter;

    protected ScreenTest(Class<? extends Activity> screen, int[] volUp, int[] digit5) {
        this.screen = screen;
        this.volUp = volUp;
        this.digit5 = digit5;
    }

    private Activity start(boolean hasEmitter) {
        // A fresh device each time, so its last pattern stays null until a key sends; the
        // no-emitter case relies on that.
        emitter = new ConsumerIrDevice(hasEmitter);
        // Registered before setupActivity, so a ConsumerIrManager the screen obtains during setup
        // is backed by this device.
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, emitter);
        return Robolectric.setupActivity(screen);
    }

    /**
     * Compares the device's last transmission with a code. The frequency must equal code[0] and
     * the pattern length code[2]. Each word from code[4] on, times the µs a cycle, must equal the
     * pattern entry counted from code[3]. For power on, {38028, 26, 72, 35, 0x15} expects 72
     * entries and pattern[35] = 21 * 26 = 546. Entries outside the listed words are not checked.
     */
    private void assertSent(int[] code) {
        int[] pattern = emitter.getLastPattern();
        assertEquals(code[0], emitter.getLastFrequency());
        assertEquals(code[2], pattern.length);
        for (int i = 4; i < code.length; i++) {
            assertEquals(code[i] * code[1], pattern[code[3] + i - 4]);
        }
    }

    @Test
    public void volUpSendsItsCodeWithAVibration() {
        Activity activity = start(true);
        activity.findViewById(R.id.btn_vol_up).performClick();
        assertSent(volUp);
        // The shadow reports the duration of the last vibrate call, so the key must vibrate for
        // 100 ms.
        assertEquals(100, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void numberOpensThePadWhoseDigitSendsItsCode() {
        start(true).findViewById(R.id.number).performClick();
        // The latest dialog shown, expected to be the number pad the click opened.
        Dialog pad = ShadowDialog.getLatestDialog();
        assertTrue(pad.isShowing());
        pad.findViewById(R.id.btn_5).performClick();
        assertSent(digit5);
    }

    // On and off differ first at duration 35: 0x15 cycles for on, 0x40 for off, 26 µs a cycle.
    @Test
    public void powerSendsOnThenOffThenOn() {
        Activity activity = start(true);
        // One click per expected word: the same button must give on, off, then on again.
        for (int words : new int[] {0x15, 0x40, 0x15}) {
            activity.findViewById(R.id.btn_on).performClick();
            assertSent(new int[] {38028, 26, 72, 35, words});
        }
    }

    // Mute starts with a 0x157-cycle burst, sound with 0x15b.
    @Test
    public void muteSendsMuteThenSound() {
        Activity activity = start(true);
        activity.findViewById(R.id.btn_son).performClick();
        assertSent(new int[] {38380, 26, 72, 0, 0x157, 0xac});
        activity.findViewById(R.id.btn_son).performClick();
        assertSent(new int[] {38380, 26, 72, 0, 0x15b, 0xad});
    }

    @Test
    public void withoutAnEmitterAKeyShowsAToastAndSendsNothing() {
        start(false).findViewById(R.id.btn_vol_up).performClick();
        assertEquals("IR emitter not available in your phone", ShadowToast.getTextOfLatestToast());
        // Still null, because nothing reached transmit.
        assertNull(emitter.getLastPattern());
    }

    // A phone with no IR hardware has no consumer_ir service, so the screen gets no manager.
    @Test
    public void withoutTheIrServiceAKeyShowsTheToast() {
        ShadowServiceManager.setServiceAvailability(Context.CONSUMER_IR_SERVICE, false);
        Robolectric.setupActivity(screen).findViewById(R.id.btn_vol_up).performClick();
        assertEquals("IR emitter not available in your phone", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theServedAdIsShownInTheContainer() {
        Activity activity = start(true);
        // Runs the onAdLoaded answer the stub NativeAd posted to the main looper, so it has fired
        // before the container is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup container = activity.findViewById(R.id.native_ad_container);
        assertEquals(1, container.getChildCount());
        // A fresh stub ad serves the same fixed texts as the screen's ad, so it gives the expected
        // strings without reaching into the screen.
        NativeAd served = new NativeAd(activity, activity.getString(R.string.nativ2));
        assertText(served.getAdvertiserName(), container, R.id.native_ad_title);
        assertText(served.getAdBodyText(), container, R.id.native_ad_body);
        assertText(served.getAdSocialContext(), container, R.id.native_ad_social_context);
        assertText(served.getSponsoredTranslation(), container, R.id.native_ad_sponsored_label);
        assertText(served.getAdCallToAction(), container, R.id.native_ad_call_to_action);
        assertTrue(container.findViewById(R.id.native_ad_call_to_action).isShown());
        assertEquals(1, ((ViewGroup) container.findViewById(R.id.ad_choices_container)).getChildCount());
    }

    private static void assertText(String expected, ViewGroup container, int id) {
        assertEquals(expected, ((TextView) container.findViewById(id)).getText().toString());
    }
}
