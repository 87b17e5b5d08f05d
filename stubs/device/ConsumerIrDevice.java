// Stand-in for the phone's IR emitter, a device that is not rebuilt here: the service behind
// ConsumerIrManager. It sends no light; it keeps what transmit last received so that it can be
// read back. Robolectric publishes no such service: the tests plug this one in.
package device;

import android.hardware.IConsumerIrService;

public class ConsumerIrDevice extends IConsumerIrService.Stub {

    private final boolean hasEmitter;
    private int lastFrequency;
    private int[] lastPattern;

    public ConsumerIrDevice(boolean hasEmitter) {
        this.hasEmitter = hasEmitter;
    }

    @Override
    public boolean hasIrEmitter() {
        return hasEmitter;
    }

    @Override
    public void transmit(String packageName, int carrierFrequency, int[] pattern) {
        lastFrequency = carrierFrequency;
        lastPattern = pattern;
    }

    // Ranges as pairs of lowest and highest carrier in Hz; none without an emitter.
    @Override
    public int[] getCarrierFrequencies() {
        // A fixed 30000 to 60000 Hz range, not read from hardware as the real service does.
        return hasEmitter ? new int[] {30000, 60000} : new int[0];
    }

    public int getLastFrequency() {
        return lastFrequency;
    }

    public int[] getLastPattern() {
        return lastPattern;
    }
}
