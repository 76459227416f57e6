package b.b.b.a.a;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the ad SDK's ad request (shrunk name): it holds the test device ids.
 */
public class d_2 {

    public final Set<String> d = new HashSet<>();

    /** The request's builder: a is the request being built. */
    public static class a_2 {

        public final d_2 a = new d_2();

        public d_2 b() {
            return a;
        }
    }
}
