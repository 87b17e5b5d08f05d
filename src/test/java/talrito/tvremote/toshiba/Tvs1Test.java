/*
 * Runs every ScreenTest case against the tvs1 screen and supplies its vol-up and digit-5 codes:
 * 38380 Hz, 26 µs a cycle, 72 durations.
 */
package talrito.tvremote.toshiba;

/**
 * Carrier word 0x006c: 1000000 / (108 * 0.241246) gives 38380 Hz, 1000000 / 38380 gives 26 µs a
 * cycle, and the 76 words less the 4 of the header leave 72 durations. Vol up and digit 5 part
 * from duration 34 on.
 */
public class Tvs1Test extends ScreenTest {

    public Tvs1Test() {
        super(tvs1.class,
                new int[] {38380, 26, 72, 34, 0x14, 0x14, 0x14, 0x41, 0x14, 0x14, 0x14, 0x41},
                new int[] {38380, 26, 72, 34, 0x14, 0x41, 0x14, 0x14, 0x14, 0x41, 0x14, 0x14});
    }
}
