package b.b.b.a.a.u;

/**
 * Stand-in for the ad SDK's initialisation listener (shrunk name); the stand-in never calls it.
 */
public interface c_2 {
}
