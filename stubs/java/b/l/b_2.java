// Stand-in for the Application base class of the obfuscated support library, which is not
// available here: a plain android.app.Application.
package b.l;

import android.app.Application;

public class b_2 extends Application {
}
