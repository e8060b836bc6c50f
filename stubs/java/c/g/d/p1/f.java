// Stand-in for the ad SDK's log listener (not available here).
package c.g.d.p1;

public interface f {

    void onLog(d_2.a_2 category, String message, int level);
}
