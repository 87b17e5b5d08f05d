/*
 * An Android screen that works as an infrared TV remote. At creation it turns hard-coded Pronto
 * hex strings into frequency and pattern pairs, binds them to buttons on the main layout and on a
 * number-pad dialog, and sends them through ConsumerIrManager when a button is tapped. Each tap
 * vibrates briefly and logs the frequency and pattern. It then transmits, or shows a toast when no
 * IR emitter is present; before KitKat nothing is sent and no toast appears. The power and sound
 * buttons each keep their own flag and alternate between two codes, while a native Audience
 * Network ad is requested in onCreate, filled in by inflateAd once it loads, and destroyed in
 * onDestroy.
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

/**
 * Holds the IR manager, the number dialog and the ad objects for the activity's lifetime; every
 * button listener is an inner class that reaches irManager and getSystemService through this
 * instance.
 */
public class tvs1 extends AppCompatActivity {

    /**
     * Replaced with a newly inflated view each time inflateAd runs; only inflateAd writes it.
     */
    private LinearLayout adView;
    /**
     * Created and loaded in onCreate, handed to inflateAd by the listener when content arrives,
     * and destroyed in onDestroy.
     */
    private NativeAd nativeAd;
    /**
     * Looked up only inside inflateAd, so it stays null until the first ad loads.
     */
    private NativeAdLayout nativeAdLayout;

    /**
     * Each code below is a Pronto hex string read only through hexTowir, which splits on a single
     * space, so a doubled or trailing space would produce an empty word and a
     * NumberFormatException during parsing.
     */
    private static final String nrd_right = "0000 006d 0022 0002 0157 00ac 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0014 0014 0041 0014 0041 0014 0014 0014 0014 0014 0041 0014 0041 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0041 0014 0014 0014 0014 0014 0041 0014 0041 0014 0041 0014 05f6 0157 0057 0014 0e55";
    private static final String nrd_left = "0000 006c 0022 0002 0157 00ac 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0014 0014 0041 0014 0041 0014 0014 0014 0041 0014 0041 0014 0041 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0014 0014 0014 0014 0014 0014 0041 0014 0041 0014 0041 0014 05f8 0157 0057 0014 0e5b";
    private static final String nrd_up = "0000 006c 0022 0002 0157 00ac 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0014 0014 0041 0014 0014 0014 0041 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0041 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0014 0014 05f8 0157 0057 0014 0e5b";
    private static final String nrd_down = "0000 006c 0022 0002 0157 00ac 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0014 0014 0041 0014 0041 0014 0041 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0014 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0014 0014 05f8 0157 0057 0014 0e5b";
    private static final String nrd_menu = "0000 006c 0022 0002 0157 00ac 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0014 0014 0041 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0014 0014 05f8 0157 0057 0014 0e5b";
    private static final String nrd_Exit = "0000 006c 0022 0002 0157 00ac 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0014 0014 0041 0014 0014 0014 0014 0014 0014 0014 0041 0014 0041 0014 0014 0014 0041 0014 0014 0014 0041 0014 0041 0014 0041 0014 0014 0014 0014 0014 0041 0014 0014 0014 0041 0014 05f8 0157 0057 0014 0e5b";
    private static final String nrd_ENTER = "0000 006c 0022 0002 0157 00ac 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0014 0014 0041 0014 0041 0014 0014 0014 0014 0014 0041 0014 0014 0014 0014 0014 0014 0014 0041 0014 0014 0014 0041 0014 0041 0014 0014 0014 0041 0014 0041 0014 0041 0014 0014 0014 05f8 0157 0057 0014 0e5b";
    private static final String nrd_Volup ="0000 006c 0022 0002 0157 00ac 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0014 0014 0041 0014 0014 0014 0041 0014 0014 0014 0041 0014 0041 0014 0014 0014 0014 0014 0014 0014 0041 0014 0014 0014 0041 0014 0014 0014 0014 0014 0041 0014 0041 0014 0041 0014 05f8 0157 0057 0014 0e5b";
    private static final String nrd_Voldown = "0000 006c 0022 0002 0157 00ac 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0014 0014 0041 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 0014 0014 0014 0014 0014 0014 0041 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0041 0014 0041 0014 05f8 0157 0057 0014 0e5b";
    private static final String nrd_chup ="0000 006c 0022 0002 0157 00ac 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0014 0014 0041 0014 0041 0014 0041 0014 0014 0014 0041 0014 0041 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0014 0014 0014 0014 0041 0014 0041 0014 0041 0014 05f8 0157 0057 0014 0e5b";
    private static final String nrd_chdown ="0000 006c 0022 0002 0157 00ac 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0041 0014 0041 0014 05f8 0157 0057 0014 0e5b";


    /**
     * These words are upper case; Integer.parseInt with radix 16 reads either case, so both
     * spellings parse the same way.
     */
    private static final String nrd_bntR = "0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0603 0155 0055 0015 0E41";
    private static final String nrd_bntG = "0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0603 0155 0055 0015 0E41";
    private static final String nrd_bntB = "0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0603 0155 0055 0015 0E41";
    private static final String nrd_bntY = "0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0603 0155 0055 0015 0E41";
    /**
     * nrd_son and nrd_muet are not bound through even; the sound button alternates between them
     * and parses them on every press.
     */
    private static final String nrd_son = "0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 05F7 015B 0057 0016 0E6C";
    private static final String nrd_muet = "0000 006c 0022 0002 0157 00ac 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0014 0014 0041 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0014 0014 0014 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 0014 0014 0041 0014 0041 0014 0041 0014 05f8 0157 0057 0014 0e5b";
    /**
     * nrd_of and nrd_on are likewise sent only by the power button's toggle, parsed on each press.
     */
    private static final String nrd_of = "0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 05D5 0155 0055 0016 0E55";
    private static final String nrd_on = "0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 05D5 0155 0055 0016 0E55";
    /**
     * Bound to the btn_TV button inside the number dialog.
     */
    private static final String nrd_AV = "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 05F9 0157 0055 0015 05F9";
    /**
     * The ten digit codes are bound to btn_0 through btn_9 in the mynum dialog, not in the main
     * layout.
     */
    private static final String nrd_chiffre_DIGIT0 ="0000 006c 0022 0002 0157 00ac 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0014 0014 0041 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 05f8 0157 0057 0014 0e5b";
    private static final String nrd_chiffre_DIGIT1 ="0000 006c 0022 0002 0157 00ac 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0014 0014 0041 0014 0041 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 05f8 0157 0057 0014 0e5b";
    private static final String nrd_chiffre_DIGIT2 ="0000 006c 0022 0002 0157 00ac 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0014 0014 0041 0014 0014 0014 0041 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 05f8 0157 0057 0014 0e5b";
    private static final String nrd_chiffre_DIGIT3 ="0000 006c 0022 0002 0157 00ac 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0014 0014 0041 0014 0041 0014 0041 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 05f8 0157 0057 0014 0e5b";
    private static final String nrd_chiffre_DIGIT4 ="0000 006c 0022 0002 0157 00ac 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0014 0014 0041 0014 0014 0014 0014 0014 0041 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0041 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 05f8 0157 0057 0014 0e5b";
    private static final String nrd_chiffre_DIGIT5 ="0000 006c 0022 0002 0157 00ac 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0014 0014 0041 0014 0041 0014 0014 0014 0041 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 05f8 0157 0057 0014 0e5b";
    private static final String nrd_chiffre_DIGIT6 ="0000 006c 0022 0002 0157 00ac 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0014 0014 0041 0014 0014 0014 0041 0014 0041 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0014 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 05f8 0157 0057 0014 0e5b";
    private static final String nrd_chiffre_DIGIT7 ="0000 006c 0022 0002 0157 00ac 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 05f8 0157 0057 0014 0e5b";
    private static final String nrd_chiffre_DIGIT8 ="0000 006c 0022 0002 0157 00ac 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0014 0014 0041 0014 0014 0014 0014 0014 0014 0014 0041 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0041 0014 0041 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 05f8 0157 0057 0014 0e5b";
    private static final String nrd_chiffre_DIGIT9 ="0000 006c 0022 0002 0157 00ac 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0041 0014 0014 0014 0041 0014 0041 0014 0014 0014 0014 0014 0041 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0041 0014 0041 0014 0014 0014 0041 0014 0041 0014 0041 0014 0041 0014 05f8 0157 0057 0014 0e5b";


    /**
     * Assigned only on KitKat and later, and every use sits behind the same version check. It is
     * also null on a phone without an IR service, so each use checks it before calling it.
     */
    private ConsumerIrManager irManager;
    /**
     * Tapping this view opens the number dialog.
     */
    private TextView number;
    /**
     * Built once in onCreate and shown again on every tap of number, so its buttons keep the
     * listeners set there.
     */
    private Dialog mynum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity layout has to be in place before the findViewById calls below, which would
        // otherwise return null.
        setContentView(R.layout.activity_tvs1);

        // The SDK is initialized before the NativeAd below is built and loaded.
        AudienceNetworkAds.initialize(this);

        // The placement id comes from the nativ2 string resource.
        nativeAd = new NativeAd(this, getString(R.string.nativ2));
        nativeAd.setAdListener(new NativeAdListener() {
            // Only onAdLoaded acts; on an error or any other callback nothing happens and the ad
            // container keeps whatever the layout defines.
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Passes the field rather than the callback's Ad argument, so inflateAd reads
                // texts from the object that was loaded in onCreate.
                inflateAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

        // The result comes back through the listener above; onCreate carries on, and the remote
        // buttons work whether or not an ad ever arrives.
        nativeAd.loadAd();



        mynum = new Dialog(this);
        number = findViewById(R.id.number);
        // The chiffre layout must be set here, before the mynum.findViewById calls further down,
        // or those lookups would return null and the setOnClickListener calls on them would throw.
        mynum.setContentView(R.layout.chiffre);
        number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A transparent window background lets the chiffre layout's own drawing show
                // instead of the default dialog background.
                mynum.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                mynum.show();
            }
        });

        // ConsumerIrManager and CONSUMER_IR_SERVICE exist only from KitKat (API 19), so on older
        // versions the field stays null.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        }

        // Each even gets an IrCommand parsed right now, so a malformed constant fails during
        // onCreate rather than on a tap, and later taps reuse the same frequency and pattern
        // without parsing again.
        findViewById(R.id.btn_vol_up).setOnClickListener(new even(hexTowir(nrd_Volup)));
        findViewById(R.id.btn_vol_dwon).setOnClickListener(new even(hexTowir(nrd_Voldown)));
        findViewById(R.id.btn_ch_up).setOnClickListener(new even(hexTowir(nrd_chup)));
        findViewById(R.id.btn_ch_down).setOnClickListener(new even(hexTowir(nrd_chdown)));


        // These lookups go through the dialog because btn_0 through btn_9, btn_TV and btn_exit
        // belong to the chiffre layout set on mynum.
        mynum.findViewById(R.id.btn_0).setOnClickListener(new even(hexTowir(nrd_chiffre_DIGIT0)));
        mynum.findViewById(R.id.btn_1).setOnClickListener(new even(hexTowir(nrd_chiffre_DIGIT1)));
        mynum.findViewById(R.id.btn_2).setOnClickListener(new even(hexTowir(nrd_chiffre_DIGIT2)));
        mynum.findViewById(R.id.btn_3).setOnClickListener(new even(hexTowir(nrd_chiffre_DIGIT3)));
        mynum.findViewById(R.id.btn_4).setOnClickListener(new even(hexTowir(nrd_chiffre_DIGIT4)));
        mynum.findViewById(R.id.btn_5).setOnClickListener(new even(hexTowir(nrd_chiffre_DIGIT5)));
        mynum.findViewById(R.id.btn_6).setOnClickListener(new even(hexTowir(nrd_chiffre_DIGIT6)));
        mynum.findViewById(R.id.btn_7).setOnClickListener(new even(hexTowir(nrd_chiffre_DIGIT7)));
        mynum.findViewById(R.id.btn_8).setOnClickListener(new even(hexTowir(nrd_chiffre_DIGIT8)));
        mynum.findViewById(R.id.btn_9).setOnClickListener(new even(hexTowir(nrd_chiffre_DIGIT9)));
        mynum.findViewById(R.id.btn_TV).setOnClickListener(new even(hexTowir(nrd_AV)));


        mynum.findViewById(R.id.btn_exit).setOnClickListener(new even(hexTowir(nrd_Exit)));
        // Navigation and OK buttons are looked up in the activity layout, like the volume and
        // channel buttons above.
        findViewById(R.id.btn_up).setOnClickListener(new even(hexTowir(nrd_up)));
        findViewById(R.id.btn_right).setOnClickListener(new even(hexTowir(nrd_right)));
        findViewById(R.id.btn_ok).setOnClickListener(new even(hexTowir(nrd_ENTER)));
        findViewById(R.id.btn_down).setOnClickListener(new even(hexTowir(nrd_down)));
        findViewById(R.id.btn_left).setOnClickListener(new even(hexTowir(nrd_left)));


        // The colour keys use the upper-case constant group.
        findViewById(R.id.btn_G).setOnClickListener(new even(hexTowir(nrd_bntG)));
        findViewById(R.id.btn_R).setOnClickListener(new even(hexTowir(nrd_bntR)));
        findViewById(R.id.btn_B).setOnClickListener(new even(hexTowir(nrd_bntB)));
        findViewById(R.id.btn_Y).setOnClickListener(new even(hexTowir(nrd_bntY)));

        // The power listener keeps private state in its own field, so power and sound each track a
        // separate flag.
        findViewById(R.id.btn_on).setOnClickListener(new View.OnClickListener() {
            // True means the next press sends nrd_on. It starts true, so the first press after the
            // activity is created always sends nrd_on, and the flag resets whenever the activity
            // is recreated.
            private boolean eta = true;
            @Override
            public void onClick(View view) {
                // A 100 ms buzz as tap feedback, given before any check for an emitter.
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(100);
                if (eta == true) {
                    // hexTowir runs again for each of these calls, four times per press, and each
                    // call builds a new array with the same values.
                    Log.d("Remote", "frequency: "+hexTowir(nrd_on).freq);
                    Log.d("Remote", "pattern: "+Arrays.toString(hexTowir(nrd_on).pattern));

                    // Below KitKat nothing is transmitted and no toast is shown, yet the flag
                    // below still flips.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if(irManager != null && irManager.hasIrEmitter()){
                            irManager.transmit(hexTowir(nrd_on).freq, hexTowir(nrd_on).pattern);
                        } else
                        {
                            Toast.makeText(tvs1.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                        }
                    }
                    // The flag flips even when the emitter is missing, so the next press sends
                    // nrd_of no matter what was actually sent.
                    eta = false;



                } else if (eta == false) {
                    // Second state: sends nrd_of, then resets the flag so presses cycle on, off,
                    // on.
                    Log.d("Remote", "frequency: "+hexTowir(nrd_of).freq);
                    Log.d("Remote", "pattern: "+Arrays.toString(hexTowir(nrd_of).pattern));

                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if(irManager != null && irManager.hasIrEmitter()){
                            irManager.transmit(hexTowir(nrd_of).freq, hexTowir(nrd_of).pattern);
                        } else
                        {
                            Toast.makeText(tvs1.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                        }
                    }
                    eta = true;
                }
            }
        });

        // The sound button follows the same two-state pattern as power, with its own flag.
        findViewById(R.id.btn_son).setOnClickListener(new View.OnClickListener() {
            // True means the next press sends nrd_muet, so presses alternate nrd_muet, nrd_son,
            // nrd_muet, and the flag flips even when nothing was transmitted.
            private boolean eta_vol = true;
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(100);
                if (eta_vol == true) {
                    Log.d("Remote", "frequency: "+hexTowir(nrd_muet).freq);
                    Log.d("Remote", "pattern: "+Arrays.toString(hexTowir(nrd_muet).pattern));

                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if(irManager != null && irManager.hasIrEmitter()){
                            irManager.transmit(hexTowir(nrd_muet).freq, hexTowir(nrd_muet).pattern);
                        } else
                        {
                            Toast.makeText(tvs1.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                        }
                    }
                    eta_vol = false;

                } else if (eta_vol == false) {
                    // Second state: sends nrd_son and sets the flag back to true.
                    Log.d("Remote", "frequency: "+hexTowir(nrd_son).freq);
                    Log.d("Remote", "pattern: "+Arrays.toString(hexTowir(nrd_son).pattern));

                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if(irManager != null && irManager.hasIrEmitter()){
                            irManager.transmit(hexTowir(nrd_son).freq, hexTowir(nrd_son).pattern);
                        } else
                        {
                            Toast.makeText(tvs1.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                        }
                    }
                    eta_vol = true;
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
     * Shared listener for every single-code button. It holds one prebuilt IrCommand and sends it
     * unchanged on each tap, so unlike the power and sound listeners it keeps no state between
     * taps.
     */
    private class even implements View.OnClickListener {
        private final IrCommand cmd;

        public even(IrCommand cmd) {
            this.cmd = cmd;
        }

        @Override
        public void onClick(View view) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(100);
            // Logged on every tap, including when nothing can be sent.
            Log.d("Remote", "frequency: " + cmd.freq);
            Log.d("Remote", "pattern: " + Arrays.toString(cmd.pattern));


            // Same guards as the toggle listeners: a null irManager covers a missing IR service,
            // and hasIrEmitter covers a service without hardware.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (irManager != null && irManager.hasIrEmitter()) {

                    // transmit takes the carrier in hertz and alternating on and off durations in
                    // microseconds, which is the form hexTowir produces.
                    irManager.transmit(cmd.freq, cmd.pattern);
                } else
                {
                    Toast.makeText(tvs1.this, "IR emitter not available in your phone", Toast.LENGTH_LONG).show();
                }
            }
        }
    }


    // Converts a Pronto hex code into a carrier frequency and a pattern in microseconds.
    private IrCommand hexTowir(String hexString) {
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size, and the
        // remove(0) calls below would throw on it.
        List<String> hexList = new ArrayList(Arrays.asList(hexString.split(" ")));
        // Drops the first word, which is never read.
        hexList.remove(0);

        // The second word, read as hex, is the frequency value converted below; hex letters of
        // either case parse.
        int frequency = Integer.parseInt(hexList.remove(0), 16);
        // The third and fourth words are discarded, so every remaining word becomes one pattern
        // entry, in order.
        hexList.remove(0);
        hexList.remove(0);

        double factor = 0.241246;
        // Worked example with a made-up word 0064 (100): 100 × 0.241246 = 24.1246, and 1000000 /
        // 24.1246 ≈ 41451.7, which the cast truncates to 41451 Hz. A word of 0 gives an infinite
        // quotient, which the int cast turns into Integer.MAX_VALUE.
        frequency = (int) (1000000 / (frequency * factor));


        // The length of one carrier cycle in whole microseconds, truncated by integer division:
        // 1000000 / 41451 = 24, so each unit in the pattern counts as 24 µs. Any frequency above
        // 1000000 makes this 0 and every duration 0.
        int duration = 1000000 / frequency;
        int[] pattern = new int[hexList.size()];

        for (int i = 0; i < hexList.size(); i++) {
            // Each word is a count of carrier cycles: a word 0010 (16) with the 24 µs cycle above
            // gives 384 µs. The cycle length is truncated before this multiply, so the rounding
            // error grows with the count.
            pattern[i] = Integer.parseInt(hexList.get(i), 16) * duration;
        }
        // Returns a new object and array on every call; nothing is cached between calls.
        return  new IrCommand(frequency, pattern);

    }
    /**
     * Holds the two arguments of one transmit call: freq in hertz and pattern in microseconds,
     * starting with an on period. The activity's listeners read its fields directly.
     */
    private class IrCommand {
        private final int freq;
        /**
         * Stores the array it is given; each holder from hexTowir gets its own newly built array.
         */
        private final int[] pattern;

        private IrCommand(int freq, int[] pattern) {
            this.freq = freq;
            this.pattern = pattern;
        }
    }

    /**
     * Fills the ad container with the loaded ad's content and registers its clickable parts;
     * onAdLoaded calls it.
     */
    private void inflateAd(NativeAd nativeAd) {

        // Releases any views registered by an earlier call before the new registration at the end
        // of this method.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(tvs1.this);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.nativ, nativeAdLayout, false);
        // Inflated with attachToRoot false and then added here, so each call adds one more child
        // to the container.
        nativeAdLayout.addView(adView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        // The choices container found just above is searched from the activity root after adView
        // is attached, so it is found whether it sits in the activity layout or inside the new ad
        // view.
        AdOptionsView adOptionsView = new AdOptionsView(tvs1.this, nativeAd, nativeAdLayout);
        // Emptied first, so the container holds exactly one options view even after repeated
        // loads.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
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
        // call to action; its text is still set on the next line either way.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are put in the click list; the body, social
        // context and sponsored label are left out.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.

        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

}
