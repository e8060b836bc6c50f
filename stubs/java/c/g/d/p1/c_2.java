// Stand-in for the ad SDK's error (not available here): a code and a message.
package c.g.d.p1;

public class c_2 {

    private final int m_code;
    private final String m_message;

    public c_2(int code, String message) {
        m_code = code;
        m_message = message;
    }

    @Override
    public String toString() {
        return m_code + ": " + m_message;
    }
}
