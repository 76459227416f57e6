package b.b.b.a.a;

/**
 * Stand-in for the ad SDK's ad listener (shrunk name).
 */
public interface b {

    void onAdLoaded();
}
