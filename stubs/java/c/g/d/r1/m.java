// Stand-in for the ad SDK's placement (not available here): its name.
package c.g.d.r1;

public class m {

    private final String m_name;

    public m(String name) {
        m_name = name;
    }

    @Override
    public String toString() {
        return m_name;
    }
}
