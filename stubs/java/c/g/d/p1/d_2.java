// Stand-in for the ad SDK's logger (not available here): only its log categories.
package c.g.d.p1;

public class d_2 {

    public enum a_2 {
        API,
        CALLBACK,
        INTERNAL
    }
}
