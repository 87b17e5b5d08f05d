/*
 * Runs a remote-control screen that sends infrared codes through the phone's ConsumerIrManager and
 * shows one native ad. onCreate parses the hex code constants with hexTowir into IrCommand objects
 * and binds each to a button through an even listener. The digit codes go on buttons inside a
 * dialog that opens from the number view. The power and mute buttons instead keep a boolean in
 * their own listener, alternate between two codes and parse on every tap. Every send path
 * vibrates, logs the frequency and pattern, and transmits only on KitKat or later with an emitter
 * present, while the ad loads asynchronously and inflateAd builds its view once the load callback
 * fires.
 */
package talrito.tvremote.toshiba;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class tvs2 extends AppCompatActivity {

    /**
     * Each code is a string of four-digit hex words separated by single spaces. hexTowir drops the
     * first, third and fourth words, reads the second as the carrier setting and turns every
     * remaining word into one pattern entry, so a code needs at least four words and only hex
     * digits.
     */
    private static final String nrd_ENTER = "0000 0074 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0021 0020 0020 0021 0040 0040 0040 0040 0020 0C9C";
    private static final String nrd_menu = "0000 006c 0022 0002 0157 00ac 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0014 0014 0041 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0014 0014 05f8 0157 0057 0014 0e5b";
    private static final String nrd_muet = "0000 006c 0022 0002 0157 00ac 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0014 0014 0041 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0014 0014 0014 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 0014 0014 0041 0014 0041 0014 0041 0014 05f8 0157 0057 0014 0e5b";
    private static final String nrd_son = "0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 05F7 015B 0057 0016 0E6C";
    private static final String nrd_on = "0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 05D5 0155 0055 0016 0E55";
    private static final String nrd_of = "0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 05D5 0155 0055 0016 0E55";

    private static final String nrd_UP = "0000 0074 0000 000A 0020 0020 0020 0020 0040 0020 0020 0020 0020 0021 0020 0040 0040 0040 0040 0040 0040 0020 0020 0CBE";

    private static final String nrd_DOWN = "0000 0074 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0041 0020 0020 0040 0020 0020 0020 0C9C";
    private static final String nrd_Volup = "0000 0074 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0041 0020 0020 0020 0020 0020 0020 0CC1";
    private static final String nrd_LEFT = "0000 0074 0000 000A 0021 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0041 0040 0040 0040 0020 0C9B";
    private static final String nrd_RIGHT = "0000 0074 0000 000A 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0040 0CB6";
    private static final String nrd_Voldown = "0000 0074 0000 000B 001F 0021 0040 0021 0020 0020 0020 0020 0020 0021 0020 0040 0040 0040 0040 0020 0020 0021 0020 0041 0020 0CA1";
    private static final String nrd_chup = "0000 0074 0000 000C 0020 0020 0020 0021 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0021 0020 0020 0020 0020 0CB5";
    private static final String nrd_bntR = "0000 0074 0000 000C 0020 0020 0041 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0041 0020 0020 0020 0020 0020 0C9F";
    private static final String nrd_bntG = "0000 0074 0000 000B 0020 0020 0040 0020 0020 0021 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 0041 0CBF";
    private static final String nrd_bntY = "0000 0074 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0021 0020 0040 0020 0020 0020 0020 0040 0020 0020 0040 0040 0CBA";
    private static final String nrd_bntB = "0000 0074 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0021 0020 0020 0020 0040 0040 0040 0020 0020 0CBC";
    private static final String nrd_chdown = "0000 0074 0000 000C 0020 0020 0020 0020 0040 0021 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 0041 0020 0C96";

    /**
     * Sent by the btn_TV button inside the number dialog.
     */
    private static final String nrd_AV = "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 05F9 0157 0055 0015 05F9";


    private static final String nrd_Exit = "0000 0074 0000 000A 0020 0020 0040 0020 0020 0020 0020 0020 0021 0020 0020 0040 0040 0020 0020 0040 0040 0040 0040 0CBD";

    private static final String nrd_DIGIT0 = "0000 0074 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0021 0020 0041 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0CBF";
    private static final String nrd_DIGIT1 = "0000 0074 0000 000C 0020 0021 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0021 0020 0020 0021 0020 0040 0020 0C9E";
    private static final String nrd_DIGIT2 = "0000 0074 0000 000B 0020 0020 0020 0020 0041 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0041 0040 0CBF";
    private static final String nrd_DIGIT3 = "0000 0074 0000 000C 0020 0020 0020 0020 0040 0020 0020 0021 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0C9B";
    private static final String nrd_DIGIT4 = "0000 0074 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0041 0040 0020 0020 0020 0020 0040 0040 0020 0020 0CBE";
    private static final String nrd_DIGIT5 = "0000 0074 0000 000B 0020 0021 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0041 0040 0040 0020 0C9D";
    private static final String nrd_DIGIT6 = "0000 0074 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0021 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0CBD";
    private static final String nrd_DIGIT7 = "0000 0074 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0041 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0C95";
    private static final String nrd_DIGIT8 = "0000 0074 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0021 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 0020 0020 0CBB";
    private static final String nrd_DIGIT9 = "0000 0074 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0041 0040 0020 0020 0040 0040 0020 0020 0040 0020 0C97";

    /**
     * Dialog holding the digit buttons and the btn_TV and btn_exit buttons; it is created and
     * filled once in onCreate and reused for every show.
     */
    private Dialog mynum;
    /**
     * View whose tap opens mynum.
     */
    private TextView number;

    /**
     * Most recent ad view inflated by inflateAd and added to nativeAdLayout.
     */
    private LinearLayout adView;

    /**
     * Created in onCreate and destroyed in onDestroy; this same instance is what inflateAd
     * receives when the load succeeds.
     */
    private NativeAd nativeAd;

    /**
     * Container looked up again on each inflateAd call.
     */
    private NativeAdLayout nativeAdLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tvs1);

        // Starts the ad SDK before the NativeAd below is built and loaded.
        AudienceNetworkAds.initialize(this);

        // The placement id comes from a string resource.
        nativeAd = new NativeAd(this, getString(R.string.nativ2));

        // Set a listener to get notified when the ad was loaded.
        nativeAd.setAdListener(new NativeAdListener() {

            @Override
            public void onAdLoaded(Ad ad) {

                // Because the ad view is built only here, nothing is added to the layout until a
                // load succeeds.
                inflateAd(nativeAd);


            }

            // Load failures are ignored, so after a failed first load the ad container stays as
            // the layout defines it.
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }

        });

// Load an ad

        nativeAd.loadAd();

        // The dialog gets its layout below, before any mynum.findViewById call; without that order
        // those lookups would find no buttons and the setOnClickListener calls would throw.
        mynum=new Dialog(this);
        number = findViewById(R.id.number);
        mynum.setContentView(R.layout.chiffre);


        number.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // Reset on each show so the dialog window draws no default background behind the
                // layout's content.
                mynum.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                mynum.show();


            }
        });



        // ConsumerIrManager exists only from API 19. On older devices irManager stays null and
        // every send path below skips both the transmit and the toast, leaving just the vibration
        // and the logs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        }


        // Each even listener gets its IrCommand parsed right here, once, so a malformed constant
        // would throw during onCreate rather than on a tap.
        findViewById(R.id.btn_vol_up).setOnClickListener(new even(hexTowir(nrd_Volup)));
        findViewById(R.id.btn_vol_dwon).setOnClickListener(new even(hexTowir(nrd_Voldown)));
        findViewById(R.id.btn_ch_up).setOnClickListener(new even(hexTowir(nrd_chup)));
        findViewById(R.id.btn_ch_down).setOnClickListener(new even(hexTowir(nrd_chdown)));
        // These buttons live in the dialog, not the activity, and sending a code does not close
        // it; nothing in this screen dismisses the dialog.
        mynum.findViewById(R.id.btn_0).setOnClickListener(new even(hexTowir(nrd_DIGIT0)));
        mynum.findViewById(R.id.btn_1).setOnClickListener(new even(hexTowir(nrd_DIGIT1)));
        mynum.findViewById(R.id.btn_2).setOnClickListener(new even(hexTowir(nrd_DIGIT2)));
        mynum.findViewById(R.id.btn_3).setOnClickListener(new even(hexTowir(nrd_DIGIT3)));
        mynum.findViewById(R.id.btn_4).setOnClickListener(new even(hexTowir(nrd_DIGIT4)));

        mynum.findViewById(R.id.btn_5).setOnClickListener(new even(hexTowir(nrd_DIGIT5)));
        mynum.findViewById(R.id.btn_6).setOnClickListener(new even(hexTowir(nrd_DIGIT6)));
        mynum.findViewById(R.id.btn_7).setOnClickListener(new even(hexTowir(nrd_DIGIT7)));
        mynum.findViewById(R.id.btn_8).setOnClickListener(new even(hexTowir(nrd_DIGIT8)));
        mynum.findViewById(R.id.btn_9).setOnClickListener(new even(hexTowir(nrd_DIGIT9)));

        mynum.findViewById(R.id.btn_TV).setOnClickListener(new even(hexTowir(nrd_AV)));
        mynum.findViewById(R.id.btn_exit).setOnClickListener(new even(hexTowir(nrd_Exit)));


        findViewById(R.id.btn_up).setOnClickListener(new even(hexTowir(nrd_UP)));
        findViewById(R.id.btn_right).setOnClickListener(new even(hexTowir(nrd_RIGHT)));
        findViewById(R.id.btn_ok).setOnClickListener(new even(hexTowir(nrd_ENTER)));
        findViewById(R.id.btn_down).setOnClickListener(new even(hexTowir(nrd_DOWN)));
        findViewById(R.id.btn_left).setOnClickListener(new even(hexTowir(nrd_LEFT)));

        findViewById(R.id.btn_G).setOnClickListener(new even(hexTowir(nrd_bntG)));
        findViewById(R.id.btn_R).setOnClickListener(new even(hexTowir(nrd_bntR)));
        findViewById(R.id.btn_B).setOnClickListener(new even(hexTowir(nrd_bntB)));
        findViewById(R.id.btn_Y).setOnClickListener(new even(hexTowir(nrd_bntY)));

        findViewById(R.id.btn_on).setOnClickListener(new View.OnClickListener() {
            // Per-listener state starting at true: the first tap sends nrd_on, the next nrd_of,
            // and so on. It flips even when no signal was sent, and it starts over at true
            // whenever the activity is recreated.
            private boolean eta=true;

            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
                // A 100 millisecond vibration as touch feedback comes before any send.
                vibrator.vibrate(100);
                if(eta){


                    // Unlike the even listeners, this path reparses the code string four times per
                    // tap: twice for the logs and once each for the frequency and the pattern
                    // passed to transmit.
                    Log.d("Remote", "frequency: " + hexTowir(nrd_on).freq);
                    Log.d("Remote", "pattern: " + Arrays.toString(hexTowir(nrd_on).pattern));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if (irManager != null && irManager.hasIrEmitter()) {
                            irManager.transmit(hexTowir(nrd_on).freq, hexTowir(nrd_on).pattern);

                        } else {
                            Toast.makeText(tvs2.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                        }
                    }
                    eta=false;

                }
                else if(!eta){

                    Log.d("Remote", "frequency: " + hexTowir(nrd_of).freq);
                    Log.d("Remote", "pattern: " + Arrays.toString(hexTowir(nrd_of).pattern));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if (irManager != null && irManager.hasIrEmitter()) {
                            irManager.transmit(hexTowir(nrd_of).freq, hexTowir(nrd_of).pattern);

                        } else {
                            Toast.makeText(tvs2.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                        }
                    }

                    eta=true;

                }
            }
        });
        findViewById(R.id.btn_son).setOnClickListener(new View.OnClickListener() {
            // Same alternation as the power button: the first tap sends nrd_muet, the second
            // nrd_son, and the flag flips whether or not an emitter was found.
            private boolean eta_vol=true;

            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(100);
                if (eta_vol){


                    Log.d("Remote", "frequency: " + hexTowir(nrd_muet).freq);
                    Log.d("Remote", "pattern: " + Arrays.toString(hexTowir(nrd_muet).pattern));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if (irManager != null && irManager.hasIrEmitter()) {
                            irManager.transmit(hexTowir(nrd_muet).freq, hexTowir(nrd_muet).pattern);

                        } else {
                            Toast.makeText(tvs2.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                        }
                    }

                    eta_vol=false;
                }else if (!eta_vol){


                    Log.d("Remote", "frequency: " + hexTowir(nrd_son).freq);
                    Log.d("Remote", "pattern: " + Arrays.toString(hexTowir(nrd_son).pattern));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if (irManager != null && irManager.hasIrEmitter()) {
                            irManager.transmit(hexTowir(nrd_son).freq, hexTowir(nrd_son).pattern);

                        } else {
                            Toast.makeText(tvs2.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                        }
                    }


                    eta_vol=true;
                }
            }
        });

    }

    // The ad keeps its listener, and with it this screen, until it is destroyed.
    @Override
    protected void onDestroy() {
        nativeAd.destroy();
        super.onDestroy();
    }


    /**
     * Click listener bound to a single IrCommand parsed when the listener was built, so a tap only
     * vibrates, logs and transmits, without reparsing.
     */
    private class even implements View.OnClickListener {
        private final IrCommand cmd;

        public even(IrCommand cmd) {

            this.cmd = cmd;
        }

        @Override
        public void onClick(View v) {
            Vibrator vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(100);

            // The frequency and the full pattern are logged on every tap under the Remote tag.
            Log.d("Remote", "frequency: " + cmd.freq);
            Log.d("Remote", "pattern: " + Arrays.toString(cmd.pattern));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // The emitter is checked on each tap; when the manager is null or reports no
                // emitter, the user gets a toast instead of a transmission.
                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(cmd.freq, cmd.pattern);

                } else {
                    Toast.makeText(tvs2.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                }
            }
        }
    }


    /**
     * Set in onCreate only on KitKat or later and read by every send path, each of which tests it
     * for null first.
     */
    private ConsumerIrManager irManager;

    /**
     * Parsed form of one code: the carrier frequency in hertz and the alternating on/off durations
     * in microseconds that ConsumerIrManager.transmit takes, starting with an on period.
     */
    private class IrCommand {
        private final int freq;
        private final int[] pattern;

        private IrCommand(int freq, int[] pattern) {
            this.freq = freq;
            this.pattern = pattern;
        }
    }

    // Parses a Pronto hex code into a carrier frequency and a pattern in microseconds.
    private IrCommand hexTowir(String code) {
        // Splitting into a mutable ArrayList lets the header words be taken off the front with
        // remove(0); a double space would leave an empty token that parseInt rejects with a
        // NumberFormatException.
        List<String> list = new ArrayList<String>(Arrays.asList(code.split(" ")));
        // A code with fewer than four words makes one of these remove(0) calls throw
        // IndexOutOfBoundsException.
        list.remove(0);
        double freq = Integer.parseInt(list.remove(0), 16);  //pulse freq
        list.remove(0);// dont use
        // Once the four header words are gone, every remaining word goes into the single pattern,
        // whatever section of the code it came from.
        list.remove(0);

        // freq times 0.241246 is the carrier period in microseconds, and its reciprocal gives
        // hertz, cast down to an int. Example: a word of 0064 is 100, the period is 24.1246, and
        // 1000000 / 24.1246 gives 41451 Hz.
        int frequency = (int) (1000000 / (freq * 0.241246));
        // Integer division gives whole microseconds per carrier cycle: 1000000 / 41451 is 24, and
        // the fraction is dropped.
        int duration = 1000000 / frequency;

        int[] pattern = new int[list.size()];
        for (int i = 0; i < pattern.length; i++) {
            // Each word counts carrier cycles, so multiplying by the cycle length gives
            // microseconds; with a duration of 24, a word of 0010 (16) becomes 384.
            pattern[i] = Integer.parseInt(list.get(i), 16) * duration;
        }
        return new IrCommand(frequency, pattern);
    }

    /**
     * Fills the ad layout from a loaded NativeAd and registers it for clicks; it runs only from
     * onAdLoaded.
     */
    private void inflateAd(NativeAd nativeAd) {

        // Unregister last ad
        nativeAd.unregisterView();
// Add the Ad view into the ad container.
        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
// Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.nativ, nativeAdLayout, false);
        // inflate was told not to attach the view, so it is added here. Existing children of the
        // container are not removed, so each call adds one more view.
        nativeAdLayout.addView(adView);



// Create native UI using the ad metadata.
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        // The ad choices container is found through the whole activity, whose search after the
        // addView above also covers the inflated ad view. removeAllViews keeps exactly one options
        // view in it, at index 0.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

// Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action; its text is set either way.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

// Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are passed as clickable; the body, social
        // context and sponsored label are not.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

// Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);

    }
}
