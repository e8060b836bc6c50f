// Stand-in for the ad SDK's integration check (not available here): no ad network adapters are
// bundled, which it says in the log.
package c.g.d.o1;

import android.app.Activity;
import android.util.Log;

public class a_2 {

    public static void i(Activity activity) {
        Log.i("IntegrationHelper", "Checked " + activity.getPackageName() + ": no adapters bundled.");
    }
}
