// Stand-in for the ad SDK's user segment (not available here): keeps what it is given.
package app.text;

import java.util.LinkedHashMap;
import java.util.Map;

public class k0 {

    String m_name;
    int m_age;
    String m_gender;
    boolean m_paying;
    int m_iaps;
    long m_creationDate;
    final Map<String, String> m_custom = new LinkedHashMap<>();

    public void m(String name) {
        m_name = name;
    }

    public void h(int age) {
        m_age = age;
    }

    public void j(String gender) {
        m_gender = gender;
    }

    public void l(boolean paying) {
        m_paying = paying;
    }

    public void k(int iaps) {
        m_iaps = iaps;
    }

    public void n(long creationDate) {
        m_creationDate = creationDate;
    }

    public void i(String key, String value) {
        m_custom.put(key, value);
    }
}
